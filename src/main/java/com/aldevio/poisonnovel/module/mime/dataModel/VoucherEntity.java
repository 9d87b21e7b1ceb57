/*
 * Observable voucher row for data binding. Each setter stores its value and then calls
 * notifyPropertyChanged with a fixed integer id, so bound views refresh just that property.
 * Balance, overTime and total are boxed Longs and can be null, while the two description getters
 * return empty text instead of null.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class VoucherEntity extends BaseObservable {
    private Long balance;
    private Long overTime;
    private Long total;
    private int state;
    private String rewardTypeDes;
    private String stateDes;

    @Bindable
    public String getRewardTypeDes() {
        return rewardTypeDes == null ? "" : rewardTypeDes;
    }

    public void setRewardTypeDes(String rewardTypeDes) {
        this.rewardTypeDes = rewardTypeDes;
        // The integer must be the id the binding layer assigned to getRewardTypeDes. A mismatched
        // id refreshes a different property or none, leaving the view stale.
        notifyPropertyChanged(160);
    }


    /**
     * A boxed Long that stays null until set; binding expressions that unbox it need a value
     * first.
     */
    @Bindable
    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
        notifyPropertyChanged(11);
    }

    @Bindable
    public Long getOverTime() {
        return overTime;
    }

    public void setOverTime(Long overTime) {
        this.overTime = overTime;
        notifyPropertyChanged(134);
    }

    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(201);
    }

    @Bindable
    public String getStateDes() {
        return stateDes == null ? "" : stateDes;
    }

    public void setStateDes(String stateDes) {
        this.stateDes = stateDes;
        notifyPropertyChanged(208);
    }

    @Bindable
    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
        notifyPropertyChanged(233);
    }
}
