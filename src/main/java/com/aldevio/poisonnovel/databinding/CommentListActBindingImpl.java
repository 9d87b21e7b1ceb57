/*
 * Binds the comment list screen to a CommentListCtrl. A click on the back icon calls the
 * controller's back method. A PlaceholderLayout is configured from the controller's
 * placeholderState and placeholderListener, and rlRecommentRoot is shown or hidden by showComment.
 * Setting the controller, invalidating, or a change in either observable ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose mask they hit. Observable callbacks arrive through onFieldChange, keyed by
 * the registration slot used in executeBindings.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class CommentListActBindingImpl extends CommentListActBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 4–17 of the bindings array; slots 0–3 (root, back ImageView,
     * rlRecommentRoot, PlaceholderLayout) are not listed here, and together they make the 18 slots
     * requested in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_root, 4);
        sViewsWithIds.put(R.id.mTitleTv, 5);
        sViewsWithIds.put(R.id.mBadgeTv, 6);
        sViewsWithIds.put(R.id.mCommentContentEdTxt, 7);
        sViewsWithIds.put(R.id.mPreNextLL, 8);
        sViewsWithIds.put(R.id.mEmptyTv, 9);
        sViewsWithIds.put(R.id.mEmptySubTv, 10);
        sViewsWithIds.put(R.id.mBottomTv, 11);
        sViewsWithIds.put(R.id.mPreChapterTv, 12);
        sViewsWithIds.put(R.id.mAllTv, 13);
        sViewsWithIds.put(R.id.mNextChapterTv, 14);
        sViewsWithIds.put(R.id.smart_layout, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.ll_guide, 17);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Kept privately because executeBindings attaches the controller's back handler to it as a
     * click listener.
     */
    private final android.widget.ImageView mboundView1;
    /**
     * Receives placeholderConfig with the controller's state and reload listener on each matching
     * rebind.
     */
    private final com.aldevio.poisonnovel.view.PlaceholderLayout mboundView3;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public CommentListActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 18 is the slot count: the fourteen id-mapped views (slots 4–17) plus the four views
        // in slots 0–3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CommentListActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch: slot 0 for
        // placeholderState and slot 1 for showComment, matching onFieldChange and the
        // updateRegistration calls. The remaining arguments pass views to the superclass in its
        // parameter order, so changing a slot in sViewsWithIds means changing the index here too.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared on the views this binding writes to; setRootTag then tags the root so
        // the binding can be found again from it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.aldevio.poisonnovel.view.PlaceholderLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlRecommentRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view, even
        // before any controller is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit; it lies inside every mask tested in
                // executeBindings (0xd, 0xc, 0xe), so all three bound views are recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter or observable change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 248 is the id of the viewCtrl variable
        if (248 == variableId) {
            setViewCtrl((com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommentListCtrl) variable);
        }
        else {
            // Any other variable id is reported as not belonging to this layout by returning
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommentListCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x4 marks a new controller; like 0x8 it lies in all three masks, because every
            // bound value is read from the controller.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the viewCtrl property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for placeholderState, 1 for
        // showComment; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlPlaceholderState((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewCtrlShowComment((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlPlaceholderState(android.databinding.ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        // Field id 0 signals that the observable's whole value changed; only then is bit 0x1 set,
        // which only the 0xd mask contains, so only the placeholder is rebound. Returning true
        // tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlShowComment(android.databinding.ObservableField<java.lang.Boolean> ViewCtrlShowComment, int fieldId) {
        // Bit 0x2 is contained only in the 0xe mask, so a showComment change recomputes nothing
        // but rlRecommentRoot's visibility.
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
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt viewCtrlPlaceholderState = null;
        int viewCtrlShowCommentViewGONEViewVISIBLE = 0;
        com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommentListCtrl viewCtrl = mViewCtrl;
        int viewCtrlPlaceholderStateGet = 0;
        com.aldevio.poisonnovel.view.PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        android.databinding.ObservableField<java.lang.Boolean> viewCtrlShowComment = null;
        boolean viewCtrlShowCommentBoolean = false;
        OnClickListenerImpl viewCtrlJavaLangObjectNullViewCtrlBackAndroidViewViewOnClickListener = null;

        // 0xf is the union of the four input bits. Masks per view: 0xd = placeholderState,
        // controller or full refresh; 0xc = controller or full refresh; 0xe = showComment,
        // controller or full refresh. Example: a showComment change alone leaves 0x2, which skips
        // the 0xd and 0xc blocks and reaches only the visibility update.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewCtrl != null) {
                    viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                    viewCtrlPlaceholderState = viewCtrl.placeholderState;
                }
                // Registering the current observable, or null when there is no controller, moves
                // the watch, so changes to a previous controller's placeholderState stop reaching
                // onFieldChange.
                updateRegistration(0, viewCtrlPlaceholderState);

                if (viewCtrlPlaceholderState != null) {
                    // read viewCtrl.placeholderState.get()
                    viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
                }
            }
            // With a null controller this block is skipped, the listener stays null, and
            // setOnClickListener below removes any earlier handler.
            if ((dirtyFlags & 0xcL) != 0 && viewCtrl != null) {
                // read viewCtrl.back
                viewCtrlJavaLangObjectNullViewCtrlBackAndroidViewViewOnClickListener = (mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener;
                viewCtrlJavaLangObjectNullViewCtrlBackAndroidViewViewOnClickListener = viewCtrlJavaLangObjectNullViewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewCtrl != null) {
                    viewCtrlShowComment = viewCtrl.showComment;
                }
                updateRegistration(1, viewCtrlShowComment);

                // read viewCtrl.showComment.get()
                viewCtrlShowCommentBoolean = ViewDataBinding.safeUnbox(viewCtrlShowComment != null ? viewCtrlShowComment.get() : null);
                if(viewCtrlShowCommentBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read viewCtrl.showComment ? View.VISIBLE : View.GONE
                viewCtrlShowCommentViewGONEViewVISIBLE = ((viewCtrlShowCommentBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only on a controller change or full refresh, since the listener depends on
            // nothing else.
            this.mboundView1.setOnClickListener(viewCtrlJavaLangObjectNullViewCtrlBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no controller this passes state 0 and a null reload listener.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.placeholderConfig(this.mboundView3, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.rlRecommentRoot.setVisibility(viewCtrlShowCommentViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Controller that clicks are forwarded to; setValue returns null for a null controller, so
         * a listener without a target is never handed out.
         */
        private com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommentListCtrl value;
        public OnClickListenerImpl setValue(com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommentListCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is only attached after setValue with a non-null controller, so value is
            // set whenever a click arrives.
            this.value.back(arg0); 
        }
    }
}
