/*
 * Bindable model for one recent-read entry: the string setters and setDown each store their value,
 * then notify their BR id so a bound row refreshes.
 */
package com.aldevio.poisonnovel.module.mime.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.aldevio.poisonnovel.BR;

public class MyRecentReadVM extends BaseObservable {
    private String authorName;
    private String cover;
    private String storeId;
    private String storeName;
    private boolean down;
    private boolean show;

    @Bindable
    public String getAuthorName() {
        return authorName;
    }

    /**
     * Assigns before notifying, so the bound row reads the new author name.
     */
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
    public String getStoreId() {
        return storeId;
    }

    /**
     * storeId and storeName are separate strings, and setting both raises two separate change
     * notices.
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
        notifyPropertyChanged(BR.storeId);
    }

    @Bindable
    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        notifyPropertyChanged(BR.storeName);
    }

    /**
     * Data binding maps this is-prefixed getter to the property name down, which is why BR.down
     * exists.
     */
    @Bindable
    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
        notifyPropertyChanged(BR.down);
    }

    @Bindable
    public boolean isShow() {
        return show;
    }
}
