/*
 * Event-statistics entry points whose bodies are empty, so calls record nothing.
 */
package com.aldevio.poisonnovel.util;

import java.util.Map;

//友盟统计事件统计
public class UMStaticUtil {

    public static void onEvent(String eventID) {
    }

    public static void onEvent(String eventID, Map<String, String> map) {
    }

    public static void onFindEvent(String eventID, Map<String, String> map) {
    }

}
