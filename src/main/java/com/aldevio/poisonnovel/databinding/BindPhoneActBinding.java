/*
 * Declares the binding type for the bind_phone_act layout. It exposes the screen's views as final
 * fields, holds the BindPhoneNumCtrl variable, and provides static inflate and bind factories for
 * that layout. Subclasses pass in the views already located and decide how the controller is bound
 * to them.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewCtrl.BindPhoneNumCtrl;

public abstract class BindPhoneActBinding extends ViewDataBinding {
    /**
     * These view fields are assigned once, in the constructor, from the views the subclass
     * located; callers can use them directly, for example to read an EditText.
     */
    @NonNull
    public final android.widget.TextView mFinishTv;
    @NonNull
    public final com.aldevio.poisonnovel.view.TimerButton mRegistAuthCodeBtn;
    @NonNull
    public final android.widget.EditText mRegisterAuthCodeEdtTxt;
    @NonNull
    public final android.widget.EditText mRegisterPhoneNumberEdtTxt;
    @NonNull
    public final android.widget.TextView mTitleTv;
    @NonNull
    public final android.widget.EditText userIdCard;
    // variables
    @Bindable
    protected BindPhoneNumCtrl mViewCtrl;

    /**
     * Each view argument is stored in the field of the same name, so a subclass must pass the
     * views in exactly this order.
     */
    protected BindPhoneActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mFinishTv, com.aldevio.poisonnovel.view.TimerButton mRegistAuthCodeBtn, android.widget.EditText mRegisterAuthCodeEdtTxt, android.widget.EditText mRegisterPhoneNumberEdtTxt, android.widget.TextView mTitleTv, android.widget.EditText userIdCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFinishTv = mFinishTv;
        this.mRegistAuthCodeBtn = mRegistAuthCodeBtn;
        this.mRegisterAuthCodeEdtTxt = mRegisterAuthCodeEdtTxt;
        this.mRegisterPhoneNumberEdtTxt = mRegisterPhoneNumberEdtTxt;
        this.mTitleTv = mTitleTv;
        this.userIdCard = userIdCard;
    }
    /**
     * Implementations decide whether setting the controller refreshes the views.
     */
    public abstract void setViewCtrl(@Nullable BindPhoneNumCtrl ViewCtrl);

    @Nullable
    public BindPhoneNumCtrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Inflates with the default binding component; attachToRoot adds the new layout to root.
     */
    @NonNull
    public static BindPhoneActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindPhoneActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BindPhoneActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bind_phone_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BindPhoneActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindPhoneActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout is not attached.
        return (BindPhoneActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bind_phone_act, null, false, bindingComponent);
    }
    @NonNull
    public static BindPhoneActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BindPhoneActBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view inflated from bind_phone_act.
        return (BindPhoneActBinding)bind(bindingComponent, view, R.layout.bind_phone_act);
    }
}
