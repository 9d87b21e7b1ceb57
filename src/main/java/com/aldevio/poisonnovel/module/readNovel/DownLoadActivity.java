/*
 * Lets the reader pick chapters of one book in blocks of twenty, buy the unpaid ones and queue the
 * uncached ones for download. The flat chapter list comes from BookRepository at startup;
 * setChapterList and initChapterData split it into groups, and DownAdapter draws those groups with
 * checkboxes. Each checkbox click updates per-group count and price maps plus the shared
 * needPayList. notifyView then totals those maps, applies the server discount tiers and sets the
 * confirm button to buy, download free, or give way to the recharge pager. Confirming pays through
 * payNovel and then hands DownloadEntry objects to DownloadManager, whose watcher callback drives
 * the progress text and resets the state once the queue empties.
 */
package com.aldevio.poisonnovel.module.readNovel;

import com.aldevio.poisonnovel.common.AppConfig;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.download.DownloadConfig;
import com.aldevio.poisonnovel.download.DownloadManager;
import com.aldevio.poisonnovel.download.entities.DownloadEntry;
import com.aldevio.poisonnovel.download.notify.DataWatcher;
import com.aldevio.poisonnovel.eventModel.EventChapterList;
import com.aldevio.poisonnovel.eventModel.EventCutId;
import com.aldevio.poisonnovel.eventModel.MWXPaySuccessEvent;
import com.aldevio.poisonnovel.eventModel.PaySuccessEvent;
import com.aldevio.poisonnovel.module.bookcity.dataModel.GoodsEntity;
import com.aldevio.poisonnovel.module.bookcity.dataModel.GroupEntity;
import com.aldevio.poisonnovel.module.mime.ui.act.BindPhoneNumAct;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterDataRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookVolumeBean;
import com.aldevio.poisonnovel.module.readabout.adapter.NovelRechargeAdapter;
import com.aldevio.poisonnovel.module.readabout.util.BookManager;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.network.api.NovelReadService;
import com.aldevio.poisonnovel.network.api.PayService;
import com.aldevio.poisonnovel.state.LocalitionState;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.NetUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.aldevio.poisonnovel.view.LoadProgressBar;
import com.aldevio.poisonnovel.view.TagLayout;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Hosts the selection list, the discount tags, the recharge pager and the download progress
 * overlay; it also acts as the IRecharge target for the login state's recharge call.
 */
public class DownLoadActivity extends BaseActivity implements View.OnClickListener, ExpandableListView.OnGroupClickListener, ViewPager.OnPageChangeListener, IRecharge {

    private ExpandableListView mDownExLv;
    private TextView mDownIsSelectTv;
    private TextView mDownNeedPayTv;
    private TextView mDownBalanceTv;

    private TextView mDownAffirmTv;
    private LinearLayout mFavorableLayout;
    private TagLayout discountLayout;

    private RelativeLayout mProgerssLayout;
    private TextView mProgerssTv;
    private DecimalFormat df;
    /**
     * Number of entries queued when the download started; it stays fixed as the denominator of the
     * progress percentage while entries drain.
     */
    private int selectSize;

    /**
     * One GroupEntity per block of twenty chapters, holding only the group checkbox state; index i
     * matches index i of mChildChapterList.
     */
    private List<GroupEntity> mChapterGroupList = new ArrayList<>();
    /**
     * Chapter sublists per group: element i holds chapters i*20 up to i*20+19 of mChapterList,
     * sharing the same BookChapterBean objects so checked and paid flags stay in sync.
     */
    private List<List<BookChapterBean>> mChildChapterList = new ArrayList<>();

    private BookMasterBean mStoryVo;

    /**
     * Volume structure indexed by each chapter's groupId and childId; it is filled asynchronously,
     * so it may still be null right after startup.
     */
    private List<BookVolumeBean> mVolumeList;
    private List<BookChapterBean> mChapterList;

    /**
     * Checked chapters that are charged and not yet paid, kept without duplicates; its size picks
     * the discount tier and is subtracted from the selected count to show free chapters.
     */
    private volatile ArrayList<BookChapterBean> needPayList = new ArrayList<>();//需要付费的章节


    /**
     * Number of groups, the ceiling of chapterLength / 20, and the group count the adapter
     * reports.
     */
    private int chapterGroupLength;
    private int chapterLength;
    private DownAdapter adapter;

    /**
     * Total checked chapters, recomputed by setSelectChapterTv from chapterCountMap; zero makes
     * the confirm button ask for a selection.
     */
    private int chapterCount;
    private int needPayPrice;                //原价
    /**
     * Set in setNeedPayTv and compared with goldAmount + giveAmount to decide between buying and
     * recharging.
     */
    private int reallyNeedPay;               //打折的价钱，实际花费
    /**
     * Gold and voucher balances read from the cached UserAccountRec; their sum is what the price
     * is checked against.
     */
    private long goldAmount, giveAmount;
    /**
     * Selection that selectAll applies next; it flips after each call, so true means the next
     * press selects everything.
     */
    private boolean isNotSelect = true;
    /**
     * Group position to number of checked chapters in that group; the values are summed for the
     * selected-count label.
     */
    private HashMap<Integer, Integer> chapterCountMap = new HashMap<>();
    /**
     * Group position to summed price of checked chapters that are charged and unpaid; the values
     * are summed into needPayPrice.
     */
    private HashMap<Integer, Integer> priceCountMap = new HashMap<>();

    //充值布局
    private LinearLayout rechargeLayout;
    private ViewPager rechargeViewPager;
    /**
     * Index of the next goods item while pages are built; initPageLayout advances it across pages
     * and initRechargeView resets it to 0.
     */
    private int count;
    private boolean isFirstRecharge;
    private LinearLayout mRechargeDots;
    private List<View> views;
    private List<GoodsEntity> golds;
    /**
     * Goods item picked by tapping a recharge card; userBindRecharge opens PayPanel with it.
     */
    private GoodsEntity curGoods;
    private File file;
    private DownloadEntry entry;
    /**
     * isCancel is set while a cancel is pending and blocks both progress updates and new confirm
     * clicks; isDownload keeps setAffirmTv from overwriting the cancel label during a download.
     */
    private boolean isCancel, isDownload;

