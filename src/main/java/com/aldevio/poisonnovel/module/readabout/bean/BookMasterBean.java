/*
 * A story object with several jobs: it takes in the server's fields, fills the bookshelf row, and
 * carries share and list data between screens. Every field has a plain getter and setter with no
 * checks, so nothing here keeps related fields consistent; callers such as AddToBookShelf have to
 * set them together. Because the class is Serializable it can travel in an Intent or a Bundle,
 * which needs every list it holds to be serializable as well.
 */
package com.aldevio.poisonnovel.module.readabout.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A story: the server's story record, and the bookshelf row stored by BookMasterBeanDao (table
 * "bookTable"). The persisted fields come first, in the DAO's column order; the fields after them
 * are carried from the server or between screens only and are not stored.
 */
public class BookMasterBean implements Serializable {
    /**
     * Fixed so that beans serialized before a compatible field change still deserialize.
     */
    private static final long serialVersionUID = -2740216497285619432L;

    /**
     * Stored as int codes; the class gives monthable, commentable, isPay, isDown, isLock and
     * isLocal no fixed range.
     */
    private int monthable;
    private String channel;
    private int commentable;
    /**
     * The user id sits in the stored row next to the story id, and this class never sets it by
     * itself.
     */
    private String userId;
    /**
     * The story id, held as a String; AddToBookShelf sends it to the server when adding the story
     * to the shelf.
     */
    private String id;
    private String name;
    private String authorId;
    private String authorName;
    private String cover;
    private String recommendIntroduce;
    private String introduce;
    private String type;
    private String tag;
    private int isPay;
    /**
     * Counts such as wordNumber and fireValue are longs, so large totals do not overflow an int.
     */
    private long wordNumber;
    private String state;
    /**
     * latestChapter and lastChapterId are separate Strings, and nothing here keeps them pointing
     * at the same chapter.
     */
    private String latestChapter;
    private String lastChapterId;
    private String number;
    private String smallCover;
    private String appIntroduce;
    private long fireValue;
    private boolean doubleMonthTicket;
    private boolean limitFreeStory;
    /**
     * limitFreeLastTime and limitFreeEndTime are plain longs; whether a story is free right now is
     * not worked out in this class.
     */
    private long limitFreeLastTime;
    private long limitFreeEndTime;
    private long latestChapterTime;
    private int isDown;
    private int shareCount;
    private int isLock;
    private boolean firstRead;
    private boolean readed;
    /**
     * latesetChapterTimeStr and createDateStr are display strings held beside the numeric times,
     * so callers must update both forms together.
     */
    private String latesetChapterTimeStr;
    private String createDateStr;
    private long latestChapterHour;
    /**
     * AddToBookShelf sets onShelf and timestamp together: true and System.currentTimeMillis() at
     * the moment the server confirms.
     */
    private boolean onShelf;
    private int isLocal;
    private long timestamp;
    /**
     * chapterCount and unReadingCount are ints set by callers; this class does not derive one from
     * the other or from the chapter list.
     */
    private int chapterCount;
    private int unReadingCount;
    private String readingChapterName;
    /**
     * readingChapterId is a long while BookChapterBean ids are Strings, so matching it against a
     * chapter needs a conversion.
     */
    private long readingChapterId;
    /**
     * A String, unlike the numeric timestamp, kept as whatever text was given.
     */
    private String readTime;
    /**
     * A list selection flag whose accessors are getIsChecked and setIsChecked, with is kept in the
     * name.
     */
    private boolean isChecked;
    /**
     * recommendTicket, monthMonthTicket and updateCount are longs that start at 0 with the
     * no-argument constructor.
     */
    private long recommendTicket;
    private long monthMonthTicket;
    private long updateCount;

    /**
     * First of the fields the long constructor does not take; they start as null, 0 or false.
     */
    private String author;
    private String badgeDes;
    /**
     * Lists are held by reference, and Java serialization of this bean also writes their elements,
     * so each list and its elements must be Serializable.
     */
    private List<String> tagList;
    private List<RankSortEntity> rankSortList;
    private List<BookChapterBean> bookChapterBeans;
    private List<BookVolumeBean> bookVolumeList;
    private String jsShareTitle;
    private String jsShareContent;
    private String jsShareUrl;
    private String jsShareImageUrl;
    private String jsShareImageBase64;
    private int shareType;
    /** Reward tickets of the story, set by the vote screen. */
    public long rewardTotal;

