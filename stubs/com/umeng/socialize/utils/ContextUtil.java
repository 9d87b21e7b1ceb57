/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), written from the app's calls.
 * Reads the app's package through the application context that UMConfigure.preInit hands to the
 * served UMeng common library.
 */
package com.umeng.socialize.utils;

import com.umeng.commonsdk.service.UMGlobalContext;

public class ContextUtil {
    public static String getPackageName() {
        return UMGlobalContext.getAppContext().getPackageName();
    }
}
