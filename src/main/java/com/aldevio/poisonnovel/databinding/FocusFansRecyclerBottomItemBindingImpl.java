/*
 * Fills the views of the focus_fans_recycler_bottom_item layout from a FansFocusVM. setItem stores
 * the item, subscribes to its property changes and marks it dirty. onChangeItem turns each
 * reported property into one bit of mDirtyFlags. executeBindings then calls only the item getters
 * whose bits are set and pushes the results into the matching views. mDirtyFlags is the state
 * these methods share, and every access to it is guarded by synchronized(this); the constructor
 * ends with invalidateAll, so the first pass refreshes every bound view.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import com.aldevio.poisonnovel.R;

public class FocusFansRecyclerBottomItemBindingImpl extends FocusFansRecyclerBottomItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound value are placed by id into slots 7 to 13 of the
        // bindings array; slot 0 holds the root and slots 1 to 6 hold the six views whose content
        // executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mDoRL, 7);
        sViewsWithIds.put(R.id.mGiveVoucheTv, 8);
        sViewsWithIds.put(R.id.userRL, 9);
        sViewsWithIds.put(R.id.mBaseRL, 10);
        sViewsWithIds.put(R.id.storyRL, 11);
        sViewsWithIds.put(R.id.mDotImg, 12);
        sViewsWithIds.put(R.id.mReadHistoryTv, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FocusFansRecyclerBottomItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 14-slot array, one slot for each
        // view this binding keeps (indices 0 to 13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FocusFansRecyclerBottomItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot number decides which view lands in which field: for example slot 6 becomes
        // mAuthorNameTv and slot 10 becomes mBaseRL; the 1 is the count of observed local fields,
        // matching the single item registration at index 0 in setItem.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to locate the six bound views and the root.
        this.mAuthorNameTv.setTag(null);
        this.mCommentUserfaceImg.setTag(null);
        this.mCommentUsernameTv.setTag(null);
        this.mFoucsTv.setTag(null);
        this.mMyUserLevelTv.setTag(null);
        this.mReadNameTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit. Every mask tested in executeBindings (0x109,
                // 0x141, 0x107, 0x181, 0x121, 0x111) includes it, so all six bound views are
                // refreshed even when no item has been set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether set by invalidateAll, setItem or onChangeItem, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 91 is the variable id this layout uses for item; any other id returns false, so the
        // caller can tell that the variable does not belong to this binding.
        if (91 == variableId) {
            setItem((com.aldevio.poisonnovel.module.mime.viewModel.FansFocusVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.aldevio.poisonnovel.module.mime.viewModel.FansFocusVM Item) {
        // Moves the listener for local field 0 onto the new item, so later property changes on it
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new item refreshes all six
            // views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that its own item property changed, then asks for a
        // rebind.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item registered in setItem, is observed; events for any other
        // index are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.aldevio.poisonnovel.module.mime.viewModel.FansFocusVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.aldevio.poisonnovel.module.mime.viewModel.FansFocusVM item, int fieldId) {
        // Each reported property id sets one bit. Id 0 sets 0x1 and so refreshes every view. An id
        // that sets 0x8 passes only the 0x109 test in executeBindings, so only the background,
        // text and color of mFoucsTv are rebound. Returning true tells the caller a rebind is
        // needed; an unknown id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a change that arrives during binding
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBookName = null;
        android.graphics.drawable.Drawable itemDefaultImg = null;
        boolean itemFocus = false;
        android.graphics.drawable.Drawable mFoucsTvAndroidDrawableShapeUnfoucsMFoucsTvAndroidDrawableShapeFoucs = null;
        java.lang.String mFoucsTvAndroidStringNoFocusMFoucsTvAndroidStringHasFocus = null;
        java.lang.String itemUserName = null;
        int mFoucsTvAndroidColorFocusBlueMFoucsTvAndroidColorFocusRed = 0;
        java.lang.String itemAuthorName = null;
        java.lang.String itemUserLevel = null;
        java.lang.String itemUserImg = null;
        com.aldevio.poisonnovel.module.mime.viewModel.FansFocusVM item = mItem;

        // 0x1ff covers bits 0 to 8; if none of them is set, nothing is read from item.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // With a null item, itemFocus stays false, so the shape_unfoucs background, the
            // no_focus text and the foucs_red color are chosen; with focus true the result is
            // shape_foucs, has_focus and foucs_blue.
            if (((dirtyFlags & 0x109L) != 0)) {

                    if (item != null) {
                        // read item.focus
                        itemFocus = item.isFocus();
                    }
                if((dirtyFlags & 0x109L) != 0) {
                    if(itemFocus) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read item.focus ? @drawable/shape_foucs : @drawable/shape_unfoucs
                    mFoucsTvAndroidDrawableShapeUnfoucsMFoucsTvAndroidDrawableShapeFoucs = ((itemFocus) ? (AppCompatResources.getDrawable(mFoucsTv.getContext(), R.drawable.shape_foucs)) : (AppCompatResources.getDrawable(mFoucsTv.getContext(), R.drawable.shape_unfoucs)));
                    // read item.focus ? @string/has_focus : @string/no_focus
                    mFoucsTvAndroidStringNoFocusMFoucsTvAndroidStringHasFocus = ((itemFocus) ? (mFoucsTv.getResources().getString(R.string.has_focus)) : (mFoucsTv.getResources().getString(R.string.no_focus)));
                    // read item.focus ? @color/foucs_blue : @color/foucs_red
                    mFoucsTvAndroidColorFocusBlueMFoucsTvAndroidColorFocusRed = ((itemFocus) ? (getColorFromResource(mFoucsTv, R.color.foucs_blue)) : (getColorFromResource(mFoucsTv, R.color.foucs_red)));
            }
            // Each getter is called only when its own bit, the item bit 0x1 or the full bit 0x100
            // is set; for example 0x141 is 0x1 | 0x40 | 0x100 for bookName. A null item leaves the
            // value null, and the text view is then given null text.
            if ((dirtyFlags & 0x141L) != 0) {

                if (item != null) {
                    // read item.bookName
                    itemBookName = item.getBookName();
                }
            }
            // defaultImg and userImg share mask 0x107 (bits 0x2 and 0x4 plus 0x1 and 0x100)
            // because both values feed the same image call.
            if ((dirtyFlags & 0x107L) != 0) {

                if (item != null) {
                    // read item.defaultImg
                    itemDefaultImg = item.getDefaultImg();
                    // read item.userImg
                    itemUserImg = item.getUserImg();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                if (item != null) {
                    // read item.authorName
                    itemAuthorName = item.getAuthorName();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (item != null) {
                        // read item.userName
                        itemUserName = item.getUserName();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (item != null) {
                        // read item.userLevel
                        itemUserLevel = item.getUserLevel();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mAuthorNameTv, itemAuthorName);
        }
        // The writes use the same masks as the reads above, so a view is written only in a pass
        // where its value was just read. The avatar is rebound when either image property changes,
        // since userImg and defaultImg go into one setImage call.
        if ((dirtyFlags & 0x107L) != 0) {
            // api target 1

            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mCommentUserfaceImg, itemUserImg, itemDefaultImg, null);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mCommentUsernameTv, itemUserName);
        }
        // The background, text and color all come from the single focus test, so they are always
        // written together and cannot disagree.
        if ((dirtyFlags & 0x109L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.mFoucsTv, mFoucsTvAndroidDrawableShapeUnfoucsMFoucsTvAndroidDrawableShapeFoucs);
            TextViewBindingAdapter.setText(this.mFoucsTv, mFoucsTvAndroidStringNoFocusMFoucsTvAndroidStringHasFocus);
            this.mFoucsTv.setTextColor(mFoucsTvAndroidColorFocusBlueMFoucsTvAndroidColorFocusRed);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mMyUserLevelTv, itemUserLevel);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mReadNameTv, itemBookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L), flag 2 (0x4L): item.defaultImg, item.userImg
        flag 3 (0x8L): item.focus
        flag 4 (0x10L): item.userLevel
        flag 5 (0x20L): item.userName
        flag 6 (0x40L): item.bookName
        flag 7 (0x80L): item.authorName
        flag 8 (0x100L): null
        flag 9 (0x200L): item.focus ? @drawable/shape_foucs : @drawable/shape_unfoucs
        flag 10 (0x400L): item.focus ? @drawable/shape_foucs : @drawable/shape_unfoucs
        flag 11 (0x800L): item.focus ? @string/has_focus : @string/no_focus
        flag 12 (0x1000L): item.focus ? @string/has_focus : @string/no_focus
        flag 13 (0x2000L): item.focus ? @color/foucs_blue : @color/foucs_red
        flag 14 (0x4000L): item.focus ? @color/foucs_blue : @color/foucs_red
    flag mapping end*/
}
