/*
 * Static string helpers: the resource lookups need ContextHolder to hold a context first, and the
 * rest depend only on their arguments.
 */
package com.aldevio.poisonnovel.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * String helpers: resources through the application context, date formatting, joining a label
 * and a value, and half-width to full-width conversion for the reader's paragraphs.
 */
public class StringUtils {

    public static String getString(int resId) {
        return ContextHolder.getContext().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return ContextHolder.getContext().getString(resId, formatArgs);
    }

    public static String dateConvert(long time, String pattern) {
        // A new SimpleDateFormat on every call, since one instance cannot be shared across
        // threads; Locale.CHINA sets the language of any month or weekday names in the pattern.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** The label followed by the value, e.g. "余额：" and "30" give "余额：30". */
    public static String subString(String label, String value) {
        // A null side counts as empty, so two nulls give "".
        return (label == null ? "" : label) + (value == null ? "" : value);
    }

    /**
     * Half-width characters to full-width: a space becomes the ideographic space and the printable
     * ASCII range '!'..'~' moves to U+FF01..U+FF5E, so text lines up with Chinese characters.
     */
    public static String halfToFull(String input) {
        if (input == null) {
            return null;
        }
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == ' ') {
                chars[i] = '\u3000';
            } else if (chars[i] >= '!' && chars[i] <= '~') {
                // The offset moves the ASCII block onto the full-width block, e.g. 'A' (0x41)
                // becomes U+FF21 'Ａ'; other characters, Chinese text and line breaks included,
                // stay as they are.
                chars[i] = (char) (chars[i] + 0xFEE0);
            }
        }
        return new String(chars);
    }
}
