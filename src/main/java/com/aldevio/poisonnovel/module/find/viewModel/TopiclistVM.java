/*
 * Holds one topic post as a data-binding observable: the author's name, avatar and id, the cover,
 * title, text and time, the comment and like counts, the target url and a liked flag. Each setter
 * stores its value and notifies listeners with a fixed property id. Most getters map null to an
 * empty string. The two count getters instead swap a zero or missing count for a text label, so
 * the view shows a word rather than "0".
 */
package com.aldevio.poisonnovel.module.find.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class TopiclistVM extends BaseObservable {
    private String id;//ID

    private String nickName;//用户名称

    private String faceAddress;//用户头像

    private String topicPic;//封面

    private String topicTitle;//标题

    private String shareDesc;//内容

    private String createTime;//发布时间

    private String commentNum;//评论数量

    private String likesNum;//点赞数量

    private String url;//跳转url

    private String userId;//用户id

    /**
     * Unlike the string fields, this has no null fallback. It starts false until setLike is
     * called.
     */
    private boolean isLike;

    @Bindable
    public String getId() {
        return null == id ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getNickName() {
        return null == nickName ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(128);
    }

    @Bindable
    public String getFaceAddress() {
        return null == faceAddress ? "" : faceAddress;
    }

    public void setFaceAddress(String faceAddress) {
        this.faceAddress = faceAddress;
        notifyPropertyChanged(52);
    }

    @Bindable
    public String getTopicPic() {
        return null == topicPic ? "" : topicPic;
    }

    public void setTopicPic(String topicPic) {
        this.topicPic = topicPic;
        notifyPropertyChanged(231);
    }

    @Bindable
    public String getTopicTitle() {
        return null == topicTitle ? "" : topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
        notifyPropertyChanged(232);
    }

    @Bindable
    public String getShareDesc() {
        return null == shareDesc ? "" : shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
        notifyPropertyChanged(171);
    }

    @Bindable
    public String getCreateTime() {
        return null == createTime ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(35);
    }

    @Bindable
    public String getCommentNum() {
        // Both null and "0" give the label "评论". Any other text is returned as it is, so "" or
        // "00" are shown unchanged.
        return null == commentNum || commentNum.equals("0") ? "评论" : commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
        notifyPropertyChanged(29);
    }

    @Bindable
    public String getLikesNum() {
        // The count is parsed only to decide between the number and a label. For "12" this returns
        // the original string "12". For "0", "-3", "abc" or null the parse fails or gives no
        // positive value, so likes stays 0 and the label "赞" is returned.
        int likes = 0;
        try {
            // Integer.valueOf throws NumberFormatException for null or non-numeric text. The catch
            // below logs it and leaves likes at 0.
            likes = Integer.valueOf(likesNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return likes > 0 ? likesNum : "赞";
    }

    public void setLikesNum(String likesNum) {
        this.likesNum = likesNum;
        notifyPropertyChanged(102);
    }

    @Bindable
    public String getUrl() {
        return null == url ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(238);
    }

    @Bindable
    public String getUserId() {
        return null == userId ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(242);
    }

    @Bindable
    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
        notifyPropertyChanged(100);
    }
}
