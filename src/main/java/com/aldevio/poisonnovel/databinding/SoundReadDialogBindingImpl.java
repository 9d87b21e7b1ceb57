/*
 * Connects the sound-reading settings dialog layout to a SoundSettingCtrl, so that taps on twelve
 * of its views call methods on that controller. The constructor splits the inflated view tree into
 * an 18-slot array, passes the slots to the superclass as typed view fields, clears their tags and
 * marks the whole binding dirty. setVariable or setViewCtrl stores the controller, sets a dirty
 * bit and asks the data binding framework for a rebind. executeBindings then takes and clears the
 * dirty flags under the lock, points the cached listener objects at the controller and attaches
 * them to the views. mDirtyFlags is the state shared between these calls, and it is read and
 * written only inside synchronized(this).
 */
package com.aldevio.poisonnovel.databinding;

import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl;

public class SoundReadDialogBindingImpl extends SoundReadDialogBinding  {

    /**
     * No included sub-layouts carry bindings of their own, so mapBindings receives null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for views that are looked up only by id.
        // These take slots 13 to 17, and the views with click bindings take slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_time_root, 13);
        sViewsWithIds.put(R.id.volume_slide, 14);
        sViewsWithIds.put(R.id.ll_speed_root, 15);
        sViewsWithIds.put(R.id.speed_slide, 16);
        sViewsWithIds.put(R.id.ll_voice_root, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewCtrlSpeedMinusAndroidViewViewOnClickListener;
    /**
     * Each listener field is created the first time a non-null controller is bound, then reused on
     * later binds by re-pointing its value, so changing the controller does not allocate new
     * listeners.
     */
    private OnClickListenerImpl1 mViewCtrlClockPlusAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlSpeedPlusAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlVoiceCixingAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewCtrlClockClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewCtrlVoiceQingGanNvAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewCtrlReadOverAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewCtrlClockMinusAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewCtrlLuoliAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewCtrlTypeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mViewCtrlSpeedClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mViewCtrlVoiceQingGanNanAndroidViewViewOnClickListener;

