/*
 * Holds typed references to the views of the reader screen layout (activity_reader) and provides
 * the static ways to create them. The abstract class only stores the view references passed to its
 * protected constructor. A subclass supplies those references once the data binding library has
 * walked the inflated view tree. Callers either inflate the layout through one of the inflate
 * overloads, all of which end in ViewDataBinding.inflateInternal with the same layout resource, or
 * attach to an already inflated view through bind. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.aldevio.poisonnovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.readabout.page.PageView;
import com.aldevio.poisonnovel.view.NoDoubleClickTextView;
import com.aldevio.poisonnovel.view.fastScrollBar.QuickScroll;

/**
 * Every view field is final and NonNull, so each is assigned exactly once in the constructor.
 * Adding a view to the layout means adding a field, a constructor parameter and an assignment, all
 * in the same order as the subclass passes its arguments.
 */
public abstract class ActivityReaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView More;

  @NonNull
  public final TextView Title;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgChange;

  @NonNull
  public final ImageView imgTitlePage;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivListen;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final LinearLayout llPayRoot;

  @NonNull
  public final NoDoubleClickTextView mAutoPayTv;

  @NonNull
  public final SeekBar mChapterSeekBar;

  @NonNull
  public final ImageButton mLeftTitleImgBtn;

  @NonNull
  public final ImageButton mPlanBackImgBtn;

  @NonNull
  public final LinearLayout mPlanLayout;

  @NonNull
  public final TextView mPopCommentTv;

  @NonNull
  public final TextView mPopRewardTv;

  @NonNull
  public final PageView mPvPage;

  @NonNull
  public final TextView mTvPageTip;

  @NonNull
  public final RelativeLayout novelTitlePage;

  @NonNull
  public final QuickScroll quickBar;

  @NonNull
  public final RelativeLayout readBottomMenu;

  @NonNull
  public final ExpandableListView readLvCategory;

  /**
   * In the ActivityReaderBindingImpl subclass this DrawerLayout is the root view of the layout,
   * taken from slot 0 of the mapped bindings.
   */
  @NonNull
  public final DrawerLayout readSlide;

  @NonNull
  public final AppBarLayout readTopMenu;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final NoDoubleClickTextView tvBathPay;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvHuoxing;

  @NonNull
  public final TextView tvNextChapter;

  @NonNull
  public final TextView tvNightMode;

  @NonNull
  public final TextView tvPreChapter;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final NoDoubleClickTextView tvSubscribe;

  @NonNull
  public final TextView tvTitlePageName;

  @NonNull
  public final TextView tvTitlePagePeople;

  @NonNull
  public final TextView tvTitlePageStatu;

  @NonNull
  public final TextView tvTitlePageTap;

  /**
   * The subclass passes its arguments positionally, so they must follow this parameter order
   * exactly. Many parameters share a type (TextView, ImageView, LinearLayout), so two swapped
   * arguments still compile and would attach a field to the wrong view. _localFieldCount is the
   * number of observable fields the subclass tracks, and the reader subclass passes 0.
   */
  protected ActivityReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView More, TextView Title, ImageView back, ImageView imgChange, ImageView imgTitlePage,
      ImageView ivDownload, ImageView ivGuide, ImageView ivListen, LinearLayout llChapter,
      LinearLayout llPayRoot, NoDoubleClickTextView mAutoPayTv, SeekBar mChapterSeekBar,
      ImageButton mLeftTitleImgBtn, ImageButton mPlanBackImgBtn, LinearLayout mPlanLayout,
      TextView mPopCommentTv, TextView mPopRewardTv, PageView mPvPage, TextView mTvPageTip,
      RelativeLayout novelTitlePage, QuickScroll quickBar, RelativeLayout readBottomMenu,
      ExpandableListView readLvCategory, DrawerLayout readSlide, AppBarLayout readTopMenu,
      TextView tvAccount, NoDoubleClickTextView tvBathPay, TextView tvCategory,
      TextView tvHuoxing, TextView tvNextChapter, TextView tvNightMode, TextView tvPreChapter,
      TextView tvSetting, NoDoubleClickTextView tvSubscribe, TextView tvTitlePageName,
      TextView tvTitlePagePeople, TextView tvTitlePageStatu, TextView tvTitlePageTap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.More = More;
    this.Title = Title;
    this.back = back;
    this.imgChange = imgChange;
    this.imgTitlePage = imgTitlePage;
    this.ivDownload = ivDownload;
    this.ivGuide = ivGuide;
    this.ivListen = ivListen;
    this.llChapter = llChapter;
    this.llPayRoot = llPayRoot;
    this.mAutoPayTv = mAutoPayTv;
    this.mChapterSeekBar = mChapterSeekBar;
    this.mLeftTitleImgBtn = mLeftTitleImgBtn;
    this.mPlanBackImgBtn = mPlanBackImgBtn;
    this.mPlanLayout = mPlanLayout;
    this.mPopCommentTv = mPopCommentTv;
    this.mPopRewardTv = mPopRewardTv;
    this.mPvPage = mPvPage;
    this.mTvPageTip = mTvPageTip;
    this.novelTitlePage = novelTitlePage;
    this.quickBar = quickBar;
    this.readBottomMenu = readBottomMenu;
    this.readLvCategory = readLvCategory;
    this.readSlide = readSlide;
    this.readTopMenu = readTopMenu;
    this.tvAccount = tvAccount;
    this.tvBathPay = tvBathPay;
    this.tvCategory = tvCategory;
    this.tvHuoxing = tvHuoxing;
    this.tvNextChapter = tvNextChapter;
    this.tvNightMode = tvNightMode;
    this.tvPreChapter = tvPreChapter;
    this.tvSetting = tvSetting;
    this.tvSubscribe = tvSubscribe;
    this.tvTitlePageName = tvTitlePageName;
    this.tvTitlePagePeople = tvTitlePagePeople;
    this.tvTitlePageStatu = tvTitlePageStatu;
    this.tvTitlePageTap = tvTitlePageTap;
  }

  /**
   * When attachToRoot is false the parent only supplies layout parameters and the new root is not
   * added to it, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_reader resource and creates the binding for it through
    // the given component. The type argument fixes the returned binding type.
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_reader. The binding is chosen by layout
   * id, so a view from another layout will not yield this type.
   */
  public static ActivityReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen for R.layout.activity_reader. The cast only
    // succeeds when that lookup produces this class or a subclass.
    return (ActivityReaderBinding)bind(component, view, R.layout.activity_reader);
  }
}
