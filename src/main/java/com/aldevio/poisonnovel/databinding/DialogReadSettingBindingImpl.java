/*
 * Binds the reading-settings dialog layout to a ReadSettingCtrl by wiring fourteen clickable views
 * to listener objects that forward each click to one controller method. setViewCtrl and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits, points the cached listeners at the current controller and installs them on
 * the views. Click listeners are the only thing bound here: no text, colour or progress value is
 * pushed into any view, and no observable field is watched.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.aldevio.poisonnovel.R;

/**
 * Holds the root layout privately plus one cached listener per clickable view; the typed view
 * fields and mViewCtrl come from the superclass through the private constructor.
 */
public class DialogReadSettingBindingImpl extends DialogReadSettingBinding {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts with bindings of their
     * own to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15 to 25 of the bindings array; these views carry ids but no binding
     * expressions, so mapBindings finds them by id, while slots 0 to 14 are found through their
     * layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAaLlyt, 15);
        sViewsWithIds.put(R.id.mAaTv, 16);
        sViewsWithIds.put(R.id.mReadModeLlyt, 17);
        sViewsWithIds.put(R.id.mReadModeTv, 18);
        sViewsWithIds.put(R.id.mColorLlyt, 19);
        sViewsWithIds.put(R.id.mColorTv, 20);
        sViewsWithIds.put(R.id.mBrightnessLlyt, 21);
        sViewsWithIds.put(R.id.mBrightnessTv, 22);
        sViewsWithIds.put(R.id.mBrightnessN, 23);
        sViewsWithIds.put(R.id.mBrightSeekBar, 24);
        sViewsWithIds.put(R.id.mBrightnessP, 25);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // cached click listeners, reused across rebinds
    private OnClickListenerImpl13 mViewCtrlClickNextAndroidViewViewOnClickListener;
    /**
     * These caches, like the one above, start null, are created on the first bind with a non-null
     * controller and are afterwards only retargeted through setValue; if the controller is later
     * set to null they keep the old controller but are no longer attached to any view.
     */
    private OnClickListenerImpl8 mViewCtrlSimulationPageAnimAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mViewCtrlPageStyle5AndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlSlidePageAnimAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mViewCtrlPageStyle1AndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewCtrlPageStyle4AndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mViewCtrlPageStyle3AndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewCtrlVolumeReadAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewCtrlScrollPageAnimAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewCtrlAutoBrightnessAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlAutoPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlTvSizePlusAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewCtrlTvSizeMinusAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewCtrlPageStyle2AndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view tree once and fills an array of 26 slots (0 to 25), which
     * the private constructor below casts to concrete view types.
     */
    public DialogReadSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable field is tracked (onFieldChange
     * below always returns false); the casts must follow the superclass constructor's parameter
     * order exactly, so a swapped index would put the wrong view, or a ClassCastException, in a
     * typed field.
     */
    private DialogReadSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Removes the tags mapBindings used to locate these views; the fourteen views cleared here
        // are exactly the fourteen that receive click listeners in executeBindings.
        this.clickNext.setTag(null);
        this.mAaDownTv.setTag(null);
        this.mAaUpTv.setTag(null);
        this.mAutoPayTv.setTag(null);
        this.mBgColor1ImgBtn.setTag(null);
        this.mBgColor2ImgBtn.setTag(null);
        this.mBgColor3ImgBtn.setTag(null);
        this.mBgColor4ImgBtn.setTag(null);
        this.mBgColor5ImgBtn.setTag(null);
        this.mPagerTv.setTag(null);
        this.mScrollTv.setTag(null);
        this.mSystemTv.setTag(null);
        this.mVerticalTv.setTag(null);
        this.mVolumeTv.setTag(null);
        // Slot 0 is the root LinearLayout, kept privately because no public field exposes it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs even when no controller has
        // been set yet; in that case every click listener is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing the initial all-ones value with just 0x2, the
        // invalidate-all bit that the 0x3 mask in executeBindings covers.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 248 is the id under which the ViewCtrl variable is registered, the same id setViewCtrl
        // passes to notifyPropertyChanged; any other id returns false and changes nothing, and a
        // value of the wrong type for 248 fails in the cast.
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl ViewCtrl) {
        // The field is written before taking the lock; null is accepted and makes the next
        // executeBindings detach all fourteen listeners.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // ORs bit 0x1 so an already pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that the bindable ViewCtrl property
        // changed, before the rebind is requested.
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding watches no observable fields, matching the zero local
        // field count given to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setViewCtrl arriving while this method
        // runs sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl13 viewCtrlClickNextAndroidViewViewOnClickListener = null;
        // The controller is read once into a local, so every listener in this pass targets the
        // same instance even if mViewCtrl changes meanwhile.
        com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl viewCtrl = mViewCtrl;
        OnClickListenerImpl8 viewCtrlSimulationPageAnimAndroidViewViewOnClickListener = null;
        OnClickListenerImpl12 viewCtrlPageStyle5AndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlSlidePageAnimAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 viewCtrlPageStyle1AndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewCtrlPageStyle4AndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 viewCtrlPageStyle3AndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewCtrlVolumeReadAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 viewCtrlScrollPageAnimAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewCtrlAutoBrightnessAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewCtrlAutoPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewCtrlTvSizePlusAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewCtrlTvSizeMinusAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewCtrlPageStyle2AndroidViewViewOnClickListener = null;

        // Either bit triggers the refresh: after setViewCtrl the flags are 0x1 and 0x1 & 0x3 =
        // 0x1, after invalidateAll they are 0x2 and 0x2 & 0x3 = 0x2, both non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null controller no listener is fetched, the locals stay null, and the
                // second block clears every click listener; otherwise each cache is created on
                // first use, then setValue points it at viewCtrl and returns the same instance
                // because viewCtrl is non-null.
                if (viewCtrl != null) {
                    // read viewCtrl::ClickNext
                    viewCtrlClickNextAndroidViewViewOnClickListener = (((mViewCtrlClickNextAndroidViewViewOnClickListener == null) ? (mViewCtrlClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mViewCtrlClickNextAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::SimulationPageAnim
                    viewCtrlSimulationPageAnimAndroidViewViewOnClickListener = (((mViewCtrlSimulationPageAnimAndroidViewViewOnClickListener == null) ? (mViewCtrlSimulationPageAnimAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewCtrlSimulationPageAnimAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::pageStyle5
                    viewCtrlPageStyle5AndroidViewViewOnClickListener = (((mViewCtrlPageStyle5AndroidViewViewOnClickListener == null) ? (mViewCtrlPageStyle5AndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mViewCtrlPageStyle5AndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::SlidePageAnim
                    viewCtrlSlidePageAnimAndroidViewViewOnClickListener = (((mViewCtrlSlidePageAnimAndroidViewViewOnClickListener == null) ? (mViewCtrlSlidePageAnimAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlSlidePageAnimAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::pageStyle1
                    viewCtrlPageStyle1AndroidViewViewOnClickListener = (((mViewCtrlPageStyle1AndroidViewViewOnClickListener == null) ? (mViewCtrlPageStyle1AndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mViewCtrlPageStyle1AndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::pageStyle4
                    viewCtrlPageStyle4AndroidViewViewOnClickListener = (((mViewCtrlPageStyle4AndroidViewViewOnClickListener == null) ? (mViewCtrlPageStyle4AndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewCtrlPageStyle4AndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::pageStyle3
                    viewCtrlPageStyle3AndroidViewViewOnClickListener = (((mViewCtrlPageStyle3AndroidViewViewOnClickListener == null) ? (mViewCtrlPageStyle3AndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewCtrlPageStyle3AndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::volumeRead
                    viewCtrlVolumeReadAndroidViewViewOnClickListener = (((mViewCtrlVolumeReadAndroidViewViewOnClickListener == null) ? (mViewCtrlVolumeReadAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewCtrlVolumeReadAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::ScrollPageAnim
                    viewCtrlScrollPageAnimAndroidViewViewOnClickListener = (((mViewCtrlScrollPageAnimAndroidViewViewOnClickListener == null) ? (mViewCtrlScrollPageAnimAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewCtrlScrollPageAnimAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::AutoBrightness
                    viewCtrlAutoBrightnessAndroidViewViewOnClickListener = (((mViewCtrlAutoBrightnessAndroidViewViewOnClickListener == null) ? (mViewCtrlAutoBrightnessAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewCtrlAutoBrightnessAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::autoPay
                    viewCtrlAutoPayAndroidViewViewOnClickListener = (((mViewCtrlAutoPayAndroidViewViewOnClickListener == null) ? (mViewCtrlAutoPayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlAutoPayAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::tvSizePlus
                    viewCtrlTvSizePlusAndroidViewViewOnClickListener = (((mViewCtrlTvSizePlusAndroidViewViewOnClickListener == null) ? (mViewCtrlTvSizePlusAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewCtrlTvSizePlusAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::tvSizeMinus
                    viewCtrlTvSizeMinusAndroidViewViewOnClickListener = (((mViewCtrlTvSizeMinusAndroidViewViewOnClickListener == null) ? (mViewCtrlTvSizeMinusAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlTvSizeMinusAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::pageStyle2
                    viewCtrlPageStyle2AndroidViewViewOnClickListener = (((mViewCtrlPageStyle2AndroidViewViewOnClickListener == null) ? (mViewCtrlPageStyle2AndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewCtrlPageStyle2AndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        // Assigns the listeners to their views; the pairing does not follow the view names, e.g.
        // mPagerTv gets SimulationPageAnim, mScrollTv gets SlidePageAnim, mVerticalTv gets
        // ScrollPageAnim and mAaDownTv gets tvSizeMinus.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clickNext.setOnClickListener(viewCtrlClickNextAndroidViewViewOnClickListener);
            this.mAaDownTv.setOnClickListener(viewCtrlTvSizeMinusAndroidViewViewOnClickListener);
            this.mAaUpTv.setOnClickListener(viewCtrlTvSizePlusAndroidViewViewOnClickListener);
            this.mAutoPayTv.setOnClickListener(viewCtrlAutoPayAndroidViewViewOnClickListener);
            this.mBgColor1ImgBtn.setOnClickListener(viewCtrlPageStyle1AndroidViewViewOnClickListener);
            this.mBgColor2ImgBtn.setOnClickListener(viewCtrlPageStyle2AndroidViewViewOnClickListener);
            this.mBgColor3ImgBtn.setOnClickListener(viewCtrlPageStyle3AndroidViewViewOnClickListener);
            this.mBgColor4ImgBtn.setOnClickListener(viewCtrlPageStyle4AndroidViewViewOnClickListener);
            this.mBgColor5ImgBtn.setOnClickListener(viewCtrlPageStyle5AndroidViewViewOnClickListener);
            this.mPagerTv.setOnClickListener(viewCtrlSimulationPageAnimAndroidViewViewOnClickListener);
            this.mScrollTv.setOnClickListener(viewCtrlSlidePageAnimAndroidViewViewOnClickListener);
            // mSystemTv triggers the controller's AutoBrightness handler.
            this.mSystemTv.setOnClickListener(viewCtrlAutoBrightnessAndroidViewViewOnClickListener);
            this.mVerticalTv.setOnClickListener(viewCtrlScrollPageAnimAndroidViewViewOnClickListener);
            this.mVolumeTv.setOnClickListener(viewCtrlVolumeReadAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Set only through setValue; it is never cleared back to null inside the listener.
         */
        private com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value;
        /**
         * Returns null for a null controller so callers can assign the result straight to a view,
         * which would detach the listener; in executeBindings the argument is always non-null, so
         * this instance is returned.
         */
        public OnClickListenerImpl1 setValue(com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged; value is non-null here because
            // executeBindings installs this listener only after setValue received a non-null
            // controller.
            value.SlidePageAnim(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value;
        public OnClickListenerImpl2 setValue(com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached through mAutoPayTv.
            value.autoPay(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value;
        public OnClickListenerImpl3 setValue(com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached through mAaUpTv; the minus counterpart is OnClickListenerImpl, the
            // unnumbered class at the end.
            value.tvSizePlus(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value;
        public OnClickListenerImpl4 setValue(com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each of the five pageStyle listeners serves one of the five background-colour
            // ImageButtons, matching by number (mBgColor2ImgBtn here).
            value.pageStyle2(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value;
        public OnClickListenerImpl5 setValue(com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.pageStyle4(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value;
        public OnClickListenerImpl6 setValue(com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached through mVolumeTv.
            value.volumeRead(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value;
        public OnClickListenerImpl7 setValue(com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.AutoBrightness(arg0); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value;
        public OnClickListenerImpl8 setValue(com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached through mPagerTv, not a view whose name mentions simulation.
            value.SimulationPageAnim(arg0); 
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value;
        public OnClickListenerImpl9 setValue(com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached through mVerticalTv.
            value.ScrollPageAnim(arg0); 
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value;
        public OnClickListenerImpl10 setValue(com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.pageStyle3(arg0); 
        }
    }
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value;
        public OnClickListenerImpl11 setValue(com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.pageStyle1(arg0); 
        }
    }
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value;
        public OnClickListenerImpl12 setValue(com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.pageStyle5(arg0); 
        }
    }
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value;
        public OnClickListenerImpl13 setValue(com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached through the clickNext TextView.
            value.clickNext(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value;
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.readabout.ui.ReadSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached through mAaDownTv; this class has no number suffix but follows the same
            // setValue and onClick pattern as the others.
            value.tvSizeMinus(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
