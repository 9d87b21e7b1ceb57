/*
 * Keeps a sublist row's cover image in step with a ChoiceBookVM. setItem observes the model and
 * sets bit 0x1, and onChangeItem turns property events into further bits. executeBindings
 * snapshots and clears mDirtyFlags under the instance lock, then reads bookCover and passes it to
 * BindingAdapters.setImage. Only the root and the cover view are mapped, and the cover is the only
 * value ever written.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ChoiceSublistItemBindingImpl extends ChoiceSublistItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.aldevio.poisonnovel.view.RecyclerImageView bookCoverView;
    /**
     * Registering first stops events from the previous item, and the new item's events arrive as
     * local field 0. Bit 0x1 then forces the cover to be rebound.
     */
    @Override
    public void setItem(@Nullable com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    /**
     * mapBindings fills a two-slot array: slot 0 is the root RelativeLayout and slot 1 is the
     * cover view.
     */
    public ChoiceSublistItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChoiceSublistItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bookCoverView = (com.aldevio.poisonnovel.view.RecyclerImageView) bindings[1];
        this.bookCoverView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets 0x4, replacing the all-ones start value. No property event sets this bit, but every
     * mask in executeBindings is 0x7, so it still forces a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /**
     * Accepts only id 91 and forwards it to setItem; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks 0x1 and id 14 marks 0x2. Any other property of the model returns false, so
     * it triggers no rebind here.
     */
    private boolean onChangeItem(com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the same lock every setter uses, so a bit set after
        // the copy survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBookCover = null;
        com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM item = mItem;

        // All three bits share the single mask 0x7, so any of them re-reads the cover; for
        // example, 0x2 from a bookCover event does. With a null item the getter is skipped and
        // setImage receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (((dirtyFlags & 0x7L) != 0) && (item != null)) {
                    // read item.bookCover
                    itemBookCover = item.getBookCover();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.bookCoverView, (java.lang.String) null, (android.graphics.drawable.Drawable) null, itemBookCover);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item._all
        flag 1 (0x2L): item.bookCover
        flag 2 (0x4L): null
    flag mapping end*/
}
