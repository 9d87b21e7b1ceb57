/*
 * Declares the binding type for the sign_daliy_task_recycler_item layout. It holds four TextViews
 * (tvTaskAction, tvTaskGold, tvTastDesnc, tvTastTitle) and the DaylilyTaskVM item that a subclass
 * renders from. The static inflate and bind methods look up R.layout.sign_daliy_task_recycler_item
 * through ViewDataBinding and cast the result to this type. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.welfare.viewModel.DaylilyTaskVM;

public abstract class SignDaliyTaskRecyclerItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTaskAction;
    @NonNull
    public final TextView tvTaskGold;
    @NonNull
    public final TextView tvTastDesnc;
    @NonNull
    public final TextView tvTastTitle;
    /**
     * Set by the subclass's setItem and returned by getItem; it is null until an item is set.
     */
    @Bindable
    protected DaylilyTaskVM mItem;

    /**
     * The four views arrive already looked up from the inflated layout; _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve.
     */
    protected SignDaliyTaskRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTaskAction, TextView tvTaskGold, TextView tvTastDesnc, TextView tvTastTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTaskAction = tvTaskAction;
        this.tvTaskGold = tvTaskGold;
        this.tvTastDesnc = tvTastDesnc;
        this.tvTastTitle = tvTastTitle;
    }
    /**
     * The implementation swaps the change registration to the new item, marks it dirty and
     * requests a rebind.
     */
    public abstract void setItem(@Nullable DaylilyTaskVM item);
    @Nullable
    public DaylilyTaskVM getItem() {
        return mItem;
    }

    @NonNull
    public static SignDaliyTaskRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignDaliyTaskRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is unchecked at compile time, so if the layout id maps to another binding class
        // it throws ClassCastException at run time.
        return (SignDaliyTaskRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sign_daliy_task_recycler_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SignDaliyTaskRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignDaliyTaskRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent, so the caller must add the root view to a container
        // itself.
        return (SignDaliyTaskRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sign_daliy_task_recycler_item, null, false, bindingComponent);
    }
    public static SignDaliyTaskRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignDaliyTaskRecyclerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (SignDaliyTaskRecyclerItemBinding)bind(bindingComponent, view, R.layout.sign_daliy_task_recycler_item);
    }
}