    /**
     * Fills the stored fields in column order. Many neighbouring parameters share a type, so two
     * swapped arguments still compile and quietly mix values. Fields after updateCount, including
     * rewardTotal, keep their defaults.
     */
    public BookMasterBean(int monthable,
            String channel,
            int commentable,
            String userId,
            String id,
            String name,
            String authorId,
            String authorName,
            String cover,
            String recommendIntroduce,
            String introduce,
            String type,
            String tag,
            int isPay,
            long wordNumber,
            String state,
            String latestChapter,
            String lastChapterId,
            String number,
            String smallCover,
            String appIntroduce,
            long fireValue,
            boolean doubleMonthTicket,
            boolean limitFreeStory,
            long limitFreeLastTime,
            long limitFreeEndTime,
            long latestChapterTime,
            int isDown,
            int shareCount,
            int isLock,
            boolean firstRead,
            boolean readed,
            String latesetChapterTimeStr,
            String createDateStr,
            long latestChapterHour,
            boolean onShelf,
            int isLocal,
            long timestamp,
            int chapterCount,
            int unReadingCount,
            String readingChapterName,
            long readingChapterId,
            String readTime,
            boolean isChecked,
            long recommendTicket,
            long monthMonthTicket,
            long updateCount) {
        this.monthable = monthable;
        this.channel = channel;
        this.commentable = commentable;
        this.userId = userId;
        this.id = id;
        this.name = name;
        this.authorId = authorId;
        this.authorName = authorName;
        this.cover = cover;
        this.recommendIntroduce = recommendIntroduce;
        this.introduce = introduce;
        this.type = type;
        this.tag = tag;
        this.isPay = isPay;
        this.wordNumber = wordNumber;
        this.state = state;
        this.latestChapter = latestChapter;
        this.lastChapterId = lastChapterId;
        this.number = number;
        this.smallCover = smallCover;
        this.appIntroduce = appIntroduce;
        this.fireValue = fireValue;
        this.doubleMonthTicket = doubleMonthTicket;
        this.limitFreeStory = limitFreeStory;
        this.limitFreeLastTime = limitFreeLastTime;
        this.limitFreeEndTime = limitFreeEndTime;
        this.latestChapterTime = latestChapterTime;
        this.isDown = isDown;
        this.shareCount = shareCount;
        this.isLock = isLock;
        this.firstRead = firstRead;
        this.readed = readed;
        this.latesetChapterTimeStr = latesetChapterTimeStr;
        this.createDateStr = createDateStr;
        this.latestChapterHour = latestChapterHour;
        this.onShelf = onShelf;
        this.isLocal = isLocal;
        this.timestamp = timestamp;
        this.chapterCount = chapterCount;
        this.unReadingCount = unReadingCount;
        this.readingChapterName = readingChapterName;
        this.readingChapterId = readingChapterId;
        this.readTime = readTime;
        this.isChecked = isChecked;
        this.recommendTicket = recommendTicket;
        this.monthMonthTicket = monthMonthTicket;
        this.updateCount = updateCount;
    }

    /**
     * Leaves every field at its default: null for strings and lists, 0 for numbers and false for
     * flags.
     */
    public BookMasterBean() {
    }

    public int getMonthable() {
        return monthable;
    }

