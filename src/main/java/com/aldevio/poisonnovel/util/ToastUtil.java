/*
 * Shows short, vertically centred toasts and drops a repeat of the same message text within three
 * seconds of its last display. One shared Toast reference lets each new message cancel the toast
 * on screen. The time each message was last shown is kept in a SoftHashMap keyed by its text.
 */
package com.aldevio.poisonnovel.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast工具类
 */

public class ToastUtil {

    private static final long Interval = 3000l;
    private static final SoftHashMap<String, Long> map = new SoftHashMap<>();
    private static Toast toast = null;

    public static void toast(String msg) {
        toast(ContextHolder.getContext(), msg);
    }

    public static void toast(int resId) {
        toast(ContextHolder.getContext(), ContextHolder.getContext().getString(resId));
    }


    private static void toast(Context context, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // A message not yet seen starts at 0, so it always passes the interval check.
            Long lastTime = 0l;
            if (map.containsKey(msg)) {
                lastTime = map.get(msg);
            }
            final Long thisTime = System.currentTimeMillis();
            // E.g. text shown at 10000 ms is ignored until 13000 ms.
            if (thisTime >= (lastTime + Interval)) {
                if (toast != null) {
                    toast.cancel();
                }
                if (context != null) {
                    toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                    // The time is recorded only when the toast is shown, so a call with a null
                    // context doesn't start the quiet period.
                    map.put(msg, thisTime);
                }
            }
        }
    }
}
