/*
 * Declares the view fields and the bound item of the liked-item row layout. It also provides
 * static inflate and bind entry points that resolve to the my_like_recycler_item layout, with or
 * without a parent and an explicit binding component.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.module.mime.viewModel.MyLikeVM;
import com.aldevio.poisonnovel.view.CircleImageView;

public abstract class MyLikeRecyclerItemBinding extends android.databinding.ViewDataBinding {
  /**
   * The item that is currently bound. It is protected and assigned by the subclass's setItem;
   * getItem simply returns it.
   */
  @Nullable
    @Bindable
    protected MyLikeVM mItem;
  @NonNull
    public final CircleImageView ivHeaderImg;
  @NonNull
    public final LinearLayout mCommentLlyt;
  @NonNull
    public final ImageView mCoverImg;
  @NonNull
    public final RelativeLayout storyRL;
  @NonNull
    public final TextView tvComment;
  @NonNull
    public final TextView tvStoreName;
    /**
     * localFieldCount sets how many observed objects the binding tracks, and the subclass passes 1
     * for the item.
     */
    protected MyLikeRecyclerItemBinding(Object bindingComponent, View root, int localFieldCount
        , CircleImageView ivHeaderImg
        , LinearLayout mCommentLlyt
        , ImageView mCoverImg
        , RelativeLayout storyRL
        , TextView tvComment
        , TextView tvStoreName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivHeaderImg = ivHeaderImg;
        this.mCommentLlyt = mCommentLlyt;
        this.mCoverImg = mCoverImg;
        this.storyRL = storyRL;
        this.tvComment = tvComment;
        this.tvStoreName = tvStoreName;
    }
    public abstract void setItem(@Nullable com.aldevio.poisonnovel.module.mime.viewModel.MyLikeVM Item);
    @Nullable
    public com.aldevio.poisonnovel.module.mime.viewModel.MyLikeVM getItem() {
        return mItem;
    }
    /**
     * Uses the default binding component; attachToRoot decides whether the row is added to root or
     * only laid out with its parameters.
     */
    @NonNull
    public static MyLikeRecyclerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above, but with an explicit component. The result is cast to this type.
     */
    @Deprecated
    @NonNull
    public static MyLikeRecyclerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MyLikeRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.my_like_recycler_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static MyLikeRecyclerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyLikeRecyclerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MyLikeRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, com.aldevio.poisonnovel.R.layout.my_like_recycler_item, null, false, bindingComponent);
    }
    /**
     * Binds a view that has already been inflated from this layout, using the default component.
     */
    @NonNull
    public static MyLikeRecyclerItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyLikeRecyclerItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (MyLikeRecyclerItemBinding)bind(bindingComponent, view, com.aldevio.poisonnovel.R.layout.my_like_recycler_item);
    }
}
