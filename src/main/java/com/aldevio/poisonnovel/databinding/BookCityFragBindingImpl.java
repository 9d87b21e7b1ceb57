/*
 * Locates the book_city_frag views, then connects a click on the Search image to the controller's
 * toSearch. A bit mask, mDirtyFlags, records pending work: invalidateAll and setViewCtrl set bits
 * and request a rebind, and executeBindings reads and clears the mask under the object lock before
 * it touches any view. The only effect on the views is setting or clearing one click listener,
 * through a cached OnClickListenerImpl that is pointed at the current controller on each pass.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class BookCityFragBindingImpl extends BookCityFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the pager id in slot 2 and the tab id in slot 3; slot 0 (the root) and slot 1
        // (Search) are filled from their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.title_tab, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewCtrlToSearchAndroidViewViewOnClickListener;

    public BookCityFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: root, Search, view pager, title tab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BookCityFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is bound, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (com.aldevio.poisonnovel.view.NoScrollViewPager) bindings[2]
            );
        // Clears the binding tags once the views are held.
        this.Search.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass sets Search's listener even if no controller
        // is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone already passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass, and again after each
            // setViewCtrl.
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
            setViewCtrl((com.aldevio.poisonnovel.module.bookcity.viewCtrl.BookCityFragCtrl) variable);
        }
        else {
            variableSet = false;
        }
            // A false result tells the caller this layout has no variable with that id and nothing
            // was stored.
            return variableSet;
    }

    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.bookcity.viewCtrl.BookCityFragCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Sets the controller bit; if an invalidate is still pending the mask becomes 0x3.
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
        // Reading and zeroing together means a setViewCtrl during the pass sets a fresh bit and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldevio.poisonnovel.module.bookcity.viewCtrl.BookCityFragCtrl viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlToSearchAndroidViewViewOnClickListener = null;

        // Example: right after construction the mask is 0x2, and 0x2 & 0x3 is 2, so this runs;
        // with a null controller the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewCtrl != null) {
                // read viewCtrl::toSearch
                viewCtrlToSearchAndroidViewViewOnClickListener = (((mViewCtrlToSearchAndroidViewViewOnClickListener == null) ? (mViewCtrlToSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlToSearchAndroidViewViewOnClickListener).setValue(viewCtrl));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes any click handler left by an earlier controller.
            this.Search.setOnClickListener(viewCtrlToSearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.BookCityFragCtrl value;
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.BookCityFragCtrl value) {
            this.value = value;
            // Returning null for a null controller makes executeBindings install no listener
            // rather than one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because only a non-null setValue result is ever attached to a
            // view.
            this.value.toSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}
