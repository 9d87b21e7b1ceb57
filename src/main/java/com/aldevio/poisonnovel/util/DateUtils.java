/*
 * Formats and parses times for display with SimpleDateFormat under Locale.CHINA. String inputs go
 * through parse, which takes all digits as a millisecond timestamp or tries three date patterns
 * and gives -1 otherwise. The String overloads then either hand the number to the long overloads
 * or return the text unchanged. Relative tips compare against System.currentTimeMillis, and
 * time2Tip2 also uses getTimesnight to find where today and yesterday begin.
 */
package com.aldevio.poisonnovel.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting for the screens: countdowns, relative "x minutes ago" tips, dates and reading
 * time. Timestamps are in milliseconds unless a method says otherwise.
 */
public class DateUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    /**
     * Tried in this order, longest first: parse reads only a prefix of the text, so "yyyy-MM-dd"
     * placed first would accept a full date-time string and drop its time part.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * A new formatter per call, so no SimpleDateFormat instance is shared between threads.
     */
    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * Reads a time given either as a millisecond timestamp or as a date string in one of PATTERNS;
     * returns -1 when it is neither.
     */
    private static long parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        String value = time.trim();
        // An all-digit value is taken as milliseconds before any date pattern is tried.
        if (value.matches("\\d+")) {
            return Long.parseLong(value);
        }
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(value).getTime();
            } catch (ParseException ignored) {
            }
        }
        return -1;
    }

    /** Countdown of seconds as HH:mm:ss (hours may exceed 24), always three number groups. */
    public static String formatSeconds(long seconds) {
        // Example: 3725 seconds gives 1 hour, 3725 % 3600 / 60 = 2 minutes and 5 seconds, so
        // "01:02:05"; 90000 gives "25:00:00".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** Remaining seconds as plain text, e.g. "1天02:03:04", or "02:03:04" under a day. */
    public static String formatDateTime(long seconds) {
        // Example: 90061 seconds is 1 day with 3661 left, giving "1天01:01:01"; the part passed on
        // is always under 24 hours.
        long days = seconds / (24 * 3600);
        String rest = formatSeconds(seconds % (24 * 3600));
        return days > 0 ? days + "天" + rest : rest;
    }

    /** Milliseconds left on the sleep timer as mm:ss. */
    public static String convertTime(long millis) {
        // Example: 125500 ms is 125 whole seconds, giving "02:05"; minutes are not capped at 59,
        // so 3600000 ms gives "60:00".
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The end of today (midnight of the next day), in milliseconds. */
    public static long getTimesnight() {
        Calendar cal = Calendar.getInstance();
        // Calendar is lenient by default, so hour 24 rolls over to 00:00 of the next day.
        cal.set(Calendar.HOUR_OF_DAY, 24);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /** Reading time in seconds as whole minutes with the unit, e.g. "125分钟". */
    public static String timeToMins(String seconds) {
        long value = 0;
        try {
            // Parsed as a double so decimal text works: "7530.9" becomes 7530 and then 125
            // minutes. Empty or unparsable text leaves 0.
            value = TextUtils.isEmpty(seconds) ? 0 : (long) Double.parseDouble(seconds.trim());
        } catch (NumberFormatException ignored) {
        }
        return value / 60 + "分钟";
    }

    /** A timestamp as yyyy-MM-dd HH:mm:ss, the form the reader stores as a chapter's time. */
    public static String unixTimestampToDate(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /** A timestamp as a day, yyyy-MM-dd. */
    public static String unixTimestampToDate2(long time) {
        return format("yyyy-MM-dd", time);
    }

    /**
     * A post or comment time: "刚刚", "x分钟前", "x小时前" within a day, "x天前" within a week,
     * then MM-dd in this year and yyyy-MM-dd before.
     */
    public static String time2Date(long time) {
        // A time in the future gives a negative diff and so falls into the first branch.
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            // Whole units, truncated: a diff of 119 seconds gives 1 minute.
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        // Past seven days the output is absolute: month and day when the year matches the current
        // one, else the full date.
        return format(now.get(Calendar.YEAR) == then.get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd", time);
    }

    /** time2Date for a time given as a timestamp or date string; other text is returned as is. */
    public static String time2Date(String time) {
        long value = parse(time);
        // parse returns -1 for null, so null gives an empty string.
        return value < 0 ? (time == null ? "" : time) : time2Date(value);
    }

    /** A bulletin or notice time as yyyy-MM-dd HH:mm. */
    public static String time2DateStr(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /** time2DateStr for a time given as a timestamp or date string; other text is returned as is. */
    public static String time2DateStr(String time) {
        long value = parse(time);
        return value < 0 ? (time == null ? "" : time) : time2DateStr(value);
    }

    /** Relative tip for a time given as a timestamp or date string (see time2Date). */
    public static String time2Tip(String time) {
        return time2Date(time);
    }

    /**
     * Short tip for the shelf and recent reads: "刚刚", "x分钟前", "x小时前" today, "昨天", then
     * MM-dd (yyyy-MM-dd in an earlier year).
     */
    public static String time2Tip2(String time) {
        long value = parse(time);
        if (value < 0) {
            return time == null ? "" : time;
        }
        long diff = System.currentTimeMillis() - value;
        // The midnight that began today: the end of today minus 24 hours.
        long todayStart = getTimesnight() - DAY;
        // Anything from today's midnight on, including a future time, which takes the first branch
        // because of its negative diff.
        if (value >= todayStart) {
            if (diff < MINUTE) {
                return "刚刚";
            } else if (diff < HOUR) {
                return diff / MINUTE + "分钟前";
            }
            return diff / HOUR + "小时前";
        } else if (value >= todayStart - DAY) {
            return "昨天";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(value);
        return format(now.get(Calendar.YEAR) == then.get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd", value);
    }
}
