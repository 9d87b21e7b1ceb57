/*
 * Observable holder for a titled block of recommendation entries that notifies bound views when
 * the title or the entry list is replaced.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.aldevio.poisonnovel.BR;

import java.util.ArrayList;
import java.util.List;

public class ChoiceMainRecommendVM extends BaseObservable {

	private String title;

	private List<MainRecommendVM> listData;

	@Bindable
	public String getTitle() {
		return title == null ? "" : title;
	}

	public void setTitle(String title) {
		this.title = title;
		notifyPropertyChanged(BR.title);
	}

	@Bindable
	public List<MainRecommendVM> getListData() {
		// A null list yields a new empty list on each call, so items added to it are not kept.
		return listData == null ? new ArrayList<>() : listData;
	}

	public void setListData(List<MainRecommendVM> listData) {
		this.listData = listData;
		notifyPropertyChanged(BR.listData);
	}
}
