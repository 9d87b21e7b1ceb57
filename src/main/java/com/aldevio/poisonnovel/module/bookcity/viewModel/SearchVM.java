/*
 * Keeps the search screen's state: the typed key, the full search list, the search history, and
 * two visibility flags derived from them. Setting the key or the history also recomputes the
 * matching flag, so the flags are never set directly from outside.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchVM extends BaseObservable {
    private String searchKey;
    private List<String> allSearch;
    private List<String> searchHistory;
    private boolean deleteKeyVisiable;
    private boolean deleteSearchHistoryVisiable;

    @Bindable
    public String getSearchKey() {
        if (searchKey == null)
            return "";
        return searchKey;
    }

    /**
     * When the list is unset, each call returns a new empty list that is not stored, so adding to
     * it does not change this view model; use setAllSearch instead.
     */
    @Bindable
    public List<String> getAllSearch() {
        if (allSearch == null)
            return new ArrayList<>();
        return allSearch;
    }

    @Bindable
    public List<String> getSearchHistory() {
        if (searchHistory == null)
            return new ArrayList<>();
        return searchHistory;
    }

    @Bindable
    public boolean isDeleteKeyVisiable() {
        return deleteKeyVisiable;
    }

    @Bindable
    public boolean isDeleteSearchHistoryVisiable() {
        return deleteSearchHistoryVisiable;
    }


    /**
     * TextUtils.isEmpty treats both null and "" as empty, so the clear-key control is hidden for
     * either one and shown for any other text, even a single space.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        if (TextUtils.isEmpty(searchKey)) {
            setDeleteKeyVisiable(false);
        } else setDeleteKeyVisiable(true);
        notifyPropertyChanged(163);
    }

    public void setAllSearch(List<String> allSearch) {
        this.allSearch = allSearch;
        notifyPropertyChanged(3);
    }

    /**
     * The list is kept by reference, and a null or zero-size list hides the delete-history
     * control.
     */
    public void setSearchHistory(List<String> searchHistory) {
        this.searchHistory = searchHistory;
        if (searchHistory == null || searchHistory.size() == 0) {
            setDeleteSearchHistoryVisiable(false);
        } else setDeleteSearchHistoryVisiable(true);
        notifyPropertyChanged(162);
    }

    private void setDeleteKeyVisiable(boolean deleteKeyVisiable) {
        this.deleteKeyVisiable = deleteKeyVisiable;
        notifyPropertyChanged(45);
    }

    private void setDeleteSearchHistoryVisiable(boolean deleteSearchHistoryVisiable) {
        this.deleteSearchHistoryVisiable = deleteSearchHistoryVisiable;
        notifyPropertyChanged(46);
    }
}
