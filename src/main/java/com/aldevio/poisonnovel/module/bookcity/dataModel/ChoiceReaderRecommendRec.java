/*
 * Data record for one recommended-story entry, combining story fields (name, author, cover, type,
 * channel) with reader fields (user id, nickname, face address, last chapter read). Each String
 * getter maps null to "", so a list item can bind the text straight to a view. Setters store what
 * they receive, null included, and the null mapping happens only on read. The numeric fields have
 * no such mapping and read 0 when never set.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

public class ChoiceReaderRecommendRec {
    private String channel;
    private String storyId;
    private String userId;
    private String nickname;
    private String storyName;
    /**
     * authorId is a long, while storyId and userId are Strings; the two kinds of id are not
     * interchangeable here.
     */
    private long authorId;
    private String storyAuthor;
    private String storyCover;
    private String storyType;
    private long lastVersionDate;//最后更新日期
    private String faceAddress;
    private String recentReadChapterName;//阅读到
    /**
     * Int flag with no stated codes. Unset, it reads 0.
     */
    private int isDown;

    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    public String getChannel() {
        // An unset channel reads as "", not null, so callers cannot tell "never set" apart from an
        // empty value.
        return channel == null ? "" : channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getStoryId() {
        return storyId == null ? "" : storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getStoryName() {
        return storyName == null ? "" : storyName;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
    }

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public String getStoryAuthor() {
        return storyAuthor == null ? "" : storyAuthor;
    }

    public void setStoryAuthor(String storyAuthor) {
        this.storyAuthor = storyAuthor;
    }

    public String getStoryCover() {
        return storyCover == null ? "" : storyCover;
    }

    public void setStoryCover(String storyCover) {
        this.storyCover = storyCover;
    }

    public String getStoryType() {
        return storyType == null ? "" : storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    public long getLastVersionDate() {
        return lastVersionDate;
    }

    public void setLastVersionDate(long lastVersionDate) {
        this.lastVersionDate = lastVersionDate;
    }

    public String getFaceAddress() {
        return faceAddress == null ? "" : faceAddress;
    }

    public void setFaceAddress(String faceAddress) {
        this.faceAddress = faceAddress;
    }

    public String getRecentReadChapterName() {
        return recentReadChapterName == null ? "" : recentReadChapterName;
    }

    public void setRecentReadChapterName(String recentReadChapterName) {
        this.recentReadChapterName = recentReadChapterName;
    }
}