    private PayPanel payPanel;
    private AlertDialogUtils loginDiaLog;//登录Dlg
    private LoadProgressBar mDialogNovel;

    //折扣
    private List<Map<String, Integer>> discountsData;
    /**
     * Chapter thresholds from the discount response in the order received; getDiscount returns an
     * index into this list and into the tag views.
     */
    private List<Integer> discountsKey;
    /**
     * Discount value per threshold, used as a percent multiplier: 90 charges 90% and is shown in
     * the tag as 9.0.
     */
    private List<Integer> discountsValue;
    private DownloadManager mDownloadManager;

    /**
     * Entries queued and not yet reported back by the watcher; while it is non-empty the confirm
     * button cancels instead of buying.
     */
    private ArrayList<DownloadEntry> mDownloadEntries = new ArrayList<>();

    /**
     * Passes the book as a Serializable extra under the key that setUpData and getIntentExtra read
     * back.
     */
    public static void newInstance(Context context, BookMasterBean bookMasterBean) {
        Intent intent = new Intent(context, DownLoadActivity.class);
        intent.putExtra("BookMasterBean", bookMasterBean);
        context.startActivity(intent);
    }

    /**
     * Receives DownloadManager updates only while registered, between onResume and onPause.
     */
    private DataWatcher watcher = new DataWatcher() {

        @Override
        public void notifyUpdate(DownloadEntry entry) {
            // Any cancelled entry drops the whole queue, clears counts and the cancel flag,
            // reloads balances and hides the progress overlay.
            if (entry.getStatus().equals("cancelled")) {
                mDownloadEntries.clear();
                if (mDownloadEntries.isEmpty()) {
                    chapterCount = 0;
                    chapterCountMap.clear();
                    isCancel = false;
                    isDownload = false;
                    initData();
                    adapter.notifyView();
                    mProgerssLayout.setVisibility(View.GONE);
                }
            } else {
                // Other statuses remove the reported entry if it is still queued; progress is
                // finished over queued, e.g. selectSize 8 with 2 left gives 6/8, shown as 75% by
                // the "0%" format.
                int index = mDownloadEntries.indexOf(entry);
                if (index != -1) {
                    mDownloadEntries.remove(index);
                    if (!isCancel) {
                        mProgerssTv.setText(df.format((double) (selectSize - mDownloadEntries.size()) / selectSize));
                    }
                    // When the last entry is reported the download state resets, labels refresh
                    // and a success toast is shown.
                    if (mDownloadEntries.isEmpty()) {
                        isDownload = false;
                        chapterCount = 0;
                        chapterCountMap.clear();
                        initData();
                        adapter.notifyView();
                        mProgerssLayout.setVisibility(View.GONE);
                        ToastUtil.toast("章节缓存成功");
                    }
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MWXPaySuccessEvent event) {
        // A WeChat payment success makes the open pay panel refresh its gold count.
        payPanel.getNewGoldNumber(0);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(PaySuccessEvent event) {
        // Another payment success reloads the goods list so the first-recharge badges are current.
        requestRecharge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventCutId event) {
        // Re-reads balances, refreshes every total and label, and reloads the goods list.
        initData();
        adapter.notifyView();
        requestRecharge();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setUpData() {
        // Points DownloadConfig's download directory at this book's cache folder from BookManager
        // before any entry is queued.
        setContentView(R.layout.activity_download);
        mDownloadManager = DownloadManager.getInstance(this);
        mStoryVo = (BookMasterBean) getIntent().getSerializableExtra("BookMasterBean");
        DownloadConfig.getConfig().setDownloadDir(BookManager.getBookCacheFile(mStoryVo.getId()));
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // Back and right title buttons share onClick, which tells them apart by view id.
        mBackImg.setOnClickListener(this);
        mRightTv.setOnClickListener(this);
    }

    @Override
    protected void initialize() {
        // getIntentExtra runs first because setChapterList sizes groups from mChapterList; the
        // recharge and discount requests are only enqueued, so their callbacks touch views after
        // initView has found them.
        getIntentExtra();
        requestRecharge();
        initView();
        requestFavorable();
        setChapterList();
        initChapterData();
        initAdapter();
        // Built once here; userTourRecharge only shows it.
        loginDiaLog = new AlertDialogUtils(DownLoadActivity.this, "为了防止您的火星币丢失,请先登录之后再进行充值操作", "我知道了");

    }

    /**
     * The volume list arrives later from an io-thread load delivered on the main thread, while the
     * chapter list below is read synchronously so grouping can start at once.
     */
    private void getIntentExtra() {
        mStoryVo = (BookMasterBean) getIntent().getSerializableExtra("BookMasterBean");
        BookRepository.getInstance().getBookVolumeInRx(mStoryVo.getId())
                .subscribeOn(Schedulers.io())//IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())//主线程显示数据
                .subscribe(new Consumer<BookChapterDataRec>() {
                    @Override
                    public void accept(BookChapterDataRec bookChapterDataRec) throws Exception {
                        mVolumeList = bookChapterDataRec.getVolumeList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable.getMessage());
                    }
                });
        mChapterList = BookRepository.getInstance().getBookChapterList(mStoryVo.getId());
    }


    private void initView() {
        mDownExLv = (ExpandableListView) findViewById(R.id.mDownExLv);
        mFavorableLayout = (LinearLayout) findViewById(R.id.mFavorableLayout);

        rechargeLayout = (LinearLayout) findViewById(R.id.rechargeLayout);
        rechargeViewPager = (ViewPager) findViewById(R.id.rechargeViewPager);

        mDownIsSelectTv = (TextView) findViewById(R.id.mDownIsSelectTv);
        mDownNeedPayTv = (TextView) findViewById(R.id.mDownNeedPayTv);
        mDownBalanceTv = (TextView) findViewById(R.id.mDownBalanceTv);
        mDownAffirmTv = (TextView) findViewById(R.id.mDownAffirmTv);

        mRechargeDots = (LinearLayout) findViewById(R.id.mRechargeDots);

        mProgerssLayout = (RelativeLayout) findViewById(R.id.mProgerssLayout);
        mProgerssTv = (TextView) findViewById(R.id.mProgerssTv);

        // Needs the text views found above; at this point counts and prices are still zero.
        initData();

        mDownExLv.setOnGroupClickListener(this);

        mDownAffirmTv.setOnClickListener(this);

    }

    /**
     * Loads discount tiers; the body is read without a null check.
     */
    private void requestFavorable() {
        MNClient.getService(PayService.class).getDiscounts().enqueue(new RequestCallBack<HttpResultListData<Map<String, Integer>>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<Map<String, Integer>>> call, Response<HttpResultListData<Map<String, Integer>>> response) {
                initFavorableLayout(response.body().getData());
            }
        });
    }

    /**
     * Each map may hold several entries; each key is a chapter threshold parsed as an int, e.g.
     * key "10" with value 90 stores threshold 10, multiplier 90 and the tag "10章9.0折".
     */
    private void initFavorableLayout(List<Map<String, Integer>> Discounts) {
        List<String> discounts = new ArrayList<>();
        discountsKey = new ArrayList<>();
        discountsValue = new ArrayList<>();
        discountsData = Discounts;
        for (int i = 0; i < discountsData.size(); i++) {
            for (Map.Entry<String, Integer> entry : discountsData.get(i).entrySet()) {
                discountsKey.add(Integer.parseInt(entry.getKey()));
                discountsValue.add(entry.getValue());
                discounts.add(entry.getKey() + "章" + entry.getValue() * 0.1 + "折");
            }
        }

        TagLayoutUtils tagLayoutUtils = new TagLayoutUtils(this, null);
        // The tag layout is taken as the second child of mFavorableLayout; tags are added in
        // discountsKey order, which the tier index in setSelectChapterTv relies on.
        discountLayout = (TagLayout) mFavorableLayout.getChildAt(1);
        for (String discount : discounts) {
            if (!TextUtils.isEmpty(discount))
                tagLayoutUtils.addToTagLayout2(discount, R.color.text_black, R.drawable.shape_discounts, discountLayout, 9);
        }

    }


    /**
     * Balances update only when an account is cached; otherwise the previous values are shown.
     */
    private void initData() {
        if (SharedInfo.getInstance().getEntity(UserAccountRec.class) != null) {
            goldAmount = SharedInfo.getInstance().getEntity(UserAccountRec.class).getAvailableGold();
            giveAmount = SharedInfo.getInstance().getEntity(UserAccountRec.class).getVoucher();
        }

        int balanceLength = String.valueOf(goldAmount).length();
        String moneyText = getString(R.string.account_balance, goldAmount, giveAmount);
        SpannableString span = new SpannableString(moneyText);
        // The fixed span offsets, 5 to 8 plus the gold digit count and 11 plus that count to the
        // end, follow the layout of the account_balance text; changing that resource means
        // changing them.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moneycolor)), 5, 8 + balanceLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moneycolor)), 11 + balanceLength, moneyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mDownBalanceTv.setText(span);

        // Shows the last computed count and original price, both zero before any selection.
        mDownIsSelectTv.setText(getString(R.string.select_chapter_count, "" + chapterCount));

        String needText = getString(R.string.need_pay, "" + needPayPrice);
        SpannableString span1 = new SpannableString(needText);
        span1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moneycolor)), 4, needText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mDownNeedPayTv.setText(span1);


    }


