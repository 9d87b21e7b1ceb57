/*
 * Binds a recommended-user row, an avatar and a name, to a RecommendUserVM. setItem observes the
 * item and sets bit 0x1. Property callbacks set per-property bits, and executeBindings snapshots
 * and clears the flags, reads only the dirty properties and updates the matching views. Bit 0x10
 * forces a full refresh and is set by invalidateAll, which the constructor calls once.
 */
package com.aldevio.poisonnovel.databinding;

import android.view.View;

import com.aldevio.poisonnovel.module.mime.viewModel.RecommendUserVM;

public class ItemRecommendFacadeBindingImpl extends ItemRecommendFacadeBinding  {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Null because all three views hold bound values and are found by tag, filling slots 0 to 2.
	 */
	private static final android.util.SparseIntArray sViewsWithIds = null;
	// views
	private final android.widget.RelativeLayout mboundView0;

	public ItemRecommendFacadeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ItemRecommendFacadeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (com.aldevio.poisonnovel.view.CircleImageView) bindings[1]
			, (android.widget.TextView) bindings[2]
			);
		this.mUserfaceImg.setTag(null);
		this.mUsernameTv.setTag(null);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x10 is in both masks used by executeBindings (0x17 and 0x19), so the next pass
				// updates the avatar and the name.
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
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// 91 is the binding id of the "item" variable
		if (91 == variableId) {
			setItem((RecommendUserVM) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(RecommendUserVM Item) {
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
					return onChangeItem((RecommendUserVM) object, fieldId);
		}
		return false;
	}
	// fieldId 0 means the whole object changed; the others are binding ids of its properties
	private boolean onChangeItem(RecommendUserVM Item, int fieldId) {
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
		else if (fieldId == 245) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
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
			// Clearing inside the lock means changes during the pass re-dirty the binding rather
			// than being dropped.
			mDirtyFlags = 0;
		}
		java.lang.String itemUserImg = null;
		android.graphics.drawable.Drawable itemDefaultImg = null;
		com.aldevio.poisonnovel.module.mime.viewModel.RecommendUserVM item = mItem;
		java.lang.String itemUserName = null;

		if ((dirtyFlags & 0x1fL) != 0) {


			if (((dirtyFlags & 0x17L) != 0)) {


					// Both values are read under one mask because a single adapter call below
					// takes the URL and the fallback drawable together.
					if (item != null) {
						// read item.userImg
						itemUserImg = item.getUserImg();
						// read item.defaultImg
						itemDefaultImg = item.getDefaultImg();
					}
			}
			if (((dirtyFlags & 0x19L) != 0)) {


					if (item != null) {
						// read item.userName
						itemUserName = item.getUserName();
					}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x17L) != 0) {

			// Receives the user image URL, the default drawable and a null third argument. With a
			// null item, both image values are null.
			com.aldevio.poisonnovel.common.ui.BindingAdapters.setImage(this.mUserfaceImg, itemUserImg, itemDefaultImg, (java.lang.String) null);
		}
		if ((dirtyFlags & 0x19L) != 0) {

			// Runs for item, userName or invalidate-all changes (0x1 | 0x8 | 0x10).
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mUsernameTv, itemUserName);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L), flag 2 (0x4L): item.userImg / item.defaultImg
        flag 3 (0x8L): item.userName
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
