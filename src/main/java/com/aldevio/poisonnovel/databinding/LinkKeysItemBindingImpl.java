/*
 * Holds the link_keys_item views, which have no variables or observables to bind. Its dirty flags
 * only signal that a first pass is pending: invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings clears the flags without touching any view.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;

public class LinkKeysItemBindingImpl extends LinkKeysItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The text view carries no expression, so mapBindings finds it by id and puts it in slot 1 of
    // a two-slot array; the root takes slot 0.
    sViewsWithIds.put(R.id.tv_key_words, 1);
  }

  private long mDirtyFlags = -1;

  @NonNull
  private final LinearLayout mboundView0;

  public LinkKeysItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LinkKeysItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With 0 observable local fields there is nothing for onFieldChange to report, and it returns
    // false.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single bit, so hasPendingBindings stays true until executeBindings runs once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet;
      variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A pass only clears the flags, which is what turns hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
}
