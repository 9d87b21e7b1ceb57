/*
 * Carries a title string and a time string for one displayed record. The getters return "" for
 * null, and each setter notifies bindings with its own fixed property id.
 */
package com.aldevio.poisonnovel.module.mime.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class MyRecorderVM extends BaseObservable {
    /**消费记录额 titlename*/
    private String title;
    /**消费记录额time*/
    private String time;

    @Bindable
    public String getTitle() {
        return title == null ? "" : title;
    }

    @Bindable
    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTitle(String titlename) {
        this.title = titlename;
        notifyPropertyChanged(229);
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(227);
    }
}
