/*
 * Keeps the comment detail screen's views in step with a CommentDetailActCtrl. The back image and
 * the Right text view get click listeners, the PlaceholderLayout gets a state and a reload
 * listener, and rlRecommentRoot is shown or hidden. Each input sets a bit in mDirtyFlags under a
 * lock and then requests a rebind: setViewCtrl, a change in one of the two observed fields, or
 * invalidateAll. executeBindings later takes and clears those bits and refreshes only the views
 * whose mask overlaps them. It re-registers the controller's two observable fields on every pass
 * under local ids 0 and 1, which is how onFieldChange reaches the matching handler.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class CommentDetailActBindingImpl extends CommentDetailActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression get array slots 5 to 8, after the bound views at
        // 0 to 4, so mapBindings fills nine slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_root, 5);
        sViewsWithIds.put(R.id.mCommentContentEdTxt, 6);
        sViewsWithIds.put(R.id.smart_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.aldevio.poisonnovel.view.PlaceholderLayout mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewCtrlReportAndroidViewViewOnClickListener;

    public CommentDetailActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the view array that the private
        // constructor indexes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommentDetailActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding registers: placeholderState at local
        // id 0 and showComment at local id 1.
        super(bindingComponent, root, 2
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            );
        // Bound views are located by tag during mapping; their tags are cleared here once each
        // view is held in a field.
        this.Right.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.aldevio.poisonnovel.view.PlaceholderLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlRecommentRoot.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass binds every view even before a controller
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x8 alone is the full-refresh bit, and every
                // mask tested in executeBindings (0xc, 0xd, 0xe, 0xf) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value that exists
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewCtrl also announces is accepted; any other id returns false and
        // leaves the binding untouched.
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommentDetailActCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommentDetailActCtrl ViewCtrl) {
        // The controller itself is not registered for change events; only its two observable
        // fields are, during executeBindings.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x4 lies in all three masks 0xc, 0xd and 0xe, so a new controller refreshes the
            // listeners, the placeholder and the visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlPlaceholderState((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewCtrlShowComment((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlPlaceholderState(ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        // Only field id 0 marks the placeholder dirty; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlShowComment(ObservableField<Boolean> ViewCtrlShowComment, int fieldId) {
        // The same rule applies to showComment, using bit 0x2, which only the visibility mask 0xe
        // contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewCtrlPlaceholderStateGet = 0;
        com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommentDetailActCtrl viewCtrl = mViewCtrl;
        boolean viewCtrlShowCommentGet = false;
        com.aldevio.poisonnovel.view.PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        java.lang.Boolean viewCtrlShowCommentGetJavaLangObjectNull = null;
        android.databinding.ObservableInt viewCtrlPlaceholderState = null;
        int viewCtrlShowCommentViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewCtrlShowComment = null;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlReportAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xcL) != 0) {
                        // Each listener object is created once, cached in its field and handed the
                        // current controller. With a null controller the local stays null, and the
                        // views' listeners are cleared further down.
                        if (viewCtrl != null) {
                            // read viewCtrl::back
                            viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                        }
                        if (viewCtrl != null) {
                            // read viewCtrl::report
                            viewCtrlReportAndroidViewViewOnClickListener = (((mViewCtrlReportAndroidViewViewOnClickListener == null) ? (mViewCtrlReportAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlReportAndroidViewViewOnClickListener).setValue(viewCtrl));
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {



                        if (viewCtrl != null) {
                            // read viewCtrl.placeholderListener
                            viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                            // read viewCtrl.placeholderState
                            viewCtrlPlaceholderState = viewCtrl.placeholderState;
                        }
                        // Registering on every pass moves the observer from the previous
                        // controller's field to the current one. When the controller is null, null
                        // is registered in slot 0.
                        updateRegistration(0, viewCtrlPlaceholderState);


                        // With no controller or no field, the state stays 0 and the listener stays
                        // null when both reach placeholderConfig.
                        if (viewCtrlPlaceholderState != null) {
                            // read viewCtrl.placeholderState.get()
                            viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewCtrl != null) {
                            // read viewCtrl.showComment
                            viewCtrlShowComment = viewCtrl.showComment;
                        }
                        updateRegistration(1, viewCtrlShowComment);


                        // A null field or a null Boolean unboxes to false through safeUnbox, so
                        // the comment area ends up GONE instead of the pass failing.
                        if (viewCtrlShowComment != null) {
                            // read viewCtrl.showComment.get()
                            viewCtrlShowCommentGetJavaLangObjectNull = viewCtrlShowComment.get();
                        }


                        // read safeUnbox(viewCtrl.showComment.get())
                        viewCtrlShowCommentGet = ViewDataBinding.safeUnbox(viewCtrlShowCommentGetJavaLangObjectNull);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewCtrlShowCommentGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewCtrl.showComment.get() ? View.VISIBLE : View.GONE
                        viewCtrlShowCommentViewVISIBLEViewGONE = ((viewCtrlShowCommentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Right triggers report and the image in slot 1 triggers back. Passing null clears a
            // listener left over from an earlier controller.
            this.Right.setOnClickListener(viewCtrlReportAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on a change of the state, of the controller, or on a full refresh; the adapter
            // receives the raw int state as read.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.placeholderConfig(this.mboundView4, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, showComment holding Boolean.TRUE gives VISIBLE, while false or null
            // gives GONE.
            this.rlRecommentRoot.setVisibility(viewCtrlShowCommentViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the controller between binds. setValue returns null for a null controller, so the
         * view then receives no listener.
         */
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommentDetailActCtrl value;
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommentDetailActCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to back on the controller stored at the last bind.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommentDetailActCtrl value;
        public OnClickListenerImpl1 setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommentDetailActCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to report on the controller stored at the last bind.
            this.value.report(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.placeholderState
        flag 1 (0x2L): viewCtrl.showComment
        flag 2 (0x4L): viewCtrl
        flag 3 (0x8L): null
        flag 4 (0x10L): viewCtrl.showComment.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewCtrl.showComment.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
