/*
 * Declares the typed view holder for the my_comment_recycler_item layout. The constructor stores
 * each view handed in by a subclass, mItem holds the bound MyCommentVM, and static inflate and
 * bind factories produce instances. The overloads without a component delegate to ones taking
 * DataBindingUtil.getDefaultComponent(), which cast the result of ViewDataBinding.inflateInternal
 * or bind for that layout resource. setItem is abstract, so the concrete subclass decides how an
 * item is stored and applied to the views.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewModel.MyCommentVM;
import com.aldevio.poisonnovel.view.CircleImageView;

public abstract class MyCommentRecyclerItemBinding extends ViewDataBinding {
    public final LinearLayout containerLL;
    public final RelativeLayout containerRL;
    public final TextView mActorTv;
    public final ImageView mBadgeImg;
    public final RelativeLayout mBadgeRL;
    public final TextView mBadgeTv;
    public final TextView mCommentContentTv;
    public final TextView mCommentLikeNumTv;
    public final TextView mCommentNumTv;
    public final TextView mCommentTimeTv;
    public final CircleImageView mCommentUserfaceImg;
    public final RelativeLayout mCommentUserfaceRL;
    public final TextView mCommentUsernameTv;
    public final ImageView mCoverImg;
    public final RelativeLayout mCoverRlyt;
    public final TextView mHuolizhiTv;
    public final ImageView mLevelImg;
    public final TextView mMyUserLevelTv;
    public final TextView mNameTv;
    public final RelativeLayout mNovelIsDownRlyt;
    public final RelativeLayout storyRL;
    public final RelativeLayout userRL;
    /**
     * Holds the item a subclass stores from setItem; getItem returns it as is.
     */
    @Bindable
    protected MyCommentVM mItem;

    /**
     * The subclass passes views already located in the inflated layout, and _localFieldCount is
     * the number of observable fields it tracks.
     */
    protected MyCommentRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout containerLL, RelativeLayout containerRL, TextView mActorTv, ImageView mBadgeImg,
        RelativeLayout mBadgeRL, TextView mBadgeTv, TextView mCommentContentTv, TextView mCommentLikeNumTv,
        TextView mCommentNumTv, TextView mCommentTimeTv, CircleImageView mCommentUserfaceImg,
        RelativeLayout mCommentUserfaceRL, TextView mCommentUsernameTv, ImageView mCoverImg,
        RelativeLayout mCoverRlyt, TextView mHuolizhiTv, ImageView mLevelImg, TextView mMyUserLevelTv,
        TextView mNameTv, RelativeLayout mNovelIsDownRlyt, RelativeLayout storyRL, RelativeLayout userRL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLL = containerLL;
        this.containerRL = containerRL;
        this.mActorTv = mActorTv;
        this.mBadgeImg = mBadgeImg;
        this.mBadgeRL = mBadgeRL;
        this.mBadgeTv = mBadgeTv;
        this.mCommentContentTv = mCommentContentTv;
        this.mCommentLikeNumTv = mCommentLikeNumTv;
        this.mCommentNumTv = mCommentNumTv;
        this.mCommentTimeTv = mCommentTimeTv;
        this.mCommentUserfaceImg = mCommentUserfaceImg;
        this.mCommentUserfaceRL = mCommentUserfaceRL;
        this.mCommentUsernameTv = mCommentUsernameTv;
        this.mCoverImg = mCoverImg;
        this.mCoverRlyt = mCoverRlyt;
        this.mHuolizhiTv = mHuolizhiTv;
        this.mLevelImg = mLevelImg;
        this.mMyUserLevelTv = mMyUserLevelTv;
        this.mNameTv = mNameTv;
        this.mNovelIsDownRlyt = mNovelIsDownRlyt;
        this.storyRL = storyRL;
        this.userRL = userRL;
    }

    public abstract void setItem(MyCommentVM item);

    public MyCommentVM getItem() {
        return mItem;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the inflated row is added to
     * root, as with LayoutInflater.
     */
    public static MyCommentRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyCommentRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (MyCommentRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_comment_recycler_item, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the row root's layout_ attributes have no parent to be
     * resolved against.
     */
    public static MyCommentRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyCommentRecyclerItemBinding inflate(LayoutInflater inflater, Object component) {
        return (MyCommentRecyclerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_comment_recycler_item, null, false, component);
    }
    /**
     * Creates a binding for a view already inflated from my_comment_recycler_item, using the
     * default component.
     */
    public static MyCommentRecyclerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyCommentRecyclerItemBinding bind(View view, Object component) {
        return (MyCommentRecyclerItemBinding)bind(component, view, R.layout.my_comment_recycler_item);
    }
}
