/*
 * Part of the stand-in server (see NovelServer): the endpoints of the app's BookShelf calls.
 */
package standin.server;

final class BookShelfRoutes {
    private BookShelfRoutes() {
    }

    static void register(NovelServer server) {
    }
}
