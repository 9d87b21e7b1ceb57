/*
 * Part of the stand-in server (see NovelServer): the endpoints of the app's Pay calls.
 */
package standin.server;

final class PayRoutes {
    private PayRoutes() {
    }

    static void register(NovelServer server) {
    }
}
