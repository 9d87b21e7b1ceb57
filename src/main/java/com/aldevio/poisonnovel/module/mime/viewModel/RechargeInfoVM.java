/*
 * Holds one recharge option for data binding: a long id, a price string, a name, a description and
 * a first-recharge flag. Setters for id, name, description and price notify bindings with fixed
 * ids.
 */
package com.aldevio.poisonnovel.module.mime.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 充值信息 的ViewModel
 */

public class RechargeInfoVM extends BaseObservable {
    private long id;
    private String rmbPrice;
    private String name;
    private String descn;
    private boolean firstRecharge;

    @Bindable
    public boolean isFirstRecharge() {
        return firstRecharge;
    }

    @Bindable
    public void setFirstRecharge(boolean firstRecharge) {
        this.firstRecharge = firstRecharge;
    }

    @Bindable
    public long getId() {
        return id;
    }

    /**
     * The id is kept exactly as given and reads 0 before any call.
     */
    public void setId(long id) {
        this.id = id;
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(125);
    }

    @Bindable
    public String getDescn() {
        return descn == null ? "" : descn;
    }

    public void setDescn(String descn) {
        this.descn = descn;
        notifyPropertyChanged(48);
    }


    /**
     * Unlike name and descn, there is no null fallback here, so a bound view receives null until
     * setRmbPrice is called.
     */
    @Bindable
    public String getRmbPrice() {
        return rmbPrice;
    }

    public void setRmbPrice(String rmbPrice) {
        this.rmbPrice = rmbPrice;
        notifyPropertyChanged(161);
    }
}
