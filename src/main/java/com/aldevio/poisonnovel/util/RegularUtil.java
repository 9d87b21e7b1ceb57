/*
 * Validates phone numbers with regular expressions that must match the whole string.
 */
package com.aldevio.poisonnovel.util;

import android.text.TextUtils;

/**
 * Checks of phone numbers typed in the login and bind screens.
 */
public class RegularUtil {

    /** Eleven digits starting with 1. */
    public static boolean isPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1\\d{10}");
    }

    /** A mainland mobile number: 1, then 3 to 9, then nine digits. */
    public static boolean isMobileNO(String phone) {
        // Example: a number beginning 12 passes isPhone but fails here; spaces or a +86 prefix
        // fail both.
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9]\\d{9}");
    }
}
