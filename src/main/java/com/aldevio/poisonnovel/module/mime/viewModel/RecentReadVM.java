/*
 * Bindable model for one recent-read row: six string fields plus the author and complete flags, a
 * default image and an id. Every setter stores its value and then notifies its BR id, but
 * complete, defaultImg and id have setters only, so this class gives a binding no getter for them.
 */
package com.aldevio.poisonnovel.module.mime.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.aldevio.poisonnovel.BR;

public class RecentReadVM extends BaseObservable {
    private String authorName;
    private String cover;
    private String introduce;
    private String name;
    private String readTime;
    private String secondName;
    /**
     * A flag kept apart from authorName; setAuthor notifies BR.author, the name that the isAuthor
     * getter maps to.
     */
    private boolean author;
    private boolean complete;
    private Drawable defaultImg;
    private String id;

    @Bindable
    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
        notifyPropertyChanged(BR.authorName);
    }

    @Bindable
    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
        notifyPropertyChanged(BR.cover);
    }

    @Bindable
    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
        notifyPropertyChanged(BR.introduce);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getReadTime() {
        return readTime;
    }

    /**
     * Held as the display string given; nothing here parses or formats it.
     */
    public void setReadTime(String readTime) {
        this.readTime = readTime;
        notifyPropertyChanged(BR.readTime);
    }

    @Bindable
    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
        notifyPropertyChanged(BR.secondName);
    }

    @Bindable
    public boolean isAuthor() {
        return author;
    }

    public void setAuthor(boolean author) {
        this.author = author;
        notifyPropertyChanged(BR.author);
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
        notifyPropertyChanged(BR.complete);
    }

    /**
     * Holds a Drawable object rather than a resource id, so callers pass an image that is already
     * loaded.
     */
    public void setDefaultImg(Drawable defaultImg) {
        this.defaultImg = defaultImg;
        notifyPropertyChanged(BR.defaultImg);
    }

    /**
     * id is a String, as it is in BookChapterBean and BookMasterBean.
     */
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }
}
