package com.aldevio.poisonnovel.module.readabout.bean;

import java.io.Serializable;

public class ReadTimeStatic implements Serializable {
    private String channel;
    private long endTime;
    private long startTime;
    private String storyId;
    private String userId;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
