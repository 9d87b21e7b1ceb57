/*
 * Observable per-book model for a bookshelf entry, read by data binding. Most String getters turn
 * a null field into "", so bound views never receive null text. Only updateCount, showDot and
 * bookCover notify listeners when set; the other setters only store the value, so a view already
 * bound to those fields does not refresh until the binding is re-evaluated. showDot is never set
 * directly from outside: it is derived whenever setUpdateCount runs.
 */
package com.aldevio.poisonnovel.module.bookshelf.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.aldevio.poisonnovel.BR;

public class BookShelfVM extends BaseObservable {

    /**
     * Plain field whose setter sends no change notification.
     */
    private boolean isChecked; //是否全选
    private String bookCover;
    private String bookId;
    private String channel; //频道
    private String bookName;
    /**
     * Returned as is, so it may be null when never set.
     */
    private Drawable defaultImg;
    private String readingChapterId;
    private String readingChapterName;//阅读进度
    private String latestChapter; //最新一章
    private String unReadingCount; //未读的章节数量
    private String unReadingCountStr; //未读的章节的字符串

    /**
     * A null or empty count is shown as "0", so a binding never gets empty text.
     */
    @Bindable
    public String getUpdateCount() {
        return TextUtils.isEmpty(updateCount) ? "0" : updateCount;
    }

    public void setUpdateCount(String updateCount) {
        this.updateCount = updateCount;
        // The argument must be non-null because equals is called on it; "3" turns the dot on, and
        // only an exact "0" turns it off.
        setShowDot(!updateCount.equals("0"));
        notifyPropertyChanged(BR.updateCount);
    }

    public String getChannel() {
        return channel != null ? channel : "";
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Bindable
    public boolean isShowDot() {
        return showDot;
    }

    /**
     * Private, so setUpdateCount is the only path that changes the dot.
     */
    private void setShowDot(boolean showDot) {
        this.showDot = showDot;
        notifyPropertyChanged(com.aldevio.poisonnovel.BR.showDot);
    }

    private boolean showDot;

    /**
     * Starts as "0", so a fresh item shows no dot and a zero count.
     */
    private String updateCount="0";
    private int isLocal; // 0不是本地数据 1是本地数据
    /**
     * Stored as an int flag; no notification is sent when it changes.
     */
    private int isDown; //是否下载过


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getUnReadingCountStr() {
        return unReadingCountStr != null ? unReadingCountStr : "";
    }

    public void setUnReadingCountStr(String unReadingCountStr) {
        this.unReadingCountStr = unReadingCountStr;
    }

    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    public int getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(int isLocal) {
        this.isLocal = isLocal;
    }

    public String getBookName() {
        return bookName != null ? bookName : "";
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getUnReadingCount() {
        return unReadingCount != null ? unReadingCount : "";
    }

    public void setUnReadingCount(String unReadingCount) {
        this.unReadingCount = unReadingCount;
    }

    public String getBookId() {
        return bookId != null ? bookId : "";
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public Drawable getDefaultImg() {
        return defaultImg;
    }

    public void setDefaultImg(Drawable defaultImg) {
        this.defaultImg = defaultImg;
    }

    public String getReadingChapterId() {
        return readingChapterId != null ? readingChapterId : "";
    }

    public void setReadingChapterId(String readingChapterId) {
        this.readingChapterId = readingChapterId;
    }

    public String getReadingChapterName() {
        return readingChapterName != null ? readingChapterName : "";
    }

    public void setReadingChapterName(String readingChapterName) {
        this.readingChapterName = readingChapterName;
    }

    public String getLatestChapter() {
        return latestChapter != null ? latestChapter : "";
    }

    public void setLatestChapter(String latestChapter) {
        this.latestChapter = latestChapter;
    }

    @Bindable
    public String getBookCover() {
        return bookCover != null ? bookCover : "";
    }

    /**
     * Notifies BR.bookCover so a bound cover image reloads when the URL changes.
     */
    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
        notifyPropertyChanged(BR.bookCover);
    }
}
