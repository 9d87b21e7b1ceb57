/*
 * Declares the binding for the about_act layout. It holds final references to six of the layout's
 * views and a bindable AboutCtrl that drives them. Callers get an instance from one of the inflate
 * overloads, or from bind on a view that is already inflated; every overload resolves to
 * R.layout.about_act and casts the result to this type. setViewCtrl is abstract so that the
 * concrete binding can record the change and schedule a rebind, while getViewCtrl only returns the
 * stored controller.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewCtrl.AboutCtrl;

public abstract class AboutActBinding extends ViewDataBinding {
    public final TextView ICPbeiAn;
    public final View divider;
    public final ImageView logo;
    public final TextView mCompanyCopyrightTv;
    public final TextView mCompanyTv;
    public final TextView mMarsNoveLTv;
    /**
     * Marked Bindable so that replacing the controller can be announced to observers of this
     * binding; it is null until assigned.
     */
    @Bindable
    protected AboutCtrl mViewCtrl;

    protected AboutActBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ICPbeiAn,
            View divider, ImageView logo, TextView mCompanyCopyrightTv, TextView mCompanyTv, TextView mMarsNoveLTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ICPbeiAn = ICPbeiAn;
        this.divider = divider;
        this.logo = logo;
        this.mCompanyCopyrightTv = mCompanyCopyrightTv;
        this.mCompanyTv = mCompanyTv;
        this.mMarsNoveLTv = mMarsNoveLTv;
    }

    /**
     * Implementations must store the controller and request a rebind; this class only keeps the
     * field.
     */
    public abstract void setViewCtrl(AboutCtrl viewCtrl);

    public AboutCtrl getViewCtrl() {
        return mViewCtrl;
    }

    public static AboutActBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Passes the process-wide default DataBindingComponent from DataBindingUtil, which is null
        // unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AboutActBinding)ViewDataBinding.<AboutActBinding>inflateInternal(inflater, R.layout.about_act, root, attachToRoot, component);
    }

    public static AboutActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutActBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attach, so the returned root is detached.
        return (AboutActBinding)ViewDataBinding.<AboutActBinding>inflateInternal(inflater, R.layout.about_act, null, false, component);
    }

    public static AboutActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutActBinding bind(View view, Object component) {
        // Binds a view hierarchy that already exists instead of inflating a new one.
        return (AboutActBinding)bind(component, view, R.layout.about_act);
    }
}
