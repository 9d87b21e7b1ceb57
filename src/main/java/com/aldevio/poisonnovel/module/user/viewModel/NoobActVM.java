/*
 * Bindable holder for a gift prompt's gold count, its description text and whether the prompt may
 * be closed. Each setter stores its value and raises a change event so bound views refresh, and
 * the string getters return an empty string instead of null.
 */
package com.aldevio.poisonnovel.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class NoobActVM extends BaseObservable {

    private String giftGoldCount;

    private String giftColdDesc;

    private boolean allowClose;

    public NoobActVM() {

    }

    @Bindable
    public String getGiftGoldCount() {
        return giftGoldCount == null ? "" : giftGoldCount;
    }

    @Bindable
    public String getGiftColdDesc() {
        return giftColdDesc == null ? "" : giftColdDesc;
    }

    @Bindable
    public boolean isAllowClose() {
        return allowClose;
    }

    public void setGiftGoldCount(String giftGoldCount) {
        this.giftGoldCount = giftGoldCount;
        notifyPropertyChanged(63);
    }

    public void setGiftColdDesc(String giftColdDesc) {
        this.giftColdDesc = giftColdDesc;
        notifyPropertyChanged(62);
    }

    public void setAllowClose(boolean allowClose) {
        this.allowClose = allowClose;
        notifyPropertyChanged(4);
    }


}
