/*
 * Static stack of live activities plus a back-press timer, shared process-wide. finish and
 * finishAll remove each entry before finishing it, so a later remove for the same activity finds
 * nothing to remove.
 */
package com.aldevio.poisonnovel.util;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of live activities, filled by LifecycleApplication as activities are created and
 * destroyed. peek is the activity on top; onExit quits the app on a second back press.
 */
public class ActivityManage {
    /** Two back presses within this many milliseconds exit the app. */
    private static final long EXIT_INTERVAL = 2000;
    private static final Stack<Activity> activities = new Stack<>();
    private static long lastBackTime;

    public static void push(Activity activity) {
        activities.push(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    public static Activity peek() {
        // An empty stack gives null instead of the EmptyStackException that Stack.peek would
        // throw.
        return activities.isEmpty() ? null : activities.peek();
    }

    /** Finishes the activity on top. */
    public static void finish() {
        Activity top = peek();
        if (top != null) {
            activities.remove(top);
            top.finish();
        }
    }

    public static void finishAll() {
        while (!activities.isEmpty()) {
            // pop removes each entry before finish, so the loop ends even if finishing leads to
            // remove for the same activity.
            activities.pop().finish();
        }
    }

    /** First back press shows a hint; a second one within EXIT_INTERVAL finishes every activity. */
    public static void onExit() {
        long now = System.currentTimeMillis();
        // lastBackTime starts at 0, so the first press always shows the hint. Presses at t and
        // t+1500 ms exit; presses at t and t+2500 ms only show the hint again.
        if (now - lastBackTime > EXIT_INTERVAL) {
            lastBackTime = now;
            ToastUtil.toast("再按一次退出程序");
        } else {
            finishAll();
        }
    }
}
