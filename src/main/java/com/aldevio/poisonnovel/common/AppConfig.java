/*
 * Resolves server base addresses, letting one system property override every host, and builds the
 * image upload address on top of that.
 */
package com.aldevio.poisonnovel.common;

/**
 * Server addresses. One setting, the system property "poisonnovel.server" (e.g.
 * "http://127.0.0.1:8080/"), points every server call at that one host; when it is not set each
 * address keeps the code's own host.
 */
public class AppConfig {
    public static final String SERVER_PROPERTY = "poisonnovel.server";

    /** The setting when it is given, with a trailing '/', else defaultUrl. */
    public static String server(String defaultUrl) {
        String value = System.getProperty(SERVER_PROPERTY);
        // A blank or whitespace-only value counts as unset. Any other value is used as given,
        // surrounding spaces included, because it is not trimmed.
        if (value == null || value.trim().isEmpty()) {
            return defaultUrl;
        }
        return value.endsWith("/") ? value : value + "/";
    }

    /** Image upload address on the image host, for the given kind of image. */
    public static String getUpImageUrl(String type) {
        // type is appended without URL encoding, so it must already be safe to put in a query
        // string.
        return server("https://p.novel-images.example/") + "m1/upload/image?type=" + type;
    }
}
