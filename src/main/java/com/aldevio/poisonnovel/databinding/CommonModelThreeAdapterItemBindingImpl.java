/*
 * Keeps one list row, a cover image and two text views inside a LinearLayout, in step with a
 * ChoiceBookVM item. setItem or a property change on the observed item sets bits in mDirtyFlags
 * under the object's lock and asks for a rebind. executeBindings later takes and clears those bits
 * in one step and refreshes only the views whose mask matches. Bit 0x1 means the whole item
 * changed, 0x2, 0x4 and 0x8 mean cover, name or author changed, and 0x10 forces every view to
 * refresh.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CommonModelThreeAdapterItemBindingImpl extends CommonModelThreeAdapterItemBinding  {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra id mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CommonModelThreeAdapterItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array: index 0 is the root LinearLayout, 1 the
        // cover image, and 2 and 3 the text views, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonModelThreeAdapterItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, slot 0, which setItem uses for
        // the item.
        super(bindingComponent, root, 1
            , (com.aldevio.poisonnovel.view.RecyclerImageView) bindings[1]
            );
        // Tags are reset to null once the views have been picked out of the bindings array.
        this.ivBookCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass so all three views are filled, with null values while no item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces any pending bits rather than adding to them, and it falls inside
                // all three masks 0x13, 0x15 and 0x19, so every view refreshes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 91 is accepted, and the value is cast to ChoiceBookVM, so another type under
        // that id throws ClassCastException; any other id returns false and changes nothing.
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM Item) {
        // Moves the slot-0 listener onto the new item, so its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 lies in all three masks, so a new item rewrites cover, name and author.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM Item, int fieldId) {
        // fieldId 0 refreshes everything, while 14, 17 and 6 set the single bit that
        // executeBindings tests for cover, name and author. Returning true marks that a rebind is
        // needed; unknown field ids return false.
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
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookCover = null;
        java.lang.String author = null;
        com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM Item = mItem;
        java.lang.String bookName = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Each mask is the field's own bit plus 0x1 and 0x10. If only the author changed,
                // the bits are 0x8: 0x8&0x13=0 and 0x8&0x15=0, but 0x8&0x19=0x8, so only author is
                // read and only mboundView3 is written.
                if (((dirtyFlags & 0x13L) != 0)) {
                        // With a null item the strings stay null, so the matching views are
                        // cleared.
                        if (Item != null) {
                            // read Item.bookCover
                            bookCover = Item.getBookCover();
                        }
                }
                if (((dirtyFlags & 0x19L) != 0)) {
                        if (Item != null) {
                            // read Item.author
                            author = Item.getAuthor();
                        }
                }
                if (((dirtyFlags & 0x15L) != 0)) {
                        if (Item != null) {
                            // read Item.bookName
                            bookName = Item.getBookName();
                        }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.ivBookCover, (java.lang.String) null, (android.graphics.drawable.Drawable) null, bookCover);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, author);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.bookCover
        flag 2 (0x4L): item.bookName
        flag 3 (0x8L): item.author
        flag 4 (0x10L): null
    flag mapping end*/
}
