/*
 * Keeps two views of my_msg_act in step with a MyNewsCtrl: the ImageView that triggers back, and
 * the Right text view, whose visibility and click handler come from the controller. Setters and
 * observable callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock, reads viewCtrl and its isShow field, and touches
 * only the views whose bits are set. Click listeners are small cached objects that forward to
 * MyNewsCtrl.back and deleteAll, so a rebind swaps their target instead of allocating new
 * listeners.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class MyMsgActBindingImpl extends MyMsgActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 3 and 4 of the bindings array hold the tab strip and pager, found by id. Indices
        // 0 to 2 hold the root, the back ImageView and Right, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slid_tab, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl1 mViewCtrlDeleteAllAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;

    public MyMsgActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns an array of 5 slots, one for each index
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyMsgActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0, which holds viewCtrl.isShow, is the only
        // observed object.
        super(bindingComponent, root, 1
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[2]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        // Tags are cleared on the expression-bound views once they have been located. setRootTag
        // then ties root to this binding so the library can find the binding from the root view.
        this.Right.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting with the invalidate-all bit forces the first executeBindings to set every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 (flag 2) belongs to both masks used in executeBindings, 0x7 and 0x6. Because
                // of that, visibility and both listeners are all refreshed.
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
        // Only variable id 248 is accepted, and it goes through setViewCtrl so that flags and
        // notifications follow. Any other id returns false. An object of the wrong type fails at
        // the cast with ClassCastException.
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.mime.viewCtrl.MyNewsCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.mime.viewCtrl.MyNewsCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // 0x2 (flag 1) marks the controller as replaced. The next pass then re-reads isShow
            // and also rebuilds both click listeners.
            mDirtyFlags |= 0x2L;
        }
        // The notification goes out now, while the view update waits for the deferred rebind that
        // requestRebind queues.
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered in executeBindings with viewCtrl.isShow, so this cast
                // matches what was registered.
                return onChangeViewCtrlIsShow((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlIsShow(android.databinding.ObservableField<java.lang.Boolean> ViewCtrlIsShow, int fieldId) {
        // A report with field id 0 sets 0x1, which refreshes only visibility. Other ids return
        // false and request no rebind.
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
        // The bits are copied and cleared under the same lock the setters use. A bit set
        // concurrently is therefore either part of this pass's copy or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldevio.poisonnovel.module.mime.viewCtrl.MyNewsCtrl viewCtrl = mViewCtrl;
        int viewCtrlIsShowMViewVISIBLEMViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewCtrlIsShow = null;
        java.lang.Boolean viewCtrlIsShowGet = null;
        OnClickListenerImpl1 viewCtrlDeleteAllAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewCtrlBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The listeners depend only on the controller object. Mask 0x6 therefore skips
                // them when only isShow (0x1) changed. Example: 0x1 & 0x6 = 0, so only
                // setVisibility runs.
                if ((dirtyFlags & 0x6L) != 0) {
                        // read viewCtrl::deleteAll
                        if (viewCtrl != null) {
                            if ((mViewCtrlDeleteAllAndroidViewViewOnClickListener == null)) {
                                mViewCtrlDeleteAllAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                        // The cached listener is pointed at the current viewCtrl. When viewCtrl is
                        // null this block is skipped and the local stays null, so
                        // setOnClickListener below removes the click handler.
                        viewCtrlDeleteAllAndroidViewViewOnClickListener = mViewCtrlDeleteAllAndroidViewViewOnClickListener.setValue(viewCtrl);
                        }
                        // read viewCtrl::back
                        if (viewCtrl != null) {
                            if ((mViewCtrlBackAndroidViewViewOnClickListener == null)) {
                                mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                        viewCtrlBackAndroidViewViewOnClickListener = mViewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
                        }
                }


                // read viewCtrl.isShow
                if (viewCtrl != null) {
                    viewCtrlIsShow = viewCtrl.isShow;
                }
                // Re-registering on every pass moves the observer from an old controller's isShow
                // to the new one. Passing null drops the registration.
                updateRegistration(0, viewCtrlIsShow);


                // read viewCtrl.isShow.get()
                if (viewCtrlIsShow != null) {
                    viewCtrlIsShowGet = viewCtrlIsShow.get();
                }


                // read safeUnbox(viewCtrl.isShow.get())
                viewCtrlIsShowGet = android.databinding.ViewDataBinding.safeUnbox(viewCtrlIsShowGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewCtrlIsShowGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewCtrl.isShow.get()) ? View.VISIBLE : View.GONE
                viewCtrlIsShowMViewVISIBLEMViewGONE = ((viewCtrlIsShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three input bits, including a change to isShow alone.
            this.Right.setVisibility(viewCtrlIsShowMViewVISIBLEMViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.Right.setOnClickListener(viewCtrlDeleteAllAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The controller that clicks are forwarded to. setValue replaces it on each rebind that
         * has a non-null viewCtrl.
         */
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MyNewsCtrl value;
        public OnClickListenerImpl1 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MyNewsCtrl value) {
            this.value = value;
            // Returning null for a null controller lets the result go straight into
            // setOnClickListener, so no handler is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteAll(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Same scheme as OnClickListenerImpl1, but clicks are forwarded to MyNewsCtrl.back.
         */
        private com.aldevio.poisonnovel.module.mime.viewCtrl.MyNewsCtrl value;
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.MyNewsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.isShow
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null (invalidate all)
        flag 3 (0x8L): viewCtrl.isShow false -> GONE
        flag 4 (0x10L): viewCtrl.isShow true -> VISIBLE
    flag mapping end*/
}
