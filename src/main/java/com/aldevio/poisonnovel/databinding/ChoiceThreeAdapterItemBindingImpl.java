/*
 * Keeps a row with a cover image and a book name in step with a ChoiceBookVM. setItem observes the
 * model and marks it dirty, and onChangeItem maps property events to bits 0x2 and 0x4.
 * executeBindings snapshots and clears mDirtyFlags under the instance lock and reads only the
 * getters whose bits are set. It writes the cover through BindingAdapters.setImage and the name
 * through TextViewBindingAdapter.setText. The cover view is held by the superclass as ivBookCover,
 * while the root and name view are private here.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ChoiceThreeAdapterItemBindingImpl extends ChoiceThreeAdapterItemBinding {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView bookNameView;
    /**
     * The listener moves to the new item first; bit 0x1 is in both masks, so both views refresh.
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
     * mapBindings fills three slots: 0 is the root, 1 is the cover passed up to the superclass,
     * and 2 is the name view.
     */
    public ChoiceThreeAdapterItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChoiceThreeAdapterItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.aldevio.poisonnovel.view.RecyclerImageView) bindings[1]
            );
        // Each mapped view has its tag reset once it has been taken from the bindings array.
        this.ivBookCover.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bookNameView = (android.widget.TextView) bindings[2];
        this.bookNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Sets 0x8, which no property event sets. That bit is in both masks, 0xb and 0xd, so a full
     * pass writes both views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /**
     * Only id 91 is accepted and forwarded to setItem; any other id returns false.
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
     * Id 0 marks the whole item, 14 the cover and 17 the name. Any other id returns false and
     * causes no rebind.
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
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing happen in one locked step, so a bit set during the pass is kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBookCover = null;
        java.lang.String itemBookName = null;
        com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM item = mItem;

        // 0xf covers every bit. The inner masks are 0x8 | 0x1 plus the property bit: 0x2 for the
        // cover gives 0xb, and 0x4 for the name gives 0xd.
        if ((dirtyFlags & 0xfL) != 0) {



                if (((dirtyFlags & 0xbL) != 0) && (item != null)) {
                    // read item.bookCover
                    itemBookCover = item.getBookCover();
                }
                // Worked case: a bookName event leaves flags at 0x4. 0x4 & 0xd is nonzero and 0x4
                // & 0xb is zero, so only the name is read and set. A null item skips the getters,
                // and both views then receive null.
                if (((dirtyFlags & 0xdL) != 0) && (item != null)) {
                    // read item.bookName
                    itemBookName = item.getBookName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.ivBookCover, (java.lang.String) null, (android.graphics.drawable.Drawable) null, itemBookCover);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookNameView, itemBookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item._all
        flag 1 (0x2L): item.bookCover
        flag 2 (0x4L): item.bookName
        flag 3 (0x8L): null
    flag mapping end*/
}
