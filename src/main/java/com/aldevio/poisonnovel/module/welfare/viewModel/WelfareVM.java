/*
 * Holds page-level state for a welfare screen: a daily-task value, two activity texts, today's
 * sign-in flag, a lottery count, a sign background and text, a newbie flag and three red-dot
 * flags. Each setter stores its value and fires only its own property change. Unlike the item view
 * models, no setter updates another field, so signBG and signStr change only when they are set
 * directly, not when todaySign changes.
 */
package com.aldevio.poisonnovel.module.welfare.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.aldevio.poisonnovel.BR;

public class WelfareVM extends BaseObservable{

    private int dailyTask;
    private String activeOne;
    private String activeTwo;
    private boolean todaySign;//今日是否签到
    private int lotteryTimes;//抽奖次数
    private Drawable signBG;//签到背景
    private String signStr;
    private boolean newbie;//是否显示新手专享
    private boolean showDalilyDot;//显示日常任务小红点
    private boolean showReadDot;//显示连续阅读小红点
    private boolean showNewbieDot;//显示新手专享小红点

    /**
     * Each of the three dot flags is independent; turning one on or off leaves the others and
     * newbie unchanged.
     */
    @Bindable
    public boolean isShowDalilyDot() {
        return showDalilyDot;
    }

    public void setShowDalilyDot(boolean showDalilyDot) {
        this.showDalilyDot = showDalilyDot;
        notifyPropertyChanged(BR.showDalilyDot);
    }

    @Bindable
    public boolean isShowReadDot() {
        return showReadDot;
    }

    public void setShowReadDot(boolean showReadDot) {
        this.showReadDot = showReadDot;
        notifyPropertyChanged(BR.showReadDot);
    }

    @Bindable
    public boolean isShowNewbieDot() {
        return showNewbieDot;
    }

    public void setShowNewbieDot(boolean showNewbieDot) {
        this.showNewbieDot = showNewbieDot;
        notifyPropertyChanged(BR.showNewbieDot);
    }

    @Bindable
    public boolean isNewbie() {
        return newbie;
    }

    public void setNewbie(boolean newbie) {
        this.newbie = newbie;
        notifyPropertyChanged(BR.newbie);
    }

    /**
     * A stored 0 reads back as 2; this includes the default before any setDailyTask call. So
     * setDailyTask(0) displays 2, and this getter never returns 0. Every other value, negatives
     * included, passes through unchanged.
     */
    @Bindable
    public int getDailyTask() {
        if (dailyTask == 0){
            return 2;
        }
        return dailyTask;
    }

    public void setDailyTask(int dailyTask) {
        this.dailyTask = dailyTask;
        notifyPropertyChanged(com.aldevio.poisonnovel.BR.dailyTask);
    }

    @Bindable
    public String getActiveOne() {
        // Null becomes "" for both activity texts, so bound text views never receive null.
        if (activeOne == null){
            return "";
        }
        return activeOne;
    }

    public void setActiveOne(String activeOne) {
        this.activeOne = activeOne;
        notifyPropertyChanged(com.aldevio.poisonnovel.BR.activeOne);
    }

    @Bindable
    public String getActiveTwo() {
        if (activeTwo == null){
            return "";
        }
        return activeTwo;
    }

    public void setActiveTwo(String activeTwo) {
        this.activeTwo = activeTwo;
        notifyPropertyChanged(com.aldevio.poisonnovel.BR.activeTwo);
    }

    @Bindable
    public boolean isTodaySign() {
        return todaySign;
    }

    public void setTodaySign(boolean todaySign) {
        this.todaySign = todaySign;
        notifyPropertyChanged(com.aldevio.poisonnovel.BR.todaySign);
    }

    /**
     * Returned as stored, so a negative count set by a caller is shown as is.
     */
    @Bindable
    public int getLotteryTimes() {
        return lotteryTimes;
    }

    public void setLotteryTimes(int lotteryTimes) {
        this.lotteryTimes = lotteryTimes;
        notifyPropertyChanged(com.aldevio.poisonnovel.BR.lotteryTimes);
    }

    /**
     * Passed through as set and may be null; no fallback drawable is supplied here.
     */
    @Bindable
    public Drawable getSignBG() {
        return signBG;
    }

    public void setSignBG(Drawable signBG) {
        this.signBG = signBG;
        notifyPropertyChanged(com.aldevio.poisonnovel.BR.signBG);
    }

    @Bindable
    public String getSignStr() {
        // Null becomes "" like the other text properties, which keeps the sign label empty until
        // setSignStr runs.
        if (signStr == null){
            return "";
        }
        return signStr;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
        notifyPropertyChanged(BR.signStr);
    }
}
