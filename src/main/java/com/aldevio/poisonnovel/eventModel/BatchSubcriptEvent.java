/*
 * Event object carrying one public string, cids, set by its constructor.
 */
package com.aldevio.poisonnovel.eventModel;

/**
 * 批量订阅图书
 */

public class BatchSubcriptEvent {
    public String cids;

    public BatchSubcriptEvent(String cids) {
        this.cids = cids;
    }
}
