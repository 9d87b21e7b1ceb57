/*
 * Fills the author row from a NovelAuthorVM: the name text, the signature text and its visibility,
 * the avatar image and the visibility of the whole row. setItem and property callbacks from the
 * observed item only set bits in mDirtyFlags and call requestRebind. executeBindings later takes
 * and clears those bits under the lock and touches only the views whose mask matches. The flag
 * table at the end assigns each bit, and every mask used below is a union of those bits.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelAuthorVM;

public class NovelDetailAuthorItemBindingImpl extends NovelDetailAuthorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; the root and slots 1 to 3 are found by their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mSpacingStripView, 4);
        sViewsWithIds.put(R.id.mNovelDirectoryTv, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NovelDetailAuthorItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, indices 0 through 5, matching the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NovelDetailAuthorItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only local field 0, the item, is watched.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.aldevio.poisonnovel.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // The tags mapBindings used to locate these views are cleared once the views are found.
        this.mAuthorNameTv.setTag(null);
        this.mAuthorSignTv.setTag(null);
        this.mAuthorUserFaceImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind before any item is set; a null item yields an empty name, so
        // the row starts hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set; every mask in executeBindings includes 0x10,
                // so all views refresh.
                mDirtyFlags = 0x10L;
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
        // 91: the "item" variable id
        if (91 == variableId) {
            // A ClassCastException is thrown here if the value is not a NovelAuthorVM.
            setItem((NovelAuthorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable NovelAuthorVM Item) {
        // Moves observation in slot 0 from the previous item to this one, so later property
        // changes arrive through onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new item refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item property itself changed.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((NovelAuthorVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the item into its dirty bit; for any other id it returns false, so
     * the base class requests no rebind.
     */
    private boolean onChangeItem(NovelAuthorVM Item, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 9: authorName
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 84: imgUrl
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 251: worksDesc
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed inside one lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NovelAuthorVM Item = mItem;
        java.lang.String itemWorksDesc = null;
        int itemWorksDescVisibility = 0;
        java.lang.String itemImgUrl = null;
        int itemAuthorNameVisibility = 0;
        java.lang.String itemAuthorName = null;

        // 0x1f is any of item, the three properties or invalidate-all; with none of them set,
        // nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers item, worksDesc and invalidate-all. Example: a worksDesc change sets
            // 0x8, which matches here but not 0x13 or 0x15, so only the signature view updates.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (Item != null) {
                        // read item.worksDesc
                        itemWorksDesc = Item.getWorksDesc();
                    }


                    // read TextUtils.isEmpty(item.worksDesc)
                    boolean itemWorksDescIsEmptyItemWorksDesc = android.text.TextUtils.isEmpty(itemWorksDesc);
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemWorksDescIsEmptyItemWorksDesc) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read TextUtils.isEmpty(item.worksDesc) ? View.GONE : View.VISIBLE
                    itemWorksDescVisibility = itemWorksDescIsEmptyItemWorksDesc ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x15 covers item, imgUrl and invalidate-all.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (Item != null) {
                        // read item.imgUrl
                        itemImgUrl = Item.getImgUrl();
                    }
            }
            // 0x13 covers item, authorName and invalidate-all; a null item leaves the name null,
            // which TextUtils.isEmpty counts as empty, giving View.GONE.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (Item != null) {
                        // read item.authorName
                        itemAuthorName = Item.getAuthorName();
                    }


                    // read TextUtils.isEmpty(item.authorName)
                    boolean itemAuthorNameIsEmptyItemAuthorName = android.text.TextUtils.isEmpty(itemAuthorName);
                if((dirtyFlags & 0x13L) != 0) {
                    if(itemAuthorNameIsEmptyItemAuthorName) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read TextUtils.isEmpty(item.authorName) ? View.GONE : View.VISIBLE
                    itemAuthorNameVisibility = itemAuthorNameIsEmptyItemAuthorName ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAuthorNameTv, itemAuthorName);
            // The emptiness of the name sets the root layout's visibility, so a null or empty
            // authorName hides the whole row, not only the name text.
            this.mboundView0.setVisibility(itemAuthorNameVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mAuthorSignTv.setVisibility(itemWorksDescVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAuthorSignTv, itemWorksDesc);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Passes the URL and the userface_notmine drawable, resolved from the view's context,
            // to the app's BindingAdapters.setImage with a null final string; a null item passes a
            // null URL.
            com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mAuthorUserFaceImg, itemImgUrl, android.support.v7.content.res.AppCompatResources.getDrawable(this.mAuthorUserFaceImg.getContext(), R.drawable.userface_notmine), (java.lang.String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.authorName
        flag 2 (0x4L): item.imgUrl
        flag 3 (0x8L): item.worksDesc
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): item.authorName not empty
        flag 6 (0x40L): item.authorName empty
        flag 7 (0x80L): item.worksDesc not empty
        flag 8 (0x100L): item.worksDesc empty
    flag mapping end*/
}
