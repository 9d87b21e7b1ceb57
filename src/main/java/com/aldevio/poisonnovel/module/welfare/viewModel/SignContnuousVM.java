/*
 * Represents one continuous sign-in gift entry for data binding. setState is the central setter:
 * it stores the state, swaps the background image, and announces both stateStr and state. It must
 * announce both because getStateStr computes its text from state and has no stored field. id, type
 * and userSignTaskId are plain values with no change events.
 */
package com.aldevio.poisonnovel.module.welfare.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.aldevio.poisonnovel.BR;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.util.ActivityManage;

public class SignContnuousVM extends BaseObservable{

    private long id;
    private long type;//签到礼包类型
    private String days;
    private String title;
    private int state;
    private long userSignTaskId;

    public long getUserSignTaskId() {
        return userSignTaskId;
    }

    public void setUserSignTaskId(long userSignTaskId) {
        this.userSignTaskId = userSignTaskId;
    }

    /**
     * 状态背景样式
     */
    private Drawable stateBg;

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Null until setState first runs, since only setState assigns the background.
     */
    @Bindable
    public Drawable getStateBg() {
        return stateBg;
    }

    private void setStateBg(Drawable stateBg) {
        this.stateBg = stateBg;
        notifyPropertyChanged(BR.stateBg);
    }

    @Bindable
    public String getTitle() {
        if (title == null){
            return "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(com.aldevio.poisonnovel.BR.title);
    }

    @Bindable
    public String getDays() {
        if (days == null){
            return "";
        }
        return days;
    }

    public void setDays(String days) {
        this.days = days;
        notifyPropertyChanged(com.aldevio.poisonnovel.BR.days);
    }

    @Bindable
    public int getState() {
        return state;
    }

    /**
     * Only state 1 gets sign_gift_p; every other value gets sign_gift_n.
     */
    public void setState(int state){
        this.state = state;
        if (state == 1){
            setStateBg(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.sign_gift_p));
        }else {
            setStateBg(ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.sign_gift_n));
        }
        // stateStr has no setter, so this event is the only way a bound label learns that the text
        // changed.
        notifyPropertyChanged(BR.stateStr);
        notifyPropertyChanged(BR.state);
    }

    /**
     * 0 returns "未达成", 1 returns "待领取" and 2 returns "已领取". Any other value returns "", while the
     * background still shows sign_gift_n.
     */
    @Bindable
    public String getStateStr() {
        if (state == 0){
            return "未达成";
        }else if (state == 1){
            return "待领取";
        }else if (state == 2){
            return "已领取";
        }
        return "";
    }
}
