/*
 * Binding for the about_person_act layout. It exposes the confirm button, two text views and the
 * editable contact field, plus a bindable AboutPersonCtrl. Every inflate and bind overload
 * resolves to R.layout.about_person_act and casts to this type; the shorter overloads supply
 * DataBindingUtil's default component. setViewCtrl is abstract so that the concrete binding can
 * record the change and schedule a rebind.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewCtrl.AboutPersonCtrl;

public abstract class AboutPersonActBinding extends ViewDataBinding {

    public final Button btnPersonOk;

    public final TextView mPersonTv;

    public final TextView mYouxiangTv;

    /**
     * Its text is kept in sync in both directions with the controller's contact field by
     * AboutPersonActBindingImpl.
     */
    public final EditText mYouxiangTvEdtxt;

    /**
     * Null until assigned; getViewCtrl returns this reference as it is.
     */
    @Bindable
    protected AboutPersonCtrl mViewCtrl;

    public AboutPersonCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    public abstract void setViewCtrl(AboutPersonCtrl aboutPersonCtrl);

    /**
     * The third argument is the count of observable local fields the subclass tracks; the
     * remaining arguments fill the public view fields in order.
     */
    protected AboutPersonActBinding(Object obj, View view, int i, Button button, TextView textView, TextView textView2, EditText editText) {
        super(obj, view, i);
        this.btnPersonOk = button;
        this.mPersonTv = textView;
        this.mYouxiangTv = textView2;
        this.mYouxiangTvEdtxt = editText;
    }

    public static AboutPersonActBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passes the default DataBindingComponent, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutPersonActBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return  (AboutPersonActBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.about_person_act, viewGroup, z, obj);
    }

    public static AboutPersonActBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutPersonActBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with no attach returns the root detached.
        return (AboutPersonActBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.about_person_act, null, false, obj);
    }

    public static AboutPersonActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutPersonActBinding bind(View view, Object obj) {
        // Binds a view that is already inflated instead of creating new views.
        return (AboutPersonActBinding) bind(obj, view, R.layout.about_person_act);
    }
}
