/*
 * Holds the profile-header state of the user screen as a data-binding observable: most setters
 * store a value and then call notifyPropertyChanged with the matching BR id so bound views
 * refresh. setLogin is the main entry point; it stores the flag and then calls setLoginInfo, which
 * reads the cached UserInfoRec from SharedInfo. setLoginInfo then pushes either that stored
 * profile or logged-out defaults through the public setters. Level icons come from
 * setLevelIconResource, and every drawable is loaded with the context from ContextHolder. Most
 * string getters substitute "" or "0" for null, so layouts rarely receive null text.
 */
package com.aldevio.poisonnovel.module.mime.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.aldevio.poisonnovel.BR;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;
import com.aldevio.poisonnovel.util.ContextHolder;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;

public class UserInfoVM extends BaseObservable {

    /**
     * Counts are kept as display-ready text; setLoginInfo converts the record's numbers with
     * String.valueOf before storing them.
     */
    private String userName, userSign, fansCount, msgCount, followCount, levelDesc, novelCount;
    private int badgeLevel; //徽章等级
    private String badgeDes; //徽章描述
    /**
     * Nothing in this class writes these two counts except their own setters, and those setters
     * fire no change notification.
     */
    private int newGetVoucherCount,newFansCount;
    private String headerUrl, readTime, level, authorId;
    private Drawable headerImgDefault, levelIcon, sexIcon;
    /**
     * Visibility flags read by the layout; login also selects the branch taken in setLoginInfo.
     */
    private boolean login, focusState, man, showLevelTV, showLevelIcon, isShowComment, isTeenModel,
            author, showSexIcon, showLevelDesc, showMsgCount, showLevelRoot;

    /**
     * setLoginInfo never touches this flag or isTeenModel, so they keep whatever callers last set.
     */
    @Bindable
    public boolean getIsShowComment() {
        return isShowComment;
    }

    public void setIsShowComment(boolean isShowComment) {
        this.isShowComment = isShowComment;
        notifyPropertyChanged(BR.isShowComment);
    }

    @Bindable
    public boolean getisTeenModel() {
        return isTeenModel;
    }

    public void setisTeenModel(boolean teenModel) {
        isTeenModel = teenModel;
        notifyPropertyChanged(BR.isTeenModel);
    }
    public String getBadgeDes() {

        return badgeDes == null ? "" : badgeDes;
    }

    /**
     * Unlike the bindable setters, this one fires no notification, so a bound view is not told
     * about the change; the same holds for badgeLevel and authorId.
     */
    public void setBadgeDes(String badgeDes) {
        this.badgeDes = badgeDes;

    }

    public int getBadgeLevel() {
        return badgeLevel;
    }

    public void setBadgeLevel(int badgeLevel) {
        this.badgeLevel = badgeLevel;

    }

    public int getNewGetVoucherCount() {
        return newGetVoucherCount;
    }

    public void setNewGetVoucherCount(int newGetVoucherCount) {

        this.newGetVoucherCount = newGetVoucherCount;
    }


    public int getNewFansCount() {
        return newFansCount;
    }

    public void setNewFansCount(int newFansCount) {
        this.newFansCount = newFansCount;

    }


    @Bindable
    public boolean isShowLevelDesc() {
        return showLevelDesc;
    }

    public void setShowLevelDesc(boolean showLevelDesc) {
        this.showLevelDesc = showLevelDesc;
        notifyPropertyChanged(BR.showLevelDesc);
    }

