/*
 * Holds one badge entry tied to a story, made of text fields, two numeric ids, a wear status and a
 * level. Each String getter returns an empty string for null, while the long and int getters
 * return 0 when the value was never set.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

public class BageRec {
    private String author;
    private String cover;
    private String smallCover;
    /**
     * storyId and badgeId are primitive longs, so an absent value reads as 0 rather than null, and
     * an unset id cannot be told apart from an id set to 0.
     */
    private long storyId;
    private long badgeId;
    private String storyName;
    private String badgeDes;
    /**
     * wearStatus and level are plain ints; their setters store any value without a range check.
     */
    private int wearStatus;
    private int level; //佩戴徽章等级

    public String getAuthor() {
        return author == null ? "" : author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSmallCover() {
        return smallCover == null ? "" : smallCover;
    }

    public void setSmallCover(String smallCover) {
        this.smallCover = smallCover;
    }

    public long getStoryId() {
        return storyId;
    }

    public void setStoryId(long storyId) {
        this.storyId = storyId;
    }

    public long getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(long badgeId) {
        this.badgeId = badgeId;
    }

    public String getStoryName() {
        return storyName == null ? "" : storyName;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
    }

    public String getBadgeDes() {
        return badgeDes == null ? "" : badgeDes;
    }

    public void setBadgeDes(String badgeDes) {
        this.badgeDes = badgeDes;
    }

    public int getWearStatus() {
        return wearStatus;
    }

    public void setWearStatus(int wearStatus) {
        this.wearStatus = wearStatus;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
