/*
 * Part of the stand-in server (see NovelServer): the endpoints of the app's Welfare calls.
 * A sign-in is recorded once per user per day (user "signDays", yyyy-MM-dd); the streak counts
 * consecutive signed days; each sign-in gives one lottery draw; tasks report what the user did.
 * Gifts, task rewards and lottery prizes are recorded only: nothing here grants currency.
 * A make-up sign-in costs MAKE_UP_COST coins from the user's account. The last book read and the
 * reading time come from the reader's records on the user ("recentReads", "readingTime").
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Random;

final class WelfareRoutes {
    static final int MAKE_UP_COST = 20;
    private static final DateTimeFormatter NUMBER = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final Random RANDOM = new Random();

    private WelfareRoutes() {
    }

    static void register(final NovelServer server) {
        final JsonObject welfare = server.data.getAsJsonObject("welfare");

        server.route("m1/sign/info", call -> {
            JsonObject user = call.requireUser();
            LocalDate today = LocalDate.now();
            JsonArray days = new JsonArray();
            for (LocalDate day = today.withDayOfMonth(1); day.getMonth() == today.getMonth(); day = day.plusDays(1)) {
                JsonObject info = new JsonObject();
                info.addProperty("date", Integer.parseInt(day.format(NUMBER)));
                info.addProperty("dateTime", day.toString());
                info.addProperty("day", day.getDayOfMonth());
                info.addProperty("isToday", day.equals(today) ? 1 : 0);
                info.addProperty("addAmount", 0);
                // 1 signed, 2 missed (offered a make-up sign-in), 0 today unsigned or to come
                info.addProperty("status", signed(user, day) ? 1 : day.isBefore(today) ? 2 : 0);
                days.add(info);
            }
            JsonObject answer = new JsonObject();
            answer.add("amountList", welfare.get("amountList"));
            answer.addProperty("conDays", String.valueOf(streak(user)));
            answer.addProperty("monthInfo", today.toString().substring(0, 7));
            answer.add("storySignInfos", days);
            answer.addProperty("times", draws(user));
            answer.addProperty("todaySign", signed(user, today) ? 1 : 0);
            return answer;
        });
        server.route("m1/sign/doSign", call -> {
            JsonObject user = call.requireUser();
            LocalDate today = LocalDate.now();
            String date = call.param("date");
            LocalDate day = date == null || date.isEmpty() ? today
                    : date.contains("-") ? LocalDate.parse(date) : LocalDate.parse(date, NUMBER);
            if (signed(user, day)) {
                throw new NovelServer.Failure(403, day.equals(today) ? "今天已经签到过了" : "这一天已经签到过了");
            }
            if (day.isAfter(today) || day.getMonth() != today.getMonth() || day.getYear() != today.getYear()) {
                throw new NovelServer.Failure(403, "只能补签本月之前的日期");
            }
            if (day.isBefore(today)) {
                PayRoutes.charge(user, MAKE_UP_COST, "补签" + day);
            }
            NovelServer.list(user, "signDays").add(day.toString());
            user.addProperty("lotteryTimes", draws(user) + 1);
            JsonObject answer = new JsonObject();
            answer.addProperty("addTimes", 1);
            answer.addProperty("times", draws(user));
            return answer;
        });
        server.route("m1/sign/giftTasks", call -> {
            JsonObject user = call.requireUser();
            JsonArray answer = new JsonArray();
            for (JsonElement element : welfare.getAsJsonArray("signGifts")) {
                JsonObject gift = element.getAsJsonObject().deepCopy();
                gift.addProperty("userSignTaskId", gift.get("id").getAsLong());
                gift.addProperty("status", giftState(user, gift));
                answer.add(gift);
            }
            return answer;
        });
        server.route("m1/sign/receiveGift", call -> {
            JsonObject user = call.requireUser();
            for (JsonElement element : welfare.getAsJsonArray("signGifts")) {
                JsonObject gift = element.getAsJsonObject();
                if (gift.get("id").getAsString().equals(call.param("id"))) {
                    if (giftState(user, gift) != 1) {
                        throw new NovelServer.Failure(403, "还不能领取这个礼包");
                    }
                    NovelServer.list(user, "signGiftsClaimed").add(giftKey(gift));
                    return null;
                }
            }
            throw new NovelServer.Failure(404, "没有这个礼包");
        });

        server.route("m1/task/list", call -> {
            JsonObject user = call.requireUser();
            JsonArray list = new JsonArray();
            for (JsonElement element : tasks(welfare, call.intParam("type", 2))) {
                JsonObject task = element.getAsJsonObject().deepCopy();
                task.addProperty("taskUserId", task.get("id").getAsLong());
                task.addProperty("status", taskState(user, task));
                task.remove("doneWhen");
                list.add(task);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            answer.addProperty("readingTime", readingMinutes(user) + "分钟");
            return answer;
        });
        server.route("m1/task/receive", call -> {
            JsonObject user = call.requireUser();
            long taskId = Long.parseLong(call.param("taskId"));
            // taskId 0 claims every finished task of the type given as state (3: the reading tiers)
            JsonArray tasks = taskId == 0 ? tasks(welfare, call.intParam("state", 3)) : tasks(welfare, 0);
            int claimed = 0;
            for (JsonElement element : tasks) {
                JsonObject task = element.getAsJsonObject();
                if ((taskId == 0 || task.get("id").getAsLong() == taskId) && taskState(user, task) == 1) {
                    NovelServer.list(user, "tasksClaimed").add(taskKey(task));
                    claimed++;
                }
            }
            if (claimed == 0) {
                throw new NovelServer.Failure(403, "任务还没有完成");
            }
            return null;
        });
        server.route("m1/welfare/recentRead", call -> {
            JsonArray reads = NovelServer.list(call.requireUser(), "recentReads");
            if (reads.size() == 0) {
                throw new NovelServer.Failure(404, "还没有阅读记录");
            }
            JsonObject book = server.book(reads.get(reads.size() - 1).getAsJsonObject().get("storyId").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("storyId", book.get("storyId").getAsString());
            answer.addProperty("storyName", book.get("storyName").getAsString());
            answer.addProperty("cover", server.image(book.get("cover").getAsString()));
            answer.addProperty("channel", "1");
            return answer;
        });

        // The new-user gift bag: its part is recorded once claimed, and grants nothing.
        server.route("m1/newUser/gift", call -> {
            JsonObject user = call.requireUser();
            int part = call.intParam("part", 0);
            if (part != noob(user).get("part").getAsInt() + 1 || part > 1) {
                throw new NovelServer.Failure(403, "礼包已经领取过了");
            }
            user.addProperty("newbieGiftPart", part);
            return noob(user);
        });

        // The lottery: the server picks the prize among amountList and records the draw.
        server.route("m1/lottery/draw", call -> {
            JsonObject user = call.requireUser();
            int times = draws(user);
            if (times <= 0) {
                throw new NovelServer.Failure(403, "抽奖次数已用完");
            }
            JsonArray amounts = welfare.getAsJsonArray("amountList");
            int prize = amounts.get(RANDOM.nextInt(amounts.size())).getAsInt();
            user.addProperty("lotteryTimes", times - 1);
            JsonObject record = new JsonObject();
            record.addProperty("amount", prize);
            record.addProperty("date", LocalDate.now().toString());
            NovelServer.list(user, "lotteryRecords").add(record);
            return new JsonPrimitive(prize);
        });
        server.route("m1/recommend/list", call -> {
            JsonArray answer = new JsonArray();
            JsonArray ids = welfare.getAsJsonObject("recommend").getAsJsonArray(call.param("columnId"));
            for (int i = 0; ids != null && i < ids.size(); i++) {
                JsonObject book = server.book(ids.get(i).getAsString());
                JsonObject novel = new JsonObject();
                novel.addProperty("id", book.get("storyId").getAsString());
                novel.addProperty("storyId", book.get("storyId").getAsString());
                novel.addProperty("name", book.get("storyName").getAsString());
                novel.addProperty("introduce", book.get("intro").getAsString());
                novel.addProperty("type", book.get("type").getAsString());
                novel.addProperty("cover", server.image(book.get("cover").getAsString()));
                JsonObject story = new JsonObject();
                story.addProperty("id", book.get("storyId").getAsString());
                story.addProperty("name", book.get("storyName").getAsString());
                story.addProperty("authorName", book.get("authorName").getAsString());
                story.addProperty("cover", server.image(book.get("cover").getAsString()));
                novel.add("story", story);
                answer.add(novel);
            }
            return answer;
        });
    }

    /** part: the gift bag parts claimed (0 shows the gift dialog); newbie 1 until it is claimed. */
    static JsonObject noob(JsonObject user) {
        int part = user.has("newbieGiftPart") ? user.get("newbieGiftPart").getAsInt() : 0;
        JsonObject noob = new JsonObject();
        noob.addProperty("newbie", part == 0 ? 1 : 0);
        noob.addProperty("part", part);
        noob.addProperty("giftBagTitle", "新人礼包");
        noob.addProperty("giftBagNote", "连续签到7天");
        return noob;
    }

    static boolean signed(JsonObject user, LocalDate day) {
        return NovelServer.list(user, "signDays").contains(new JsonPrimitive(day.toString()));
    }

    /** Consecutive signed days ending today, or yesterday while today is not signed yet. */
    static int streak(JsonObject user) {
        LocalDate day = LocalDate.now();
        if (!signed(user, day)) {
            day = day.minusDays(1);
        }
        int streak = 0;
        for (; signed(user, day); day = day.minusDays(1)) {
            streak++;
        }
        return streak;
    }

    private static int draws(JsonObject user) {
        return user.has("lotteryTimes") ? user.get("lotteryTimes").getAsInt() : 0;
    }

    /** A streak gift can be claimed once a month: 2 claimed, 1 claimable, 0 not reached. */
    private static int giftState(JsonObject user, JsonObject gift) {
        if (NovelServer.list(user, "signGiftsClaimed").contains(new JsonPrimitive(giftKey(gift)))) {
            return 2;
        }
        return streak(user) >= gift.get("days").getAsInt() ? 1 : 0;
    }

    private static String giftKey(JsonObject gift) {
        return gift.get("id").getAsString() + "@" + LocalDate.now().toString().substring(0, 7);
    }

    /** The tasks of one type (1 newbie, 2 daily, 3 reading), or of all types for 0. */
    private static JsonArray tasks(JsonObject welfare, int type) {
        JsonObject all = welfare.getAsJsonObject("tasks");
        if (type != 0) {
            return all.has(String.valueOf(type)) ? all.getAsJsonArray(String.valueOf(type)) : new JsonArray();
        }
        JsonArray tasks = new JsonArray();
        for (String key : all.keySet()) {
            tasks.addAll(all.getAsJsonArray(key));
        }
        return tasks;
    }

    /** 2 claimed, 1 done and not claimed, 0 not done: what the user did decides it. */
    private static int taskState(JsonObject user, JsonObject task) {
        if (NovelServer.list(user, "tasksClaimed").contains(new JsonPrimitive(taskKey(task)))) {
            return 2;
        }
        String done = task.get("doneWhen").getAsString();
        String today = LocalDate.now().toString();
        boolean finished;
        if (done.equals("signToday")) {
            finished = signed(user, LocalDate.now());
        } else if (done.equals("drawToday")) {
            finished = false;
            for (JsonElement record : NovelServer.list(user, "lotteryRecords")) {
                finished |= record.getAsJsonObject().get("date").getAsString().equals(today);
            }
        } else if (done.equals("paidOrder")) {
            finished = PayRoutes.paidOrders(user) > 0;
        } else if (done.startsWith("read:")) {
            finished = readingMinutes(user) >= Integer.parseInt(done.substring(5));
        } else {
            finished = false;
        }
        return finished ? 1 : 0;
    }

    /** Daily and reading tasks are claimed per day, newbie tasks once. */
    private static String taskKey(JsonObject task) {
        String key = task.get("id").getAsString();
        return task.get("daily").getAsBoolean() ? key + "@" + LocalDate.now() : key;
    }

    /** Minutes read, from the seconds the reader's statistics add up in the user's "readingTime". */
    private static long readingMinutes(JsonObject user) {
        return user.has("readingTime") ? user.get("readingTime").getAsLong() / 60 : 0;
    }
}
