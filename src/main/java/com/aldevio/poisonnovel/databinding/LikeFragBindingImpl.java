/*
 * Keeps the placeholder view of the like_frag layout in step with a LikeCtrl. Dirty bit 0x1 marks
 * a change to the registered placeholderState, 0x2 a call to setViewCtrl and 0x4 a call to
 * invalidateAll. executeBindings takes a snapshot of the bits and clears them. It then
 * re-registers the current controller's placeholderState as observable field 0, reads its value
 * and reload listener, and passes both to BindingAdapters.placeholderConfig.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BindingAdapters;
import com.aldevio.poisonnovel.module.mime.viewCtrl.LikeCtrl;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LikeFragBindingImpl extends LikeFragBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The refresh layout and recycler view carry no expressions, so mapBindings finds them by id
    // and puts them in slots 2 and 3; slots 0 and 1 hold the root and the placeholder.
    sViewsWithIds.put(R.id.smart_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  /**
   * Every bit is set at the start, so the binding reports pending work from construction.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final PlaceholderLayout mboundView1;

  public LikeFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LikeFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[3]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (PlaceholderLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Queues the first bind; without a controller, that pass passes state 0 and a null listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    if (248 == variableId) {
      setViewCtrl((LikeCtrl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewCtrl(@Nullable LikeCtrl ViewCtrl) {
    this.mViewCtrl = ViewCtrl;
    synchronized(this) {
      // The bit is raised and a rebind requested even when the same controller is set again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(248);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewCtrlPlaceholderState((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewCtrlPlaceholderState(ObservableInt ViewCtrlPlaceholderState, int fieldId) {
    // fieldId 0 is the whole-value change an ObservableInt reports; other ids are ignored and
    // return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      // Copying and then clearing under the lock keeps changes made during binding for the next
      // pass.
      mDirtyFlags = 0;
    }
    PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
    ObservableInt viewCtrlPlaceholderState = null;
    int viewCtrlPlaceholderStateInt = 0;
    LikeCtrl viewCtrl = mViewCtrl;

    // Every bit falls inside 0x7, so each pass re-reads the controller. Example: setViewCtrl(null)
    // sets 0x2, both locals stay null, registration 0 is dropped and placeholderConfig receives 0
    // and null.
    if ((dirtyFlags & 0x7L) != 0) {



            if (viewCtrl != null) {
                // read viewCtrl.placeholderListener
                viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                // read viewCtrl.placeholderState
                viewCtrlPlaceholderState = viewCtrl.placeholderState;
            }
        updateRegistration(0, viewCtrlPlaceholderState);


        if (viewCtrlPlaceholderState != null) {
            // read viewCtrl.placeholderState.get()
            viewCtrlPlaceholderStateInt = viewCtrlPlaceholderState.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        BindingAdapters.placeholderConfig(this.mboundView1, viewCtrlPlaceholderStateInt, viewCtrlPlaceholderListener);
    }
  }
}
