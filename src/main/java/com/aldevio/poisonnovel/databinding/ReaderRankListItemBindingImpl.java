/*
 * Binds one reader-rank list row to a ReaderRankListVM. setItem registers the item as observable
 * local field 0 and marks it dirty, and executeBindings copies its values into the avatar, crown,
 * gold, rank and user text views. onChangeItem gives each item property its own bit in
 * mDirtyFlags, chosen by the field id the item reports. Bits 0x1 (new item or whole-object change)
 * and 0x200 (full invalidation) lie in every mask. Each view has its own mask, so a single
 * property change re-reads and re-applies only the views that depend on it.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankListVM;

public class ReaderRankListItemBindingImpl extends ReaderRankListItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 7 to 12 are views found by id; slots 0 to 6 are the views the layout tags for binding,
   * 13 slots in all.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rankRL, 7);
    sViewsWithIds.put(R.id.userRL, 8);
    sViewsWithIds.put(R.id.mBadgeRL, 9);
    sViewsWithIds.put(R.id.mBadgeImg, 10);
    sViewsWithIds.put(R.id.mBadgeTv, 11);
    sViewsWithIds.put(R.id.mGoldTitleTv, 12);
  }

  public ReaderRankListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ReaderRankListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable local fields; the item is field 0.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (com.aldevio.poisonnovel.view.CircleImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[8]
        );
    this.containerRL.setTag(null);
    this.mCommentUserfaceImg.setTag(null);
    this.mCrownImg.setTag(null);
    this.mGoldTv.setTag(null);
    this.mRankTv.setTag(null);
    this.tvUserLevel.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x200 lies in every mask of executeBindings, so this single bit refreshes all seven bound
      // views.
      mDirtyFlags = 0x200L;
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
    // Only id 91 is accepted, the id setItem also reports; other ids return false.
    if (91 == variableId) {
      setItem((com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankListVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ReaderRankListVM Item) {
    // Registering before storing moves the change observer to the new item, or drops it for null,
    // so later property changes on this item reach onChangeItem.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // 0x1 lies in every mask, so a new item rebinds every view. With a null item all values keep
      // their defaults: null text, null images, rank 0 and a hidden crown.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankListVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankListVM Item, int fieldId) {
    // Each recognised field id sets one bit that executeBindings tests. For example, id 145 sets
    // 0x20, which lies in mask 0x221, so the rank and crown visibility are re-read. An unlisted id
    // marks nothing and returns false.
    if (fieldId == com.aldevio.poisonnovel.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 146) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 147) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 44) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 71) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 145) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 97) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 245) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 68) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so bits set while the views are written
      // cause another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int ItemRankInt1Viewmcrownimg = 0;
    java.lang.String ItemUserName = null;
    java.lang.String ItemLevelDesc = null;
    java.lang.String ItemGuangnian = null;
    android.graphics.drawable.Drawable ItemDefaultImg = null;
    java.lang.String ItemHeaderImg = null;
    java.lang.String ItemRankTv = null;
    android.graphics.drawable.Drawable ItemRankDrawable = null;
    com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankListVM Item = mItem;
    int ItemRank = 0;
    boolean viewmCrownImgVisibilityItemRank10 = false;

    // 0x3ff covers all ten bits that setItem, onChangeItem and invalidateAll can set.
    if ((dirtyFlags & 0x3ffL) != 0) {


      if ((dirtyFlags & 0x221L) != 0) {

        // The rank is read only under mask 0x221. For example, rank 1 makes the crown VISIBLE,
        // while rank 3, or a null item whose rank stays 0, gives GONE.
        if ((dirtyFlags & 0x221L) != 0) {
          if (Item != null) {
            // read Item.rank

            ItemRank = Item.getRank();
          }


          // read (Item.rank) == (1)
          viewmCrownImgVisibilityItemRank10 = (ItemRank) == (1);
          if((dirtyFlags & 0x221L) != 0) {
            if(viewmCrownImgVisibilityItemRank10) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
          }
          // read (Item.rank) == (1) ? View.VISIBLE : View.GONE
          ItemRankInt1Viewmcrownimg = (viewmCrownImgVisibilityItemRank10) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
      }
      if ((dirtyFlags & 0x281L) != 0) {

                if (Item != null) {
                    // read Item.userName
                    ItemUserName = Item.getUserName();
                }
      }
      if ((dirtyFlags & 0x241L) != 0) {

                if (Item != null) {
                    // read Item.levelDesc
                    ItemLevelDesc = Item.getLevelDesc();
                }
      }
      if ((dirtyFlags & 0x301L) != 0) {

                if (Item != null) {
                    // read Item.guangnian
                    ItemGuangnian = Item.getGuangnian();
                }
      }
      // Mask 0x219 joins bits 0x8 and 0x10 (ids 44 and 71), so a change to either re-reads both
      // the header image and its default drawable and reloads the avatar.
      if ((dirtyFlags & 0x219L) != 0) {

                if (Item != null) {
                    // read Item.defaultImg
                    ItemDefaultImg = Item.getDefaultImg();
                    // read Item.headerImg
                    ItemHeaderImg = Item.getHeaderImg();
                }
      }
      if ((dirtyFlags & 0x205L) != 0) {

                if (Item != null) {
                    // read Item.rankTv
                    ItemRankTv = Item.getRankTv();
                }
      }
      if ((dirtyFlags & 0x203L) != 0) {

                if (Item != null) {
                    // read Item.rankDrawable
                    ItemRankDrawable = Item.getRankDrawable();
                }
      }
    }
    if ((dirtyFlags & 0x219L) != 0) {

      com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mCommentUserfaceImg, ItemHeaderImg, ItemDefaultImg, null);
    }
    if ((dirtyFlags & 0x221L) != 0) {

      this.mCrownImg.setVisibility(ItemRankInt1Viewmcrownimg);
    }
    if ((dirtyFlags & 0x301L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.mGoldTv, ItemGuangnian);
    }
    // mRankTv has two masks: 0x203 (id 146) sets its background drawable and 0x205 (id 147) sets
    // its text, so either can change without redoing the other.
    if ((dirtyFlags & 0x203L) != 0) {

      android.databinding.adapters.ViewBindingAdapter.setBackground(this.mRankTv, ItemRankDrawable);
    }
    if ((dirtyFlags & 0x205L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.mRankTv, ItemRankTv);
    }
    if ((dirtyFlags & 0x241L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserLevel, ItemLevelDesc);
    }
    if ((dirtyFlags & 0x281L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, ItemUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