    /**
     * Ceiling division into groups of twenty: 45 chapters give 2 + 1 = 3 groups, 40 give 2, 0 give
     * none.
     */
    private void setChapterList() {
        chapterLength = mChapterList.size();

        if (chapterLength % 20 == 0) {
            chapterGroupLength = (chapterLength / 20);
        } else {
            chapterGroupLength = (chapterLength / 20) + 1;
        }

        for (int i = 0; i < chapterGroupLength; i++) {
            // Appends, so the group list only matches chapterGroupLength when this runs once.
            mChapterGroupList.add(new GroupEntity());
        }

    }

    /**
     * Rebuilds the sublists from mChapterList; the group count is not recomputed here and comes
     * from setChapterList.
     */
    private void initChapterData() {
        mChildChapterList.clear();
        if (chapterGroupLength == 1) {
            // With a single group the flat list itself becomes that group, not a copy.
            mChildChapterList.add(mChapterList);
        } else {
            for (int i = 0; i < chapterGroupLength; i++) {

                List<BookChapterBean> childList = new ArrayList<>();
                if (chapterLength % 20 == 0) {
                    for (int j = 0; j < 20; j++) {
                        childList.add(mChapterList.get(i * 20 + j));
                    }
                } else if (i != chapterGroupLength - 1) {
                    for (int j = 0; j < 20; j++) {
                        childList.add(mChapterList.get(i * 20 + j));
                    }
                } else {
                    for (int j = 0; j < chapterLength % 20; j++) {
                        childList.add(mChapterList.get(i * 20 + j));
                    }
                }
                mChildChapterList.add(childList);
            }
        }

    }

    private void initAdapter() {
        File file = BookManager.getBookCacheFile(mStoryVo.getId());
        // Treats the book as fully downloaded when the cache folder holds as many files as there
        // are chapters.
        if (file != null && file.listFiles() != null && file.listFiles().length == mChapterList.size()) {
            mDownAffirmTv.setText("已全部下载");
        } else {
            mDownAffirmTv.setText(getString(R.string.please_select_a_download_section));
        }
        adapter = new DownAdapter();
        mDownExLv.setAdapter(adapter);

    }

