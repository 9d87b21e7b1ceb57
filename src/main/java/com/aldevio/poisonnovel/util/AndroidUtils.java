/*
 * Static helpers with no shared state. The unit conversions use the display density of the given
 * Context. getValue parses a numeric string and builds a short count through formatCount and trim,
 * then adds the unit and heat words. getDeviceId reads ANDROID_ID through ContextHolder's context.
 */
package com.aldevio.poisonnovel.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Collection;
import java.util.Locale;
import java.util.UUID;

/**
 * Small helpers used across the screens: unit conversion, screen width, counts shown as
 * "1.2万"-style values, version code and device id.
 */
public class AndroidUtils {
    /** Unit words selected by getValue's type argument (rank lists); any other type adds none. */
    private static final String[] RANK_UNITS = {"", "", "", "", "", "", "月票", "推荐票", "打赏"};

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, giving 28 px rather than 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float px2dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int sp2px(Context context, float sp) {
        // Same rounding, but with scaledDensity, which also follows the user's font size setting.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getCollectionSize(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    /** Number of days in the month (month 0-based, as Calendar counts). */
    public static int getMonthDay(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // clear resets every field so that today's day and time do not leak in. Month 1 gives 29
        // in a leap year and 28 otherwise; month 0 gives 31.
        cal.clear();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** A random name for an uploaded file. */
    public static String randomFileName() {
        // 32 hex characters: the 36-character UUID with its four hyphens removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String encodeParams(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    public static String getDeviceId() {
        Context context = ContextHolder.getContext();
        String id = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Never returns null: a missing context or ANDROID_ID gives an empty string.
        return id == null ? "" : id;
    }

    public static String getVersionCode(Context context) {
        try {
            // The int versionCode is turned into text; a missing package gives an empty string.
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** A count as shown on the screens: below 10000 as is, then "x.x万", from 10^8 "x.x亿". */
    public static String getValue(String value) {
        return getValue(value, 0, false);
    }

    /**
     * Like getValue(String), followed by the unit of the rank type (see RANK_UNITS) and, when
     * isHot, the word "热度". A value that is not a number is returned as given.
     */
    public static String getValue(String value, int type, boolean isHot) {
        if (TextUtils.isEmpty(value)) {
            // Null or empty input counts as zero, so getValue(null) gives "0".
            value = "0";
        }
        double number;
        try {
            // Surrounding spaces are trimmed first, so " 12345 " parses as 12345.0; decimals and
            // exponents are accepted too.
            number = Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            // Non-numeric text such as "abc" comes back unchanged, without a unit or 热度.
            return value;
        }
        return formatCount(number) + unit(type) + (isHot ? "热度" : "");
    }

    public static String getTopValue(int value, int type, boolean isHot) {
        return getValue(String.valueOf(value), type, isHot);
    }

    private static String unit(int type) {
        // Types 6 to 8 add 月票, 推荐票 or 打赏. Types 0 to 5 and any out-of-range type, including
        // negatives, add nothing.
        return type >= 0 && type < RANK_UNITS.length ? RANK_UNITS[type] : "";
    }

    private static String formatCount(double number) {
        // Checks the largest unit first and uses one decimal, formatted with Locale.CHINA. For
        // example, 123456789 gives 1.2亿 and 12345 gives 1.2万. Rounding can reach the next unit:
        // 99999 gives 10万, and 99999999 gives 10000万, not 1亿.
        if (Math.abs(number) >= 100000000) {
            return trim(String.format(Locale.CHINA, "%.1f", number / 100000000)) + "亿";
        } else if (Math.abs(number) >= 10000) {
            return trim(String.format(Locale.CHINA, "%.1f", number / 10000)) + "万";
        }
        // Below 10000 the value is truncated toward zero: 99.9 gives 99, and -3.7 gives -3.
        return String.valueOf((long) number);
    }

    private static String trim(String decimal) {
        // Drops only a trailing .0: 20000 gives 2.0 and then 2万, while 25000 stays 2.5万.
        return decimal.endsWith(".0") ? decimal.substring(0, decimal.length() - 2) : decimal;
    }
}
