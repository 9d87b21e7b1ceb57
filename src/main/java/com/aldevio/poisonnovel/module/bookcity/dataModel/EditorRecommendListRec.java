/*
 * Editor recommendation row, pairing a book with the user who recommended it. The book has an id,
 * name, type, cover, author and fireValue. The user has a userId, nickName and face picture, plus
 * their comment.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;

public class EditorRecommendListRec implements Serializable {
    private String authorName;
    private String cover;
    private String facePic;
    /**
     * fireValue stays text, as received.
     */
    private String fireValue;
    private String nickName;
    private String storyComment;
    private String storyId;
    private String storyName;
    private String storyType;
    private String userId;

    public String getAuthorName() {
        return authorName;
    }

    public String getCover() {
        return cover;
    }

    public String getFacePic() {
        return facePic;
    }

    public String getFireValue() {
        return fireValue;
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

    public String getUserId() {
        return userId;
    }
}
