/*
 * Backs a reading-time reward panel for data binding. It has five milestone slots named 30, 90,
 * 180, 360 and 500, plus a gift button. Each public state setter stores its int, picks one of that
 * slot's mipmap images, and fires the image change before the state change. The image setters are
 * private, so an image only ever follows its state. readTime is bindable text. goldType and
 * giveGold are plain fields that fire no change events. Every image is null until its own state
 * setter has run, because nothing else assigns them.
 */
package com.aldevio.poisonnovel.module.welfare.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.aldevio.poisonnovel.BR;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.util.ActivityManage;

public class ReadTaskVM extends BaseObservable{
    private String readTime;
    private Drawable image30;
    private int state30;
    private Drawable image90;
    private int state90;
    private Drawable image180;
    private int state180;
    private Drawable image360;
    private int state360;
    private Drawable image500;
    private int state500;
    private Drawable getGift;
    private int stateGift;
    private int goldType;//金币类型
    private long giveGold;

    public int getGoldType() {
        return goldType;
    }

    public void setGoldType(int goldType) {
        this.goldType = goldType;
    }

    public long getGiveGold() {
        return giveGold;
    }

    /**
     * Like goldType, this fires no change event, so a bound view does not pick up a new value from
     * this call.
     */
    public void setGiveGold(long giveGold) {
        this.giveGold = giveGold;
    }

    @Bindable
    public String getReadTime() {
        // Null becomes "" so a bound text view never receives null.
        if (readTime == null){
            return "";
        }
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
        notifyPropertyChanged(BR.readTime);
    }

    @Bindable
    public Drawable getImage30() {
        return image30;
    }

    private void setImage30(Drawable image30) {
        this.image30 = image30;
        notifyPropertyChanged(BR.image30);
    }

    @Bindable
    public int getState30() {
        return state30;
    }

    /**
     * 0 selects the _n image, 1 selects the _p image, and any other value, for example 2 or -1,
     * selects the _e image. So setState30(2) shows ic_read_time30_e. The drawable is resolved
     * through ActivityManage.peek() on every call.
     */
    public void setState30(int state30) {
        this.state30 = state30;
        if (state30 == 0){
            setImage30(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.ic_read_time30_n));
        }else if (state30 == 1){
            setImage30(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.ic_read_time30_p));
        }else {
            setImage30(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.ic_read_time30_e));
        }
        // Fired after setImage30, so a listener on state30 reads the matching image.
        notifyPropertyChanged(BR.state30);
    }

    @Bindable
    public Drawable getImage90() {
        return image90;
    }

    private void setImage90(Drawable image90) {
        this.image90 = image90;
        notifyPropertyChanged(BR.image90);
    }

    @Bindable
    public int getState90() {
        return state90;
    }

    /**
     * Same three-way mapping as setState30, applied to the 90 slot's images.
     */
    public void setState90(int state90) {
        this.state90 = state90;
        if (state90 == 0){
            setImage90(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.ic_read_time90_n));
        }else if (state90 == 1){
            setImage90(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.ic_read_time90_p));
        }else {
            setImage90(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.ic_read_time90_e));
        }
        notifyPropertyChanged(BR.state90);
    }

    @Bindable
    public Drawable getImage180() {
        return image180;
    }

    private void setImage180(Drawable image180) {
        this.image180 = image180;
        notifyPropertyChanged(BR.image180);
    }

    @Bindable
    public int getState180() {
        return state180;
    }

    /**
     * Same three-way mapping as setState30, applied to the 180 slot's images.
     */
    public void setState180(int state180) {
        this.state180 = state180;
        if (state180 == 0){
            setImage180(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.ic_read_time180_n));
        }else if (state180 == 1){
            setImage180(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.ic_read_time180_p));
        }else {
            setImage180(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.ic_read_time180_e));
        }
        notifyPropertyChanged(BR.state180);
    }

    @Bindable
    public Drawable getImage360() {
        return image360;
    }

    private void setImage360(Drawable image360) {
        this.image360 = image360;
        notifyPropertyChanged(BR.image360);
    }

    @Bindable
    public int getState360() {
        return state360;
    }

    /**
     * Same three-way mapping as setState30, applied to the 360 slot's images.
     */
    public void setState360(int state360) {
        this.state360 = state360;
        if (state360 == 0){
            setImage360(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.ic_read_time360_n));
        }else if (state360 == 1){
            setImage360(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.ic_read_time360_p));
        }else {
            setImage360(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.ic_read_time360_e));
        }
        notifyPropertyChanged(BR.state360);
    }

    @Bindable
    public Drawable getImage500() {
        return image500;
    }

    private void setImage500(Drawable image500) {
        this.image500 = image500;
        notifyPropertyChanged(BR.image500);
    }

    @Bindable
    public int getState500() {
        return state500;
    }

    /**
     * Same three-way mapping as setState30, applied to the 500 slot's images.
     */
    public void setState500(int state500) {
        this.state500 = state500;
        if (state500 == 0){
            setImage500(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.ic_read_time500_n));
        }else if (state500 == 1){
            setImage500(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.ic_read_time500_p));
        }else {
            setImage500(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.ic_read_time500_e));
        }
        notifyPropertyChanged(BR.state500);
    }

    /**
     * The getter is named getGetGift because the field is getGift; bindings refer to the property
     * as getGift, which matches BR.getGift.
     */
    @Bindable
    public Drawable getGetGift() {
        return getGift;
    }

    private void setGetGift(Drawable getGift) {
        this.getGift = getGift;
        notifyPropertyChanged(BR.getGift);
    }

    @Bindable
    public int getStateGift() {
        return stateGift;
    }

    /**
     * Only 1 selects bt_receive_p; 0, 2 or any other value shows bt_receive_n. So the gift button
     * has two looks, where each milestone slot has three.
     */
    public void setStateGift(int stateGift) {
        this.stateGift = stateGift;
        if (stateGift == 1){
            setGetGift(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.bt_receive_p));
        }else {
            setGetGift(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.bt_receive_n));
        }
        notifyPropertyChanged(BR.stateGift);
    }
}
