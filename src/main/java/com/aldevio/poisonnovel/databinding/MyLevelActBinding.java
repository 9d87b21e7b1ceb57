/*
 * Declares the views and the MyLevelCtrl variable of the my_level_act layout, along with static
 * methods that inflate that layout or bind an existing view of it; a concrete subclass supplies
 * setViewCtrl and the rebinding.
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
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewCtrl.MyLevelCtrl;

public abstract class MyLevelActBinding extends ViewDataBinding {

    /**
     * Views with ids in the layout, assigned once by the constructor and annotated non-null.
     */
    @NonNull
    public final android.widget.ImageView iconStarOne;
    @NonNull
    public final android.widget.ImageView iconStarThree;
    @NonNull
    public final android.widget.ImageView iconStarTwo;
    @NonNull
    public final TextView mExpValueTv;
    @NonNull
    public final TextView mLevelDesTv;
    @NonNull
    public final TextView mLevelNextTv;
    @NonNull
    public final TextView mLevelTv;
    @NonNull
    public final ImageView mMyLevelImg;
    @NonNull
    public final com.aldevio.poisonnovel.view.CircleImageView mMyUserFaceImg;
    @NonNull
    public final android.widget.RelativeLayout starRL;
    @NonNull
    public final android.webkit.WebView webview;

    /**
     * Read by getViewCtrl; it stays null until a subclass assigns a controller.
     */
    @Bindable
    protected MyLevelCtrl mViewCtrl;

    /**
     * Callers must pass the views in this order; each is stored in the matching public field, and
     * _localFieldCount is forwarded for the observable slots the subclass registers.
     */
    protected MyLevelActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconStarOne
        , android.widget.ImageView iconStarThree
        , android.widget.ImageView iconStarTwo
        , TextView mExpValueTv
        , TextView mLevelDesTv
        , TextView mLevelNextTv
        , TextView mLevelTv
        , ImageView mMyLevelImg
        , com.aldevio.poisonnovel.view.CircleImageView mMyUserFaceImg
        , android.widget.RelativeLayout starRL
        , android.webkit.WebView webview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconStarOne = iconStarOne;
        this.iconStarThree = iconStarThree;
        this.iconStarTwo = iconStarTwo;
        this.mExpValueTv = mExpValueTv;
        this.mLevelDesTv = mLevelDesTv;
        this.mLevelNextTv = mLevelNextTv;
        this.mLevelTv = mLevelTv;
        this.mMyLevelImg = mMyLevelImg;
        this.mMyUserFaceImg = mMyUserFaceImg;
        this.starRL = starRL;
        this.webview = webview;
    }
    public abstract void setViewCtrl(@Nullable MyLevelCtrl viewCtrl);

    @Nullable
    public MyLevelCtrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Passes the default binding component to the four-argument overload, which inflates
     * R.layout.my_level_act into root and attaches it only when attachToRoot is true.
     */
    @NonNull
    public static MyLevelActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyLevelActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyLevelActBinding>inflateInternal(inflater, R.layout.my_level_act, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static MyLevelActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyLevelActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyLevelActBinding>inflateInternal(inflater, R.layout.my_level_act, null, false, component);
    }

    /**
     * Binds a view that already holds this layout, using the default component; the cast in the
     * two-argument overload assumes the view was inflated from R.layout.my_level_act.
     */
    @NonNull
    public static MyLevelActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyLevelActBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyLevelActBinding)bind(component, view, R.layout.my_level_act);
    }
}
