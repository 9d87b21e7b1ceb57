/*
 * Observable state of one ranking tab: its title, key, column id and whether it is the selected
 * tab. Each is notified on change except the key.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.aldevio.poisonnovel.BR;

public class ChoiceRankTitleVM extends BaseObservable{

	private String title;

	private int key;

	private int columnId;

	private boolean selector;

	@Bindable
	public int getColumnId() {
		return columnId;
	}

	@Bindable
	public int getKey() {
		return key;
	}

	public void setColumnId(int columnId) {
		this.columnId = columnId;
		notifyPropertyChanged(BR.columnId);
	}

	public void setKey(int key) {
		// No notifyPropertyChanged here, so views bound to key are not told when it changes.
		this.key = key;
	}

	public void setTitle(String title) {
		this.title = title;
		notifyPropertyChanged(BR.title);
	}

	@Bindable
	public String getTitle() {
		return title == null ? "" : title;
	}

	@Bindable
	public boolean isSelector() {
		return selector;
	}

	public void setSelector(boolean selector) {
		this.selector = selector;
		notifyPropertyChanged(BR.selector);
	}
}
