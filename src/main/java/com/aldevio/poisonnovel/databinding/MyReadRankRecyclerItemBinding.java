/*
 * Declares the binding type for the my_read_rank_recycler_item layout. It exposes twelve views
 * that carry ids as public final fields and holds a ReadRankListVM as the bindable item. A
 * concrete subclass implements setItem and fills the views from the item. The static inflate and
 * bind methods pass R.layout.my_read_rank_recycler_item to the data binding library and return the
 * binding it creates for that layout.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewModel.ReadRankListVM;
import com.aldevio.poisonnovel.view.CircleImageView;

public abstract class MyReadRankRecyclerItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout levelRL;
    @NonNull
    public final CircleImageView mCommentUserfaceImg;
    @NonNull
    public final TextView mCommentUsernameTv;
    @NonNull
    public final ImageView mCrownImg;
    @NonNull
    public final TextView mMyUserLevelTv;
    @NonNull
    public final TextView mRankTv;
    @NonNull
    public final TextView mReadHistoryTv;
    @NonNull
    public final TextView mReadNameTv;
    @NonNull
    public final TextView mReadTimeTv;
    @NonNull
    public final RelativeLayout rankRL;
    @NonNull
    public final RelativeLayout storyRL;
    @NonNull
    public final RelativeLayout userRL;
    /**
     * getItem returns null until the subclass's setItem stores a value. In
     * MyReadRankRecyclerItemBindingImpl, setItem also registers the item for change reports.
     */
    @Bindable
    protected ReadRankListVM mItem;

    /**
     * Views arrive in alphabetical field order, not layout order. There are six TextView and four
     * RelativeLayout parameters, so swapping two arguments of the same type would still compile
     * but would put the wrong view in a field.
     */
    protected MyReadRankRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout levelRL, CircleImageView mCommentUserfaceImg, TextView mCommentUsernameTv, ImageView mCrownImg, TextView mMyUserLevelTv, TextView mRankTv, TextView mReadHistoryTv, TextView mReadNameTv, TextView mReadTimeTv, RelativeLayout rankRL, RelativeLayout storyRL, RelativeLayout userRL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelRL = levelRL;
        this.mCommentUserfaceImg = mCommentUserfaceImg;
        this.mCommentUsernameTv = mCommentUsernameTv;
        this.mCrownImg = mCrownImg;
        this.mMyUserLevelTv = mMyUserLevelTv;
        this.mRankTv = mRankTv;
        this.mReadHistoryTv = mReadHistoryTv;
        this.mReadNameTv = mReadNameTv;
        this.mReadTimeTv = mReadTimeTv;
        this.rankRL = rankRL;
        this.storyRL = storyRL;
        this.userRL = userRL;
    }

    /**
     * Abstract. The subclass decides how a new item reaches the views; this class only exposes the
     * stored value through getItem.
     */
    public abstract void setItem(@Nullable ReadRankListVM item);

    @Nullable
    public ReadRankListVM getItem() {
        return mItem;
    }

    @NonNull
    public static MyReadRankRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MyReadRankRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyReadRankRecyclerItemBinding>inflateInternal(inflater, R.layout.my_read_rank_recycler_item, root, attachToRoot, component);
    }

    @NonNull
    public static MyReadRankRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static MyReadRankRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyReadRankRecyclerItemBinding>inflateInternal(inflater, R.layout.my_read_rank_recycler_item, null, false, component);
    }

    /**
     * Wraps a view hierarchy that was already inflated from my_read_rank_recycler_item, using the
     * default component.
     */
    public static MyReadRankRecyclerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static MyReadRankRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library's bind returns the binding registered for
        // R.layout.my_read_rank_recycler_item.
        return (MyReadRankRecyclerItemBinding)bind(component, view, R.layout.my_read_rank_recycler_item);
    }
}
