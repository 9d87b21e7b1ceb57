/*
 * Story item carrying flat book fields and also a nested BookMasterBean. Which of them are filled
 * depends on the data received, since there are no setters.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;

import java.io.Serializable;

public class StoryNovelEntity implements Serializable {
    private String cover;
    private String fireValue;
    /**
     * id and storyId are separate fields, so callers must pick the one their data fills.
     */
    private String id;
    private String introduce;
    /**
     * Raw int flag as received.
     */
    private int isDown;
    private String name;
    private String recommendIntroduce;
    private BookMasterBean story;
    private String storyId;
    /**
     * totalPv is text.
     */
    private String totalPv;
    private String type;

    public String getCover() {
        return cover;
    }

    public String getFireValue() {
        return fireValue;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getIsDown() {
        return isDown;
    }

    public String getName() {
        return name;
    }

    public String getRecommendIntroduce() {
        return recommendIntroduce;
    }

    public BookMasterBean getStory() {
        return story;
    }

    public String getStoryId() {
        return storyId;
    }

    public String getTotalPv() {
        return totalPv;
    }

    public String getType() {
        return type;
    }
}
