/*
 * Holds one user-and-book row as an observable data-binding model. Callers push values through
 * setters, and most setters store the value, then call notifyPropertyChanged with a fixed numeric
 * id so bound views re-read the matching getter. String getters turn an unset or null field into
 * an empty string, so bindings never receive null text. The channel, isReceive and isGive fields
 * have plain accessors that notify nothing, so a change to them shows only when some other
 * notification makes the view rebind.
 */
package com.aldevio.poisonnovel.module.mime.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

public class FansFocusVM extends BaseObservable {

    private String userName;
    private String bookName;
    private String userId;
    private String bookId;

    private String channel;

    // 头像
    private String userImg;

    // 作家
    private String authorName;

    // 粉丝等级
    private String userLevel;

    /**
     * Kept as a primitive, so it reads false until setFocus is called; isFocus is the bound
     * getter, and setFocus notifies its id.
     */
    private boolean focus;

    private int isReceive;

    private int isGive;

    private Drawable defaultImg;

    private boolean down;

    @Bindable
    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
        // Each setter sends its own fixed property id, which must match the id generated for the
        // paired @Bindable getter, or bound views keep showing the old value.
        notifyPropertyChanged(50);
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
    public String getUserId() {
        return userId == null ? "" : userId;
    }

    @Bindable
    public String getUserName() {
        return userName == null ? "" : userName;
    }

    @Bindable
    public String getUserLevel() {
        return userLevel == null ? "" : userLevel;
    }

    @Bindable
    public String getUserImg() {
        return userImg == null ? "" : userImg;
    }

    @Bindable
    public String getAuthorName() {
        return authorName == null ? "" : authorName;
    }

    @Bindable
    public String getBookName() {
        return bookName == null ? "" : bookName;
    }

    @Bindable
    public String getBookId() {
        return bookId == null ? "" : bookId;
    }

    @Bindable
    public boolean isFocus() {
        return focus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(242);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(245);
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
        notifyPropertyChanged(244);
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
        notifyPropertyChanged(243);
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
        notifyPropertyChanged(9);
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
        notifyPropertyChanged(17);
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
        notifyPropertyChanged(16);
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
        notifyPropertyChanged(58);
    }

    public String getChannel() {
        return channel == null ? "" : channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(int isReceive) {
        this.isReceive = isReceive;
    }

    public int getIsGive() {
        return isGive;
    }

    public void setIsGive(int isGive) {
        this.isGive = isGive;
    }
}
