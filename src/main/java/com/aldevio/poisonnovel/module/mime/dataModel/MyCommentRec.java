/*
 * Holds one comment record together with the story, chapter and commenting user it belongs to,
 * plus counters and flags. Every String getter turns a null field into an empty string, so text
 * can be shown without null checks. Numeric getters return primitives that read as 0 when never
 * set, and setters store values unchanged.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

public class MyCommentRec {
    /**
     * lastVersionDate and createDate are long values stored as given; the class applies no unit or
     * conversion to them.
     */
    private long lastVersionDate;
    private long authorId;
    private long createDate;
    /**
     * isDelete, type and flag are int codes kept exactly as set; nothing here maps them to named
     * states.
     */
    private int isDelete;
    private long hotReview;
    private int type;
    private int flag;
    /**
     * id, storyId and userId are Strings while authorId is a long, so mixing them needs an
     * explicit conversion such as String.valueOf(authorId).
     */
    private String id;
    private String storyType;
    private String title;
    private String badgeDes;
    private String storyAuthor;
    private String storyCover;
    private String storyId;
    private String commentBody;
    private String storyName;
    private String userId;
    private String nickname;
    private String chapterName;
    /**
     * score, replayNum, fireValue and upNum are long counters, and their setters enforce no lower
     * bound.
     */
    private long score;
    private String storyChannel;
    private long replayNum;
    private long fireValue;
    private long upNum;
    private String faceAddress;
    /**
     * isPraise is a long, unlike the int flags isDown and isDelete, so callers must read it with a
     * long comparison.
     */
    private long isPraise;
    private int isDown;
    private int commentable;//评论权限
    private int level;
    /**
     * badgeLevel is separate from level; each has its own getter and setter, and neither is
     * derived from the other.
     */
    private int badgeLevel;
    private String levelName;
    private String recentReadChapterName;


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
    public String getChapterName() {
        // Example: a record whose chapterName was never set returns "" here, so concatenating it
        // adds no "null" text.
        return chapterName==null?"":chapterName;
    }
    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }
    public String getId() {
        // The empty-string default means a missing id and an id explicitly set to "" look the same
        // to callers.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getStoryId() {
        // storyId is a String here, so an unset value reads as "" rather than the 0 of the long
        // story ids in other models; passing "" to Long.parseLong would throw
        // NumberFormatException.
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

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getStoryType() {
        return storyType == null ? "" : storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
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

    public long getHotReview() {
        return hotReview;
    }

    public void setHotReview(long hotReview) {
        this.hotReview = hotReview;
    }

    public String getStoryChannel() {
        return storyChannel == null ? "" : storyChannel;
    }

    public void setStoryChannel(String storyChannel) {
        this.storyChannel = storyChannel;
    }

    public long getReplayNum() {
        return replayNum;
    }

    public void setReplayNum(long replayNum) {
        this.replayNum = replayNum;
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

    public String getRecentReadChapterName() {
        // Uses the same empty-string default as the other String getters, so a record that never
        // had recentReadChapterName set yields "".
        return recentReadChapterName == null ? "":recentReadChapterName;
    }

    public void setRecentReadChapterName(String recentReadChapterName) {
        this.recentReadChapterName = recentReadChapterName;
    }

    public int getCommentable() {
        // Returns the raw int stored by setCommentable, with no default other than 0 for an unset
        // field.
        return commentable;
    }

    public void setCommentable(int commentable) {
        this.commentable = commentable;
    }
}
