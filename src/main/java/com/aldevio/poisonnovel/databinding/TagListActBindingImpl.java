/*
 * Wires the tag_list_act views to a TagListCtrl: the back and order views forward clicks to the
 * controller's back and order methods, and the PlaceholderLayout is configured from the
 * controller's placeholderState and placeholderListener. The controller itself is not observed,
 * but its ObservableInt placeholderState is, as local field 0. A new state value therefore rebinds
 * the placeholder without touching the click listeners. setViewCtrl, invalidateAll and the state
 * callback set bits in mDirtyFlags, and executeBindings takes and clears them and reapplies only
 * the affected views.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.TagListCtrl;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TagListActBindingImpl extends TagListActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no expressions; the numbers are their slots in the
        // bindings array passed to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.smart_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final PlaceholderLayout mboundView3;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlOrderAndroidViewViewOnClickListener;

    public TagListActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: indexes 0 to 3 are the bound views, and 4 to 7 are the id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TagListActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (PlaceholderLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is contained in both 0x6 and 0x7, so the
                // listeners and the placeholder are all reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 248 is the viewCtrl variable id; other ids return false.
        if (248 == variableId) {
            setViewCtrl((TagListCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable TagListCtrl ViewCtrl) {
        // There is no updateRegistration here: the controller is a plain object, and only its
        // placeholderState is observed, registered in executeBindings.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the placeholderState observable, is tracked.
                return onChangeViewCtrlPlaceholderState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlPlaceholderState(ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        // fieldId 0 is a change of the ObservableInt's value; it sets 0x1, which only the 0x7 mask
        // covers, so just the placeholder is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewCtrlPlaceholderStateGet = 0;
        TagListCtrl viewCtrl = mViewCtrl;
        ObservableInt viewCtrlPlaceholderState = null;
        PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        OnClickListenerImpl1 viewCtrlOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewCtrlBackAndroidViewViewOnClickListener = null;

        // 0x7 means anything changed; 0x6 limits listener work to a new controller or a full
        // refresh.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0 && viewCtrl != null) {
                // the listener objects are created once and re-pointed at the current viewCtrl
                if (mViewCtrlBackAndroidViewViewOnClickListener == null) {
                    mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewCtrlBackAndroidViewViewOnClickListener = mViewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
                if (mViewCtrlOrderAndroidViewViewOnClickListener == null) {
                    mViewCtrlOrderAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewCtrlOrderAndroidViewViewOnClickListener = mViewCtrlOrderAndroidViewViewOnClickListener.setValue(viewCtrl);
            }

                if (viewCtrl != null) {
                    // read viewCtrl.placeholderListener
                    viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                    // read viewCtrl.placeholderState
                    viewCtrlPlaceholderState = viewCtrl.placeholderState;
                }
                // Runs on every pass that has a set bit, so observation follows the current
                // controller's state object; with a null controller null is registered and the old
                // observation is dropped.
                updateRegistration(0, viewCtrlPlaceholderState);


                // If the state is null the value stays 0 for placeholderConfig.
                if (viewCtrlPlaceholderState != null) {
                    // read viewCtrl.placeholderState.get()
                    viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the controller is null both locals stay null, so the earlier click listeners
            // are removed.
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlOrderAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, placeholderState.set(x) sets only 0x1: 0x1 & 0x6 is 0, so the listeners
            // are kept, and here the new value is applied.
            BindingAdapters.placeholderConfig(this.mboundView3, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private TagListCtrl value;
        public OnClickListenerImpl setValue(TagListCtrl viewCtrlValue) {
            this.value = viewCtrlValue;
            // Returns null for a null controller, so a null controller yields no listener at all.
            return viewCtrlValue == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the controller stored by the latest setValue.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private TagListCtrl value;
        public OnClickListenerImpl1 setValue(TagListCtrl viewCtrlValue) {
            this.value = viewCtrlValue;
            return viewCtrlValue == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click and its view to the controller's order method.
            this.value.order(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.placeholderState
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
}
