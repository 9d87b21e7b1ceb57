/*
 * Declares the view references and the SettingCtrl variable for the setting_act layout, with
 * static factories that inflate that layout or bind an existing view and cast the result to this
 * type. The concrete subclass supplies setViewCtrl, and getViewCtrl reads the protected field.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewCtrl.SettingCtrl;
import com.aldevio.poisonnovel.view.SwitchButton;

public abstract class SettingActBinding extends ViewDataBinding {

    public final RelativeLayout mCacheRlyt;
    public final SwitchButton mNightSwithBtn;
    public final SwitchButton mReceiveSwithBtn;
    public final TextView mSettingCacheSizeTv;
    public final TextView mWidgetRowMoneyTv;
    public final TextView phoneNum;

    @Bindable
    protected SettingCtrl mViewCtrl;

    /**
     * Takes views already located by the subclass, and hands the root and observed-field count to
     * ViewDataBinding.
     */
    protected SettingActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout mCacheRlyt
        , SwitchButton mNightSwithBtn
        , SwitchButton mReceiveSwithBtn
        , TextView mSettingCacheSizeTv
        , TextView mWidgetRowMoneyTv
        , TextView phoneNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCacheRlyt = mCacheRlyt;
        this.mNightSwithBtn = mNightSwithBtn;
        this.mReceiveSwithBtn = mReceiveSwithBtn;
        this.mSettingCacheSizeTv = mSettingCacheSizeTv;
        this.mWidgetRowMoneyTv = mWidgetRowMoneyTv;
        this.phoneNum = phoneNum;
    }
    public abstract void setViewCtrl(SettingCtrl viewCtrl);
    public SettingCtrl getViewCtrl() {
        return mViewCtrl;
    }
    /**
     * The overloads without a component use DataBindingUtil's default component; the ones taking a
     * component are deprecated.
     */
    public static SettingActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SettingActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_act, root, attachToRoot, component);
    }
    public static SettingActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingActBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (SettingActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_act, null, false, component);
    }
    /**
     * Wraps a view already inflated from setting_act rather than inflating a new one.
     */
    public static SettingActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingActBinding bind(View view, Object component) {
        return (SettingActBinding)bind(component, view, R.layout.setting_act);
    }
}
