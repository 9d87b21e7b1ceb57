/*
 * Keeps one editor-recommendation row in step with an EditorRecommendVM by way of a bitmask of
 * dirty flags. setItem and the item's property-change notifications only set bits. requestRebind
 * later runs executeBindings, which takes and clears the mask, calls only the getters whose bits
 * are set and pushes each value into its view. The mask is written by callers of the setter and by
 * change callbacks, and read by the binding pass, so every access to it is synchronized on this.
 * Images go through BindingAdapters.setImage and text through TextViewBindingAdapter.setText.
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
 * Binds an editor recommendation: the editor's face and nick name, the comment, and the
 * book's cover, name, author and type, and introduction. Each property mask is item (0x1),
 * its own bit and the full-rebind bit (0x100).
 */
public class EditorRecommendListItemBindingImpl extends EditorRecommendListItemBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are listed; tv_fire_value becomes
        // slot 8 of the bindings array and is handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fire_value, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public EditorRecommendListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array: slots 0 to 7 hold the views with expressions
        // and slot 8 holds tv_fire_value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditorRecommendListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the item, which setItem registers as local field 0;
        // bindings[1] becomes the superclass field ivUserFace.
        super(bindingComponent, root, 1
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views located by mapBindings have their layout tags cleared here.
        this.mboundView0.setTag(null);
        this.ivUserFace.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so that a later bind or getBinding on that root
        // finds this instance.
        setRootTag(root);
        // Sets the full-rebind bit so that the first pass fills every view, with null text and
        // images if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits, and 0x100 appears in
                // every view's mask (0x103 to 0x181), so all seven views refresh.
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
        // Any id other than 91 returns false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 91: item
        if (91 == variableId) {
            // The cast throws if the object passed for id 91 is not an EditorRecommendVM.
            setItem((com.aldevio.poisonnovel.module.bookcity.viewModel.EditorRecommendVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.aldevio.poisonnovel.module.bookcity.viewModel.EditorRecommendVM Item) {
        // Moves the observation in local slot 0 from the old item to the new one, and a null item
        // just removes it; from then on the item's notifications arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every view's mask, so a new item refreshes all seven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.EditorRecommendVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.bookcity.viewModel.EditorRecommendVM Item, int fieldId) {
        // Field id 0 means every property changed, so the item bit is set and all views refresh.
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
        else if (fieldId == 216) { // item.storyComment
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
        else if (fieldId == 7) { // item.authorAndType
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 85) { // item.introduce
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown field ids return false, and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means that a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so the whole pass uses one item even if setItem runs in the
        // meantime.
        com.aldevio.poisonnovel.module.bookcity.viewModel.EditorRecommendVM item = mItem;
        // The locals start as null, so a null item clears every view.
        java.lang.String itemFacePic = null;
        java.lang.String itemNickName = null;
        java.lang.String itemStoryComment = null;
        java.lang.String itemCover = null;
        java.lang.String itemStoryName = null;
        java.lang.String itemAuthorAndType = null;
        java.lang.String itemIntroduce = null;

        // 0x1ff covers all nine bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
                // Example: after a facePic change dirtyFlags is 0x2; 0x2 & 0x103 is 0x2, so
                // getFacePic is called, while 0x2 & 0x105 is 0, so the nick name is not read.
                if ((dirtyFlags & 0x103L) != 0 && item != null) {
                        // read item.facePic
                        itemFacePic = item.getFacePic();
                }
                if ((dirtyFlags & 0x105L) != 0 && item != null) {
                        // read item.nickName
                        itemNickName = item.getNickName();
                }
                if ((dirtyFlags & 0x109L) != 0 && item != null) {
                        // read item.storyComment
                        itemStoryComment = item.getStoryComment();
                }
                if ((dirtyFlags & 0x111L) != 0 && item != null) {
                        // read item.cover
                        itemCover = item.getCover();
                }
                if ((dirtyFlags & 0x121L) != 0 && item != null) {
                        // read item.storyName
                        itemStoryName = item.getStoryName();
                }
                if ((dirtyFlags & 0x141L) != 0 && item != null) {
                        // read item.authorAndType
                        itemAuthorAndType = item.getAuthorAndType();
                }
                if ((dirtyFlags & 0x181L) != 0 && item != null) {
                        // read item.introduce
                        itemIntroduce = item.getIntroduce();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x103L) != 0) {
            // The face string goes to ivUserFace through the app's image adapter, and both extra
            // arguments are null.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.ivUserFace, itemFacePic, (android.graphics.drawable.Drawable) null, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is equal, so a
            // rebind with unchanged data does not reset the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNickName);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemStoryComment);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // The cover string goes to mboundView4 through the same image adapter.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mboundView4, itemCover, (android.graphics.drawable.Drawable) null, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemStoryName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemAuthorAndType);
        }
        // 0x181 is the introduce bit 0x80 plus the item bit and the full-rebind bit.
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemIntroduce);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.facePic
        flag 2 (0x4L): item.nickName
        flag 3 (0x8L): item.storyComment
        flag 4 (0x10L): item.cover
        flag 5 (0x20L): item.storyName
        flag 6 (0x40L): item.authorAndType
        flag 7 (0x80L): item.introduce
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
