/*
 * Observable list item with id, title and image URL, each exposed through a @Bindable getter.
 * Every setter stores first and notifies afterwards, because bound views read the getter when
 * notified and would otherwise get the old value.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.aldevio.poisonnovel.BR;

public class SublistVM extends BaseObservable {
    private String id;
    private String title;
    private String imgUrl;

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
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
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(BR.imgUrl);
    }
}
