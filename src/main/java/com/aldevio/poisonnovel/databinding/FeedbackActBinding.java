/*
 * Declares the binding for the feedback layout: six view references set once by the constructor,
 * plus a bindable FeedbackCtrl that the concrete subclass stores and pushes into the views. Every
 * static inflate and bind method goes through ViewDataBinding with R.layout.feedback_act. The
 * object returned is whichever subclass the data binding runtime maps to that layout. The short
 * overloads pass DataBindingUtil's default component to the deprecated overloads that take it
 * explicitly, and callers then attach a controller with setViewCtrl.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewCtrl.FeedbackCtrl;
import com.aldevio.poisonnovel.view.NoDoubleClickTextView;

public abstract class FeedbackActBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView Title;
    @NonNull
    public final EditText mAdviseEdtxt;
    @NonNull
    public final EditText mContactWayEdtxt;
    @NonNull
    public final NoDoubleClickTextView mSendTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlTitleRoot;
    /**
     * The subclass's setViewCtrl writes this field and getViewCtrl returns it unchanged, so it is
     * null until a controller is set.
     */
    @Bindable
    protected FeedbackCtrl mViewCtrl;

    /**
     * The subclass passes the views in this parameter order, each cast from its bindings array;
     * the fields are final, so the references stay fixed for the life of the binding.
     */
    protected FeedbackActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView Title, EditText mAdviseEdtxt, EditText mContactWayEdtxt
        , NoDoubleClickTextView mSendTv, RecyclerView recyclerView, RelativeLayout rlTitleRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Title = Title;
        this.mAdviseEdtxt = mAdviseEdtxt;
        this.mContactWayEdtxt = mContactWayEdtxt;
        this.mSendTv = mSendTv;
        this.recyclerView = recyclerView;
        this.rlTitleRoot = rlTitleRoot;
    }

    public abstract void setViewCtrl(@Nullable FeedbackCtrl viewCtrl);

    @Nullable
    public FeedbackCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @NonNull
    public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root, as
        // with LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FeedbackActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feedback_act, root, attachToRoot, component);
    }
    @NonNull
    public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the root view comes back detached from
        // any container.
        return (FeedbackActBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feedback_act, null, false, component);
    }
    public static FeedbackActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeedbackActBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is by layout id, so view is expected to be the root of an inflated
        // feedback_act layout for the cast to succeed.
        return (FeedbackActBinding)bind(component, view, R.layout.feedback_act);
    }
}
