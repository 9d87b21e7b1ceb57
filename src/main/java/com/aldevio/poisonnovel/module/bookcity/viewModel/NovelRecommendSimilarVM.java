/*
 * Holds one similar-book recommendation for data binding: cover URL, name, id, author name and an
 * int value called down. Each string getter turns null into an empty string, so layouts never
 * receive null text. Each setter stores its value, then calls notifyPropertyChanged with a fixed
 * id, so bound views re-read only that property.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.util.ActivityManage;

public class NovelRecommendSimilarVM extends BaseObservable {
    private String bookCover;
    private String bookName;
    private String bookId;
    private String authorName;
    private Drawable defaultImg;
    private int down;

    @Bindable
    public int getDown() {
        return down;
    }
    public void setDown(int down) {
        this.down = down;
        notifyPropertyChanged(50);
    }

    @Bindable
    public String getAuthorName() {
        return authorName == null? "":authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
        notifyPropertyChanged(9);
    }

    @Bindable
    public Drawable getDefaultImg() {
        // Loads the bookcover placeholder from resources on every call, using the context returned
        // by ActivityManage.peek(), so that context must exist whenever a binding reads this
        // property.
        return ContextCompat.getDrawable(ActivityManage.peek(),R.drawable.bookcover);
    }

    public void setDefaultImg(Drawable defaultImg) {
        this.defaultImg = defaultImg;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getBookCover() {
        return bookCover == null? "":bookCover;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getBookName() {
        return bookName == null? "":bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getBookId() {
        return bookId == null? "":bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
        notifyPropertyChanged(16);
    }
}
