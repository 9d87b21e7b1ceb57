/*
 * Locates the book_shelf_frag views and wires three clicks to the controller: Right to showTopPop,
 * RightTv to cancelEdit and Search to toSearchAct. mDirtyFlags links the setters to
 * executeBindings: invalidateAll and setViewCtrl set bits and request a rebind, and
 * executeBindings reads and clears the mask under the object lock before changing views. Each
 * target has its own cached listener class, pointed at the current controller on each pass and
 * detached when the controller is null.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class BookShelfFragBindingImpl extends BookShelfFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab bar, list, empty image and overlay take slots 4 to 7; slots 0 to 3 (root, Right,
        // Search, RightTv) are filled from binding tags.
        sViewsWithIds.put(R.id.tabbar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.emoty, 6);
        sViewsWithIds.put(R.id.mAlphaView, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewCtrlCancelEditAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewCtrlToSearchActAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewCtrlShowTopPopAndroidViewViewOnClickListener;

    public BookShelfFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, Right, Search, RightTv, tab bar, list, empty image, overlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BookShelfFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not parameter order: RightTv is slot 3 and Search slot 2,
        // though Search is the later parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the tags of the three clickable views and, below, the root's.
        this.Right.setTag(null);
        this.RightTv.setTag(null);
        this.Search.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so all three click listeners are set, to null if no controller is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask outright; 0x2 alone passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or a setViewCtrl until executeBindings has consumed the
            // mask.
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
            setViewCtrl((com.aldevio.poisonnovel.module.bookshelf.viewCtrl.BookShelfCtrl) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller the id was not recognised and nothing changed.
            return variableSet;
    }

    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.bookshelf.viewCtrl.BookShelfCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // ORed so a pending invalidate bit is kept; the two together make 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewCtrl property hear of the change before the rebind is requested.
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
            // Reading and zeroing under one lock keeps a concurrent setViewCtrl from being wiped
            // before it is seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldevio.poisonnovel.module.bookshelf.viewCtrl.BookShelfCtrl viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlCancelEditAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlToSearchActAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlShowTopPopAndroidViewViewOnClickListener = null;

        // Example: mask 0x2 after construction gives 0x2 & 0x3 = 2, so the listeners are worked
        // out; with no controller all three stay null.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null controller skips every setValue call, so each view below gets a null listener
            // and loses its old handler.
            if (viewCtrl != null) {
                // read viewCtrl::cancelEdit
                viewCtrlCancelEditAndroidViewViewOnClickListener = (((mViewCtrlCancelEditAndroidViewViewOnClickListener == null) ? (mViewCtrlCancelEditAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlCancelEditAndroidViewViewOnClickListener).setValue(viewCtrl));
                // read viewCtrl::toSearchAct
                viewCtrlToSearchActAndroidViewViewOnClickListener = (((mViewCtrlToSearchActAndroidViewViewOnClickListener == null) ? (mViewCtrlToSearchActAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlToSearchActAndroidViewViewOnClickListener).setValue(viewCtrl));
                // read viewCtrl::showTopPop
                viewCtrlShowTopPopAndroidViewViewOnClickListener = (((mViewCtrlShowTopPopAndroidViewViewOnClickListener == null) ? (mViewCtrlShowTopPopAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlShowTopPopAndroidViewViewOnClickListener).setValue(viewCtrl));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three assignments always run together, so all clicks point at the same
            // controller after a pass.
            this.Right.setOnClickListener(viewCtrlShowTopPopAndroidViewViewOnClickListener);
            this.RightTv.setOnClickListener(viewCtrlCancelEditAndroidViewViewOnClickListener);
            this.Search.setOnClickListener(viewCtrlToSearchActAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookshelf.viewCtrl.BookShelfCtrl value;
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.bookshelf.viewCtrl.BookShelfCtrl value) {
            this.value = value;
            // A null controller returns null so no listener that would fail on click is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value cannot be null here because a listener holding null is never attached.
            this.value.cancelEdit(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookshelf.viewCtrl.BookShelfCtrl value;
        public OnClickListenerImpl1 setValue(com.aldevio.poisonnovel.module.bookshelf.viewCtrl.BookShelfCtrl value) {
            this.value = value;
            // Same null rule, for the search-activity click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSearchAct(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookshelf.viewCtrl.BookShelfCtrl value;
        public OnClickListenerImpl2 setValue(com.aldevio.poisonnovel.module.bookshelf.viewCtrl.BookShelfCtrl value) {
            this.value = value;
            // Same null rule, for the top pop-up click on Right.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTopPop(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}
