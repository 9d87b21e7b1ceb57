/*
 * Part of the stand-in server (see NovelServer): the endpoints of the app's Welfare calls.
 */
package standin.server;

final class WelfareRoutes {
    private WelfareRoutes() {
    }

    static void register(NovelServer server) {
    }
}
