/*
 * Shared, wall-clock based rate limiter for progress notices.
 */
package com.aldevio.poisonnovel.download.utilities;

/**
 * Limits progress notices: needToNotify is true at most once per interval.
 */
public class TickTack {
    private static final long INTERVAL = 1000;
    private static final TickTack instance = new TickTack();
    private long lastStamp;

    public static TickTack getInstance() {
        return instance;
    }

    /**
     * synchronized so that two threads cannot both get true within one interval.
     */
    public synchronized boolean needToNotify() {
        long stamp = System.currentTimeMillis();
        // The test is strictly greater than. After a true at 5000 ms, a call at 6000 gives false
        // and one at 6001 gives true. lastStamp starts at 0, so the first call is true.
        if (stamp - lastStamp > INTERVAL) {
            lastStamp = stamp;
            return true;
        }
        return false;
    }
}
