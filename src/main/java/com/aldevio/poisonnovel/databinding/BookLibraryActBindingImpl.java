/*
 * Locates the book_library_act views and wires two clicks to the controller: Back to back and
 * RightImg to toSearchAct. mDirtyFlags is shared between the setters and executeBindings:
 * invalidateAll and setViewCtrl set bits and request a rebind, and executeBindings takes and
 * clears the mask under the object lock before updating views. Each click target uses its own
 * cached listener class, pointed at the current controller on every pass, so a new controller
 * reuses the same listener objects.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class BookLibraryActBindingImpl extends BookLibraryActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title, the refresh layout and the list sit in slots 3, 4 and 5; slots 0 to 2 (root,
        // Back, RightImg) are found by binding tags.
        sViewsWithIds.put(R.id._title, 3);
        sViewsWithIds.put(R.id.smart_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewCtrlToSearchActAndroidViewViewOnClickListener;

    public BookLibraryActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, Back, RightImg, Title, refresh layout, list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BookLibraryActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers, so the recycler view comes from slot 5 and the
        // refresh layout from slot 4 even though their parameters are in the other order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Only the tagged views need their binding tags cleared here.
        this.Back.setTag(null);
        this.RightImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass so both click listeners get set, to null if no controller arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask, dropping any stale bits; 0x2 is enough to make
                // executeBindings refresh the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 248 is the binding variable id of viewCtrl
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.bookcity.viewCtrl.BookLibraryCtrl) variable);
        }
        else {
            variableSet = false;
        }
            // false signals that this layout ignores the given variable id.
            return variableSet;
    }

    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.bookcity.viewCtrl.BookLibraryCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // The controller bit is ORed so a pending invalidate bit survives; both together give
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewCtrl property are told before the rebind is scheduled.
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
            // Snapshot and reset happen under one lock, so a change arriving mid-pass sets a new
            // bit rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldevio.poisonnovel.module.bookcity.viewCtrl.BookLibraryCtrl viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlToSearchActAndroidViewViewOnClickListener = null;

        // Example: after setViewCtrl on a bound layout the mask is 0x1, and 0x1 & 0x3 is 1, so
        // both listeners are rebuilt for the new controller.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null controller neither listener is built, and both views end up with no
            // click handler.
            if (viewCtrl != null) {
                // read viewCtrl::back
                viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                // read viewCtrl::toSearchAct
                viewCtrlToSearchActAndroidViewViewOnClickListener = (((mViewCtrlToSearchActAndroidViewViewOnClickListener == null) ? (mViewCtrlToSearchActAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlToSearchActAndroidViewViewOnClickListener).setValue(viewCtrl));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both assignments run together, so Back and RightImg always point at the same
            // controller.
            this.Back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.RightImg.setOnClickListener(viewCtrlToSearchActAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.BookLibraryCtrl value;
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.BookLibraryCtrl value) {
            this.value = value;
            // A null controller yields null, which keeps a listener that would fail on click off
            // the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Safe from null only because a listener holding null is never attached.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.BookLibraryCtrl value;
        public OnClickListenerImpl1 setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.BookLibraryCtrl value) {
            this.value = value;
            // Same null rule as the back listener, for the search-activity click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSearchAct(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}
