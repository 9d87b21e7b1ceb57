/*
 * Observable data for one reader-recommended book card: the reader's name, picture and recent
 * text, plus the book's id, name, cover and type. The other setters notify through their BR ids,
 * String getters map null to an empty string, and setting the author name or book type rebuilds a
 * derived "author | type" line. The down flag and channel are plain properties with no binding
 * notifications.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.aldevio.poisonnovel.BR;

public class ChoiceReaderRecommendVM extends BaseObservable{

	private String readerName;

	private String readerPic;

	private String readerRecent;

	private String bookCover;

	private String bookName;

	private String bookType;

	private String bookId;

	private String authorName;

	private String authorAndType;
	/**
	 * Returned by getDefaultImg exactly as stored, so it stays null until setDefaultImg is called.
	 */
	private Drawable defaultImg;

	private boolean down;

	@Bindable
	public Drawable getDefaultImg() {
		return defaultImg;
	}

	public void setDefaultImg(Drawable defaultImg) {
		this.defaultImg = defaultImg;
		notifyPropertyChanged(BR.defaultImg);
	}

	public boolean isDown() {
		return down;
	}

	public void setDown(boolean down) {
		this.down = down;
	}

	public String getChannel() {
		return channel == null ? "" : channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	private String channel;

	@Bindable
	public String getAuthorName() {
		return authorName == null ? "" : authorName;
	}

	@Bindable
	public String getAuthorAndType() {
		return authorAndType == null ? "" : authorAndType;
	}

	@Bindable
	public String getBookId() {
		return bookId == null ? "" : bookId;
	}

	@Bindable
	public String getBookName() {
		return bookName == null ? "" : bookName;
	}

	@Bindable
	public String getBookCover() {
		return bookCover == null ? "" : bookCover;
	}

	@Bindable
	public String getBookType() {
		return bookType == null ? "" : bookType;
	}

	@Bindable
	public String getReaderName() {
		return readerName == null ? "" : readerName;
	}

	@Bindable
	public String getReaderPic() {
		return readerPic == null ? "" : readerPic;
	}

	@Bindable
	public String getReaderRecent() {
		return  readerRecent == null ? "" : readerRecent;
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
		notifyPropertyChanged(BR.bookId);
	}

	public void setBookName(String bookName) {
		this.bookName = bookName;
		notifyPropertyChanged(BR.bookName);
	}

	public void setBookCover(String bookCover) {
		this.bookCover = bookCover;
		notifyPropertyChanged(BR.bookCover);
	}

	public void setBookType(String bookType) {
		this.bookType = bookType;
		// Uses the stored authorName field, so the derived line holds both parts only once both
		// setters have run. For example, authorName "Lee" and bookType "Romance" give "Lee |
		// Romance" in either order.
		setAuthorAndType(authorName + " | " + bookType);
		notifyPropertyChanged(BR.bookType);
	}

	public void setReaderName(String readerName) {
		this.readerName = readerName;
		notifyPropertyChanged(BR.readerName);
	}

	public void setReaderPic(String readerPic) {
		this.readerPic = readerPic;
		notifyPropertyChanged(BR.readerPic);
	}

	public void setReaderRecent(String readerRecent) {
		this.readerRecent = readerRecent;
		notifyPropertyChanged(BR.readerRecent);
	}

	/**
	 * Private, so authorAndType only changes through setAuthorName and setBookType; it is notified
	 * before the caller's own property.
	 */
	private void setAuthorAndType(String authorAndType) {
		this.authorAndType = authorAndType;
		notifyPropertyChanged(BR.authorAndType);
	}

	public void setAuthorName(String authorName) {
		this.authorName = authorName;
		setAuthorAndType(authorName + " | " + bookType);
		notifyPropertyChanged(BR.authorName);
	}
}
