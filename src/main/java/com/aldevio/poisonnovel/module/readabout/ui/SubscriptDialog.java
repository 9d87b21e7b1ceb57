/*
 * Shows a bottom-anchored subscription dialog in one of two modes. The five-argument constructor
 * sets up batch mode (SUBCRIPT_MANY) with a discount list and the PageLoader; the three-argument
 * constructor sets single mode (SUBCRIPT_ONE) without them. onCreate inflates the layout, initView
 * shows or hides the batch-only views for the mode, and the window is sized. It then builds the
 * ReadSubcriptCtrl that matches the mode and binds it. notifyData passes on to the controller once
 * one exists.
 */
package com.aldevio.poisonnovel.module.readabout.ui;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.ReadSubcriptDialogBinding;
import com.aldevio.poisonnovel.module.bookcity.dataModel.GoodsEntity;
import com.aldevio.poisonnovel.module.readabout.page.PageLoader;

import java.util.List;
import java.util.Map;

public class SubscriptDialog extends Dialog {

    public static final int SUBCRIPT_ONE = 101;
    public static final int SUBCRIPT_MANY = 102;

    private ReadSubcriptCtrl readSubcriptCtrl;
    private Context mContext;
    private ReadSubcriptDialogBinding dataBinding;
    private List<GoodsEntity> goodsData;
    /**
     * Defaults to batch mode; only the three-argument constructor switches it to single.
     */
    private int type = SUBCRIPT_MANY;
    private List<Map<String, Integer>> discount;
    private PageLoader mPageLoader;
    private boolean firstRecharge;//是否是充值优惠


    public SubscriptDialog(Context context, List<Map<String, Integer>> discount,
                           List<GoodsEntity> goodsData, PageLoader pageLoader, boolean firstRecharge) {
        super(context, R.style.ReadSettingDialog);
        mContext = context;
        this.discount = discount;
        this.goodsData = goodsData;
        mPageLoader = pageLoader;
        this.firstRecharge = firstRecharge;
    }

    /**
     * In single mode discount and mPageLoader stay null, and onCreate passes neither to the
     * controller.
     */
    public SubscriptDialog(Context context, List<GoodsEntity> goodsData, boolean firstRecharge) {
        super(context, R.style.ReadSettingDialog);
        type = SUBCRIPT_ONE;
        mContext = context;
        this.goodsData = goodsData;
        this.firstRecharge = firstRecharge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.read_subcript_dialog, null, false);
        setContentView(dataBinding.getRoot());

        // Must run after dataBinding is assigned above, because initView reads its views.
        initView();

        setUpWindow();
        if (type == SUBCRIPT_ONE) {
            readSubcriptCtrl = new ReadSubcriptCtrl(mContext, dataBinding, goodsData, firstRecharge);
            dataBinding.setViewCtrl(readSubcriptCtrl);
        } else {
            readSubcriptCtrl = new ReadSubcriptCtrl(mContext, dataBinding, discount, goodsData, mPageLoader, firstRecharge);
            dataBinding.setViewCtrl(readSubcriptCtrl);
        }
    }

    private void initView() {
        if (type == SUBCRIPT_ONE) {
            // Single mode hides the four views used only in batch mode; batch mode shows them.
            dataBinding.mChapterFromTv.setVisibility(View.GONE);
            dataBinding.recyclerView.setVisibility(View.GONE);
            dataBinding.mNeedPayTv.setVisibility(View.GONE);
            dataBinding.mBatchSubscibeTv.setVisibility(View.GONE);
        } else {
            dataBinding.mChapterFromTv.setVisibility(View.VISIBLE);
            dataBinding.recyclerView.setVisibility(View.VISIBLE);
            dataBinding.mNeedPayTv.setVisibility(View.VISIBLE);
            dataBinding.mBatchSubscibeTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置 Window 布局
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    /**
     * Does nothing before onCreate has run, since the controller is created there.
     */
    public void notifyData() {
        if (readSubcriptCtrl != null) {
            readSubcriptCtrl.notifyData();
        }
    }
}
