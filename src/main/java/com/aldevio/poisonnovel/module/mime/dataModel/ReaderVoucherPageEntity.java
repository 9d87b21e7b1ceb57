/*
 * Wraps one page of VoucherEntity items. setList swaps the reference without calling
 * notifyPropertyChanged, so bound views are not told of the change.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import android.databinding.BaseObservable;

import java.util.ArrayList;

public class ReaderVoucherPageEntity extends BaseObservable {
    private ArrayList<VoucherEntity> list;

    public ArrayList<VoucherEntity> getList() {
        return list;
    }

    public void setList(ArrayList<VoucherEntity> list) {
        this.list = list;
    }
}
