/*
 * Observable entry of a main recommendation block: id, cover, target type, title, description,
 * link, story id and chapter id. Each setter stores its value and notifies the matching BR id.
 * Each String getter turns null into an empty string, so bindings never receive null text.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.aldevio.poisonnovel.BR;

public class MainRecommendVM extends BaseObservable {

	private String id;

	private String cover;

	private int targetType;

	private String title;

	private String desc;

	private String linkUrl;

	private String storyId;

	private String chapterId;

	@Bindable
	public String getId() {
		return id == null ? "" : id;
	}

	@Bindable
	public String getCover() {
		return cover == null ? "" : cover;
	}

	@Bindable
	public int getTargetType() {
		// An int with no null mapping; it reads 0 until setTargetType is called.
		return targetType;
	}

	@Bindable
	public String getTitle() {
		return title == null ? "" : title;
	}

	@Bindable
	public String getDesc() {
		return desc == null ? "" : desc;
	}

	@Bindable
	public String getLinkUrl() {
		return linkUrl == null ? "" : linkUrl;
	}

	@Bindable
	public String getStoryId() {
		return storyId == null ? "" : storyId;
	}

	@Bindable
	public String getChapterId() {
		return chapterId == null ? "" : chapterId;
	}

	public void setId(String id) {
		this.id = id;
		notifyPropertyChanged(BR.id);
	}

	public void setCover(String cover) {
		this.cover = cover;
		notifyPropertyChanged(BR.cover);
	}

	public void setTargetType(int targetType) {
		this.targetType = targetType;
		notifyPropertyChanged(BR.targetType);
	}

	public void setTitle(String title) {
		this.title = title;
		notifyPropertyChanged(BR.title);
	}

	public void setDesc(String desc) {
		this.desc = desc;
		notifyPropertyChanged(BR.desc);
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
		notifyPropertyChanged(BR.linkUrl);
	}

	public void setStoryId(String storyId) {
		this.storyId = storyId;
		notifyPropertyChanged(BR.storyId);
	}

	/**
	 * chapterId is kept as a String here, and an unset value reads back as an empty string rather
	 * than null.
	 */
	public void setChapterId(String chapterId) {
		this.chapterId = chapterId;
		notifyPropertyChanged(BR.chapterId);
	}
}
