/*
 * Connects a FeedbackCtrl to the feedback screen in both directions. mDirtyFlags is a bitmask: 0x1
 * marks a contact field change, 0x2 a content field change, 0x4 a new controller and 0x8 a full
 * refresh. Setters and observable callbacks set bits and request a rebind; executeBindings then
 * takes and clears the mask under the lock and updates only the views whose inputs are marked.
 * Inverse listeners copy typed text back into the controller, and click listeners on the back
 * image and send view forward to back and sendFeedback.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class FeedbackActBindingImpl extends FeedbackActBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 5 to 7 of the bindings array;
        // slots 0 to 4 hold the tagged views, with the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_root, 5);
        sViewsWithIds.put(R.id._title, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Holds the back image, which has no public field; it receives the back click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    /**
     * Both listener objects are cached and reused across rebinds, and each is created the first
     * time a non-null controller is bound.
     */
    private OnClickListenerImpl1 mViewCtrlSendFeedbackAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mAdviseEdtxtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the advise EditText once setTextWatcher has installed it;
        // the current text goes into viewCtrl.content, and the change is dropped if either the
        // controller or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewCtrl.content.get()
            //         is viewCtrl.content.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mAdviseEdtxt);
            // localize variables for thread safety
            // viewCtrl.content != null
            boolean viewCtrlContentJavaLangObjectNull = false;
            // viewCtrl
            com.aldevio.poisonnovel.module.mime.viewCtrl.FeedbackCtrl viewCtrl = mViewCtrl;
            // viewCtrl.content
            android.databinding.ObservableField<java.lang.String> viewCtrlContent = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;

            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlContent = viewCtrl.content;

                viewCtrlContentJavaLangObjectNull = (viewCtrlContent) != (null);
                if (viewCtrlContentJavaLangObjectNull) {




                    // Setting the field notifies the registration made in executeBindings, which
                    // sets bit 0x2, so the next pass writes this text back into the EditText.
                    viewCtrlContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mContactWayEdtxtandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the advise listener, applied to the contact EditText and
        // viewCtrl.contact.
        @Override
        public void onChange() {
            // Inverse of viewCtrl.contact.get()
            //         is viewCtrl.contact.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mContactWayEdtxt);
            // localize variables for thread safety
            // viewCtrl.contact != null
            boolean viewCtrlContactJavaLangObjectNull = false;
            // viewCtrl.contact
            android.databinding.ObservableField<java.lang.String> viewCtrlContact = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl
            com.aldevio.poisonnovel.module.mime.viewCtrl.FeedbackCtrl viewCtrl = mViewCtrl;


            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlContact = viewCtrl.contact;

                viewCtrlContactJavaLangObjectNull = (viewCtrlContact) != (null);
                if (viewCtrlContactJavaLangObjectNull) {




                    viewCtrlContact.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Of Inverse Binding Event Handlers

        private static final int INDEX_VIEWCTRL_CONTACT = 0;
        /**
         * Local field slots: 0 tracks the contact ObservableField and 1 the content one, which is
         * why the superclass is told there are 2 slots.
         */
        private static final int INDEX_VIEWCTRL_CONTENT = 1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first pass.
     */
    private long mDirtyFlags = -1;

    public FeedbackActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-element array with the tagged views
        // plus the three id-only views listed in sViewsWithIds.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FeedbackActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The layout tags used to locate these views are cleared once the views are mapped.
        this.mAdviseEdtxt.setTag(null);
        this.mContactWayEdtxt.setTag(null);
        this.mSendTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view finds it.
        setRootTag(root);
        // Marks a full refresh and schedules the first pass, which also installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 falls inside every mask tested in executeBindings,
                // so all views are refreshed and the text watchers are attached again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full refresh, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the variable id that setViewCtrl also passes to notifyPropertyChanged is
            // accepted; any other id returns false and leaves the binding untouched.
            if (248 == variableId) {
                setViewCtrl((com.aldevio.poisonnovel.module.mime.viewCtrl.FeedbackCtrl) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.mime.viewCtrl.FeedbackCtrl viewCtrl) {
        // A null controller is accepted; on the next pass it unregisters both fields, sets both
        // texts to null and removes both click listeners.
        this.mViewCtrl = viewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot: each handler sets its own bit and returns true, which makes the
        // runtime schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case INDEX_VIEWCTRL_CONTACT :
                return onChangeViewCtrlContact((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_VIEWCTRL_CONTENT :
                return onChangeViewCtrlContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlContact(android.databinding.ObservableField<java.lang.String> ViewCtrlContact, int fieldId) {
        switch (fieldId) {
            // Property id 0 is the whole-object change that ObservableField sends from set; any
            // other property id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewCtrlContent(android.databinding.ObservableField<java.lang.String> ViewCtrlContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock, so changes that arrive during this pass
            // set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewCtrl.contact
        android.databinding.ObservableField<java.lang.String> viewCtrlContact = null;
        // viewCtrl
        com.aldevio.poisonnovel.module.mime.viewCtrl.FeedbackCtrl viewCtrl = mViewCtrl;
        // viewCtrl.contact.get()
        java.lang.String viewCtrlContactGet = null;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;
        OnClickListenerImpl viewCtrlBackAndroidViewViewOnClickListener = null;
        // viewCtrl.content
        android.databinding.ObservableField<java.lang.String> viewCtrlContent = null;
        // viewCtrl.content.get()
        java.lang.String viewCtrlContentGet = null;
        OnClickListenerImpl1 viewCtrlSendFeedbackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x8 | 0x4 | 0x1: a full refresh, a new controller or a contact change.
                // For example, a contact edit alone gives flags 0x1, so this block runs and the
                // content block (0xe) does not.
                if ((dirtyFlags & 0xdL) != 0) {


                        // read viewCtrl.contact
                        viewCtrlContact = null;
                        if (viewCtrl != null) {

                            viewCtrlContact = viewCtrl.contact;
                        }
                        // Re-registers slot 0 on the current contact field, which drops any
                        // listener on a previous controller's field; passing null only
                        // unregisters.
                        updateRegistration(INDEX_VIEWCTRL_CONTACT, viewCtrlContact);


                        if (viewCtrlContact != null) {
                            // read viewCtrl.contact.get()
                            viewCtrlContactGet = viewCtrlContact.get();
                        }
                }
                // 0xe is 0x8 | 0x4 | 0x2, the same rule applied to the content field in slot 1.
                if ((dirtyFlags & 0xeL) != 0) {


                        // read viewCtrl.content
                        viewCtrlContent = null;
                        if (viewCtrl != null) {

                            viewCtrlContent = viewCtrl.content;
                        }
                        updateRegistration(INDEX_VIEWCTRL_CONTENT, viewCtrlContent);


                        if (viewCtrlContent != null) {
                            // read viewCtrl.content.get()
                            viewCtrlContentGet = viewCtrlContent.get();
                        }
                }
                // 0xc is 0x8 | 0x4, so click listeners are rebuilt only when the controller
                // changes or everything is invalidated, not on text edits.
                if ((dirtyFlags & 0xcL) != 0) {



                        // read viewCtrl != null
                        viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                        if (viewCtrlJavaLangObjectNull) {


                            if (mViewCtrlBackAndroidViewViewOnClickListener == null) {
                                mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // setValue returns the listener itself for a non-null controller; when
                            // the controller is null this branch is skipped, both locals stay
                            // null, and the listeners are removed below.
                            viewCtrlBackAndroidViewViewOnClickListener = mViewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
                            if (mViewCtrlSendFeedbackAndroidViewViewOnClickListener == null) {
                                mViewCtrlSendFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                            viewCtrlSendFeedbackAndroidViewViewOnClickListener = mViewCtrlSendFeedbackAndroidViewViewOnClickListener.setValue(viewCtrl);
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAdviseEdtxt, viewCtrlContentGet);
        }
        // Text watchers are attached only on a full refresh, so the constructor's first pass
        // installs them and edits do not reinstall them.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mAdviseEdtxt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mAdviseEdtxtandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mContactWayEdtxt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mContactWayEdtxtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mContactWayEdtxt, viewCtrlContactGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null here clears clicks on the send and back views.
            this.mSendTv.setOnClickListener(viewCtrlSendFeedbackAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
    }
    // callback impl
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick calls through value without a null check; the binding attaches this listener
         * only after setValue has received a non-null controller.
         */
        private com.aldevio.poisonnovel.module.mime.viewCtrl.FeedbackCtrl value;
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.FeedbackCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    // callback impl
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same contract as OnClickListenerImpl, forwarding clicks to sendFeedback instead.
         */
        private com.aldevio.poisonnovel.module.mime.viewCtrl.FeedbackCtrl value;
        public OnClickListenerImpl1 setValue(com.aldevio.poisonnovel.module.mime.viewCtrl.FeedbackCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendFeedback(arg0); 
        }
    }
}
