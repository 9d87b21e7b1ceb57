/*
 * Exposes the views of choice_editor_recommend_item: a book cover, a round face image, an editor
 * RelativeLayout and four text views. It also holds one bindable variable, an EditorRecommendVM
 * kept in mItem. Callers inflate or bind through the static methods and then call setItem. The
 * concrete subclass stores the item and refreshes the views from it, and getItem reads it back.
 * The base ViewDataBinding schedules the rebinds for both classes.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.viewModel.EditorRecommendVM;
import com.aldevio.poisonnovel.view.CircleImageView;
import com.aldevio.poisonnovel.view.RecyclerImageView;

public abstract class ChoiceEditorRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerImageView ivBookCover;

  @NonNull
  public final CircleImageView ivFaceImg;

  @NonNull
  public final RelativeLayout rlEditor;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookIntro;

  @NonNull
  public final TextView tvBookName;

  /**
   * Written only by the subclass's setItem. It may be null, in which case every bound text and
   * image receives null.
   */
  @Bindable
  protected EditorRecommendVM mItem;

  /**
   * Views arrive already cast by the subclass, in this parameter order. _localFieldCount reserves
   * observable slots; the subclass asks for one, for the item.
   */
  protected ChoiceEditorRecommendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerImageView ivBookCover, CircleImageView ivFaceImg,
      RelativeLayout rlEditor, TextView tvAuthorName, TextView tvBookDesc, TextView tvBookIntro,
      TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.ivFaceImg = ivFaceImg;
    this.rlEditor = rlEditor;
    this.tvAuthorName = tvAuthorName;
    this.tvBookDesc = tvBookDesc;
    this.tvBookIntro = tvBookIntro;
    this.tvBookName = tvBookName;
  }

  /**
   * Left to the subclass so that setting the item can also register it for change callbacks and
   * schedule a rebind.
   */
  public abstract void setItem(@Nullable EditorRecommendVM Item);

  @Nullable
  public EditorRecommendVM getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. Pass attachToRoot false when the caller adds the view to
   * root itself.
   */
  @NonNull
  public static ChoiceEditorRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceEditorRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoiceEditorRecommendItemBinding>inflateInternal(inflater, R.layout.choice_editor_recommend_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params that a parent would supply are not applied yet.
   */
  @NonNull
  public static ChoiceEditorRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoiceEditorRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoiceEditorRecommendItemBinding>inflateInternal(inflater, R.layout.choice_editor_recommend_item, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from choice_editor_recommend_item.
   */
  public static ChoiceEditorRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoiceEditorRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (ChoiceEditorRecommendItemBinding)bind(component, view, R.layout.choice_editor_recommend_item);
  }
}
