/*
 * Holds a name, an int rank and a long readTime for one ranking entry. Each setter notifies
 * bindings with a fixed id. Only name has a null fallback (""); the numeric fields read 0 until
 * set.
 */
package com.aldevio.poisonnovel.module.mime.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ReadTopRankVM extends BaseObservable {
    private  String name;
    private int rank;
    private long readTime;

    @Bindable
    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
        notifyPropertyChanged(145);
    }

    @Bindable
    public String getName() {
        return name==null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(125);
    }

    @Bindable
    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
        notifyPropertyChanged(151);
    }
}
