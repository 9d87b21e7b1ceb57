/*
 * Part of the stand-in server (see NovelServer): the endpoints of the app's BookCity calls (all
 * but the menu, which Routes serves), answered from the catalogue. The sections, rankings, filters,
 * topics and the rest are rules over the books, kept in seed.json under "bookCity": a column
 * names the books it holds ("books") or picks them ("type", "status", "free", "tag") and orders
 * them by a number of each book ("sort", largest first).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class BookCityRoutes {
    private BookCityRoutes() {
    }

    static void register(final NovelServer server) {
        final JsonObject city = server.data.getAsJsonObject("bookCity");

        // Featured sections, channel sections and the lists behind their "more".
        NovelServer.Handler column = call -> {
            JsonObject rule = column(city, call.param("columnId"));
            if (rule == null) {
                throw new NovelServer.Failure(404, "栏目不存在");
            }
            List<JsonObject> books = select(server, rule);
            // The book library asks for a column's books of one category, by its name.
            String type = call.param("type");
            if (type != null && !byName(server, "type", type).isEmpty()) {
                books.retainAll(byName(server, "type", type));
            }
            JsonObject answer = page(server, rule.get("title").getAsString(), books, call, "pageNo", 10);
            // A recommendation may lead straight to one chapter of its book.
            for (JsonElement item : answer.getAsJsonArray("list")) {
                String storyId = item.getAsJsonObject().get("storyId").getAsString();
                if (rule.has("chapters") && rule.getAsJsonObject("chapters").has(storyId)) {
                    item.getAsJsonObject().add("chapterId", rule.getAsJsonObject("chapters").get(storyId));
                }
            }
            return answer;
        };
        server.route("m1/recommend/listpageNew", column);
        server.route("m1/recommend/listpage", column);
        server.route("m1/novelColumnFree/getUsedList", call -> {
            JsonArray answer = new JsonArray();
            for (JsonElement element : city.getAsJsonArray("custom")) {
                JsonObject rule = element.getAsJsonObject();
                if (rule.get("model").getAsString().equals(call.param("model"))) {
                    JsonObject model = new JsonObject();
                    model.add("novelColumnName", rule.get("novelColumnName"));
                    model.add("showType", rule.get("showType"));
                    model.add("list", items(server, select(server, rule)));
                    answer.add(model);
                }
            }
            return answer;
        });
        // The limited-free offer ends its "days" after the server starts.
        final long freeEnd = System.currentTimeMillis() + city.getAsJsonObject("limitFree").get("days").getAsLong() * 24 * 3600 * 1000;
        server.route("m1/limitfree/list", call -> {
            JsonObject free = city.getAsJsonObject("limitFree");
            long left = (freeEnd - System.currentTimeMillis()) / 1000;
            List<JsonObject> books = left > 0 ? select(server, free) : new ArrayList<>();
            // The featured page's three-book grid (sb) gets three; the free page's grid takes the first four of all.
            if (call.param("sb") != null && call.intParam("isAll", 0) != 1 && books.size() > 3) {
                books = books.subList(0, 3);
            }
            JsonObject answer = new JsonObject();
            answer.add("title", free.get("title"));
            answer.addProperty("countdownTime", Math.max(left, 0));
            answer.add("story", items(server, books));
            return answer;
        });

        // Rankings: each rank's search params name the number the books are ordered by.
        server.route("m1/ranking/newColumns", call -> city.get("ranks"));
        server.route("m1/ranking/page", call -> {
            for (JsonElement rank : city.getAsJsonArray("ranks")) {
                if (rank.getAsJsonObject().get("columnId").getAsString().equals(call.param("columnId"))) {
                    for (JsonElement param : rank.getAsJsonObject().getAsJsonArray("searchParams")) {
                        if (param.getAsJsonObject().get("key").getAsString().equals(call.param("key"))) {
                            String field = param.getAsJsonObject().get("field").getAsString();
                            JsonObject rule = new JsonObject();
                            rule.addProperty("sort", field);
                            JsonObject answer = page(server, rank.getAsJsonObject().get("name").getAsString(), select(server, rule), call, "pageNo", 10);
                            for (JsonElement item : answer.getAsJsonArray("list")) {
                                JsonObject book = server.book(item.getAsJsonObject().get("storyId").getAsString());
                                item.getAsJsonObject().addProperty("topValue", String.valueOf(number(server, book, field)));
                            }
                            return answer;
                        }
                    }
                }
            }
            throw new NovelServer.Failure(404, "榜单不存在");
        });

        // Categories, tags and their filters.
        server.route("m1/recommendtag/getOne", call -> city.get("selectTags"));
        server.route("m1/story/getNovelTagList", call -> {
            JsonArray answer = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonElement book : server.books()) {
                for (JsonElement tag : book.getAsJsonObject().getAsJsonArray("tags")) {
                    if (!seen.contains(tag.getAsString())) {
                        seen.add(tag.getAsString());
                        JsonObject rec = new JsonObject();
                        rec.add("tagName", tag);
                        answer.add(rec);
                    }
                }
            }
            return answer;
        });
        server.route("m1/recommendtag/search", call -> page(server, "", filter(server, city, call, null), call, "pageNo", 10));
        server.route("m1/story/listpageNew", call -> {
            // model 2 is 完本; the other (4) is 新书, newest first.
            JsonObject rule = new JsonObject();
            if (call.intParam("model", 4) == 2) {
                rule.addProperty("status", "完结");
            } else {
                rule.addProperty("sort", "storyId");
            }
            return page(server, "", filter(server, city, call, rule), call, "pageNo", 10);
        });
        server.route("m1/story/tagList", call -> {
            JsonObject rule = new JsonObject();
            rule.addProperty("tag", call.param("tag"));
            String sortBy = call.param("sortBy");
            rule.addProperty("sort", "updateTime".equals(sortBy) ? "storyId" : "recommend_ticket".equals(sortBy) ? "monthTicket"
                    : "onshelf_total".equals(sortBy) ? "onShelf" : "fireValue");
            List<JsonObject> books = select(server, rule);
            if ("asc".equals(call.param("order"))) {
                Collections.reverse(books);
            }
            return page(server, call.param("tag"), books, call, "pageNo", 10);
        });

        // Topics (书单).
        server.route("m1/topic/listnew", call -> {
            JsonArray topics = new JsonArray();
            for (JsonElement topic : city.getAsJsonArray("topics")) {
                JsonObject bean = new JsonObject();
                bean.add("id", topic.getAsJsonObject().get("id"));
                bean.add("title", topic.getAsJsonObject().get("title"));
                bean.addProperty("cover", server.image(topic.getAsJsonObject().get("cover").getAsString()));
                topics.add(bean);
            }
            return pageOf("专题书单", topics, call.intParam("page", 1), call.intParam("pageSize", 10));
        });
        server.route("m1/topic/get", call -> {
            for (JsonElement element : city.getAsJsonArray("topics")) {
                JsonObject topic = element.getAsJsonObject();
                if (topic.get("id").getAsString().equals(call.param("topicId"))) {
                    JsonObject answer = topic.deepCopy();
                    answer.addProperty("cover", server.image(topic.get("cover").getAsString()));
                    for (JsonElement list : answer.getAsJsonArray("lists")) {
                        list.getAsJsonObject().add("stories", items(server, select(server, list.getAsJsonObject())));
                        list.getAsJsonObject().remove("books");
                    }
                    return answer;
                }
            }
            throw new NovelServer.Failure(404, "书单不存在");
        });

        // Editor picks, famous authors, reader reviews, books like the last one read, bulletins.
        server.route("m1/recommend/smallCompile", call -> {
            JsonArray picks = editorPicks(server, city);
            if (picks.size() == 0) {
                return null;
            }
            JsonObject pick = picks.get(0).getAsJsonObject();
            pick.addProperty("title", "小编推荐");
            return pick;
        });
        server.route("m1/recommend/smallCompileList", call ->
                pageOf("", editorPicks(server, city), call.intParam("pageNo", 1), call.intParam("pageSize", 10)).get("list"));
        server.route("m1/author/famousAuthorPageList", call -> {
            JsonArray shelf = call.user == null ? new JsonArray() : NovelServer.list(call.user, "shelf");
            JsonArray authors = new JsonArray();
            for (JsonElement element : city.getAsJsonArray("authors")) {
                JsonObject author = element.getAsJsonObject().deepCopy();
                author.addProperty("faceUrl", server.image(author.get("faceUrl").getAsString()));
                JsonArray works = new JsonArray();
                for (JsonElement book : server.books()) {
                    JsonObject b = book.getAsJsonObject();
                    if (b.get("authorId").getAsString().equals(author.get("authorId").getAsString())) {
                        author.add("authorName", b.get("authorName"));
                        JsonObject work = new JsonObject();
                        work.add("storyId", b.get("storyId"));
                        work.add("storyName", b.get("storyName"));
                        work.addProperty("cover", server.image(b.get("cover").getAsString()));
                        work.addProperty("isShelf", onShelf(shelf, b) ? 1 : 0);
                        works.add(work);
                    }
                }
                author.add("list", works);
                authors.add(author);
            }
            return pageOf("本期大神", authors, call.intParam("pageNo", 1), call.intParam("pageSize", 10));
        });
        server.route("m1/comment/commentSquarePage", call -> {
            // type 1: newest first; 2: most liked first.
            final String order = call.intParam("type", 1) == 2 ? "upNum" : "createDate";
            // The seeded reviews and the book comments readers wrote (DetailRoutes keeps them on the book).
            JsonArray all = city.getAsJsonArray("reviews").deepCopy();
            for (JsonElement book : server.books()) {
                for (JsonElement stored : NovelServer.list(book.getAsJsonObject(), "comments")) {
                    JsonObject comment = stored.getAsJsonObject();
                    if ("0".equals(comment.get("chapterId").getAsString())) {
                        JsonObject review = new JsonObject();
                        for (String field : new String[]{"id", "storyId", "userId", "nickname", "commentBody", "createDate"}) {
                            review.add(field, comment.get(field));
                        }
                        review.addProperty("upNum", NovelServer.list(comment, "likedBy").size());
                        all.add(review);
                    }
                }
            }
            List<JsonObject> reviews = new ArrayList<>();
            for (JsonElement element : all) {
                JsonObject book = server.book(element.getAsJsonObject().get("storyId").getAsString());
                if (book == null) {
                    continue;
                }
                JsonObject review = element.getAsJsonObject().deepCopy();
                review.add("storyName", book.get("storyName"));
                review.add("authorId", book.get("authorId"));
                review.add("storyAuthor", book.get("authorName"));
                review.addProperty("storyCover", server.image(book.get("cover").getAsString()));
                review.add("storyType", book.get("type"));
                review.addProperty("channel", "1");
                review.addProperty("recentReadChapterName", book.getAsJsonArray("chapters").get(0).getAsJsonObject().get("title").getAsString());
                reviews.add(review);
            }
            reviews.sort(Comparator.comparingLong((JsonObject r) -> r.get(order).getAsLong()).reversed());
            JsonArray list = new JsonArray();
            reviews.forEach(list::add);
            return pageOf("读者推荐", list, call.intParam("pageNo", 1), call.intParam("pageSize", 10));
        });
        server.route("m1/story/recentReadRecommend", call -> {
            // Books sharing a type or a tag with the book the user put on the shelf last.
            JsonArray shelf = call.user == null ? new JsonArray() : NovelServer.list(call.user, "shelf");
            JsonObject last = shelf.size() == 0 ? null : server.book(shelf.get(shelf.size() - 1).getAsString());
            List<JsonObject> like = new ArrayList<>();
            for (JsonElement element : server.books()) {
                JsonObject book = element.getAsJsonObject();
                if (last != null && book != last && (book.get("type").equals(last.get("type")) || shares(book, last))) {
                    like.add(book);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("storyName", last == null ? "" : last.get("storyName").getAsString());
            answer.add("list", items(server, like));
            return answer;
        });
        server.route("m1/banner/listpage", call -> {
            JsonArray banners = server.data.getAsJsonObject("banners").getAsJsonArray(call.param("columnId"));
            JsonArray list = new JsonArray();
            for (JsonElement banner : banners == null ? new JsonArray() : banners) {
                list.add(Routes.withImage(server, banner.getAsJsonObject()));
            }
            return pageOf("", list, call.intParam("pageNo", 1), call.intParam("pageSize", 10));
        });
    }

    /** A featured column, or a channel page's section: its id's first three digits name the channel, the last the section. */
    static JsonObject column(JsonObject city, String id) {
        if (id == null) {
            return null;
        }
        if (city.getAsJsonObject("columns").has(id)) {
            return city.getAsJsonObject("columns").getAsJsonObject(id);
        }
        JsonObject channels = city.getAsJsonObject("channelColumns");
        JsonArray sections = city.getAsJsonArray("channelSections");
        int section = id.length() == 4 ? id.charAt(3) - '0' : -1;
        if (!channels.has(id.substring(0, Math.min(3, id.length()))) || section < 0 || section >= sections.size()) {
            return null;
        }
        JsonObject rule = sections.get(section).getAsJsonObject().deepCopy();
        rule.add("type", channels.get(id.substring(0, 3)));
        return rule;
    }

    /** The books a rule holds, in its order. */
    static List<JsonObject> select(NovelServer server, JsonObject rule) {
        List<JsonObject> books = new ArrayList<>();
        if (rule.has("books")) {
            for (JsonElement id : rule.getAsJsonArray("books")) {
                JsonObject book = server.book(id.getAsString());
                if (book != null) {
                    books.add(book);
                }
            }
        } else {
            for (JsonElement book : server.books()) {
                books.add(book.getAsJsonObject());
            }
        }
        books.removeIf(book -> (has(rule, "type") && !book.get("type").getAsString().equals(rule.get("type").getAsString()))
                || (has(rule, "status") && !book.get("status").getAsString().equals(rule.get("status").getAsString()))
                || (has(rule, "tag") && !book.getAsJsonArray("tags").contains(rule.get("tag")))
                || (rule.has("free") && rule.get("free").getAsBoolean() && !free(book)));
        if (has(rule, "sort")) {
            String field = rule.get("sort").getAsString();
            books.sort(Comparator.comparingLong((JsonObject book) -> number(server, book, field)).reversed());
        }
        return books;
    }

    /** The filter screens' request: category ("type"), tag, option (free) and sort, each by the id of a tag of selectTags. */
    static List<JsonObject> filter(NovelServer server, JsonObject city, NovelServer.Call call, JsonObject base) {
        JsonObject rule = base == null ? new JsonObject() : base;
        JsonObject tags = city.getAsJsonObject("selectTags");
        String type = call.param("type");
        // Until a category is tapped the screen sends the category's name.
        for (JsonElement category : tags.getAsJsonArray("categorys")) {
            if (category.getAsJsonObject().get("name").getAsString().equals(type)) {
                type = category.getAsJsonObject().get("id").getAsString();
            }
        }
        rule.addProperty("type", type);
        rule.addProperty("tag", call.param("tag"));
        if ("free".equals(call.param("option"))) {
            rule.addProperty("free", true);
        }
        if (has(call.params, "sort")) {
            rule.addProperty("sort", call.param("sort"));
        }
        return select(server, rule);
    }

    static boolean has(JsonObject rule, String key) {
        return rule.has(key) && !rule.get(key).isJsonNull() && !rule.get(key).getAsString().isEmpty();
    }

    static boolean has(Map<String, String> params, String key) {
        return params.get(key) != null && !params.get(key).isEmpty();
    }

    /** A book all of whose chapters are free. */
    static boolean free(JsonObject book) {
        for (JsonElement chapter : book.getAsJsonArray("chapters")) {
            if (!chapter.getAsJsonObject().get("free").getAsBoolean()) {
                return false;
            }
        }
        return true;
    }

    static boolean shares(JsonObject book, JsonObject other) {
        for (JsonElement tag : book.getAsJsonArray("tags")) {
            if (other.getAsJsonArray("tags").contains(tag)) {
                return true;
            }
        }
        return false;
    }

    /** A number of a book to order by: a field of it, its popularity, or "onShelf", how many users have it on their shelf. */
    static long number(NovelServer server, JsonObject book, String field) {
        if ("onShelf".equals(field)) {
            long count = 0;
            for (Map.Entry<String, JsonElement> user : server.users().entrySet()) {
                count += onShelf(NovelServer.list(user.getValue().getAsJsonObject(), "shelf"), book) ? 1 : 0;
            }
            return count;
        }
        if ("fireValue".equals(field)) {
            // The popularity the detail page shows, which reads, votes and comments raise.
            return DetailRoutes.story(server, book, null).get("fireValue").getAsLong();
        }
        return book.has(field) ? book.get(field).getAsLong() : 0;
    }

    static boolean onShelf(JsonArray shelf, JsonObject book) {
        for (JsonElement id : shelf) {
            if (id.getAsString().equals(book.get("storyId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    static List<JsonObject> byName(NovelServer server, String field, String value) {
        JsonObject rule = new JsonObject();
        rule.addProperty(field, value);
        return select(server, rule);
    }

    /**
     * A book as one list item of the book city's many models: the book itself (BookMasterBean,
     * under "story") and its fields under the names the other models read.
     */
    static JsonObject item(NovelServer server, JsonObject book) {
        JsonObject story = DetailRoutes.story(server, book, null);
        JsonObject item = story.deepCopy();
        item.add("story", story);
        item.add("storyId", book.get("storyId"));
        item.add("storyName", book.get("storyName"));
        item.add("pic", story.get("cover"));
        item.add("totalPv", story.get("fireValue"));
        item.addProperty("targetType", 1);
        item.add("linkUrl", book.get("storyId"));
        item.add("recommendTitle", book.get("storyName"));
        item.add("appIntroduceEditor", book.get("intro"));
        item.add("recommendIntroduce", book.get("intro"));
        return item;
    }

    static JsonArray items(NovelServer server, List<JsonObject> books) {
        JsonArray list = new JsonArray();
        for (JsonObject book : books) {
            list.add(item(server, book));
        }
        return list;
    }

    /** One page of the books as CommentRec {title, total, list}, by the call's page number and size. */
    static JsonObject page(NovelServer server, String title, List<JsonObject> books, NovelServer.Call call, String pageParam, int size) {
        JsonObject answer = pageOf(title, items(server, books), call.intParam(pageParam, 1), call.intParam("pageSize", size));
        JsonArray list = answer.getAsJsonArray("list");
        for (int i = 0; i < list.size(); i++) {
            list.get(i).getAsJsonObject().addProperty("position", i);
        }
        return answer;
    }

    static JsonObject pageOf(String title, JsonArray all, int pageNo, int pageSize) {
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            list.add(all.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("title", title);
        answer.addProperty("total", all.size());
        answer.add("list", list);
        return answer;
    }

    static JsonArray editorPicks(NovelServer server, JsonObject city) {
        JsonArray picks = new JsonArray();
        for (JsonElement element : city.getAsJsonArray("editorPicks")) {
            JsonObject pick = element.getAsJsonObject().deepCopy();
            JsonObject book = server.book(pick.get("storyId").getAsString());
            if (book == null) {
                continue;
            }
            pick.addProperty("facePic", server.image(pick.get("facePic").getAsString()));
            pick.add("storyName", book.get("storyName"));
            pick.add("authorName", book.get("authorName"));
            pick.addProperty("cover", server.image(book.get("cover").getAsString()));
            pick.add("introduce", book.get("intro"));
            pick.add("storyType", book.get("type"));
            pick.addProperty("fireValue", number(server, book, "fireValue"));
            pick.addProperty("channel", "1");
            picks.add(pick);
        }
        return picks;
    }
}
