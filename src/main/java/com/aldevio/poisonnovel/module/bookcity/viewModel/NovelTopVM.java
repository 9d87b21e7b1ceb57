/*
 * Holds the display state of one book for data binding: identity, author, counts kept as strings,
 * shelf and free-reading flags, rank entries and a badge text. Getters hand back an empty string
 * for unset text and a new empty list for an unset list, so bindings never see null. Most setters
 * store the value and fire notifyPropertyChanged with the property's fixed id; a few only store,
 * so bound views are not told of those changes. setBookCover also drives showCover, which keeps
 * the cover flag in step with the URL.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.readabout.bean.RankSortEntity;
import com.aldevio.poisonnovel.util.ActivityManage;

import java.util.ArrayList;
import java.util.List;

public class NovelTopVM extends BaseObservable{
    private String id;//书籍ID
    private String bookCover;//封面
    private String bookName;//书籍名字
    private String bookType;//书籍类型
    private String authorName;//作者名字
    private String authorId;//作者id
    private Drawable defaultCover;
    private boolean showCover;//显示封面；
    private String state;//状态 连载中
    private String wordCount;//字数
    private String monthTickets;//月票
    private boolean monthDouble;//是否双倍月票
    private String recommend;//推荐
    private String reward;//悬赏
    private String shareCount;//分享
    private String bookDesc;//书籍描述
    private String chapter;//章节
    private String updateTime;//更新时间
    private boolean onShelf;//是否加入书架
    private long limitFree;//免费限制
    private int commentable;//评论权限
    private boolean limitFreeStore;//限时免费书籍
    private boolean showMonth;//显示本月票数
    private String hotValue;//热度；
    private String badgeDes;//作者称号

    /**
     * Stays null until setRankSortList runs; read it through getRankSortList, which covers the
     * null case.
     */
    private List<RankSortEntity> rankSortList;//等级信息
    //设置rankSortList
    public List<RankSortEntity> getRankSortList() {
        // When the field is unset, each call returns a new empty list, so entries added to that
        // list are lost; store them with setRankSortList, which does not notify bound views.
        if (rankSortList == null){
            return new ArrayList<>();
        }
        return rankSortList;
    }

    public void setRankSortList(List<RankSortEntity> rankSortList) {
        this.rankSortList = rankSortList;
    }

    /**
     * Writes limitFreeStore without notifying listeners; setLimitFreeStory writes the same field
     * and also fires its change id, so use that one when a bound view must refresh.
     */
    public void setLimitFreeStore(boolean limitFreeStore) {
        this.limitFreeStore = limitFreeStore;
    }
    //userId
    private String userId;
    public String getUserId() {
        return userId == null? "":userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }



    @Bindable
    public boolean isShowMonth() {
        return showMonth;
    }

    public void setShowMonth(boolean showMonth) {
        this.showMonth = showMonth;
        notifyPropertyChanged(184);
    }

    @Bindable
    public long getLimitFree() {
        return limitFree;
    }

    public void setLimitFree(long limitFree) {
        this.limitFree = limitFree;
        notifyPropertyChanged(103);
    }

    public int getCommentable() {
        return commentable;
    }

    public void setCommentable(int commentable) {
        this.commentable = commentable;
    }

    @Bindable
    public boolean isOnShelf() {
        return onShelf;
    }

    public void setOnShelf(boolean onShelf) {
        this.onShelf = onShelf;
        notifyPropertyChanged(133);
    }


    @Bindable
    public boolean isLimitFreeStore() {
        return limitFreeStore;
    }

    public void setLimitFreeStory(boolean limitFreeStore) {
        this.limitFreeStore = limitFreeStore;
        notifyPropertyChanged(104);
    }

    @Bindable
    public String getId() {
        // An unset id comes back as "", so test for a missing book with isEmpty rather than with a
        // null check.
        return id == null? "":id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(77);
    }

    @Bindable
    public boolean isShowCover() {
        return showCover;
    }

    public void setShowCover(boolean showCover) {
        this.showCover = showCover;
        notifyPropertyChanged(174);
    }

    @Bindable
    public Drawable getDefaultCover() {
        return ContextCompat.getDrawable(ActivityManage.peek(),R.drawable.bookcover);
    }

    public void setDefaultCover(Drawable defaultCover) {
        this.defaultCover = defaultCover;
        notifyPropertyChanged(41);
    }

    @Bindable
    public String getHotValue() {
        return hotValue == null? "":hotValue;
    }

    public void setHotValue(String hotValue) {
        this.hotValue = hotValue;
        notifyPropertyChanged(75);
    }

    @Bindable
    public String getBookCover() {
        return bookCover == null? "":bookCover;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
        // TextUtils.isEmpty is true for both null and "", so either one turns showCover on. For
        // example, setBookCover("") sets showCover to true and setBookCover("a.jpg") sets it to
        // false. The showCover change is announced before the cover's own id fires.
        if (TextUtils.isEmpty(bookCover)){
            setShowCover(true);
        }else {
            setShowCover(false);
        }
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
    public String getBookType() {
        return bookType == null? "":bookType;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
        notifyPropertyChanged(18);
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
    public String getAuthorId() {
        return authorId == null? "":authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
        notifyPropertyChanged(8);
    }

    @Bindable
    public String getState() {
        return state == null? "":state;
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(201);
    }

    @Bindable
    public String getWordCount() {
        return wordCount == null? "":wordCount;
    }

    /**
     * Counts such as this one are stored and returned as the given strings; any number formatting
     * has to be done before calling the setter.
     */
    public void setWordCount(String wordCount) {
        this.wordCount = wordCount;
        notifyPropertyChanged(249);
    }

    @Bindable
    public boolean isMonthDouble() {
        return monthDouble;
    }

    public void setMonthDouble(boolean monthDouble) {
        this.monthDouble = monthDouble;
        notifyPropertyChanged(121);
    }

    @Bindable
    public String getMonthTickets() {
        return monthTickets == null? "":monthTickets;
    }

    public void setMonthTickets(String monthTickets) {
        this.monthTickets = monthTickets;
        notifyPropertyChanged(123);
    }

    @Bindable
    public String getRecommend() {
        return recommend == null? "":recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
        notifyPropertyChanged(156);
    }

    @Bindable
    public String getReward() {
        return reward == null? "":reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
        notifyPropertyChanged(158);
    }

    @Bindable
    public String getShareCount() {
        return shareCount == null? "":shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
        notifyPropertyChanged(170);
    }

    @Bindable
    public String getBookDesc() {
        return bookDesc == null? "":bookDesc;
    }

    public void setBookDesc(String bookDesc) {
        this.bookDesc = bookDesc;
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getChapter() {
        return chapter == null? "":chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getUpdateTime() {
        return updateTime == null? "":updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        notifyPropertyChanged(237);
    }

    /**
     * A plain accessor pair without binding support; changes to badgeDes are not announced to
     * views.
     */
    public String getBadgeDes() {
        return badgeDes == null? "":badgeDes;
    }

    public void setBadgeDes(String badgeDes) {
        this.badgeDes = badgeDes;
    }
}
