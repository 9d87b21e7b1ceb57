/*
 * Connects the comment item layout's views to its binding with no variables and no observed
 * fields. The only binding work is a one-time image setup on the two header avatars. The
 * constructor collects the views with mapBindings, passes them to the superclass in its parameter
 * order and calls invalidateAll. executeBindings then does its work once per invalidation.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class NovelDetailCommentItemBindingImpl extends NovelDetailCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-bearing view to its slot; slots 0 to 2, the root and the two avatars, are
     * absent here and are found by their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mStripView, 3);
        sViewsWithIds.put(R.id.mHotItemMoreTv, 4);
        sViewsWithIds.put(R.id.mHotItemTitleTv, 5);
        sViewsWithIds.put(R.id.ll_comment_root, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_user_level, 8);
        sViewsWithIds.put(R.id.iv_level_1, 9);
        sViewsWithIds.put(R.id.mBadgeRL1, 10);
        sViewsWithIds.put(R.id.mBadgeImg1, 11);
        sViewsWithIds.put(R.id.mBadgeTv1, 12);
        sViewsWithIds.put(R.id.tv_zhi_ding_1, 13);
        sViewsWithIds.put(R.id.tv_jia_jing_1, 14);
        sViewsWithIds.put(R.id.tv_comment_1, 15);
        sViewsWithIds.put(R.id.tv_comment_time, 16);
        sViewsWithIds.put(R.id.tv_like_1, 17);
        sViewsWithIds.put(R.id.tv_comment_count_1, 18);
        sViewsWithIds.put(R.id.ll_comment_root_2, 19);
        sViewsWithIds.put(R.id.tv_user_name_2, 20);
        sViewsWithIds.put(R.id.tv_user_level_2, 21);
        sViewsWithIds.put(R.id.iv_level_2, 22);
        sViewsWithIds.put(R.id.mBadgeRL2, 23);
        sViewsWithIds.put(R.id.mBadgeImg2, 24);
        sViewsWithIds.put(R.id.mBadgeTv2, 25);
        sViewsWithIds.put(R.id.tv_zhi_ding_2, 26);
        sViewsWithIds.put(R.id.tv_jia_jing_2, 27);
        sViewsWithIds.put(R.id.tv_comment_2, 28);
        sViewsWithIds.put(R.id.tv_comment_time_2, 29);
        sViewsWithIds.put(R.id.tv_like_2, 30);
        sViewsWithIds.put(R.id.tv_comment_count_2, 31);
        sViewsWithIds.put(R.id.ll_divider_2, 32);
        sViewsWithIds.put(R.id.tv_more_comment, 33);
        sViewsWithIds.put(R.id.ll_comment_empty_root, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NovelDetailCommentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots cover indices 0 through 34; the highest is ll_comment_empty_root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private NovelDetailCommentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since no observable backs this layout. The casts pick slots by view,
        // not in slot order: for example ivLevel1 takes slot 9 and llCommentEmptyRoot takes slot
        // 34, matching the map above.
        super(bindingComponent, root, 0
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[1]
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            );
        // Only the tag-located views are cleared; views found by id carry no binding tag.
        this.ivHeaderImg.setTag(null);
        this.ivHeaderImg2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the single bind that sets up both avatars.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, per the mapping below.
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
        // No variable is held, so the id and value are ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to react to, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so an invalidateAll arriving later
        // starts a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both avatars get a null URL with the userface_notmine drawable. Any real image has
            // to be applied to ivHeaderImg and ivHeaderImg2 afterwards, and a later invalidateAll
            // repeats these calls with the null URL.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.ivHeaderImg, (java.lang.String) null, android.support.v7.content.res.AppCompatResources.getDrawable(this.ivHeaderImg.getContext(), R.drawable.userface_notmine), (java.lang.String) null);
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.ivHeaderImg2, (java.lang.String) null, android.support.v7.content.res.AppCompatResources.getDrawable(this.ivHeaderImg2.getContext(), R.drawable.userface_notmine), (java.lang.String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
