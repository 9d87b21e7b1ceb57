/*
 * Holds one task row for data binding. Plain ids and goldType are stored without events, while
 * title, desc, glodCount, goType, taskUserId and taskState each fire a property change so bound
 * views refresh. setTaskState is the only way to reach the derived display fields: it runs
 * setColorBgStr, which sets a label, a text color and a background drawable, each with its own
 * change event. Those three setters are private, so stateStr, colorId and stateBg can only change
 * together with taskState.
 */
package com.aldevio.poisonnovel.module.welfare.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.aldevio.poisonnovel.BR;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.util.ActivityManage;

public class DaylilyTaskVM extends BaseObservable{

    private long id;
    private String title;
    private String desc;
    private String glodCount;
    private String stateStr;
    private int taskState;
    private long taskUserId;
    private int goType;//跳转标记

    /**
     * 状态背景
     */
    private Drawable stateBg;

    /**
     * 状态文字颜色
     */
    private int colorId;

    private int goldType;//金币类型

    public int getGoldType() {
        return goldType;
    }

    public void setGoldType(int goldType) {
        this.goldType = goldType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Bindable
    public long getTaskUserId() {
        return taskUserId;
    }

    public void setTaskUserId(long taskUserId) {
        this.taskUserId = taskUserId;
        notifyPropertyChanged(BR.taskUserId);
    }

    @Bindable
    public int getGoType() {
        return goType;
    }

    public void setGoType(int goType) {
        this.goType = goType;
        notifyPropertyChanged(BR.goType);
    }

    /**
     * State 0 gives "去完成" with the sign_gift color and the to-complete background. State 1 gives
     * "待领取" with white text and the to-receive background. Every other value, including 2 and
     * negatives, falls to "已完成" with the hot_recommend_introduce color. Each call resolves colors
     * and drawables again through the Context returned by ActivityManage.peek().
     */
    private void setColorBgStr(){
        switch (taskState){
            case 0:
                setStateStr("去完成");
                setColorId(ContextCompat.getColor(ActivityManage.peek(),R.color.sign_gift));
                setStateBg(ContextCompat.getDrawable(ActivityManage.peek(),R.drawable.sign_tv_to_complete_bg));
                break;
            case 1:
                setStateStr("待领取");
                setColorId(ContextCompat.getColor(ActivityManage.peek(),R.color.white));
                setStateBg(ContextCompat.getDrawable(ActivityManage.peek(),R.drawable.sign_tv_to_receive_bg));
                break;
            default:
                setStateStr("已完成");
                setColorId(ContextCompat.getColor(ActivityManage.peek(),R.color.hot_recommend_introduce));
                setStateBg(ContextCompat.getDrawable(ActivityManage.peek(),R.drawable.sign_tv_complete_bg));
                break;
        }
    }

    @Bindable
    public Drawable getStateBg() {
        return stateBg;
    }

    private void setStateBg(Drawable stateBg) {
        this.stateBg = stateBg;
        notifyPropertyChanged(BR.stateBg);
    }

    @Bindable
    public int getColorId() {
        return colorId;
    }

    private void setColorId(int colorId) {
        this.colorId = colorId;
        notifyPropertyChanged(BR.colorId);
    }

    @Bindable
    public String getStateStr() {
        // Null becomes "" so bound text views get an empty string; before any setTaskState call,
        // stateStr is still null.
        if (stateStr == null){
            return "";
        }
        return stateStr;
    }

    private void setStateStr(String stateStr) {
        this.stateStr = stateStr;
        notifyPropertyChanged(BR.stateStr);
    }

    @Bindable
    public int getTaskState() {
        return taskState;
    }

    /**
     * Setting the same value again still resolves the resources again and fires all four events.
     */
    public void setTaskState(int taskState) {
        this.taskState = taskState;
        // Runs before the taskState event, so a listener reacting to taskState already sees the
        // matching label, color and background.
        setColorBgStr();
        notifyPropertyChanged(BR.taskState);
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
    public String getDesc() {
        if (desc == null){
            return "";
        }
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(com.aldevio.poisonnovel.BR.desc);
    }

    @Bindable
    public String getGlodCount() {
        if (glodCount == null){
            return "";
        }
        return glodCount;
    }

    public void setGlodCount(String glodCount) {
        this.glodCount = glodCount;
        notifyPropertyChanged(com.aldevio.poisonnovel.BR.glodCount);
    }
}
