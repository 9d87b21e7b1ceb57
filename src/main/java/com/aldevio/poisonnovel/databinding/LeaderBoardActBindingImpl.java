/*
 * Keeps the leaderboard layout's back button, ranking text and placeholder view in step with a
 * LeaderboardCtrl. Three dirty bits record what changed: setViewCtrl raises 0x2, a change to the
 * observed placeholderState raises 0x1, and invalidateAll sets 0x4. executeBindings takes a
 * snapshot of those bits and clears them. It then points the two reusable click-listener stubs at
 * the current controller and re-registers its placeholderState as observable field 0. Finally it
 * passes that value and the controller's reload listener to BindingAdapters.placeholderConfig.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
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
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.LeaderboardCtrl;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LeaderBoardActBindingImpl extends LeaderBoardActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only views that have an id but no binding expression get an entry here, in slots 4 to 6
        // of the array that mapBindings fills. Slots 0 to 3 hold the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_recycle, 4);
        sViewsWithIds.put(R.id.smart_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    /**
     * These stubs are created on the first bind that has a controller and then reused; each rebind
     * only swaps the controller they forward to.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlRankClickAndroidViewViewOnClickListener;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true from construction until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final PlaceholderLayout mboundView3;

    public LeaderBoardActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root in 0, the tagged views in 1 to 3 and the id-only views
        // in 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LeaderBoardActBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 holds placeholderState in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[6]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
                , (RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (PlaceholderLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvRanking.setTag(null);
        setRootTag(root);
        // Queues the first bind; until a controller is set, that pass installs null click
        // listeners and passes placeholder state 0 with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x4 falls inside every mask executeBindings tests, so
            // it forces every view update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 248 is routed to setViewCtrl; any other id leaves the binding unchanged and
        // returns false.
        if (248 == variableId) {
            setViewCtrl((LeaderboardCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewCtrl(@Nullable LeaderboardCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // Bit 0x2 lies in both the 0x6 and 0x7 masks, so a new controller rewires the click
            // listeners and re-reads the placeholder fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is whichever placeholderState executeBindings last registered.
                return onChangeViewCtrlPlaceholderState((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewCtrlPlaceholderState(ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        // Only fieldId 0, the whole-value notice an ObservableInt sends, marks the binding dirty;
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views update
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldevio.poisonnovel.view.PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        LeaderboardCtrl viewCtrl = mViewCtrl;
        OnClickListenerImpl viewCtrlAndroidViewViewOnClickListener = null;
        android.databinding.ObservableInt viewCtrlPlaceholderState = null;
        int viewCtrlPlaceholderStateInt = 0;
        OnClickListenerImpl1 viewCtrlRankClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Listeners depend only on which controller is bound, so a bare placeholderState
            // change (dirtyFlags == 0x1) skips this block and the existing listeners stay on the
            // views.
            if ((dirtyFlags & 0x6L) != 0) {
                // With no controller both listener locals stay null, and the 0x6 block below then
                // removes the click listeners.
                if (viewCtrl != null) {
                    // read viewCtrl::back
                    if (mViewCtrlBackAndroidViewViewOnClickListener == null) {
                        mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewCtrlAndroidViewViewOnClickListener = mViewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
                    // read viewCtrl::rankClick
                    if (mViewCtrlRankClickAndroidViewViewOnClickListener == null) {
                        mViewCtrlRankClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewCtrlRankClickAndroidViewViewOnClickListener = mViewCtrlRankClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                }
            }
            if (viewCtrl != null) {
                // read viewCtrl.placeholderListener
                viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                // read viewCtrl.placeholderState
                viewCtrlPlaceholderState = viewCtrl.placeholderState;
            }
            // Moves observation of field 0 to the current controller's placeholderState; passing
            // null drops the old registration, so a replaced controller's observable no longer
            // triggers rebinds.
            updateRegistration(0, viewCtrlPlaceholderState);


            // Example: a controller whose placeholderState holds 2 passes 2 below; with no
            // controller or a null observable, the default 0 is passed.
            if (viewCtrlPlaceholderState != null) {
                // read viewCtrl.placeholderState.get()
                viewCtrlPlaceholderStateInt = viewCtrlPlaceholderState.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(viewCtrlAndroidViewViewOnClickListener);
            this.tvRanking.setOnClickListener(viewCtrlRankClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs for any dirty bit, so each pass reapplies the state and the reload
            // listener.
            BindingAdapters.placeholderConfig(this.mboundView3, viewCtrlPlaceholderStateInt, viewCtrlPlaceholderListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private LeaderboardCtrl value;

        public OnClickListenerImpl setValue(LeaderboardCtrl value) {
            this.value = value;
            // Returning null for a null controller makes the caller install no listener instead of
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private LeaderboardCtrl value;

        public OnClickListenerImpl1 setValue(LeaderboardCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.rankClick(arg0);
        }
    }
}
