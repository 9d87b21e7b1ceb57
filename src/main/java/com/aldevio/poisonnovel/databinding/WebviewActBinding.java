/*
 * Holds the views of the webview_act layout together with a WebviewCtrl variable, and offers
 * static factories that inflate that layout or bind an already inflated view. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.webview_act, so callers receive
 * whatever concrete binding is registered for that layout. Storing the controller is left to that
 * subclass through setViewCtrl.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.WebviewCtrl;

public abstract class WebviewActBinding extends ViewDataBinding {


    public final ImageView Share;

    public final ImageView ivBack;

    public final ProgressBar progress;

    public final RelativeLayout titleRoot;

    public final TextView tvTitle;

    public final WebView webView;

    /**
     * Controller last stored by the subclass's setViewCtrl; it is null until then, and getViewCtrl
     * returns it as is.
     */
    @Bindable
    protected WebviewCtrl mViewCtrl;

    /**
     * The view arguments must arrive in the order the subclass takes them from its bindings array;
     * each one is stored once in a final field.
     */
    protected WebviewActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView Share, ImageView ivBack, ProgressBar progress, RelativeLayout titleRoot
        , TextView tvTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Share = Share;
        this.ivBack = ivBack;
        this.progress = progress;
        this.titleRoot = titleRoot;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    public abstract void setViewCtrl(WebviewCtrl viewCtrl);

    public WebviewCtrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one was registered with
     * setDefaultComponent.
     */
    public static WebviewActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebviewActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<WebviewActBinding>inflateInternal(inflater, R.layout.webview_act, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the layout is inflated detached and its root layout params are not
     * resolved against a container.
     */
    public static WebviewActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebviewActBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<WebviewActBinding>inflateInternal(inflater, R.layout.webview_act, null, false, component);
    }

    public static WebviewActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebviewActBinding bind(View view, Object component) {
        // The view must be the root of a webview_act layout; the result of the base bind is cast
        // to this type.
        return (WebviewActBinding)bind(component, view, R.layout.webview_act);
    }
}
