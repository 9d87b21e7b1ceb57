/*
 * Pulls the first http or https link out of post text with one precompiled pattern.
 */
package com.aldevio.poisonnovel.util.displayContent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the link in a circle post's text.
 */
public class LinkDataUtil {
    /**
     * A link runs from the scheme to the first whitespace or character in U+4E00..U+9FA5, so
     * Chinese text written right after a link ends it.
     */
    private static final Pattern URL = Pattern.compile("https?://[^\\s\\u4e00-\\u9fa5]+");

    /**
     * Two entries: [0] the text to cut from the shown content, [1] the link target. Both are null
     * when the content has no link.
     */
    public static String[] judgeString(String content) {
        String[] result = new String[2];
        if (content == null) {
            return result;
        }
        Matcher matcher = URL.matcher(content);
        if (matcher.find()) {
            result[0] = matcher.group();
            result[1] = matcher.group();
        }
        return result;
    }
}
