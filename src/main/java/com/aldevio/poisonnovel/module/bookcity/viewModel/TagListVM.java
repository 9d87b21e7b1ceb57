/*
 * Holds one tag-list book item's fields for data binding. Getters return "" for unset strings, and
 * each setter stores its value and then notifies with a fixed numeric field id. The placeholder
 * cover drawable is not stored but is loaded each time it is asked for.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.util.ActivityManage;

/**
 * TagList Item Vm
 */

public class TagListVM extends BaseObservable{
    private String bookCover;
    private String bookId;
    private String bookName;
    private String authorName;
    private String bookDesc;
    /**
     * Nothing in the shown code assigns this field; getDefaultImg loads its own drawable instead.
     */
    private Drawable defaultImg;
    private String huoli;

    @Bindable
    public String getBookCover() {
        return bookCover==null?"":bookCover;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
        notifyPropertyChanged(14);
    }
    @Bindable
    public String getBookId() {
        return bookId==null?"":bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
        notifyPropertyChanged(16);
    }
    /**
     * A fresh bookcover mipmap is loaded from the activity that ActivityManage.peek() returns on
     * every call, so an activity must be available when the binding reads it.
     */
    @Bindable
    public Drawable getDefaultImg(){
        return ContextCompat.getDrawable(ActivityManage.peek(),R.mipmap.bookcover);
    }
    @Bindable
    public String getBookName() {
        return bookName==null?"":bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
        notifyPropertyChanged(17);
    }
    @Bindable
    public String getAuthorName() {
        return authorName==null?"":authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
        notifyPropertyChanged(9);
    }
    @Bindable
    public String getBookDesc() {
        return bookDesc==null?"":bookDesc;
    }

    public void setBookDesc(String bookDesc) {
        this.bookDesc = bookDesc;
        notifyPropertyChanged(15);
    }
    /**
     * Null becomes "" like the other text getters; the setter notifies with its own id, separate
     * from the other fields.
     */
    @Bindable
    public String getHuoli() {
        return huoli==null?"":huoli;
    }

    public void setHuoli(String huoli) {
        this.huoli = huoli;
        notifyPropertyChanged(76);
    }
}
