/*
 * Holds one user row, with level, focus status, face address and nickname, together with details
 * of a linked story and chapter. Only getChannel converts null to an empty string; every other
 * String getter returns the field as stored, so it may be null. Numeric fields are primitives and
 * read as 0 until set.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

public class FocusFansRec {
    /**
     * level and focusStatus are plain ints; their setters store any value without checking its
     * range.
     */
    private int level;
    private int focusStatus;

    private String levelName;
    private String faceAddress;
    /**
     * userId, readTogether, storyId and chapterId are primitive longs, so an absent value reads as
     * 0 rather than null.
     */
    private long userId;
    private String nickName;
    private String channel;
    private long readTogether;
    private long storyId;
    private long chapterId;
    private String storyName;
    private String storyCover;
    private String storyAuthor;
    private String storyIntroduce;
    /**
     * isDown, isReceive and isGive are int flags stored exactly as set; no getter maps them to
     * booleans, so callers compare the raw number.
     */
    private int isDown;
    private int isReceive;
    private int isGive;

    public int getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public int getIsGive() {
        return isGive;
    }

    public void setIsGive(int isGive) {
        this.isGive = isGive;
    }

    public String getChannel() {
        // This is the only null guard in the class; levelName, faceAddress, nickName and the story
        // strings need their own null checks.
        return channel == null ? "" : channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Returns null when unset, unlike getChannel; for example, a row whose levelName was never set
     * gives null here and would throw on levelName.length().
     */
    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getFaceAddress() {
        return faceAddress;
    }

    public void setFaceAddress(String faceAddress) {
        this.faceAddress = faceAddress;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getReadTogether() {
        return readTogether;
    }

    public void setReadTogether(long readTogether) {
        this.readTogether = readTogether;
    }

    public long getStoryId() {
        return storyId;
    }

    public void setStoryId(long storyId) {
        this.storyId = storyId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public String getStoryName() {
        return storyName;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
    }

    public String getStoryCover() {
        return storyCover;
    }

    public void setStoryCover(String storyCover) {
        this.storyCover = storyCover;
    }

    public String getStoryAuthor() {
        return storyAuthor;
    }

    public void setStoryAuthor(String storyAuthor) {
        this.storyAuthor = storyAuthor;
    }

    public String getStoryIntroduce() {
        return storyIntroduce;
    }

    public void setStoryIntroduce(String storyIntroduce) {
        this.storyIntroduce = storyIntroduce;
    }

    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }
}
