/*
 * Part of the stand-in server (see NovelServer): the endpoints of the app's Mine calls. Profiles
 * are kept on the user records; follows both ways ("follows", "fans": user ids); notices, comment
 * and like messages addressed to a user ("notices", "commentMessages", "likeMessages"); feedback
 * (top-level "feedback"); reading time in seconds ("readingTime", which the reader's statistics add up);
 * recent reads ("recentReads", newest last, which saveReading keeps); uploaded images
 * (top-level "uploads").
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class MineRoutes {
    private MineRoutes() {
    }

    static void register(final NovelServer server) {
        // Profile.
        server.route("m1/user/info", call -> {
            String userId = String.valueOf(call.param("userId"));
            JsonObject user = server.users().getAsJsonObject(userId);
            if (user == null && "0".equals(userId)) {
                // An author page without a user: an empty profile, so the page loads the author.
                JsonObject none = new JsonObject();
                none.addProperty("userId", "0");
                return none;
            }
            if (user == null) {
                throw new NovelServer.Failure(404, "用户不存在");
            }
            return profile(server, user, call.user);
        });
        server.route("m1/user/saveInfo", call -> {
            JsonObject user = call.requireUser();
            JsonObject sub = new JsonParser().parse(call.body).getAsJsonObject();
            if (!sub.has("nickName") || sub.get("nickName").getAsString().trim().isEmpty()) {
                throw new NovelServer.Failure(400, "名字不可以不填哦!");
            }
            for (String field : new String[]{"nickName", "area", "birthday", "facePic", "signature"}) {
                if (sub.has(field) && !sub.get(field).isJsonNull()) {
                    user.add(field, sub.get(field));
                }
            }
            if (sub.has("sex")) {
                user.addProperty("sex", sub.get("sex").getAsString());
            }
            return null;
        });
        // The image host: its answer is {"message": [url]}, without the envelope. The circle's
        // writer (CircleWriteCommentActivity) sends its file as "imageFile" and reads "data".
        server.route("m1/upload/image", call -> {
            call.requireUser();
            String part = call.param("files") != null ? "files" : "imageFile";
            String name = call.param(part);
            if (name == null || "0".equals(call.param(part + "#bytes"))) {
                throw new NovelServer.Failure(400, "没有图片");
            }
            JsonObject upload = new JsonObject();
            String path = "upload/" + server.nextId() + "/" + name;
            server.files.put(path, call.param(part + "#data").getBytes(StandardCharsets.ISO_8859_1));
            upload.addProperty("url", server.baseUrl() + path);
            upload.addProperty("bytes", Integer.parseInt(call.param(part + "#bytes")));
            upload.addProperty("userId", call.user.get("userId").getAsString());
            NovelServer.list(server.data, "uploads").add(upload);
            call.bare = true;
            JsonObject answer = new JsonObject();
            answer.add("message", NovelServer.array(upload.get("url")));
            answer.add("data", answer.get("message"));
            return answer;
        });
        server.route("m1/user/saveEmail", call -> {
            JsonObject user = call.requireUser();
            String email = call.param("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new NovelServer.Failure(400, "邮箱格式不正确");
            }
            user.addProperty("email", email);
            return null;
        });
        server.route("m1/user/showComment", call -> {
            call.requireUser().addProperty("isShowComment", call.intParam("isShowComment", 0));
            return null;
        });
        // Teen mode: turned off with the password the user set for it ("teenModelPassword").
        server.route("m1/user/closeTeenModel", call -> {
            JsonObject user = call.requireUser();
            if (!string(user, "teenModelPassword").equals(call.param("password"))) {
                // Refused as the logins refuse (403): the app shows the message, not for 400.
                throw new NovelServer.Failure(403, "密码错误");
            }
            user.addProperty("isTeenModel", 0);
            return null;
        });
        server.route("m1/setting/showIdCard", call -> new JsonPrimitive(setting(server, "showIdCard")));
        server.route("m1/setting/idCardCheck", call -> new JsonPrimitive(setting(server, "idCardCheck")));
        server.route("m1/user/bindPhone", call -> {
            JsonObject user = call.requireUser();
            JsonObject sub = new JsonParser().parse(call.body).getAsJsonObject();
            String phone = sub.has("mobilePhone") ? sub.get("mobilePhone").getAsString() : "";
            String code = sub.has("clientCode") ? sub.get("clientCode").getAsString() : "";
            if (!phone.matches("1\\d{10}")) {
                throw new NovelServer.Failure(400, "手机号格式不正确");
            }
            JsonObject codes = server.data.getAsJsonObject("smsCodes");
            if (codes == null || !codes.has(phone) || !code.equals(codes.get(phone).getAsString())) {
                // As the SMS login's refusal, so that the message shows.
                throw new NovelServer.Failure(403, "验证码错误");
            }
            if ("1".equals(setting(server, "idCardCheck")) && (!sub.has("idCard") || sub.get("idCard").getAsString().isEmpty())) {
                throw new NovelServer.Failure(400, "请输入身份证号");
            }
            user.addProperty("mobilephone", phone);
            user.addProperty("isBindMobilePhone", "1");
            if (sub.has("idCard")) {
                user.add("idCard", sub.get("idCard"));
            }
            codes.remove(phone);
            return new JsonPrimitive("绑定成功");
        });

        // Feedback.
        server.route("m1/feedback/save", call -> {
            JsonObject user = call.requireUser();
            JsonObject sub = new JsonParser().parse(call.body).getAsJsonObject();
            if (!sub.has("descn") || sub.get("descn").getAsString().trim().isEmpty()) {
                throw new NovelServer.Failure(400, "请输入反馈内容");
            }
            sub.addProperty("userId", user.get("userId").getAsString());
            sub.addProperty("createTime", System.currentTimeMillis());
            NovelServer.list(server.data, "feedback").add(sub);
            return null;
        });

        // Follows and fans.
        server.route("m1/focus/focusOrNo", call -> {
            JsonObject me = call.requireUser();
            follow(server, me, call.param("userId"), call.intParam("type", 1) == 1);
            return null;
        });
        server.route("m1/focus/batchFocus", call -> {
            JsonObject me = call.requireUser();
            String ids = call.param("userIds");
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                if (!id.trim().isEmpty()) {
                    follow(server, me, id.trim(), true);
                }
            }
            return null;
        });
        server.route("m1/focus/batchFocusList", call -> {
            JsonObject me = call.requireUser();
            JsonObject answer = new JsonObject();
            JsonArray list = new JsonArray();
            if (!today().equals(string(me, "batchFocusHiddenOn"))) {
                for (JsonObject other : suggestions(server, me)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("userId", other.get("userId").getAsString());
                    item.addProperty("name", other.get("nickName").getAsString());
                    item.addProperty("selected", true);
                    item.addProperty("faceAddress", string(other, "facePic"));
                    list.add(item);
                }
            }
            answer.addProperty("showType", 1);
            answer.addProperty("topText", "为你推荐");
            answer.add("storyUserList", list);
            return answer;
        });
        server.route("m1/focus/cancelTodayShow", call -> {
            call.requireUser().addProperty("batchFocusHiddenOn", today());
            return null;
        });
        server.route("m1/focus/recommendList", call -> {
            JsonObject me = call.requireUser();
            JsonArray list = new JsonArray();
            for (JsonObject other : suggestions(server, me)) {
                JsonObject item = new JsonObject();
                item.addProperty("userId", other.get("userId").getAsString());
                item.addProperty("nickName", other.get("nickName").getAsString());
                item.addProperty("faceAddress", string(other, "facePic"));
                list.add(item);
            }
            return list;
        });
        server.route("m1/focus/myList", call -> focusPage(server, call.requireUser(), call.user, call));
        server.route("m1/focus/list", call -> {
            JsonObject owner = server.users().getAsJsonObject(String.valueOf(call.param("userId")));
            if (owner == null) {
                throw new NovelServer.Failure(404, "用户不存在");
            }
            return focusPage(server, owner, call.user, call);
        });

        // Reading time, its ranking and recent reads.
        server.route("m1/readTime/rank", call -> {
            JsonObject me = call.requireUser();
            List<JsonObject> ranked = new ArrayList<>();
            for (String id : server.users().keySet()) {
                JsonObject user = server.users().getAsJsonObject(id);
                if (number(user, "readingTime") > 0 || user == me) {
                    ranked.add(user);
                }
            }
            ranked.sort((a, b) -> Long.compare(number(b, "readingTime"), number(a, "readingTime")));
            JsonArray list = new JsonArray();
            JsonObject mine = new JsonObject();
            for (JsonObject user : page(ranked, call)) {
                JsonObject item = new JsonObject();
                item.addProperty("userId", user.get("userId").getAsString());
                item.addProperty("nickname", user.get("nickName").getAsString());
                item.addProperty("faceAddress", string(user, "facePic"));
                item.addProperty("level", number(user, "level"));
                item.addProperty("rank", ranked.indexOf(user) + 1);
                item.addProperty("readingTime", String.valueOf(number(user, "readingTime")));
                JsonArray reads = NovelServer.list(user, "recentReads");
                item.addProperty("recentReadStoryNum", String.valueOf(reads.size()));
                if (reads.size() > 0) {
                    JsonObject book = server.book(reads.get(reads.size() - 1).getAsJsonObject().get("storyId").getAsString());
                    item.addProperty("recentReadStoryId", book.get("storyId").getAsString());
                    item.addProperty("recentReadStoryName", book.get("storyName").getAsString());
                }
                list.add(item);
            }
            mine.addProperty("nickname", me.get("nickName").getAsString());
            mine.addProperty("rank", ranked.indexOf(me) + 1);
            mine.addProperty("readingTime", number(me, "readingTime"));
            JsonObject pageInfo = new JsonObject();
            pageInfo.add("list", list);
            JsonObject answer = new JsonObject();
            answer.add("rankPageInfo", pageInfo);
            answer.add("rankUserInfo", mine);
            return answer;
        });
        server.route("m1/storyChapter/recentReads", call -> recentReads(server, call.requireUser()));
        server.route("m1/storyChapter/userRecentReads", call -> {
            JsonObject user = server.users().getAsJsonObject(String.valueOf(call.param("userId")));
            return user == null ? new JsonArray() : recentReads(server, user);
        });

        // A user's book comments (kept on the books' records) and likes on them.
        server.route("m1/comment/userComments", call -> {
            String userId = String.valueOf(call.param("userId"));
            JsonObject owner = server.users().getAsJsonObject(userId);
            boolean hidden = owner != null && owner.has("isShowComment") && number(owner, "isShowComment") == 0
                    && (call.user == null || call.user != owner);
            List<JsonObject> comments = new ArrayList<>();
            for (JsonElement element : hidden ? new JsonArray() : server.books()) {
                JsonObject book = element.getAsJsonObject();
                for (JsonElement stored : NovelServer.list(book, "comments")) {
                    JsonObject comment = stored.getAsJsonObject();
                    if (userId.equals(string(comment, "userId"))) {
                        JsonObject item = comment.deepCopy();
                        item.remove("likedBy");
                        item.remove("replies");
                        item.add("storyName", book.get("storyName"));
                        item.add("storyAuthor", book.get("authorName"));
                        item.add("storyType", book.get("type"));
                        item.addProperty("storyCover", server.image(book.get("cover").getAsString()));
                        item.addProperty("upNum", NovelServer.list(comment, "likedBy").size());
                        item.addProperty("isPraise", call.user != null
                                && NovelServer.list(comment, "likedBy").contains(call.user.get("userId")) ? 1 : 0);
                        comments.add(item);
                    }
                }
            }
            return pageAnswer(comments, call);
        });
        server.route("m1/user/like", call -> {
            JsonObject me = call.requireUser();
            for (JsonElement element : server.books()) {
                JsonObject book = element.getAsJsonObject();
                for (JsonElement stored : NovelServer.list(book, "comments")) {
                    JsonObject comment = stored.getAsJsonObject();
                    if (string(comment, "id").equals(call.param("resourceId"))) {
                        JsonArray likedBy = NovelServer.list(comment, "likedBy");
                        likedBy.remove(me.get("userId"));
                        if (call.intParam("like", 1) == 1) {
                            likedBy.add(me.get("userId"));
                            likeMessage(server, me, book, comment);
                        }
                        return null;
                    }
                }
            }
            throw new NovelServer.Failure(404, "评论不存在");
        });

        // Authors.
        server.route("m1/author/info", call -> {
            String authorId = call.param("authorId");
            JsonObject answer = new JsonObject();
            JsonArray stories = new JsonArray();
            for (JsonElement element : server.books()) {
                JsonObject book = element.getAsJsonObject();
                if (book.get("authorId").getAsString().equals(authorId)) {
                    answer.addProperty("authorName", book.get("authorName").getAsString());
                    JsonObject story = new JsonObject();
                    story.addProperty("id", book.get("storyId").getAsString());
                    story.addProperty("storyId", book.get("storyId").getAsString());
                    story.add("name", book.get("storyName"));
                    story.add("type", book.get("type"));
                    story.add("introduce", book.get("intro"));
                    story.addProperty("cover", server.image(book.get("cover").getAsString()));
                    stories.add(story);
                }
            }
            if (stories.size() == 0) {
                throw new NovelServer.Failure(404, "作者不存在");
            }
            answer.add("newestStoryId", stories.get(stories.size() - 1).getAsJsonObject().get("storyId"));
            answer.addProperty("focusStatus", 0);
            answer.addProperty("userId", 0);
            answer.add("storyList", stories);
            return answer;
        });
        server.route("m1/author/dynamic", call -> {
            JsonObject answer = new JsonObject();
            JsonArray content = new JsonArray();
            JsonObject authors = server.data.has("authorDynamics") ? server.data.getAsJsonObject("authorDynamics") : new JsonObject();
            JsonArray all = authors.has(call.param("authorId")) ? authors.getAsJsonArray(call.param("authorId")) : new JsonArray();
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement element : all) {
                items.add(element.getAsJsonObject());
            }
            for (JsonObject item : page(items, call)) {
                content.add(item);
            }
            answer.add("content", content);
            return answer;
        });
        // An author's fans: the points each user gave the author's books (a book's "fans", kept by
        // tickets and rewards), added up over the books.
        server.route("m1/author/fansRank", call -> {
            Map<String, Long> points = new HashMap<>();
            for (JsonElement element : server.books()) {
                JsonObject book = element.getAsJsonObject();
                if (book.get("authorId").getAsString().equals(call.param("authorId")) && book.has("fans")) {
                    for (Map.Entry<String, JsonElement> fan : book.getAsJsonObject("fans").entrySet()) {
                        points.merge(fan.getKey(), fan.getValue().getAsLong(), Long::sum);
                    }
                }
            }
            List<String> ranked = new ArrayList<>(points.keySet());
            ranked.sort((a, b) -> Long.compare(points.get(b), points.get(a)));
            JsonArray list = new JsonArray();
            for (String id : page(ranked, call)) {
                JsonObject fan = server.users().getAsJsonObject(id);
                JsonObject item = new JsonObject();
                item.addProperty("userId", id);
                item.addProperty("nickName", string(fan, "nickName"));
                item.addProperty("facePic", string(fan, "facePic"));
                item.addProperty("level", number(fan, "level"));
                item.addProperty("gold", points.get(id));
                item.addProperty("rankNum", ranked.indexOf(id) + 1);
                list.add(item);
            }
            JsonObject ranks = new JsonObject();
            ranks.add("list", list);
            JsonObject answer = new JsonObject();
            answer.add("fansRank", ranks);
            if (call.user != null) {
                String me = call.user.get("userId").getAsString();
                JsonObject myself = new JsonObject();
                myself.addProperty("rank", ranked.contains(me) ? String.valueOf(ranked.indexOf(me) + 1) : "未上榜");
                myself.addProperty("total", String.valueOf(points.getOrDefault(me, 0L)));
                answer.add("fansRankMyself", myself);
            }
            return answer;
        });

        // Messages addressed to the user.
        server.route("m1/message/notices", call -> {
            JsonObject user = call.requireUser();
            JsonArray answer = new JsonArray();
            List<JsonObject> notices = new ArrayList<>();
            for (JsonElement notice : NovelServer.list(user, "notices")) {
                notices.add(notice.getAsJsonObject());
            }
            for (JsonObject notice : page(notices, call)) {
                answer.add(notice);
            }
            return answer;
        });
        server.route("m1/message/removeAllNotice", call -> {
            call.requireUser().add("notices", new JsonArray());
            return null;
        });
        server.route("m1/message/comments", call -> messagePage(call.requireUser(), "commentMessages", call));
        server.route("m1/message/likes", call -> messagePage(call.requireUser(), "likeMessages", call));
        // Reading vouchers between a user and their fans: handing one out moves it from the giver's
        // account to a gift the fan ("voucherGifts") claims later; nothing is granted from nowhere.
        server.route("m1/voucher/give", call -> {
            JsonObject me = call.requireUser();
            String fanId = String.valueOf(call.param("storyId"));
            JsonObject fan = server.users().getAsJsonObject(fanId);
            if (fan == null || !NovelServer.list(me, "fans").contains(new JsonPrimitive(fanId))) {
                throw new NovelServer.Failure(404, "只能赠送给自己的粉丝");
            }
            JsonObject account = me.getAsJsonObject("account");
            if (account.get("voucher").getAsLong() <= 0) {
                throw new NovelServer.Failure(402, "畅读券不足");
            }
            account.addProperty("voucher", account.get("voucher").getAsLong() - 1);
            JsonObject gift = new JsonObject();
            gift.addProperty("fromUserId", me.get("userId").getAsString());
            gift.addProperty("isReceive", 0);
            NovelServer.list(fan, "voucherGifts").add(gift);
            return null;
        });
        // The app sends the giver's user id as voucherId.
        server.route("m1/voucher/receive", call -> {
            JsonObject me = call.requireUser();
            JsonObject gift = gift(me, String.valueOf(call.param("voucherId")));
            if (gift == null || gift.get("isReceive").getAsInt() != 0) {
                throw new NovelServer.Failure(404, "没有可领取的畅读券");
            }
            gift.addProperty("isReceive", 1);
            JsonObject account = me.getAsJsonObject("account");
            account.addProperty("voucher", account.get("voucher").getAsLong() + 1);
            return null;
        });
    }

    /** A user's profile as UserInfoRec, with follow counts and how the viewer and they follow each other. */
    static JsonObject profile(NovelServer server, JsonObject user, JsonObject viewer) {
        JsonObject answer = user.deepCopy();
        for (String key : new String[]{"account", "notices", "commentMessages", "likeMessages", "follows", "fans",
                "recentReads", "password", "teenModelPassword", "batchFocusHiddenOn", "voucherGifts"}) {
            answer.remove(key);
        }
        answer.addProperty("focusCount", String.valueOf(NovelServer.list(user, "follows").size()));
        answer.addProperty("fansCount", String.valueOf(NovelServer.list(user, "fans").size()));
        answer.addProperty("readingTime", String.valueOf(number(user, "readingTime")));
        answer.addProperty("focusStatus", viewer == null ? 0 : focusStatus(viewer, user.get("userId").getAsString()));
        if (user.has("facePic")) {
            answer.addProperty("facePic", server.image(user.get("facePic").getAsString()));
        }
        return answer;
    }

    /** Tells the writer of what was replied to that a reply came (MsgCommentsEntity). */
    static void commentMessage(NovelServer server, JsonObject me, JsonObject book, JsonObject repliedTo, JsonObject reply) {
        JsonObject owner = server.users().getAsJsonObject(string(repliedTo, "userId"));
        if (owner == null || string(owner, "userId").equals(string(me, "userId"))) {
            return;
        }
        JsonObject map = new JsonObject();
        map.addProperty("id", reply.get("id").getAsLong());
        map.addProperty("commentId", string(reply, "commentId"));
        map.addProperty("parentId", string(repliedTo, "id"));
        map.add("content", reply.get("commentContext"));
        JsonObject story = new JsonObject();
        story.addProperty("id", book.get("storyId").getAsString());
        story.add("name", book.get("storyName"));
        story.add("author", book.get("authorName"));
        story.add("type", book.get("type"));
        story.addProperty("cover", server.image(book.get("cover").getAsString()));
        JsonObject resource = new JsonObject();
        resource.addProperty("id", repliedTo.get("id").getAsLong());
        resource.addProperty("commentId", Long.parseLong(string(reply, "commentId")));
        resource.addProperty("content", repliedTo.has("commentBody") ? string(repliedTo, "commentBody") : string(repliedTo, "commentContext"));
        resource.addProperty("isUsable", 1);
        resource.addProperty("commentIsUsable", 1);
        resource.add("storyVo", story);
        JsonObject user = new JsonObject();
        user.add("userId", me.get("userId"));
        user.add("nickName", me.get("nickName"));
        user.addProperty("facePic", string(me, "facePic"));
        JsonObject message = new JsonObject();
        message.add("messageMap", map);
        message.add("messageResource", resource);
        message.add("messageUser", user);
        message.addProperty("time", System.currentTimeMillis());
        JsonArray messages = NovelServer.array(message);
        messages.addAll(NovelServer.list(owner, "commentMessages"));
        owner.add("commentMessages", messages);
    }

    /** Tells the comment's writer that it was liked (MsgLikesEntity). */
    private static void likeMessage(NovelServer server, JsonObject me, JsonObject book, JsonObject comment) {
        JsonObject owner = server.users().getAsJsonObject(string(comment, "userId"));
        if (owner == null) {
            return;
        }
        JsonObject story = new JsonObject();
        story.addProperty("id", book.get("storyId").getAsString());
        story.add("name", book.get("storyName"));
        story.add("author", book.get("authorName"));
        story.add("type", book.get("type"));
        story.addProperty("cover", server.image(book.get("cover").getAsString()));
        JsonObject resource = new JsonObject();
        resource.add("content", comment.get("commentBody"));
        resource.add("storyVo", story);
        JsonObject user = new JsonObject();
        user.add("nickName", me.get("nickName"));
        user.addProperty("facePic", string(me, "facePic"));
        JsonObject message = new JsonObject();
        message.add("messageResource", resource);
        message.add("messageUser", user);
        message.addProperty("time", System.currentTimeMillis());
        JsonArray messages = NovelServer.array(message);
        messages.addAll(NovelServer.list(owner, "likeMessages"));
        owner.add("likeMessages", messages);
    }

    /** 0 none, 1 the viewer follows them, 2 they follow the viewer, 3 both. */
    private static int focusStatus(JsonObject viewer, String userId) {
        JsonPrimitive id = new JsonPrimitive(userId);
        return (NovelServer.list(viewer, "follows").contains(id) ? 1 : 0) + (NovelServer.list(viewer, "fans").contains(id) ? 2 : 0);
    }

    private static void follow(NovelServer server, JsonObject me, String userId, boolean on) throws NovelServer.Failure {
        JsonObject other = server.users().getAsJsonObject(String.valueOf(userId));
        if (other == null) {
            throw new NovelServer.Failure(404, "用户不存在");
        }
        if (other == me) {
            throw new NovelServer.Failure(400, "不能关注自己");
        }
        JsonPrimitive otherId = new JsonPrimitive(userId);
        JsonPrimitive myId = new JsonPrimitive(me.get("userId").getAsString());
        JsonArray follows = NovelServer.list(me, "follows");
        JsonArray fans = NovelServer.list(other, "fans");
        follows.remove(otherId);
        fans.remove(myId);
        if (on) {
            follows.add(otherId);
            fans.add(myId);
        }
    }

    /** Users I don't follow yet, for the follow suggestions. */
    private static List<JsonObject> suggestions(NovelServer server, JsonObject me) {
        List<JsonObject> answer = new ArrayList<>();
        JsonArray follows = NovelServer.list(me, "follows");
        for (String id : server.users().keySet()) {
            JsonObject user = server.users().getAsJsonObject(id);
            if (user != me && !follows.contains(new JsonPrimitive(id)) && answer.size() < 6) {
                answer.add(user);
            }
        }
        return answer;
    }

    /** One page of someone's follows (type 1) or fans (type 2), as CommentRec of FocusFansRec. */
    private static JsonObject focusPage(NovelServer server, JsonObject owner, JsonObject viewer, NovelServer.Call call) {
        JsonArray ids = NovelServer.list(owner, call.intParam("type", 1) == 1 ? "follows" : "fans");
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement id : ids) {
            users.add(server.users().getAsJsonObject(id.getAsString()));
        }
        JsonArray list = new JsonArray();
        for (JsonObject user : page(users, call)) {
            JsonObject item = new JsonObject();
            item.addProperty("userId", user.get("userId").getAsLong());
            item.addProperty("nickName", user.get("nickName").getAsString());
            item.addProperty("faceAddress", string(user, "facePic"));
            item.addProperty("level", number(user, "level"));
            item.addProperty("focusStatus", viewer == null ? 0 : focusStatus(viewer, user.get("userId").getAsString()));
            // Vouchers between the owner and this user: -1 hides the claim button, 0 offers it.
            JsonObject received = gift(owner, user.get("userId").getAsString());
            item.addProperty("isReceive", received == null ? -1 : received.get("isReceive").getAsInt());
            item.addProperty("isGive", gift(user, owner.get("userId").getAsString()) == null ? 0 : 1);
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", users.size());
        answer.add("list", list);
        return answer;
    }

    /** The newest voucher gift the user has from the giver, or null. */
    private static JsonObject gift(JsonObject user, String fromUserId) {
        JsonObject found = null;
        if (!user.has("voucherGifts")) {
            return null;
        }
        for (JsonElement gift : user.getAsJsonArray("voucherGifts")) {
            if (fromUserId.equals(string(gift.getAsJsonObject(), "fromUserId"))) {
                found = gift.getAsJsonObject();
            }
        }
        return found;
    }

    private static JsonArray recentReads(NovelServer server, JsonObject user) {
        JsonArray answer = new JsonArray();
        JsonArray reads = NovelServer.list(user, "recentReads");
        for (int i = reads.size() - 1; i >= 0; i--) {
            JsonObject read = reads.get(i).getAsJsonObject();
            JsonObject book = server.book(read.get("storyId").getAsString());
            if (book == null) {
                continue;
            }
            JsonObject item = read.deepCopy();
            item.addProperty("storyId", book.get("storyId").getAsString());
            item.add("storyName", book.get("storyName"));
            item.add("authorName", book.get("authorName"));
            item.add("type", book.get("type"));
            item.add("introduce", book.get("intro"));
            item.addProperty("cover", server.image(book.get("cover").getAsString()));
            item.addProperty("isOnShelf", NovelServer.list(user, "shelf").contains(book.get("storyId")) ? 1 : 0);
            answer.add(item);
        }
        return answer;
    }

    private static JsonObject messagePage(JsonObject user, String key, NovelServer.Call call) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement message : NovelServer.list(user, key)) {
            messages.add(message.getAsJsonObject());
        }
        return pageAnswer(messages, call);
    }

    /** The page of items the call asks for, with the count of all of them. */
    private static JsonObject pageAnswer(List<JsonObject> items, NovelServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject item : page(items, call)) {
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", items.size());
        answer.add("list", list);
        return answer;
    }

    private static <T> List<T> page(List<T> items, NovelServer.Call call) {
        int size = call.intParam("pageSize", 10);
        int from = (call.intParam("pageNo", 1) - 1) * size;
        return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(items.size(), from + size));
    }

    private static String setting(NovelServer server, String key) {
        JsonObject settings = server.data.getAsJsonObject("settings");
        return settings.has(key) ? settings.get(key).getAsString() : "0";
    }

    private static String string(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static long number(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsLong() : 0;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
