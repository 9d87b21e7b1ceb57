/*
 * Models one day cell of a sign-in calendar for data binding. The background and the overlay image
 * depend on signState and isToday together. Both setters call setBgAndImg, which recomputes from
 * the current pair, so setting both gives the same result in either order. date and time are
 * bindable values with no derived effects.
 */
package com.aldevio.poisonnovel.module.welfare.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.aldevio.poisonnovel.BR;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.util.ActivityManage;

public class SignStateVM extends BaseObservable{

    private int signState;//签到状态0未签到，1 已签到，2 补签
    private int date;
    private int isToday;//是否是当天
    private String time;
    private Drawable signBg;
    private Drawable signImg;


    /**
     * Stored and returned as given, with no range check on the int.
     */
    @Bindable
    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
        notifyPropertyChanged(com.aldevio.poisonnovel.BR.date);
    }

    @Bindable
    public Drawable getSignImg() {
        return signImg;
    }

    private void setSignImg(Drawable signImg) {
        this.signImg = signImg;
        notifyPropertyChanged(BR.signImg);
    }

    @Bindable
    public int getSignState() {
        return signState;
    }

    public void setSignState(int signState) {
        this.signState = signState;
        setBgAndImg();
        notifyPropertyChanged(BR.signState);
    }

    @Bindable
    public int getIsToday() {
        return isToday;
    }

    public void setIsToday(int isToday) {
        this.isToday = isToday;
        setBgAndImg();
        notifyPropertyChanged(com.aldevio.poisonnovel.BR.isToday);
    }

    /**
     * Not-signed days (0) get no overlay. For them, isToday 0 picks shape_sign_date_bg and any
     * nonzero isToday picks sign_in_date_today. State 1 overlays sign_in_date_already, and every
     * other state, such as 2, overlays sign_in_date_buqian, both on shape_sign_date_bg. Example:
     * signState 0 with isToday 1 gives the today background and a null image.
     */
    private void setBgAndImg(){
        switch (signState) {
            case 0:
                if (isToday == 0) {
                    setSignBg(ContextCompat.getDrawable(ActivityManage.peek(),R.drawable.shape_sign_date_bg));
                    // Setting null clears any overlay left from an earlier state 1 or 2, so a
                    // reused cell does not keep a stale image.
                    setSignImg(null);
                } else {
                    setSignBg(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.sign_in_date_today));
                    setSignImg(null);
                }
                break;
            case 1:
                setSignBg(ContextCompat.getDrawable(ActivityManage.peek(),R.drawable.shape_sign_date_bg));
                setSignImg(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.sign_in_date_already));
                break;
            default:
                setSignImg(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.sign_in_date_buqian));
                setSignBg(ContextCompat.getDrawable(ActivityManage.peek(),R.drawable.shape_sign_date_bg));
                break;
        }
    }

    @Bindable
    public Drawable getSignBg() {
        return signBg;
    }

    private void setSignBg(Drawable signBg) {
        this.signBg = signBg;
        notifyPropertyChanged(BR.signBg);
    }

    @Bindable
    public String getTime() {
        // Null becomes "" so a bound text view never receives null.
        if (time == null){
            return "";
        }
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }
}
