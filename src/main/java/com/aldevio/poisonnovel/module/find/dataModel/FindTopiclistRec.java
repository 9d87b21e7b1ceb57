/*
 * Read-only, Serializable record of one topic entry: topic and user ids, nickname, face address,
 * picture, share text, link, like state and counters. The counters commentNum and likesNum are
 * Strings, while createTime is a long and isLike an int, so arithmetic on the counters needs a
 * parse first.
 */
package com.aldevio.poisonnovel.module.find.dataModel;

import java.io.Serializable;

public class FindTopiclistRec implements Serializable {
    private String commentNum;
    private long createTime;
    private String faceAddress;
    private String id;
    private int isLike;
    private String likesNum;
    private String nickName;
    private String shareDesc;
    private String topicPic;
    private String url;
    private String userId;

    public String getCommentNum() {
        return commentNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFaceAddress() {
        return faceAddress;
    }

    public String getId() {
        return id;
    }

    public int getIsLike() {
        return isLike;
    }

    public String getLikesNum() {
        return likesNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getTopicPic() {
        return topicPic;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }
}
