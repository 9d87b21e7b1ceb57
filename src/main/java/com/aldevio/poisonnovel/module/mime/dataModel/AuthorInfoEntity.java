/*
 * Read-only, Serializable author profile: name, face URL, signature, title, focusStatus as an int,
 * the newest story id and a list of StoryNovelEntity. userId is an int here, not a String, and
 * getStoryList returns the held list without copying.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import com.aldevio.poisonnovel.module.bookcity.dataModel.StoryNovelEntity;

import java.io.Serializable;
import java.util.List;

public class AuthorInfoEntity implements Serializable {
    private String authorName;
    private String faceUrl;
    private int focusStatus;
    private String newestStoryId;
    private String signature;
    private String title;
    private int userId;
    private List<StoryNovelEntity> storyList;

    public String getAuthorName() {
        return authorName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public String getNewestStoryId() {
        return newestStoryId;
    }

    public String getSignature() {
        return signature;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public List<StoryNovelEntity> getStoryList() {
        return storyList;
    }
}
