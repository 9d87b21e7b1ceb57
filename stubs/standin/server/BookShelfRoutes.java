/*
 * Part of the stand-in server (see NovelServer): the endpoints of the app's BookShelf calls. The
 * shelf is the user's list "shelf" of storyIds, the same list that add-to-shelf fills; the book
 * and chapter-list calls the shelf makes to open a book are DetailRoutes'.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

final class BookShelfRoutes {
    private BookShelfRoutes() {
    }

    static void register(final NovelServer server) {
        server.route("m1/shelf/myStories", call -> {
            JsonObject user = call.requireUser();
            JsonArray answer = new JsonArray();
            for (JsonElement id : NovelServer.list(user, "shelf")) {
                JsonObject book = server.book(id.getAsString());
                if (book == null) {
                    continue;
                }
                JsonArray chapters = book.getAsJsonArray("chapters");
                JsonObject rec = new JsonObject();
                rec.addProperty("storyId", id.getAsString());
                rec.addProperty("chapterCount", chapters.size());
                rec.addProperty("readingChapterId", "0");
                rec.addProperty("readingChapterName", "");
                rec.addProperty("unReadingCount", chapters.size());
                // The reading position is the last one the reader reported for this book.
                for (JsonElement element : NovelServer.list(user, "recentReads")) {
                    JsonObject read = element.getAsJsonObject();
                    if (read.get("storyId").getAsString().equals(id.getAsString())) {
                        rec.add("readingChapterId", read.get("chapterId"));
                        rec.add("readingChapterName", read.get("chapterName"));
                        for (int i = 0; i < chapters.size(); i++) {
                            if (chapters.get(i).getAsJsonObject().get("id").getAsString().equals(read.get("chapterId").getAsString())) {
                                rec.addProperty("unReadingCount", chapters.size() - i - 1);
                            }
                        }
                    }
                }
                rec.add("storyVo", DetailRoutes.story(server, book, user));
                answer.add(rec);
            }
            return answer;
        });
        server.route("m1/shelf/remove", call -> {
            JsonArray shelf = NovelServer.list(call.requireUser(), "shelf");
            String ids = call.param("storyIds");
            List<String> removed = Arrays.asList(ids == null ? new String[0] : ids.split(","));
            for (int i = shelf.size() - 1; i >= 0; i--) {
                if (removed.contains(shelf.get(i).getAsString())) {
                    shelf.remove(i);
                }
            }
            return null;
        });
    }
}
