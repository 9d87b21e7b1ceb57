/*
 * Event object carrying one int, shareChannel, set by its constructor.
 */
package com.aldevio.poisonnovel.eventModel;

public class EventWebShareNum {
    public int shareChannel;
    public EventWebShareNum(int shareChannel){
        this.shareChannel = shareChannel;
    }
}
