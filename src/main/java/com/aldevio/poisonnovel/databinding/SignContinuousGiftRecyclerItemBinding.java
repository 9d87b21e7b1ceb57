/*
 * Declares the binding type for the sign_continuous_gift_recycler_item layout. It holds the row's
 * RelativeLayout and title TextView, plus the SignContnuousVM item that a subclass draws from. The
 * static inflate and bind methods resolve R.layout.sign_continuous_gift_recycler_item through
 * ViewDataBinding and cast the result, so callers get this type without naming the subclass.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.welfare.viewModel.SignContnuousVM;

public abstract class SignContinuousGiftRecyclerItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout mSignGiftRL;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written by the subclass's setItem and returned by getItem; it is null until an item is set.
     */
    @Bindable
    protected SignContnuousVM mItem;

    /**
     * _localFieldCount is how many observable objects the subclass may register; the views arrive
     * already looked up from the inflated layout.
     */
    protected SignContinuousGiftRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout mSignGiftRL, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSignGiftRL = mSignGiftRL;
        this.tvTitle = tvTitle;
    }
    /**
     * The implementation stores the item, registers it for change callbacks and requests a rebind.
     */
    public abstract void setItem(@Nullable SignContnuousVM item);
    @Nullable
    public SignContnuousVM getItem() {
        return mItem;
    }

    @NonNull
    public static SignContinuousGiftRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignContinuousGiftRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (SignContinuousGiftRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sign_continuous_gift_recycler_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SignContinuousGiftRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignContinuousGiftRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view into a container.
        return (SignContinuousGiftRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sign_continuous_gift_recycler_item, null, false, bindingComponent);
    }
    public static SignContinuousGiftRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignContinuousGiftRecyclerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SignContinuousGiftRecyclerItemBinding)bind(bindingComponent, view, R.layout.sign_continuous_gift_recycler_item);
    }
}
