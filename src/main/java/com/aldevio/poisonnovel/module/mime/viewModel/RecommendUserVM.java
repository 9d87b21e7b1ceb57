/*
 * Holds a user's id, name and image URL plus a default Drawable for data binding. The string
 * getters map null to "", while defaultImg stays null until it is set. Each setter notifies with a
 * fixed id; 242 and 245 match the ids ReadRankListVM uses for userId and userName.
 */
package com.aldevio.poisonnovel.module.mime.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

public class RecommendUserVM extends BaseObservable {
    private Drawable defaultImg;
    private  String userId;

    private String userName;

    private String userImg;


    @Bindable
    public Drawable getDefaultImg() {
        return defaultImg;
    }


    @Bindable
    public String getUserId() {
        return userId == null ? "" : userId;
    }

    @Bindable
    public String getUserName() {
        return userName == null ? "" : userName;
    }

    @Bindable
    public String getUserImg() {
        return userImg == null ? "" : userImg;
    }

    /**
     * The Drawable is stored as passed, and getDefaultImg returns it with no fallback.
     */
    public void setDefaultImg(Drawable defaultImg) {
        this.defaultImg = defaultImg;
        notifyPropertyChanged(44);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(242);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(245);
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
        notifyPropertyChanged(243);
    }
}
