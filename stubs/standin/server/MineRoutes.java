/*
 * Part of the stand-in server (see NovelServer): the endpoints of the app's Mine calls.
 */
package standin.server;

final class MineRoutes {
    private MineRoutes() {
    }

    static void register(NovelServer server) {
    }
}
