/*
 * Plain data record for one reader recommendation entry, carrying story details, the commenting
 * user, the comment text and several counters. Every String getter returns "" in place of null, so
 * callers can render or compare fields without null checks. Numeric fields are primitives, so any
 * value never set reads as 0. The class has no logic beyond these accessors, and the fields do not
 * depend on each other.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

public class ReaderRecommendRec {

    /**
     * String fields keep whatever the setter was given, null included; the null-to-"" swap happens
     * on each read, not on write.
     */
    private String id;
    private String storyId;
    private String userId;
    private String nickname;
    private String storyName;
    /**
     * authorId is a numeric long, while storyId and userId are Strings, so ids from this record
     * are not interchangeable without conversion.
     */
    private long authorId;
    private String storyAuthor;
    private String storyCover;
    private String commentBody;
    private int type;
    private String storyType;
    private long lastVersionDate;
    private String storyChannel;
    private long replayNum;
    private long usefulNum;
    private int level;
    private String levelName;
    private long fireValue;
    private String faceAddress;
    private long upNum;
    private long isPraise;
    private int isDown;
    private String recentReadChapterName;
    private long createDate;

    /**
     * createDate is a primitive long, so a record whose date was never set returns 0 rather than
     * an empty value.
     */
    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    /**
     * Returns "" when id is null, for example after setId(null), so an absent id and an empty one
     * look the same to callers.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Stores the argument unchanged; passing null is allowed and only shows up as "" through
     * getId.
     */
    public void setId(String id) {
        this.id = id;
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

    public String getCommentBody() {
        return commentBody == null ? "" : commentBody;
    }

    public void setCommentBody(String commentBody) {
        this.commentBody = commentBody;
    }

    /**
     * No range check is applied; any int passed to setType is returned as is.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStoryType() {
        return storyType == null ? "" : storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    /**
     * Returned unchanged with no unit conversion; 0 means it was never set.
     */
    public long getLastVersionDate() {
        return lastVersionDate;
    }

    public void setLastVersionDate(long lastVersionDate) {
        this.lastVersionDate = lastVersionDate;
    }

    public String getStoryChannel() {
        return storyChannel == null ? "" : storyChannel;
    }

    public void setStoryChannel(String storyChannel) {
        this.storyChannel = storyChannel;
    }

    /**
     * Counter fields such as replayNum, usefulNum, fireValue and upNum are plain longs with no
     * lower bound, so negative values pass through unchanged.
     */
    public long getReplayNum() {
        return replayNum;
    }

    public void setReplayNum(long replayNum) {
        this.replayNum = replayNum;
    }

    public long getUsefulNum() {
        return usefulNum;
    }

    public void setUsefulNum(long usefulNum) {
        this.usefulNum = usefulNum;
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

    public long getFireValue() {
        return fireValue;
    }

    public void setFireValue(long fireValue) {
        this.fireValue = fireValue;
    }

    public String getFaceAddress() {
        return faceAddress == null ? "" : faceAddress;
    }

    public void setFaceAddress(String faceAddress) {
        this.faceAddress = faceAddress;
    }

    public long getUpNum() {
        return upNum;
    }

    public void setUpNum(long upNum) {
        this.upNum = upNum;
    }

    /**
     * isPraise is a long and isDown an int; both are returned raw, with no conversion to boolean.
     */
    public long getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(long isPraise) {
        this.isPraise = isPraise;
    }

    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    /**
     * Same null-to-"" rule as the other String getters, so an unset chapter name reads as an empty
     * string.
     */
    public String getRecentReadChapterName() {
        return recentReadChapterName == null ? "" : recentReadChapterName;
    }

    public void setRecentReadChapterName(String recentReadChapterName) {
        this.recentReadChapterName = recentReadChapterName;
    }
}
