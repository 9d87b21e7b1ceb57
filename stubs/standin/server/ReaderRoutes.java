/*
 * Part of the stand-in server (see NovelServer): the endpoints of the app's Reader calls. Chapter
 * lists and texts come from the catalogue's chapters; a paid chapter's text is given only to a
 * user who bought it (the user's list "bought"), and buying takes the price from the user's
 * vouchers, then gold, refusing when they don't come to more than the price, and records the
 * purchase (PayRoutes' account records).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

final class ReaderRoutes {
    private ReaderRoutes() {
    }

    static void register(final NovelServer server) {
        server.route("m1/storyChapter/getNextChapters", call -> {
            // "换一本": the book after this one in the catalogue, the first after the last.
            JsonArray books = server.books();
            JsonObject book = book(server, call.param("storyId"));
            int next = 1;
            while (books.get(next - 1) != book) {
                next++;
            }
            return DetailRoutes.chapters(server, books.get(next % books.size()).getAsJsonObject(), call.user);
        });
        server.route("m1/storyChapter/content", call -> {
            JsonObject chapter = chapter(server, call.param("chapterId"));
            if (!chapter.get("free").getAsBoolean() && !bought(call.user, chapter)) {
                throw new NovelServer.Failure(403, "本章为付费章节，请先订阅");
            }
            return chapter.get("content");
        });
        server.route("m1/storyChapter/contentPreview", call -> {
            String content = chapter(server, call.param("chapterId")).get("content").getAsString();
            int end = content.indexOf('\n');
            return new JsonPrimitive(end > 0 ? content.substring(0, end) : content.substring(0, content.length() / 2) + "……");
        });
        server.route("m1/storyChapter/buy", call -> buy(server, call.requireUser(), call.param("chapterId"), 100));
        server.route("m1/storyChapter/buyChapters", call -> {
            String ids = call.param("chapterIds");
            int count = ids == null || ids.isEmpty() ? 0 : ids.split(",").length;
            int discount = 100;
            for (JsonElement element : server.data.getAsJsonArray("chapterDiscounts")) {
                for (java.util.Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                    if (count >= Integer.parseInt(entry.getKey())) {
                        discount = Math.min(discount, entry.getValue().getAsInt());
                    }
                }
            }
            return buy(server, call.requireUser(), ids, discount);
        });
        server.route("m1/storyChapter/getDiscounts", call -> server.data.get("chapterDiscounts"));
        server.route("m1/storyChapter/getAutoPay", call -> {
            // The app sends the book's id under the name chapterId.
            JsonObject answer = new JsonObject();
            answer.addProperty("status", NovelServer.list(call.requireUser(), "autoPay").contains(new JsonPrimitive(call.param("chapterId"))) ? 1 : 0);
            answer.addProperty("type", 0);
            return answer;
        });
        server.route("m1/storyChapter/setAutoPay", call -> {
            JsonArray autoPay = NovelServer.list(call.requireUser(), "autoPay");
            JsonPrimitive storyId = new JsonPrimitive(book(server, call.param("storyId")).get("storyId").getAsString());
            autoPay.remove(storyId);
            // The reader sends the switch's state as sourceId.
            if (call.intParam("sourceId", 0) == 1) {
                autoPay.add(storyId);
            }
            return null;
        });
        server.route("m1/storyChapter/saveReading", call -> {
            JsonObject user = call.requireUser();
            JsonObject chapter = chapter(server, call.param("chapterId"));
            String storyId = chapter.get("storyId").getAsString();
            JsonArray reads = NovelServer.list(user, "recentReads");
            for (int i = reads.size() - 1; i >= 0; i--) {
                if (reads.get(i).getAsJsonObject().get("storyId").getAsString().equals(storyId)) {
                    reads.remove(i);
                }
            }
            JsonObject read = new JsonObject();
            read.addProperty("storyId", storyId);
            read.addProperty("chapterId", chapter.get("id").getAsString());
            read.add("chapterName", chapter.get("title"));
            read.addProperty("readTime", System.currentTimeMillis());
            reads.add(read);
            return null;
        });
        server.route("m1/statistics/startup", call -> {
            // Page views (flag 5) and reading times (flag 6) come as JSON arrays; reading times
            // add up to the user's "readingTime" in seconds. Other flags only count.
            JsonObject user = call.requireUser();
            String flag = call.param("flag");
            JsonArray records;
            try {
                String data = call.param("data");
                records = data == null || data.isEmpty() ? new JsonArray() : new JsonParser().parse(data).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new NovelServer.Failure(400, "数据格式错误");
            }
            for (JsonElement record : records) {
                if ("6".equals(flag)) {
                    JsonObject time = record.getAsJsonObject();
                    long seconds = (time.get("endTime").getAsLong() - time.get("startTime").getAsLong()) / 1000;
                    long total = user.has("readingTime") ? user.get("readingTime").getAsLong() : 0;
                    user.addProperty("readingTime", total + Math.max(seconds, 0));
                }
            }
            NovelServer.list(user, "statistics" + flag).addAll(records.size() == 0 ? NovelServer.array(new JsonObject()) : records);
            return null;
        });
        server.route("m1/storyChapter/report", call -> {
            JsonObject report = new JsonObject();
            report.addProperty("userId", call.requireUser().get("userId").getAsString());
            for (String name : new String[]{"descn", "storyId", "chapterId", "type"}) {
                report.addProperty(name, call.param(name));
            }
            NovelServer.list(server.data, "chapterReports").add(report);
            return null;
        });
        server.route("m1/story/relationList", call -> {
            // Books like this one: the rest of the catalogue, ten a page.
            int page = call.intParam("pageNo", 1);
            JsonArray answer = new JsonArray();
            int index = 0;
            for (JsonElement element : server.books()) {
                JsonObject book = element.getAsJsonObject();
                if (!book.get("storyId").getAsString().equals(call.param("storyId")) && index++ / 10 == page - 1) {
                    JsonObject entity = new JsonObject();
                    entity.addProperty("storyId", book.get("storyId").getAsString());
                    entity.add("story", DetailRoutes.story(server, book, call.user));
                    answer.add(entity);
                }
            }
            return answer;
        });
    }

    private static JsonObject book(NovelServer server, String storyId) throws NovelServer.Failure {
        JsonObject book = server.book(String.valueOf(storyId));
        if (book == null) {
            throw new NovelServer.Failure(404, "该小说已下架");
        }
        return book;
    }

    /** The chapter with that id, with its book's storyId added. */
    private static JsonObject chapter(NovelServer server, String chapterId) throws NovelServer.Failure {
        for (JsonElement book : server.books()) {
            for (JsonElement chapter : book.getAsJsonObject().getAsJsonArray("chapters")) {
                if (chapter.getAsJsonObject().get("id").getAsString().equals(chapterId)) {
                    JsonObject copy = chapter.getAsJsonObject().deepCopy();
                    copy.add("storyId", book.getAsJsonObject().get("storyId"));
                    return copy;
                }
            }
        }
        throw new NovelServer.Failure(404, "章节不存在");
    }

    private static boolean bought(JsonObject user, JsonObject chapter) {
        return user != null && NovelServer.list(user, "bought").contains(new JsonPrimitive(chapter.get("id").getAsString()));
    }

    /**
     * Buys the paid, not yet bought chapters among ids (comma separated) at discount percent of
     * their price: vouchers are spent first, then gold. Answers the account after it.
     */
    private static JsonElement buy(NovelServer server, JsonObject user, String ids, int discount) throws NovelServer.Failure {
        JsonArray bought = NovelServer.list(user, "bought");
        JsonArray buying = new JsonArray();
        String storyId = "";
        long price = 0;
        for (String id : (ids == null ? "" : ids).split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            JsonObject chapter = chapter(server, id.trim());
            JsonPrimitive chapterId = new JsonPrimitive(chapter.get("id").getAsString());
            if (!chapter.get("free").getAsBoolean() && !bought.contains(chapterId) && !buying.contains(chapterId)) {
                buying.add(chapterId);
                storyId = chapter.get("storyId").getAsString();
                price += chapter.get("price").getAsLong();
            }
        }
        if (buying.size() == 0) {
            throw new NovelServer.Failure(400, "没有需要购买的章节");
        }
        price = Math.round(price * discount / 100.0);
        JsonObject account = user.getAsJsonObject("account");
        long voucher = account.get("voucher").getAsLong();
        // The app spends "gold" (UserAccountRec.getAvailableGold answers it) and vouchers.
        long gold = account.get("gold").getAsLong();
        if (gold + voucher <= price) {
            throw new NovelServer.Failure(402, "余额不足，请先充值");
        }
        long fromVoucher = Math.min(voucher, price);
        account.addProperty("voucher", voucher - fromVoucher);
        for (String field : new String[]{"gold", "availableGold"}) {
            account.addProperty(field, account.get(field).getAsLong() - (price - fromVoucher));
        }
        bought.addAll(buying);
        PayRoutes.record(user, PayRoutes.PURCHASE, "订阅《" + server.book(storyId).get("storyName").getAsString() + "》"
                + buying.size() + "章，消费" + (price - fromVoucher) + "火星币" + (fromVoucher > 0 ? "、" + fromVoucher + "火星券" : ""));
        return Routes.account(user);
    }
}
