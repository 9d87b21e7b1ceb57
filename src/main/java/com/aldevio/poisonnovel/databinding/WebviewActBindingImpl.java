/*
 * Concrete binding for the webview_act layout that wires the back and share image views to a
 * WebviewCtrl. Setting the controller raises a dirty bit and requests a rebind. executeBindings
 * later takes a snapshot of the bits, points two cached click listeners at the controller and
 * installs them on the views. Each method that touches the shared mDirtyFlags field does so under
 * the instance lock.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.WebviewCtrl;

public class WebviewActBindingImpl extends WebviewActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag; each value is the view's slot in
        // the bindings array, after slots 0–2, which hold the tagged root, back and share views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_root, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Listener objects are created on the first bind and then reused, so a new controller only
     * retargets them and nothing new is allocated.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlOnShareAndroidViewViewOnClickListener;

    public WebviewActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array: tagged views by their tag index and
        // the rest through the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebviewActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is registered, so onFieldChange never
        // marks anything dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        // Clears the binding tags that mapBindings read from these views; setRootTag then records
        // this binding on the root view.
        this.Share.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings sets the click listeners even
        // before any controller is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value with just 0x2;
                // because executeBindings tests 0x3, this bit alone makes both listeners be
                // applied again.
                mDirtyFlags = 0x2L;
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
        // Only variable id 248 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (248 == variableId) {
            setViewCtrl((WebviewCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: executeBindings then leaves both listeners null, which removes the click
     * handlers from both views.
     */
    public void setViewCtrl(@Nullable WebviewCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock, so a change that arrives during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebviewCtrl viewCtrl = mViewCtrl;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListener1 = null;

        // Either bit 0x1 (controller replaced) or 0x2 (full invalidate) leads here; with neither
        // set, the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewCtrl != null) {
                // reuse the cached listeners, pointing them at the current view controller
                androidViewViewOnClickListener = (mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener;
                androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(viewCtrl);
                androidViewViewOnClickListener1 = (mViewCtrlOnShareAndroidViewViewOnClickListener == null) ? (mViewCtrlOnShareAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlOnShareAndroidViewViewOnClickListener;
                androidViewViewOnClickListener1 = androidViewViewOnClickListener1.setValue(viewCtrl);
            }
        }
        // Reached with null listeners when no controller is set, so any earlier click handlers are
        // removed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.Share.setOnClickListener(androidViewViewOnClickListener1);
            this.ivBack.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WebviewCtrl value;
        /**
         * Retargets the shared instance and returns it, or returns null for a null controller so
         * that the view ends up with no listener.
         */
        public OnClickListenerImpl setValue(WebviewCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the controller's back method.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private WebviewCtrl value;
        public OnClickListenerImpl1 setValue(WebviewCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the share view's click to the controller's onShare.
            this.value.onShare(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}
