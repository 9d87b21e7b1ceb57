/*
 * Holds one search result row for data binding, with book text, an id, a completion flag and a
 * default drawable. The bindable setters store the value and notify the view, and the String
 * getters return an empty string for null, except getBookId, which returns null when unset. type
 * and channel are plain fields: they have no @Bindable getter and their setters notify nothing.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

public class SearchResultVM extends BaseObservable {
    private String bookCover;
    private String bookName;
    private String hotValue;
    private String bookAuthor;
    private String bookDesc;
    private String bookId;
    private boolean complete;
    private String type;
    private String channel;
    private Drawable defaultImg;

    public String getType() {
        if (type == null)
            return "";
        return type;
    }

    /**
     * Sends no notification, so a view already bound to this row only sees the new type when it
     * next reads the getter.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getChannel() {
        if (channel == null)
            return "";
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Returns null if setDefaultImg was never called; no fallback drawable is supplied here.
     */
    @Bindable
    public Drawable getDefaultImg() {
        return defaultImg;
    }

    public void setDefaultImg(Drawable defaultImg) {
        this.defaultImg = defaultImg;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getBookCover() {
        if (bookCover == null)
            return "";
        return bookCover;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getBookName() {
        if (bookName == null)
            return "";
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getHotValue() {
        if (hotValue == null)
            return "";
        return hotValue;
    }

    public void setHotValue(String hotValue) {
        this.hotValue = hotValue;
        notifyPropertyChanged(75);
    }

    @Bindable
    public String getBookAuthor() {
        if (bookAuthor == null)
            return "";
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
        notifyPropertyChanged(13);
    }

    @Bindable
    public String getBookDesc() {
        if (bookDesc == null)
            return "";
        return bookDesc;
    }

    public void setBookDesc(String bookDesc) {
        this.bookDesc = bookDesc;
        notifyPropertyChanged(15);
    }

    /**
     * Unlike the other String getters this one passes null through, so callers using the id must
     * handle a missing value.
     */
    @Bindable
    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
        notifyPropertyChanged(16);
    }

    @Bindable
    public boolean isComplete() {
        return this.complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
        notifyPropertyChanged(31);
    }
}
