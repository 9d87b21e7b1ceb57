/*
 * Keeps account balances as display-ready strings, plus one long, for data binding. Each string
 * getter substitutes its own zero text when the field is null, so an account that has not loaded
 * yet still shows zeros. Each setter stores the value unchanged and notifies with its own fixed
 * id.
 */
package com.aldevio.poisonnovel.module.mime.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 存放账号信息的ViewModel
 */

public class UserAccountVM extends BaseObservable {
    /**金币数目*/
    private String goldCount;
    /**火星券数目*/
    private String marsTicket;
    /**月票*/
    private String monthTicket;
    /**普通券*/
    private String commondTicket;
    /**多少金币送女生*/
    private long girlGiveGold;

    @Bindable
    public long getGirlGiveGold() {
        // A primitive long, so it reads 0 before any set and no null substitution is needed.
        return girlGiveGold;
    }

    public void setGirlGiveGold(long girlGiveGold) {
        this.girlGiveGold = girlGiveGold;
        notifyPropertyChanged(64);
    }

    @Bindable
    public String getGoldCount() {
        return goldCount == null ? "0" : goldCount;
    }

    @Bindable
    public String getMarsTicket() {
        // The fallback carries a unit ("0火星券", or "0张" for the two ticket counts), but the setters
        // store text exactly as given. A caller that wants the same format must include the unit
        // itself, for example setMonthTicket("3张"); otherwise it shows a bare "3".
        return marsTicket == null ? "0火星券" : marsTicket;
    }

    @Bindable
    public String getMonthTicket() {
        return monthTicket == null ? "0张" : monthTicket;
    }

    @Bindable
    public String getCommondTicket() {
        return commondTicket == null ? "0张" : commondTicket;
    }

    public void setGoldCount(String goldCount) {
        this.goldCount = goldCount;
        notifyPropertyChanged(67);
    }

    public void setMarsTicket(String marsTicket) {
        this.marsTicket = marsTicket;
        notifyPropertyChanged(120);
    }

    public void setMonthTicket(String monthTicket) {
        this.monthTicket = monthTicket;
        notifyPropertyChanged(122);
    }

    public void setCommondTicket(String commondTicket) {
        this.commondTicket = commondTicket;
        notifyPropertyChanged(30);
    }
}
