/*
 * Concrete binding for a recent-read list row that copies a RecentReadVM's cover, names, author
 * flag, introduction and read time into the row's views. The item is observed in slot 0; each
 * property change it reports sets one bit in mDirtyFlags, replacing the item sets 0x1,
 * invalidateAll sets 0x100, and every change requests a rebind. executeBindings snapshots and
 * clears the bits, calls only the getters whose mask matches and updates only the views tied to
 * those properties.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.mime.viewModel.RecentReadVM;

public class RecentReadRecyclerItemBindingImpl extends RecentReadRecyclerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 9 and 10 are views found by id; indexes 0 to 8 are tagged views, so mapBindings
        // needs 11 slots.
        sViewsWithIds.put(R.id.mCoverRlyt, 9);
        sViewsWithIds.put(R.id.mIsWanben, 10);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag bits for pending rebinds
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecentReadRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RecentReadRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot 0 observes the item itself.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[10]
            , (TextView) bindings[8]
        );
        // Only the tagged views have their binding tags cleared; mCoverRlyt and mIsWanben were
        // found by id.
        this.mDefaultAuthorTv.setTag(null);
        this.mDefaultCoverImg.setTag(null);
        this.mDefaultNameTv.setTag(null);
        this.mHotListItemActorTv.setTag(null);
        this.mHotListItemBriefTv.setTag(null);
        this.mHotListItemCoverImg.setTag(null);
        this.mHotListItemNameTv.setTag(null);
        this.mReaderTimeTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 lies inside every mask used in executeBindings, so a full refresh rewrites
            // every view.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 91: item
        if (91 == variableId) {
            // Only id 91 (item) is accepted; any other variable id reports false.
            setItem((RecentReadVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RecentReadVM Item) {
        // Registering first lets property changes of the new item reach onChangeItem, and the
        // previous item stops being observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is in every property mask, so a new item refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((RecentReadVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(RecentReadVM item, int fieldId) {
        // Each known field id maps to one bit: 34 cover 0x2, 6 author 0x4, 125 name 0x8, 9
        // authorName 0x10, 165 secondName 0x20, 85 introduce 0x40, 151 readTime 0x80; fieldId 0
        // means the whole item and sets 0x1. Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            // whole item
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 34) {
            // cover
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 6) {
            // author
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 125) {
            // name
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 9) {
            // authorName
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 165) {
            // secondName
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 85) {
            // introduce
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 151) {
            // readTime
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives while views are written sets new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String authorName = null;
        java.lang.String secondName = null;
        java.lang.String cover = null;
        java.lang.String introduce = null;
        boolean auth = false;
        int authVISIBLEGONE = 0;
        java.lang.String name = null;
        RecentReadVM item = mItem;
        java.lang.String readTime = null;

        // 0x1ff covers all item bits plus the full-refresh bit; each inner block then checks its
        // own property bit together with 0x1 and 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x111L) != 0) {

                    if (item != null) {
                        // read item.authorName
                        authorName = item.getAuthorName();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (item != null) {
                        // read item.secondName
                        secondName = item.getSecondName();
                    }
            }
            // Example: a cover change sets 0x2, and 0x103 & 0x2 is non-zero, so only the cover is
            // read here and only the cover image is reloaded below.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (item != null) {
                        // read item.cover
                        cover = item.getCover();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (item != null) {
                        // read item.introduce
                        introduce = item.getIntroduce();
                    }
            }
            // With no item, auth stays false and the three default views are set to GONE, which
            // also frees their layout space.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (item != null) {
                        // read item.author
                        auth = item.isAuthor();
                    }
                if ((dirtyFlags & 0x105L) != 0) {
                    if (auth) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read auth ? View.VISIBLE : View.GONE
                    authVISIBLEGONE = ((auth) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (item != null) {
                        // read item.name
                        name = item.getName();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (item != null) {
                        // read item.readTime
                        readTime = item.getReadTime();
                    }
            }
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.mDefaultAuthorTv, authorName);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // One flag drives the visibility of the default author, cover and name views together.
            this.mDefaultAuthorTv.setVisibility(authVISIBLEGONE);
            this.mDefaultCoverImg.setVisibility(authVISIBLEGONE);
            this.mDefaultNameTv.setVisibility(authVISIBLEGONE);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // The same name fills both the default name view and the list-style name view.
            TextViewBindingAdapter.setText(this.mDefaultNameTv, name);
            TextViewBindingAdapter.setText(this.mHotListItemNameTv, name);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.mHotListItemActorTv, secondName);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.mHotListItemBriefTv, introduce);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // Only the cover string is passed to the shared image adapter; its other two arguments
            // are null.
            BindingAdapters.setImage(this.mHotListItemCoverImg, (java.lang.String) null, (Drawable) null, cover);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // With no item, readTime stays null and the text view ends up empty.
            TextViewBindingAdapter.setText(this.mReaderTimeTv, readTime);
        }
    }
}
