/*
 * Serializable model of a comment together with its replies: board, comment, parent and author
 * ids, text, creation time, like and reply counters, the author's UserInfoRec and a list of
 * ReplysEntity. Only isLike and likesCount can be changed after filling; replyCount has no setter.
 */
package com.aldevio.poisonnovel.module.find.data;

import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;

import java.io.Serializable;
import java.util.List;

public class CircleCommentRelysEntity implements Serializable {
    /**
     * A String here, while CircleCommentInfoEntity keeps its board id as an int, so comparing the
     * two needs a conversion on one side.
     */
    private String boardId;
    private String commentId;
    private String content;
    private long createTime;
    private String id;
    private int isLike;
    private int likesCount;
    private String parentId;
    private int replyCount;
    private String userId;
    private UserInfoRec userInfo;
    private List<ReplysEntity> list;

    public String getBoardId() {
        return boardId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public String getParentId() {
        return parentId;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public String getUserId() {
        return userId;
    }

    public UserInfoRec getUserInfo() {
        return userInfo;
    }

    /**
     * Returns the held list itself, not a copy, so changes made to it show through this object.
     */
    public List<ReplysEntity> getList() {
        return list;
    }
}
