/*
 * Holds one reader row of a reader ranking list: avatar URL, name, level text, badge level and
 * text, a guangnian value, user id and position. setRank is the single entry point for position.
 * It stores the number and, through private setters, derives the medal drawable and the rank text
 * shown beside it, notifying each of these properties. The badge fields are plain getters and
 * setters with no notification, and string getters return "" instead of null.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.util.ActivityManage;
import com.aldevio.poisonnovel.util.ContextHolder;

public class ReaderRankListVM extends BaseObservable {
    private String headerImg;
    private String userName;
    private String levelDesc;
    private int badgeLevel;
    private String badgeDes;
    private Drawable defaultImg;
    private Drawable rankDrawable;
    private String rankTv;
    private String guangnian;
    private int rank;
    private String userId;


    public void setBadgeLevel(int badgeLevel) {
        this.badgeLevel = badgeLevel;
    }

    public String getBadgeDes() {
        return badgeDes == null? "":badgeDes;
    }

    public int getBadgeLevel() {
        return badgeLevel;
    }

    public void setBadgeDes(String badgeDes) {
        this.badgeDes = badgeDes;
    }

    @Bindable
    public String getGuangnian() {
        return guangnian == null? "":guangnian;
    }

    public void setGuangnian(String guangnian) {
        this.guangnian = guangnian;
        notifyPropertyChanged(68);
    }
    @Bindable
    public String getHeaderImg() {
        return headerImg == null ? "" : headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
        notifyPropertyChanged(70);
    }

    @Bindable
    public Drawable getDefaultImg() {
        return ContextCompat.getDrawable(ActivityManage.peek(), R.mipmap.userface);
    }

    public void setDefaultImg(Drawable defaultImg) {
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

    public void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
        notifyPropertyChanged(97);
    }

    @Bindable
    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        // Derives the drawable and text before notifying rank, so a view reacting to the rank
        // change already finds the matching icon and label.
        this.rank = rank;
        setRankIcon(rank);
        notifyPropertyChanged(145);
    }

    @Bindable
    public String getRankTv() {
        return rankTv == null ? "" : rankTv;
    }

    /**
     * Private, so rankTv changes only through setRank and stays consistent with rank.
     */
    private void setRankTv(String rankTv) {
        this.rankTv = rankTv;
        notifyPropertyChanged(147);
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
    public Drawable getRankDrawable() {
        return rankDrawable;
    }

    private void setRankDrawable(Drawable rankDrawable) {
        this.rankDrawable = rankDrawable;
        notifyPropertyChanged(146);
    }

    /**
     * Positions 1, 2 and 3 get their own medal images with blank text. Any other value, including
     * 0 or a negative number, gets the rank_four image with the number as text. For example, 7
     * gives "7" and 0 gives "0".
     */
    private void setRankIcon(int rank) {
        switch (rank) {
            case 1:
                setRankDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.no_one));
                setRankTv("");
                break;
            case 2:
                setRankDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.no_two));
                setRankTv("");
                break;
            case 3:
                setRankDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.no_three));
                setRankTv("");
                break;
            default:
                setRankDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.rank_four));
                setRankTv(rank + "");
                break;
        }
    }
}
