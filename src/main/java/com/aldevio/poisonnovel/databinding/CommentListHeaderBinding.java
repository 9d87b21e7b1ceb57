/*
 * Declares the typed view references for the comment_list_header layout and the static factories
 * that produce them. inflate creates the layout and returns its binding, while bind wraps a view
 * already inflated from that layout. The non-deprecated overloads pass DataBindingUtil's default
 * component to the deprecated ones, and those take an explicit component and resolve everything
 * through R.layout.comment_list_header.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;

public abstract class CommentListHeaderBinding extends ViewDataBinding {

    public final com.makeramen.roundedimageview.RoundedImageView ivBookCover;

    public final android.widget.TextView mBadgeDesTv;

    public final android.widget.RelativeLayout mCoverRL;

    public final android.widget.RelativeLayout mHotRL;

    public final android.widget.TextView mHotTv;

    public final android.widget.RelativeLayout mNewRL;

    public final android.widget.TextView mNewTv;

    public final android.widget.RelativeLayout mReaderPicRL;

    public final android.widget.RelativeLayout mReaderRankRL;

    public final android.widget.LinearLayout mTitleLL;

    public final android.support.v7.widget.RecyclerView recyclerView;

    public final android.widget.TextView tvAuthorName;

    public final android.widget.TextView tvBookName;

    protected CommentListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView ivBookCover
        , android.widget.TextView mBadgeDesTv
        , android.widget.RelativeLayout mCoverRL
        , android.widget.RelativeLayout mHotRL
        , android.widget.TextView mHotTv
        , android.widget.RelativeLayout mNewRL
        , android.widget.TextView mNewTv
        , android.widget.RelativeLayout mReaderPicRL
        , android.widget.RelativeLayout mReaderRankRL
        , android.widget.LinearLayout mTitleLL
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView tvAuthorName
        , android.widget.TextView tvBookName
    ) {
        // The superclass receives the component, the root and the count of observables a subclass
        // watches; each view reference is then stored once in a final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookCover = ivBookCover;
        this.mBadgeDesTv = mBadgeDesTv;
        this.mCoverRL = mCoverRL;
        this.mHotRL = mHotRL;
        this.mHotTv = mHotTv;
        this.mNewRL = mNewRL;
        this.mNewTv = mNewTv;
        this.mReaderPicRL = mReaderPicRL;
        this.mReaderRankRL = mReaderRankRL;
        this.mTitleLL = mTitleLL;
        this.recyclerView = recyclerView;
        this.tvAuthorName = tvAuthorName;
        this.tvBookName = tvBookName;
    }

    public static CommentListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because inflateInternal is asked for this class's own layout resource.
        return (CommentListHeaderBinding)ViewDataBinding.<CommentListHeaderBinding>inflateInternal(inflater, R.layout.comment_list_header, root, attachToRoot, bindingComponent);
    }
    public static CommentListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentListHeaderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the view is created detached, without layout
        // parameters taken from a parent.
        return (CommentListHeaderBinding)ViewDataBinding.<CommentListHeaderBinding>inflateInternal(inflater, R.layout.comment_list_header, null, false, bindingComponent);
    }
    public static CommentListHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentListHeaderBinding bind(View view, Object bindingComponent) {
        // Returns the binding for a view that was inflated from comment_list_header, reusing the
        // layout id of the inflate methods.
        return (CommentListHeaderBinding)bind(bindingComponent, view, R.layout.comment_list_header);
    }
}
