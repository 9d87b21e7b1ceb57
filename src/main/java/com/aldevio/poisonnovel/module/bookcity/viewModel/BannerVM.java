/*
 * Observable data-binding model for one banner. It holds the image, title, content, link, target
 * id and name, chapter id and a jump type. Each setter stores its value and notifies the matching
 * bindable property, so a bound layout redraws only the field that changed.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.aldevio.poisonnovel.BR;

public class BannerVM extends BaseObservable {
    private String chapterId;
    private String content;
    /**
     * Integer jump type; its meaning is decided by the code that reads the banner, not here.
     */
    private int goType;
    private String imgUrl;
    private String linkUrl;
    /**
     * A long rather than a String, so it can be compared numerically.
     */
    private long targetId;
    private String targetName;
    private String title;

    @Bindable
    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
        // Each setter raises only its own property, so bound views that read other fields are not
        // redrawn.
        notifyPropertyChanged(BR.chapterId);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public int getGoType() {
        return goType;
    }

    public void setGoType(int goType) {
        this.goType = goType;
        notifyPropertyChanged(BR.goType);
    }

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(BR.imgUrl);
    }

    @Bindable
    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        notifyPropertyChanged(BR.linkUrl);
    }

    @Bindable
    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
        notifyPropertyChanged(BR.targetId);
    }

    @Bindable
    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
        notifyPropertyChanged(BR.targetName);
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
