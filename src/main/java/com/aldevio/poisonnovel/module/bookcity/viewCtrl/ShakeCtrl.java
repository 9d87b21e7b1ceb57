/*
 * Keeps the context and data binding for the shake screen, and the controller adds no listeners,
 * requests or state of its own.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;

import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.ShakeActBinding;

public class ShakeCtrl extends BaseViewCtrl {

    private Context mContext;
    private ShakeActBinding mDataBinding;

    public ShakeCtrl(Context context, ShakeActBinding dataBinding) {
        this.mContext = context;
        this.mDataBinding = dataBinding;
    }
}
