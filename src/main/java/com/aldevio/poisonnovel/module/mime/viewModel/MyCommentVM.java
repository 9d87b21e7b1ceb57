/*
 * Observable data-binding model for one comment row. It holds the commenter's name, avatar and
 * level, the comment text and counts, and the related book's cover, name and description. Calling
 * setLevel drives derived state: it writes the "LV." text and picks a level icon drawable, each
 * through a private setter that notifies its own property id, and only then notifies level itself.
 * String getters map null to an empty string. Fields without @Bindable getters (badge, chapter,
 * story, channel, resource id) are plain values whose setters send no notification.
 */
package com.aldevio.poisonnovel.module.mime.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.util.ContextHolder;

public class MyCommentVM extends BaseObservable {

    // 昵称
    private String userName;

    // 头像
    private String headerImage;

    // 评论id
    private String resourceId;

    // 点赞数量
    private String likeCount;

    // 等级
    private int level;

    //用戶等级
    private int badgeLevel;

    private String levelDesc; // LV? levelIcon 和其拼起来等级

    // 主题内容
    private String cotent;

    private String channel;// 渠道id

    // 评论数量
    private String commentCount;

    // 书籍封面
    private String bookCover;

    // 书籍名字
    private String bookName;

    private String bookDesc;

    // 人气
    private String popularity;

    // 创建time
    private String time;

    // 是否点过赞了
    private boolean like;

    private boolean down;

    private Drawable defaultImg;

    //章节名
    private String chapterName;

    //书籍id
    private String storyId;

    private String badgeDes;

    /**
     * A plain accessor pair with no notification; badgeDes and badgeLevel are stored as given, and
     * nothing in this class derives them from level.
     */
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
        return chapterName == null ? "" : chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getStoryId() {
        return storyId == null ? "" : storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getChannel() {
        return channel == null ? "" : channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getResourceId() {
        return resourceId == null ? "" : resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    @Bindable
    public String getLevelDesc() {
        return levelDesc == null ? "" : levelDesc;
    }

    /**
     * Private because levelDesc is derived: only setLevel writes it, which keeps the text in step
     * with level.
     */
    private void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
        notifyPropertyChanged(97);
    }

    @Bindable
    public Drawable getDefaultBookCover() {
        return defaultBookCover;
    }

    public void setDefaultBookCover(Drawable defaultBookCover) {
        this.defaultBookCover = defaultBookCover;
        notifyPropertyChanged(40);
    }

    private Drawable defaultBookCover;

    @Bindable
    public String getHeaderImage() {
        return headerImage == null ? "" : headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
        notifyPropertyChanged(70);
    }

    @Bindable
    public Drawable getDefaultImg() {
        return defaultImg;
    }

    public void setDefaultImg(Drawable defaultImg) {
        this.defaultImg = defaultImg;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(245);
    }

    @Bindable
    public int getLevel() {
        return level;
    }

    /**
     * Order matters for listeners: levelDesc and levelIcon are updated and notified before the
     * level id, so a view reacting to the level notification already finds both derived values
     * current. Each call reloads the icon drawable, even when the level is unchanged.
     */
    public void setLevel(int level) {
        this.level = level;
        // For example, level 12 gives the text "LV.12"; the prefix and the number are joined with
        // no space.
        setLevelDesc("LV." + level);
        setLevelIconResource(level);
        notifyPropertyChanged(96);
    }

    /**
     * Chooses one of ten mipmap icons in bands of three levels by testing thresholds from the
     * highest down, so the first match wins. For example, level 5 fails every test above 3 and
     * gets R.mipmap.shiguan, level 28 or more gets R.mipmap.yuanshou, and 3, 0 or any negative
     * level falls through to R.mipmap.xinbing. Every branch fetches the drawable from the context
     * returned by ContextHolder.getContext().
     */
    private void setLevelIconResource(int level) {
        if (level > 27) {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.yuanshou));
        } else if (level > 24) {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.yuanshuai));
        } else if (level > 21) {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.dajiang));
        } else if (level > 18) {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.shangjiang));
        } else if (level > 15) {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.zhongjiang));
        } else if (level > 12) {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.shaojiang));
        } else if (level > 9) {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.jiaoguan));
        } else if (level > 6) {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.weiguan));
        } else if (level > 3) {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.shiguan));
        } else {
            setLevelIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.xinbing));
        }
    }

    @Bindable
    public Drawable getLevelIcon() {
        return levelIcon;
    }

    /**
     * Private, so the icon can change only through setLevel, which keeps it matching the level
     * band.
     */
    private void setLevelIcon(Drawable levelIcon) {
        this.levelIcon = levelIcon;
        notifyPropertyChanged(98);
    }

    private Drawable levelIcon;

    /**
     * showLevel is independent of level: setting a level does not turn it on, so callers toggle it
     * separately.
     */
    @Bindable
    public boolean isShowLevel() {
        return showLevel;
    }

    public void setShowLevel(boolean showLevel) {
        this.showLevel = showLevel;
        notifyPropertyChanged(179);
    }

    private boolean showLevel;

    @Bindable
    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
        notifyPropertyChanged(50);
    }

    @Bindable
    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
        // Only the flag changes here. likeCount is a separate String and is not adjusted when like
        // is toggled, so the caller updates both.
        notifyPropertyChanged(100);
    }

    @Bindable
    public String getCotent() {
        return cotent == null ? "" : cotent;
    }

    /**
     * Bound under the name cotent exactly as spelled, so the getter, the setter and any binding
     * expression must keep that name.
     */
    public void setCotent(String cotent) {
        this.cotent = cotent;
        notifyPropertyChanged(33);
    }

    @Bindable
    public String getBookCover() {
        return bookCover == null ? "" : bookCover;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getBookName() {
        return bookName == null ? "" : bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getBookDesc() {
        return bookDesc == null ? "" : bookDesc;
    }

    public void setBookDesc(String bookDesc) {
        this.bookDesc = bookDesc;
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getPopularity() {
        return popularity == null ? "" : popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
        notifyPropertyChanged(137);
    }

    @Bindable
    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(227);
    }

    @Bindable
    public String getCommentCount() {
        return commentCount == null ? "" : commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getLikeCount() {
        return likeCount == null ? "" : likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
        notifyPropertyChanged(101);
    }
}
