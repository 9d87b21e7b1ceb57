/*
 * Declares the typed binding for choice_title_item, a layout with no data variables. It only
 * exposes four views as public final fields, filled once by the constructor. Factories without a
 * component argument add DataBindingUtil.getDefaultComponent() and forward to
 * ViewDataBinding.inflateInternal or bind with R.layout.choice_title_item. The concrete subclass
 * built there picks the four views out of its mapped bindings and passes them here.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;

public abstract class ChoiceTitleItemBinding extends android.databinding.ViewDataBinding {
  @NonNull
    public final ImageView ivMore;
  @NonNull
    public final View mLineView;
  @NonNull
    public final TextView tvTimeDown;
  @NonNull
    public final TextView tvTitle;
  /**
   * Arguments arrive in the order ivMore, mLineView, tvTimeDown, tvTitle. The subclass passes
   * slots 2, 1, 4 and 3 to match the ids it registers, so reordering either side swaps views.
   */
  protected ChoiceTitleItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    , @NonNull ImageView ivMore
    , @NonNull View mLineView
    , @NonNull TextView tvTimeDown
    , @NonNull TextView tvTitle
    ) {
    // The subclass passes 0 as the field count, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.mLineView = mLineView;
    this.tvTimeDown = tvTimeDown;
    this.tvTitle = tvTitle;
  }
    @NonNull
    public static ChoiceTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChoiceTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ChoiceTitleItemBinding>inflateInternal(inflater, R.layout.choice_title_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChoiceTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoiceTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, leaving the caller to attach the
        // returned root.
        return android.databinding.ViewDataBinding.<ChoiceTitleItemBinding>inflateInternal(inflater, R.layout.choice_title_item, null, false, bindingComponent);
    }

    @NonNull
    public static ChoiceTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoiceTitleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view inflated from choice_title_item rather than inflating a new one.
        return (ChoiceTitleItemBinding) bind(bindingComponent, view, R.layout.choice_title_item);
    }
}
