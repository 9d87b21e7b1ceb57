/*
 * Editor recommendation with its context. It has the same book and user fields as
 * EditorRecommendListRec, plus channel, introduce and title. All fields are strings with no
 * setters, so a value missing from the parsed data stays null.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;

public class EditorRecommendRec implements Serializable {
    private String authorName;
    /**
     * Kept as a string, so any channel code arrives as text.
     */
    private String channel;
    private String cover;
    private String facePic;
    private String introduce;
    private String nickName;
    private String storyComment;
    private String storyId;
    private String storyName;
    private String storyType;
    private String title;
    private String userId;

    public String getAuthorName() {
        return authorName;
    }

    public String getChannel() {
        return channel;
    }

    public String getCover() {
        return cover;
    }

    public String getFacePic() {
        return facePic;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getNickName() {
        return nickName;
    }

    public String getStoryComment() {
        return storyComment;
    }

    public String getStoryId() {
        return storyId;
    }

    public String getStoryName() {
        return storyName;
    }

    public String getStoryType() {
        return storyType;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }
}
