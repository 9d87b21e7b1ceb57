/*
 * Holds three counters for the top of a recommendation view as bound strings. Each setter notifies
 * its own id, and each getter returns "0" while its value is null, so the view shows zero instead
 * of blank text before data arrives.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class RecommendTopVM extends BaseObservable {
	private String hasCount;
	private String rank;
	private String lessCount;

	@Bindable
	public String getHasCount() {
		if (hasCount == null)
			return "0";
		return hasCount;
	}

	public void setHasCount(String hasCount) {
		this.hasCount = hasCount;
		notifyPropertyChanged(69);
	}

	@Bindable
	public String getRank() {
		if (rank == null)
			return "0";
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
		notifyPropertyChanged(145);
	}

	@Bindable
	public String getLessCount() {
		if (lessCount == null)
			return "0";
		return lessCount;
	}

	public void setLessCount(String lessCount) {
		this.lessCount = lessCount;
		notifyPropertyChanged(95);
	}
}
