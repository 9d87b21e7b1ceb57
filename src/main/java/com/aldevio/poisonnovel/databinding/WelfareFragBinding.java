/*
 * Exposes the views of the welfare_frag layout as public final fields, together with a WelfareCtrl
 * variable, and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.welfare_frag, so callers receive whichever
 * concrete binding is registered for that layout. Storing the controller and scheduling the rebind
 * are left to that subclass's setViewCtrl. This class itself only holds references and contains no
 * binding logic.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl;
import com.aldevio.poisonnovel.view.CircleImageView;

public abstract class WelfareFragBinding extends ViewDataBinding {


    public final ImageView backImageView;

    public final RecyclerView dayMaskRecycler;

    public final CircleImageView daylilyDot;

    public final View fakeStatusbarView;

    public final LinearLayout mActivityLL;

    public final ImageView mActivityOne;

    public final ImageView mActivityTwo;

    public final LinearLayout mCoverRL;

    public final TextView mTextActive;

    public final TextView mTextBig;

    public final TextView mTextTalk;

    public final TextView mTextWelfare;

    public final CircleImageView newDot;

    public final CircleImageView readDot;

    public final RecyclerView readTaskRecycler;

    public final RecyclerView rewardRecycler;

    public final RecyclerView signRecycler;

    public final TextView tvSignDays;

    public final TextView tvTitle1;

    public final TextView tvTitle2;

    public final TextView tvTitle3;

    public final View viewDivider;

    /**
     * Controller last stored by the subclass's setViewCtrl; it is null before the first call, and
     * getViewCtrl returns it unchanged.
     */
    @Bindable
    protected WelfareCtrl mViewCtrl;

    /**
     * Twenty-two views are passed by position, so a subclass must supply them in exactly this
     * order; several parameters share a type (ImageView, TextView, RecyclerView, CircleImageView,
     * View), so a swapped argument still compiles but stores the wrong view.
     */
    protected WelfareFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImageView, RecyclerView dayMaskRecycler, CircleImageView daylilyDot
        , View fakeStatusbarView, LinearLayout mActivityLL, ImageView mActivityOne, ImageView mActivityTwo
        , LinearLayout mCoverRL, TextView mTextActive, TextView mTextBig, TextView mTextTalk
        , TextView mTextWelfare, CircleImageView newDot, CircleImageView readDot
        , RecyclerView readTaskRecycler, RecyclerView rewardRecycler, RecyclerView signRecycler
        , TextView tvSignDays, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3
        , View viewDivider) {
        // The local field count tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = backImageView;
        this.dayMaskRecycler = dayMaskRecycler;
        this.daylilyDot = daylilyDot;
        this.fakeStatusbarView = fakeStatusbarView;
        this.mActivityLL = mActivityLL;
        this.mActivityOne = mActivityOne;
        this.mActivityTwo = mActivityTwo;
        this.mCoverRL = mCoverRL;
        this.mTextActive = mTextActive;
        this.mTextBig = mTextBig;
        this.mTextTalk = mTextTalk;
        this.mTextWelfare = mTextWelfare;
        this.newDot = newDot;
        this.readDot = readDot;
        this.readTaskRecycler = readTaskRecycler;
        this.rewardRecycler = rewardRecycler;
        this.signRecycler = signRecycler;
        this.tvSignDays = tvSignDays;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.viewDivider = viewDivider;
    }

    public abstract void setViewCtrl(WelfareCtrl viewCtrl);

    public WelfareCtrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one was registered with
     * setDefaultComponent.
     */
    public static WelfareFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelfareFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated tree is added to root; in either case root
        // supplies the layout params for the inflated root.
        return ViewDataBinding.<WelfareFragBinding>inflateInternal(inflater, R.layout.welfare_frag, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the result is detached and its root layout params are not resolved
     * against a container.
     */
    public static WelfareFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelfareFragBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<WelfareFragBinding>inflateInternal(inflater, R.layout.welfare_frag, null, false, component);
    }

    public static WelfareFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelfareFragBinding bind(View view, Object component) {
        // The view must be the root of a welfare_frag layout; the result of the base bind is cast
        // to this type.
        return (WelfareFragBinding)bind(component, view, R.layout.welfare_frag);
    }
}
