/*
 * Carries a showType number, a list of StoryUserListEntity items and a top text; when unset, the
 * list getter returns an empty list and the text getter returns an empty string.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BatchFocusListEntity implements Serializable {

    private int showType;
    private List<StoryUserListEntity> storyUserList;
    private String topText;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public List<StoryUserListEntity> getStoryUserList() {
        // The empty list made here is not stored, so adding items to it leaves the field null.
        return storyUserList == null ? new ArrayList<>() : storyUserList;
    }

    public void setStoryUserList(List<StoryUserListEntity> storyUserList) {
        this.storyUserList = storyUserList;
    }

    public String getTopText() {
        return topText == null ? "" : topText;
    }

    public void setTopText(String topText) {
        this.topText = topText;
    }
}
