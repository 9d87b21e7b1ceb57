/*
 * Holds one comment for display and for passing along as a Serializable. It carries the author
 * name, avatar, text, time, counts, like state, level and badge, plus ids for the comment, its
 * user, chapter and resource. Only part of the properties are @Bindable and notify on change; the
 * rest are plain accessors. Several getters turn raw values into display text: empty counts become
 * text labels, the level becomes an "LV." string, and a missing avatar becomes a fixed placeholder
 * string.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.aldevio.poisonnovel.BR;

import java.io.Serializable;

/**
 * BaseObservable is not Serializable, so only fields declared in this class are written; when an
 * instance is read back, BaseObservable's no-arg constructor runs instead.
 */
public class NovelCommentVM extends BaseObservable implements Serializable {

	private String id;

	private String imgUrl;

	private String name;

	private String commentContent;

	private String timeStr;

	/**
	 * Starts at "0"; a null value is shown as the label by getCommentCount.
	 */
	private String commentCount = "0";

	/**
	 * Starts at "0", which getLikeCount shows as the like label until a positive count is set.
	 */
	private String likeCount = "0";

	private boolean like;

	private String levelDesc;

	private int level;

	private int type;

	public String getBadgeDes() {
		return badgeDes == null ? "" : badgeDes;
	}

	public void setBadgeDes(String badgeDes) {
		this.badgeDes = badgeDes;
	}

	public int getBadgeLevel() {
		return badgeLevel;
	}

	public void setBadgeLevel(int badgeLevel) {
		this.badgeLevel = badgeLevel;
	}

	private int badgeLevel;

	private String badgeDes;

	public long getChapterId() {
		return chapterId;
	}

	public void setChapterId(long chapterId) {
		this.chapterId = chapterId;
	}

	private long chapterId;

	public String getChapterName() {
		return chapterName == null ? "" : chapterName;
	}

	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}

	private String chapterName;

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	private long total;

	public String getCommmentId() {
		return commmentId == null ? "" : commmentId;
	}

	public void setCommmentId(String commmentId) {
		this.commmentId = commmentId;
	}

	private String commmentId;

	public String getCommentUserId() {
		return commentUserId == null ? "" : commentUserId;
	}

	public void setCommentUserId(String commentUserId) {
		this.commentUserId = commentUserId;
	}

	private String commentUserId;

	public long getCreateDate() {
		return createDate;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	public String getUserId() {
		return userId == null ? "" : userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	private long createDate;

	private String userId;

	private int commentable;


	public int getCommentable() {
		return commentable;
	}

	public void setCommentable(int commentable) {
		this.commentable = commentable;
	}

	private String resourceId;

	public String getResourceId() {
		// Unlike most getters here, it returns the field as is, so null passes through.
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public long getResUserId() {
		return resUserId;
	}

	public void setResUserId(long resUserId) {
		this.resUserId = resUserId;
	}

	private long resUserId;

	public long getIsPraise() {
		return isPraise;
	}

	public void setIsPraise(long isPraise) {
		this.isPraise = isPraise;
	}

	private long isPraise;

	public boolean isBookAuthor() {
		return bookAuthor;
	}

	public void setBookAuthor(boolean bookAuthor) {
		this.bookAuthor = bookAuthor;
	}

	private boolean bookAuthor;


	@Bindable
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
		notifyPropertyChanged(BR.type);
	}

	@Bindable
	public String getId() {
		return id == null ? "" : id;
	}

	public void setId(String id) {
		this.id = id;
		notifyPropertyChanged(BR.id);
	}

	@Bindable
	public String getImgUrl() {
		// TextUtils.isEmpty covers both null and "", so the bound value is never empty; a URL that
		// has been set is returned unchanged.
		return TextUtils.isEmpty(imgUrl) ? "www.dassda.jsp" : imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
		notifyPropertyChanged(BR.imgUrl);
	}

	@Bindable
	public String getName() {
		return name == null ? "" : name;
	}

	public void setName(String name) {
		this.name = name;
		notifyPropertyChanged(BR.name);
	}

	@Bindable
	public String getLevelDesc() {
		return levelDesc == null ? "" : levelDesc;
	}

	private void setLevelDesc(String levelDesc) {
		this.levelDesc = levelDesc;
		notifyPropertyChanged(BR.levelDesc);
	}

	@Bindable
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
		// levelDesc is only written here, since its setter is private: setLevel(3) yields "LV.3"
		// and notifies levelDesc before level.
		setLevelDesc("LV." + level);
		notifyPropertyChanged(BR.level);
	}

	@Bindable
	public String getCommentContent() {
		// Null content shows the fixed comment label instead of an empty string, while an empty
		// string is returned as is.
		return commentContent == null ? "评论" : commentContent;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
		notifyPropertyChanged(BR.commentContent);
	}

	@Bindable
	public String getTimeStr() {
		return timeStr == null ? "" : timeStr;
	}

	public void setTimeStr(String timeStr) {
		this.timeStr = timeStr;
		notifyPropertyChanged(BR.timeStr);
	}

	@Bindable
	public String getCommentCount() {
		// Both null and exactly "0" show the label; any other text, such as "12", is returned
		// unchanged.
		return commentCount == null || commentCount.equals("0") ? "评论" : commentCount;
	}

	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
		notifyPropertyChanged(BR.commentCount);
	}

	@Bindable
	public String getLikeCount() {
		int count = 0;
		try {
	         // Parsing only decides which text to show: "5" returns "5", while "0", "-2", null or
	         // non-numeric text such as "1.2k" leave count at 0 or below and give the like label.
	         // A parse failure is printed and swallowed.
	         count = Integer.valueOf(likeCount);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return count > 0 ? likeCount : "赞";
	}

	public void setLikeCount(String likeCount) {
		this.likeCount = likeCount;
		notifyPropertyChanged(BR.likeCount);
	}

	@Bindable
	public boolean isLike() {
		return like;
	}

	public void setLike(boolean like) {
		this.like = like;
		notifyPropertyChanged(BR.like);
	}
}
