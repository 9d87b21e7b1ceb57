/*
 * Holds one row of a rank detail list: story id, cover, name, description, author, month-ticket
 * text and a column id. Getters return "" for unset strings. Only columId has a @Bindable getter
 * and a notifying setter. Views reading the string properties therefore pick up later changes only
 * when the row is bound again.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class RankDetailVM extends BaseObservable{
    private String storyId;//书籍id
    private String storyCover;//封面
    private String storyName;//书籍名称
    private String storyDesc;//书籍描述
    private String authorName;//作者名称
    private String monthTickets;//月票
    private int columId;//排行栏位
    //设置书籍id
    public String getStoryId() {
        return storyId == null? "":storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }
    //设置封面

    public String getStoryCover() {
        return storyCover == null? "":storyCover;
    }

    public void setStoryCover(String storyCover) {
        this.storyCover = storyCover;
    }
    //设置书名

    public String getStoryName() {
        return storyName == null? "":storyName;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
    }
    //设置描述

    public String getStoryDesc() {
        return storyDesc == null? "":storyDesc;
    }

    public void setStoryDesc(String storyDesc) {
        this.storyDesc = storyDesc;
    }
    //设置作者名称

    public String getAuthorName() {
        return authorName == null? "":authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }
    //设置月票

    public String getMonthTickets() {
        return monthTickets == null? "":monthTickets;
    }

    public void setMonthTickets(String monthTickets) {
        this.monthTickets = monthTickets;
    }
    //设置columId

    @Bindable
    public int getColumId() {
        return columId;
    }

    public void setColumId(int columId) {
        this.columId = columId;
        // Fires the same id that RankTitleVM.setColumnId uses, so the column fields of both
        // classes notify under one property id.
        notifyPropertyChanged(23);
    }
}
