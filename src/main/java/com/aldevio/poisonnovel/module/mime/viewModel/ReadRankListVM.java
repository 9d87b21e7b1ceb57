/*
 * Holds one ranking row: the user's id, name, avatar and level, the book and reading figures, and
 * a rank that drives a badge image and label. setRank runs setRankIcon, which picks one of four
 * mipmap drawables through ContextHolder's context and fills the private rankDrawable and rankTv.
 * setLevel likewise derives levelDesc. Because those derived properties have private setters,
 * callers can change them only through setRank and setLevel. String getters map null to "", and
 * every public setter except setChannel notifies bindings with a fixed id.
 */
package com.aldevio.poisonnovel.module.mime.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.util.ContextHolder;

public class ReadRankListVM extends BaseObservable {
    private String channel;
    private  String userId;
    private String userName;
    private String headerImg;
    private String storeId;
    private String levelDesc;
    private Drawable defaultImg;
    private String readTime;
    private String readDesc;
    private String readCount;
    private String readBookName;
    private Drawable rankDrawable;
    private String rankTv;
    private boolean down;


    private int level;
    private int rank;

    public String getChannel() {
        return channel == null ? "" : channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Bindable
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
        // Derives the label from the raw int before notifying. Level 7 gives "LV.7", and 0 or a
        // negative value is used unchanged, for example "LV.0" or "LV.-2".
        setLevelDesc("LV."+level);
        notifyPropertyChanged(96);
    }

    @Bindable
    public String getRankTv() {
        return rankTv == null ? "" : rankTv;
    }

    /**
     * Only setRankIcon writes this label, which keeps it in step with rankDrawable for the same
     * rank.
     */
    private void setRankTv(String rankTv) {
        this.rankTv = rankTv;
        notifyPropertyChanged(147);
    }

    @Bindable
    public String getStoreId() {
        return storeId == null ? "" : storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
        notifyPropertyChanged(211);
    }

    @Bindable
    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(242);
    }

    @Bindable
    public String getHeaderImg() {
        return headerImg == null ? "" : headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
        notifyPropertyChanged(71);
    }

    /**
     * Unlike the String getters, this has no fallback and returns null until setDefaultImg is
     * called.
     */
    @Bindable
    public android.graphics.drawable.Drawable getDefaultImg() {
        return defaultImg;
    }

    public void setDefaultImg(android.graphics.drawable.Drawable defaultImg) {
        this.defaultImg = defaultImg;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(245);
    }

    @Bindable
    public String getLevelDesc() {
        return levelDesc == null ? "" : levelDesc;
    }

    private void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
        notifyPropertyChanged(96);
    }

    @Bindable
    public String getReadTime() {
        return readTime == null ? "" : readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
        notifyPropertyChanged(151);
    }

    @Bindable
    public String getReadDesc() {
        return readDesc == null ? "" : readDesc;
    }

    public void setReadDesc(String readDesc) {
        this.readDesc = readDesc;
        notifyPropertyChanged(150);
    }

    @Bindable
    public String getReadCount() {
        return readCount == null ? "" : readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
        notifyPropertyChanged(149);
    }

    @Bindable
    public String getReadBookName() {
        return readBookName == null ? "" : readBookName;
    }

    public void setReadBookName(String readBookName) {
        this.readBookName = readBookName;
        notifyPropertyChanged(148);
    }

    @Bindable
    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
        notifyPropertyChanged(50);
    }

    @Bindable
    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
        // The badge drawable and label are written, with their own notifications, before rank
        // itself is notified. As a result, listeners for rank already see the matching
        // rankDrawable and rankTv.
        setRankIcon(rank);
        notifyPropertyChanged(145);
    }

    /**
     * Ranks 1, 2 and 3 each get their own drawable and an empty label, so only the image shows.
     * Any other value, including 0 or negatives, gets the rank_four drawable with the number as
     * text: rank 12 gives rankTv "12". The drawable is loaded again on every setRank call.
     */
    private void setRankIcon(int rank){
        if(rank==1){
            setRankDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),R.mipmap.no_one));
            setRankTv("");
        }else if(rank==2){
            setRankDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),R.mipmap.no_two));
            setRankTv("");
        }else if(rank==3){
            setRankDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),R.mipmap.no_three));
            setRankTv("");
        }else{
            setRankDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),R.mipmap.rank_four));
            setRankTv(rank+"");
        }
    }

    @Bindable
    public android.graphics.drawable.Drawable getRankDrawable() {
        return rankDrawable;
    }

    /**
     * Private so the image can only come from setRankIcon and always corresponds to the current
     * rank.
     */
    private void setRankDrawable(android.graphics.drawable.Drawable rankDrawable) {
        this.rankDrawable = rankDrawable;
        notifyPropertyChanged(146);
    }
}
