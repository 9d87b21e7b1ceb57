/*
 * Holds a selectable tag with an id, a name and a selected flag for data binding; each setter
 * notifies its own id, and the String getters return an empty string for null.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class SelectorTagVM extends BaseObservable {
    private boolean selector;
    private String id;
    private String name;

    @Bindable
    public boolean isSelector() {
        return selector;
    }

    @Bindable
    public String getId() {
        if (id == null)
            return "";
        return id;
    }

    @Bindable
    public String getName() {
        if (name == null)
            return "";
        return name;
    }

    /**
     * Only stores and announces the flag; nothing here clears other tags, so selecting one
     * instance does not affect any other.
     */
    public void setSelector(boolean selector) {
        this.selector = selector;
        notifyPropertyChanged(167);
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(77);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(125);
    }
}
