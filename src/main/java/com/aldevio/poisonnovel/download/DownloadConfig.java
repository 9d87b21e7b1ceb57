/*
 * Holds one shared DownloadConfig that maps a chapter name to its file in the current download
 * folder, and caps how many downloads run at once. The folder applies to every later
 * getDownloadFile call, so it has to be set before a book's chapters are resolved.
 */
package com.aldevio.poisonnovel.download;

import java.io.File;

/**
 * Settings of the chapter downloader: the folder downloads go to (set per book before a batch
 * starts) and how many chapters download at once.
 */
public class DownloadConfig {
    /** Chapter files carry the reader's cache suffix, so the reader finds them. */
    private static final String SUFFIX = ".nb";
    /**
     * Single shared instance, so a folder set through it is seen by every caller.
     */
    private static final DownloadConfig config = new DownloadConfig();
    private File downloadDir;
    /**
     * DownloadManager.startNext compares its running count with this value. With 3, a fourth
     * queued entry waits until one of the three stops.
     */
    private final int maxDownloadTasks = 3;

    public static DownloadConfig getConfig() {
        return config;
    }

    public void setDownloadDir(File downloadDir) {
        this.downloadDir = downloadDir;
    }

    public int getMaxDownloadTasks() {
        return maxDownloadTasks;
    }

    /** The file a chapter of the given name is downloaded to; the folder is created if missing. */
    public File getDownloadFile(String name) {
        // A null folder skips creation, and the File then has no parent. For example, name "c1"
        // gives just "c1.nb".
        if (downloadDir != null && !downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        return new File(downloadDir, name + SUFFIX);
    }
}
