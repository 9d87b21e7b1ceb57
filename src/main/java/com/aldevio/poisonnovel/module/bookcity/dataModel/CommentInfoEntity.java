/*
 * Java-serializable comment record covering a comment, its author, the reply it answers and the
 * resource it belongs to. Serialization succeeds only if the UserInfoRec objects it holds are also
 * serializable. Each String getter turns null into "". The user objects differ: getUserVo never
 * returns null, while getCommentUserVo can. Numeric fields, including the flag-like ints and
 * longs, read 0 when absent.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;

import java.io.Serializable;

/**
 * 评论DTO
 */

public class CommentInfoEntity implements Serializable{
    private String badgeDes;//徽章称号
    private int badgeLevel;//徽章等级0-无徽章，1普通显示，2整齐显示，3默认显示
    private long chapterId;
    private String chapterName;//章节名
    private String commentBody;//评论主体
    /**
     * Kept apart from commentBody; each has its own getter, and both read as "" when absent.
     */
    private String commentContext;

    private long commentDate;//评论日期
    /**
     * A long here, while CommentListRec holds the same field as a String. Values moved between the
     * two classes need converting.
     */
    private long commentId;//快递单评论id
    private long commentUserId;//评论作者ID
    private UserInfoRec commentUserVo;//评论者详细信息
    private int commentable;//是否还可以继续评论，0-可以继续，1-不可以

    private long createDate;//评论创建日期
    private long greatNum;//评论创建获得赞数

    /**
     * A String id, separate from the numeric commentId; the two are set and read independently.
     */
    private String id;//评论的id

    private int isBookAuthor;//是否属于作者
    /**
     * A long flag, while CommentListRec uses an int for the same field.
     */
    private long isPraise;//评论是否点赞

    private long lastVersionDate;//评论更新修改时间作者
    private int level;//评论回复层级
    private String levelName;//用户等级名称
    private String nickname;//用户昵称
    /**
     * The r-prefixed fields describe the reply and its author; each reads as "" when unset.
     */
    private String rauthor;//评论回复作者
    private String rcomment;//评论回复内容
    private String rid;//评论回复id
    private String rpic;//评论回复用户头像
    private String rrname;//评论回复用户名称
    private String rusername;//评论回复用户名称
    private long replyNum;//评论回复总数
    private long resUserId;//评论资源作者ID
    private long resourceId;//评论资源ID，（图书ID章节ID）
    /**
     * The type codes are not defined in this class; 0 is what an unset value reads as.
     */
    private int type;//是听小说章节评论还是书评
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

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName == null ? "" : chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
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

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName == null ? "" : levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public UserInfoRec getUserVo() {
        // When userVo is null, each call builds a new empty UserInfoRec. Changes made to it are
        // lost unless it is passed to setUserVo.
        return userVo == null ? new UserInfoRec() : userVo;
    }

    public void setUserVo(UserInfoRec userVo) {
        this.userVo = userVo;
    }

    public String getCommentBody() {
        return commentBody == null ? "" : commentBody;
    }

    public void setCommentBody(String commentBody) {
        this.commentBody = commentBody;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getLastVersionDate() {
        return lastVersionDate;
    }

    public void setLastVersionDate(long lastVersionDate) {
        this.lastVersionDate = lastVersionDate;
    }

    public long getGreatNum() {
        return greatNum;
    }

    public void setGreatNum(long greatNum) {
        this.greatNum = greatNum;
    }

    public long getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(long replyNum) {
        this.replyNum = replyNum;
    }

    public long getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(long isPraise) {
        this.isPraise = isPraise;
    }

    public long getResourceId() {
        return resourceId;
    }

    public void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }

    public long getResUserId() {
        return resUserId;
    }

    public void setResUserId(long resUserId) {
        this.resUserId = resUserId;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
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

    public UserInfoRec getCommentUserVo() {
        // Returns the field as stored, so it may be null, unlike getUserVo.
        return commentUserVo;
    }

    public void setCommentUserVo(UserInfoRec commentUserVo) {
        this.commentUserVo = commentUserVo;
    }

    public String getCommentContext() {
        return commentContext == null ? "" : commentContext;
    }

    public void setCommentContext(String commentContext) {
        this.commentContext = commentContext;
    }

    public int getIsBookAuthor() {
        return isBookAuthor;
    }

    public void setIsBookAuthor(int isBookAuthor) {
        this.isBookAuthor = isBookAuthor;
    }

    public String getRrname() {
        return rrname == null ? "" : rrname;
    }

    public void setRrname(String rrname) {
        this.rrname = rrname;
    }

    public String getRpic() {
        return rpic == null ? "" : rpic;
    }

    public void setRpic(String rpic) {
        this.rpic = rpic;
    }

    public String getRauthor() {
        return rauthor == null ? "" : rauthor;
    }

    public void setRauthor(String rauthor) {
        this.rauthor = rauthor;
    }

    public String getRid() {
        return rid == null ? "" : rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getRusername() {
        return rusername == null ? "" : rusername;
    }

    public void setRusername(String rusername) {
        this.rusername = rusername;
    }

    public String getRcomment() {
        return rcomment == null ? "" : rcomment;
    }

    public void setRcomment(String rcomment) {
        this.rcomment = rcomment;
    }

    public int getCommentable() {
        // Per the field comment, 0 allows further comments and 1 does not. An unset value
        // therefore reads as "can still comment".
        return commentable;
    }

    public void setCommentable(int commentable) {
        this.commentable = commentable;
    }
}
