/*
 * Gives typed access to the comment_list_item layout: a public field for each view of a comment
 * row, plus a bindable NovelCommentVM item. setItem is abstract, so concrete subclasses decide how
 * the item reaches the views, while getItem simply reads it back. The inflate and bind factories
 * mirror those of the header binding. The overloads without a component pass DataBindingUtil's
 * default one to the deprecated overloads, which resolve through R.layout.comment_list_item.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM;

public abstract class CommentListItemBinding extends ViewDataBinding {

    public final android.widget.ImageView ivDeleteComment;

    public final com.aldevio.poisonnovel.view.CircleImageView ivHeaderImg;

    public final android.widget.ImageView ivLevel;

    public final android.widget.LinearLayout llStateRoot;

    public final android.widget.ImageView mAuthorImg;

    public final android.widget.ImageView mBadgeImg;

    public final android.widget.RelativeLayout mBadgeRL;

    public final android.widget.TextView mBadgeTv;

    public final android.widget.TextView tvChapterName;

    public final android.widget.TextView tvComment1;

    public final com.aldevio.poisonnovel.view.NoDoubleClickTextView tvCommentCount1;

    public final android.widget.TextView tvCommentTime;

    public final android.widget.TextView tvJiaJing1;

    public final com.aldevio.poisonnovel.view.NoDoubleClickTextView tvLike1;

    public final android.widget.TextView tvUserLevel;

    public final android.widget.TextView tvUserName;

    public final android.widget.TextView tvZhiDing1;

    @Bindable
    protected NovelCommentVM mItem;

    protected CommentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDeleteComment
        , com.aldevio.poisonnovel.view.CircleImageView ivHeaderImg
        , android.widget.ImageView ivLevel
        , android.widget.LinearLayout llStateRoot
        , android.widget.ImageView mAuthorImg
        , android.widget.ImageView mBadgeImg
        , android.widget.RelativeLayout mBadgeRL
        , android.widget.TextView mBadgeTv
        , android.widget.TextView tvChapterName
        , android.widget.TextView tvComment1
        , com.aldevio.poisonnovel.view.NoDoubleClickTextView tvCommentCount1
        , android.widget.TextView tvCommentTime
        , android.widget.TextView tvJiaJing1
        , com.aldevio.poisonnovel.view.NoDoubleClickTextView tvLike1
        , android.widget.TextView tvUserLevel
        , android.widget.TextView tvUserName
        , android.widget.TextView tvZhiDing1
    ) {
        // _localFieldCount is passed on unchanged, and each view reference is assigned once to its
        // final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeleteComment = ivDeleteComment;
        this.ivHeaderImg = ivHeaderImg;
        this.ivLevel = ivLevel;
        this.llStateRoot = llStateRoot;
        this.mAuthorImg = mAuthorImg;
        this.mBadgeImg = mBadgeImg;
        this.mBadgeRL = mBadgeRL;
        this.mBadgeTv = mBadgeTv;
        this.tvChapterName = tvChapterName;
        this.tvComment1 = tvComment1;
        this.tvCommentCount1 = tvCommentCount1;
        this.tvCommentTime = tvCommentTime;
        this.tvJiaJing1 = tvJiaJing1;
        this.tvLike1 = tvLike1;
        this.tvUserLevel = tvUserLevel;
        this.tvUserName = tvUserName;
        this.tvZhiDing1 = tvZhiDing1;
    }
    /**
     * Abstract, so each concrete binding decides how the item's values are applied to the views
     * and when a rebind is requested.
     */
    public abstract void setItem(NovelCommentVM item);
    public NovelCommentVM getItem() {
        // Returns whatever was last stored in mItem, or null if no item has been set.
        return mItem;
    }
    public static CommentListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot false means root only provides layout
        // parameters and the row is not added to it.
        return CommentListItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because inflateInternal is asked for comment_list_item, this class's own
        // layout.
        return (CommentListItemBinding)ViewDataBinding.<CommentListItemBinding>inflateInternal(inflater, R.layout.comment_list_item, root, attachToRoot, bindingComponent);
    }
    public static CommentListItemBinding inflate(LayoutInflater inflater) {
        return CommentListItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentListItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Creates the row detached, with no parent to supply layout parameters.
        return (CommentListItemBinding)ViewDataBinding.<CommentListItemBinding>inflateInternal(inflater, R.layout.comment_list_item, null, false, bindingComponent);
    }
    public static CommentListItemBinding bind(View view) {
        return CommentListItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentListItemBinding bind(View view, Object bindingComponent) {
        // Returns the binding for an existing view that was inflated from comment_list_item.
        return (CommentListItemBinding)bind(bindingComponent, view, R.layout.comment_list_item);
    }
}
