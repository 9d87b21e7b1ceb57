package com.aldevio.poisonnovel.module.readabout.util;

/**
 * The reader's name for the app's string helpers (date formatting, half- to full-width text);
 * they live in com.aldevio.poisonnovel.util.StringUtils.
 */
public class StringUtils extends com.aldevio.poisonnovel.util.StringUtils {
}
