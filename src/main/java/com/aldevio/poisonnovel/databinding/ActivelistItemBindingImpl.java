/*
 * Binds one activity list row. A TextView shows the ActivelistVM's topicTitle, and tvImg gets
 * topicPic through BindingAdapters.setImage. setItem registers the item as slot 0 and marks it
 * dirty. Property changes on the item set narrower bits through onFieldChange. executeBindings
 * reads and clears the bits under the lock and updates only the image or the text whose mask
 * matches.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.find.viewModel.ActivelistVM;

public class ActivelistItemBindingImpl extends ActivelistItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView2;

    public ActivelistItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots. Index 1 is the ImageView handed to the base class as tvImg, while indexes 0
        // and 2 stay private here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivelistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // tvImg is held by the base class, so its tag is cleared through that field.
        this.tvImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xb and 0xd, so both the image and the title are loaded on
                // a full invalidate.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 91: item
        if (91 == variableId) {
            setItem((ActivelistVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ActivelistVM Item) {
        // Moves observation from any previous item to this one before it is stored.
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
                return onChangeItem((ActivelistVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ActivelistVM Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 231) {
            // item.topicPic
            synchronized(this) {
                    // 0x2 is only in mask 0xb, so a topicPic change reloads the image and leaves
                    // the title text untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 232) {
            // item.topicTitle
            synchronized(this) {
                    // 0x4 is only in mask 0xd, so only the title view is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxItemTopicTitle = null;
        ActivelistVM Item = mItem;
        String androidxDatabindingViewDataBindingSafeUnboxItemTopicPic = null;

        // 0xb is 0x1, 0x2 and 0x8 combined. A new item (0x1) matches both 0xb and 0xd, so both
        // values are read.
        if ((dirtyFlags & 0xbL) != 0) {

                if (Item != null) {
                    // read item.topicPic
                    androidxDatabindingViewDataBindingSafeUnboxItemTopicPic = Item.getTopicPic();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (Item != null) {
                    // read item.topicTitle
                    androidxDatabindingViewDataBindingSafeUnboxItemTopicTitle = Item.getTopicTitle();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemTopicTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null item, setImage receives a null picture string. The two trailing
            // arguments are passed as null.
            BindingAdapters.setImage(this.tvImg, androidxDatabindingViewDataBindingSafeUnboxItemTopicPic, (Drawable) null, (String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.topicPic
        flag 2 (0x4L): item.topicTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
