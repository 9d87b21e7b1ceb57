/*
 * Implements a binding with no variables for the lucky-draw item. mapBindings locates seven views
 * by id plus the root FrameLayout in slot 0, and the constructor passes them up. Dirty state only
 * ever holds the invalidate-all bit 0x1, which executeBindings clears without touching any view.
 */
package com.aldevio.poisonnovel.databinding;

import android.view.View;

import com.aldevio.poisonnovel.R;

public class ItemSignInLuckyDrawBindingImpl extends ItemSignInLuckyDrawBinding  {

	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * All seven non-root views are found by id, since none carries a bound value. The root takes
	 * slot 0, giving the 8-slot array.
	 */
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.mViewLucky, 1);
		sViewsWithIds.put(R.id.mBigRed, 2);
		sViewsWithIds.put(R.id.mLuckyNum, 3);
		sViewsWithIds.put(R.id.mTextArchTip, 4);
		sViewsWithIds.put(R.id.mTipText, 5);
		sViewsWithIds.put(R.id.mImgSee, 6);
		sViewsWithIds.put(R.id.load_img, 7);
	}
	// views
	private final android.widget.FrameLayout mboundView0;

	public ItemSignInLuckyDrawBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private ItemSignInLuckyDrawBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 observed local fields, so onFieldChange is never needed to mark anything dirty.
		super(bindingComponent, root, 0
			, (android.widget.ProgressBar) bindings[7]
			, (android.widget.FrameLayout) bindings[2]
			, (android.widget.FrameLayout) bindings[6]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[5]
			, (android.widget.LinearLayout) bindings[1]
			);
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The single flag bit means only that a pass is pending; hasPendingBindings
				// reports it until executeBindings clears it.
				mDirtyFlags = 0x1L;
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
		// Returns true for any id and ignores the value, because this layout declares no variables
		// to store.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// the layout has no bound values; only clear the dirty state
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
