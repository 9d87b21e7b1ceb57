/*
 * Concrete binding for the reader layout, with no variables and no observed fields. A static table
 * maps view IDs to slots in a 38-entry array, which mapBindings fills from the inflated tree. The
 * private constructor then casts each slot to the type the parent constructor expects. Because
 * nothing is bound, the dirty flag only records whether a binding pass is pending, and
 * executeBindings just clears it.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class ActivityReaderBindingImpl extends ActivityReaderBinding  {

    /**
     * The layout binds no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the bindings array. Slot 0 is kept for the root view and
        // slots 1 to 37 hold the views found by ID, which is why mapBindings is asked for 38
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mPvPage, 1);
        sViewsWithIds.put(R.id.novelTitlePage, 2);
        sViewsWithIds.put(R.id.imgTitlePage, 3);
        sViewsWithIds.put(R.id.tvTitlePageName, 4);
        sViewsWithIds.put(R.id.tvTitlePagePeople, 5);
        sViewsWithIds.put(R.id.tvTitlePageStatu, 6);
        sViewsWithIds.put(R.id.tvTitlePageTap, 7);
        sViewsWithIds.put(R.id.tvHuoxing, 8);
        sViewsWithIds.put(R.id.read_top_menu, 9);
        sViewsWithIds.put(R.id.back, 10);
        // Resource IDs such as _title and _more map to the fields Title and More only through
        // these slot numbers, 11 and 12, and the matching casts in the constructor.
        sViewsWithIds.put(R.id._title, 11);
        sViewsWithIds.put(R.id._more, 12);
        sViewsWithIds.put(R.id.iv_listen, 13);
        sViewsWithIds.put(R.id.iv_download, 14);
        sViewsWithIds.put(R.id.ll_pay_root, 15);
        sViewsWithIds.put(R.id.tv_account, 16);
        sViewsWithIds.put(R.id.tv_subscribe, 17);
        sViewsWithIds.put(R.id.tv_bath_pay, 18);
        sViewsWithIds.put(R.id.mAutoPayTv, 19);
        sViewsWithIds.put(R.id.mPlanLayout, 20);
        sViewsWithIds.put(R.id.mTvPageTip, 21);
        sViewsWithIds.put(R.id.mPlanBackImgBtn, 22);
        sViewsWithIds.put(R.id.read_bottom_menu, 23);
        sViewsWithIds.put(R.id.imgChange, 24);
        sViewsWithIds.put(R.id.ll_chapter, 25);
        sViewsWithIds.put(R.id.tv_pre_chapter, 26);
        sViewsWithIds.put(R.id.mChapterSeekBar, 27);
        sViewsWithIds.put(R.id.tv_next_chapter, 28);
        sViewsWithIds.put(R.id.tv_category, 29);
        sViewsWithIds.put(R.id.tv_setting, 30);
        sViewsWithIds.put(R.id.mPopRewardTv, 31);
        sViewsWithIds.put(R.id.mPopCommentTv, 32);
        sViewsWithIds.put(R.id.tv_night_mode, 33);
        sViewsWithIds.put(R.id.iv_guide, 34);
        sViewsWithIds.put(R.id.mLeftTitleImgBtn, 35);
        sViewsWithIds.put(R.id.read_lv_category, 36);
        sViewsWithIds.put(R.id.quick_bar, 37);
    }

    public ActivityReaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor because the parent constructor needs the
        // views. The array size 38 must be at least one more than the highest slot, 37, or that
        // slot would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityReaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of local observable fields. Each cast index must equal
        // the slot given in sViewsWithIds; for example, bindings[12] is More and bindings[11] is
        // Title. The root DrawerLayout comes from bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[19]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (com.aldevio.poisonnovel.module.readabout.page.PageView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.aldevio.poisonnovel.view.fastScrollBar.QuickScroll) bindings[37]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ExpandableListView) bindings[36]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.support.design.widget.AppBarLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (com.aldevio.poisonnovel.view.NoDoubleClickTextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view.
        this.readSlide.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. It is set under the lock before
                // requestRebind so the scheduled pass sees it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id, whatever its value, is reported as set, and no state changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate. The pass only resets the flags, so
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
