/*
 * Comment-list row data for comments on a resource, with the commenter and badge details. Every
 * String getter maps null to "", and both UserInfoRec getters return a new empty UserInfoRec
 * instead of null. Objects made by that fallback are not stored, so a later call returns a
 * different instance. Unlike CommentInfoEntity, the class is not Serializable. Ids such as
 * commentId and resourceId are Strings here, and greatNum and isPraise are ints.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;

public class CommentListRec {
    private String badgeDes;//徽章称号
    private int badgeLevel;//徽章等级0-无徽章，1普通显示，2整齐显示，3默认显示
    private String commentContext;//评论内容
    private long commentDate;//评论日期
    /**
     * A String here, while CommentInfoEntity stores commentId as a long.
     */
    private String commentId;//快递单评论id
    private long commentUserId;//评论作者ID
    private UserInfoRec commentUserVo;//评论者详细信息
    /**
     * Int counter, while CommentInfoEntity stores greatNum as a long; a count above
     * Integer.MAX_VALUE cannot fit here.
     */
    private int greatNum;//评论创建获得赞数
    private String id;//快递单评论id
    private int isBookAuthor;//是否属于作者
    private int isPraise;//评论是否点赞
    private long resUserId;//评论资源作者ID
    /**
     * A String resource id. getResourceId returns "" when it is null.
     */
    private String resourceId;//评论资源ID-书籍ID
    private long userId;//评论用户ID
    private UserInfoRec userVo;//评论用户详细信息

    public String getBadgeDes() {
        return badgeDes == null ? "" : badgeDes;
    }

    public void setBadgeDes(String badgeDes) {
        this.badgeDes = badgeDes;
    }

    public int getBadgeLevel() {
        return badgeLevel;
    }

    public void setBadgeLevel(int badgeLevel) {
        this.badgeLevel = badgeLevel;
    }

    public UserInfoRec getCommentUserVo() {
        // A fresh empty UserInfoRec comes back on each null read. Fields set on it are dropped
        // unless it is stored with setCommentUserVo.
        return commentUserVo == null ? new UserInfoRec() : commentUserVo;
    }

    public void setCommentUserVo(UserInfoRec commentUserVo) {
        this.commentUserVo = commentUserVo;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public UserInfoRec getUserVo() {
        return userVo == null ? new UserInfoRec() : userVo;
    }

    public void setUserVo(UserInfoRec userVo) {
        this.userVo = userVo;
    }

    public String getResourceId() {
        return resourceId == null ? "" : resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getCommentId() {
        return commentId == null ? "" : commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public long getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(long commentDate) {
        this.commentDate = commentDate;
    }

    public long getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(long commentUserId) {
        this.commentUserId = commentUserId;
    }

    public long getResUserId() {
        return resUserId;
    }

    public void setResUserId(long resUserId) {
        this.resUserId = resUserId;
    }

    public String getCommentContext() {
        return commentContext == null ? "" : commentContext;
    }

    public void setCommentContext(String commentContext) {
        this.commentContext = commentContext;
    }

    public int getGreatNum() {
        return greatNum;
    }

    public void setGreatNum(int greatNum) {
        this.greatNum = greatNum;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getIsBookAuthor() {
        return isBookAuthor;
    }

    public void setIsBookAuthor(int isBookAuthor) {
        this.isBookAuthor = isBookAuthor;
    }
}