    public String getAuthorId() {
        return authorId == null ? "" : authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    @Bindable
    public boolean isFocusState() {
        return focusState;
    }

    public void setFocusState(boolean focusState) {
        this.focusState = focusState;
        notifyPropertyChanged(BR.focusState);
    }

    @Bindable
    public boolean isAuthor() {
        return author;
    }

    public void setAuthor(boolean author) {
        this.author = author;
        notifyPropertyChanged(BR.author);
    }

    @Bindable
    public Drawable getSexIcon() {
        return sexIcon;
    }

    public void setSexIcon(Drawable sexIcon) {
        this.sexIcon = sexIcon;
        notifyPropertyChanged(BR.sexIcon);
    }

    @Bindable
    public boolean isShowLevelIcon() {
        return showLevelIcon;
    }

    public void setShowLevelIcon(boolean showLevelIcon) {
        this.showLevelIcon = showLevelIcon;
        notifyPropertyChanged(BR.showLevelIcon);
    }

    @Bindable
    public boolean isShowMsgCount() {
        return showMsgCount;
    }

    public void setShowMsgCount(boolean showMsgCount) {
        this.showMsgCount = showMsgCount;
        notifyPropertyChanged(BR.showMsgCount);
    }


    @Bindable
    public boolean isShowSexIcon() {
        return showSexIcon;
    }

    public void setShowSexIcon(boolean showSexIcon) {
        this.showSexIcon = showSexIcon;
        notifyPropertyChanged(BR.showSexIcon);
    }

    @Bindable
    public boolean isShowLevelTV() {
        return showLevelTV;
    }

    public void setShowLevelTV(boolean showLevelTV) {
        this.showLevelTV = showLevelTV;
        notifyPropertyChanged(BR.showLevelTV);
    }

    @Bindable
    public boolean isShowLevelRoot() {

        return showLevelRoot;
    }

    public void setShowLevelRoot(boolean showLevelRoot) {

        this.showLevelRoot = showLevelRoot;
        notifyPropertyChanged(BR.showLevelRoot);
    }

    @Bindable
    public boolean isLogin() {
        return login;
    }

    /**
     * The field must be assigned before setLoginInfo runs, because setLoginInfo reads login
     * instead of taking a parameter; swapping the two lines would fill the view from the previous
     * login state.
     */
    public void setLogin(boolean login) {
        this.login = login;
        setLoginInfo();
        // BR.login fires last, after every dependent property has already been updated and
        // notified.
        notifyPropertyChanged(BR.login);
    }

    /**
     * The logged-out branch also runs when login is true but no UserInfoRec is cached, leaving
     * login true while defaults are shown. That branch leaves msgCount, level, levelIcon,
     * levelDesc, sexIcon, badgeLevel and showLevelDesc as they were.
     */
    private void setLoginInfo() {
        UserInfoRec userInfoRec = SharedInfo.getInstance().getEntity(UserInfoRec.class);
        if (login && userInfoRec != null) {

            setHeaderImgDefault(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.userface));
            setHeaderUrl(userInfoRec.getFacePic());
            setShowLevelIcon(true);
            // The true set here is replaced at once by setMsgCount, which shows the count only
            // when its text is not "0". For example, news_num 0 hides it and 3 shows it.
            setShowMsgCount(true);
            setMsgCount(String.valueOf((int) SharedInfo.getInstance().getValue("news_num", 0)));
            setShowLevelTV(true);
            setShowLevelRoot(true);
            // A next-experience value of -1 hides the description; any other value shows it.
            setShowLevelDesc(userInfoRec.getNextExperienceValue() == -1 ? false : true);
            setFansCount(String.valueOf(userInfoRec.getFansCount()));
            setReadTime(String.valueOf(userInfoRec.getReadingTime()));
            setFollowCount(String.valueOf(userInfoRec.getFocusCount()));
            // The gold amount is shown with a fixed currency suffix appended; the logged-out
            // branch uses "0" with the same suffix.
            setNovelCount(UserLogicUtil.getNovelGold() + "火星币");
            setUserName(userInfoRec.getNickName());
            setBadgeDes( userInfoRec.getBadgeDes());

            setBadgeLevel(userInfoRec.getBadgeLevel());

            // A null or empty signature is replaced by placeholder text.
            if (TextUtils.isEmpty(userInfoRec.getSignature())) {
                setUserSign("你还没有任何签名！");
            } else {
                setUserSign(userInfoRec.getSignature());
            }

            // Sex "0" selects the female icon and any other non-empty value the male one; null or
            // empty hides the icon and leaves sexIcon unchanged.
            if (TextUtils.isEmpty(userInfoRec.getSex())) {
                setShowSexIcon(false);
            } else {
                setShowSexIcon(true);
                if (userInfoRec.getSex().equals("0")) {
                    setSexIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.sex_female));
                } else {
                    setSexIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.sex_male));
                }
            }

            // The same number feeds both the text and the icon; level 12 gives "LV.12" and, in
            // setLevelIconResource, the icon for levels 10 to 12.
            setLevel("LV." + userInfoRec.getLevel());
            setLevelIconResource(userInfoRec.getLevel());
            // Remaining experience is next minus current: next 500 and current 320 puts 180 into
            // the sentence. When next is -1 the result is negative, but setShowLevelDesc(false)
            // above hides it.
            setLevelDesc("再有" + (userInfoRec.getNextExperienceValue() - userInfoRec.getExperienceValue()) + "经验升级");
        } else {
            // The default avatar is the same drawable as in the logged-in branch; the header URL
            // is cleared to "" so no stale face picture is loaded.
            setHeaderImgDefault(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.userface));
            setShowLevelIcon(false);
            setShowMsgCount(false);
            setHeaderUrl("");
            setFansCount("0");
            setShowSexIcon(false);
            setShowLevelTV(false);
            setShowLevelRoot(false);
            setReadTime("0");
            setFollowCount("0");
            setNovelCount("0火星币");
            setUserName("您还没有登录");
            setUserSign("登录后获得更好的阅读体验...");
            setBadgeDes("");
        }
    }

    /**
     * Thresholds are checked from highest to lowest and the first match wins, giving one icon per
     * three levels. Level 28 or more gets the top icon, 4 to 6 the second lowest, and 3 or less,
     * including zero and negatives, the lowest. For example, 10 fails every check down to level >
     * 12 and matches level > 9. This method is public while setLevelIcon is private, so outside
     * callers can change the icon only through a level number.
     */
    public void setLevelIconResource(int level) {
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
    public Drawable getHeaderImgDefault() {
        return headerImgDefault;
    }

    public void setHeaderImgDefault(Drawable headerImgDefault) {
        this.headerImgDefault = headerImgDefault;
        notifyPropertyChanged(BR.headerImgDefault);
    }

    /**
     * A null URL comes back as "", so image loaders bound to it get an empty string rather than
     * null.
     */
    @Bindable
    public String getHeaderUrl() {
        return headerUrl == null ? "" : headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
        notifyPropertyChanged(BR.headerUrl);
    }


    @Bindable
    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }


    @Bindable
    public String getUserSign() {
        return userSign == null ? "" : userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
        notifyPropertyChanged(BR.userSign);
    }


    /**
     * Unlike its neighbours, this getter has no null fallback, so it returns null until
     * setLoginInfo has set a value.
     */
    @Bindable
    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
        notifyPropertyChanged(BR.readTime);
    }

    @Bindable
    public String getFollowCount() {
        // Follow and fan counts fall back to "0" rather than "" so a number always shows.
        return followCount == null ? "0" : followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
        notifyPropertyChanged(BR.followCount);
    }

    @Bindable
    public String getFansCount() {
        return fansCount == null ? "0" : fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
        notifyPropertyChanged(BR.fansCount);
    }

    @Bindable
    public String getMsgCount() {
        return msgCount == null ? "" : msgCount;
    }

    /**
     * msgCount must not be null, since equals is called on it. This setter also drives
     * showMsgCount, overriding any earlier setShowMsgCount call.
     */
    public void setMsgCount(String msgCount) {
        this.msgCount = msgCount;
        setShowMsgCount(!msgCount.equals("0"));
        notifyPropertyChanged(BR.msgCount);
    }

    @Bindable
    public String getLevelDesc() {
        return levelDesc == null ? "" : levelDesc;
    }

    public void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
        notifyPropertyChanged(BR.levelDesc);
    }

    @Bindable
    public String getNovelCount() {
        return novelCount == null ? "" : novelCount;
    }

    public void setNovelCount(String novelCount) {
        this.novelCount = novelCount;
        notifyPropertyChanged(BR.novelCount);
    }

    /**
     * setLoginInfo never sets this flag; sex is shown through sexIcon and showSexIcon instead.
     */
    @Bindable
    public boolean isMan() {
        return man;
    }

    public void setMan(boolean man) {
        this.man = man;
        notifyPropertyChanged(BR.man);

    }

    @Bindable
    public String getLevel() {
        return level == null ? "" : level;
    }

    public void setLevel(String level) {
        this.level = level;
        notifyPropertyChanged(BR.level);
    }

    @Bindable
    public Drawable getLevelIcon() {
        return levelIcon;
    }

    /**
     * Private, so inside this class only setLevelIconResource changes the level icon.
     */
    private void setLevelIcon(Drawable levelIcon) {
        this.levelIcon = levelIcon;
        notifyPropertyChanged(BR.levelIcon);
    }


}
