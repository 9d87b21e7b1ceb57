/*
 * Part of the stand-in server (see NovelServer): the endpoints of the app's User calls.
 */
package standin.server;

final class UserRoutes {
    private UserRoutes() {
    }

    static void register(NovelServer server) {
    }
}
