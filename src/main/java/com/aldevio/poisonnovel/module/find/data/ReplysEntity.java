/*
 * One reply: its id, the comment and parent ids it belongs to, its text, and two UserInfoRec
 * records, userInfo and toUserInfo. It is read-only and Serializable, so it can travel whole
 * inside its parent entity.
 */
package com.aldevio.poisonnovel.module.find.data;

import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;

import java.io.Serializable;

public class ReplysEntity implements Serializable {
    private String commentId;
    private String content;
    private String id;
    private String parentId;
    private UserInfoRec toUserInfo;
    private UserInfoRec userInfo;

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public UserInfoRec getToUserInfo() {
        return toUserInfo;
    }

    public UserInfoRec getUserInfo() {
        return userInfo;
    }
}
