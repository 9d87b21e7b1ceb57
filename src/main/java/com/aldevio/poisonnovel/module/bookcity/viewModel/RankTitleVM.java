/*
 * Represents one rank tab: its title, selected state, column id and the search parameters attached
 * to it. Every setter notifies its bindable property, and getters return "" or a new empty list
 * instead of null.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.aldevio.poisonnovel.module.bookcity.dataModel.RankListRec;

import java.util.ArrayList;
import java.util.List;

public class RankTitleVM extends BaseObservable {
    private String title;
    private boolean selected;
    private int columnId;

    private List<RankListRec.SearchParamsBean> searchParams;

    //设置title
    @Bindable
    public String getTitle() {
        return title == null? "":title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(229);
    }

    //设置selected
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        // Changes only this tab's flag; clearing the selection on other tabs is left to the
        // caller.
        this.selected = selected;
        notifyPropertyChanged(166);
    }

    //设置columnId
    @Bindable
    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
        notifyPropertyChanged(23);
    }

    @Bindable
    public List<RankListRec.SearchParamsBean> getSearchParams() {
        // A null field gives a new empty list on each call, so items added to the returned list
        // are dropped; store a list through setSearchParams.
        if (searchParams == null){
            return new ArrayList<>();
        }
        return searchParams;
    }

    public void setSearchParams(List<RankListRec.SearchParamsBean> searchParams) {
        this.searchParams = searchParams;
        notifyPropertyChanged(164);
    }
}
