/*
 * Drives the great-author screen from a GreateAuthorCtrl. setViewCtrl stores the controller and
 * flags it; executeBindings then wires the back and type-switch images to the controller and uses
 * its observable isList flag to choose which of smartLayout and viewPager is shown and which icon
 * the switch displays. isList is watched through observable slot 0, re-registered on every binding
 * pass, and its changes return through onChangeViewCtrlIsList as bit 0x1. mDirtyFlags is shared by
 * the setter, the callback and the binding pass, and is guarded by synchronized(this).
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class GreateAuthorActBindingImpl extends GreateAuthorActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTitle and recyclerView are located by id at indices 5 and 6 and receive no bound
        // values in this class.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first use and then reused on later passes; only the
     * controller they forward to is replaced.
     */
    private OnClickListenerImpl1 mViewCtrlChangeTypeAndroidViewViewOnClickListener;

    public GreateAuthorActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: 0 is the root LinearLayout, 1 and 2 are the two clickable
        // images, 3 is smartLayout, 4 is viewPager, 5 is tvTitle and 6 is recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GreateAuthorActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.smartLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // The initial invalidate sets bit 0x4, which falls inside both the 0x6 and 0x7 masks, so
        // the listeners, the icon and both visibilities are all set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.bookcity.viewCtrl.GreateAuthorCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The controller itself is not registered for observation; bit 0x2 makes the next pass rebuild
     * both listeners and re-read isList from the new controller.
     */
    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.bookcity.viewCtrl.GreateAuthorCtrl ViewCtrl) {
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
                return onChangeViewCtrlIsList((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlIsList(android.databinding.ObservableField<java.lang.Boolean> ViewCtrlIsList, int fieldId) {
        // Only fieldId 0 marks bit 0x1. In executeBindings, 0x1 meets the 0x7 mask but not the 0x6
        // mask, so toggling isList updates the icon and visibilities without touching the
        // listeners.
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
        java.lang.Boolean viewCtrlIsListGet = null;
        com.aldevio.poisonnovel.module.bookcity.viewCtrl.GreateAuthorCtrl viewCtrl = mViewCtrl;
        OnClickListenerImpl1 viewCtrlChangeTypeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewCtrlBackAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.Boolean> viewCtrlIsList = null;
        int viewCtrlIsListViewPagerAndroidViewVisibilityViewGONEViewVISIBLE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxViewCtrlIsListGet = false;
        int viewCtrlIsListTypeResInt0X781 = 0;
        int viewCtrlIsListSmartLayoutAndroidViewVisibilityViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // When viewCtrl is null this block is skipped and both listener locals stay null,
                // so the two images are left with no click listener.
                if (viewCtrl != null) {
                    // read viewCtrl::changeType
                    viewCtrlChangeTypeAndroidViewViewOnClickListener = (((mViewCtrlChangeTypeAndroidViewViewOnClickListener == null) ? (mViewCtrlChangeTypeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlChangeTypeAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::back
                    viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
            }

                if (viewCtrl != null) {
                    // read viewCtrl.isList
                    viewCtrlIsList = viewCtrl.isList;
                }
            // Re-registering on each pass keeps slot 0 tied to whichever isList object the current
            // controller holds, so after a controller swap the new controller's flag is the one
            // observed.
            updateRegistration(0, viewCtrlIsList);


            // A missing controller, a missing isList or a null value inside it leaves the Boolean
            // null; safeUnbox then yields false, so the screen falls back to the non-list state.
            if (viewCtrlIsList != null) {
                // read viewCtrl.isList.get()
                viewCtrlIsListGet = viewCtrlIsList.get();
            }


            // read ViewCtrl.isList.get()
            androidDatabindingViewDataBindingSafeUnboxViewCtrlIsListGet = android.databinding.ViewDataBinding.safeUnbox(viewCtrlIsListGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewCtrlIsListGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }


                // read ViewCtrl.isList.get() ? View.GONE : View.VISIBLE
                viewCtrlIsListViewPagerAndroidViewVisibilityViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxViewCtrlIsListGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewCtrl.isList.get() ? R.mipmap.icon_type_card : R.mipmap.icon_type_list
                viewCtrlIsListTypeResInt0X781 = ((androidDatabindingViewDataBindingSafeUnboxViewCtrlIsListGet) ? (R.mipmap.icon_type_card) : (R.mipmap.icon_type_list));
                // read ViewCtrl.isList.get() ? View.VISIBLE : View.GONE
                viewCtrlIsListSmartLayoutAndroidViewVisibilityViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxViewCtrlIsListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are reassigned only when the controller changed or everything was invalidated,
        // that is, when bit 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlChangeTypeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked case: isList true gives smartLayout VISIBLE, viewPager GONE and
            // icon_type_card on the switch; false gives smartLayout GONE, viewPager VISIBLE and
            // icon_type_list. Either way, exactly one of the two containers is visible.
            this.mboundView2.setImageResource(viewCtrlIsListTypeResInt0X781);
            this.smartLayout.setVisibility(viewCtrlIsListSmartLayoutAndroidViewVisibilityViewVISIBLEViewGONE);
            this.viewPager.setVisibility(viewCtrlIsListViewPagerAndroidViewVisibilityViewGONEViewVISIBLE);
        }
    }
    /**
     * Click adapter for the back image. It holds the controller and passes the clicked view to its
     * back method; because setValue returns null for a null controller, the caller can assign the
     * listener in a single expression.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.GreateAuthorCtrl value;
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.GreateAuthorCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /**
     * Same pattern for the type-switch image, passing the clicked view to changeType on the
     * controller.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.GreateAuthorCtrl value;
        public OnClickListenerImpl1 setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.GreateAuthorCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeType(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.isList
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
}
