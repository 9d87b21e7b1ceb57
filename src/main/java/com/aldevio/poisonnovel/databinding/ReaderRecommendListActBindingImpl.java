/*
 * Binds the review list page to a ReaderRecommendCtrl. The back, newest and hottest controls get
 * click listeners that call back, newest and hotest on the controller. The two sort labels swap
 * text sizes according to isNew, and a PlaceholderLayout follows placeholderState with
 * placeholderListener. placeholderState and isNew are registered as local fields 0 and 1, so their
 * changes set bits 0x1 and 0x2. Replacing the controller sets 0x4 and invalidateAll sets 0x8.
 * executeBindings reads these bits and rewrites only the view groups whose mask they hit.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.ReaderRecommendCtrl;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 书评列表页
 */
public class ReaderRecommendListActBindingImpl extends ReaderRecommendListActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views at indexes 5 to 8. Indexes 0 to 4 are the tagged views bound below.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.lineView, 6);
        sViewsWithIds.put(R.id.smart_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Back button. Its listener calls back on the controller.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Newest label. It is paired with mHotTv, and the two swap text sizes.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Shows the state chosen by placeholderState through BindingAdapters.placeholderConfig.
     */
    @NonNull
    private final com.aldevio.poisonnovel.view.PlaceholderLayout mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    /**
     * Cached listener adapters, created on first use and retargeted at each new controller, so
     * rebinds do not allocate new listeners.
     */
    @Nullable
    private OnClickListenerImpl1 mViewCtrlNewestAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewCtrlHotestAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 placeholderState changed, 0x2 isNew changed, 0x4 controller replaced, 0x8
     * invalidateAll. The value is -1 until the constructor resets it.
     */
    private long mDirtyFlags = -1L;
    public ReaderRecommendListActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReaderRecommendListActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: placeholderState (0) and isNew (1).
        super(bindingComponent, root, 2
            , (View) bindings[6]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[7]
            , (TextView) bindings[5]
            );
        this.mHotTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.aldevio.poisonnovel.view.PlaceholderLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in masks 0xc, 0xd and 0xe, so every view group is rebound.
                mDirtyFlags = 0x8L;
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
        // 248 is the id of the viewCtrl variable. Other ids return false.
        if (248 == variableId) {
            setViewCtrl((ReaderRecommendCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable ReaderRecommendCtrl ViewCtrl) {
        // The controller itself is not observed. Only its placeholderState and isNew are, and they
        // are registered during executeBindings.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new controller rebinds the listeners, the text
            // sizes and the placeholder.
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
                return onChangeViewCtrlIsNew((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) of the ObservableInt counts. It sets 0x1 and returns
     * true so a rebind follows.
     */
    private boolean onChangeViewCtrlPlaceholderState(ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for isNew: a whole-value change sets 0x2, which only mask 0xe reads.
     */
    private boolean onChangeViewCtrlIsNew(ObservableField<java.lang.Boolean> ViewCtrlIsNew, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock, so a change that arrives during this pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        int viewCtrlPlaceholderStateGet = 0;
        ObservableInt viewCtrlPlaceholderState = null;
        boolean viewCtrlIsNew = false;
        PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        OnClickListenerImpl viewCtrlBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlNewestAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewCtrlHotestAndroidViewViewOnClickListener = null;
        ReaderRecommendCtrl viewCtrl1 = mViewCtrl;
        float hotTvTextSize = 0;
        float newestTvTextSize = 0;
        ObservableField<java.lang.Boolean> viewCtrlIsNew1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means the controller was replaced or a full rebind is due. With a null
            // controller the locals stay null and the views get null listeners.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewCtrl1 != null) {
                    // read viewCtrl::back
                    viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl1));
                    // read viewCtrl::newest
                    viewCtrlNewestAndroidViewViewOnClickListener = (((mViewCtrlNewestAndroidViewViewOnClickListener == null) ? (mViewCtrlNewestAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlNewestAndroidViewViewOnClickListener).setValue(viewCtrl1));
                    // read viewCtrl::hotest
                    viewCtrlHotestAndroidViewViewOnClickListener = (((mViewCtrlHotestAndroidViewViewOnClickListener == null) ? (mViewCtrlHotestAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlHotestAndroidViewViewOnClickListener).setValue(viewCtrl1));
                }
            }

            // 0xd means placeholderState changed, the controller was replaced or a full rebind is
            // due. placeholderListener is a plain field, so it is re-read only when one of these
            // bits is set.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewCtrl1 != null) {
                    // read viewCtrl.placeholderListener
                    viewCtrlPlaceholderListener = viewCtrl1.placeholderListener;
                    // read viewCtrl.placeholderState
                    viewCtrlPlaceholderState = viewCtrl1.placeholderState;
                }
                // Points local field 0 at the current controller's placeholderState, or at null
                // when there is none. A later set() on it then reaches
                // onChangeViewCtrlPlaceholderState.
                updateRegistration(0, viewCtrlPlaceholderState);

                // Without an observable, the state passed to placeholderConfig stays 0.
                if (viewCtrlPlaceholderState != null) {
                    // read viewCtrl.placeholderState.get()
                    viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
                }
            }

            // 0xe means isNew changed, the controller was replaced or a full rebind is due.
            // Example: isNew true gives mHotTv text_size_12 and mboundView3 text_size_16, and
            // false swaps them. The newest label is the larger one exactly when isNew is true.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewCtrl1 != null) {
                    // read viewCtrl.isNew
                    viewCtrlIsNew1 = viewCtrl1.isNew;
                }
                updateRegistration(1, viewCtrlIsNew1);

                // safeUnbox turns a null Boolean into false, so an unset isNew gives the hottest
                // label the larger size.
                if (viewCtrlIsNew1 != null) {
                    // read viewCtrl.isNew.get()
                    viewCtrlIsNew = ViewDataBinding.safeUnbox(viewCtrlIsNew1.get());
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewCtrlIsNew) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewCtrl.isNew ? @dimen/text_size_12 : @dimen/text_size_16
                hotTvTextSize = viewCtrlIsNew ? (mHotTv.getResources().getDimension(R.dimen.text_size_12)) : (mHotTv.getResources().getDimension(R.dimen.text_size_16));
                // read viewCtrl.isNew ? @dimen/text_size_16 : @dimen/text_size_12
                newestTvTextSize = viewCtrlIsNew ? (mboundView3.getResources().getDimension(R.dimen.text_size_16)) : (mboundView3.getResources().getDimension(R.dimen.text_size_12));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Listeners are set even when null, which clears earlier click handlers once the
            // controller is gone.
            this.mHotTv.setOnClickListener(viewCtrlHotestAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewCtrlNewestAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // getDimension returns pixels, and this adapter applies the size in pixels.
            TextViewBindingAdapter.setTextSize(this.mHotTv, hotTvTextSize);
            TextViewBindingAdapter.setTextSize(this.mboundView3, newestTvTextSize);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives state 0 and a null listener when no controller is set.
            BindingAdapters.placeholderConfig(this.mboundView4, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
    }
    /**
     * setValue returns null for a null controller, so the view gets no listener rather than one
     * bound to nothing.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ReaderRecommendCtrl value;
        public OnClickListenerImpl setValue(ReaderRecommendCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's back method.
            value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ReaderRecommendCtrl value;
        public OnClickListenerImpl1 setValue(ReaderRecommendCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's newest method, wired to mboundView3.
            value.newest(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ReaderRecommendCtrl value;
        public OnClickListenerImpl2 setValue(ReaderRecommendCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's hotest method, wired to mHotTv.
            value.hotest(arg0);
        }
    }
}
