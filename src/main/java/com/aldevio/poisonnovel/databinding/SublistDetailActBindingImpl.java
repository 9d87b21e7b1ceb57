/*
 * Turns the SubListDetailCtrl variable into click listeners on the back and share icons of the
 * topic detail screen. setViewCtrl stores the controller and flags it as changed. On the next
 * pass, executeBindings points two cached listener objects at the controller and attaches them, or
 * attaches null when there is no controller. Each listener object is created once per binding and
 * reused when the controller changes, and a click forwards the clicked view to the controller's
 * back or share method.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

/**
 * Binds SubListDetailCtrl.back to the back arrow (view 1) and SubListDetailCtrl.share to the
 * share icon (view 2). Dirty bits: 0x1 viewCtrl, 0x2 full rebind.
 */
public class SublistDetailActBindingImpl extends SublistDetailActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold views with ids and no expression. Slots 1 and 2 are the two icons,
        // found by their binding tags.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlShareAndroidViewViewOnClickListener;

    public SublistDetailActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two icons and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SublistDetailActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields. The controller is stored, not observed, so only
        // setViewCtrl and invalidateAll cause rebinds.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The icons have no ids, so they get private fields instead of public ones.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit alone still rebinds both listeners, because their mask 0x3
                // includes it.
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
        // 248: viewCtrl
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.bookcity.viewModel.SubListDetailCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.bookcity.viewModel.SubListDetailCtrl ViewCtrl) {
        // Setting the same controller again still flags a change and rebinds, and setValue then
        // just stores it again.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the controller are not observed. Replacing the listeners' target needs a
        // new setViewCtrl call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldevio.poisonnovel.module.bookcity.viewModel.SubListDetailCtrl viewCtrl = mViewCtrl;
        OnClickListenerImpl viewCtrlBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlShareAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Listeners are prepared only for a non-null controller. Otherwise both locals
                // stay null and the icons lose their listeners below. Example: setViewCtrl(null)
                // gives dirtyFlags 0x1, and 0x1 & 0x3 is non-zero, so both setOnClickListener
                // calls run with null.
                if ((dirtyFlags & 0x3L) != 0 && viewCtrl != null) {
                        // Created when first needed and then kept. Later passes only swap the
                        // controller inside, so no new listener object is allocated on each
                        // rebind.
                        if (mViewCtrlBackAndroidViewViewOnClickListener == null) {
                            mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewCtrlBackAndroidViewViewOnClickListener = mViewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
                        if (mViewCtrlShareAndroidViewViewOnClickListener == null) {
                            mViewCtrlShareAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewCtrlShareAndroidViewViewOnClickListener = mViewCtrlShareAndroidViewViewOnClickListener.setValue(viewCtrl);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either bit is set, so a full rebind with a null controller also clears
            // both listeners.
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlShareAndroidViewViewOnClickListener);
        }
    }
    // callback impl
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewModel.SubListDetailCtrl value;
        /**
         * Returns null for a null controller, so the caller can pass the result straight to
         * setOnClickListener and detach the listener.
         */
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.bookcity.viewModel.SubListDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this binding, the listener is attached only after setValue received a
            // non-null controller, so value is set whenever a click arrives.
            this.value.back(arg0); 
        }
    }
    // callback impl
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewModel.SubListDetailCtrl value;
        /**
         * Follows the same rule as the back listener: null in gives null out, so the share icon is
         * detached along with the back icon.
         */
        public OnClickListenerImpl1 setValue(com.aldevio.poisonnovel.module.bookcity.viewModel.SubListDetailCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.share(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
