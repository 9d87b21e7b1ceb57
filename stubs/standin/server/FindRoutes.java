/*
 * Part of the stand-in server (see NovelServer): the endpoints of the app's Find calls, the circle
 * feed. Each post is kept on its author's record ("forumPosts"), with its replies and their nested
 * replies inside it; a like is kept as the liker's id, so it counts once per user; only the author
 * deletes a post or a reply. A post's images are uploaded first to the image host (MineRoutes'
 * m1/upload/image), which keeps and serves them back; the post names their URLs.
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

final class FindRoutes {
    private FindRoutes() {
    }

    static void register(final NovelServer server) {
        final JsonObject forum = server.data.getAsJsonObject("forum");

        // Posts.
        server.route("m1/forum/comment/saveStoryForumComment", call -> {
            JsonObject user = call.requireUser();
            String content = call.param("content");
            if (content == null || content.trim().isEmpty()) {
                throw new NovelServer.Failure(400, "评论内容不能为空");
            }
            JsonObject post = new JsonObject();
            post.addProperty("id", String.valueOf(server.nextId()));
            post.addProperty("boardId", call.intParam("boardId", 3));
            post.addProperty("content", content);
            post.addProperty("createTime", System.currentTimeMillis());
            post.addProperty("type", 1);
            post.addProperty("userId", user.get("userId").getAsString());
            JsonArray images = new JsonArray();
            JsonArray sizes = new JsonArray();
            String files = call.param("files");
            for (String url : files == null ? new String[0] : files.split(",")) {
                if (!url.trim().isEmpty()) {
                    images.add(url.trim());
                    // No sizes are known: the detail screen then shows each image at its default height.
                    sizes.add(new JsonObject());
                }
            }
            post.add("imageFiles", images);
            post.add("imageMapFiles", sizes);
            post.add("likedBy", new JsonArray());
            post.add("replies", new JsonArray());
            NovelServer.list(user, "forumPosts").add(post);
            return null;
        });
        server.route("m1/forum/comment/findStoryForumComment", call -> {
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject post : allPosts(server)) {
                if (post.get("boardId").getAsString().equals(call.param("boardId"))) {
                    posts.add(post);
                }
            }
            Comparator<JsonObject> newest = Comparator.comparingLong(post -> post.get("id").getAsLong());
            if ("true".equals(call.param("isOrderByHot"))) {
                posts.sort(Comparator.<JsonObject>comparingInt(post -> post.getAsJsonArray("likedBy").size())
                        .thenComparingInt(post -> post.getAsJsonArray("replies").size())
                        .thenComparing(newest).reversed());
            } else {
                posts.sort(newest.reversed());
            }
            JsonArray list = new JsonArray();
            for (JsonObject post : page(posts, call)) {
                list.add(postView(server, post, call.user));
            }
            return pageOf(list, posts.size());
        });
        server.route("m1/forum/comment/likeOrDisLike", call -> {
            like(call.requireUser(), post(server, call.param("id")), call.param("isLike"));
            return null;
        });
        server.route("m1/forum/comment/modifyIsDelete", call -> {
            JsonObject user = call.requireUser();
            JsonObject post = post(server, call.param("id"));
            if (!post.get("userId").getAsString().equals(user.get("userId").getAsString())) {
                throw new NovelServer.Failure(403, "只能删除自己的帖子");
            }
            NovelServer.list(user, "forumPosts").remove(post);
            return null;
        });

        // Replies: parentId "0" (or none) answers the post, another parentId answers that reply.
        server.route("m1/forum/reply/saveStoryForumReply", call -> {
            JsonObject user = call.requireUser();
            String content = call.param("content");
            if (content == null || content.trim().isEmpty()) {
                throw new NovelServer.Failure(400, "评论内容不能为空");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("id", String.valueOf(server.nextId()));
            reply.addProperty("boardId", call.param("boardId"));
            reply.addProperty("content", content);
            reply.addProperty("createTime", System.currentTimeMillis());
            reply.addProperty("userId", user.get("userId").getAsString());
            String parentId = call.param("parentId");
            if (parentId == null || parentId.isEmpty() || parentId.equals("0")) {
                JsonObject post = post(server, call.param("commentId"));
                reply.addProperty("commentId", post.get("id").getAsString());
                reply.addProperty("parentId", "0");
                reply.add("likedBy", new JsonArray());
                reply.add("list", new JsonArray());
                post.getAsJsonArray("replies").add(reply);
            } else {
                JsonObject parent = reply(server, parentId);
                if (!parent.get("parentId").getAsString().equals("0")) {
                    parent = reply(server, parent.get("parentId").getAsString());
                }
                reply.addProperty("commentId", parent.get("commentId").getAsString());
                reply.addProperty("parentId", parent.get("id").getAsString());
                String toUserId = call.param("toUserId");
                if (toUserId != null && server.users().has(toUserId)) {
                    reply.addProperty("toUserId", toUserId);
                }
                parent.getAsJsonArray("list").add(reply);
            }
            return null;
        });
        server.route("m1/forum/reply/findStoryForumReply", call -> {
            // A post deleted meanwhile has no replies left.
            List<JsonObject> replies = new ArrayList<>();
            for (JsonObject post : allPosts(server)) {
                if (post.get("id").getAsString().equals(call.param("commentId"))) {
                    for (JsonElement reply : post.getAsJsonArray("replies")) {
                        replies.add(reply.getAsJsonObject());
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject reply : page(replies, call)) {
                list.add(replyView(server, reply, call.user));
            }
            return pageOf(list, replies.size());
        });
        server.route("m1/forum/reply/likeOrDisLike", call -> {
            like(call.requireUser(), reply(server, call.param("id")), call.param("isLike"));
            return null;
        });
        server.route("m1/forum/reply/modifyIsDelete", call -> {
            JsonObject user = call.requireUser();
            JsonObject reply = reply(server, call.param("id"));
            if (!reply.get("userId").getAsString().equals(user.get("userId").getAsString())) {
                throw new NovelServer.Failure(403, "只能删除自己的回复");
            }
            JsonObject post = post(server, reply.get("commentId").getAsString());
            if (!post.getAsJsonArray("replies").remove(reply)) {
                reply(server, reply.get("parentId").getAsString()).getAsJsonArray("list").remove(reply);
            }
            return null;
        });

        // Topics and activities.
        server.route("m1/topicInfo/page", call -> {
            List<JsonObject> topics = new ArrayList<>();
            for (JsonElement topic : forum.getAsJsonArray("topics")) {
                topics.add(topic.getAsJsonObject());
            }
            JsonArray list = new JsonArray();
            for (JsonObject topic : page(topics, call)) {
                JsonObject view = topic.deepCopy();
                JsonArray likedBy = NovelServer.list(topic, "likedBy");
                view.remove("likedBy");
                view.addProperty("likesNum", String.valueOf(likedBy.size()));
                view.addProperty("isLike", call.user != null && likedBy.contains(call.user.get("userId")) ? 1 : 0);
                view.addProperty("faceAddress", server.image(topic.get("faceAddress").getAsString()));
                view.addProperty("topicPic", server.image(topic.get("topicPic").getAsString()));
                view.addProperty("url", server.image(topic.get("url").getAsString()));
                list.add(view);
            }
            return pageOf(list, topics.size());
        });
        server.route("m1/topicInfo/like", call -> {
            JsonObject user = call.requireUser();
            for (JsonElement topic : forum.getAsJsonArray("topics")) {
                if (topic.getAsJsonObject().get("id").getAsString().equals(call.param("refId"))) {
                    like(user, topic.getAsJsonObject(), call.param("likeState"));
                    return null;
                }
            }
            throw new NovelServer.Failure(404, "话题不存在");
        });
        server.route("m1/activity/page", call -> {
            List<JsonObject> activities = new ArrayList<>();
            for (JsonElement activity : forum.getAsJsonArray("activities")) {
                if (call.param("channel") == null || activity.getAsJsonObject().get("channel").getAsString().equals(call.param("channel"))) {
                    activities.add(activity.getAsJsonObject());
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject activity : page(activities, call)) {
                JsonObject view = activity.deepCopy();
                view.addProperty("pic", server.image(activity.get("pic").getAsString()));
                view.addProperty("url", server.image(activity.get("url").getAsString()));
                list.add(view);
            }
            return pageOf(list, activities.size());
        });
    }

    /** isLike "1" adds the user's like once, anything else takes it back. */
    private static void like(JsonObject user, JsonObject target, String isLike) {
        JsonArray likedBy = NovelServer.list(target, "likedBy");
        JsonPrimitive userId = new JsonPrimitive(user.get("userId").getAsString());
        likedBy.remove(userId);
        if ("1".equals(isLike)) {
            likedBy.add(userId);
        }
    }

    private static List<JsonObject> allPosts(NovelServer server) {
        List<JsonObject> posts = new ArrayList<>();
        for (Map.Entry<String, JsonElement> user : server.users().entrySet()) {
            JsonObject record = user.getValue().getAsJsonObject();
            if (record.has("forumPosts")) {
                for (JsonElement post : record.getAsJsonArray("forumPosts")) {
                    posts.add(post.getAsJsonObject());
                }
            }
        }
        return posts;
    }

    private static JsonObject post(NovelServer server, String id) throws NovelServer.Failure {
        for (JsonObject post : allPosts(server)) {
            if (post.get("id").getAsString().equals(id)) {
                return post;
            }
        }
        throw new NovelServer.Failure(404, "帖子不存在");
    }

    /** A reply to a post, or a reply nested under one. */
    private static JsonObject reply(NovelServer server, String id) throws NovelServer.Failure {
        for (JsonObject post : allPosts(server)) {
            for (JsonElement reply : post.getAsJsonArray("replies")) {
                if (reply.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return reply.getAsJsonObject();
                }
                for (JsonElement nested : reply.getAsJsonObject().getAsJsonArray("list")) {
                    if (nested.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return nested.getAsJsonObject();
                    }
                }
            }
        }
        throw new NovelServer.Failure(404, "回复不存在");
    }

    /** The post as CircleCommentInfoEntity reads it, with isLike for the asking user. */
    private static JsonObject postView(NovelServer server, JsonObject post, JsonObject viewer) {
        JsonObject view = post.deepCopy();
        JsonArray likedBy = (JsonArray) view.remove("likedBy");
        JsonArray replies = (JsonArray) view.remove("replies");
        view.addProperty("likesCount", likedBy.size());
        view.addProperty("isLike", viewer != null && likedBy.contains(viewer.get("userId")) ? 1 : 0);
        view.addProperty("replyCount", replies.size());
        view.add("userInfo", userInfo(server, post.get("userId").getAsString()));
        return view;
    }

    /** A reply as CircleCommentRelysEntity reads it, its nested replies as ReplysEntity. */
    private static JsonObject replyView(NovelServer server, JsonObject reply, JsonObject viewer) {
        JsonObject view = reply.deepCopy();
        JsonArray likedBy = (JsonArray) view.remove("likedBy");
        view.addProperty("likesCount", likedBy.size());
        view.addProperty("isLike", viewer != null && likedBy.contains(viewer.get("userId")) ? 1 : 0);
        view.addProperty("replyCount", view.getAsJsonArray("list").size());
        view.add("userInfo", userInfo(server, reply.get("userId").getAsString()));
        for (JsonElement nested : view.getAsJsonArray("list")) {
            JsonObject item = nested.getAsJsonObject();
            item.add("userInfo", userInfo(server, item.get("userId").getAsString()));
            if (item.has("toUserId")) {
                item.add("toUserInfo", userInfo(server, item.get("toUserId").getAsString()));
            }
        }
        return view;
    }

    private static JsonObject userInfo(NovelServer server, String userId) {
        JsonObject user = server.users().getAsJsonObject(userId);
        JsonObject info = new JsonObject();
        info.addProperty("userId", userId);
        if (user != null) {
            for (String field : new String[]{"nickName", "facePic", "level"}) {
                if (user.has(field)) {
                    info.add(field, user.get(field));
                }
            }
        }
        return info;
    }

    private static <T> List<T> page(List<T> items, NovelServer.Call call) {
        int size = call.intParam("pageSize", 10);
        int from = Math.max(call.intParam("pageNo", 1) - 1, 0) * size;
        return items.subList(Math.min(from, items.size()), Math.min(from + size, items.size()));
    }

    private static JsonObject pageOf(JsonArray list, int total) {
        JsonObject page = new JsonObject();
        page.addProperty("total", total);
        page.add("list", list);
        return page;
    }
}
