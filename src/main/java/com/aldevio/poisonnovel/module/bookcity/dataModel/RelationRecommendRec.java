/*
 * Keeps a BookMasterBean and a separate storyId string side by side, so either may be present
 * without the other.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;

import java.io.Serializable;

public class RelationRecommendRec implements Serializable {
    private BookMasterBean story;
    private String storyId;

    public BookMasterBean getStory() {
        return story;
    }

    public String getStoryId() {
        return storyId;
    }
}
