/*
 * Observable item model for a list row with a title, time, image, link, note, target id and name
 * and an int goType, read by views through its @Bindable getters. Only setTime and setTitle call
 * notifyPropertyChanged, so only those two changes reach bound views at once; the other setters
 * change the field quietly, and imgUrl and note have no setter at all.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.aldevio.poisonnovel.BR;

public class MovingVM extends BaseObservable {
    private int goType;
    private String imgUrl;
    private String linkUrl;
    private String note;
    private long targetId;
    private String targetName;
    private String time;
    private String title;

    @Bindable
    public int getGoType() {
        return goType;
    }

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    @Bindable
    public String getLinkUrl() {
        return linkUrl;
    }

    @Bindable
    public String getNote() {
        return note;
    }

    @Bindable
    public long getTargetId() {
        return targetId;
    }

    @Bindable
    public String getTargetName() {
        return targetName;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    /**
     * Stores the value without notifying, as setLinkUrl, setTargetId and setTargetName also do, so
     * a bound view shows it only when its binding is evaluated again for another reason.
     */
    public void setGoType(int goType) {
        this.goType = goType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
}
