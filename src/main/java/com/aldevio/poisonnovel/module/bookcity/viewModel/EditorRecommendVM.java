/*
 * Observable data-binding model for one editor-recommended book: cover, introduction, fire value,
 * editor's comment, story id and name, title, and the recommender's avatar, nickname and id. The
 * "author | type" line is not stored from outside; its getter builds it from authorName and
 * storyType. The setters for those two fields notify both their own property and authorAndType, so
 * a bound label showing the combined text redraws when either part changes.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.aldevio.poisonnovel.BR;

public class EditorRecommendVM extends BaseObservable {
    /**
     * A cache that only getAuthorAndType writes; every call to that getter rebuilds it, so it
     * never holds stale text.
     */
    private String authorAndType;
    private String cover;
    private String facePic;
    private String fireValue;
    private String introduce;
    private String nickName;
    private String storyComment;
    private String storyId;
    private String storyName;
    private String title;
    private String userId;
    private String authorName;
    private String channel;
    private String storyType;

    /**
     * Joins the non-empty parts with " | ". For example, author "A" with type "B" gives "A | B",
     * author "A" with a null type gives "A", and both empty gives "".
     */
    @Bindable
    public String getAuthorAndType() {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{authorName, storyType}) {
            if (part == null || part.isEmpty()) continue;
            if (sb.length() > 0) sb.append(" | ");
            sb.append(part);
        }
        // The result is stored in the field as well as returned, but it is rebuilt on every call
        // anyway.
        authorAndType = sb.toString();
        return authorAndType;
    }

    @Bindable
    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
        notifyPropertyChanged(BR.cover);
    }

    @Bindable
    public String getFacePic() {
        return facePic;
    }

    public void setFacePic(String facePic) {
        this.facePic = facePic;
        notifyPropertyChanged(BR.facePic);
    }

    @Bindable
    public String getFireValue() {
        return fireValue;
    }

    public void setFireValue(String fireValue) {
        this.fireValue = fireValue;
        notifyPropertyChanged(BR.fireValue);
    }

    @Bindable
    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
        notifyPropertyChanged(BR.introduce);
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(BR.nickName);
    }

    @Bindable
    public String getStoryComment() {
        return storyComment;
    }

    public void setStoryComment(String storyComment) {
        this.storyComment = storyComment;
        notifyPropertyChanged(BR.storyComment);
    }

    @Bindable
    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
        notifyPropertyChanged(BR.storyId);
    }

    @Bindable
    public String getStoryName() {
        return storyName;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
        notifyPropertyChanged(BR.storyName);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
        notifyPropertyChanged(BR.authorName);
        // authorAndType is derived, so it has to be notified here for the combined label to
        // update.
        notifyPropertyChanged(BR.authorAndType);
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Like setAuthorName, this notifies the combined property too, because the type is the second
     * part of the joined text.
     */
    public void setStoryType(String storyType) {
        this.storyType = storyType;
        notifyPropertyChanged(BR.storyType);
        notifyPropertyChanged(BR.authorAndType);
    }
}
