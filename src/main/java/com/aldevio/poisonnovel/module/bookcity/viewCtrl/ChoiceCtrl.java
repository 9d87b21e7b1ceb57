/*
 * Builds the featured page of the book city screen as one RecyclerView whose sections are separate
 * vlayout sub-adapters, appended to a shared list in the order their responses arrive along a
 * strictly sequential request chain. Construction installs the banner adapter, replays four
 * sections from the local JSON cache, then starts the chain: banners, notices, main
 * recommendation, main push, limited free, custom modules, new books, editor pick, ranking,
 * authors, reader picks, similar books, three type sections and finally the sublist, which marks
 * the chain complete. In every chain step each success, failed and failure callback moves on to
 * the next step, and most successes first store their data as JSON under a tag. Pull-to-refresh
 * tears down and rebuilds the list. Click listeners route taps to activities, to tab-change
 * events, or to a reader flow that fetches a book's directory before opening it.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.databinding.ChoiceFragBinding;
import com.aldevio.poisonnovel.db.DBManager;
import com.aldevio.poisonnovel.eventModel.ChangeBookCityTabEvent;
import com.aldevio.poisonnovel.eventModel.ChangeTabBackgroundEvent;
import com.aldevio.poisonnovel.module.bookcity.adapter.ChoiceEditorRecommendAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.ChoiceGreateAuthorAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.ChoiceLinearListAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.ChoiceMainRecommendAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.ChoiceRankAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.ChoiceRankTitleAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.ChoiceReaderRecommendAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.ChoiceSublistParentAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.ChoiceThreeGridAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.TitleAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.TopBannerAdapter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceCustomModelRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceFreeLimitRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceMainPushRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceNewBookRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceReaderRecommendRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceRelationRecommendRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceSublistRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceTypeDataRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceTypeListRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.EditorRecommendRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.GreateAuthorRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.RankDetailRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.RankListRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.SelectTagRec;
import com.aldevio.poisonnovel.module.bookcity.ui.act.AllMovingAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.BookLibraryAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.ChoiceFreeAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.EditorRecommendAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.FamousAuthorPageListActivity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.LeaderboardAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NewAndEndBookActivity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.ReaderRecommendListAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.SubListDetailAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.SubjectListAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.TypeListAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.BannerVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceMainRecommendVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceRankTitleVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceReaderRecommendVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.EditorRecommendVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.GreateAuthorVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.MainRecommendVM;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.mime.ui.act.FeedbackAct;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterDataRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookRecordBean;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.module.splash.dataModel.BannerRec;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.aldevio.poisonnovel.network.api.CommonService;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.state.TouristState;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.ParseUtils;
import com.aldevio.poisonnovel.util.PermissionsUtil;
import com.aldevio.poisonnovel.util.ReaderUtil;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UMStaticUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.sharedPreferences.SharedPreferencesUtils;
import com.aldevio.poisonnovel.view.MarqueeView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the section list plus the few section adapters that must be updated in place rather than
 * appended again. typeNMaleEntity and recommendEntity are filled by side requests that run beside
 * the chain, and are only read later by click handlers.
 */
public class ChoiceCtrl extends BaseViewCtrl {
    private ChoiceFragBinding mDataBinding;
    private Context mContext;
    private TopBannerAdapter bannerAdapter;
    private DelegateAdapter delegateAdapter;
    /**
     * Shared by the DelegateAdapter and by the scroll listener, which asks it for the first
     * visible position.
     */
    private final VirtualLayoutManager layoutManager;
    /**
     * Kept so a later response updates this grid in place instead of adding a second grid after
     * the one restored from cache.
     */
    private ChoiceThreeGridAdapter mainPushAdapter;//主打推荐
    private TitleAdapter mainPushTitleAdapter;
    /**
     * Kept together with freetitleAdapter so the countdown's dismiss callback can remove both the
     * header and its grid.
     */
    private ChoiceThreeGridAdapter freeGrideAdapter;//限时免费
    private TitleAdapter freetitleAdapter;
    /**
     * The order of this list is the on-screen order of sections; each convert method appends to it
     * and then hands the whole list to delegateAdapter.setAdapters.
     */
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private ChoiceMainRecommendAdapter mainRecommendAdapter;
    private ChoiceRankAdapter choiceRankAdapter;
    /**
     * Set only by getTagList's success; passed unchanged to NewAndEndBookActivity from banner,
     * navigation and recommendation clicks.
     */
    private SelectTagRec typeNMaleEntity;
    /**
     * Set only by getRecommendData's success; passed along with typeNMaleEntity whenever the
     * completed-books or new-books list is opened.
     */
    private ArrayList<ChoiceMainPushRec> recommendEntity;
    /**
     * Used only to turn response data back into JSON before it is stored under a cache tag.
     */
    private Gson gson = new Gson();
    /**
     * The most recent ranking detail request, overwritten by each call to getRankDetailData, so a
     * tab switch can cancel whichever detail call is still in flight.
     */
    private Call<HttpResult<CommentRec<RankDetailRec>>> rankDetailListData;
    /**
     * Replaced with a fresh map on each new-book click before being handed to
     * UMStaticUtil.onEvent.
     */
    private HashMap<String, String> map;
    /**
     * Running sum of vertical scroll deltas; scrolling down 30 then 20 and back up 10 leaves it at
     * 40.
     */
    private int top;
    /**
     * Receives taps on the banner row: banner images plus the navigation buttons for moving
     * notices, library, ranking, free, completed and new books.
     */
    private TopBannerAdapter.OnTopClickListener bannerListener = new TopBannerAdapter.OnTopClickListener() {
        @Override
        public void clickBanner(BannerVM data) {
            // goType picks the destination; values with no case do nothing, but the tracking call
            // after the switch still runs.
            int type = data.getGoType();
            // Never reassigned, so it only serves as the empty fallback label for tracking when
            // the banner has no target name.
            String title = "";
            switch (type) {
                case 0:
                    // Tourists and logged-out users are both sent to login instead of the web
                    // page.
                    if (UserLogicUtil.getLoginState() instanceof TouristState || !UserLogicUtil.isLogin()) {
                        LoginAct.newInstance(mContext);
                    } else {
                        WebviewAct.newInstance(mContext, data.getLinkUrl(), TextUtils.isEmpty(data.getTitle()) ? "活动" : data.getTitle());
                    }
                    break;
                case 1:
                    // 小说
                    NovelDetailsAct.newInstance(mContext, data.getTargetId() + "", "书城-精选-banner");
                    break;
                case 2:
                    // 专题
                    if (!TextUtils.isEmpty(data.getTargetId() + "") && data.getTargetId() > 0) {
                        String sublistName = !TextUtils.isEmpty(data.getTitle()) ? data.getTitle() : "专题";
                        SubListDetailAct.newInstance(mContext, data.getTargetId() + "", sublistName);
                    }
                    break;
                case 6:
                    //充值新人模块
                    RechargeAct.newInstance(mContext, "充值", "书城-精选-banner");
                    break;
                case 11:
                    //  完结
                    NewAndEndBookActivity.newIntance(mContext, null, typeNMaleEntity, recommendEntity, 2);
                    break;
                case 12:
                    //  新书
                    NewAndEndBookActivity.newIntance(mContext, null, typeNMaleEntity, recommendEntity, 4);
                    break;
                case 14:
                    // Tab indexes 1, 2 and 3 are the same events the "more" buttons of the three
                    // type sections post for what 0, 1 and 2.
                    EventBus.getDefault().post(new ChangeBookCityTabEvent(1));
                    break;
                case 15:
                    EventBus.getDefault().post(new ChangeBookCityTabEvent(2));
                    break;
                case 16:
                    EventBus.getDefault().post(new ChangeBookCityTabEvent(3));
                    break;
                case 19:
                    //反馈
                    FeedbackAct.newInstance(mContext, FeedbackAct.class);
                    break;
                default:
                    break;
            }
            // Runs after the switch for every goType, including the default case; banner taps are
            // reported with position 0.
            SensorsDataUtil.trackBannerAndListPage("书城", "精选", "Banner", !TextUtils.isEmpty(data.getTargetName()) ? data.getTargetName() : title, 0);
        }

        @Override
        public void clickMove() {
            AllMovingAct.newInstance(mContext, AllMovingAct.class);
        }

        @Override
        public void clickLibrary() {
            BookLibraryAct.newInstance(mContext, BookLibraryAct.class);
            // Each navigation button reports to two tracking calls and uses position 2, where
            // banner taps use 0 and main recommendation taps use 1.
            SensorsDataUtil.trackBannerAndListPage("书城", "书库", "书库", "书库", 2);
            SensorsDataUtil.trackSelect("精选", "导航按钮", "书库");
        }

        @Override
        public void clickRank() {
            LeaderboardAct.newInstance(mContext, LeaderboardAct.class);
            SensorsDataUtil.trackBannerAndListPage("书城", "排行", "排行", "排行", 2);
            SensorsDataUtil.trackSelect("精选", "导航按钮", "排行");
        }

        @Override
        public void clickFree() {
            ChoiceFreeAct.newInstance(mContext);
            SensorsDataUtil.trackBannerAndListPage("书城", "免费", "免费", "免费", 2);
            SensorsDataUtil.trackSelect("精选", "导航按钮", "免费");
        }

        @Override
        public void clickComplete() {
            NewAndEndBookActivity.newIntance(mContext, null, typeNMaleEntity, recommendEntity, 2);
            SensorsDataUtil.trackBannerAndListPage("书城", "完本", "完本", "完本", 2);
            SensorsDataUtil.trackSelect("精选", "导航按钮", "完本");
        }

        @Override
        public void clickNewBook() {
            NewAndEndBookActivity.newIntance(mContext, null, typeNMaleEntity, recommendEntity, 4);
            //神策 友盟统计//精选发生点击时间
            map = new HashMap<>();
            map.put("FUNCTION", "新书");
            UMStaticUtil.onEvent("CHOICENESS", map);

            SensorsDataUtil.trackBannerAndListPage("书城", "新书", "新书", "新书", 2);
            SensorsDataUtil.trackSelect("精选", "导航按钮", "新书");
        }
    };

