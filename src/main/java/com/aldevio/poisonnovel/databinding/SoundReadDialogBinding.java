/*
 * Abstract binding for the sound_read_dialog layout that holds final references to its speed, time
 * and voice rows, their buttons, labels and the two SlideSelectView sliders, plus a bindable
 * SoundSettingCtrl. The inflate overloads inflate R.layout.sound_read_dialog and bind wraps a view
 * already inflated from it; each casts the result to this type. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent(), and a subclass supplies setViewCtrl.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl;
import com.aldevio.poisonnovel.view.NoDoubleClickTextView;
import com.aldevio.poisonnovel.view.SlideSelectView;

public abstract class SoundReadDialogBinding extends ViewDataBinding {
    @NonNull
    public final NoDoubleClickTextView ivSpeedMinus;
    @NonNull
    public final NoDoubleClickTextView ivSpeedPlus;
    @NonNull
    public final ImageView ivTimeMinus;
    @NonNull
    public final ImageView ivTimePlus;
    @NonNull
    public final LinearLayout llSpeedRoot;
    @NonNull
    public final LinearLayout llTimeRoot;
    @NonNull
    public final LinearLayout llVoiceRoot;
    @NonNull
    public final SlideSelectView speedSlide;
    @NonNull
    public final NoDoubleClickTextView tvCixingMen;
    @NonNull
    public final TextView tvClock;
    @NonNull
    public final NoDoubleClickTextView tvLuoli;
    @NonNull
    public final NoDoubleClickTextView tvOver;
    @NonNull
    public final NoDoubleClickTextView tvQingganMen;
    @NonNull
    public final TextView tvReadType;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final NoDoubleClickTextView tvXingganWomen;
    @NonNull
    public final SlideSelectView volumeSlide;
    /**
     * getViewCtrl returns this field, which stays null until setViewCtrl assigns a controller.
     */
    @Bindable
    protected SoundSettingCtrl mViewCtrl;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed slots. The views are
     * stored in the order the subclass maps them from the layout.
     */
    protected SoundReadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NoDoubleClickTextView ivSpeedMinus, NoDoubleClickTextView ivSpeedPlus, ImageView ivTimeMinus,
        ImageView ivTimePlus, LinearLayout llSpeedRoot, LinearLayout llTimeRoot, LinearLayout llVoiceRoot,
        SlideSelectView speedSlide, NoDoubleClickTextView tvCixingMen, TextView tvClock, NoDoubleClickTextView tvLuoli,
            NoDoubleClickTextView tvOver, NoDoubleClickTextView tvQingganMen, TextView tvReadType, TextView tvSpeed,
            NoDoubleClickTextView tvXingganWomen, SlideSelectView volumeSlide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSpeedMinus = ivSpeedMinus;
        this.ivSpeedPlus = ivSpeedPlus;
        this.ivTimeMinus = ivTimeMinus;
        this.ivTimePlus = ivTimePlus;
        this.llSpeedRoot = llSpeedRoot;
        this.llTimeRoot = llTimeRoot;
        this.llVoiceRoot = llVoiceRoot;
        this.speedSlide = speedSlide;
        this.tvCixingMen = tvCixingMen;
        this.tvClock = tvClock;
        this.tvLuoli = tvLuoli;
        this.tvOver = tvOver;
        this.tvQingganMen = tvQingganMen;
        this.tvReadType = tvReadType;
        this.tvSpeed = tvSpeed;
        this.tvXingganWomen = tvXingganWomen;
        this.volumeSlide = volumeSlide;
    }

    /**
     * Abstract, so the subclass decides how the controller is stored and how its bindings are
     * refreshed.
     */
    public abstract void setViewCtrl(@Nullable SoundSettingCtrl ViewCtrl);

    @Nullable
    public SoundSettingCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @NonNull
    public static SoundReadDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The two- and three-argument inflate forms differ only in that the bindingComponent is
        // taken from DataBindingUtil here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SoundReadDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated view goes into root only when attachToRoot is true. The cast assumes the
        // layout maps to this binding type and throws ClassCastException otherwise.
        return (SoundReadDialogBinding)inflateInternal(inflater, R.layout.sound_read_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SoundReadDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SoundReadDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent the inflated view is attached nowhere, so the caller must add it, as
        // a dialog does with its content view.
        return (SoundReadDialogBinding)inflateInternal(inflater, R.layout.sound_read_dialog, null, false, bindingComponent);
    }
    @NonNull
    public static SoundReadDialogBinding bind(@NonNull View view) {
        // This is for a view that was already inflated from sound_read_dialog, reusing the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SoundReadDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view came from sound_read_dialog.
        return (SoundReadDialogBinding)bind(bindingComponent, view, R.layout.sound_read_dialog);
    }
}
