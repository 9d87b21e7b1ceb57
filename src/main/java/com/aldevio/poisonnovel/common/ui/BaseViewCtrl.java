/*
 * Base view controller for data-bound screens: holds the binding, the placeholder state and
 * listener, and the Retrofit calls that its onDestroy cancels and clears.
 */
package com.aldevio.poisonnovel.common.ui;

import android.content.Context;
import android.databinding.ObservableInt;
import android.view.View;

import com.aldevio.poisonnovel.util.Util;
import com.aldevio.poisonnovel.view.PlaceholderLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 类描述：视图控制器基类
 */

public class BaseViewCtrl<T> {

    public ObservableInt placeholderState = new ObservableInt(View.INVISIBLE);
    public PlaceholderLayout.OnReloadListener placeholderListener;
    protected Context mContext;
    protected T mDataBinding;
    protected List<Call>  callList =new ArrayList<Call>();

    public void back(View view) {
        // Finishes the activity that hosts the clicked view, for use as a back-button click
        // handler.
        Util.getActivity(view).finish();
    }

    public void onDestroy(){
        for (Call call:callList) {
            call.cancel();
        }
        callList.clear();
    }
}
