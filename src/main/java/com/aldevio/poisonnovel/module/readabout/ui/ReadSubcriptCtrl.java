/*
 * Drives the reader's subscription dialog. It shows the user's gold and voucher balance, a row of
 * discount tiers for subscribing to the next paid chapters, and a paged grid of recharge packages.
 * The batch constructor turns each tier into a GoodsVM. Picking a tier runs discountChapter, which
 * sums the prices of the next unbought chapters from the PageLoader's current chapter, applies the
 * tier's percent, and stores the payable total and the chapter ids. When gold plus vouchers cover
 * that total, the subscribe button posts a BatchSubcriptEvent with the ids; otherwise recharge
 * pages of two packages each are built with a dot indicator, and a tapped package opens a
 * PayPanel. notifyData re-reads the account and repeats the balance text, the affordability check
 * and the tier selection.
 */
package com.aldevio.poisonnovel.module.readabout.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.ReadSubcriptDialogBinding;
import com.aldevio.poisonnovel.eventModel.BatchSubcriptEvent;
import com.aldevio.poisonnovel.module.bookcity.dataModel.GoodsEntity;
import com.aldevio.poisonnovel.module.mime.adapter.GridDividerItemDecoration;
import com.aldevio.poisonnovel.module.readNovel.PayPanel;
import com.aldevio.poisonnovel.module.readabout.adapter.DiscountAdapter;
import com.aldevio.poisonnovel.module.readabout.adapter.NovelRechargeAdapter;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.GoodsVM;
import com.aldevio.poisonnovel.module.readabout.page.PageLoader;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.ScreenUtils;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.orhanobut.logger.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReadSubcriptCtrl extends BaseViewCtrl<ReadSubcriptDialogBinding> {


    /**
     * Recharge packages; when null or empty, no recharge pages are built.
     */
    private List<GoodsEntity> goodsData;
    private PageLoader mPageLoader;
    private DiscountAdapter adapter;
    /**
     * Discounted total from the last discountChapter call, compared against gold plus vouchers.
     */
    private int needPayPrice;
    /**
     * Discount tiers, each a map whose key is a chapter count as a decimal string and whose value
     * is a percent, such as {"10": 90}; only the batch constructor sets it.
     */
    private List<Map<String, Integer>> discount;



    private List<View> views;
    private boolean firstRecharge;
    /**
     * Comma-separated ids of the chapters chosen by the last discountChapter call; the subscribe
     * click reads this field at tap time, so it sends the latest selection.
     */
    private String cids;
    /**
     * Running index into goodsData while pages are filled; initPageLayout advances it across
     * successive pages and initRechargeView resets it afterwards.
     */
    private int pageCount;

    /**
     * Recharge-only mode: no discount tiers or page loader are set, and the recharge area is shown
     * straight away together with the balance.
     */
    public ReadSubcriptCtrl(Context mContext, ReadSubcriptDialogBinding mDataBinding, List<GoodsEntity> goodsData, boolean firstRecharge) {
        this.mContext = mContext;
        this.mDataBinding = mDataBinding;
        this.goodsData = goodsData;
        this.firstRecharge=firstRecharge;
        mDataBinding.rechargeLayout.setVisibility(View.VISIBLE);
        initUserCount();
        initRechargeView();
    }


    /***批量订阅构造方法
     * @param mContext
     * @param mDataBinding
     * @param goodsData
     * @param mPageLoader
     */
    public ReadSubcriptCtrl(Context mContext,
                            ReadSubcriptDialogBinding mDataBinding,
                            List<Map<String, Integer>> discount,
                            List<GoodsEntity> goodsData,
                            PageLoader mPageLoader,
                            boolean firstRecharge) {
        this.mContext = mContext;
        this.mDataBinding = mDataBinding;
        this.goodsData = goodsData;
        this.discount = discount;
        this.mPageLoader = mPageLoader;
        this.firstRecharge=firstRecharge;
        adapter = new DiscountAdapter(mContext);
        // One grid column per tier, so all tiers sit on a single row.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, discount.size()));
        mDataBinding.recyclerView.setAdapter(adapter);
        mDataBinding.recyclerView.addItemDecoration(new GridDividerItemDecoration(ScreenUtils.dpToPx(10), Color.WHITE));
        // Tapping a tier recomputes the price and chapter ids from that tier's chapter count and
        // percent.
        adapter.setListener(new DiscountAdapter.OnitemClickListener() {
            @Override
            public void clickItem(long discount_id, long discount) {
                discountChapter(discount_id, discount);
            }
        });
        // Selects the first tier and prices it, which also chooses between the subscribe button
        // and the recharge area; the discount list must be non-empty.
        initAdapter(discount);
        // Names the current chapter, where the counting of chapters to buy starts.
        String chapterFrom = "从" + mPageLoader.getChapterCategory().get(mPageLoader.getChapterPos()).getName() + "开始订阅（已订阅章节不扣费）";
        mDataBinding.mChapterFromTv.setText(chapterFrom);
        initUserCount();
    }

    /**
     * Falls back to zero gold and zero vouchers when no account is stored.
     */
    private void initUserCount() {
        UserAccountRec accountRec = UserLogicUtil.getUserAccount();
        long availableGold = 0;
        long voucher = 0;
        if (accountRec != null) {
            availableGold = UserLogicUtil.getUserAccount().getAvailableGold();
            voucher = UserLogicUtil.getUserAccount().getVoucher();
        }
        //账户余额
        int length = String.valueOf(availableGold).length();
        String text = mContext.getString(R.string.account_balance, availableGold, voucher);
        SpannableString spannableString = new SpannableString(text);
        // The span offsets are fixed positions in the formatted account_balance string, shifted by
        // the digit count of the gold value, so changing that string's wording means changing
        // these numbers too.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.moneycolor)), 5, length + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.moneycolor)), length + 11, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mDataBinding.mBalanceTv.setText(spannableString);
    }

    /**
     * Turns each tier map into a GoodsVM, marks only the first as selected, publishes the list and
     * prices the first tier; an empty list fails at get(0).
     */
    private void initAdapter(List<Map<String, Integer>> discount) {

        List<GoodsVM> discountList = new ArrayList<>();
        for (int i = 0; i < discount.size(); i++) {
            Map<String, Integer> map = discount.get(i);
            GoodsVM goodsVM = new GoodsVM();
            // With the expected single entry per map, id becomes the chapter count and discount
            // the percent; if a map has several entries, the last one iterated wins.
            for (String key : map.keySet()) {
                goodsVM.setId(Integer.valueOf(key));
                goodsVM.setSelected(i == 0 ? true : false);
                goodsVM.setDiscount(map.get(key));
            }
            discountList.add(goodsVM);
        }
        adapter.setListData(discountList);
        discountChapter(discountList.get(0).getId(), discountList.get(0).getDiscount());
    }


    /**
     * Walks the catalogue from the current chapter, taking only chapters with isPay 1 that are not
     * yet payed, until discount_id of them are taken or the catalogue ends; free or already bought
     * chapters are passed over without counting.
     */
    private void discountChapter(long discount_id, long discount) {
        List<BookChapterBean> catalogs = mPageLoader.getChapterCategory();
        long payPrice = 0;
        StringBuilder builder = new StringBuilder();
        long discountId=discount_id;//订阅章节数量
        int position = mPageLoader.getChapterPos();
        for (int i = position; i < catalogs.size(); i++) {
            BookChapterBean chapterInfo = catalogs.get(i);
            if (discountId <= 0) {
                break;
            }
            if ((chapterInfo.getIsPay() == 1) && !chapterInfo.getPayed()) {
                payPrice += chapterInfo.getPrice();
                discountId--;
                // A comma follows each id except the one that brings the count to zero, giving ids
                // such as 101,102,103.
                if (discountId == 0) {
                    builder.append(chapterInfo.getId());
                } else {
                    builder.append(chapterInfo.getId()+ ",");
                }
            }
        }
        Logger.e("付费ids：" + builder.toString());
        cids=builder.toString();
        // discount is a percent: a price of 300 at 80 gives round(80 * 300 * 0.01) = 240.
        needPayPrice = (int) Math.round(discount * payPrice * 0.01);
        String price = payPrice + "火星币/券";
        String price1 = needPayPrice + "火星币/券";
        String totalPrice = "需支付：" + price + "  " + price1;
        int priceLength = price.length();
        SpannableString spannableString = new SpannableString(totalPrice);
        // "需支付：" is four characters, so 4..4+priceLength strikes through the original price, the
        // two spaces are skipped, and the discounted price is coloured from priceLength+6. For
        // "300火星币/券" (8 chars), 4..12 is struck through and everything from 14 is coloured.
        spannableString.setSpan(new StrikethroughSpan(), 4, priceLength + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.moneycolor)), priceLength + 6, totalPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mDataBinding.mNeedPayTv.setText(spannableString);
        long availableGold = 0;
        long voucher = 0;
        if (UserLogicUtil.getUserAccount() != null) {
            availableGold = UserLogicUtil.getUserAccount().getAvailableGold();
            voucher = UserLogicUtil.getUserAccount().getVoucher();
        }
        // Gold and vouchers are pooled against the discounted price; if they fall short, the
        // subscribe button is hidden and recharge packages are offered instead.
        if ((availableGold + voucher) < needPayPrice) {
            mDataBinding.mBatchSubscibeTv.setVisibility(View.GONE);
            mDataBinding.rechargeLayout.setVisibility(View.VISIBLE);
            initRechargeView();
        } else {
            mDataBinding.rechargeLayout.setVisibility(View.GONE);
            mDataBinding.mBatchSubscibeTv.setVisibility(View.VISIBLE);
            mDataBinding.mBatchSubscibeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new BatchSubcriptEvent(cids));
                }
            });

        }
    }

    /**
     * Returns early when there are no packages, leaving any existing pager as it is.
     */
    private void initRechargeView() {
        if (goodsData == null || goodsData.size() == 0) {
            return;
        }
        views = new ArrayList<>();
        int count;
        // Two packages per page, rounded up: 5 packages make 3 pages holding 2, 2 and 1.
        if (goodsData.size() % 2 == 0) {
            count = goodsData.size() / 2;
        } else {
            count = (goodsData.size() / 2) + 1;
        }
        for (int i = 0; i < count; i++) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            initPageLayout(linearLayout);
            views.add(linearLayout);
        }
        // Reset after the loop, which leaves it at goodsData.size(), so the next rebuild starts
        // again at the first package.
        pageCount = 0;
        // The pager is removed and re-added at child index 2 with an explicit height, the same
        // width / 3 minus 20dp that initPageLayout gives each card.
        mDataBinding.rechargeLayout.removeView(mDataBinding.rechargeViewPager);
        int height = NovelApp.width / 3 - AndroidUtils.dp2px(mContext, 20);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        mDataBinding.rechargeLayout.addView(mDataBinding.rechargeViewPager, 2, params);
        NovelRechargeAdapter novelRechargeAdapter = new NovelRechargeAdapter(views);
        mDataBinding.rechargeViewPager.setAdapter(novelRechargeAdapter);
        mDataBinding.rechargeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mDataBinding.mRechargeDots != null && mDataBinding.mRechargeDots.getChildCount() > 0) {
                    // There is one dot per page, so the modulo keeps the index in range and
                    // otherwise equals the page position; the selected dot scales to full size and
                    // the rest to half.
                    int index = position % mDataBinding.mRechargeDots.getChildCount();
                    int childCount = mDataBinding.mRechargeDots.getChildCount();
                    for (int i1 = 0; i1 < childCount; i1++) {
                        if (i1 == index) {
                            mDataBinding.mRechargeDots.getChildAt(i1).animate().scaleX(1f);
                            mDataBinding.mRechargeDots.getChildAt(i1).animate().scaleY(1f);
                            continue;
                        }
                        mDataBinding.mRechargeDots.getChildAt(i1).animate().scaleX(0.5f);
                        mDataBinding.mRechargeDots.getChildAt(i1).animate().scaleY(0.5f);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        setDots(count);
    }


    /**
     * Rebuilds the indicator with one dot per page; the first dot starts at full scale and the
     * others at half, matching page 0 being shown.
     */
    private void setDots(int size) {
        mDataBinding.mRechargeDots.removeAllViews();
        if (size == 0) {
            return;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = AndroidUtils.dp2px(mContext, 5);
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(R.drawable.selector_hot_child_dot_n);
            mDataBinding.mRechargeDots.addView(imageView, params);
            imageView.setEnabled(true);
            if (i != 0) {
                imageView.animate().scaleX(0.5f);
                imageView.animate().scaleY(0.5f);
            }
        }
    }

    /**
     * Adds up to two package cards to one page, stopping once pageCount reaches the package count,
     * so the final page may hold a single card.
     */
    private void initPageLayout(LinearLayout linearLayout) {
        for (int j = 0; j < 2; j++) {
            if (pageCount == goodsData.size()) {
                break;
            }

            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_recharge, linearLayout, false);

            RelativeLayout rechargeRlyt = inflate.findViewById(R.id.mRechargeRlyt);
            TextView goldTv = inflate.findViewById(R.id.mGoldTv);
            TextView moneyTv = inflate.findViewById(R.id.mMoneyTv);
            ImageView firstRechargeImg = inflate.findViewById(R.id.mIsFirstRechargeImg);
            RelativeLayout presentLayout = inflate.findViewById(R.id.present_layout);
            TextView presentTv = inflate.findViewById(R.id.mPresentTv);
            TextView presentLogoTv = inflate.findViewById(R.id.mPresentLogoTv);
            goldTv.setText(goodsData.get(pageCount).getName());//火星币
            firstRechargeImg.setVisibility(firstRecharge ? View.VISIBLE : View.GONE);
            // rmbPrice is divided by 100 and shown with at most two decimals: 1250 becomes ￥12.5
            // and 600 becomes ￥6.
            String money = "￥" + new DecimalFormat("#.##").format((float) goodsData.get(pageCount).getRmbPrice() / 100);
            SpannableString spannableString = new SpannableString(money);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
            // The span starts at 1, so only the digits are enlarged and the currency sign is not.
            spannableString.setSpan(sizeSpan, 1, money.length(), 0);
            moneyTv.setText(spannableString);
            if (!TextUtils.isEmpty(goodsData.get(pageCount).getDescn())) {
                presentTv.setText(goodsData.get(pageCount).getDescn());
                presentLogoTv.setVisibility(View.VISIBLE);
            } else {
                presentLayout.setVisibility(View.GONE);
            }
            // The goods index is stored as the view id, which the click handler reads back to open
            // a PayPanel for that package.
            rechargeRlyt.setId(pageCount);
            rechargeRlyt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = view.getId();
                    new PayPanel(mContext, goodsData.get(id)).show();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each card takes half of NovelApp.width less 10dp, and the 5dp left and right margins
            // fill that gap, so two cards fit per page.
            params.width = NovelApp.width / 2 - AndroidUtils.dp2px(mContext, 10);
            params.height = NovelApp.width / 3 - AndroidUtils.dp2px(mContext, 20);
            params.leftMargin = AndroidUtils.dp2px(mContext, 5);
            params.rightMargin = AndroidUtils.dp2px(mContext, 5);
            linearLayout.addView(inflate, params);
            pageCount++;
        }
    }

    /**
     * Refreshes the balance text, then repeats the affordability check against the last
     * needPayPrice.
     */
    public void notifyData() {
        initUserCount();
        long availableGold = 0;
        long voucher = 0;
        if (UserLogicUtil.getUserAccount() != null) {
            availableGold = UserLogicUtil.getUserAccount().getAvailableGold();
            voucher = UserLogicUtil.getUserAccount().getVoucher();
        }
        if ((availableGold + voucher ) < needPayPrice) {
            mDataBinding.mBatchSubscibeTv.setVisibility(View.GONE);
            mDataBinding.rechargeLayout.setVisibility(View.VISIBLE);
            // Cards rebuilt from here on hide the first-recharge badge.
            firstRecharge=false;
            initRechargeView();
        } else {
            mDataBinding.rechargeLayout.setVisibility(View.GONE);
            mDataBinding.mBatchSubscibeTv.setVisibility(View.VISIBLE);

        }
        // Resets the selection to the first tier and reprices it; discountChapter then sets the
        // button and recharge visibility again for that tier's price.
        initAdapter(discount);
    }


}
