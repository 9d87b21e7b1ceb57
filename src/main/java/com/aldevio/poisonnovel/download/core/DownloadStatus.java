/*
 * String constants for the states of a download and of each of its threads; code in this package
 * compares them by reference with == and !=, so the shared constants must be assigned, not equal
 * copies.
 */
package com.aldevio.poisonnovel.download.core;

public interface DownloadStatus {
    public static final String idle = "idle";
    public static final String connecting = "connecting";
    public static final String waiting = "waiting";
    public static final String paused = "paused";
    public static final String resumed = "resumed";
    public static final String downloading = "downloading";
    public static final String cancelled = "cancelled";
    public static final String error = "error";
    public static final String completed = "completed";
}
