/*
 * Holds one reader comment or recommendation about a story as data-binding state, so a bound
 * layout refreshes a field whenever its setter runs. Most setters store the value and then call
 * notifyPropertyChanged with a fixed id, while the String getters turn null into an empty string
 * so views never receive null text. A few values are derived rather than set directly: setLevel
 * picks a level icon and builds the level label, and setting either the story author or the story
 * type rebuilds the combined author-and-type text. The private setters exist only to feed those
 * derived values and announce them.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.util.ActivityManage;
import com.aldevio.poisonnovel.util.ContextHolder;

public class ReaderRecommendVM extends BaseObservable {
    private String id;
    private long createData;
    private String userId;
    private String nickname;
    private String faceAddress;
    /**
     * Written only through setLevelimg, so it stays null until setLevel is first called.
     */
    private Drawable levelIcon;
    private String levelName;
    private String storyId;
    private String storyName;
    private String storyAuthor;
    private String authorAndType;
    private String storyCover;
    private String storyType;
    private String replayNum;
    private String usefulNum;
    private String commentBody;
    /**
     * Drives both levelIcon and levelName; change it only through setLevel so the three stay in
     * step.
     */
    private int level;
    private int type;
    private boolean praise;
    private boolean isDown;
    private String fireValue;
    private String upNum;
    private String lastVersionDate;
    private String recentReadChapterName;
    private String storyChannel;
    private String star;
    private String authorId;

    public long getCreateData() {
        return createData;
    }

    public void setCreateData(long createData) {
        this.createData = createData;
    }

    /**
     * Read-only from outside; its only writers are setStoryAuthor and setStoryType.
     */
    @Bindable
    public String getAuthorAndType() {
        if (authorAndType == null)
            return "";
        return authorAndType;
    }

    /**
     * Private because the value is recomputed from storyAuthor and storyType, so callers set those
     * two instead.
     */
    private void setAuthorAndType(String authorAndType) {
        this.authorAndType = authorAndType;
        notifyPropertyChanged(7);
    }

    @Bindable
    public int getLevel() {
        return level;
    }

    /**
     * Order matters: the field is assigned first because setLevelimg reads it, and then the label
     * is built, so level 10 yields the text "LV.10". This setter sends no notification for level
     * itself; the icon and label setters notify their own ids.
     */
    public void setLevel(int level) {
        this.level = level;
        setLevelimg();
        setLevelName("LV." + level);
    }

    /**
     * Thresholds are checked from highest to lowest, so the first match wins and each band spans
     * three levels. Level 10 is not above 12 but is above 9, so it gets jiaoguan. Levels 28 and up
     * get yuanshou, and 3 or below, including zero and negatives, get xinbing.
     */
    private void setLevelimg() {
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
    public String getId() {
        if (id == null)
            return "";
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getStoryId() {
        if (storyId == null)
            return "";
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
        notifyPropertyChanged(218);
    }

    @Bindable
    public String getUserId() {
        if (userId == null)
            return "";
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(242);
    }

    @Bindable
    public String getNickname() {
        if (nickname == null)
            return "";
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(129);
    }

    @Bindable
    public String getStoryName() {
        if (storyName == null)
            return "";
        return storyName;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
        notifyPropertyChanged(220);
    }

    @Bindable
    public String getAuthorId() {
        if (authorId == null)
            return "";
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
        notifyPropertyChanged(8);
    }

    @Bindable
    public String getStoryAuthor() {
        if (storyAuthor == null)
            return "";
        return storyAuthor;
    }

    /**
     * Rebuilds the combined text from the new author and the current storyType. If the type has
     * not been set yet, Java string concatenation writes it as null, for example "X | null", until
     * setStoryType runs.
     */
    public void setStoryAuthor(String storyAuthor) {
        this.storyAuthor = storyAuthor;
        setAuthorAndType(storyAuthor + " | " + storyType);
        notifyPropertyChanged(214);
    }

    @Bindable
    public String getStoryCover() {
        if (storyCover == null)
            return "";
        return storyCover;
    }

    public void setStoryCover(String storyCover) {
        this.storyCover = storyCover;
        notifyPropertyChanged(217);
    }

    @Bindable
    public String getCommentBody() {
        if (commentBody == null)
            return "";
        return commentBody;
    }

    public void setCommentBody(String commentBody) {
        this.commentBody = commentBody;
        notifyPropertyChanged(25);
    }

    @Bindable
    public int getType() {
        return type;
    }

    /**
     * Unlike most setters here it sends no notification, so a view bound to getType is not told
     * about the change.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public String getStoryType() {
        if (storyType == null)
            return "";
        return storyType;
    }

    /**
     * Mirrors setStoryAuthor, so whichever of the two runs last leaves both parts current in the
     * combined text.
     */
    public void setStoryType(String storyType) {
        this.storyType = storyType;
        setAuthorAndType(storyAuthor + " | " + storyType);
        notifyPropertyChanged(221);
    }

    @Bindable
    public String getLastVersionDate() {
        if (lastVersionDate == null)
            return "";
        return lastVersionDate;
    }

    public void setLastVersionDate(String lastVersionDate) {
        this.lastVersionDate = lastVersionDate;
        notifyPropertyChanged(94);
    }

    @Bindable
    public String getStoryChannel() {
        if (storyChannel == null)
            return "";
        return storyChannel;
    }

    public void setStoryChannel(String storyChannel) {
        this.storyChannel = storyChannel;
        notifyPropertyChanged(215);
    }

    @Bindable
    public String getReplayNum() {
        if (replayNum == null)
            return "";
        return replayNum;
    }

    public void setReplayNum(String replayNum) {
        this.replayNum = replayNum;
        notifyPropertyChanged(157);
    }

    @Bindable
    public String getUsefulNum() {
        if (usefulNum == null)
            return "";
        return usefulNum;
    }

    public void setUsefulNum(String usefulNum) {
        this.usefulNum = usefulNum;
        notifyPropertyChanged(239);
    }

    @Bindable
    public String getStar() {
        if (star == null)
            return "";
        return star;
    }

    public void setStar(String star) {
        this.star = star;
        notifyPropertyChanged(197);
    }

    /**
     * While no level has been set the field is null, so a xinbing drawable is fetched using
     * ActivityManage.peek() as the context rather than ContextHolder. Nothing is stored, so each
     * such call fetches the drawable again.
     */
    @Bindable
    public Drawable getLevelIcon() {
        if (levelIcon == null)
            return ContextCompat.getDrawable(ActivityManage.peek(), R.mipmap.xinbing);
        return levelIcon;
    }

    /**
     * Called only from setLevelimg, so the icon always follows the last value passed to setLevel.
     */
    private void setLevelIcon(Drawable levelIcon) {
        this.levelIcon = levelIcon;
        notifyPropertyChanged(98);
    }

    @Bindable
    public String getLevelName() {
        if (levelName == null)
            return "";
        return levelName;
    }

    /**
     * Called only from setLevel, so the label always reads "LV." followed by the current level.
     */
    private void setLevelName(String levelName) {
        this.levelName = levelName;
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getFireValue() {
        if (fireValue == null)
            return "";
        return fireValue;
    }

    public void setFireValue(String fireValue) {
        this.fireValue = fireValue;
        notifyPropertyChanged(56);
    }

    @Bindable
    public String getFaceAddress() {
        if (faceAddress == null)
            return "";
        return faceAddress;
    }

    public void setFaceAddress(String faceAddress) {
        this.faceAddress = faceAddress;
        notifyPropertyChanged(52);
    }

    @Bindable
    public String getUpNum() {
        if (upNum == null)
            return "";
        return upNum;
    }

    public void setUpNum(String upNum) {
        this.upNum = upNum;
        notifyPropertyChanged(235);
    }

    @Bindable
    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
        notifyPropertyChanged(138);
    }

    @Bindable
    public boolean getIsDown() {
        return isDown;
    }

    public void setIsDown(boolean isDown) {
        this.isDown = isDown;
        notifyPropertyChanged(86);
    }

    @Bindable
    public String getRecentReadChapterName() {
        if (recentReadChapterName == null)
            return "";
        return recentReadChapterName;
    }

    public void setRecentReadChapterName(String recentReadChapterName) {
        this.recentReadChapterName = recentReadChapterName;
        notifyPropertyChanged(155);
    }
}
