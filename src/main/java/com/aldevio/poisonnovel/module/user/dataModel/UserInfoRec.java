/*
 * Holds a user's profile as returned by the getUserInfo call, exposed mostly through getters. Only
 * facePic, nickName and userId have setters, so those three are the only values local code can
 * change after the object is filled. Counts such as fansCount, focusCount and gold are Strings,
 * levels and flags are ints, and experience values are longs, so callers must parse or format each
 * one according to its declared type.
 */
package com.aldevio.poisonnovel.module.user.dataModel;

import java.io.Serializable;

public class UserInfoRec implements Serializable {
    private String area;
    private int authorId;
    private String badgeDes;
    private int badgeLevel;
    private String birthday;
    /**
     * experienceValue and nextExperienceValue are longs, so a progress ratio built from them must
     * be converted to double before dividing, because long division truncates: 150 / 200 gives 0,
     * while 150.0 / 200 gives 0.75.
     */
    private long experienceValue;
    private String facePic;
    private String fansCount;
    private String focusCount;
    private int focusStatus;
    private String gold;
    private String idCard;
    /**
     * isBindMobilePhone is a String, while isBinding, isShowComment and isTeenModel are ints, so a
     * check on this flag must compare strings, not numbers; when the field is absent it is null,
     * whereas the int flags default to 0.
     */
    private String isBindMobilePhone;
    private int isBinding;
    private int isShowComment;
    private int isTeenModel;
    private int level;
    private String mobilephone;
    private long nextExperienceValue;
    private String nickName;
    private String readingTime;
    private String sex;
    private String signature;
    private String tinyFacePic;
    private String userId;

    public String getArea() {
        return area;
    }

    public int getAuthorId() {
        return authorId;
    }

    public String getBadgeDes() {
        return badgeDes;
    }

    public int getBadgeLevel() {
        return badgeLevel;
    }

    public String getBirthday() {
        return birthday;
    }

    public long getExperienceValue() {
        return experienceValue;
    }

    public String getFacePic() {
        return facePic;
    }

    public void setFacePic(String facePic) {
        this.facePic = facePic;
    }

    public String getFansCount() {
        return fansCount;
    }

    public String getFocusCount() {
        return focusCount;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public String getGold() {
        return gold;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIsBindMobilePhone() {
        return isBindMobilePhone;
    }

    public int getIsBinding() {
        return isBinding;
    }

    public int getIsShowComment() {
        return isShowComment;
    }

    public int getIsTeenModel() {
        return isTeenModel;
    }

    public int getLevel() {
        return level;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public long getNextExperienceValue() {
        return nextExperienceValue;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getReadingTime() {
        return readingTime;
    }

    public String getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public String getTinyFacePic() {
        return tinyFacePic;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
