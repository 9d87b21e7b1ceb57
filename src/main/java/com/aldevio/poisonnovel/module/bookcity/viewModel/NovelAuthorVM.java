/*
 * Observable author card: avatar URL, name, works description and author id notify bound views
 * through their BR ids when set, and String getters map null to an empty string. userId is kept
 * without binding notifications.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.aldevio.poisonnovel.BR;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.util.ActivityManage;

public class NovelAuthorVM extends BaseObservable {
    private String imgUrl;

	private String authorName;

	private String worksDesc;

	private String authorId;
	private Drawable defaultImg;

	private String userId;

	public String getUserId() {
		return userId == null ? "" : userId;
	}

	/**
	 * No notification is sent, so views do not learn of userId changes.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	// Always the placeholder face; the defaultImg field is not read here
	@Bindable
	public Drawable getDefaultImg() {
		// The drawable is resolved anew on each call through ContextCompat, using the Context that
		// ActivityManage.peek() returns at that moment.
		return ContextCompat.getDrawable(ActivityManage.peek(), R.mipmap.userface_notmine);
	}

	@Bindable
	public String getImgUrl() {
		return imgUrl == null ? "" : imgUrl;
	}

	@Bindable
	public String getAuthorName() {
		return authorName == null ? "" : authorName;
	}

	@Bindable
	public String getWorksDesc() {
		return worksDesc == null ? "" : worksDesc;
	}

	@Bindable
	public String getAuthorId() {
		return authorId == null ? "" : authorId;
	}

	/**
	 * Still stores the value and fires BR.defaultImg, which makes bound views re-read
	 * getDefaultImg.
	 */
	public void setDefaultImg(Drawable defaultImg) {
		this.defaultImg = defaultImg;
		notifyPropertyChanged(BR.defaultImg);
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
		notifyPropertyChanged(BR.imgUrl);
	}

	public void setAuthorName(String authorName) {
		this.authorName = authorName;
		notifyPropertyChanged(BR.authorName);
	}

	public void setWorksDesc(String worksDesc) {
		this.worksDesc = worksDesc;
		notifyPropertyChanged(BR.worksDesc);
	}

	public void setAuthorId(String authorId) {
		this.authorId = authorId;
		notifyPropertyChanged(BR.authorId);
	}
}
