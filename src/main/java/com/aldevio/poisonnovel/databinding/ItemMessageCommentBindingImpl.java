/*
 * Binds one comment-message list row to a MsgLikeVM. setItem registers the item for change notices
 * and marks it dirty. Property-change callbacks set one dirty bit per property, and
 * executeBindings later pushes only the values whose bits are set into the text views, the two
 * image views and the visibility of storyRL. All dirty state lives in mDirtyFlags, which is read
 * and written under this object's lock.
 */
package com.aldevio.poisonnovel.databinding;

import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.mime.viewModel.MsgLikeVM;

public class ItemMessageCommentBindingImpl extends ItemMessageCommentBinding  {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps the ids of views that carry no bound value to their slots in the bindings array. Slots
	 * 0 to 7 are absent because they hold the eight views the bindings write to, found by tag
	 * instead.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.reHead, 8);
		sViewsWithIds.put(R.id.mCommentUsernameTv, 9);
		sViewsWithIds.put(R.id.mReplyTv, 10);
		sViewsWithIds.put(R.id.mCommentMeTv, 11);
		sViewsWithIds.put(R.id.mTitleRL, 12);
		sViewsWithIds.put(R.id.mTitleIconImg, 13);
		sViewsWithIds.put(R.id.mTitleTv, 14);
		sViewsWithIds.put(R.id.replyRL, 15);
		sViewsWithIds.put(R.id.mMainContentTv, 16);
		sViewsWithIds.put(R.id.mCommentContentTv, 17);
		sViewsWithIds.put(R.id.mCoverRlyt, 18);
		sViewsWithIds.put(R.id.mDefaultCoverImg, 19);
		sViewsWithIds.put(R.id.mDefaultNameTv, 20);
		sViewsWithIds.put(R.id.mDefaultAuthorTv, 21);
		sViewsWithIds.put(R.id.mNovelIsDownRlyt, 22);
		sViewsWithIds.put(R.id.mCommentType, 23);
		sViewsWithIds.put(R.id.mCommentDeleteImg, 24);
	}

	public ItemMessageCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the view tree and fills a 25-slot array, one slot for each index 0 to
		// 24. The count must exceed the highest index used, which is 24 here.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
	}
	private ItemMessageCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observed local fields: only slot 0, the item registered in
		// setItem, is watched.
		super(bindingComponent, root, 1
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[17]
			, (android.widget.ImageView) bindings[24]
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[23]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[9]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.RelativeLayout) bindings[18]
			, (android.widget.TextView) bindings[21]
			, (android.widget.ImageView) bindings[19]
			, (android.widget.TextView) bindings[20]
			, (android.widget.TextView) bindings[16]
			, (android.widget.TextView) bindings[4]
			, (android.widget.RelativeLayout) bindings[22]
			, (android.widget.TextView) bindings[10]
			, (android.widget.ImageView) bindings[13]
			, (android.widget.RelativeLayout) bindings[12]
			, (android.widget.TextView) bindings[14]
			, (android.widget.RelativeLayout) bindings[8]
			, (android.widget.RelativeLayout) bindings[15]
			, (android.widget.RelativeLayout) bindings[2]
			);
		// Clears the tags on the eight bound views. setRootTag then links the root to this
		// binding, and invalidateAll schedules the first full bind.
		this.mActorTv.setTag(null);
		this.mBriefTv.setTag(null);
		this.mCommentLlyt.setTag(null);
		this.mCommentTimeTv.setTag(null);
		this.mCommentUserfaceImg.setTag(null);
		this.mCoverImg.setTag(null);
		this.mNameTv.setTag(null);
		this.storyRL.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, leaving only the invalidate-all bit 0x100. Every mask
				// tested in executeBindings contains 0x100 (for example 0x121 for the author
				// text), so all seven view updates run on the next pass.
				mDirtyFlags = 0x100L;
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
			setItem((MsgLikeVM) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(MsgLikeVM Item) {
		// Moves slot-0 observation onto the new item, so later property changes on it arrive in
		// onFieldChange with localFieldId 0.
		updateRegistration(0, Item);
		this.mItem = Item;
		synchronized(this) {
			// Bit 0x1 is part of every mask in executeBindings, so any new item refreshes every
			// bound view. With a null item, all texts become null and storyRL becomes GONE because
			// itemShowBook stays false.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(91);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
			switch (localFieldId) {
				case 0 :
					return onChangeItem((MsgLikeVM) object, fieldId);
		}
		return false;
	}
	// fieldId 0 means the whole object changed; the others are binding ids of its properties
	private boolean onChangeItem(MsgLikeVM Item, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 54) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 173) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == 217) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		else if (fieldId == 220) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		else if (fieldId == 214) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		else if (fieldId == 221) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		else if (fieldId == 227) {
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
			// Snapshots and clears the flags under the lock. A change arriving mid-pass then sets
			// fresh bits and causes another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String itemStoryType = null;
		java.lang.String itemTime = null;
		java.lang.String itemFacePic = null;
		java.lang.String itemStoryName = null;
		java.lang.String itemStoryCover = null;
		boolean itemShowBook = false;
		java.lang.String itemStoryAuthor = null;
		com.aldevio.poisonnovel.module.mime.viewModel.MsgLikeVM item = mItem;

		int storyRLViewGONE = 0;
		// 0x1ff is the union of all nine flag bits, so nothing is read from the item when no bit
		// is set.
		if ((dirtyFlags & 0x1ffL) != 0) {


			// 0x105 covers item, showBook and invalidate-all, the only changes that can alter
			// storyRL's visibility.
			if (((dirtyFlags & 0x105L) != 0)) {
					if (item != null) {
						// read item.showBook
						itemShowBook = item.isShowBook();
					}
				if((dirtyFlags & 0x105L) != 0) {
					if(itemShowBook) {
							dirtyFlags |= 0x400L;
					}
					else {
							dirtyFlags |= 0x200L;
					}
				}


					// read item.showBook ? View.VISIBLE : View.GONE
					storyRLViewGONE = ((itemShowBook) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			}
			if (((dirtyFlags & 0x141L) != 0)) {


					if (item != null) {
						// read item.storyType
						itemStoryType = item.getStoryType();
					}
			}
			if (((dirtyFlags & 0x181L) != 0)) {


					if (item != null) {
						// read item.time
						itemTime = item.getTime();
					}
			}
			if (((dirtyFlags & 0x103L) != 0)) {


					if (item != null) {
						// read item.facePic
						itemFacePic = item.getFacePic();
					}
			}
			if (((dirtyFlags & 0x111L) != 0)) {


					if (item != null) {
						// read item.storyName
						itemStoryName = item.getStoryName();
					}
			}
			if (((dirtyFlags & 0x109L) != 0)) {


					if (item != null) {
						// read item.storyCover
						itemStoryCover = item.getStoryCover();
					}
			}
			if (((dirtyFlags & 0x121L) != 0)) {


					if (item != null) {
						// read item.storyAuthor
						itemStoryAuthor = item.getStoryAuthor();
					}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x121L) != 0) {

			// Runs when the item, its author property or invalidate-all is dirty (0x1 | 0x20 |
			// 0x100).
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mActorTv, itemStoryAuthor);
		}
		if ((dirtyFlags & 0x141L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.mBriefTv, itemStoryType);
		}
		if ((dirtyFlags & 0x181L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.mCommentTimeTv, itemTime);
		}
		if ((dirtyFlags & 0x103L) != 0) {

			android.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mCommentUserfaceImg, itemFacePic);
		}
		if ((dirtyFlags & 0x109L) != 0) {

			android.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mCoverImg, itemStoryCover);
		}
		if ((dirtyFlags & 0x111L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.mNameTv, itemStoryName);
		}
		if ((dirtyFlags & 0x105L) != 0) {

			// Uses the value computed under the same 0x105 mask above, so storyRLViewGONE is never
			// applied unset.
			this.storyRL.setVisibility(storyRLViewGONE);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.facePic
        flag 2 (0x4L): item.showBook
        flag 3 (0x8L): item.storyCover
        flag 4 (0x10L): item.storyName
        flag 5 (0x20L): item.storyAuthor
        flag 6 (0x40L): item.storyType
        flag 7 (0x80L): item.time
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
