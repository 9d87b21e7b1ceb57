/*
 * Each public method names one event and forwards its arguments, in order, to track. The overloads
 * and argument lists only decide what text ends up in that one log line.
 */
package com.aldevio.poisonnovel.util;

import android.util.Log;

/**
 * Stand-in for the analytics (event tracking) helper: the analytics service is not part of this
 * project, so each track call only writes the event and its properties to the log.
 */
public class SensorsDataUtil {
    private static final String TAG = "SensorsData";

    /**
     * Example: track("Screening", "hot") logs "Screening | hot". Arguments become text through
     * their toString, null prints as "null", and a call with no properties logs the event name
     * alone.
     */
    private static void track(String event, Object... properties) {
        StringBuilder sb = new StringBuilder(event);
        for (Object property : properties) {
            sb.append(" | ").append(property);
        }
        Log.d(TAG, sb.toString());
    }

    public static void trackAddBookShelves(Object book, String method) {
        track("AddBookShelves", book, method);
    }

    public static void trackAfterSearch(Object result, String keyWord, int count, boolean isRecommend) {
        // count and isRecommend are boxed and printed as a number and as true or false.
        track("AfterSearch", result, keyWord, count, isRecommend);
    }

    public static void trackBannerAndListPage(String page, String heading, String module, String name, int type) {
        track("BannerAndListPage", page, heading, module, name, type);
    }

    public static void trackBookDetail(Object book, Object comments, Object resource) {
        track("BookDetail", book, comments, resource);
    }

    public static void trackBookExit(Object book, String chapterName, int type) {
        track("BookExit", book, chapterName, type);
    }

    public static void trackBookRead(Object book, String chapterName, Object resource) {
        track("BookRead", book, chapterName, resource);
    }

    public static void trackBottomOfTheNavigation(int position) {
        track("BottomOfTheNavigation", position);
    }

    public static void trackMine() {
        // No properties, so the line is just "Mine".
        track("Mine");
    }

    public static void trackNewbieGiftBag(String part) {
        track("NewbieGiftBag", part);
    }

    public static void trackNovelShelf() {
        track("NovelShelf");
    }

    public static void trackScreening(String tag) {
        track("Screening", tag);
    }

    public static void trackSelect(String heading, String module, String name) {
        track("Select", heading, module, name);
    }

    public static void trackTaskClick(Object task) {
        track("TaskClick", task);
    }

    public static void trackTaskClick(Object task, String type) {
        // Both overloads log the same event name; this one adds the type as a second property.
        track("TaskClick", task, type);
    }

    public static void trackTasktRewards(Object task, int position, String type) {
        track("TasktRewards", task, position, type);
    }

    public static void trackVisitPay(Object source) {
        track("VisitPay", source);
    }

    public static void trackVotesAndReward(Object story, String type, Object source) {
        // Arguments appear in parameter order, so the story comes before the type and the source.
        track("VotesAndReward", story, type, source);
    }

    public static void trackVotesBookReview(Object novelId, int length) {
        // novelId is logged through its toString, and length as a plain number.
        track("VotesBookReview", novelId, length);
    }
}