    /**
     * Requests goods for the "ANDROID" platform and stores the first-recharge flag before the
     * cards are built, because initPageLayout reads it.
     */
    private void requestRecharge() {
        MNClient.getService(NovelReadService.class).getRechargeInfo("ANDROID").enqueue(new RequestCallBack<HttpResultListData<GoodsEntity>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<GoodsEntity>> call, Response<HttpResultListData<GoodsEntity>> response) {
                isFirstRecharge = response.body().isFirstRecharge();
                getGoodsList(response.body().getData());
            }
        });
    }

    private void getGoodsList(List<GoodsEntity> data) {
        golds = data;
        initRechargeView();
    }


    /*充值*/
    private void initRechargeView() {
        views = new ArrayList<>();
        count = 0;
        int size;
        if (golds.size() % 2 == 0) {
            size = golds.size() / 2;
        } else {
            size = golds.size() / 2 + 1;
        }
        for (int i = 0; i < size; i++) {
            LinearLayout layout = new LinearLayout(this);
            initPageLayout(layout);
            views.add(layout);
        }
        // Re-adds the pager at position 2 with height screen width / 3 minus 20dp, matching the
        // card height set in initPageLayout.
        rechargeLayout.removeView(rechargeViewPager);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NovelApp.width / 3 - AndroidUtils.dp2px(this, 20));
        rechargeLayout.addView(rechargeViewPager, 2, params1);
        rechargeViewPager.setAdapter(new NovelRechargeAdapter(views));
        rechargeViewPager.addOnPageChangeListener(this);
        setDots(size);
    }

    /**
     * One dot per page; every dot but the first shrinks to half scale so page 0 starts marked.
     */
    private void setDots(int size) {
        mRechargeDots.removeAllViews();
        if (0 == size) {
            return;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = AndroidUtils.dp2px(this, 5);
        for (int i = 0; i < size; i++) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(R.drawable.selector_hot_child_dot_n);
            mRechargeDots.addView(iv, params);
            iv.setEnabled(true);
            if (0 != i) {
                iv.animate().scaleX(0.5f);
                iv.animate().scaleY(0.5f);
            }
        }

    }

    /**
     * Adds up to two cards and stops once count reaches the goods size, so the last page may hold
     * one card.
     */
    private void initPageLayout(LinearLayout layout) {

        for (int i = 0; i < 2; i++) {
            if (count == golds.size()) {
                return;
            }
            View view = LayoutInflater.from(this).inflate(R.layout.item_recharge, layout, false);
            RelativeLayout rlyt = (RelativeLayout) view.findViewById(R.id.mRechargeRlyt);
            TextView goldTv = (TextView) view.findViewById(R.id.mGoldTv);
            TextView moneyTv = (TextView) view.findViewById(R.id.mMoneyTv);
            ImageView isFirstRechargeImg = (ImageView) view.findViewById(R.id.mIsFirstRechargeImg);
            RelativeLayout presentLayout = (RelativeLayout) view.findViewById(R.id.present_layout);

            //赠送
            TextView present = (TextView) view.findViewById(R.id.mPresentTv);
            goldTv.setText(golds.get(count).getName());

            if (isFirstRecharge) {
                isFirstRechargeImg.setVisibility(View.VISIBLE);
            } else {
                isFirstRechargeImg.setVisibility(View.GONE);

            }

            DecimalFormat df = new DecimalFormat("#.##");
            // The price is divided by 100 and formatted with up to two decimals, e.g. 650 shows as
            // ￥6.5; the size span starts at index 1 so only the number is enlarged.
            String str = "￥" + df.format(golds.get(count).getRmbPrice() / 100f);
            SpannableString strSpan = new SpannableString(str);
            strSpan.setSpan(new RelativeSizeSpan(1.2f), 1, str.length(), 0);
            moneyTv.setText(strSpan);

            if (!TextUtils.isEmpty(golds.get(count).getDescn())) {
                present.setText(golds.get(count).getDescn());
            } else {
                presentLayout.setVisibility(View.GONE);
            }

            // The goods index is stored as the card's view id so the click handler can map back,
            // e.g. the third card has id 2 and picks golds.get(2).
            rlyt.setId(count);

            rlyt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    curGoods = golds.get(id);
                    // Passes this activity as IRecharge to the current login state's recharge
                    // method.
                    LocalitionState.getInstance().getmState().recharge(DownLoadActivity.this);
                }
            });

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = NovelApp.width / 2 - AndroidUtils.dp2px(this, 10);
            params.height = NovelApp.width / 3 - AndroidUtils.dp2px(this, 20);
            params.leftMargin = AndroidUtils.dp2px(this, 5);
            params.rightMargin = AndroidUtils.dp2px(this, 5);

            layout.addView(view, params);
            count++;
        }
    }


    /**
     * Reloads the book directory from the server; used after a payment fails.
     */
    private void requestChapterList() {
        MNClient.getService(NovelDetailService.class).getDirectoryData(mStoryVo.getId()).enqueue(new RequestCallBack<HttpResult<BookChapterDataRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<BookChapterDataRec>> call, Response<HttpResult<BookChapterDataRec>> response) {
                getChapterListData(response.body().getData());
            }
        });
    }

    /**
     * Replaces both lists with server data and merges them with NovelChapterUtil.add before
     * regrouping.
     */
    private void getChapterListData(BookChapterDataRec data) {
        mVolumeList = data.getVolumeList();
        mChapterList = data.getChapterList();
        mVolumeList = NovelChapterUtil.add(mVolumeList, mChapterList);
        initChapterData();
        // With the flag forced false, selectAll clears every selection and leaves the next press
        // selecting all.
        isNotSelect = false;
        selectAll();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void userBindRecharge() {
        // A bind status of "0" sends the user to phone binding; otherwise the pay panel opens for
        // the tapped goods.
        if (UserLogicUtil.getIsBindPhone().toString().equals("0")) {

            BindPhoneNumAct.newInstance(this, BindPhoneNumAct.class);

        } else {
            payPanel = new PayPanel(this, curGoods);
            payPanel.show();

        }

    }

    @Override
    public void userTourRecharge() {
        loginDiaLog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registers the watcher on each resume; onPause removes it, so updates that arrive while
        // paused are not seen here.
        if (mDownloadManager == null) {
            mDownloadManager = DownloadManager.getInstance(this);
        }
        mDownloadManager.addObserver(watcher);
    }

    @Override
    public void onPause() {
        super.onPause();
        mDownloadManager.removeObserver(watcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id._back:
                finish();
                break;
            case R.id._right:
                // Shows the loading dialog and runs selectAll 400ms later; selectAll dismisses
                // that dialog.
                NetworkUtil.showNovelDialog(this, false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectAll();
                    }
                }, 400);
                break;
            default:
                // The default branch handles the confirm button; offline clicks only show a toast.
                if (!NetUtils.isConnected()) {

                    ToastUtil.toast("似乎已断开与互联网的连接");

                    return;
                }
                // Clicks are ignored while a cancel is pending; an empty queue starts purchase and
                // download, otherwise the click cancels.
                if (!isCancel) {
                    if (mDownloadEntries == null || mDownloadEntries.isEmpty()) {
                        addToBookShelf();
                        payChapterAndDownload();
                    } else {
                        cancelDownload();
                    }
                }
                break;
        }
    }

    /**
     * Adds the book to the shelf when it is missing or not marked on shelf.
     */
    private void addToBookShelf() {
        BookMasterBean bookMasterBean = BookRepository.getInstance().getBookMasterBean(mStoryVo.getId());
        if (bookMasterBean == null || !bookMasterBean.getOnShelf()) {
            new AddToBookShelf(this, mStoryVo).toAddBook();
        }
    }

    /*全选*/
    private void selectAll() {
        // The title text names the action the next press will undo: after selecting all it reads
        // "取消".
        if (isNotSelect) {
            mRightTv.setText("取消");
        } else {
            mRightTv.setText("全选");
        }

        for (int i = 0; i < mChapterGroupList.size(); i++) {
            mChapterGroupList.get(i).isChecked = isNotSelect;
            adapter.groupSelect(i, isNotSelect);
        }
        adapter.notifyView();
        isNotSelect = !isNotSelect;

        NetworkUtil.dismissNovel();
    }


    /*选择下载*/
    private void downLoadSelect() {
        isCancel = false;
        isDownload = true;
        for (int i = 0; i < chapterLength; i++) {
            if (mChapterList.get(i).isChecked()) {

                file = BookManager.getBookFile(mStoryVo.getId(), mChapterList.get(i).getName());
                if (file.length() == 0) {
                    // The chapter id in the content URL identifies the chapter, and the URL
                    // doubles as the entry id.
                    String url = AppConfig.server("https://api.novel.example/") + "m1/storyChapter/content?chapterId=" + mChapterList.get(i).getId();
                    entry = new DownloadEntry();
                    entry.setUrl(url);
                    entry.setId(url);
                    entry.setName(mChapterList.get(i).getName());
                    mDownloadEntries.add(entry);
                }
            }
        }
        // If every checked chapter is already saved, nothing is queued and no progress overlay
        // appears.
        if (!mDownloadEntries.isEmpty()) {
            mDownloadManager.addAll(mDownloadEntries);
            //下载监听
            initProgressView();
        }
    }

    /**
     * Fixes selectSize at the queued count; the "0%" format multiplies by 100 when showing the
     * ratio.
     */
    private void initProgressView() {
        mProgerssLayout.setVisibility(View.VISIBLE);
        df = new DecimalFormat("0%");
        selectSize = mDownloadEntries.size();
        mProgerssTv.setText("0%");
        mDownAffirmTv.setText("取消下载");
    }


    /**
     * With unpaid chapters selected and gold plus vouchers below the discounted price, the
     * recharge pager replaces the button; otherwise it pays and then downloads, and with no unpaid
     * chapters it downloads directly.
     */
    private void payChapterAndDownload() {
        if (!needPayList.isEmpty()) {
            if (goldAmount + giveAmount < reallyNeedPay) {
                rechargeLayout.setVisibility(View.VISIBLE);
                mDownAffirmTv.setVisibility(View.GONE);
            } else {
                payChpater(needPayList);
            }
        } else {
            downLoadSelect();
        }
    }


    /**
     * isCancel suppresses progress text until the watcher sees a cancelled status; forcing the
     * flag false makes selectAll clear all selections.
     */
    private void cancelDownload() {
        isCancel = true;
        mDownloadManager.cancelAll(mDownloadEntries);
        isNotSelect = false;
        selectAll();
    }

    /**
     * A bind status of "0" sends the user to phone binding; otherwise the recharge screen opens
     * with its title and source label.
     */
    private void initRechargeFragment() {

        if (UserLogicUtil.getIsBindPhone().toString().equals("0")) {

            BindPhoneNumAct.newInstance(mContext, BindPhoneNumAct.class);

        } else {

            RechargeAct.newInstance(this, "充值", "小说详情页-批量购买");
        }
    }


    private void payChpater(final List<BookChapterBean> chapterList) {

        // Joins chapter ids with commas and no trailing separator, e.g. ids a, b, c give "a,b,c".
        StringBuilder chapterIdList = new StringBuilder();
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < chapterList.size(); i++) {
            idList.add(chapterList.get(i).getId());
        }

        for (int i = 0; i < idList.size(); i++) {
            if (i == idList.size() - 1) {
                chapterIdList.append(idList.get(i));
            } else {
                chapterIdList.append(idList.get(i))
                        .append(",");
            }
        }

        Call<HttpResult<UserAccountRec>> call = MNClient.getService(NovelReadService.class).payNovel(chapterIdList.toString());
        // The loading dialog is tied to this call.
        NetworkUtil.showNovelDialog(this, call);
        call.enqueue(new RequestCallBack<HttpResult<UserAccountRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UserAccountRec>> call, Response<HttpResult<UserAccountRec>> response) {
                // Marks every bought chapter paid in both the flat list and the volume structure,
                // using groupId and childId as volume and chapter indices.
                for (int i = 0; i < needPayList.size(); i++) {
                    int index = mChapterList.indexOf(needPayList.get(i));
                    if (index != -1) {
                        long groupId = mChapterList.get(index).getGroupId();
                        long childId = mChapterList.get(index).getChildId();
                        mVolumeList.get((int) groupId).getBookChapterList().get((int) childId).setPayed(true);
                        mChapterList.get(index).setPayed(true);
                    }
                }
                // With the purchased set emptied and price totals cleared, later recounts start
                // from zero.
                needPayList.clear();
                priceCountMap.clear();
                EventChapterList eventChapterList = new EventChapterList();
                eventChapterList.id = mStoryVo.getId() + "";
                eventChapterList.chapterList = mChapterList;
                eventChapterList.volumeList = mVolumeList;
                // Publishes the updated lists for this book id on the event bus, then refreshes
                // the account and starts downloading.
                EventBus.getDefault().post(eventChapterList);
                getUserAccount();
                downLoadSelect();
            }

            @Override
            public void onFailure(Call<HttpResult<UserAccountRec>> call, Throwable t) {
                super.onFailure(call, t);
                // On any failure the directory is reloaded from the server, which also clears the
                // selection.
                requestChapterList();
            }

            @Override
            public void onFailed(Call<HttpResult<UserAccountRec>> call, Response<HttpResult<UserAccountRec>> response) {
                super.onFailed(call, response);
                requestChapterList();
            }
        });
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (null != mRechargeDots && mRechargeDots.getChildCount() > 0) {
            // The modulo keeps the index inside the dot count; the selected dot grows to full
            // scale and the rest shrink to half.
            int index = position % mRechargeDots.getChildCount();
            for (int i = 0; i < mRechargeDots.getChildCount(); i++) {
                if (i == index) {
                    mRechargeDots.getChildAt(i).animate().scaleX(1);
                    mRechargeDots.getChildAt(i).animate().scaleY(1);
                } else {
                    mRechargeDots.getChildAt(i).animate().scaleX(0.5f);
                    mRechargeDots.getChildAt(i).animate().scaleY(0.5f);
                }

            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Reads straight from the activity's lists, so getGroup and getChild return null and ids are
     * 0; selection changes flow through groupSelect or childSelect and then notifyView.
     */
    class DownAdapter extends BaseExpandableListAdapter implements IDownAction {

        @Override
        public int getGroupCount() {
            return chapterGroupLength;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Size of the group's sublist; the last group may hold fewer than twenty.
            return mChildChapterList.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return null;
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupHolder holder;
            if (null == convertView) {
                holder = new GroupHolder();
                convertView = LayoutInflater.from(DownLoadActivity.this).inflate(R.layout.item_download_group, parent, false);

                holder.mDownChapterGroupTitleTv = (TextView) convertView.findViewById(R.id.mDownChapterGroupTitleTv);
                holder.mDownSelectGroupChcBx = (CheckBox) convertView.findViewById(R.id.mDownSelectGroupChcBx);
                holder.mDownIsLoadGroupTv = (TextView) convertView.findViewById(R.id.mDownIsLoadGroupTv);

                convertView.setTag(holder);
            } else {
                holder = (GroupHolder) convertView.getTag();
            }

            if (groupPosition == chapterGroupLength - 1) {
                // Titles show the chapter range: with 45 chapters group 0 shows 1 to 20 and the
                // last group shows 41 to 45.
                holder.mDownChapterGroupTitleTv.setText(getString(R.string.chapter_group_title, String.valueOf(groupPosition * 20 + 1), chapterLength + ""));
            } else {
                holder.mDownChapterGroupTitleTv.setText(getString(R.string.chapter_group_title, String.valueOf(groupPosition * 20 + 1), String.valueOf((groupPosition + 1) * 20)));
            }

            ((View) holder.mDownSelectGroupChcBx.getParent()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    v.findViewById(R.id.mDownSelectGroupChcBx).performClick();
                }
            });

            holder.mDownSelectGroupChcBx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Toggles the group flag and applies it to every uncached chapter in the
                    // group.
                    mChapterGroupList.get(groupPosition).isChecked = !mChapterGroupList.get(groupPosition).isChecked;
                    boolean isChecked = mChapterGroupList.get(groupPosition).isChecked;

                    groupSelect(groupPosition, isChecked);
                    notifyView();
                }
            });

            // Counts cached chapters until the first uncached one, which shows the checkbox; when
            // every chapter is cached the checkbox is replaced by the downloaded label.
            int num = 0;
            for (int j = 0; j < mChildChapterList.get(groupPosition).size(); j++) {
                BookChapterBean chapterRec = mChildChapterList.get(groupPosition).get(j);
                if (!BookManager.isChapterCached(mStoryVo.getId(), chapterRec.getName())) {
                    holder.mDownIsLoadGroupTv.setVisibility(View.GONE);
                    holder.mDownSelectGroupChcBx.setVisibility(View.VISIBLE);
                    break;
                } else {
                    num = num + 1;
                }
            }

            if (num == mChildChapterList.get(groupPosition).size()) {
                holder.mDownSelectGroupChcBx.setVisibility(View.GONE);
                holder.mDownIsLoadGroupTv.setVisibility(View.VISIBLE);
            } else {
                boolean isChecked = mChapterGroupList.get(groupPosition).isChecked;
                holder.mDownSelectGroupChcBx.setChecked(isChecked);
            }

            return convertView;
        }


        @Override
        public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

            ChildHolder holder;

            if (null == convertView) {
                holder = new ChildHolder();
                convertView = LayoutInflater.from(DownLoadActivity.this).inflate(R.layout.item_download_child, parent, false);

                holder.mDownChapterChildTitleTv = (TextView) convertView.findViewById(R.id.mDownChapterChildTitleTv);
                holder.mDownPayStateTv = (TextView) convertView.findViewById(R.id.mDownPayStateTv);
                holder.mDownIsLoadTv = (TextView) convertView.findViewById(R.id.mDownIsLoadTv);
                holder.mDownSelectChildChcBx = (CheckBox) convertView.findViewById(R.id.mDownSelectChildChcBx);

                convertView.setTag(holder);
            } else {

                holder = (ChildHolder) convertView.getTag();
            }

            final BookChapterBean mChildChapter = mChildChapterList.get(groupPosition).get(childPosition);

            holder.mDownChapterChildTitleTv.setText(mChildChapter.getName());

            int type = mChildChapter.getIsPay();
            boolean isPayed = mChildChapter.getPayed();

            // An isPay of 1 shows the price if unpaid and a paid label if paid; any other value
            // shows as free.
            if (type == 1 && !isPayed) {
                holder.mDownPayStateTv.setText(mChildChapter.getPrice() + "火星币/券");
            } else if (type == 1 && isPayed) {
                holder.mDownPayStateTv.setText("已付费");
            } else {
                holder.mDownPayStateTv.setText("免费");
            }

            // Cached chapters hide their checkbox so they cannot be selected again.
            if (BookManager.isChapterCached(mStoryVo.getId(), mChildChapter.getName())) {
                holder.mDownIsLoadTv.setVisibility(View.VISIBLE);
                holder.mDownSelectChildChcBx.setVisibility(View.GONE);
            } else {
                holder.mDownIsLoadTv.setVisibility(View.GONE);
                holder.mDownSelectChildChcBx.setVisibility(View.VISIBLE);
            }


            boolean isChecked = mChildChapter.isChecked();
            holder.mDownSelectChildChcBx.setChecked(isChecked);

            holder.mDownSelectChildChcBx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the chapter, adjusts its group's totals, then recomputes the group
                    // checkbox from the new count.
                    mChildChapter.setChecked(!mChildChapter.isChecked());

                    boolean isChecked = mChildChapter.isChecked();
                    int num = childSelect(groupPosition, mChildChapter, isChecked);
                    notifyGroup(groupPosition, num);
                    notifyView();
                }
            });


            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }

        /**
         * The group is ticked only when the checked count equals its uncached count, e.g. 20
         * chapters with 5 cached need all 15 others checked.
         */
        public void notifyGroup(int groupPosition, int num) {
            int isCollectNum = 0;
            for (int j = 0; j < mChildChapterList.get(groupPosition).size(); j++) {
                String cName = mChildChapterList.get(groupPosition).get(j).getName();
                if (!BookManager.isChapterCached(mStoryVo.getId(), cName)) {
                    isCollectNum++;
                }
            }
            mChapterGroupList.get(groupPosition).isChecked = isCollectNum == num;

            adapter.notifyDataSetChanged();
        }

        /**
         * Moves the group count by one in either direction, and the group price by the chapter
         * price only for charged, unpaid chapters.
         */
        public int childSelect(int groupPosition, BookChapterBean mChildChapter, boolean isChecked) {
            int chapterCount = 0;
            if (chapterCountMap.containsKey(groupPosition)) {

                chapterCount = chapterCountMap.get(groupPosition);

            } else {
                chapterCountMap.put(groupPosition, 0);
            }

            if (isChecked) {
                chapterCount = chapterCount + 1;
            } else {
                chapterCount = chapterCount - 1;
            }

            int price = 0;

            if (priceCountMap.containsKey(groupPosition)) {
                price = priceCountMap.get(groupPosition);
            } else {
                priceCountMap.put(groupPosition, 0);
            }


            if (mChildChapter.getIsPay() != 0 && !mChildChapter.getPayed()) {
                if (isChecked) {
                    price = (int) (price + mChildChapter.getPrice());
                    // The contains checks keep needPayList free of duplicates and make removal a
                    // no-op when absent.
                    if (!needPayList.contains(mChildChapter))
                        needPayList.add(mChildChapter);

                } else {
                    price = (int) (price - mChildChapter.getPrice());
                    if (needPayList.contains(mChildChapter))
                        needPayList.remove(mChildChapter);
                }
            }

            chapterCountMap.put(groupPosition, chapterCount);
            priceCountMap.put(groupPosition, price);

            return chapterCount;

        }

        /**
         * Recomputes the group's totals from scratch rather than adding to them; cached chapters
         * are left untouched, and unchecking leaves count and price at 0.
         */
        public synchronized void groupSelect(int groupPosition, boolean isChecked) {
            int count = 0;

            int price = 0;

            for (int j = 0; j < mChildChapterList.get(groupPosition).size(); j++) {
                String childTitle = mChildChapterList.get(groupPosition).get(j).getName();

                if (!BookManager.isChapterCached(mStoryVo.getId(), childTitle)) {

                    BookChapterBean mChildChapter = mChildChapterList.get(groupPosition).get(j);

                    mChildChapter.setChecked(isChecked);

                    if (isChecked) {

                        count = count + 1;
                        if (mChildChapter.getIsPay() != 0 && !mChildChapter.getPayed()) {
                            price = (int) (price + mChildChapter.getPrice());

                            if (!needPayList.contains(mChildChapter))
                                needPayList.add(mChildChapter);
                        }

                    } else {

                        if (needPayList.contains(mChildChapter))
                            needPayList.remove(mChildChapter);
                    }
                }

            }
            chapterCountMap.put(groupPosition, count);
            priceCountMap.put(groupPosition, price);

        }

        /**
         * Scans thresholds in stored order, taken as ascending: with 10, 50 and 100 and 30 unpaid
         * chapters it returns 0, with 5 it returns -1, and with 120 it returns 2.
         */
        private int getDiscount() {
            if (discountsKey != null && !discountsKey.isEmpty()) {
                for (int i = 0; i < discountsKey.size(); i++) {
                    if (needPayList.size() == discountsKey.get(i)) {
                        return i;
                    } else if (needPayList.size() < discountsKey.get(i)) {
                        return i - 1;
                    }
                }
                // Reached only when the count is above every threshold, which selects the top
                // tier.
                if (needPayList.size() >= discountsKey.get(discountsKey.size() - 1)) {
                    return discountsKey.size() - 1;
                }
            }
            // No tiers loaded, or too few unpaid chapters, means no discount.
            return -1;
        }

        @Override
        public void setSelectChapterTv() {
            int cCount = 0;

            for (int i = 0; i < getGroupCount(); i++) {

                if (chapterCountMap.containsKey(i)) {
                    cCount = cCount + chapterCountMap.get(i);

                }
            }

            chapterCount = cCount;

            // Free chapters are the selected count minus unpaid ones, e.g. 25 selected with 10
            // unpaid shows 15.
            mDownIsSelectTv.setText("已选:" + chapterCount + "章节" + "(" + (chapterCount - needPayList.size()) + "章无需付费" + ")");

            if (discountLayout != null) {
                if (getDiscount() != -1) {
                    for (int i = 0; i < discountLayout.getChildCount(); i++) {
                        // Highlights only the tag at the tier index; every other tag gets the
                        // plain style.
                        if (i == getDiscount()) {
                            ((TextView) discountLayout.getChildAt(i)).setTextColor(getResources().getColor(R.color.white));
                            ((TextView) discountLayout.getChildAt(i)).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_discounts_red));
                        } else {
                            ((TextView) discountLayout.getChildAt(i)).setTextColor(getResources().getColor(R.color.mSubtitleTextColor));
                            ((TextView) discountLayout.getChildAt(i)).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_discounts));
                        }
                    }
                } else {
                    for (int i = 0; i < discountLayout.getChildCount(); i++) {
                        ((TextView) discountLayout.getChildAt(i)).setTextColor(getResources().getColor(R.color.mSubtitleTextColor));
                        ((TextView) discountLayout.getChildAt(i)).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_discounts));
                    }
                }
            }

        }


        /**
         * Sums group prices into needPayPrice, then derives the charged price from the tier.
         */
        @Override
        public void setNeedPayTv() {

            int needPay = 0;
            for (int i = 0; i < getGroupCount(); i++) {
                if (priceCountMap.containsKey(i)) {
                    needPay = needPay + priceCountMap.get(i);
                }
            }


            needPayPrice = needPay;
            if (getDiscount() != -1) {

                // The value acts as a percent, e.g. tier value 90 on 250 gives round(0.9 * 250) =
                // 225.
                reallyNeedPay = (int) Math.round(discountsValue.get(getDiscount()) * 0.01 * needPayPrice);

                String originalPrice = needPayPrice + "火星币/券";

                String dicountPrice = reallyNeedPay + "火星币/券";

                String nr = "需支付：" + originalPrice + "  " + dicountPrice;

                int length = originalPrice.length();

                SpannableString sb = new SpannableString(nr);
                // The strike-through starts after the 4-character prefix and covers the original
                // price; the color skips the two separating spaces and covers the discounted
                // price.
                sb.setSpan(new StrikethroughSpan(), 4, 4 + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moneycolor)), 6 + length, nr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                mDownNeedPayTv.setText(sb);

            } else {
                // Without a tier the charged price equals the original.
                reallyNeedPay = needPayPrice;
                String needText = getString(R.string.need_pay, needPayPrice + "");
                SpannableString span1 = new SpannableString(needText);
                span1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moneycolor)), 4, needText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mDownNeedPayTv.setText(span1);
            }
        }

        @Override
        public void setAffirmTv() {

            // Skipped during a download so the cancel label set by initProgressView stays.
            if (isDownload)
                return;

            if (chapterCount != 0) {

                if (needPayPrice != 0) {

                    // Re-reads balances so the affordability check uses the latest cached account.
                    if (SharedInfo.getInstance().getEntity(UserAccountRec.class) != null) {
                        goldAmount = SharedInfo.getInstance().getEntity(UserAccountRec.class).getAvailableGold();
                        giveAmount = SharedInfo.getInstance().getEntity(UserAccountRec.class).getVoucher();
                    }


                    // When gold plus vouchers cannot cover the discounted price, the recharge
                    // pager replaces the confirm button.
                    if (goldAmount + giveAmount < reallyNeedPay) {

                        rechargeLayout.setVisibility(View.VISIBLE);
                        mDownAffirmTv.setVisibility(View.GONE);

                    } else {
                        mDownAffirmTv.setText("购买下载");
                        rechargeLayout.setVisibility(View.GONE);
                        mDownAffirmTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A nonzero selection with no price left to pay offers a free download.
                    rechargeLayout.setVisibility(View.GONE);
                    mDownAffirmTv.setVisibility(View.VISIBLE);
                    mDownAffirmTv.setText("免费下载");
                }
            } else {

                rechargeLayout.setVisibility(View.GONE);
                mDownAffirmTv.setVisibility(View.VISIBLE);
                mDownAffirmTv.setText("请选择下载章节");

            }
        }

        /**
         * Order matters: setAffirmTv reads chapterCount, needPayPrice and reallyNeedPay, which the
         * two calls before it compute.
         */
        private void notifyView() {

            adapter.notifyDataSetChanged();
            setSelectChapterTv();
            setNeedPayTv();
            setAffirmTv();

        }
    }

    /**
     * Returning false lets the list expand and collapse groups as usual.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return false;
    }

    /**
     * View holders stored in the row's tag so recycled rows skip the view lookups.
     */
    static class GroupHolder {
        TextView mDownChapterGroupTitleTv, mDownIsLoadGroupTv;
        CheckBox mDownSelectGroupChcBx;
    }

    static class ChildHolder {
        TextView mDownChapterChildTitleTv, mDownPayStateTv, mDownIsLoadTv;
        CheckBox mDownSelectChildChcBx;
    }
}