    public void setMonthable(int monthable) {
        this.monthable = monthable;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getCommentable() {
        return commentable;
    }

    public void setCommentable(int commentable) {
        this.commentable = commentable;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getRecommendIntroduce() {
        return recommendIntroduce;
    }

    public void setRecommendIntroduce(String recommendIntroduce) {
        this.recommendIntroduce = recommendIntroduce;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public long getWordNumber() {
        return wordNumber;
    }

    public void setWordNumber(long wordNumber) {
        this.wordNumber = wordNumber;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLatestChapter() {
        return latestChapter;
    }

    public void setLatestChapter(String latestChapter) {
        this.latestChapter = latestChapter;
    }

    public String getLastChapterId() {
        return lastChapterId;
    }

    public void setLastChapterId(String lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSmallCover() {
        return smallCover;
    }

    public void setSmallCover(String smallCover) {
        this.smallCover = smallCover;
    }

    public String getAppIntroduce() {
        return appIntroduce;
    }

    public void setAppIntroduce(String appIntroduce) {
        this.appIntroduce = appIntroduce;
    }

    public long getFireValue() {
        return fireValue;
    }

    public void setFireValue(long fireValue) {
        this.fireValue = fireValue;
    }

    /**
     * getDoubleMonthTicket and isDoubleMonthTicket return the same field, so either name gives the
     * same answer.
     */
    public boolean getDoubleMonthTicket() {
        return doubleMonthTicket;
    }

    public void setDoubleMonthTicket(boolean doubleMonthTicket) {
        this.doubleMonthTicket = doubleMonthTicket;
    }

    public boolean getLimitFreeStory() {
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

    public long getLatestChapterTime() {
        return latestChapterTime;
    }

    public void setLatestChapterTime(long latestChapterTime) {
        this.latestChapterTime = latestChapterTime;
    }

    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public boolean getFirstRead() {
        return firstRead;
    }

    public void setFirstRead(boolean firstRead) {
        this.firstRead = firstRead;
    }

    public boolean getReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    public String getLatesetChapterTimeStr() {
        return latesetChapterTimeStr;
    }

    public void setLatesetChapterTimeStr(String latesetChapterTimeStr) {
        this.latesetChapterTimeStr = latesetChapterTimeStr;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public long getLatestChapterHour() {
        return latestChapterHour;
    }

    public void setLatestChapterHour(long latestChapterHour) {
        this.latestChapterHour = latestChapterHour;
    }

    /**
     * getOnShelf and isOnShelf read the same field, so they always agree.
     */
    public boolean getOnShelf() {
        return onShelf;
    }

    public void setOnShelf(boolean onShelf) {
        this.onShelf = onShelf;
    }

    public int getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(int isLocal) {
        this.isLocal = isLocal;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Accepts any long; AddToBookShelf writes milliseconds since the epoch.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public int getUnReadingCount() {
        return unReadingCount;
    }

    public void setUnReadingCount(int unReadingCount) {
        this.unReadingCount = unReadingCount;
    }

    public String getReadingChapterName() {
        return readingChapterName;
    }

    public void setReadingChapterName(String readingChapterName) {
        this.readingChapterName = readingChapterName;
    }

    public long getReadingChapterId() {
        return readingChapterId;
    }

    public void setReadingChapterId(long readingChapterId) {
        this.readingChapterId = readingChapterId;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public long getRecommendTicket() {
        return recommendTicket;
    }

    public void setRecommendTicket(long recommendTicket) {
        this.recommendTicket = recommendTicket;
    }

    public long getMonthMonthTicket() {
        return monthMonthTicket;
    }

    public void setMonthMonthTicket(long monthMonthTicket) {
        this.monthMonthTicket = monthMonthTicket;
    }

    public long getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(long updateCount) {
        this.updateCount = updateCount;
    }

    /**
     * Second accessor names in the is form for three boolean fields; they add no logic.
     */
    public boolean isDoubleMonthTicket() {
        return doubleMonthTicket;
    }

    public boolean isLimitFreeStory() {
        return limitFreeStory;
    }

    public boolean isOnShelf() {
        return onShelf;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getBadgeDes() {
        return badgeDes;
    }

    public void setBadgeDes(String badgeDes) {
        this.badgeDes = badgeDes;
    }

    /**
     * Returns the held list itself, which may be null; changes made through it change this bean.
     */
    public List<String> getTagList() {
        return tagList;
    }

    /**
     * Stores the reference as given, so later changes the caller makes to the list show here too.
     */
    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public List<RankSortEntity> getRankSortList() {
        return rankSortList;
    }

    public void setRankSortList(List<RankSortEntity> rankSortList) {
        this.rankSortList = rankSortList;
    }

    /**
     * The chapter list travels with the story, and BookChapterBean's id-based equality applies to
     * any search in it.
     */
    public List<BookChapterBean> getBookChapterBeans() {
        return bookChapterBeans;
    }

    public void setBookChapterBeans(List<BookChapterBean> bookChapterBeans) {
        this.bookChapterBeans = bookChapterBeans;
    }

    /**
     * May be null, like every list here, until a setter fills it.
     */
    public List<BookVolumeBean> getBookVolumeList() {
        return bookVolumeList;
    }

    public void setBookVolumeList(List<BookVolumeBean> bookVolumeList) {
        this.bookVolumeList = bookVolumeList;
    }

    public String getJsShareTitle() {
        return jsShareTitle;
    }

    public void setJsShareTitle(String jsShareTitle) {
        this.jsShareTitle = jsShareTitle;
    }

    public String getJsShareContent() {
        return jsShareContent;
    }

    public void setJsShareContent(String jsShareContent) {
        this.jsShareContent = jsShareContent;
    }

    public String getJsShareUrl() {
        return jsShareUrl;
    }

    public void setJsShareUrl(String jsShareUrl) {
        this.jsShareUrl = jsShareUrl;
    }

    public String getJsShareImageUrl() {
        return jsShareImageUrl;
    }

    public void setJsShareImageUrl(String jsShareImageUrl) {
        this.jsShareImageUrl = jsShareImageUrl;
    }

    public String getJsShareImageBase64() {
        return jsShareImageBase64;
    }

    /**
     * Stores the string as given; a large image encoded this way makes the bean and its serialized
     * form large as well.
     */
    public void setJsShareImageBase64(String jsShareImageBase64) {
        this.jsShareImageBase64 = jsShareImageBase64;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    /**
     * The title page data that comes with a story's chapter list: what the first page of the
     * reader shows.
     */
    public static class TitlePageMapBean implements Serializable {
        /**
         * Has its own fixed id, separate from the outer bean's, because it is serialized as a
         * class of its own.
         */
        private static final long serialVersionUID = 4386612935046188102L;

        /**
         * No setter or constructor here assigns these fields, so a new TitlePageMapBean() has all
         * of them null.
         */
        private String storyId;
        private String storyName;
        private String storyCover;
        private String authorName;
        private String state;
        private String slogan;
        private List<String> tagList;

        public String getStoryId() {
            return storyId;
        }

        public String getStoryName() {
            return storyName;
        }

        public String getStoryCover() {
            return storyCover;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getState() {
            return state;
        }

        public String getSlogan() {
            return slogan;
        }

        /**
         * May be null when no tags were supplied.
         */
        public List<String> getTagList() {
            return tagList;
        }

    }
}
