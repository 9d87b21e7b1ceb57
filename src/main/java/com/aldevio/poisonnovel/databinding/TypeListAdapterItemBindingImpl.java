/*
 * Refreshes the row's views from a ChoiceBookVM item, touching only the views whose data changed.
 * setItem and onFieldChange set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes and clears those bits, reads only the affected getters and writes the
 * cover, name, author-and-type and description views. tvFireValue is held but never written here.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class TypeListAdapterItemBindingImpl extends TypeListAdapterItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_fire_value, 5);
  }

  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  /**
   * Pending-change bits as listed in the flag mapping at the end of the class; the all-ones start
   * value is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;
  public TypeListAdapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the size of the bindings array: the root at index 0 and five child views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TypeListAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only one object, the item at local field 0, is observed; the indices give 1 cover, 2 name, 3
    // description, 4 author, 5 fire value.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      );
    this.ivBookCover.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvAuthorName.setTag(null);
    this.tvBookDesc.setTag(null);
    this.tvBookName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x20 alone is enough: every view mask in
        // executeBindings contains it.
        mDirtyFlags = 0x20L;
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
    // Any id other than 91 leaves state untouched and returns false, so the caller learns the
    // variable was not set.
    if (91 == variableId) {
      setItem((com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM Item) {
    // Moves the change listener from the previous item to this one, so later property changes
    // reach onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM Item, int fieldId) {
    // Property ids map to dirty bits: 0 means the whole item (0x1), 14 the cover (0x2), 17 the
    // name (0x4), 15 the description (0x8) and 7 author and type (0x10). An unknown id returns
    // false, and no rebind follows.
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
    else if (fieldId == 15) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 7) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
      // for a later pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM Item = mItem;
    java.lang.String bookCoverItem = null;
    java.lang.String bookNameItem = null;
    java.lang.String authorAndTypeItem = null;
    java.lang.String bookDescItem = null;

    if ((dirtyFlags & 0x3fL) != 0) {



        // 0x23 combines whole item 0x1, cover 0x2 and invalidate 0x20. Example: after a cover-only
        // change the flags are 0x2, so 0x2 & 0x23 is nonzero and the cover is read. The name,
        // author and description masks give 0, so those getters and views are skipped.
        if (((dirtyFlags & 0x23L) != 0)) {
                if (Item != null) {
                    // read Item.bookCover
                    bookCoverItem = Item.getBookCover();
                }
        }


        if (((dirtyFlags & 0x25L) != 0)) {
                if (Item != null) {
                    // read Item.bookName
                    bookNameItem = Item.getBookName();
                }
        }


        if (((dirtyFlags & 0x31L) != 0)) {
                if (Item != null) {
                    // read Item.authorAndType
                    authorAndTypeItem = Item.getAuthorAndType();
                }
        }


        if (((dirtyFlags & 0x29L) != 0)) {
                if (Item != null) {
                    // read Item.bookDesc
                    bookDescItem = Item.getBookDesc();
                }
        }
    }
    // Each view is written under the same mask that read its value; with a null item that value
    // stays null and is still written.
    if ((dirtyFlags & 0x23L) != 0) {

        com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.ivBookCover, (java.lang.String) null, (android.graphics.drawable.Drawable) null, bookCoverItem);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, authorAndTypeItem);
    }
    if ((dirtyFlags & 0x29L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookDesc, bookDescItem);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, bookNameItem);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item._all
      flag 1 (0x2L): item.bookCover
      flag 2 (0x4L): item.bookName
      flag 3 (0x8L): item.bookDesc
      flag 4 (0x10L): item.authorAndType
      flag 5 (0x20L): null
    flag mapping end*/
}
