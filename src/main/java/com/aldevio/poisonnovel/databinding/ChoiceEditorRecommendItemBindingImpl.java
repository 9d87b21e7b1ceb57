/*
 * Binds an EditorRecommendVM to the editor-recommend item views. setItem registers the item in
 * observable slot 0, sets a dirty bit and requests a rebind. When the item later reports a
 * property change, onChangeItem turns the property id into its own dirty bit. The next
 * executeBindings pass then calls only the affected getters and updates only the matching views.
 * Bit 0x1 stands for the whole item and bit 0x100 for a full invalidation; either one refreshes
 * every view. Every read and write of mDirtyFlags holds this object's lock.
 */
package com.aldevio.poisonnovel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.EditorRecommendVM;

public class ChoiceEditorRecommendItemBindingImpl extends ChoiceEditorRecommendItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rl_editor is found by id, at index 8. Indices 1 to 7 are the views with bound
        // expressions, which mapBindings finds by their layout tags, and index 0 is the root.
        sViewsWithIds.put(R.id.rl_editor, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ChoiceEditorRecommendItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine entries, indices 0 through 8, as described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChoiceEditorRecommendItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setItem fills with updateRegistration(0, ...).
        // Arguments follow the parent's order, so index 4 (the cover) comes first.
        super(bindingComponent, root, 1
            , (com.aldevio.poisonnovel.view.RecyclerImageView) bindings[4]
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find each bound view, so the view's tag is free
        // again.
        this.ivBookCover.setTag(null);
        this.ivFaceImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 shows the nickname. It has no id, so it is kept here rather than exposed as
        // a public field.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvBookDesc.setTag(null);
        this.tvBookIntro.setTag(null);
        this.tvBookName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 means "rebind all". Every view mask in executeBindings includes it, so
                // after this call each getter runs and each view is set.
                mDirtyFlags = 0x100L;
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
        // 91: item
        if (91 == variableId) {
            setItem((EditorRecommendVM) variable);
        }
        else {
            // Any other id does not belong to this layout. Returning false tells the caller the
            // variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable EditorRecommendVM Item) {
        // Moves slot 0's change listener from the previous item to this one, so events from the
        // old item stop reaching onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the whole item as changed, and every view mask includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        // Only schedules executeBindings; it does not update the views immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, by setItem. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((EditorRecommendVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(EditorRecommendVM Item, int fieldId) {
        // A fieldId of 0 means all of the item's properties changed, so it maps to the whole-item
        // bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) { // item.facePic
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 128) { // item.nickName
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 85) { // item.introduce
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) { // item.cover
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 220) { // item.storyName
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 216) { // item.storyComment
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 7) { // item.authorAndType
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // An unrelated property id leaves the flags alone and returns false, so no rebind is
        // scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. A change that arrives while
        // the views are being updated then sets fresh bits and triggers its own pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCover = null;
        java.lang.String itemIntroduce = null;
        java.lang.String itemAuthorAndType = null;
        java.lang.String itemFacePic = null;
        java.lang.String itemNickName = null;
        java.lang.String itemStoryComment = null;
        com.aldevio.poisonnovel.module.bookcity.viewModel.EditorRecommendVM item = mItem;
        java.lang.String itemStoryName = null;

        // 0x1ff covers all nine bits. If none is set, every value stays null and none of the view
        // calls below match either.
        if ((dirtyFlags & 0x1ffL) != 0) {
                // Each mask is the property's own bit plus 0x1 (item replaced) and 0x100 (full
                // rebind). For example, 0x111 = 0x100 | 0x10 (cover) | 0x1. A change to item.cover
                // alone sets only 0x10, which reruns just this getter and the cover image call.
                if ((dirtyFlags & 0x111L) != 0 && item != null) {
                    // read item.cover
                    itemCover = item.getCover();
                }
                if ((dirtyFlags & 0x109L) != 0 && item != null) {
                    // read item.introduce
                    itemIntroduce = item.getIntroduce();
                }
                if ((dirtyFlags & 0x181L) != 0 && item != null) {
                    // read item.authorAndType
                    itemAuthorAndType = item.getAuthorAndType();
                }
                if ((dirtyFlags & 0x103L) != 0 && item != null) {
                    // read item.facePic
                    itemFacePic = item.getFacePic();
                }
                if ((dirtyFlags & 0x141L) != 0 && item != null) {
                    // read item.storyComment
                    itemStoryComment = item.getStoryComment();
                }
                if ((dirtyFlags & 0x121L) != 0 && item != null) {
                    // read item.storyName
                    itemStoryName = item.getStoryName();
                }
                if ((dirtyFlags & 0x105L) != 0 && item != null) {
                    // read item.nickName
                    itemNickName = item.getNickName();
                }
        }
        // Runs even when item is null. A cleared item therefore sets the cover to null instead of
        // leaving the old image in place.
        if ((dirtyFlags & 0x111L) != 0) {
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.ivBookCover, itemCover, (android.graphics.drawable.Drawable) null, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.ivFaceImg, itemFacePic, (android.graphics.drawable.Drawable) null, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // The nickname goes to the unnamed text view kept in mboundView2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickName);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, itemAuthorAndType);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // Text views are filled by property, not by matching names: tvBookDesc shows
            // introduce, tvBookIntro shows storyComment, and tvAuthorName shows authorAndType.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookDesc, itemIntroduce);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookIntro, itemStoryComment);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemStoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.facePic
        flag 2 (0x4L): item.nickName
        flag 3 (0x8L): item.introduce
        flag 4 (0x10L): item.cover
        flag 5 (0x20L): item.storyName
        flag 6 (0x40L): item.storyComment
        flag 7 (0x80L): item.authorAndType
        flag 8 (0x100L): null
    flag mapping end*/
}
