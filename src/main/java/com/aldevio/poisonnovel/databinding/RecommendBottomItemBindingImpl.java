/*
 * Keeps four vote TextViews in step with a list of RecommendTicketsVM objects. Element i's title
 * goes to text view i+1, and element 0's selected state picks one background drawable for all four
 * views. Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views
 * whose bits are set. Each list element is registered as an observable in its own slot (slot 0 for
 * element 3 through slot 3 for element 0), so property changes on an element come back through
 * onFieldChange.
 */
package com.aldevio.poisonnovel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class RecommendBottomItemBindingImpl extends RecommendBottomItemBinding  {

    /**
     * Both tables are null: there are no included layouts and no id lookups, so mapBindings finds
     * all five views through their tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecommendBottomItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views: index 0 is the LinearLayout root, and indices 1 to 4 are
        // the text views in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecommendBottomItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one for each list element watched in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mMtVoteTv1.setTag(null);
        this.mMtVoteTv2.setTag(null);
        this.mMtVoteTv3.setTag(null);
        this.mMtVoteTv4.setTag(null);
        this.voteMonthTicketLL.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x400 set, the flag map's unnamed "null" flag. Every mask tested in
        // executeBindings includes 0x400, so the first pass fills all four texts and the
        // backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 91 is accepted, the same id setItem passes to notifyPropertyChanged. Any other
        // id leaves the binding untouched and returns false.
        if (91 == variableId) {
            setItem((java.util.ArrayList<com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTicketsVM>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.util.ArrayList<com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTicketsVM> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 lies inside masks 0x431, 0x452, 0x494 and 0x718, so a new list makes
            // executeBindings re-read and re-register all four elements.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n holds element 3-n, matching the updateRegistration calls in executeBindings; an
        // unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemField3((com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTicketsVM) object, fieldId);
            case 1 :
                return onChangeItemField2((com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTicketsVM) object, fieldId);
            case 2 :
                return onChangeItemField1((com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTicketsVM) object, fieldId);
            case 3 :
                return onChangeItemField0((com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTicketsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemField3(com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTicketsVM ItemField3, int fieldId) {
        // Field id 0 stands for a change to every property of element 3 and sets 0x1. Id 229 sets
        // 0x20, the bit the flag map lists as its title. Returning true tells the base class that
        // a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemField2(com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTicketsVM ItemField2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemField1(com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTicketsVM ItemField1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemField0(com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTicketsVM ItemField0, int fieldId) {
        // Element 0 has one extra case: field id 166 sets 0x100, its selected bit, which reaches
        // the backgrounds through mask 0x518.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving while views are being
        // updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemField3Title = null;
        java.lang.String ItemField2Title = null;
        java.lang.String ItemField1Title = null;
        boolean ItemField0Selected = false;
        java.util.ArrayList<com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTicketsVM> Item = mItem;
        com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTicketsVM ItemField3 = null;
        java.lang.String ItemField0Title = null;
        com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTicketsVM ItemField1 = null;
        int ItemField0SelectedMtVoteTv1DrawableRInt0Mipmap100 = 0;
        com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTicketsVM ItemField0 = null;
        com.aldevio.poisonnovel.module.bookcity.viewModel.RecommendTicketsVM ItemField2 = null;

        // 0x7ff covers flags 0 to 10; if none of them is set, no element is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: if only element 3's title changed, dirtyFlags is 0x20. ANDing with 0x431
            // gives a non-zero result, while 0x452, 0x494 and 0x718 give zero, so only mMtVoteTv4
            // is refreshed.
            if ((dirtyFlags & 0x431L) != 0) {
                    // read Item != null
                    ItemField3 = ((Item) != (null)) ? (Item.get(3)) : (null);
                    // Re-registering points slot 0 at the current element 3, so a replaced
                    // element's changes stop arriving here.
                    updateRegistration(0, ItemField3);

                    if ((dirtyFlags & 0x431L) != 0) {

                        // read Item.get(3).title
                        if (ItemField3 != null) {
                            ItemField3Title = ItemField3.getTitle();
                        }
                    }
            }
            if ((dirtyFlags & 0x452L) != 0) {
                    // read Item != null
                    ItemField2 = ((Item) != (null)) ? (Item.get(2)) : (null);
                    updateRegistration(1, ItemField2);

                    if ((dirtyFlags & 0x452L) != 0) {

                        // read Item.get(2).title
                        if (ItemField2 != null) {
                            ItemField2Title = ItemField2.getTitle();
                        }
                    }
            }
            if ((dirtyFlags & 0x494L) != 0) {
                    // read Item != null
                    ItemField1 = ((Item) != (null)) ? (Item.get(1)) : (null);
                    updateRegistration(2, ItemField1);

                    if ((dirtyFlags & 0x494L) != 0) {

                        // read Item.get(1).title
                        if (ItemField1 != null) {
                            ItemField1Title = ItemField1.getTitle();
                        }
                    }
            }
            // Mask 0x718 is the union of the title mask 0x618 and the background mask 0x518, so
            // element 0 is read and registered whenever either will be used.
            if ((dirtyFlags & 0x718L) != 0) {
                    // read Item != null
                    ItemField0 = ((Item) != (null)) ? (Item.get(0)) : (null);
                    updateRegistration(3, ItemField0);

                    if ((dirtyFlags & 0x618L) != 0) {

                        // read Item.get(0).title
                        if (ItemField0 != null) {
                            ItemField0Title = ItemField0.getTitle();
                        }
                    }
                    if ((dirtyFlags & 0x518L) != 0) {

                            // read Item.get(0).selected
                            if (ItemField0 != null) {
                                // A null element 0 leaves selected false, which picks toupiao_n.
                                ItemField0Selected = ItemField0.isSelected();
                            }
                        if((dirtyFlags & 0x518L) != 0) {
                            if(ItemField0Selected) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                            // read Item.get(0).selected ? @mipmap/toupiao_p : @mipmap/toupiao_n
                            ItemField0SelectedMtVoteTv1DrawableRInt0Mipmap100 = ItemField0Selected ? R.mipmap.toupiao_p : R.mipmap.toupiao_n;
                    }
            }
        }
        // Backgrounds change only for bits in 0x518: element 0 replaced or wholly changed, its
        // selected bit, a new list, or a full invalidate. A title-only change on element 0 (0x200)
        // leaves them as they are.
        if ((dirtyFlags & 0x518L) != 0) {

            this.mMtVoteTv1.setBackgroundResource(ItemField0SelectedMtVoteTv1DrawableRInt0Mipmap100);
            this.mMtVoteTv2.setBackgroundResource(ItemField0SelectedMtVoteTv1DrawableRInt0Mipmap100);
            this.mMtVoteTv3.setBackgroundResource(ItemField0SelectedMtVoteTv1DrawableRInt0Mipmap100);
            this.mMtVoteTv4.setBackgroundResource(ItemField0SelectedMtVoteTv1DrawableRInt0Mipmap100);
        }
        if ((dirtyFlags & 0x618L) != 0) {

            // Mask 0x618 contains the title bit 0x200 but not the selected bit 0x100, so toggling
            // selection alone does not reset this text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mMtVoteTv1, ItemField0Title);
        }
        if ((dirtyFlags & 0x494L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mMtVoteTv2, ItemField1Title);
        }
        if ((dirtyFlags & 0x452L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mMtVoteTv3, ItemField2Title);
        }
        if ((dirtyFlags & 0x431L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mMtVoteTv4, ItemField3Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.get(3)._all
        flag 1 (0x2L): Item.get(2)._all
        flag 2 (0x4L): Item.get(1)._all
        flag 3 (0x8L): Item.get(0)._all
        flag 4 (0x10L): Item
        flag 5 (0x20L): Item.get(3).title
        flag 6 (0x40L): Item.get(2).title
        flag 7 (0x80L): Item.get(1).title
        flag 8 (0x100L): Item.get(0).selected
        flag 9 (0x200L): Item.get(0).title
        flag 10 (0x400L): null
        flag 11 (0x800L): Item.get(0).selected ? @mipmap/toupiao_p : @mipmap/toupiao_n
        flag 12 (0x1000L): Item.get(0).selected ? @mipmap/toupiao_p : @mipmap/toupiao_n
    flag mapping end*/
}
