/*
 * Holds one recent-reading entry: the ids of the story and its chapter, display text such as
 * cover, names and several introductions, and flags and times for limited-free offers. Every
 * member is a plain getter or setter with no null handling or checks. Unset fields therefore
 * return null for strings, 0 for ints and longs, and false for booleans. Ids and readTime are kept
 * as strings, while the limited-free times are longs, so the two kinds need converting before they
 * can be compared.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

public class RecentReadRec {
    /**
     * storyId :
     * chapterId :
     * readTime
     * type                     作品类型
     * channel                  频道
     * isOnShelf                作品是否有效
     * commentable              是否可评论
     * <p>
     * 作品信息
     * cover
     * storyName
     * introduce
     * pcIntroduce              pc端简介
     * appIntroduce             app端简介
     */
    private int isDown;
    /**
     * Kept as a String, unlike the long storyId in NewsCommentRec.StoryVoBean, so ids taken from
     * the two types must be converted before they are matched.
     */
    private String storyId;
    private String authorName;
    private String chapterId;
    private String cover;
    private String storyName;
    private String readTime;
    private String type;
    private String channel;
    /**
     * An int flag stored and returned as is; this class defines no constants for its allowed
     * values.
     */
    private int isOnShelf;
    private int commentable;
    private String introduce;
    private String pcIntroduce;
    private String appIntroduce;
    private String chapterName;
    private String recommendIntroduce;
    /**
     * Independent of firstRechargeLimitFreeStory. Each offer has its own flag and last-time value,
     * and only this offer also has an end time.
     */
    private boolean limitFreeStory;
    private long limitFreeLastTime;
    private long limitFreeEndTime;
    private boolean firstRechargeLimitFreeStory;
    /**
     * The first-recharge offer has only this last-time value; there is no matching end-time field
     * for it.
     */
    private long firstRechargeLimitFreeLastTime;


    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getStoryName() {
        return storyName;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getPcIntroduce() {
        return pcIntroduce;
    }

    public void setPcIntroduce(String pcIntroduce) {
        this.pcIntroduce = pcIntroduce;
    }

    public String getAppIntroduce() {
        return appIntroduce;
    }

    public void setAppIntroduce(String appIntroduce) {
        this.appIntroduce = appIntroduce;
    }

    public String getRecommendIntroduce() {
        return recommendIntroduce;
    }

    public void setRecommendIntroduce(String recommendIntroduce) {
        this.recommendIntroduce = recommendIntroduce;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    /**
     * Returns the raw stored string; no parsing or formatting is applied here.
     */
    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getIsOnShelf() {
        return isOnShelf;
    }

    public void setIsOnShelf(int isOnShelf) {
        this.isOnShelf = isOnShelf;
    }

    public int getCommentable() {
        return commentable;
    }

    public void setCommentable(int commentable) {
        this.commentable = commentable;
    }

    /**
     * Boolean getters use the is prefix, so bean-style tools see this property as limitFreeStory.
     */
    public boolean isLimitFreeStory() {
        return limitFreeStory;
    }

    public void setLimitFreeStory(boolean limitFreeStory) {
        this.limitFreeStory = limitFreeStory;
    }

    public long getLimitFreeLastTime() {
        return limitFreeLastTime;
    }

    public void setLimitFreeLastTime(long limitFreeLastTime) {
        this.limitFreeLastTime = limitFreeLastTime;
    }

    public long getLimitFreeEndTime() {
        return limitFreeEndTime;
    }

    public void setLimitFreeEndTime(long limitFreeEndTime) {
        this.limitFreeEndTime = limitFreeEndTime;
    }

    public boolean isFirstRechargeLimitFreeStory() {
        return firstRechargeLimitFreeStory;
    }

    public void setFirstRechargeLimitFreeStory(boolean firstRechargeLimitFreeStory) {
        this.firstRechargeLimitFreeStory = firstRechargeLimitFreeStory;
    }

    public long getFirstRechargeLimitFreeLastTime() {
        return firstRechargeLimitFreeLastTime;
    }

    public void setFirstRechargeLimitFreeLastTime(long firstRechargeLimitFreeLastTime) {
        this.firstRechargeLimitFreeLastTime = firstRechargeLimitFreeLastTime;
    }

    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }
}