    /**
     * Order matters here: the refresh listener and layout are set up, the banner adapter is added
     * first so it stays at position 0, cached sections are drawn, and only then does the network
     * chain start.
     */
    public ChoiceCtrl(Context mContext, ChoiceFragBinding mDataBinding) {
        this.mContext = mContext;
        this.mDataBinding = mDataBinding;
        // Load-more is turned off; the page is a fixed set of sections that only pull-to-refresh
        // reloads.
        this.mDataBinding.smartLayout.setEnableLoadMore(false);
        this.mDataBinding.smartLayout.setOnRefreshListener(refreshLayout -> {
            //请求链还未走完时延迟5秒再重置
            if (isComplete) {
                resetAdapter();
            } else {
                this.mDataBinding.getRoot().postDelayed(() -> resetAdapter(), 5000);
            }
        });
        layoutManager = new VirtualLayoutManager(mContext);
        this.mDataBinding.recyclerView.setLayoutManager(layoutManager);
        this.mDataBinding.recyclerView.setHasFixedSize(true);
        ((DefaultItemAnimator)this.mDataBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // A dedicated pool in which view types 101 to 107 and 110 to 115 each keep at most one
        // spare view.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        this.mDataBinding.recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(101, 1);
        viewPool.setMaxRecycledViews(102, 1);
        viewPool.setMaxRecycledViews(103, 1);
        viewPool.setMaxRecycledViews(104, 1);
        viewPool.setMaxRecycledViews(105, 1);
        viewPool.setMaxRecycledViews(106, 1);
        viewPool.setMaxRecycledViews(107, 1);
        viewPool.setMaxRecycledViews(110, 1);
        viewPool.setMaxRecycledViews(111, 1);
        viewPool.setMaxRecycledViews(112, 1);
        viewPool.setMaxRecycledViews(113, 1);
        viewPool.setMaxRecycledViews(114, 1);
        viewPool.setMaxRecycledViews(115, 1);

        // The DelegateAdapter is bound to the same layout manager; sub-adapters are attached later
        // through setAdapters as sections arrive.
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        this.mDataBinding.recyclerView.setAdapter(delegateAdapter);
        bannerAdapter = new TopBannerAdapter(mContext, new LinearLayoutHelper());
        bannerAdapter.setTopClickListener(bannerListener);
        // The banner adapter is the only section created eagerly, and resetAdapter re-adds it
        // first so it stays at the top.
        adapters.add(bannerAdapter);
        delegateAdapter.setAdapters(adapters);
        // Cache is read before the chain starts so stored content shows at once; main push and
        // main recommendation adapters created from cache are reused and updated when the network
        // data arrives.
        initCacheData();
        getAllData();
        this.mDataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Accumulated on every scroll, whether or not the top item is visible.
                top = top + dy;
                int first = layoutManager.findFirstVisibleItemPosition();
                // The background event is posted only while the banner row (position 0) is still
                // the first visible item; further down, top keeps growing but nothing is posted.
                if (first == 0)
                    EventBus.getDefault().post(new ChangeTabBackgroundEvent(0, top));
            }
        });
    }

    /**
     * Tears down and restarts the page: the base controller's onDestroy is called, the countdown
     * timer is stopped, section references are nulled so the convert methods build fresh adapters
     * instead of updating detached ones, and the list is rebuilt from the banner alone.
     */
    private void resetAdapter() {
        onDestroy();
        // The timer must be cancelled before the reference is nulled, because afterwards nothing
        // in this class can reach that title adapter.
        if (freetitleAdapter != null)
            freetitleAdapter.getTimerUtils().cancelTimer();

        freetitleAdapter = null;
        freeGrideAdapter = null;
        mainPushAdapter = null;
        mainPushTitleAdapter = null;
        mainRecommendAdapter = null;
        choiceRankAdapter = null;
        adapters.clear();
        adapters.add(bannerAdapter);
        // Only the banner is in the list at this point; every later section is appended again by
        // the restarted chain.
        delegateAdapter.addAdapters(adapters);
        getAllData();
        // Cleared after the new chain has started; since every request is asynchronous, it can
        // only become true again when this new chain's sublist succeeds.
        isComplete = false;
    }

    //修改背景
    public void notifyBG() {
        EventBus.getDefault().post(new ChangeTabBackgroundEvent(0, top));
    }

    /**
     * Only these four sections are restored from cache. The tags must match the ones written by
     * the network callbacks.
     */
    private void initCacheData() {
        //精选banner缓存
        String cacheData = DBManager.getInstance().getJsonByTag("choice_banner");
        // An empty or missing cache entry skips the section, leaving it for the network response
        // to add.
        if (!TextUtils.isEmpty(cacheData)) {
            List<BannerRec> bannerRecs = ParseUtils.getBanner(cacheData);
            convertBannerData(bannerRecs);
        }
        //异动公告缓存
        String cacheMovieData = DBManager.getInstance().getJsonByTag("choice_movie");
        if (!TextUtils.isEmpty(cacheMovieData)) {
            List<BannerRec> movieBanner = ParseUtils.getBanner(cacheMovieData);
            convertMovieData(movieBanner);
        }
        // Restoring this section here creates mainRecommendAdapter, so the later network response
        // only calls setData on it instead of appending a duplicate.
        String cacheMainRecommend = DBManager.getInstance().getJsonByTag("choice_main_commend");
        if (!TextUtils.isEmpty(cacheMainRecommend)) {
            CommentRec<ChoiceTypeListRec> mainRecommendRecs = ParseUtils.getMainRecommendData(cacheMainRecommend);
            convertMainRecommendData(mainRecommendRecs);
        }
        // Likewise creates the main push title and grid adapters, which the network response then
        // retitles and refills in place.
        String cacheMainPushData = DBManager.getInstance().getJsonByTag("choice_main_push");
        if (!TextUtils.isEmpty(cacheMainPushData)) {
            CommentRec<ChoiceMainPushRec> mainPushRecs = ParseUtils.getMainPushData(cacheMainPushData);
            convertMainPushData(mainPushRecs);
        }
    }

    /**
     * Three requests start at once; only getBanners begins the sequential chain, while the other
     * two just fill fields read by click handlers.
     */
    private void getAllData() {
        //优先去缓存再去走下列的逻辑
        getRecommendData();
        getTagList();
        getBanners();
    }

    //获取推荐接口
    private void getRecommendData() {
        // Only the success path is overridden; the result is neither cached nor drawn, only kept
        // for later clicks that open the completed or new book lists.
        MNClient.getService(BookCityService.class).getModelRecommentData(8217, 1, 4, "精选").enqueue(new RequestCallBack<HttpResult<CommentRec<ChoiceMainPushRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<ChoiceMainPushRec>>> call, Response<HttpResult<CommentRec<ChoiceMainPushRec>>> response) {
                recommendEntity = response.body().getData().getList();
            }
        });

    }

    /**
     * Marks that the whole chain has reached its final step; the refresh listener uses it to
     * choose between an immediate and a delayed reset.
     */
    private boolean isComplete = false;

    //专题精选
    private void getSublistData() {
        // Last step of the chain; unlike earlier steps it overrides only success, which is also
        // the only place isComplete becomes true.
        Call<HttpResult<ChoiceSublistRec>> sublistData = MNClient.getService(BookCityService.class).getSubListData(1, 3, 1);
        callList.add(sublistData);
        sublistData.enqueue(new RequestCallBack<HttpResult<ChoiceSublistRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ChoiceSublistRec>> call, Response<HttpResult<ChoiceSublistRec>> response) {
                // Set before the conversion so a refresh started while the sublist is being drawn
                // is handled as complete.
                isComplete = true;
                String jsonData = gson.toJson(response.body().getData());
                DBManager.getInstance().insertOrUpdateTag("choice_sublist", jsonData);
                convertSublistData(response.body().getData());
            }
        });
    }

    private void convertSublistData(ChoiceSublistRec data) {
        // An empty sublist adds nothing, not even its title header.
        if (data.getList().size() == 0)
            return;
        adapters.add(new TitleAdapter(mContext, data.getTitle(), TitleAdapter.TYPE_HAS_MORE, new LinearLayoutHelper(), new TitleAdapter.OnClickMoreListener() {
            @Override
            public void clickMore() {
                SubjectListAct.newInstance(mContext, SubjectListAct.class);
            }
        }));
        // At most three entries are shown: a response with 5 entries gives items 0 to 2.
        int listSize = data.getList().size() > 3 ? 3 : data.getList().size();
        List<ChoiceBookVM> vms = new ArrayList<>();
        for (int i = 0; i < listSize; i++) {
            ChoiceSublistRec.SublistBean sublist = data.getList().get(i);
            ChoiceBookVM vm = new ChoiceBookVM();
            vm.setBookId(String.valueOf(sublist.getId()));
            vm.setBookCover(sublist.getCover());
            // Every entry carries the section title, so the child adapter can label taps with it.
            vm.setTitle(data.getTitle());
            vm.setBookName(sublist.getTitle());
            vms.add(vm);
        }
        // All shown entries go into one parent adapter rather than one adapter per entry.
        adapters.add(new ChoiceSublistParentAdapter(mContext, vms, new LinearLayoutHelper()));
        delegateAdapter.setAdapters(adapters);

    }

    //主打推荐下面的item或者类型列表
    private void getTypeData(int id, int what) {
        // Called three times in a row: what 0 with id 8218 leads to what 1 with 8220, then what 2
        // with 8221, then the sublist. The three callbacks branch identically, so a failing type
        // section never stops the ones after it.
        Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> choiceTypeData = MNClient.getService(BookCityService.class).getChoiceTypeData(id, 1, 4);
        callList.add(choiceTypeData);
        choiceTypeData.enqueue(new RequestCallBack<HttpResult<CommentRec<ChoiceTypeDataRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Response<HttpResult<CommentRec<ChoiceTypeDataRec>>> response) {
                // Cache is written before the conversion, under a tag chosen by what.
                cacheTypeData(response.body().getData(), what);
                convertTypeData(response.body().getData(), what);
                if (what == 0) {
                    getTypeData(8220, 1);
                } else if (what == 1) {
                    getTypeData(8221, 2);
                } else {
                    getSublistData();
                }
            }

            @Override
            public void onFailure(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Throwable t) {
                super.onFailure(call, t);
                if (what == 0) {
                    getTypeData(8220, 1);
                } else if (what == 1) {
                    getTypeData(8221, 2);
                } else {
                    getSublistData();
                }
            }

            @Override
            public void onFailed(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Response<HttpResult<CommentRec<ChoiceTypeDataRec>>> response) {
                super.onFailed(call, response);
                if (what == 0) {
                    getTypeData(8220, 1);
                } else if (what == 1) {
                    getTypeData(8221, 2);
                } else {
                    getSublistData();
                }
            }
        });
    }

    /**
     * Chooses the cache tag from what; any value other than 0, 1 or 2 stores nothing.
     */
    private void cacheTypeData(CommentRec<ChoiceTypeDataRec> recs, int what) {
        String json = gson.toJson(recs);
        switch (what) {
            case 0:
                DBManager.getInstance().insertOrUpdateTag("choice_type_xuanyi", json);
                break;
            case 1:
                DBManager.getInstance().insertOrUpdateTag("choice_type_citi", json);
                break;
            case 2:
                DBManager.getInstance().insertOrUpdateTag("choice_type_xuanhuan", json);
                break;
        }
    }

    /**
     * Draws one type section: a titled header whose "more" switches the book city tab, then the
     * first book as a detailed row and the rest as a three-column grid.
     */
    private void convertTypeData(CommentRec<ChoiceTypeDataRec> data, int what) {
        if (data.getList().size() == 0)
            return;
        if (data.getList().size() > 0) {
            adapters.add(new TitleAdapter(mContext, data.getTitle(), TitleAdapter.TYPE_HAS_MORE, new LinearLayoutHelper(), new TitleAdapter.OnClickMoreListener() {
                @Override
                public void clickMore() {
                    // what 0, 1 and 2 map to tabs 1, 2 and 3; any other value leaves the tap
                    // without effect.
                    switch (what) {
                        case 0:
                            EventBus.getDefault().post(new ChangeBookCityTabEvent(1));
                            break;
                        case 1:
                            EventBus.getDefault().post(new ChangeBookCityTabEvent(2));
                            break;
                        case 2:
                            EventBus.getDefault().post(new ChangeBookCityTabEvent(3));
                            break;
                    }
                }
            }));
            List<ChoiceBookVM> vms = new ArrayList<>();
            // The first item becomes a full row with description, author, type and fire value;
            // with 4 items returned, item 0 is the row and items 1 to 3 fill the grid.
            ChoiceTypeDataRec typeDataRec = data.getList().get(0);
            ChoiceBookVM bookVM = new ChoiceBookVM();
            bookVM.setBookId(typeDataRec.getStory().getId());
            bookVM.setBookCover(typeDataRec.getStory().getCover());
            bookVM.setBookName(typeDataRec.getStory().getName());
            bookVM.setBookDesc(typeDataRec.getStory().getIntroduce());
            bookVM.setAuthor(typeDataRec.getStory().getAuthor());
            bookVM.setTitle(data.getTitle());
            bookVM.setBookType(typeDataRec.getStory().getType());
            bookVM.setFireValue(String.valueOf(typeDataRec.getStory().getFireValue()));
            vms.add(bookVM);
            adapters.add(new ChoiceLinearListAdapter(mContext, vms, new LinearLayoutHelper(), "精选", data.getTitle()));
            List<ChoiceBookVM> typeVMs = new ArrayList<>();
            // Starts at index 1 because index 0 is already shown above; a one-item list leaves the
            // grid empty.
            for (int i = 1; i < data.getList().size(); i++) {
                ChoiceTypeDataRec rec = data.getList().get(i);
                ChoiceBookVM vm = new ChoiceBookVM();
                vm.setBookId(rec.getStory().getId());
                vm.setBookCover(rec.getStory().getCover());
                vm.setBookName(rec.getStory().getName());
                vm.setTitle(data.getTitle());
                typeVMs.add(vm);
            }
            // Three columns with automatic expansion off, 21 dp margins on left, right and bottom,
            // and a 21 dp gap between columns; the same layout is used for every three-column grid
            // on this page.
            GridLayoutHelper helper2 = new GridLayoutHelper(3);
            helper2.setAutoExpand(false);
            helper2.setMargin(AndroidUtils.dp2px(mContext, 21), 0, AndroidUtils.dp2px(mContext, 21), AndroidUtils.dp2px(mContext, 21));
            helper2.setHGap(AndroidUtils.dp2px(mContext, 21));
            adapters.add(new ChoiceThreeGridAdapter(mContext, helper2, typeVMs, "精选"));
            delegateAdapter.setAdapters(adapters);
        }
    }


    //主打推荐相似书籍item
    private void getSimilarBookData() {
        // Runs between the reader recommendations and the first type section.
        Call<HttpResult<ChoiceRelationRecommendRec>> call = MNClient.getService(BookCityService.class).getRelationRecommend(1);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<ChoiceRelationRecommendRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ChoiceRelationRecommendRec>> call, Response<HttpResult<ChoiceRelationRecommendRec>> response) {
                String json = gson.toJson(response.body().getData());
                DBManager.getInstance().insertOrUpdateTag("choice_similar", json);
                convertSimilarData(response.body().getData());
                // The first type section is requested after success, failure and failed responses
                // alike.
                getTypeData(8218, 0);
            }

            @Override
            public void onFailed(Call<HttpResult<ChoiceRelationRecommendRec>> call, Response<HttpResult<ChoiceRelationRecommendRec>> response) {
                super.onFailed(call, response);
                getTypeData(8218, 0);
            }

            @Override
            public void onFailure(Call<HttpResult<ChoiceRelationRecommendRec>> call, Throwable t) {
                super.onFailure(call, t);
                getTypeData(8218, 0);
            }
        });
    }

    private void convertSimilarData(ChoiceRelationRecommendRec data) {
        if (data.getList().size() == 0)
            return;
        // The header is built from the source book name, so a story named X gives a title reading
        // "和《X》一样的好书".
        adapters.add(new TitleAdapter(mContext, "和《" + data.getStoryName() + "》一样的好书", new LinearLayoutHelper()));
        List<ChoiceBookVM> vms = new ArrayList<>();
        for (ChoiceRelationRecommendRec.StoryBean item : data.getList()) {
            ChoiceBookVM vm = new ChoiceBookVM();
            vm.setBookId(String.valueOf(item.getStoryId()));
            vm.setBookName(item.getStoryName());
            vm.setBookDesc(item.getIntroduce());
            vm.setAuthor(item.getAuthor());
            vm.setBookType(item.getType());
            vm.setFireValue(String.valueOf(item.getFireValue()));
            vm.setBookCover(item.getCover());
            // Every book here is marked as not taken down; other sections read that flag from
            // isDown instead.
            vm.setDown(false);
            vms.add(vm);
        }
        // The list adapter receives a fixed label string rather than the header built above.
        adapters.add(new ChoiceLinearListAdapter(mContext, vms, new LinearLayoutHelper(), "精选", "和XXX一样的好书"));
        delegateAdapter.setAdapters(adapters);
    }

    //获取读者推荐列表
    private void getReaderRecommendData() {
        // Comes after the great-author step and before the similar-books step.
        Call<HttpResult<CommentRec<ChoiceReaderRecommendRec>>> recommendData = MNClient.getService(BookCityService.class).getReaderRecommend(1, 3, 1);
        callList.add(recommendData);
        recommendData.enqueue(new RequestCallBack<HttpResult<CommentRec<ChoiceReaderRecommendRec>>>() {

            @Override
            public void onSuccess(Call<HttpResult<CommentRec<ChoiceReaderRecommendRec>>> call, Response<HttpResult<CommentRec<ChoiceReaderRecommendRec>>> response) {
                String json = gson.toJson(response.body().getData());
                DBManager.getInstance().insertOrUpdateTag("choice_readerrecommend", json);
                convertReaderRecommendData(response.body().getData().getTitle(), response.body().getData().getList());
                getSimilarBookData();
            }

            @Override
            public void onFailure(Call<HttpResult<CommentRec<ChoiceReaderRecommendRec>>> call, Throwable t) {
                super.onFailure(call, t);
                getSimilarBookData();
            }

            @Override
            public void onFailed(Call<HttpResult<CommentRec<ChoiceReaderRecommendRec>>> call, Response<HttpResult<CommentRec<ChoiceReaderRecommendRec>>> response) {
                super.onFailed(call, response);
                getSimilarBookData();
            }
        });
    }

    /**
     * Draws a titled header plus one adapter holding every reader recommendation in the order
     * received.
     */
    private void convertReaderRecommendData(String title, List<ChoiceReaderRecommendRec> data) {
        if (data.size() == 0)
            return;
        // The header falls back to a default label when the title is empty, but the "more" tap
        // passes the raw title on to ReaderRecommendListAct.
        adapters.add(new TitleAdapter(mContext, TextUtils.isEmpty(title) ? "读者推荐" : title, TitleAdapter.TYPE_HAS_MORE, new LinearLayoutHelper(), new TitleAdapter.OnClickMoreListener() {
            @Override
            public void clickMore() {
                ReaderRecommendListAct.newInstance(mContext, title);
            }
        }));
        List<ChoiceReaderRecommendVM> vms = new ArrayList<>();
        for (ChoiceReaderRecommendRec item : data) {
            ChoiceReaderRecommendVM vm = new ChoiceReaderRecommendVM();
            vm.setBookId(item.getStoryId());
            // Each item gets the same local placeholder image, next to the remote reader picture
            // set below.
            vm.setDefaultImg(ContextCompat.getDrawable(mContext, R.mipmap.userface_notmine));
            vm.setBookCover(item.getStoryCover());
            vm.setBookName(item.getStoryName());
            vm.setAuthorName(item.getStoryAuthor());
            vm.setBookType(item.getStoryType());
            vm.setReaderName(item.getNickname());
            vm.setReaderRecent("最近在读：" + item.getRecentReadChapterName());
            vm.setReaderPic(item.getFaceAddress());
            vm.setChannel(item.getChannel());
            // Only an isDown value of exactly 1 marks the book as taken down.
            vm.setDown(item.getIsDown() == 1 ? true : false);
            vms.add(vm);
        }

        adapters.add(new ChoiceReaderRecommendAdapter(mContext, vms, new LinearLayoutHelper()));
        delegateAdapter.setAdapters(adapters);

    }

    //大神推荐,领读计划
    private void getGreatAuthor() {
        // Follows the ranking step; its callbacks all lead to the reader recommendations.
        Call<HttpResult<CommentRec<GreateAuthorRec>>> greateAuthor = MNClient.getService(BookCityService.class).getGreatAuthor(1, 1, 3);
        callList.add(greateAuthor);
        greateAuthor.enqueue(new RequestCallBack<HttpResult<CommentRec<GreateAuthorRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<GreateAuthorRec>>> call, Response<HttpResult<CommentRec<GreateAuthorRec>>> response) {
                String json = gson.toJson(response.body().getData());
                DBManager.getInstance().insertOrUpdateTag("choice_author", json);
                convertAuthorData(response.body().getData().getTitle(), response.body().getData().getList());
                getReaderRecommendData();
            }

            @Override
            public void onFailed(Call<HttpResult<CommentRec<GreateAuthorRec>>> call, Response<HttpResult<CommentRec<GreateAuthorRec>>> response) {
                super.onFailed(call, response);
                getReaderRecommendData();
            }

            @Override
            public void onFailure(Call<HttpResult<CommentRec<GreateAuthorRec>>> call, Throwable t) {
                super.onFailure(call, t);
                getReaderRecommendData();
            }
        });
    }

    private void convertAuthorData(String title, List<GreateAuthorRec> list) {
        // An empty author list adds nothing, not even the header.
        if (list.size() == 0) {
            return;
        }
        adapters.add(new TitleAdapter(mContext, title, TitleAdapter.TYPE_HAS_MORE, new LinearLayoutHelper(), new TitleAdapter.OnClickMoreListener() {
            @Override
            public void clickMore() {
                FamousAuthorPageListActivity.newInstance(mContext, title);
            }
        }));
        // Only the first author in the list is shown; any further authors are ignored.
        GreateAuthorRec dto = list.get(0);
        GreateAuthorVM vm = new GreateAuthorVM();
        vm.setUserId(String.valueOf(dto.getUserId()));
        vm.setAuthorId(String.valueOf(dto.getAuthorId()));
        vm.setUserFacePic(dto.getFaceUrl());
        vm.setUserName(dto.getAuthorName());
        vm.setUserDesc(dto.getIntroduce());
        List<String> works = new ArrayList<>();
        // The author's book list becomes the works line; a story named X becomes "《X》".
        for (GreateAuthorRec.BookBean item : dto.getList()) {
            works.add("《" + item.getStoryName() + "》");
        }
        vm.setUserWorks(works);
        adapters.add(new ChoiceGreateAuthorAdapter(mContext, vm, new LinearLayoutHelper()));
        delegateAdapter.setAdapters(adapters);
    }

    /************* 排行  ************/
    private void getRankData() {
        // Success does not call the next step directly; the chain goes on through convertRankData
        // and the first detail request, whose callbacks call getGreatAuthor.
        Call<HttpResultListData<RankListRec>> rankList = MNClient.getService(BookCityService.class).getRankList("1");
        callList.add(rankList);
        rankList.enqueue(new RequestCallBack<HttpResultListData<RankListRec>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<RankListRec>> call, Response<HttpResultListData<RankListRec>> response) {
                String json = gson.toJson(response.body().getData());
                DBManager.getInstance().insertOrUpdateTag("choice_rank", json);
                convertRankData(response.body().getData());
            }

            @Override
            public void onFailure(Call<HttpResultListData<RankListRec>> call, Throwable t) {
                super.onFailure(call, t);
                getGreatAuthor();
            }

            @Override
            public void onFailed(Call<HttpResultListData<RankListRec>> call, Response<HttpResultListData<RankListRec>> response) {
                super.onFailed(call, response);
                getGreatAuthor();
            }
        });
    }

    /**
     * Index of the ranking tab last chosen, starting at 0; the header's "more" opens the
     * leaderboard on that tab.
     */
    int rankPosition = 0;

    private void convertRankData(List<RankListRec> data) {
        if (data.size() == 0)
            return;
        // The "more" listener reads rankPosition when tapped, so it always opens the tab chosen
        // last.
        adapters.add(new TitleAdapter(mContext, "排行榜单", TitleAdapter.TYPE_HAS_MORE, new LinearLayoutHelper(), new TitleAdapter.OnClickMoreListener() {
            @Override
            public void clickMore() {
                LeaderboardAct.newInstance(mContext, rankPosition);
            }
        }));
        // At most five ranking tabs: a response with 7 rankings keeps items 0 to 4.
        int rankSize = data.size() > 5 ? 5 : data.size();
        List<ChoiceRankTitleVM> vms = new ArrayList<>();
        for (int i = 0; i < rankSize; i++) {
            RankListRec rankListRec = data.get(i);
            ChoiceRankTitleVM vm = new ChoiceRankTitleVM();
            // The first tab is preselected to match the detail request made at the end of this
            // method.
            vm.setSelector(i == 0 ? true : false);
            vm.setTitle(rankListRec.getName());
            vm.setColumnId(rankListRec.getColumnId());
            // Each ranking must have at least one search parameter; only the first one's key is
            // used.
            vm.setKey(rankListRec.getSearchParams().get(0).getKey());
            vms.add(vm);
        }
        // Five columns so the capped tabs fit on one row, with the same margins and gap as the
        // three-column grids.
        GridLayoutHelper helper = new GridLayoutHelper(5);
        helper.setAutoExpand(false);
        helper.setMargin(AndroidUtils.dp2px(mContext, 21), 0, AndroidUtils.dp2px(mContext, 21), AndroidUtils.dp2px(mContext, 21));
        helper.setHGap(AndroidUtils.dp2px(mContext, 21));
        adapters.add(new ChoiceRankTitleAdapter(mContext, helper, vms, new ChoiceRankTitleAdapter.OnChangeListener() {
            @Override
            public void onChange(int columnId, int key, String rankName, int position) {
                if (rankDetailListData != null) {
                    // Retrofit reports a cancelled call through onFailure, so cancelling the
                    // initial request (isChange false) still advances the chain, while cancelling
                    // an earlier tab switch does not.
                    rankDetailListData.cancel();
                }
                rankPosition = position;
                // isChange is true here so a tab switch only refreshes the book list and never
                // restarts the later chain steps.
                getRankDetailData(columnId, key, true, rankName);
            }
        }));
        delegateAdapter.setAdapters(adapters);
        // The initial detail request uses the first ranking's column id and the key and name of
        // its first search parameter, with isChange false so its callbacks continue the chain.
        getRankDetailData(data.get(0).getColumnId(), data.get(0).getSearchParams().get(0).getKey(), false, data.get(0).getSearchParams().get(0).getName());
    }

    private void getRankDetailData(int columnId, int key, boolean isChange, String rankName) {
        // Overwritten before enqueueing, so the field always points at the newest detail request.
        rankDetailListData = MNClient.getService(BookCityService.class).getRankDetailListData(columnId, 1, key);
        callList.add(rankDetailListData);
        rankDetailListData.enqueue(new RequestCallBack<HttpResult<CommentRec<RankDetailRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<RankDetailRec>>> call, Response<HttpResult<CommentRec<RankDetailRec>>> response) {
                convertRankDetailData(response.body().getData().getList(), rankName);
                // Only the first detail request of a page load moves the chain on to the authors.
                if (!isChange)
                    getGreatAuthor();
            }

            @Override
            public void onFailure(Call<HttpResult<CommentRec<RankDetailRec>>> call, Throwable t) {
                super.onFailure(call, t);
                if (!isChange)
                    getGreatAuthor();
            }

            @Override
            public void onFailed(Call<HttpResult<CommentRec<RankDetailRec>>> call, Response<HttpResult<CommentRec<RankDetailRec>>> response) {
                super.onFailed(call, response);
                if (!isChange)
                    getGreatAuthor();
            }
        });
    }

    private void convertRankDetailData(List<RankDetailRec> body, String rankName) {
        // At most ten books per ranking: 14 returned books give items 0 to 9.
        int rankDetailSize = body.size() > 10 ? 10 : body.size();
        List<ChoiceBookVM> rankVms = new ArrayList<>();
        for (int j = 0; j < rankDetailSize; j++) {
            RankDetailRec detailRec = body.get(j);
            ChoiceBookVM choiceBookVM = new ChoiceBookVM();
            choiceBookVM.setBookId(detailRec.getStory().getId());
            choiceBookVM.setDown(detailRec.getStory().getIsDown() == 1 ? true : false);
            choiceBookVM.setBookCover(detailRec.getStory().getCover());
            choiceBookVM.setBookName(detailRec.getStory().getName());
            rankVms.add(choiceBookVM);
        }
        // The first detail response creates and registers the ranking list adapter; later tab
        // switches only replace its data, so rankName is applied only at creation.
        if (choiceRankAdapter == null) {
            adapters.add(choiceRankAdapter = new ChoiceRankAdapter(mContext, rankVms, new LinearLayoutHelper(), rankName));
            delegateAdapter.setAdapters(adapters);
        } else {
            choiceRankAdapter.setListData(rankVms);
        }
    }

    /************* 编辑推荐  ************/
    private void getEditorRecommendData() {
        // Follows the new books step and leads to the ranking step from all three callbacks.
        Call<HttpResult<EditorRecommendRec>> editorRecommend = MNClient.getService(BookCityService.class).getEditorRecommend();
        callList.add(editorRecommend);
        editorRecommend.enqueue(new RequestCallBack<HttpResult<EditorRecommendRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<EditorRecommendRec>> call, Response<HttpResult<EditorRecommendRec>> response) {
                String json = gson.toJson(response.body().getData());
                DBManager.getInstance().insertOrUpdateTag("choice_editorrecommend", json);
                convertEditorRecommendData(response.body().getData());
                getRankData();
            }

            @Override
            public void onFailed(Call<HttpResult<EditorRecommendRec>> call, Response<HttpResult<EditorRecommendRec>> response) {
                super.onFailed(call, response);
                getRankData();
            }

            @Override
            public void onFailure(Call<HttpResult<EditorRecommendRec>> call, Throwable t) {
                super.onFailure(call, t);
                getRankData();
            }
        });
    }

    private void convertEditorRecommendData(EditorRecommendRec data) {
        // Only this converter checks the data object itself for null; the others check only list
        // sizes.
        if (data == null)
            return;
        adapters.add(new TitleAdapter(mContext, data.getTitle(), TitleAdapter.TYPE_HAS_MORE, new LinearLayoutHelper(), new TitleAdapter.OnClickMoreListener() {
            @Override
            public void clickMore() {
                EditorRecommendAct.newInstance(mContext, data.getTitle());
            }
        }));
        EditorRecommendVM vm = new EditorRecommendVM();
        vm.setFacePic(data.getFacePic());
        vm.setNickName(data.getNickName());
        // A fixed prefix is put before the editor's comment text.
        vm.setIntroduce("编辑点评：" + data.getStoryComment());
        vm.setCover(data.getCover());
        vm.setChannel(data.getChannel());
        vm.setAuthorName(data.getAuthorName());
        vm.setStoryComment(data.getIntroduce());
        vm.setStoryId(String.valueOf(data.getStoryId()));
        vm.setUserId(String.valueOf(data.getUserId()));
        vm.setStoryName(data.getStoryName());
        vm.setStoryType(data.getStoryType());
        vm.setTitle(data.getTitle());
        // Unlike the other sections, this adapter is given no layout helper by this class.
        adapters.add(new ChoiceEditorRecommendAdapter(mContext, vm, "精选"));
        delegateAdapter.setAdapters(adapters);

    }

    //新书上架 更多跳转新书上架列表
    private void getNewBookData() {
        // 8211 is also the id passed when the header's "more" opens TypeListAct.
        Call<HttpResult<CommentRec<ChoiceNewBookRec>>> newBookData = MNClient.getService(BookCityService.class).getNewBookData(8211, 1, 3, 1);
        callList.add(newBookData);
        newBookData.enqueue(new RequestCallBack<HttpResult<CommentRec<ChoiceNewBookRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<ChoiceNewBookRec>>> call, Response<HttpResult<CommentRec<ChoiceNewBookRec>>> response) {
                String json = gson.toJson(response.body().getData());
                DBManager.getInstance().insertOrUpdateTag("choice_newbook", json);
                convertNewBookData(response.body().getData());
                getEditorRecommendData();
            }

            @Override
            public void onFailure(Call<HttpResult<CommentRec<ChoiceNewBookRec>>> call, Throwable t) {
                super.onFailure(call, t);
                getEditorRecommendData();
            }

            @Override
            public void onFailed(Call<HttpResult<CommentRec<ChoiceNewBookRec>>> call, Response<HttpResult<CommentRec<ChoiceNewBookRec>>> response) {
                super.onFailed(call, response);
                getEditorRecommendData();
            }
        });
    }

    private void convertNewBookData(CommentRec<ChoiceNewBookRec> data) {
        if (data.getList().size() == 0)
            return;
        adapters.add(new TitleAdapter(mContext, data.getTitle(), TitleAdapter.TYPE_HAS_MORE, new LinearLayoutHelper(), new TitleAdapter.OnClickMoreListener() {
            @Override
            public void clickMore() {
                TypeListAct.newInstance(mContext, data.getTitle(), 8211);
            }
        }));

        List<ChoiceBookVM> vms = new ArrayList<>();
        for (ChoiceNewBookRec item : data.getList()) {
            ChoiceBookVM vm = new ChoiceBookVM();
            vm.setBookId(item.getStory().getId());
            vm.setBookName(item.getStory().getName());
            vm.setBookDesc(item.getStory().getIntroduce());
            vm.setAuthor(item.getStory().getAuthor());
            vm.setBookType(item.getStory().getType());
            vm.setFireValue(String.valueOf(item.getStory().getFireValue()));
            vm.setBookCover(item.getStory().getCover());
            vm.setDown(item.getStory().getIsDown() == 1 ? true : false);
            vm.setTitle(data.getTitle());
            vms.add(vm);
        }
        adapters.add(new ChoiceLinearListAdapter(mContext, vms, new LinearLayoutHelper(), "精选", data.getTitle()));
        delegateAdapter.setAdapters(adapters);
    }

    //自定义模块
    private void getCustomData() {
        // Follows limited free and leads to new books from every callback.
        Call<HttpResultListData<ChoiceCustomModelRec>> customModelData = MNClient.getService(BookCityService.class).getCustomModelData(1, "精选");
        callList.add(customModelData);
        customModelData.enqueue(new RequestCallBack<HttpResultListData<ChoiceCustomModelRec>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<ChoiceCustomModelRec>> call, Response<HttpResultListData<ChoiceCustomModelRec>> response) {
                String json = gson.toJson(response.body().getData());
                DBManager.getInstance().insertOrUpdateTag("choice_customer", json);
                convertCustomerData(response.body().getData());
                getNewBookData();
            }

            @Override
            public void onFailed(Call<HttpResultListData<ChoiceCustomModelRec>> call, Response<HttpResultListData<ChoiceCustomModelRec>> response) {
                super.onFailed(call, response);
                getNewBookData();
            }

            @Override
            public void onFailure(Call<HttpResultListData<ChoiceCustomModelRec>> call, Throwable t) {
                super.onFailure(call, t);
                getNewBookData();
            }
        });
    }

    private void convertCustomerData(List<ChoiceCustomModelRec> data) {
        if (data.size() == 0)
            return;
        // Each custom module adds its own header and its own book section, in the order the server
        // lists them.
        for (ChoiceCustomModelRec customModel : data) {
            adapters.add(new TitleAdapter(mContext, customModel.getNovelColumnName(), new LinearLayoutHelper()));
            List<ChoiceBookVM> vms = new ArrayList<>();
            // At most three books per module: a module with 6 books shows items 0 to 2.
            int listSize = customModel.getList().size() > 3 ? 3 : customModel.getList().size();
            for (int i = 0; i < listSize; i++) {
                ChoiceCustomModelRec.ListBean bean = customModel.getList().get(i);
                ChoiceBookVM vm = new ChoiceBookVM();
                vm.setBookId(String.valueOf(bean.getStoryId()));
                vm.setBookCover(bean.getCover());
                vm.setBookName(bean.getStoryName());
                vm.setBookDesc(bean.getIntroduce());
                vm.setAuthor(bean.getAuthor());
                vm.setBookType(bean.getType());
                vm.setFireValue(String.valueOf(bean.getFireValue()));
                vms.add(vm);
            }
            // showType 1 gives a three-column grid; every other value gives a linear list.
            if (customModel.getShowType() == 1) {
                GridLayoutHelper helper2 = new GridLayoutHelper(3);
                helper2.setAutoExpand(false);
                helper2.setMargin(AndroidUtils.dp2px(mContext, 21), 0, AndroidUtils.dp2px(mContext, 21), AndroidUtils.dp2px(mContext, 21));
                helper2.setHGap(AndroidUtils.dp2px(mContext, 21));
                adapters.add(new ChoiceThreeGridAdapter(mContext, helper2, vms, "精选"));
            } else {
                adapters.add(new ChoiceLinearListAdapter(mContext, vms, new LinearLayoutHelper(), "精选", "自定义模块"));
            }
        }
        // setAdapters is called once after all modules have been appended.
        delegateAdapter.setAdapters(adapters);
    }

    //限时免费
    private void getLimitFreeData() {
        // Follows main push and leads to the custom modules from every callback.
        Call<HttpResult<ChoiceFreeLimitRec>> limitFreeData = MNClient.getService(BookCityService.class).getFreeLimitData(4, 1);
        callList.add(limitFreeData);
        limitFreeData.enqueue(new RequestCallBack<HttpResult<ChoiceFreeLimitRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<ChoiceFreeLimitRec>> call, Response<HttpResult<ChoiceFreeLimitRec>> response) {
                String json = gson.toJson(response.body().getData());
                DBManager.getInstance().insertOrUpdateTag("choice_limit_free", json);
                convertLimitFree(response.body().getData());
                getCustomData();
            }

            @Override
            public void onFailure(Call<HttpResult<ChoiceFreeLimitRec>> call, Throwable t) {
                super.onFailure(call, t);
                getCustomData();
            }

            @Override
            public void onFailed(Call<HttpResult<ChoiceFreeLimitRec>> call, Response<HttpResult<ChoiceFreeLimitRec>> response) {
                super.onFailed(call, response);
                getCustomData();
            }
        });

    }

    /**
     * Draws a header with a countdown plus a three-column grid; the header can remove both when
     * its dismiss callback fires.
     */
    private void convertLimitFree(ChoiceFreeLimitRec data) {
        if (data.getStory().size() == 0)
            return;
        // The assignment inside add stores the header in freetitleAdapter, which the dismiss
        // callback and resetAdapter both rely on.
        adapters.add(freetitleAdapter = new TitleAdapter(mContext, data.getTitle(), data.getCountdownTime(), new LinearLayoutHelper(), new TitleAdapter.OnDismissListener() {
            @Override
            public void dismissAdapter() {
                // Reads the fields at dismiss time and removes both adapters before handing the
                // shortened list back to the DelegateAdapter.
                adapters.remove(freetitleAdapter);
                adapters.remove(freeGrideAdapter);
                delegateAdapter.setAdapters(adapters);
            }

            @Override
            public void clickMore() {
                // 4 is also the first argument of the limited free request.
                TypeListAct.newInstance(mContext, data.getTitle(), 4);
            }
        }));

        List<ChoiceBookVM> vms = new ArrayList<>();
        for (ChoiceFreeLimitRec.StroyBean item : data.getStory()) {
            ChoiceBookVM vm = new ChoiceBookVM();
            vm.setBookId(String.valueOf(item.getId()));
            vm.setBookName(item.getName());
            vm.setBookCover(item.getCover());
            vm.setTitle(data.getTitle());
            vms.add(vm);
        }
        GridLayoutHelper helper = new GridLayoutHelper(3);
        helper.setAutoExpand(false);
        helper.setMargin(AndroidUtils.dp2px(mContext, 21), 0, AndroidUtils.dp2px(mContext, 21), AndroidUtils.dp2px(mContext, 21));
        helper.setHGap(AndroidUtils.dp2px(mContext, 21));
        adapters.add(freeGrideAdapter = new ChoiceThreeGridAdapter(mContext, helper, vms, "精选"));
        delegateAdapter.setAdapters(adapters);
    }

    //主打推荐
    private void getMainPushData() {
        // The callback is given the refresh layout, as are main recommendation and banners.
        Call<HttpResult<CommentRec<ChoiceMainPushRec>>> mainPushData = MNClient.getService(BookCityService.class).getMainPushData(8210, 1, 6, 1);
        callList.add(mainPushData);
        mainPushData.enqueue(new RequestCallBack<HttpResult<CommentRec<ChoiceMainPushRec>>>(mDataBinding.smartLayout) {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<ChoiceMainPushRec>>> call, Response<HttpResult<CommentRec<ChoiceMainPushRec>>> response) {
                String json = gson.toJson(response.body().getData());
                DBManager.getInstance().insertOrUpdateTag("choice_main_push", json);
                convertMainPushData(response.body().getData());
                getLimitFreeData();
            }

            @Override
            public void onFailed(Call<HttpResult<CommentRec<ChoiceMainPushRec>>> call, Response<HttpResult<CommentRec<ChoiceMainPushRec>>> response) {
                super.onFailed(call, response);
                getLimitFreeData();
            }

            @Override
            public void onFailure(Call<HttpResult<CommentRec<ChoiceMainPushRec>>> call, Throwable t) {
                super.onFailure(call, t);
                getLimitFreeData();
            }
        });
    }

    /**
     * Called from cache and from the network: the first call creates the header and grid, and
     * later calls only retitle the header and replace the grid's data, so no section is
     * duplicated.
     */
    private void convertMainPushData(CommentRec<ChoiceMainPushRec> data) {
        if (data.getList().size() == 0)
            return;
        if (mainPushTitleAdapter == null) {
            // An empty title falls back to a default label, both on creation and on update.
            adapters.add(mainPushTitleAdapter = new TitleAdapter(mContext, TextUtils.isEmpty(data.getTitle()) ? "主打推荐" : data.getTitle(), TitleAdapter.TYPE_HAS_MORE, new LinearLayoutHelper(), new TitleAdapter.OnClickMoreListener() {
                @Override
                public void clickMore() {
                    TypeListAct.newInstance(mContext, data.getTitle(), 8210);
                }
            }));
        } else {
            mainPushTitleAdapter.setTitle(TextUtils.isEmpty(data.getTitle()) ? "主打推荐" : data.getTitle());
        }
        List<ChoiceBookVM> vms = new ArrayList<>();
        for (ChoiceMainPushRec item : data.getList()) {
            ChoiceBookVM vm = new ChoiceBookVM();
            vm.setBookCover(item.getStory().getCover());
            vm.setBookName(item.getStory().getName());
            vm.setBookId(item.getStory().getId());
            vm.setTitle(data.getTitle());
            vms.add(vm);
        }
        // The helper is built on every call but only used when the grid adapter is first created.
        GridLayoutHelper helper = new GridLayoutHelper(3);
        helper.setAutoExpand(false);
        helper.setMargin(AndroidUtils.dp2px(mContext, 21), 0, AndroidUtils.dp2px(mContext, 21), AndroidUtils.dp2px(mContext, 21));
        helper.setHGap(AndroidUtils.dp2px(mContext, 21));
        if (mainPushAdapter == null) {
            adapters.add(mainPushAdapter = new ChoiceThreeGridAdapter(mContext, helper, vms, "精选"));
            delegateAdapter.setAdapters(adapters);
        } else {
            mainPushAdapter.setListData(vms);
        }
    }

    //主编推荐
    private void getMainRecommendData() {
        // Follows the moving notices and leads to main push from every callback.
        Call<HttpResult<CommentRec<ChoiceTypeListRec>>> call = MNClient.getService(BookCityService.class).getChoiceMainRecommend(8214, 1, 3);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<CommentRec<ChoiceTypeListRec>>>(mDataBinding.smartLayout) {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<ChoiceTypeListRec>>> call, Response<HttpResult<CommentRec<ChoiceTypeListRec>>> response) {
                String json = gson.toJson(response.body().getData());
                DBManager.getInstance().insertOrUpdateTag("choice_main_commend", json);
                convertMainRecommendData(response.body().getData());
                getMainPushData();
            }

            @Override
            public void onFailure(Call<HttpResult<CommentRec<ChoiceTypeListRec>>> call, Throwable t) {
                super.onFailure(call, t);
                getMainPushData();
            }

            @Override
            public void onFailed(Call<HttpResult<CommentRec<ChoiceTypeListRec>>> call, Response<HttpResult<CommentRec<ChoiceTypeListRec>>> response) {
                super.onFailed(call, response);
                getMainPushData();
            }
        });
    }

    /**
     * Sorts the entries by position and wraps them in one view model for a single adapter, created
     * on first use and only refilled afterwards.
     */
    private void convertMainRecommendData(CommentRec<ChoiceTypeListRec> data) {
        if (data.getList().size() == 0)
            return;
        ChoiceMainRecommendVM vm = new ChoiceMainRecommendVM();
        List<MainRecommendVM> items = new ArrayList<>();
        vm.setTitle(data.getTitle());
        Comparator<ChoiceTypeListRec> comparator = new Comparator<ChoiceTypeListRec>() {
            @Override
            public int compare(ChoiceTypeListRec o1, ChoiceTypeListRec o2) {
                // Ascending by position: entries at positions 3, 1 and 2 come out as 1, 2, 3.
                return o1.getPosition() > o2.getPosition() ? 1 : -1;
            }
        };
        // Sorts the response list in place, so the list inside data is reordered too.
        Collections.sort(data.getList(), comparator);
        for (ChoiceTypeListRec item : data.getList()) {
            MainRecommendVM itemVM = new MainRecommendVM();
            itemVM.setId(item.getId());
            itemVM.setCover(item.getPic());
            itemVM.setTargetType(item.getTargetType());
            itemVM.setLinkUrl(item.getLinkUrl());
            itemVM.setTitle(item.getRecommendTitle());
            itemVM.setDesc(item.getAppIntroduceEditor());
            itemVM.setStoryId(item.getStoryId());
            itemVM.setChapterId(item.getChapterId());
            items.add(itemVM);
        }
        vm.setListData(items);
        // The listener is attached only on creation; cache and network calls after that just swap
        // the data.
        if (mainRecommendAdapter == null) {
            mainRecommendAdapter = new ChoiceMainRecommendAdapter(mContext, new LinearLayoutHelper());
            mainRecommendAdapter.setListener(listener);
            adapters.add(mainRecommendAdapter);
            delegateAdapter.setAdapters(adapters);
        }
        mainRecommendAdapter.setData(vm);

    }

    /**
     * Routes taps on main recommendation entries by target type; unlike banner case 0, the web
     * page opens without a login check.
     */
    private ChoiceMainRecommendAdapter.toNovelListener listener = new ChoiceMainRecommendAdapter.toNovelListener() {
        @Override
        public void toNovelDetail(MainRecommendVM vm) {
            switch (vm.getTargetType()) {
                case 0:
                    String title = !TextUtils.isEmpty(vm.getTitle()) ? vm.getTitle() : "活动";
                    WebviewAct.newInstance(mContext, vm.getLinkUrl(), title);
                    break;
                case 1:
                    //小说
                    if (TextUtils.isEmpty(vm.getChapterId())) {
                        NovelDetailsAct.newInstance(mContext, vm.getLinkUrl() + "", "书城-精选-" + vm.getTitle());
                    } else {
                        getStoryInfo(vm.getStoryId(), vm.getChapterId() + "");
                    }
                    break;
                case 2:
                    //专题
                    if (!TextUtils.isEmpty(vm.getLinkUrl())) {
                        String sublistName = !TextUtils.isEmpty(vm.getTitle()) ? vm.getTitle() : "专题";
                        SubListDetailAct.newInstance(mContext, vm.getLinkUrl(), sublistName);
                    }
                    break;
                case 6:
                    // An empty entry title falls back to a default label for the source string
                    // given to RechargeAct.
                    String title2 = !TextUtils.isEmpty(vm.getTitle()) ? vm.getTitle() : "主编推荐";
                    RechargeAct.newInstance(mContext, "充值", "书城-精选-" + title2);
                    break;
                case 11:
                    //  完结
                    NewAndEndBookActivity.newIntance(mContext, null, typeNMaleEntity, recommendEntity, 2);
                    break;
                case 12:
                    //  新书
                    NewAndEndBookActivity.newIntance(mContext, null, typeNMaleEntity, recommendEntity, 4);
                    break;

                case 14:
                    EventBus.getDefault().post(new ChangeBookCityTabEvent(1));
                    break;
                case 15:
                    EventBus.getDefault().post(new ChangeBookCityTabEvent(2));
                    break;
                case 16:
                    EventBus.getDefault().post(new ChangeBookCityTabEvent(3));
                    break;
            }
            // Tracking runs after the switch for every target type, with position 1.
            SensorsDataUtil.trackBannerAndListPage("书城", "精选", "主打推荐", vm.getTitle(), 1);

        }
    };

    private void getTagList() {
        // Only success is overridden; the tag data is kept for later clicks and never drawn or
        // cached.
        MNClient.getService(BookCityService.class).getSelectTag(1).enqueue(new RequestCallBack<HttpResult<SelectTagRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<SelectTagRec>> call, Response<HttpResult<SelectTagRec>> response) {
                typeNMaleEntity = response.body().getData();
            }
        });
    }

    //精选banner
    private void getBanners() {
        // First step of the chain; the callback is also given the refresh layout.
        Call<HttpResultListData<BannerRec>> bannerData = MNClient.getService(CommonService.class).getBannerData("8213");
        callList.add(bannerData);
        bannerData.enqueue(new RequestCallBack<HttpResultListData<BannerRec>>(mDataBinding.smartLayout) {
            @Override
            public void onSuccess(Call<HttpResultListData<BannerRec>> call, Response<HttpResultListData<BannerRec>> response) {
                String json = gson.toJson(response.body().getData());
                DBManager.getInstance().insertOrUpdateTag("choice_banner", json);
                convertBannerData(response.body().getData());
                // The notices step follows even when the banner list is empty and conversion
                // returns early.
                getMovingData();
            }

            @Override
            public void onFailure(Call<HttpResultListData<BannerRec>> call, Throwable t) {
                super.onFailure(call, t);
                getMovingData();
            }

            @Override
            public void onFailed(Call<HttpResultListData<BannerRec>> call, Response<HttpResultListData<BannerRec>> response) {
                super.onFailed(call, response);
                getMovingData();
            }
        });
    }

    private void convertBannerData(List<BannerRec> data) {
        // An empty list leaves the banners currently shown, such as those from cache, untouched.
        if (data.isEmpty())
            return;
        List<BannerVM> vms = new ArrayList<>();
        for (BannerRec rec : data) {
            BannerVM vm = new BannerVM();
            vm.setGoType(rec.getTargetType());
            vm.setImgUrl(rec.getPic());
            vm.setLinkUrl(rec.getLinkUrl());
            vm.setTargetId(rec.getTargetId());
            vm.setTitle(rec.getBannerName());
            vms.add(vm);
        }
        bannerAdapter.setBannerData(vms);
    }

    private void getMovingData() {
        //异动公告
        MNClient.getService(BookCityService.class).getMovingData("9100", 1, 10).enqueue(new RequestCallBack<HttpResult<CommentRec<BannerRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<BannerRec>>> call, Response<HttpResult<CommentRec<BannerRec>>> response) {
                List<BannerRec> list = response.body().getData().getList();
                // Only the list is cached, which is the shape initCacheData parses back under the
                // same tag.
                DBManager.getInstance().insertOrUpdateTag("choice_movie", gson.toJson(list));
                convertMovieData(list);
                getMainRecommendData();
            }

            @Override
            public void onFailure(Call<HttpResult<CommentRec<BannerRec>>> call, Throwable t) {
                super.onFailure(call, t);
                getMainRecommendData();
            }

            @Override
            public void onFailed(Call<HttpResult<CommentRec<BannerRec>>> call, Response<HttpResult<CommentRec<BannerRec>>> response) {
                super.onFailed(call, response);
                getMainRecommendData();
            }
        });
    }

    private void convertMovieData(List<BannerRec> data) {
        // Only each notice's content is kept, as the title of an otherwise empty view model; an
        // empty list is handed over as is.
        List<BannerVM> vms = new ArrayList<>();
        for (BannerRec rec : data) {
            BannerVM vm = new BannerVM();
            vm.setTitle(rec.getContent());
            vms.add(vm);
        }
        bannerAdapter.setMoveData(vms);
    }

    /**
     * Both views can be null before the banner row has been bound, so each is checked on its own.
     */
    public void stopPlay() {
        Banner banner = bannerAdapter.getBanner();
        MarqueeView marqueeView = bannerAdapter.getMarqueeView();
        if (banner != null) {
            banner.stopAutoPlay();
        }
        if (marqueeView != null) {
            marqueeView.stopFlipping();
        }
    }

    /**
     * Mirrors stopPlay, restarting banner auto play and notice flipping when the views exist.
     */
    public void startPlay() {
        Banner banner = bannerAdapter.getBanner();
        MarqueeView marqueeView = bannerAdapter.getMarqueeView();
        if (banner != null) {
            banner.startAutoPlay();
        }
        if (marqueeView != null) {
            marqueeView.startFlipping();
        }
    }

    /**
     * Story data from the most recent getStoryInfo response; it is saved with the user id after
     * progress is seeded.
     */
    private BookMasterBean mStoryInfo;

    /**
     * 主编推荐中带章节的小说，获取小说信息后进入阅读
     */
    private void getStoryInfo(String storyid, String chapterId) {
        // First step of opening a recommended chapter: fetch the story, seed reading progress if
        // none exists, then fetch the directory and open the reader.
        MNClient.getService(NovelDetailService.class).getStoryData(storyid).enqueue(new RequestCallBack<HttpResult<BookMasterBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<BookMasterBean>> call, Response<HttpResult<BookMasterBean>> response) {
                mStoryInfo = response.body().getData();
                // A null story shows a taken-down toast and stops before anything is saved.
                if (mStoryInfo == null) {
                    ToastUtil.toast("该小说已下架");
                    return;
                }
                // A positive reading chapter id means progress already exists and is kept as is.
                if (mStoryInfo.getReadingChapterId() > 0) {
                    getStoryDirectory(storyid);
                } else {
                    // chapterId must parse as a long, or Long.valueOf throws
                    // NumberFormatException.
                    mStoryInfo.setReadingChapterId(Long.valueOf(chapterId));
                    //存储阅读 记录
                    BookRecordBean recordBean = new BookRecordBean();
                    recordBean.setBookId(storyid);
                    // A new record starts at chapter 1 and page position 0.
                    recordBean.setChapter(1);
                    recordBean.setPagePos(0);
                    BookRepository.getInstance().saveBookRecord(recordBean);
                    getStoryDirectory(storyid);
                }
                // Runs in both branches, before the directory response arrives, since
                // getStoryDirectory only enqueues a request.
                BookRepository.getInstance().saveBookMasterWithUserId(mStoryInfo);
            }
        });
    }

    /**
     * 获取章节目录列表信息
     */
    private void getStoryDirectory(String storyid) {
        MNClient.getService(NovelDetailService.class).getDirectoryData(storyid).enqueue(new RequestCallBack<HttpResult<BookChapterDataRec>>(placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<BookChapterDataRec>> call, Response<HttpResult<BookChapterDataRec>> response) {
                // Chapters and volumes are saved asynchronously before the reader is opened with
                // the same chapter list.
                BookRepository.getInstance().saveBookChaptersWithAsync(response.body().getData().getChapterList());
                BookRepository.getInstance().saveBookVolumeWithAsync(response.body().getData().getVolumeList());
                // The cover is downloaded on a separate thread because Android forbids network
                // access on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        netToLoacalBitmap(response.body().getData().getTitlePageMap().getStoryCover());
                    }
                }).start();
                // mContext must be an Activity for this cast; without write permission the request
                // uses code 3 and this path does not open the reader.
                if (!PermissionsUtil.checkSelfPermission((Activity) mContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    PermissionsUtil.requestPermissions((Activity) mContext, "android.permission.WRITE_EXTERNAL_STORAGE", 3);
                } else {
                    ReaderUtil.toReaderAct(mContext, storyid, response.body().getData().getChapterList(), response.body().getData().getTitlePageMap(), "精选-主打推荐");
                }
            }
        });
    }

    /**
     * 下载封面图片，Base64编码后存入SharedPreferences
     */
    public byte[] netToLoacalBitmap(String url) {
        // Downloads the cover through 1 KB buffers, Base64-encodes the bytes and stores the text
        // under "imgContent"; it must run off the main thread because it opens a network stream.
        try (BufferedInputStream in = new BufferedInputStream(new URL(url).openStream(), 1024)) {
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            BufferedOutputStream out = new BufferedOutputStream(dataStream, 1024);
            copy(in, out);
            // Flushing moves the last buffered bytes into dataStream before its contents are read.
            out.flush();
            byte[] data = dataStream.toByteArray();
            // Base64.DEFAULT inserts line breaks into the output, so the stored string is
            // multi-line.
            String imageBase64Content = new String(Base64.encode(data, Base64.DEFAULT));
            // Each downloaded cover overwrites the previous one under the same key.
            SharedPreferencesUtils.put(mContext, "imgContent", imageBase64Content);

        } catch (IOException e) {
            // A failed download is only printed; nothing is stored and the previous value stays.
            e.printStackTrace();
        }
        return null;
    }

    private void copy(InputStream in, OutputStream out) throws IOException {
        // Copies until the input is exhausted; the caller closes the streams.
        byte[] b = new byte[1024];
        int read;
        // Writes only as many bytes as each read returned: 2500 bytes arrive as 1024, 1024 and
        // 452.
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }
}
