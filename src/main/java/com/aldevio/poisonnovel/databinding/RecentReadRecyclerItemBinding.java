/*
 * Abstract binding for one row of the recent-read list: it holds ten views found in
 * R.layout.recent_read_recycler_item and one bindable RecentReadVM named item. Static inflate and
 * bind methods create instances, and the overloads without a component use DataBindingUtil's
 * default one. A subclass implements setItem and the work of writing the item's fields into the
 * views.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewModel.RecentReadVM;

public abstract class RecentReadRecyclerItemBinding extends android.databinding.ViewDataBinding {
    /**
     * View references are set once in the constructor and stay fixed for the life of the binding.
     */
    @NonNull
    public final RelativeLayout mCoverRlyt;
    @NonNull
    public final TextView mDefaultAuthorTv;
    @NonNull
    public final ImageView mDefaultCoverImg;
    @NonNull
    public final TextView mDefaultNameTv;
    @NonNull
    public final TextView mHotListItemActorTv;
    @NonNull
    public final TextView mHotListItemBriefTv;
    @NonNull
    public final ImageView mHotListItemCoverImg;
    @NonNull
    public final TextView mHotListItemNameTv;
    @NonNull
    public final ImageView mIsWanben;
    @NonNull
    public final TextView mReaderTimeTv;
    @Bindable
    protected RecentReadVM mItem;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * arrive in the same order as the fields above.
     */
    protected RecentReadRecyclerItemBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout mCoverRlyt, TextView mDefaultAuthorTv, ImageView mDefaultCoverImg, TextView mDefaultNameTv
        , TextView mHotListItemActorTv, TextView mHotListItemBriefTv, ImageView mHotListItemCoverImg
        , TextView mHotListItemNameTv, ImageView mIsWanben, TextView mReaderTimeTv) {
        super(bindingComponent, root, localFieldCount);
        this.mCoverRlyt = mCoverRlyt;
        this.mDefaultAuthorTv = mDefaultAuthorTv;
        this.mDefaultCoverImg = mDefaultCoverImg;
        this.mDefaultNameTv = mDefaultNameTv;
        this.mHotListItemActorTv = mHotListItemActorTv;
        this.mHotListItemBriefTv = mHotListItemBriefTv;
        this.mHotListItemCoverImg = mHotListItemCoverImg;
        this.mHotListItemNameTv = mHotListItemNameTv;
        this.mIsWanben = mIsWanben;
        this.mReaderTimeTv = mReaderTimeTv;
    }
    /**
     * The subclass observes the new item and requests a rebind, so the views change later rather
     * than inside this call.
     */
    public abstract void setItem(@Nullable RecentReadVM item);

    @Nullable
    public RecentReadVM getItem() {
        return mItem;
    }

    @NonNull
    public static RecentReadRecyclerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecentReadRecyclerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecentReadRecyclerItemBinding)android.databinding.ViewDataBinding.<RecentReadRecyclerItemBinding>inflateInternal(inflater, R.layout.recent_read_recycler_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecentReadRecyclerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecentReadRecyclerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row gets no parent layout parameters.
        return (RecentReadRecyclerItemBinding)android.databinding.ViewDataBinding.<RecentReadRecyclerItemBinding>inflateInternal(inflater, R.layout.recent_read_recycler_item, null, false, bindingComponent);
    }
    public static RecentReadRecyclerItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecentReadRecyclerItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id picks which binding class is built, so view must be inflated from
        // R.layout.recent_read_recycler_item.
        return (RecentReadRecyclerItemBinding)bind(bindingComponent, view, R.layout.recent_read_recycler_item);
    }
}
