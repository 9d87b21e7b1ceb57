/*
 * Holds one book's display fields for data binding. Most setters store their value and call
 * notifyPropertyChanged with the matching generated BR id so bound views refresh. Every String
 * getter turns null into an empty string. The author and book type setters also rebuild a combined
 * "author | type" line from the two stored fields.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.aldevio.poisonnovel.BR;

public class ChoiceBookVM extends BaseObservable{

	private String bookCover;

	private String bookName;

	private String bookDesc;

	private String bookId;

	private String author;

	private String fireValue;

	private String bookType;

    private boolean down;

	private String title;
	private int targetType;
	private String authorAndType;

	public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Bindable
    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
        notifyPropertyChanged(BR.targetType);
    }

    @Bindable
    public String getAuthorAndType() {
		return authorAndType == null ? "" : authorAndType;
	}

	/**
	 * Private: authorAndType is only derived, never set directly, and setAuthor and setBookType
	 * are its only callers.
	 */
	private void setAuthorAndType(String authorAndType) {
		this.authorAndType = authorAndType;
		notifyPropertyChanged(BR.authorAndType);
	}

	@Bindable
	public boolean isDown() {
		return down;
	}

	public void setDown(boolean down) {
		this.down = down;
		notifyPropertyChanged(BR.down);
	}

	@Bindable
	public String getBookCover() {
		return bookCover == null ? "" : bookCover;
	}

	public void setBookCover(String bookCover) {
		this.bookCover = bookCover;
		notifyPropertyChanged(BR.bookCover);
	}

	@Bindable
	public String getBookName() {
		return bookName == null ? "" : bookName;
	}

	public void setBookName(String bookName) {
		this.bookName = bookName;
		notifyPropertyChanged(BR.bookName);
	}

	@Bindable
	public String getBookDesc() {
		return bookDesc == null ? "" : bookDesc;
	}

	public void setBookDesc(String bookDesc) {
		this.bookDesc = bookDesc;
		notifyPropertyChanged(BR.bookDesc);
	}

	@Bindable
	public String getBookId() {
		return bookId == null ? "" : bookId;
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
		notifyPropertyChanged(BR.bookId);
	}

	@Bindable
	public String getAuthor() {
		return author == null ? "" : author;
	}

	public void setAuthor(String author) {
		this.author = author;
		// Built from the raw fields, so the line holds both values only after both setters have
		// run: setAuthor("Ann") then setBookType("Fantasy") ends at "Ann | Fantasy". authorAndType
		// is notified before author itself.
		setAuthorAndType(author + " | " + bookType);
		notifyPropertyChanged(BR.author);
	}

	@Bindable
	public String getFireValue() {
		return fireValue == null ? "" : fireValue;
	}

	public void setFireValue(String fireValue) {
		this.fireValue = fireValue;
		notifyPropertyChanged(BR.fireValue);
	}

	@Bindable
	public String getBookType() {
		return bookType == null ? "" : bookType;
	}

	public void setBookType(String bookType) {
		this.bookType = bookType;
		setAuthorAndType(author + " | " + bookType);
		notifyPropertyChanged(BR.bookType);
	}
}
