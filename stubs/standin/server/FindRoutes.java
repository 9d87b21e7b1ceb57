/*
 * Part of the stand-in server (see NovelServer): the endpoints of the app's Find calls.
 */
package standin.server;

final class FindRoutes {
    private FindRoutes() {
    }

    static void register(NovelServer server) {
    }
}
