/*
 * Observable data-binding model for one message row. It holds a user's profile, two groups of
 * comment fields prefixed mMapBean and mResBean, and a story's details. Setters store a value, and
 * for most bound properties they call notifyPropertyChanged with a fixed numeric id; the mMapBean
 * and mResBean id and type setters store silently. Most String getters replace null with an empty
 * string. The three boxed Long ids are unboxed on read, so each must be set before its getter is
 * called.
 */
package com.aldevio.poisonnovel.module.mime.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class MsgLikeVM extends BaseObservable {

    /**
     * Boxed Long but exposed through primitive long accessors: getUserId unboxes it, so calling
     * the getter before setUserId throws NullPointerException.
     */
    private Long userId;
    private String nickName;
    private String facePic;
    private String time;
    private int source;

    /**
     * Same boxing as userId: getMMapBeanId throws NullPointerException until setMMapBeanId has
     * stored a value, and mResBeanId behaves the same way.
     */
    private Long mMapBeanId;
    private String mMapBeanCommentId;
    private String mMapBeanParentId;
    private String mMapBeanContent;

    private int storyId;
    private int storyIsDown;
    private String storyName;
    private String storyCover;
    private String storyType;
    private String storyAuthor;
    private Long mResBeanId;
    private int mResBeanResourceType;
    private int mResBeanBoardId;
    /**
     * Unlike mResBeanId, this is a primitive long, so its getter returns 0 when nothing has been
     * set.
     */
    private long mResBeanCommentId;
    private String mResBeanContent;
    private int commentIsUsable;
    private int isUsable;
    private boolean showDelete;

    private boolean showBook;

    @Bindable
    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyPropertyChanged(176);
    }

    @Bindable
    public boolean isShowBook() {
        return showBook;
    }

    public void setShowBook(boolean showBook) {
        this.showBook = showBook;
        notifyPropertyChanged(173);
    }

    @Bindable
    public String getTime() {
        // Returns the raw field, unlike the other String getters, so an unset time reaches the
        // binding as null rather than as an empty string.
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(227);
    }

    @Bindable
    public long getUserId() {
        return userId;
    }

    /**
     * Takes a primitive, so after this call the boxed field is non-null and getUserId no longer
     * throws.
     */
    public void setUserId(long userId) {
        this.userId = userId;
        notifyPropertyChanged(242);
    }

    @Bindable
    public long getMMapBeanId() {
        return mMapBeanId;
    }

    public void setMMapBeanId(long mapBeanId) {
        // Stores without notifying, although the getter is @Bindable, so a bound view shows the
        // new id only after another notification or a rebind. The other mMapBean and mResBean id
        // and type setters work the same way.
        mMapBeanId = mapBeanId;
    }

    @Bindable
    public long getMResBeanCommentId() {
        return mResBeanCommentId;
    }

    public void setMResBeanCommentId(long mResBeanCommentId) {
        this.mResBeanCommentId = mResBeanCommentId;
    }

    @Bindable
    public long getMResBeanId() {
        return mResBeanId;
    }

    public void setMResBeanId(long resBeanId) {
        mResBeanId = resBeanId;
    }

    @Bindable
    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
        notifyPropertyChanged(196);
    }

    @Bindable
    public int getMResBeanResourceType() {
        return mResBeanResourceType;
    }

    public void setMResBeanResourceType(int mResBeanResourceType) {
        this.mResBeanResourceType = mResBeanResourceType;
    }

    @Bindable
    public int getMResBeanBoardId() {
        return mResBeanBoardId;
    }

    public void setMResBeanBoardId(int mResBeanBoardId) {
        this.mResBeanBoardId = mResBeanBoardId;
    }

    @Bindable
    public int getCommentIsUsable() {
        return commentIsUsable;
    }

    public void setCommentIsUsable(int commentIsUsable) {
        this.commentIsUsable = commentIsUsable;
        // Notifies the same id as setIsUsable, so a listener on that id is told when either usable
        // flag changes and must re-read whichever getter it needs.
        notifyPropertyChanged(90);
    }

    @Bindable
    public int getIsUsable() {
        return isUsable;
    }

    public void setIsUsable(int isUsable) {
        this.isUsable = isUsable;
        notifyPropertyChanged(90);
    }

    @Bindable
    public int getStoryId() {
        return storyId;
    }

    public void setStoryId(int storyId) {
        this.storyId = storyId;
        notifyPropertyChanged(218);
    }

    @Bindable
    public int getStoryIsDown() {
        return storyIsDown;
    }

    public void setStoryIsDown(int storyIsDown) {
        this.storyIsDown = storyIsDown;
        notifyPropertyChanged(219);
    }

    @Bindable
    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(128);
    }

    @Bindable
    public String getFacePic() {
        return facePic == null ? "" : facePic;
    }

    public void setFacePic(String facePic) {
        this.facePic = facePic;
        notifyPropertyChanged(54);
    }

    @Bindable
    public String getMMapBeanCommentId() {
        return mMapBeanCommentId == null ? "" : mMapBeanCommentId;
    }

    public void setMMapBeanCommentId(String mMapBeanCommentId) {
        this.mMapBeanCommentId = mMapBeanCommentId;
    }

    @Bindable
    public String getMMapBeanParentId() {
        return mMapBeanParentId == null ? "" : mMapBeanParentId;
    }

    public void setMMapBeanParentId(String mMapBeanParentId) {
        this.mMapBeanParentId = mMapBeanParentId;
    }

    @Bindable
    public String getMMapBeanContent() {
        return mMapBeanContent == null ? "" : mMapBeanContent;
    }

    public void setMMapBeanContent(String mMapBeanContent) {
        this.mMapBeanContent = mMapBeanContent;
        // Shares its property id with setMResBeanContent, so a change to either content field
        // raises the same notification.
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getMResBeanContent() {
        return mResBeanContent == null ? "" : mResBeanContent;
    }

    public void setMResBeanContent(String mResBeanContent) {
        this.mResBeanContent = mResBeanContent;
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getStoryName() {
        return storyName == null ? "" : storyName;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
        notifyPropertyChanged(220);
    }

    @Bindable
    public String getStoryAuthor() {
        return storyAuthor == null ? "" : storyAuthor;
    }

    public void setStoryAuthor(String storyAuthor) {
        this.storyAuthor = storyAuthor;
        notifyPropertyChanged(214);
    }

    @Bindable
    public String getStoryCover() {
        return storyCover == null ? "" : storyCover;
    }

    public void setStoryCover(String storyCover) {
        this.storyCover = storyCover;
        notifyPropertyChanged(217);
    }

    @Bindable
    public String getStoryType() {
        return storyType == null ? "" : storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
        notifyPropertyChanged(221);
    }
}
