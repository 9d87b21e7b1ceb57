package com.aldevio.poisonnovel.module.readabout.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.aldevio.poisonnovel.BR;

public class GoodsVM extends BaseObservable {
    private String discounDesc;
    private Integer discount;
    private Integer id;
    private String title;
    private boolean selected;

    @Bindable
    public String getDiscounDesc() {
        return discounDesc;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    @Bindable
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
