/*
 * Connects a comment-writing screen to a WriteCommentCtrl. Two reusable click listeners forward
 * taps to back and sendComment, and the EditText is kept in sync both ways with the
 * ObservableField content. Setting viewCtrl, or a change of content, sets bits in mDirtyFlags.
 * executeBindings clears those bits under the lock, registers the current content field, copies
 * its value into the EditText and swaps the listeners. Typing fires the inverse listener, which
 * writes the text back into content; the change notification that follows marks bit 0x1, and the
 * next pass hands the same text to setText.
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
 * Binds WriteCommentCtrl.back to Back (view 1), WriteCommentCtrl.sendComment to Right (view 2)
 * and viewCtrl.content both ways to the comment box (view 3). Dirty bits: 0x1 content,
 * 0x2 viewCtrl, 0x4 full rebind, which also installs the text watcher.
 */
public class FragmentWriteReplayCommentBindingImpl extends FragmentWriteReplayCommentBinding  {

    /**
     * No included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title_bar, _title and mWriteCommentLlyt have ids but no expressions; they become slots 4
        // to 6 and are passed to the superclass.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id._title, 5);
        sViewsWithIds.put(R.id.mWriteCommentLlyt, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created once and reused on later passes; only the controller they
     * call is replaced.
     */
    private OnClickListenerImpl1 mViewCtrlSendCommentAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mWriteCommentEdTxtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText text changes, once setTextWatcher in executeBindings has
        // installed it.
        @Override
        public void onChange() {
            // Inverse of viewCtrl.content.get()
            //         is viewCtrl.content.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mWriteCommentEdTxt);
            // The controller is read at the moment of the event, and if there is no controller or
            // no content field the typed text is not stored anywhere.
            com.aldevio.poisonnovel.module.bookcity.viewCtrl.WriteCommentCtrl viewCtrl = mViewCtrl;
            if (viewCtrl != null) {
                android.databinding.ObservableField<java.lang.String> viewCtrlContent = viewCtrl.content;
                if (viewCtrlContent != null) {
                    viewCtrlContent.set(callbackArg_0);
                }
            }
        }
    };
    // End Of Inverse Binding Event Handlers

    public FragmentWriteReplayCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWriteReplayCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the content ObservableField, is observed; the arguments follow the
        // superclass constructor's order, not slot order, so slot 5 comes before slot 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.Back.setTag(null);
        this.Right.setTag(null);
        this.mWriteCommentEdTxt.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x4, which installs the text watcher and sets null text and
        // null click listeners if no controller has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 appears in the masks 0x7 and 0x6 and alone in the watcher check, so a
                // full rebind touches every binding.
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
        // Ids other than 248 return false.
        boolean variableSet = true;
        // 248: viewCtrl
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.bookcity.viewCtrl.WriteCommentCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.bookcity.viewCtrl.WriteCommentCtrl ViewCtrl) {
        // The controller itself is not registered for observation; only its content field is,
        // during executeBindings, so a new controller is noticed only through this setter.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x2 matches the masks 0x7 and 0x6, so the text and both listeners refresh, but
            // the text watcher is not installed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds whatever content field was registered on the last pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlContent(android.databinding.ObservableField<java.lang.String> ViewCtrlContent, int fieldId) {
        // ObservableField.set notifies with field id 0, so any new value of content lands here and
        // marks bit 0x1.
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
        // Taking and clearing the mask under the lock keeps changes that arrive during the pass
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldevio.poisonnovel.module.bookcity.viewCtrl.WriteCommentCtrl viewCtrl = mViewCtrl;
        android.databinding.ObservableField<java.lang.String> viewCtrlContent = null;
        java.lang.String viewCtrlContentGet = null;
        OnClickListenerImpl viewCtrlBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlSendCommentAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The inner test repeats the outer one, so content is read whenever any bit is
                // set.
                if ((dirtyFlags & 0x7L) != 0) {
                        // read viewCtrl.content
                        if (viewCtrl != null) {
                            // With a null controller viewCtrlContent stays null, and the EditText
                            // is set to null text.
                            viewCtrlContent = viewCtrl.content;
                        }
                        // This must run on every pass because a new controller may bring a
                        // different field; passing null drops the old observation.
                        updateRegistration(0, viewCtrlContent);
                        if (viewCtrlContent != null) {
                            // read viewCtrl.content.get()
                            viewCtrlContentGet = viewCtrlContent.get();
                        }
                }
                // The listeners are prepared only for a non-null controller; otherwise both locals
                // stay null and the click listeners are removed.
                if ((dirtyFlags & 0x6L) != 0 && viewCtrl != null) {
                        if (mViewCtrlBackAndroidViewViewOnClickListener == null) {
                            mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the same object for a non-null controller.
                        viewCtrlBackAndroidViewViewOnClickListener = mViewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
                        if (mViewCtrlSendCommentAndroidViewViewOnClickListener == null) {
                            mViewCtrlSendCommentAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewCtrlSendCommentAndroidViewViewOnClickListener = mViewCtrlSendCommentAndroidViewViewOnClickListener.setValue(viewCtrl);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.Back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.Right.setOnClickListener(viewCtrlSendCommentAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setViewCtrl the mask is 0x2, and 0x2 & 0x7 is non-zero, so the
            // EditText shows the new controller's content.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mWriteCommentEdTxt, viewCtrlContentGet);
        }
        // The watcher is installed only on a full rebind; after setViewCtrl the mask 0x2 & 0x4 is
        // 0, so this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the inverse listener is passed, and the three text callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mWriteCommentEdTxt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mWriteCommentEdTxtandroidTextAttrChanged);
        }
    }
    // callback impl
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.WriteCommentCtrl value;
        /**
         * Returns null for a null controller, so the view gets no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.WriteCommentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A listener is attached only after setValue with a non-null controller, so value is
            // set whenever this runs.
            this.value.back(arg0); 
        }
    }
    // callback impl
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.WriteCommentCtrl value;
        /**
         * Same rule as OnClickListenerImpl: a null controller gives a null listener.
         */
        public OnClickListenerImpl1 setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.WriteCommentCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap view to sendComment.
            this.value.sendComment(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.content
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
