/*
 * Holds the display strings for one book row in a list section, for data binding. Each getter
 * turns null into "", so bound views never receive null. Each setter stores its value and then
 * calls notifyPropertyChanged with a hard-coded field id.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 书单详情item vm
 */

public class SublistBottomDetailVM extends BaseObservable {
    private String bookId;
    private String bookCover;
    private String bookName;
    private String author;
    private String bookDesc;
    private String fireValue;

    @Bindable
    public String getBookId() {
        return bookId == null ? "" : bookId;
    }

    @Bindable
    public String getBookCover() {
        return bookCover == null ? "" : bookCover;
    }

    @Bindable
    public String getBookName() {
        return bookName == null ? "" : bookName;
    }

    @Bindable
    public String getAuthor() {
        return author == null ? "" : author;
    }

    @Bindable
    public String getBookDesc() {
        return bookDesc == null ? "" : bookDesc;
    }

    /**
     * The controller passes the story id here unchanged.
     */
    public void setBookId(String bookId) {
        this.bookId = bookId;
        notifyPropertyChanged(16);
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
        notifyPropertyChanged(14);
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
        notifyPropertyChanged(17);
    }

    public void setAuthor(String author) {
        this.author = author;
        notifyPropertyChanged(6);
    }

    public void setBookDesc(String bookDesc) {
        this.bookDesc = bookDesc;
        notifyPropertyChanged(15);
    }

    /**
     * The controller fills this with String.valueOf of a numeric fire value.
     */
    public void setFireValue(String fireValue) {
        this.fireValue = fireValue;
        notifyPropertyChanged(56);
    }

    public String getFireValue() {
        return fireValue==null?"":fireValue;
    }
}
