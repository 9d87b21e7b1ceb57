/*
 * Part of the stand-in server (see NovelServer): the endpoints of the app's Detail calls.
 */
package standin.server;

final class DetailRoutes {
    private DetailRoutes() {
    }

    static void register(NovelServer server) {
    }
}
