/*
 * Part of the stand-in server (see NovelServer): the endpoints of the app's BookCity calls.
 */
package standin.server;

final class BookCityRoutes {
    private BookCityRoutes() {
    }

    static void register(NovelServer server) {
    }
}