    public SoundReadDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the size of the slot array (indices 0 to 17). It must stay one above the highest
        // index used in sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SoundReadDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast slots must follow the exact parameter order of the superclass constructor, and
        // each cast must match the view type in the layout. localFieldCount is 0 because no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[3]
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (com.aldevio.poisonnovel.view.SlideSelectView) bindings[16]
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[8]
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[12]
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[7]
            , (com.aldevio.poisonnovel.view.SlideSelectView) bindings[14]
            );
        // The tags were only needed to find the bound views during mapBindings. They are cleared
        // once the views are held in fields.
        this.ivSpeedMinus.setTag(null);
        this.ivSpeedPlus.setTag(null);
        this.ivTimeMinus.setTag(null);
        this.ivTimePlus.setTag(null);
        // The root LinearLayout in slot 0 is kept here rather than in the superclass. It gets no
        // listener.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCixingMen.setTag(null);
        this.tvClock.setTag(null);
        this.tvLuoli.setTag(null);
        this.tvOver.setTag(null);
        this.tvQingganMen.setTag(null);
        this.tvReadType.setTag(null);
        this.tvSpeed.setTag(null);
        this.tvXingganWomen.setTag(null);
        // Links the root view to this binding so that the framework can find the binding from the
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if no controller is ever set. In that
        // case every listener passed to the views is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Plain assignment drops a pending 0x1, which is
                // harmless because 0x2 alone passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to ask, so pending work means only that some dirty bit
            // is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 248 is the only variable id this binding accepts, the same id it passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value that is
        // not a SoundSettingCtrl fails the cast with ClassCastException.
        if (248 == variableId) {
            setViewCtrl((SoundSettingCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(SoundSettingCtrl ViewCtrl) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also sees
        // the new controller. Null is accepted and makes the next pass detach every listener.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a full refresh is not lost when
            // the controller is set right after construction.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 248 that the controller changed, then schedules the rebind
        // that actually updates the listeners.
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind. Only
        // replacing the controller or invalidateAll does.
        return false;
    }

    /**
     * Executes pending databinding requests and sets the click listeners on the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setViewCtrl call during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The controller is read once into a local, so every listener in this pass wraps the same
        // instance even if mViewCtrl is replaced meanwhile.
        com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl viewCtrl = mViewCtrl;
        // All twelve locals start null. If the controller is null they stay null, and the views
        // below get null listeners.
        com.aldevio.poisonnovel.databinding.SoundReadDialogBindingImpl.OnClickListenerImpl androidViewViewOnClickListenerViewCtrlSpeedMinusAndroidViewView = null;
        com.aldevio.poisonnovel.databinding.SoundReadDialogBindingImpl.OnClickListenerImpl1 androidViewViewOnClickListenerViewCtrlClockPlusAndroidViewView = null;
        com.aldevio.poisonnovel.databinding.SoundReadDialogBindingImpl.OnClickListenerImpl2 androidViewViewOnClickListenerViewCtrlSpeedPlusAndroidViewView = null;
        com.aldevio.poisonnovel.databinding.SoundReadDialogBindingImpl.OnClickListenerImpl3 androidViewViewOnClickListenerViewCtrlVoiceCixingAndroidViewView = null;
        com.aldevio.poisonnovel.databinding.SoundReadDialogBindingImpl.OnClickListenerImpl4 androidViewViewOnClickListenerViewCtrlClockClickAndroidViewView = null;
        com.aldevio.poisonnovel.databinding.SoundReadDialogBindingImpl.OnClickListenerImpl5 androidViewViewOnClickListenerViewCtrlVoiceQingGanNvAndroidViewView = null;
        com.aldevio.poisonnovel.databinding.SoundReadDialogBindingImpl.OnClickListenerImpl6 androidViewViewOnClickListenerViewCtrlReadOverAndroidViewView = null;
        com.aldevio.poisonnovel.databinding.SoundReadDialogBindingImpl.OnClickListenerImpl7 androidViewViewOnClickListenerViewCtrlClockMinusAndroidViewView = null;
        com.aldevio.poisonnovel.databinding.SoundReadDialogBindingImpl.OnClickListenerImpl8 androidViewViewOnClickListenerViewCtrlLuoliAndroidViewView = null;
        com.aldevio.poisonnovel.databinding.SoundReadDialogBindingImpl.OnClickListenerImpl9 androidViewViewOnClickListenerViewCtrlTypeClickAndroidViewView = null;
        com.aldevio.poisonnovel.databinding.SoundReadDialogBindingImpl.OnClickListenerImpl10 androidViewViewOnClickListenerViewCtrlSpeedClickAndroidViewView = null;
        com.aldevio.poisonnovel.databinding.SoundReadDialogBindingImpl.OnClickListenerImpl11 androidViewViewOnClickListenerViewCtrlVoiceQingGanNanAndroidViewView = null;

        // The 0x3 mask covers a controller change (0x1) and a full refresh (0x2). For example,
        // right after construction dirty is 0x2 and 0x2 & 0x3 = 2, so the block runs. With dirty
        // at 0, the block is skipped and the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null controller no listener objects are created or touched, so the cached
                // ones keep whatever controller they last held.
                if (viewCtrl != null) {
                    // read viewCtrl::speedMinus
                    androidViewViewOnClickListenerViewCtrlSpeedMinusAndroidViewView = (mViewCtrlSpeedMinusAndroidViewViewOnClickListener == null) ? (mViewCtrlSpeedMinusAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlSpeedMinusAndroidViewViewOnClickListener;
                    // setValue returns the same instance for a non-null controller. The same
                    // pattern repeats for each listener below: reuse or create the cached object,
                    // then point it at viewCtrl.
                    androidViewViewOnClickListenerViewCtrlSpeedMinusAndroidViewView = androidViewViewOnClickListenerViewCtrlSpeedMinusAndroidViewView.setValue(viewCtrl);
                    // read viewCtrl::clockPlus
                    androidViewViewOnClickListenerViewCtrlClockPlusAndroidViewView = (mViewCtrlClockPlusAndroidViewViewOnClickListener == null) ? (mViewCtrlClockPlusAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlClockPlusAndroidViewViewOnClickListener;
                    androidViewViewOnClickListenerViewCtrlClockPlusAndroidViewView = androidViewViewOnClickListenerViewCtrlClockPlusAndroidViewView.setValue(viewCtrl);
                    // read viewCtrl::speedPlus
                    androidViewViewOnClickListenerViewCtrlSpeedPlusAndroidViewView = (mViewCtrlSpeedPlusAndroidViewViewOnClickListener == null) ? (mViewCtrlSpeedPlusAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlSpeedPlusAndroidViewViewOnClickListener;
                    androidViewViewOnClickListenerViewCtrlSpeedPlusAndroidViewView = androidViewViewOnClickListenerViewCtrlSpeedPlusAndroidViewView.setValue(viewCtrl);
                    // read viewCtrl::voiceCixing
                    androidViewViewOnClickListenerViewCtrlVoiceCixingAndroidViewView = (mViewCtrlVoiceCixingAndroidViewViewOnClickListener == null) ? (mViewCtrlVoiceCixingAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewCtrlVoiceCixingAndroidViewViewOnClickListener;
                    androidViewViewOnClickListenerViewCtrlVoiceCixingAndroidViewView = androidViewViewOnClickListenerViewCtrlVoiceCixingAndroidViewView.setValue(viewCtrl);
                    // read viewCtrl::clockClick
                    androidViewViewOnClickListenerViewCtrlClockClickAndroidViewView = (mViewCtrlClockClickAndroidViewViewOnClickListener == null) ? (mViewCtrlClockClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewCtrlClockClickAndroidViewViewOnClickListener;
                    androidViewViewOnClickListenerViewCtrlClockClickAndroidViewView = androidViewViewOnClickListenerViewCtrlClockClickAndroidViewView.setValue(viewCtrl);
                    // read viewCtrl::voiceQingGanNv
                    androidViewViewOnClickListenerViewCtrlVoiceQingGanNvAndroidViewView = (mViewCtrlVoiceQingGanNvAndroidViewViewOnClickListener == null) ? (mViewCtrlVoiceQingGanNvAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewCtrlVoiceQingGanNvAndroidViewViewOnClickListener;
                    androidViewViewOnClickListenerViewCtrlVoiceQingGanNvAndroidViewView = androidViewViewOnClickListenerViewCtrlVoiceQingGanNvAndroidViewView.setValue(viewCtrl);
                    // read viewCtrl::readOver
                    androidViewViewOnClickListenerViewCtrlReadOverAndroidViewView = (mViewCtrlReadOverAndroidViewViewOnClickListener == null) ? (mViewCtrlReadOverAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewCtrlReadOverAndroidViewViewOnClickListener;
                    androidViewViewOnClickListenerViewCtrlReadOverAndroidViewView = androidViewViewOnClickListenerViewCtrlReadOverAndroidViewView.setValue(viewCtrl);
                    // read viewCtrl::clockMinus
                    androidViewViewOnClickListenerViewCtrlClockMinusAndroidViewView = (mViewCtrlClockMinusAndroidViewViewOnClickListener == null) ? (mViewCtrlClockMinusAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewCtrlClockMinusAndroidViewViewOnClickListener;
                    androidViewViewOnClickListenerViewCtrlClockMinusAndroidViewView = androidViewViewOnClickListenerViewCtrlClockMinusAndroidViewView.setValue(viewCtrl);
                    // read viewCtrl::luoli
                    androidViewViewOnClickListenerViewCtrlLuoliAndroidViewView = (mViewCtrlLuoliAndroidViewViewOnClickListener == null) ? (mViewCtrlLuoliAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewCtrlLuoliAndroidViewViewOnClickListener;
                    androidViewViewOnClickListenerViewCtrlLuoliAndroidViewView = androidViewViewOnClickListenerViewCtrlLuoliAndroidViewView.setValue(viewCtrl);
                    // read viewCtrl::typeClick
                    androidViewViewOnClickListenerViewCtrlTypeClickAndroidViewView = (mViewCtrlTypeClickAndroidViewViewOnClickListener == null) ? (mViewCtrlTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewCtrlTypeClickAndroidViewViewOnClickListener;
                    androidViewViewOnClickListenerViewCtrlTypeClickAndroidViewView = androidViewViewOnClickListenerViewCtrlTypeClickAndroidViewView.setValue(viewCtrl);
                    // read viewCtrl::speedClick
                    androidViewViewOnClickListenerViewCtrlSpeedClickAndroidViewView = (mViewCtrlSpeedClickAndroidViewViewOnClickListener == null) ? (mViewCtrlSpeedClickAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewCtrlSpeedClickAndroidViewViewOnClickListener;
                    androidViewViewOnClickListenerViewCtrlSpeedClickAndroidViewView = androidViewViewOnClickListenerViewCtrlSpeedClickAndroidViewView.setValue(viewCtrl);
                    // read viewCtrl::voiceQingGanNan
                    androidViewViewOnClickListenerViewCtrlVoiceQingGanNanAndroidViewView = (mViewCtrlVoiceQingGanNanAndroidViewViewOnClickListener == null) ? (mViewCtrlVoiceQingGanNanAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mViewCtrlVoiceQingGanNanAndroidViewViewOnClickListener;
                    androidViewViewOnClickListenerViewCtrlVoiceQingGanNanAndroidViewView = androidViewViewOnClickListenerViewCtrlVoiceQingGanNanAndroidViewView.setValue(viewCtrl);
                }
        }
        // Uses the same mask as the block above, so listeners are attached exactly when they were
        // just computed. Otherwise the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets the listener for one controller method. For instance, ivTimeMinus and
            // ivTimePlus use clockMinus and clockPlus, and tvXingganWomen uses the voiceQingGanNv
            // listener. Passing null here removes the view's click listener.
            this.ivSpeedMinus.setOnClickListener(androidViewViewOnClickListenerViewCtrlSpeedMinusAndroidViewView);
            this.ivSpeedPlus.setOnClickListener(androidViewViewOnClickListenerViewCtrlSpeedPlusAndroidViewView);
            this.ivTimeMinus.setOnClickListener(androidViewViewOnClickListenerViewCtrlClockMinusAndroidViewView);
            this.ivTimePlus.setOnClickListener(androidViewViewOnClickListenerViewCtrlClockPlusAndroidViewView);
            this.tvCixingMen.setOnClickListener(androidViewViewOnClickListenerViewCtrlVoiceCixingAndroidViewView);
            this.tvClock.setOnClickListener(androidViewViewOnClickListenerViewCtrlClockClickAndroidViewView);
            this.tvLuoli.setOnClickListener(androidViewViewOnClickListenerViewCtrlLuoliAndroidViewView);
            this.tvOver.setOnClickListener(androidViewViewOnClickListenerViewCtrlReadOverAndroidViewView);
            this.tvQingganMen.setOnClickListener(androidViewViewOnClickListenerViewCtrlVoiceQingGanNanAndroidViewView);
            this.tvReadType.setOnClickListener(androidViewViewOnClickListenerViewCtrlTypeClickAndroidViewView);
            this.tvSpeed.setOnClickListener(androidViewViewOnClickListenerViewCtrlSpeedClickAndroidViewView);
            this.tvXingganWomen.setOnClickListener(androidViewViewOnClickListenerViewCtrlVoiceQingGanNvAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller this listener forwards to. It is replaced on every bind with a non-null
         * controller.
         */
        private com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value;
        /**
         * Returning null for a null value lets executeBindings hand null straight to
         * setOnClickListener. The cached object still stores the null.
         */
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is not null-checked here. It is non-null whenever this object was attached,
            // because setValue returns null instead of this for a null controller.
            this.value.speedMinus(view); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but it forwards to clockPlus and is attached to
     * ivTimePlus.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value;
        public OnClickListenerImpl1 setValue(com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clockPlus(view); 
        }
    }
    /**
     * Forwards to speedClick and is attached to tvSpeed.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value;
        public OnClickListenerImpl10 setValue(com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.speedClick(view); 
        }
    }
    /**
     * Forwards to voiceQingGanNan and is attached to tvQingganMen.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value;
        public OnClickListenerImpl11 setValue(com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.voiceQingGanNan(view); 
        }
    }
    /**
     * Forwards to speedPlus and is attached to ivSpeedPlus.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value;
        public OnClickListenerImpl2 setValue(com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.speedPlus(view); 
        }
    }
    /**
     * Forwards to voiceCixing and is attached to tvCixingMen.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value;
        public OnClickListenerImpl3 setValue(com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.voiceCixing(view); 
        }
    }
    /**
     * Forwards to clockClick and is attached to tvClock.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value;
        public OnClickListenerImpl4 setValue(com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clockClick(view); 
        }
    }
    /**
     * Forwards to voiceQingGanNv and is attached to tvXingganWomen.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value;
        public OnClickListenerImpl5 setValue(com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.voiceQingGanNv(view); 
        }
    }
    /**
     * Forwards to readOver and is attached to tvOver.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value;
        public OnClickListenerImpl6 setValue(com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.readOver(view); 
        }
    }
    /**
     * Forwards to clockMinus and is attached to ivTimeMinus.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value;
        public OnClickListenerImpl7 setValue(com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clockMinus(view); 
        }
    }
    /**
     * Forwards to luoli and is attached to tvLuoli.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value;
        public OnClickListenerImpl8 setValue(com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.luoli(view); 
        }
    }
    /**
     * Forwards to typeClick and is attached to tvReadType.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value;
        public OnClickListenerImpl9 setValue(com.aldevio.poisonnovel.module.readabout.ui.SoundSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.typeClick(view); 
        }
    }
    // dirty flag: 0x1L marks viewCtrl as changed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
