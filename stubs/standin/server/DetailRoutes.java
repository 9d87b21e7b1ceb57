/*
 * Part of the stand-in server (see NovelServer): the endpoints of a book's detail page, search,
 * chapter directory, comments, tickets, rewards, fans rank, badges and the shake. Comments,
 * votes and rewards are kept on the book's record; a user's shelf on the user's record.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class DetailRoutes {
    private DetailRoutes() {
    }

    static void register(final NovelServer server) {
        // Search: hot keywords are the books' names and tags, suggestions and results match names,
        // authors and tags.
        server.route("m1/search/keywords", call -> {
            JsonArray answer = new JsonArray();
            List<String> words = new ArrayList<>();
            for (JsonElement book : server.books()) {
                words.add(text(book, "storyName"));
                for (JsonElement tag : book.getAsJsonObject().getAsJsonArray("tags")) {
                    if (!words.contains(tag.getAsString())) {
                        words.add(tag.getAsString());
                    }
                }
            }
            for (String word : words) {
                JsonObject item = new JsonObject();
                item.addProperty("keyWord", word);
                answer.add(item);
            }
            return answer;
        });
        server.route("m1/search/searchNames", call -> {
            JsonArray answer = new JsonArray();
            for (JsonObject book : search(server, call.param("keyword"))) {
                answer.add(text(book, "storyName"));
            }
            return answer;
        });
        server.route("m1/search/searchByWord", call -> {
            JsonArray found = new JsonArray();
            for (JsonObject book : search(server, call.param("keyword"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", text(book, "storyId"));
                item.addProperty("name", text(book, "storyName"));
                item.addProperty("authorName", text(book, "authorName"));
                item.addProperty("cover", server.image(text(book, "cover")));
                item.addProperty("introduce", text(book, "intro"));
                item.addProperty("type", text(book, "type"));
                item.addProperty("fireValue", heat(book));
                found.add(item);
            }
            return page(found, call.intParam("pageNo", 1), call.intParam("pageSize", 10));
        });

        // Detail, directory and shelf.
        server.route("m1/story/get", call -> story(server, book(server, call.param("storyId")), call.user));
        server.route("m1/storyChapter/getChapters", call -> chapters(server, book(server, call.param("storyId")), call.user));
        server.route("m1/shelf/add", call -> {
            JsonObject user = call.requireUser();
            String storyId = book(server, call.param("storyId")).get("storyId").getAsString();
            JsonArray shelf = NovelServer.list(user, "shelf");
            if (!contains(shelf, storyId)) {
                shelf.add(storyId);
            }
            return null;
        });
        server.route("m1/author/detail", call -> {
            JsonObject author = null;
            JsonArray works = new JsonArray();
            for (JsonElement element : server.books()) {
                JsonObject book = element.getAsJsonObject();
                if (text(book, "authorId").equals(call.param("authorId"))) {
                    if (author == null) {
                        author = new JsonObject();
                        author.addProperty("authorId", text(book, "authorId"));
                        // The authors have no reader account (as m1/author/info says): the
                        // author page then loads the author alone.
                        author.addProperty("userId", "0");
                        author.addProperty("authorName", text(book, "authorName"));
                        author.addProperty("faceUrl", server.image("img/7f8c8d.png"));
                    }
                    JsonObject work = new JsonObject();
                    work.addProperty("id", text(book, "storyId"));
                    work.addProperty("name", text(book, "storyName"));
                    work.addProperty("cover", server.image(text(book, "cover")));
                    works.add(work);
                }
            }
            if (author != null) {
                author.add("storyList", works);
            }
            return author;
        });
        // Related: the other books of the catalogue, three a page; similar: the books of the type
        // asked for first, then the rest.
        server.route("m1/story/relationRecommend", call -> {
            JsonArray others = new JsonArray();
            for (JsonElement book : server.books()) {
                if (!text(book, "storyId").equals(call.param("storyId"))) {
                    others.add(recommended(server, book.getAsJsonObject(), call.user));
                }
            }
            return page(others, call.intParam("pageNo", 1), 3).get("list");
        });
        server.route("m1/recommend/similar", call -> {
            JsonArray similar = new JsonArray();
            String type = call.param("type") == null ? "" : call.param("type");
            for (int pass = 0; pass < 2; pass++) {
                for (JsonElement book : server.books()) {
                    boolean sameType = type.contains(text(book, "type"));
                    if (sameType == (pass == 0)) {
                        similar.add(recommended(server, book.getAsJsonObject(), call.user));
                    }
                }
            }
            return page(similar, call.intParam("pageNo", 1), call.intParam("pageSize", 3));
        });

        // Comments: all, hot, book-only, per chapter; replies, likes, removal by the author.
        server.route("m1/comment/page", call -> comments(server, call, null, false));
        server.route("m1/comment/hotPage", call -> comments(server, call, null, true));
        server.route("m1/comment/storyPage", call -> comments(server, call, "", false));
        server.route("m1/comment/storyHotPage", call -> comments(server, call, "", true));
        server.route("m1/comment/chapterPage", call -> comments(server, call, call.param("chapterId"), false));
        server.route("m1/comment/chapterHotPage", call -> comments(server, call, call.param("chapterId"), true));
        server.route("m1/comment/chapterList", call -> {
            JsonObject book = book(server, call.param("storyId"));
            JsonArray comments = NovelServer.list(book, "comments");
            JsonArray chapters = new JsonArray();
            int storyOnly = 0;
            for (JsonElement chapter : book.getAsJsonArray("chapters")) {
                int count = 0;
                for (JsonElement comment : comments) {
                    if (text(comment, "chapterId").equals(text(chapter, "id"))) {
                        count++;
                    }
                }
                if (count > 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", text(chapter, "id"));
                    item.addProperty("name", text(chapter, "title"));
                    item.addProperty("commentCount", count);
                    chapters.add(item);
                }
            }
            for (JsonElement comment : comments) {
                if (text(comment, "chapterId").equals("0")) {
                    storyOnly++;
                }
            }
            JsonObject list = new JsonObject();
            list.add("list", chapters);
            JsonObject answer = new JsonObject();
            answer.add("chapterList", list);
            answer.addProperty("allCommentCount", comments.size());
            answer.addProperty("allStoryCommentCount", storyOnly);
            return answer;
        });
        server.route("m1/comment/save", call -> {
            JsonObject user = call.requireUser();
            JsonObject book = book(server, call.param("storyId"));
            String content = call.param("content");
            if (content == null || content.trim().length() < 5) {
                throw new NovelServer.Failure(500, "评论内容至少要5个字");
            }
            JsonObject comment = new JsonObject();
            String id = String.valueOf(server.nextId());
            comment.addProperty("id", id);
            comment.addProperty("commentId", Long.parseLong(id));
            comment.addProperty("storyId", text(book, "storyId"));
            comment.addProperty("resourceId", book.get("storyId").getAsLong());
            comment.addProperty("resUserId", book.get("authorId").getAsLong());
            String chapterId = call.param("chapterId");
            comment.addProperty("chapterId", chapterId == null || chapterId.isEmpty() ? "0" : chapterId);
            for (JsonElement chapter : book.getAsJsonArray("chapters")) {
                if (text(chapter, "id").equals(text(comment, "chapterId"))) {
                    comment.addProperty("chapterName", text(chapter, "title"));
                }
            }
            comment.addProperty("commentBody", content);
            comment.addProperty("createDate", System.currentTimeMillis());
            comment.addProperty("commentDate", System.currentTimeMillis());
            comment.addProperty("commentable", 1);
            author(comment, user);
            // The newest comment comes first.
            JsonArray comments = NovelServer.list(book, "comments");
            JsonArray sorted = NovelServer.array(comment);
            sorted.addAll(comments);
            book.add("comments", sorted);
            return null;
        });
        server.route("m1/comment/reply", call -> {
            JsonObject user = call.requireUser();
            String content = call.param("content");
            if (content == null || content.trim().length() < 5) {
                throw new NovelServer.Failure(500, "评论内容至少要5个字");
            }
            // The callers name the comment in different fields: a reply to a reply gives its id
            // in commentId; a reply to the comment itself gives "0" there and the comment's id in
            // resourceId or in storyId.
            JsonObject[] target = null;
            if (!"0".equals(call.param("commentId")) && call.param("commentId") != null) {
                target = find(server, call.param("commentId"));
            }
            if (target == null) {
                target = find(server, call.param("resourceId"));
            }
            if (target == null) {
                target = find(server, call.param("storyId"));
            }
            if (target == null) {
                throw new NovelServer.Failure(500, "评论不存在");
            }
            JsonObject comment = target[1];
            JsonObject repliedTo = target[2] == null ? comment : target[2];
            JsonObject reply = new JsonObject();
            reply.addProperty("id", String.valueOf(server.nextId()));
            reply.addProperty("commentId", text(comment, "id"));
            reply.addProperty("resourceId", text(comment, "id"));
            reply.addProperty("resUserId", comment.get("userId").getAsLong());
            reply.addProperty("commentContext", content);
            reply.addProperty("commentDate", System.currentTimeMillis());
            if (target[2] != null) {
                reply.addProperty("commentUserId", repliedTo.get("userId").getAsLong());
                reply.add("commentUserVo", repliedTo.get("userVo"));
            }
            author(reply, user);
            NovelServer.list(comment, "replies").add(reply);
            comment.addProperty("replyNum", comment.getAsJsonArray("replies").size());
            MineRoutes.commentMessage(server, user, target[0], repliedTo, reply);
            return null;
        });
        server.route("m1/comment/replyPage", call -> {
            JsonObject[] target = find(server, call.param("commentId"));
            if (target == null) {
                throw new NovelServer.Failure(500, "评论不存在");
            }
            JsonArray replies = new JsonArray();
            for (JsonElement reply : NovelServer.list(target[1], "replies")) {
                replies.add(shown(reply.getAsJsonObject(), call.user));
            }
            return page(replies, call.intParam("pageNo", 1), call.intParam("pageSize", 10));
        });
        server.route("m1/comment/like", call -> {
            JsonObject user = call.requireUser();
            JsonObject[] target = find(server, call.param("id"));
            if (target == null) {
                throw new NovelServer.Failure(500, "评论不存在");
            }
            JsonObject liked = target[2] == null ? target[1] : target[2];
            JsonArray likers = NovelServer.list(liked, "likedBy");
            String userId = text(user, "userId");
            if ("1".equals(call.param("isLike"))) {
                if (contains(likers, userId)) {
                    throw new NovelServer.Failure(500, "已经赞过了");
                }
                likers.add(userId);
            } else {
                remove(likers, userId);
            }
            liked.addProperty("greatNum", likers.size());
            return null;
        });
        server.route("m1/comment/removeSelfComment", call -> {
            JsonObject user = call.requireUser();
            JsonObject[] target = find(server, call.param("id"));
            if (target == null) {
                throw new NovelServer.Failure(500, "评论不存在");
            }
            JsonObject removed = target[2] == null ? target[1] : target[2];
            if (!text(removed, "userId").equals(text(user, "userId"))) {
                throw new NovelServer.Failure(500, "只能删除自己的评论");
            }
            if (target[2] == null) {
                target[0].getAsJsonArray("comments").remove(removed);
            } else {
                target[1].getAsJsonArray("replies").remove(removed);
                target[1].addProperty("replyNum", target[1].getAsJsonArray("replies").size());
            }
            return null;
        });
        server.route("m1/comment/report", call -> {
            call.requireUser();
            if (find(server, call.param("id")) == null) {
                throw new NovelServer.Failure(500, "评论不存在");
            }
            return null;
        });

        // Tickets and rewards: votes and gifts spend what the user's account holds.
        server.route("m1/ticket/monthTicketInfo", call -> {
            JsonObject book = book(server, call.param("storyId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("storyId", text(book, "storyId"));
            answer.addProperty("monthNum", count(book, "monthTicket"));
            answer.addProperty("ranking", ranking(server, book, "monthTicket"));
            answer.addProperty("cha", ahead(server, book, "monthTicket"));
            answer.addProperty("monthType", 1);
            return answer;
        });
        server.route("m1/ticket/recommendTicketInfo", call -> {
            JsonObject book = book(server, call.param("storyId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("storyId", text(book, "storyId"));
            answer.addProperty("allRecommendTicket", count(book, "recommendTickets"));
            answer.addProperty("monthRecommendTicket", count(book, "recommendTickets"));
            answer.addProperty("ranking", ranking(server, book, "recommendTickets"));
            answer.addProperty("previousCount", ahead(server, book, "recommendTickets"));
            return answer;
        });
        server.route("m1/reward/info", call -> new JsonPrimitive(count(book(server, call.param("storyId")), "rewardTotal")));
        server.route("m1/reward/goods", call -> goods(server, "rewardGoods"));
        server.route("m1/ticket/monthGoods", call -> goods(server, "monthGoods"));
        server.route("m1/reward/order", call -> page(NovelServer.list(book(server, call.param("storyId")), "rewardOrders"),
                call.intParam("pageNo", 1), call.intParam("pageSize", 10)).get("list"));
        server.route("m1/ticket/monthOrder", call -> page(NovelServer.list(book(server, call.param("storyId")), "monthOrders"),
                call.intParam("pageNo", 1), call.intParam("pageSize", 10)).get("list"));
        server.route("m1/ticket/monthTicket", call -> {
            JsonObject user = call.requireUser();
            JsonObject book = book(server, call.param("storyId"));
            long num = Long.parseLong(call.param("num"));
            spend(user, "monthTicket", num, "月票余额不足");
            add(book, "monthTicket", num);
            fan(server, book, user, num * 100);
            order(book, "monthOrders", user, num, "月票", call.param("comment"));
            PayRoutes.record(user, PayRoutes.MONTH_TICKET, "为《" + text(book, "storyName") + "》投" + num + "张月票");
            return null;
        });
        server.route("m1/ticket/recommendTicket", call -> {
            JsonObject user = call.requireUser();
            JsonObject book = book(server, call.param("storyId"));
            long num = Long.parseLong(call.param("num"));
            spend(user, "recommendTicket", num, "推荐票余额不足");
            add(book, "recommendTickets", num);
            fan(server, book, user, num * 10);
            return null;
        });
        server.route("m1/reward/add", call -> {
            JsonObject user = call.requireUser();
            JsonObject book = book(server, call.param("storyId"));
            JsonObject gift = null;
            for (JsonElement item : goods(server, "rewardGoods")) {
                if (text(item, "id").equals(call.param("goodsId"))) {
                    gift = item.getAsJsonObject();
                }
            }
            if (gift == null) {
                throw new NovelServer.Failure(500, "礼物不存在");
            }
            int num = call.intParam("num", 1);
            long price = Long.parseLong(text(gift, "goldPrice")) * num;
            if (price <= 0) {
                throw new NovelServer.Failure(500, "数量不正确");
            }
            String reward = "打赏《" + text(book, "storyName") + "》" + num + "个" + text(gift, "name");
            PayRoutes.charge(user, price, reward);
            PayRoutes.record(user, PayRoutes.REWARD, reward);
            add(book, "rewardTotal", price);
            fan(server, book, user, price);
            order(book, "rewardOrders", user, num, text(gift, "name"), call.param("comment"));
            return null;
        });

        // Fans rank and the badges it earns.
        server.route("m1/reward/fansRank", call -> {
            JsonObject book = book(server, call.param("storyId"));
            List<Map.Entry<String, JsonElement>> fans = fans(book);
            JsonArray list = new JsonArray();
            String myRank = "0";
            String myTotal = "0";
            for (int i = 0; i < fans.size(); i++) {
                JsonObject fan = server.users().getAsJsonObject(fans.get(i).getKey());
                JsonObject item = new JsonObject();
                item.addProperty("rank", i + 1);
                item.addProperty("userId", text(fan, "userId"));
                item.addProperty("nickName", text(fan, "nickName"));
                item.addProperty("facePic", server.image("img/95a5a6.png"));
                item.addProperty("total", fans.get(i).getValue().getAsString());
                item.addProperty("level", text(fan, "level"));
                item.addProperty("badgeLevel", level(fans.get(i).getValue().getAsLong()));
                item.addProperty("badgeDes", text(book, "storyName") + "粉丝");
                list.add(item);
                if (call.user != null && text(fan, "userId").equals(text(call.user, "userId"))) {
                    myRank = String.valueOf(i + 1);
                    myTotal = fans.get(i).getValue().getAsString();
                }
            }
            JsonObject answer = page(list, call.intParam("pageNo", 1), call.intParam("pageSize", 10));
            answer.addProperty("myrank", myRank);
            answer.addProperty("mytotal", myTotal);
            return answer;
        });
        server.route("m1/badge/page", call -> {
            JsonObject user = call.requireUser();
            JsonArray badges = new JsonArray();
            for (JsonElement element : server.books()) {
                JsonObject book = element.getAsJsonObject();
                JsonObject fans = book.getAsJsonObject("fans");
                if (fans != null && fans.has(text(user, "userId"))) {
                    JsonObject badge = new JsonObject();
                    badge.addProperty("badgeId", book.get("storyId").getAsLong());
                    badge.addProperty("storyId", book.get("storyId").getAsLong());
                    badge.addProperty("storyName", text(book, "storyName"));
                    badge.addProperty("author", text(book, "authorName"));
                    badge.addProperty("cover", server.image(text(book, "cover")));
                    badge.addProperty("smallCover", server.image(text(book, "cover")));
                    badge.addProperty("badgeDes", text(book, "storyName") + "粉丝");
                    badge.addProperty("level", level(fans.get(text(user, "userId")).getAsLong()));
                    badge.addProperty("wearStatus", text(book, "storyId").equals(text(user, "badgeId")) ? 1 : 0);
                    badges.add(badge);
                }
            }
            return page(badges, call.intParam("pageNo", 1), call.intParam("pageSize", 10));
        });
        server.route("m1/badge/wear", call -> {
            JsonObject user = call.requireUser();
            JsonObject book = book(server, call.param("badgeId"));
            JsonObject fans = book.getAsJsonObject("fans");
            if (fans == null || !fans.has(text(user, "userId"))) {
                throw new NovelServer.Failure(500, "还没有获得这枚徽章");
            }
            if ("1".equals(call.param("wearStatus"))) {
                user.addProperty("badgeId", text(book, "storyId"));
            } else {
                user.remove("badgeId");
            }
            return null;
        });

        // Shake: a book the user hasn't shelved, at random.
        server.route("m1/shake/get", call -> {
            JsonObject user = call.requireUser();
            List<JsonObject> choices = new ArrayList<>();
            for (JsonElement book : server.books()) {
                if (!contains(NovelServer.list(user, "shelf"), text(book, "storyId"))) {
                    choices.add(book.getAsJsonObject());
                }
            }
            if (choices.isEmpty()) {
                throw new NovelServer.Failure(500, "没有摇到书，换个姿势再试试");
            }
            JsonObject book = choices.get((int) (Math.random() * choices.size()));
            JsonObject story = story(server, book, user);
            story.addProperty("recommendIntroduce", text(book, "intro"));
            JsonObject answer = new JsonObject();
            answer.add("storyInfo", story);
            answer.addProperty("isPrize", "0");
            return answer;
        });
        server.route("m1/shake/reward", call -> {
            call.requireUser();
            throw new NovelServer.Failure(500, "奖品已失效");
        });
    }

    private static String text(JsonElement item, String field) {
        JsonElement value = item.getAsJsonObject().get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject book(NovelServer server, String storyId) throws NovelServer.Failure {
        JsonObject book = storyId == null ? null : server.book(storyId);
        if (book == null) {
            throw new NovelServer.Failure(500, "书籍不存在");
        }
        return book;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static void remove(JsonArray array, String value) {
        for (int i = array.size() - 1; i >= 0; i--) {
            if (array.get(i).getAsString().equals(value)) {
                array.remove(i);
            }
        }
    }

    /** The books whose name, author or a tag holds the keyword; an empty keyword finds none. */
    private static List<JsonObject> search(NovelServer server, String keyword) {
        List<JsonObject> found = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return found;
        }
        if (keyword.contains("%")) {
            // Suggestions are asked with the word already URL-encoded once by the app.
            try {
                keyword = java.net.URLDecoder.decode(keyword, "UTF-8");
            } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
                return found;
            }
        }
        for (JsonElement element : server.books()) {
            JsonObject book = element.getAsJsonObject();
            boolean match = text(book, "storyName").contains(keyword) || text(book, "authorName").contains(keyword);
            for (JsonElement tag : book.getAsJsonArray("tags")) {
                match |= tag.getAsString().equals(keyword);
            }
            if (match) {
                found.add(book);
            }
        }
        return found;
    }

    /** {"total": n, "list": [the page's items]}: the paging wrapper of the app's lists. */
    private static JsonObject page(JsonArray items, int pageNo, int pageSize) {
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i >= 0 && i < items.size() && i < pageNo * pageSize; i++) {
            list.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", items.size());
        page.add("list", list);
        return page;
    }

    private static long heat(JsonObject book) {
        return count(book, "fireValue") + count(book, "recommendTickets") * 10 + count(book, "rewardTotal")
                + NovelServer.list(book, "comments").size() * 5;
    }

    private static long words(JsonObject book) {
        long words = 0;
        for (JsonElement chapter : book.getAsJsonArray("chapters")) {
            words += text(chapter, "content").length();
        }
        return words;
    }

    /** The book as BookMasterBean, with the caller's shelf state. */
    static JsonObject story(NovelServer server, JsonObject book, JsonObject user) {
        JsonArray chapters = book.getAsJsonArray("chapters");
        JsonObject last = chapters.get(chapters.size() - 1).getAsJsonObject();
        JsonObject story = new JsonObject();
        story.addProperty("id", text(book, "storyId"));
        story.addProperty("name", text(book, "storyName"));
        story.addProperty("author", text(book, "authorName"));
        story.addProperty("authorName", text(book, "authorName"));
        story.addProperty("authorId", text(book, "authorId"));
        story.addProperty("userId", text(book, "authorId"));
        story.addProperty("cover", server.image(text(book, "cover")));
        story.addProperty("smallCover", server.image(text(book, "cover")));
        story.addProperty("introduce", text(book, "intro"));
        story.addProperty("appIntroduce", text(book, "intro"));
        story.addProperty("type", text(book, "type"));
        story.add("tagList", book.get("tags"));
        story.addProperty("tag", String.join(",", tags(book)));
        story.addProperty("state", "连载".equals(text(book, "status")) ? "1" : "2");
        story.addProperty("latestChapter", text(last, "title"));
        story.addProperty("lastChapterId", text(last, "id"));
        story.addProperty("chapterCount", chapters.size());
        story.addProperty("wordNumber", words(book));
        story.addProperty("fireValue", heat(book));
        story.addProperty("commentable", 1);
        story.addProperty("monthable", 1);
        story.addProperty("recommendTicket", count(book, "recommendTickets"));
        story.addProperty("monthMonthTicket", count(book, "monthTicket"));
        story.addProperty("rewardTotal", count(book, "rewardTotal"));
        story.add("rankSortList", new JsonArray());
        story.addProperty("onShelf", user != null && contains(NovelServer.list(user, "shelf"), text(book, "storyId")));
        // The title page opens on a first read: until a reading of the book is saved here.
        boolean read = false;
        for (JsonElement reading : user == null ? new JsonArray() : NovelServer.list(user, "recentReads")) {
            read |= text(reading, "storyId").equals(text(book, "storyId"));
        }
        story.addProperty("firstRead", !read);
        return story;
    }

    private static List<String> tags(JsonObject book) {
        List<String> tags = new ArrayList<>();
        for (JsonElement tag : book.getAsJsonArray("tags")) {
            tags.add(tag.getAsString());
        }
        return tags;
    }

    private static JsonObject recommended(NovelServer server, JsonObject book, JsonObject user) {
        JsonObject item = new JsonObject();
        item.addProperty("storyId", text(book, "storyId"));
        item.add("story", story(server, book, user));
        return item;
    }

    /** BookChapterDataRec: the title page, one volume and the chapters with their paid state. */
    static JsonObject chapters(NovelServer server, JsonObject book, JsonObject user) {
        String storyId = text(book, "storyId");
        JsonObject title = new JsonObject();
        title.addProperty("storyId", storyId);
        title.addProperty("storyName", text(book, "storyName"));
        title.addProperty("storyCover", server.image(text(book, "cover")));
        title.addProperty("authorName", text(book, "authorName"));
        // The title page shows its state as it comes.
        title.addProperty("state", "连载".equals(text(book, "status")) ? "连载中" : "已完本");
        title.addProperty("slogan", text(book, "intro"));
        title.add("tagList", book.get("tags"));
        JsonObject volume = new JsonObject();
        volume.addProperty("id", storyId + "1");
        volume.addProperty("storyId", storyId);
        volume.addProperty("name", "正文");
        volume.addProperty("volumeId", 1);
        JsonArray bought = user == null ? new JsonArray() : NovelServer.list(user, "bought");
        JsonArray list = new JsonArray();
        int sortNo = 0;
        for (JsonElement element : book.getAsJsonArray("chapters")) {
            JsonObject chapter = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", text(chapter, "id"));
            item.addProperty("storyId", storyId);
            item.addProperty("volumeId", text(volume, "id"));
            item.addProperty("name", text(chapter, "title"));
            item.addProperty("sortNo", ++sortNo);
            item.addProperty("isPay", chapter.get("free").getAsBoolean() ? 0 : 1);
            item.addProperty("payed", contains(bought, text(chapter, "id")));
            item.addProperty("price", chapter.get("price").getAsLong());
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("titlePageMap", title);
        answer.add("chapterList", list);
        answer.add("volumeList", NovelServer.array(volume));
        return answer;
    }

    /** Puts the writer's id, name and picture on a comment or reply. */
    private static void author(JsonObject comment, JsonObject user) {
        JsonObject vo = new JsonObject();
        vo.addProperty("userId", text(user, "userId"));
        vo.addProperty("nickName", text(user, "nickName"));
        vo.addProperty("facePic", "");
        vo.addProperty("level", user.get("level").getAsInt());
        comment.addProperty("userId", user.get("userId").getAsLong());
        comment.addProperty("nickname", text(user, "nickName"));
        comment.add("userVo", vo);
    }

    /** A stored comment or reply as the caller sees it: whether they liked it, no stored lists. */
    private static JsonObject shown(JsonObject stored, JsonObject user) {
        JsonObject copy = stored.deepCopy();
        copy.remove("likedBy");
        copy.remove("replies");
        copy.addProperty("isPraise", user != null && contains(NovelServer.list(stored, "likedBy"), text(user, "userId")) ? 1 : 0);
        copy.addProperty("greatNum", NovelServer.list(stored, "likedBy").size());
        copy.addProperty("replyNum", NovelServer.list(stored, "replies").size());
        return copy;
    }

    /** A page of a book's comments; chapterId null for all, "" for the book's own, hot by likes. */
    private static JsonObject comments(NovelServer server, NovelServer.Call call, String chapterId, boolean hot) throws NovelServer.Failure {
        JsonObject book = book(server, call.param("storyId"));
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement comment : NovelServer.list(book, "comments")) {
            String at = text(comment, "chapterId");
            if (chapterId == null || (chapterId.isEmpty() ? "0".equals(at) : chapterId.equals(at))) {
                chosen.add(shown(comment.getAsJsonObject(), call.user));
            }
        }
        if (hot) {
            chosen.sort(Comparator.comparingLong((JsonObject c) -> c.get("greatNum").getAsLong()).reversed());
        }
        JsonArray list = new JsonArray();
        for (JsonObject comment : chosen) {
            list.add(comment);
        }
        return page(list, call.intParam("pageNo", 1), call.intParam("pageSize", 10));
    }

    /** {book, comment, reply or null} for a comment or reply id, or null. */
    private static JsonObject[] find(NovelServer server, String id) {
        if (id == null) {
            return null;
        }
        for (JsonElement book : server.books()) {
            for (JsonElement comment : NovelServer.list(book.getAsJsonObject(), "comments")) {
                if (text(comment, "id").equals(id)) {
                    return new JsonObject[]{book.getAsJsonObject(), comment.getAsJsonObject(), null};
                }
                for (JsonElement reply : NovelServer.list(comment.getAsJsonObject(), "replies")) {
                    if (text(reply, "id").equals(id)) {
                        return new JsonObject[]{book.getAsJsonObject(), comment.getAsJsonObject(), reply.getAsJsonObject()};
                    }
                }
            }
        }
        return null;
    }

    private static long count(JsonObject record, String field) {
        return record.has(field) ? record.get(field).getAsLong() : 0;
    }

    private static void add(JsonObject record, String field, long amount) {
        record.addProperty(field, count(record, field) + amount);
    }

    /** Takes amount from the user's account field, or fails with the message when it holds less. */
    private static void spend(JsonObject user, String field, long amount, String message) throws NovelServer.Failure {
        JsonObject account = user.getAsJsonObject("account");
        if (amount <= 0) {
            throw new NovelServer.Failure(500, "数量不正确");
        }
        if (count(account, field) < amount) {
            throw new NovelServer.Failure(500, message);
        }
        add(account, field, -amount);
    }

    private static void fan(NovelServer server, JsonObject book, JsonObject user, long points) {
        if (!book.has("fans")) {
            book.add("fans", new JsonObject());
        }
        add(book.getAsJsonObject("fans"), text(user, "userId"), points);
    }

    /** A vote or gift record; pname is what was given ("月票" or the gift), as NovelVActivity tells them apart. */
    private static void order(JsonObject book, String key, JsonObject user, long num, String pname, String message) {
        JsonObject order = new JsonObject();
        order.addProperty("username", text(user, "nickName"));
        order.add("imageurl", user.get("facePic"));
        order.addProperty("pname", pname);
        order.addProperty("num", String.valueOf(num));
        order.addProperty("message", message == null ? "" : message);
        order.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        JsonArray orders = NovelServer.array(order);
        orders.addAll(NovelServer.list(book, key));
        book.add(key, orders);
    }

    private static List<Map.Entry<String, JsonElement>> fans(JsonObject book) {
        List<Map.Entry<String, JsonElement>> fans = new ArrayList<>();
        if (book.has("fans")) {
            fans.addAll(book.getAsJsonObject("fans").entrySet());
        }
        fans.sort((a, b) -> Long.compare(b.getValue().getAsLong(), a.getValue().getAsLong()));
        return fans;
    }

    /** Badge level 1 to 6 from a fan's points. */
    private static int level(long points) {
        int level = 1;
        for (long step = 1000; level < 6 && points >= step; step *= 5) {
            level++;
        }
        return level;
    }

    private static int ranking(NovelServer server, JsonObject book, String field) {
        int rank = 1;
        for (JsonElement other : server.books()) {
            if (count(other.getAsJsonObject(), field) > count(book, field)) {
                rank++;
            }
        }
        return rank;
    }

    /** How many the book lacks to pass the next book above it (0 when first). */
    private static long ahead(NovelServer server, JsonObject book, String field) {
        long gap = 0;
        for (JsonElement other : server.books()) {
            long diff = count(other.getAsJsonObject(), field) - count(book, field);
            if (diff > 0 && (gap == 0 || diff < gap)) {
                gap = diff;
            }
        }
        return gap;
    }

    private static JsonArray goods(NovelServer server, String key) {
        JsonArray goods = server.data.getAsJsonArray(key);
        return goods == null ? new JsonArray() : goods;
    }
}
