/*
 * Describes one story entry: its id, name, cover and channel as Strings, plus a limitFreeStory
 * flag that is read through isLimitFreeStory and defaults to false.
 */
package com.aldevio.poisonnovel.module.welfare.dataModel;

import java.io.Serializable;

public class ReadListEntity implements Serializable {
    private String channel;
    private String cover;
    private String storyId;
    private String storyName;
    private boolean limitFreeStory;

    public String getChannel() {
        return channel;
    }

    public String getCover() {
        return cover;
    }

    public String getStoryId() {
        return storyId;
    }

    public String getStoryName() {
        return storyName;
    }

    public boolean isLimitFreeStory() {
        return limitFreeStory;
    }
}
