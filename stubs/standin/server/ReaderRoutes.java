/*
 * Part of the stand-in server (see NovelServer): the endpoints of the app's Reader calls.
 */
package standin.server;

final class ReaderRoutes {
    private ReaderRoutes() {
    }

    static void register(NovelServer server) {
    }
}
