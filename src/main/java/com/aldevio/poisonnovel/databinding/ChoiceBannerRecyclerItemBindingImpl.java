/*
 * Concrete binding for the banner item layout. It finds each view that has an id once, hands the
 * views to the abstract parent and keeps the root LinearLayout privately. The layout has no
 * variables or observed fields, so its dirty-flag cycle has a single bit. invalidateAll sets that
 * bit, and executeBindings clears it without touching any view.
 */
package com.aldevio.poisonnovel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class ChoiceBannerRecyclerItemBindingImpl extends ChoiceBannerRecyclerItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the array that mapBindings fills. Index 0 is left for
        // the root, so these nine ids need an array of 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.btn_library, 2);
        sViewsWithIds.put(R.id.btn_rank, 3);
        sViewsWithIds.put(R.id.btn_free, 4);
        sViewsWithIds.put(R.id.btn_end, 5);
        sViewsWithIds.put(R.id.btn_new, 6);
        sViewsWithIds.put(R.id.move_root, 7);
        sViewsWithIds.put(R.id.placard_img, 8);
        sViewsWithIds.put(R.id.placard_ts, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChoiceBannerRecyclerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views placed at the indices above.
        // The private constructor then casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChoiceBannerRecyclerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the index order. For
        // example, btnEnd sits at index 5 but is the second view argument. If only the map or only
        // this list changes, a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.aldevio.poisonnovel.view.MarqueeView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later bind or lookup calls on the same view
        // find it.
        setRootTag(root);
        // Schedules the first binding pass, which clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines, and it means "rebind all". Assigning
                // it instead of OR-ing it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is ever registered, because the local field count is 0. So no field
        // change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes data from a variable, so the pass only clears the flags. After it runs,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
