/*
 * Holds the display data for one list item as observable state: a user's avatar URL and name, a
 * comment, and a book's id, name, author, image and time, plus two boolean flags. Each setter
 * stores its value and then calls notifyPropertyChanged with a fixed numeric id, so views bound to
 * that property refresh. Each String getter turns null into "", so a binding expression never
 * receives null. The default avatar is not cached: it is looked up again on every read.
 */
package com.aldevio.poisonnovel.module.mime.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.util.ActivityManage;

public class MyLikeVM extends BaseObservable{

    private String headerImg; // 用户头像

    private String userName; // 用户名字

    private String comment; // 书评

    private String author;

    private String storeImg; // 书籍头像

    private String storeName;
    private String time;
    private String storeId;

    private Drawable defaultHeader;

    private boolean  down;
    private boolean showlikeBook;

    @Bindable
    public boolean isShowlikeBook() {
        return showlikeBook;
    }

    public void setShowlikeBook(boolean showlikeBook) {
        this.showlikeBook = showlikeBook;
        // Bound views listening for this property refresh only if this id matches the id the
        // binding layer generated for it. Passing a different number refreshes some other
        // property, or nothing at all.
        notifyPropertyChanged(173);
    }

    @Bindable
    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
        notifyPropertyChanged(50);
    }

    @Bindable
    public String getHeaderImg() {
        // An unset field and an explicitly set null both read as "". For example, after
        // setHeaderImg(null) a bound image loader still gets an empty string rather than null.
        return headerImg == null ? "" : headerImg;
    }

    @Bindable
    public android.graphics.drawable.Drawable getDefaultHeader() {
        // Resolves R.mipmap.userface_notmine through ContextCompat on every call, using whatever
        // ActivityManage.peek() returns at bind time. The result therefore depends on that call
        // returning a usable context whenever the layout reads this property.
        return ContextCompat.getDrawable(ActivityManage.peek(), R.mipmap.userface_notmine);
    }

    @Bindable
    public String getUserName() {
        return userName == null ? "" : userName;
    }

    @Bindable
    public String getComment() {
        return comment == null ? "" : comment;
    }


    @Bindable
    public String getStoreId() {
        return storeId == null ? "" : storeId;
    }

    @Bindable
    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }


    @Bindable
    public String getAuthor() {
        return author == null ? "" : author;
    }

    @Bindable
    public String getStoreImg() {
        return storeImg == null ? "" : storeImg;
    }

    @Bindable
    public String getTime() {
        return time == null ? "" : time;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
        notifyPropertyChanged(71);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(245);
    }

    public void setComment(String comment) {
        this.comment = comment;
        notifyPropertyChanged(24);
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
        notifyPropertyChanged(211);
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
        notifyPropertyChanged(213);
    }

    public void setAuthor(String author) {
        this.author = author;
        notifyPropertyChanged(6);
    }

    public void setStoreImg(String storeImg) {
        this.storeImg = storeImg;
        notifyPropertyChanged(212);
    }


    /**
     * Notifies with id 227, the same id MyRecorderVM.setTime uses, so both classes' time bindings
     * listen on one generated property.
     */
    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(227);
    }

}
