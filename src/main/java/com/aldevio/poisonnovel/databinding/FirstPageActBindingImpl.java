/*
 * Applies a FirstPageCtrl to the first-page layout by wiring two click listeners and nothing else:
 * clicks on the view held in ligfht go to readBack, and clicks on mboundView2 go to beginToRead.
 * mDirtyFlags uses bit 0x1 for a new controller and 0x2 for a full refresh. setViewCtrl and
 * invalidateAll set these bits and request a rebind, and executeBindings consumes them. No
 * observable fields are tracked, so only those two calls cause any rebinding work.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class FirstPageActBindingImpl extends FirstPageActBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 3 to 6 of the 7-element bindings array; slots 0 to 2 hold the
        // tagged root and the two clickable RelativeLayouts.
        sViewsWithIds.put(R.id.firstPageImg, 3);
        sViewsWithIds.put(R.id.firstPageBookName, 4);
        sViewsWithIds.put(R.id.firstPageName, 5);
        sViewsWithIds.put(R.id.firstPageTape, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private OnClickListenerImpl mViewCtrlReadBackAndroidViewViewOnClickListener;
    /**
     * Listener objects are cached and reused across controller changes, and each is created on the
     * first bind with a non-null controller.
     */
    private OnClickListenerImpl1 mViewCtrlBeginToReadAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1;

    public FirstPageActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FirstPageActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots are declared, which matches an onFieldChange that never reports a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.ligfht.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the next pass rewires both listeners.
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
            // Accepts only the id that setViewCtrl announces; any other id returns false.
            if (248 == variableId) {
                setViewCtrl((com.aldevio.poisonnovel.module.bookcity.viewCtrl.FirstPageCtrl) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.bookcity.viewCtrl.FirstPageCtrl viewCtrl) {
        this.mViewCtrl = viewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, and returning false means field callbacks never schedule a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so bits set during this pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewCtrl
        com.aldevio.poisonnovel.module.bookcity.viewCtrl.FirstPageCtrl viewCtrl = mViewCtrl;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;
        OnClickListenerImpl viewCtrlReadBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlBeginToReadAndroidViewViewOnClickListener = null;

        // Either bit rebuilds the listeners. For example, setViewCtrl(null) gives 0x1, the null
        // check fails, both locals stay null, and both views lose their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            // read viewCtrl != null
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                if (mViewCtrlReadBackAndroidViewViewOnClickListener == null) {
                    mViewCtrlReadBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewCtrlReadBackAndroidViewViewOnClickListener = mViewCtrlReadBackAndroidViewViewOnClickListener.setValue(viewCtrl);
                if (mViewCtrlBeginToReadAndroidViewViewOnClickListener == null) {
                    mViewCtrlBeginToReadAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewCtrlBeginToReadAndroidViewViewOnClickListener = mViewCtrlBeginToReadAndroidViewViewOnClickListener.setValue(viewCtrl);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // ligfht, taken from bindings[1], gets the readBack listener; mboundView2 gets
            // beginToRead.
            this.ligfht.setOnClickListener(viewCtrlReadBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlBeginToReadAndroidViewViewOnClickListener);
        }
    }
    // callback impl
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.FirstPageCtrl value;
        public OnClickListenerImpl1 setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.FirstPageCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the controller without a null check; this listener is attached only after
            // setValue has received a non-null controller.
            this.value.beginToRead(arg0); 
        }
    }
    // callback impl
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.FirstPageCtrl value;
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.FirstPageCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same contract as OnClickListenerImpl1, forwarding clicks to readBack instead.
            this.value.readBack(arg0); 
        }
    }
}
