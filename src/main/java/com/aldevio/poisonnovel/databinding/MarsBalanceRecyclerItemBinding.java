/*
 * Declares the binding for one voucher row of mars_balance_recycler_item. It exposes public final
 * references to the row's views, the bindable VoucherEntity mItem, and static helpers that inflate
 * the layout or bind an already inflated view. The view fields are set once by the constructor and
 * never reassigned. setItem and the binding logic are left to the concrete subclass.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.dataModel.VoucherEntity;

public abstract class MarsBalanceRecyclerItemBinding extends ViewDataBinding {

	//region bindings
    public final android.widget.RelativeLayout mBalanceRL;
	public final android.widget.TextView mBalanceTv;
	public final android.widget.RelativeLayout mDesRL;
	public final android.widget.TextView mDesTv;
	public final android.widget.TextView mOvertimeTv;
	public final android.widget.TextView mRewardTypeDesTv;
	public final android.widget.TextView mStateTv;
	public final android.widget.TextView mTotalTv;
	//endregion bindings

    @Bindable
    protected VoucherEntity mItem;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses; the views
     * arrive already located and cast.
     */
    protected MarsBalanceRecyclerItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , android.widget.RelativeLayout mBalanceRL
        , android.widget.TextView mBalanceTv
        , android.widget.RelativeLayout mDesRL
        , android.widget.TextView mDesTv
        , android.widget.TextView mOvertimeTv
        , android.widget.TextView mRewardTypeDesTv
        , android.widget.TextView mStateTv
        , android.widget.TextView mTotalTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBalanceRL = mBalanceRL;
        this.mBalanceTv = mBalanceTv;
        this.mDesRL = mDesRL;
        this.mDesTv = mDesTv;
        this.mOvertimeTv = mOvertimeTv;
        this.mRewardTypeDesTv = mRewardTypeDesTv;
        this.mStateTv = mStateTv;
        this.mTotalTv = mTotalTv;
    }
    //getters
    public VoucherEntity getItem() {
        return mItem;
    }


    //setters
    public abstract void setItem(VoucherEntity Item);


     /**
      * Uses the default binding component. With attachToRoot true the inflated row is added to
      * root straight away, as LayoutInflater does.
      */
     public static MarsBalanceRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarsBalanceRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because this layout id is the one this binding class is produced for.
        return (MarsBalanceRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mars_balance_recycler_item, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the row is inflated without a parent's layout params and is not
     * attached anywhere.
     */
    public static MarsBalanceRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarsBalanceRecyclerItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (MarsBalanceRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mars_balance_recycler_item, null, false, bindingComponent);
    }

     public static MarsBalanceRecyclerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarsBalanceRecyclerItemBinding bind(View view, Object bindingComponent) {
        // Looks up the binding for a view already inflated from this layout; the layout id lets
        // the matching binding class be chosen.
        return (MarsBalanceRecyclerItemBinding)bind(bindingComponent, view, R.layout.mars_balance_recycler_item);
    }
}
