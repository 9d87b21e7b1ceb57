/*
 * Holds one user's profile for data binding: each bindable setter stores its value and then calls
 * notifyPropertyChanged with the matching BR id, so bound views read the getter again.
 * setBadgeLevel and setIsBindMobilePhone only store; with no bindable getter here, layouts cannot
 * read those two values.
 */
package com.aldevio.poisonnovel.module.mime.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.aldevio.poisonnovel.BR;

public class ChangeUserInfoVM extends BaseObservable {
    private String area;
    private String badgeDes;
    private String birthday;
    private String facePic;
    private String idCard;
    private String nickName;
    private String phoneNum;
    private String sex;
    private String signature;
    private String userId;
    private int badgeLevel;
    private String isBindMobilePhone;
    private Drawable defaultImage;

    @Bindable
    public String getArea() {
        return area;
    }

    /**
     * The assignment comes before the notify because listeners call the getter at once; in the
     * other order a view would show the old area.
     */
    public void setArea(String area) {
        this.area = area;
        notifyPropertyChanged(BR.area);
    }

    @Bindable
    public String getBadgeDes() {
        return badgeDes;
    }

    public void setBadgeDes(String badgeDes) {
        this.badgeDes = badgeDes;
        notifyPropertyChanged(BR.badgeDes);
    }

    @Bindable
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(BR.birthday);
    }

    @Bindable
    public String getFacePic() {
        return facePic;
    }

    public void setFacePic(String facePic) {
        this.facePic = facePic;
        notifyPropertyChanged(BR.facePic);
    }

    @Bindable
    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
        notifyPropertyChanged(BR.idCard);
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(BR.nickName);
    }

    @Bindable
    public String getPhoneNum() {
        return phoneNum;
    }

    /**
     * Stores the string exactly as given, so any formatting or masking has to happen before the
     * call.
     */
    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        notifyPropertyChanged(BR.phoneNum);
    }

    @Bindable
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        notifyPropertyChanged(BR.sex);
    }

    @Bindable
    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
        notifyPropertyChanged(BR.signature);
    }

    @Bindable
    public String getUserId() {
        return userId;
    }

    /**
     * BR ids are shared across the module, so BR.userId here is the same constant that NoticeVM
     * uses.
     */
    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }

    /**
     * This setter has no notify and no getter, so a change here reaches no bound view.
     */
    public void setBadgeLevel(int badgeLevel) {
        this.badgeLevel = badgeLevel;
    }

    public void setIsBindMobilePhone(String isBindMobilePhone) {
        this.isBindMobilePhone = isBindMobilePhone;
    }

    @Bindable
    public Drawable getDefaultImage() {
        return defaultImage;
    }

    /**
     * Unlike facePic, this is an image object rather than a string; its changes reach the binding
     * the same way as the other setters.
     */
    public void setDefaultImage(Drawable defaultImage) {
        this.defaultImage = defaultImage;
        notifyPropertyChanged(BR.defaultImage);
    }
}
