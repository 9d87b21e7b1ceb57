/*
 * Part of the stand-in server (see NovelServer): the endpoints of the app's BookShelf calls, and
 * the book and chapter-list calls the shelf makes to open a book. The shelf is the user's list
 * "shelf" of storyIds, the same list that add-to-shelf fills.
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
            JsonArray answer = new JsonArray();
            for (JsonElement id : NovelServer.list(call.requireUser(), "shelf")) {
                JsonObject book = server.book(id.getAsString());
                if (book == null) {
                    continue;
                }
                int chapters = book.getAsJsonArray("chapters").size();
                JsonObject rec = new JsonObject();
                rec.addProperty("storyId", id.getAsString());
                rec.addProperty("chapterCount", chapters);
                rec.addProperty("readingChapterId", "0");
                rec.addProperty("readingChapterName", "");
                rec.addProperty("unReadingCount", chapters);
                rec.add("storyVo", story(server, book));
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
        server.route("m1/story/get", call -> {
            JsonObject book = server.book(String.valueOf(call.param("storyId")));
            return book == null ? null : story(server, book);
        });
        server.route("m1/storyChapter/getChapters", call -> {
            JsonObject book = server.book(String.valueOf(call.param("storyId")));
            if (book == null) {
                throw new NovelServer.Failure(404, "该小说已下架");
            }
            String storyId = book.get("storyId").getAsString();
            JsonObject title = new JsonObject();
            title.addProperty("storyId", storyId);
            title.addProperty("storyName", book.get("storyName").getAsString());
            title.addProperty("storyCover", server.image(book.get("cover").getAsString()));
            title.addProperty("authorName", book.get("authorName").getAsString());
            title.addProperty("state", book.get("status").getAsString());
            title.addProperty("slogan", book.get("intro").getAsString());
            title.add("tagList", book.get("tags"));
            // One volume holding every chapter.
            JsonObject volume = new JsonObject();
            volume.addProperty("id", storyId + "01");
            volume.addProperty("storyId", storyId);
            volume.addProperty("name", "正文");
            volume.addProperty("volumeId", 1);
            JsonArray chapters = new JsonArray();
            int sortNo = 0;
            for (JsonElement element : book.getAsJsonArray("chapters")) {
                JsonObject chapter = element.getAsJsonObject();
                boolean free = chapter.get("free").getAsBoolean();
                JsonObject bean = new JsonObject();
                bean.addProperty("id", chapter.get("id").getAsString());
                bean.addProperty("storyId", storyId);
                bean.addProperty("volumeId", storyId + "01");
                bean.addProperty("name", chapter.get("title").getAsString());
                bean.addProperty("sortNo", ++sortNo);
                bean.addProperty("isPay", free ? 0 : 1);
                bean.addProperty("payed", free);
                bean.addProperty("price", chapter.get("price").getAsLong());
                chapters.add(bean);
            }
            JsonObject answer = new JsonObject();
            answer.add("titlePageMap", title);
            answer.add("chapterList", chapters);
            answer.add("volumeList", NovelServer.array(volume));
            return answer;
        });
    }

    /** A catalogue book in the shape of the app's BookMasterBean. */
    static JsonObject story(NovelServer server, JsonObject book) {
        JsonArray chapters = book.getAsJsonArray("chapters");
        JsonObject last = chapters.get(chapters.size() - 1).getAsJsonObject();
        JsonObject story = new JsonObject();
        story.addProperty("id", book.get("storyId").getAsString());
        story.addProperty("name", book.get("storyName").getAsString());
        story.addProperty("authorId", book.get("authorId").getAsString());
        story.addProperty("authorName", book.get("authorName").getAsString());
        story.addProperty("author", book.get("authorName").getAsString());
        story.addProperty("cover", server.image(book.get("cover").getAsString()));
        story.addProperty("introduce", book.get("intro").getAsString());
        story.addProperty("appIntroduce", book.get("intro").getAsString());
        story.addProperty("type", book.get("type").getAsString());
        story.addProperty("state", book.get("status").getAsString());
        story.add("tagList", book.get("tags"));
        story.addProperty("chapterCount", chapters.size());
        story.addProperty("latestChapter", last.get("title").getAsString());
        story.addProperty("lastChapterId", last.get("id").getAsString());
        story.addProperty("isDown", 0);
        return story;
    }
}
