/*
 * Bindable model for one notice: content, image, time, title, type and url each store their value
 * and notify their BR id. setId and setUserId notify as well, although no getter for either is
 * declared in this class.
 */
package com.aldevio.poisonnovel.module.mime.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.aldevio.poisonnovel.BR;

public class NoticeVM extends BaseObservable {
    private String content;
    private String imgUrl;
    private String time;
    private String title;
    /**
     * An int code whose values this class does not define; getType returns it unchanged.
     */
    private int type;
    private String url;
    private boolean showImg;
    private String id;
    private String userId;

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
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
    public String getTime() {
        return time;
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

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }

    /**
     * Read through the is prefix, so the bound property is named showImg.
     */
    @Bindable
    public boolean isShowImg() {
        return showImg;
    }

    /**
     * BR ids are module-wide constants, so this call compiles as long as id is a bindable name
     * anywhere in the module.
     */
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }
}
