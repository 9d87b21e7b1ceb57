/*
 * Read-only author details: the author and user ids, the name, a face picture url, and the
 * author's stories as StoryNovelEntity items. There are no setters, so any field missing from the
 * parsed data stays null, including storyList, which is not an empty list.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;
import java.util.List;

public class AuthorDetailRec implements Serializable {
    private String authorId;
    private String authorName;
    private String faceUrl;
    private List<StoryNovelEntity> storyList;
    private String userId;

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public List<StoryNovelEntity> getStoryList() {
        return storyList;
    }

    public String getUserId() {
        return userId;
    }
}
