/*
 * Mutable record of one download: the id, the source url, the name, a status string and byte
 * progress. equals and hashCode use only id, so lists and hash collections treat two entries with
 * the same id as one.
 */
package com.aldevio.poisonnovel.download.entities;

import com.aldevio.poisonnovel.download.core.DownloadStatus;

import java.io.Serializable;

/**
 * One file to download (a chapter): its url, name, progress and status. Two entries are equal
 * when their ids are.
 */
public class DownloadEntry implements Serializable {
    private static final long serialVersionUID = -8243546231750389764L;

    /**
     * The id is the sole key for equality and hashing. Changing it while the entry sits in a
     * HashMap or HashSet makes it unfindable there.
     */
    private String id;
    private String name;
    private String url;
    /**
     * Starts idle. DownloadManager moves it to waiting when queued and to cancelled when dropped
     * from the queue.
     */
    private String status = DownloadStatus.idle;
    /**
     * These are int byte counts, so values above Integer.MAX_VALUE (about 2.1 billion) cannot be
     * held.
     */
    private int currentLength;
    private int totalLength;
    private boolean isSupportRange;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCurrentLength() {
        return currentLength;
    }

    public void setCurrentLength(int currentLength) {
        this.currentLength = currentLength;
    }

    public int getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(int totalLength) {
        this.totalLength = totalLength;
    }

    public boolean getIsSupportRange() {
        return isSupportRange;
    }

    public void setIsSupportRange(boolean isSupportRange) {
        this.isSupportRange = isSupportRange;
    }

    /** Back to the start: nothing downloaded, length unknown. */
    public void reset() {
        // Status is left unchanged, so callers set it separately, as cancelAll does just before
        // calling reset.
        currentLength = 0;
        totalLength = 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof DownloadEntry)) {
            return false;
        }
        String otherId = ((DownloadEntry) o).id;
        // Two entries whose ids are both null count as equal.
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which stays consistent with equals treating null ids as equal.
        return id == null ? 0 : id.hashCode();
    }
}
