/*
 * Drives one genre tab of the book-city screen. It builds a vlayout RecyclerView whose
 * DelegateAdapter shows a growing list of section adapters, with the banner/header adapter always
 * first. getBanners starts a chain of requests in a fixed order: banner, main hit, main recommend,
 * new books, popularity, complete, free, then custom modules. Each step starts the next from its
 * callback, whether it succeeded or failed, so sections always append in that order. The
 * isComplete flag tells pull-to-refresh whether to rebuild at once or after a delay. Scroll offset
 * goes out on EventBus for the tab background, and banner and header clicks route to other
 * screens.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.databinding.CommonModelFragBinding;
import com.aldevio.poisonnovel.eventModel.ChangeBookCityTabEvent;
import com.aldevio.poisonnovel.eventModel.ChangeTabBackgroundEvent;
import com.aldevio.poisonnovel.module.bookcity.adapter.ChoiceLinearListAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.ChoiceThreeGridAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.CommonModelGridAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.TitleAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.TopBannerAdapter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceCustomModelRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceMainPushRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceTypeDataRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.MenuRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.SelectTagRec;
import com.aldevio.poisonnovel.module.bookcity.ui.act.AllMovingAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.BookLibraryAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.FoundClassfiyActivity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.LeaderboardAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NewAndEndBookActivity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.SubListDetailAct;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.CommonModelFrag;
import com.aldevio.poisonnovel.module.bookcity.viewModel.BannerVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.splash.dataModel.BannerRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.aldevio.poisonnovel.network.api.CommonService;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.DeviceInfoUtils;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.view.MarqueeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One controller per tab. The constructor only builds the empty list with its header; no data is
 * requested until getBanners is called, either by the owner or by pull-to-refresh.
 */
public class CommonModelCtrl extends BaseViewCtrl {

    /**
     * Also read by the scroll listener to find the first visible position, which gates the
     * background event.
     */
    private final VirtualLayoutManager layoutManager;
    /**
     * Every section converter calls setAdapters with the whole adapters list, so each new section
     * republishes all sections gathered so far, in list order.
     */
    private final DelegateAdapter delegateAdapter;
    private CommonModelFragBinding mDataBinding;
    private Context mContext;
    private TopBannerAdapter bannerAdapter;
    /**
     * Running sum of vertical scroll deltas, clamped at 0. Only onScrolled changes it, and
     * notifyBG resends it as it stands.
     */
    private int top; //滚动的位置
    /**
     * Code passed to getBannerData. It is set only by a matching case in initParams or
     * initParamsNew and stays null otherwise.
     */
    private String banner; //对应接口编号
    /**
     * Heading label handed to the list and grid adapters and to every tracking call made from this
     * tab.
     */
    private String click_heading; //对应埋点
    /**
     * Supplies mTitle, which is the argument for the custom-module request, and the type/tag
     * defaults used in clickFree.
     */
    private MenuRec menuListEntity;
    /**
     * Filled only by a successful getTagList response. Until then it is null, and it is passed
     * as-is to the screens opened from banner and header clicks.
     */
    private SelectTagRec typeNMaleEntity; //标签数据类型
    /**
     * Filled only by a successful getRecommendData response and otherwise handled like
     * typeNMaleEntity. It may still be null when a click opens a screen.
     */
    private ArrayList<ChoiceMainPushRec> recommendEntity; //推荐数据实体

    //接口type 值
    private int main_hit; //本期主打
    /**
     * These ids, together with main_hit, are the first argument of getChoiceTypeData for each
     * section request, in chain order. A tab type without a matching case leaves them at 0.
     */
    private int main_recommend; //重磅推荐
    private int new_book; //新书
    private int popularity_book; //人气好文
    private int complete_book; //完本
    private int free_book; //免费畅读

    private String mTitle; // 标题
    /**
     * Ordered section adapters; list order is top-to-bottom display order. It is rebuilt on
     * refresh with the banner adapter re-added first.
     */
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    /**
     * Set true only in the custom-data success callback, which is the last step of the chain. The
     * refresh listener reads it and then resets it to false.
     */
    private boolean isComplete = false; //自定义数据是否加载完成
    /**
     * Sent with every ChangeTabBackgroundEvent so receivers can tell which tab's offset they got.
     */
    private int mType; //类型
    private Map<String, String> map;

    /**
     * The refresh listener below reads layoutManager-backed delegateAdapter and bannerAdapter only
     * when a refresh fires, and both are assigned later in this constructor. The anonymous class
     * can use those fields because it reads them through the outer instance at call time.
     */
    public CommonModelCtrl(Context context, CommonModelFragBinding dataBinding, int type, MenuRec menuListEntity) {
        mContext = context;
        this.menuListEntity = menuListEntity;
        mType = type;
        mTitle = menuListEntity.getTitle();
        mDataBinding = dataBinding;
        // The installed version code picks the id table. The two tables differ only in the second
        // case: initParams handles LING_YI, while initParamsNew handles DONG_MAN.
        if (DeviceInfoUtils.getVersionCode(mContext) > 273) {
            initParamsNew(type);
        }else {
            initParams(type);
        }
        // Only pull-down refresh is enabled; the page has a fixed set of sections and no paging.
        mDataBinding.smartLayout.setEnableLoadMore(false);
        mDataBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When the last chain finished, the refresh runs at once. It clears the list,
                // publishes the empty list so old sections leave the view, and puts the banner
                // adapter back at index 0 so new sections append after it. Then it restarts the
                // chain.
                if (isComplete) {
                    adapters.clear();
                    delegateAdapter.setAdapters(adapters);
                    if (null != bannerAdapter) {
                        adapters.add(bannerAdapter);
                    }
                    getBanners();
                    isComplete = false;
                } else {
                    // When the previous chain never reached a successful custom-data response, the
                    // same rebuild runs only after a 5000 ms delay. It is preceded by
                    // BaseViewCtrl's onDestroy.
                    mDataBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onDestroy();
                            adapters.clear();
                            delegateAdapter.setAdapters(adapters);
                            if (null != bannerAdapter) {
                                adapters.add(bannerAdapter);
                            }
                            getBanners();
                            isComplete = false;
                        }
                    }, 5000);
                }
            }
        });
        //vlayout
        layoutManager = new VirtualLayoutManager(context);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        //关闭item变化动画
        ((DefaultItemAnimator) mDataBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // A pool private to this list, with per-view-type caps. Types 101, 102, 103 and 107 keep
        // up to 8, 15, 8 and 8 recycled views, and any other type uses the pool's default.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mDataBinding.recyclerView.setRecycledViewPool(viewPool);
        //控制个数
        viewPool.setMaxRecycledViews(101, 8);
        viewPool.setMaxRecycledViews(102, 15);
        viewPool.setMaxRecycledViews(103, 8);
        viewPool.setMaxRecycledViews(107, 8);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        mDataBinding.recyclerView.setAdapter(delegateAdapter);

        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setMargin(AndroidUtils.dp2px(mContext, 21), 0, AndroidUtils.dp2px(mContext, 21), AndroidUtils.dp2px(mContext, 21));
        gridLayoutHelper.setHGap(AndroidUtils.dp2px(mContext, 21));
        //顶部 比如banner
        bannerAdapter = new TopBannerAdapter(context, new LinearLayoutHelper());
        bannerAdapter.setTopClickListener(bannerListener);

        // The header is entry 0 of the list. Everything the chain adds comes after it.
        adapters.add(bannerAdapter);
        delegateAdapter.setAdapters(adapters);
        //滚动监听
        mDataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: top 30 and a scroll of dy -50 gives -20, which is stored as 0, so the
                // reported offset is never negative.
                top += dy;
                if (top < 0) {
                    top = 0;
                }
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                // The event fires only while item 0, the header, is at least partly on screen.
                // Once it scrolls away, no more events are sent and receivers keep the last value.
                if (firstItemPosition == 0) {
                    EventBus.getDefault().post(new ChangeTabBackgroundEvent(mType, top));
                }
            }
        });
    }

    /**
     * Maps the tab type to its heading, six section ids and banner code. Types with no case leave
     * every one of them unset: 0 for ids, null for codes.
     */
    private void initParams(int type) {
        switch (type) {
            case CommonModelFrag.XUAN_YI://悬疑
                click_heading = "悬疑";
                main_hit = 8540;
                main_recommend = 8541;
                new_book = 8542;
                popularity_book = 8543;
                complete_book = 8544;
                free_book = 8545;
                banner = "8530";
                break;
            case CommonModelFrag.LING_YI://灵异
                click_heading = "灵异";
                main_hit = 8550;
                main_recommend = 8551;
                new_book = 8552;
                popularity_book = 8553;
                complete_book = 8554;
                free_book = 8555;
                banner = "8531";
                break;
            case CommonModelFrag.DU_SHI://都市
                click_heading = "都市";
                main_hit = 8560;
                main_recommend = 8561;
                new_book = 8562;
                popularity_book = 8563;
                complete_book = 8564;
                free_book = 8565;
                banner = "8532";
                break;
            case CommonModelFrag.XUAN_HUAN://玄幻
                click_heading = "玄幻";
                main_hit = 8570;
                main_recommend = 8571;
                new_book = 8572;
                popularity_book = 8573;
                complete_book = 8574;
                free_book = 8575;
                banner = "8533";
                break;
            default:
                break;
        }
    }

    /**
     * Same table as initParams except that DONG_MAN takes the place of LING_YI. The DONG_MAN case
     * sets only the heading, so its ids and banner code keep whatever values they already had (0
     * and null on a new controller).
     */
    private void initParamsNew(int type) {
        switch (type) {
            case CommonModelFrag.XUAN_YI://悬疑
                click_heading = "悬疑";
                main_hit = 8540;
                main_recommend = 8541;
                new_book = 8542;
                popularity_book = 8543;
                complete_book = 8544;
                free_book = 8545;
                banner = "8530";
                break;
            case CommonModelFrag.DONG_MAN://动漫
                click_heading = "动漫";
                break;
            case CommonModelFrag.DU_SHI://都市
                click_heading = "都市";
                main_hit = 8560;
                main_recommend = 8561;
                new_book = 8562;
                popularity_book = 8563;
                complete_book = 8564;
                free_book = 8565;
                banner = "8532";
                break;
            case CommonModelFrag.XUAN_HUAN://玄幻
                click_heading = "玄幻";
                main_hit = 8570;
                main_recommend = 8571;
                new_book = 8572;
                popularity_book = 8573;
                complete_book = 8574;
                free_book = 8575;
                banner = "8533";
                break;
            default:
                break;
        }
    }

    /**
     * 获取banner 接口
     */
    public void getBanners() {
        // The tag and recommend requests run alongside the chain and nothing waits for them. Their
        // results are used only when a click opens another screen.
        getTagList();
        getRecommendData();
        // The banner request starts the chain. All three outcomes move on to getMovingData, so a
        // failed banner still loads every later section. Only this callback is given smartLayout.
        MNClient.getService(CommonService.class)
                .getBannerData(banner)
                .enqueue(new RequestCallBack<HttpResultListData<BannerRec>>(mDataBinding.smartLayout) {
                    @Override
                    public void onSuccess(Call<HttpResultListData<BannerRec>> call, Response<HttpResultListData<BannerRec>> response) {
                        // On success the body and its data are used without a null check. An empty
                        // list just gives the banner adapter an empty list.
                        convertBannerData(response.body().getData());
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

    /**
     * 标签数据
     */
    private void getTagList() {
        // Only success is overridden, so on failure typeNMaleEntity keeps its previous value,
        // which is null on first load.
        MNClient.getService(BookCityService.class)
                .getSelectTag(1)
                .enqueue(new RequestCallBack<HttpResult<SelectTagRec>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<SelectTagRec>> call, Response<HttpResult<SelectTagRec>> response) {
                        typeNMaleEntity = response.body().getData();
                    }
                });
    }

    /**
     * Fixed arguments, the same for every tab type. Only success is overridden, so a failed call
     * leaves recommendEntity unchanged.
     */
    private void getRecommendData() {
        MNClient.getService(BookCityService.class)
                .getModelRecommentData(8217, 1, 4, "精选")
                .enqueue(new RequestCallBack<HttpResult<CommentRec<ChoiceMainPushRec>>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<CommentRec<ChoiceMainPushRec>>> call, Response<HttpResult<CommentRec<ChoiceMainPushRec>>> response) {
                        recommendEntity = response.body().getData().getList();
                    }
                });
    }

    /**
     * 对于banner 的数据进行处理操作
     */
    private void convertBannerData(List<BannerRec> list) {
        // Copies target type, picture, link, target id and name into BannerVM. clickBanner
        // switches on the goType set here, so the server's target type values decide where a
        // banner leads.
        List<BannerVM> datas = new ArrayList<>();
        for (BannerRec dataBean : list) {
            BannerVM bannerEntity = new BannerVM();
            bannerEntity.setGoType(dataBean.getTargetType());
            bannerEntity.setImgUrl(dataBean.getPic());
            bannerEntity.setLinkUrl(dataBean.getLinkUrl());
            bannerEntity.setTargetId(dataBean.getTargetId());
            bannerEntity.setTitle(dataBean.getBannerName());
            datas.add(bannerEntity);
        }
        bannerAdapter.setBannerData(datas);
    }

    /**
     * Only forwards to getMainHitData; the chain continues from there.
     */
    private void getMovingData() {
        getMainHitData();
    }

    /**
     * 处理跑马灯数据
     */
    private void convertMovieData(List<BannerRec> list) {
        List<BannerVM> datas = new ArrayList<>();
        for (BannerRec dataBean : list) {
            BannerVM bannerEntity = new BannerVM();
            bannerEntity.setTitle(dataBean.getContent());
            datas.add(bannerEntity);
        }
        bannerAdapter.setMoveData(datas);
    }

    /**
     * 主打数据
     */
    private void getMainHitData() {
        // Asks for up to 4 books: convertMainHitData shows the first as a single list row and the
        // rest as a grid. All three outcomes continue to getMainRecommendData.
        MNClient.getService(BookCityService.class)
                .getChoiceTypeData(main_hit, 1, 4)
                .enqueue(new RequestCallBack<HttpResult<CommentRec<ChoiceTypeDataRec>>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Response<HttpResult<CommentRec<ChoiceTypeDataRec>>> response) {
                        convertMainHitData(response.body().getData());
                        getMainRecommendData();
                    }

                    @Override
                    public void onFailed(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Response<HttpResult<CommentRec<ChoiceTypeDataRec>>> response) {
                        super.onFailed(call, response);
                        getMainRecommendData();
                    }

                    @Override
                    public void onFailure(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Throwable t) {
                        super.onFailure(call, t);
                        getMainRecommendData();
                    }
                });
    }

    /**
     * 重磅推荐
     */
    private void getMainRecommendData() {
        // Up to 3 books shown as a linear list. Every outcome continues to getNewBookData.
        MNClient.getService(BookCityService.class)
                .getChoiceTypeData(main_recommend, 1, 3)
                .enqueue(new RequestCallBack<HttpResult<CommentRec<ChoiceTypeDataRec>>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Response<HttpResult<CommentRec<ChoiceTypeDataRec>>> response) {
                        convertRecommendData(response.body().getData());
                        getNewBookData();
                    }

                    @Override
                    public void onFailure(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Throwable t) {
                        super.onFailure(call, t);
                        getNewBookData();
                    }

                    @Override
                    public void onFailed(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Response<HttpResult<CommentRec<ChoiceTypeDataRec>>> response) {
                        super.onFailed(call, response);
                        getNewBookData();
                    }
                });
    }

    /**
     * 新书数据
     */
    private void getNewBookData() {
        // Up to 6 books for a three-column grid, so at most two rows. Every outcome continues to
        // getPopularityBook.
        MNClient.getService(BookCityService.class)
                .getChoiceTypeData(new_book, 1, 6)
                .enqueue(new RequestCallBack<HttpResult<CommentRec<ChoiceTypeDataRec>>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Response<HttpResult<CommentRec<ChoiceTypeDataRec>>> response) {
                        convertNewBookData(response.body().getData());
                        getPopularityBook();
                    }

                    @Override
                    public void onFailed(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Response<HttpResult<CommentRec<ChoiceTypeDataRec>>> response) {
                        super.onFailed(call, response);
                        getPopularityBook();
                    }

                    @Override
                    public void onFailure(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Throwable t) {
                        super.onFailure(call, t);
                        getPopularityBook();
                    }
                });
    }

    /**
     * 人气好文
     */
    private void getPopularityBook() {
        // Up to 3 books as a linear list. Every outcome continues to getCompleteData.
        MNClient.getService(BookCityService.class)
                .getChoiceTypeData(popularity_book, 1, 3)
                .enqueue(new RequestCallBack<HttpResult<CommentRec<ChoiceTypeDataRec>>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Response<HttpResult<CommentRec<ChoiceTypeDataRec>>> response) {
                        convertPopularityData(response.body().getData());
                        getCompleteData();
                    }

                    @Override
                    public void onFailure(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Throwable t) {
                        super.onFailure(call, t);
                        getCompleteData();
                    }

                    @Override
                    public void onFailed(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Response<HttpResult<CommentRec<ChoiceTypeDataRec>>> response) {
                        super.onFailed(call, response);
                        getCompleteData();
                    }
                });
    }

    /**
     * 完本精品
     */
    private void getCompleteData() {
        // Up to 6 books in a three-column grid. Every outcome continues to getFreeReadData.
        MNClient.getService(BookCityService.class)
                .getChoiceTypeData(complete_book, 1, 6)
                .enqueue(new RequestCallBack<HttpResult<CommentRec<ChoiceTypeDataRec>>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Response<HttpResult<CommentRec<ChoiceTypeDataRec>>> response) {
                        convertCompleteData(response.body().getData());
                        getFreeReadData();
                    }

                    @Override
                    public void onFailed(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Response<HttpResult<CommentRec<ChoiceTypeDataRec>>> response) {
                        super.onFailed(call, response);
                        getFreeReadData();
                    }

                    @Override
                    public void onFailure(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Throwable t) {
                        super.onFailure(call, t);
                        getFreeReadData();
                    }
                });
    }

    /**
     * 免费畅读
     */
    private void getFreeReadData() {
        // Up to 3 books as a linear list. Every outcome continues to getCoustomData, so the custom
        // modules always come last.
        MNClient.getService(BookCityService.class)
                .getChoiceTypeData(free_book, 1, 3)
                .enqueue(new RequestCallBack<HttpResult<CommentRec<ChoiceTypeDataRec>>>() {

                    @Override
                    public void onSuccess(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Response<HttpResult<CommentRec<ChoiceTypeDataRec>>> response) {
                        convertFreeData(response.body().getData());
                        //自定义模块
                        getCoustomData();
                    }

                    @Override
                    public void onFailure(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Throwable t) {
                        super.onFailure(call, t);
                        getCoustomData();
                    }

                    @Override
                    public void onFailed(Call<HttpResult<CommentRec<ChoiceTypeDataRec>>> call, Response<HttpResult<CommentRec<ChoiceTypeDataRec>>> response) {
                        super.onFailed(call, response);
                        getCoustomData();
                    }
                });
    }

    /**
     * 自定义数据
     */
    private void getCoustomData() {
        // Only success is overridden. A failed or rejected response leaves isComplete false, so
        // the next pull-to-refresh takes the 5000 ms delayed path.
        MNClient.getService(BookCityService.class)
                .getCustomModelData(1, mTitle)
                .enqueue(new RequestCallBack<HttpResultListData<ChoiceCustomModelRec>>() {
                    @Override
                    public void onSuccess(Call<HttpResultListData<ChoiceCustomModelRec>> call, Response<HttpResultListData<ChoiceCustomModelRec>> response) {
                        //所有数据加载完成 刷新结束数据
                        isComplete = true;
                        // The flag is set before conversion, so even a response with no modules
                        // counts as a finished chain.
                        convertCustomerData(response.body().getData());
                    }
                });
    }

    //将自定义数据转化
    private void convertCustomerData(List<ChoiceCustomModelRec> list) {
        // Returning early leaves earlier sections in place; each of them already published itself
        // with setAdapters.
        if (list.size() == 0) {
            return;
        }
        // Each module adds a title adapter and then exactly one content adapter, so modules appear
        // in response order.
        for (ChoiceCustomModelRec bean : list) {
            //标题
            adapters.add(new TitleAdapter(mContext, bean.getNovelColumnName(), new LinearLayoutHelper()));
            List<ChoiceBookVM> datas = new ArrayList<>();
            // At most 3 books per module. For example, 5 books from the server gives size 3 and 2
            // books gives size 2.
            int size = bean.getList().size() > 3 ? 3 : bean.getList().size();
            for (int i = 0; i < size; i++) {
                ChoiceCustomModelRec.ListBean bean1 = bean.getList().get(i);
                ChoiceBookVM bookEntity = new ChoiceBookVM();
                bookEntity.setBookId(String.valueOf(bean1.getStoryId()));
                bookEntity.setBookCover(bean1.getCover());
                bookEntity.setBookName(bean1.getStoryName());
                bookEntity.setBookDesc(bean1.getIntroduce());
                bookEntity.setAuthor(bean1.getAuthor());
                bookEntity.setBookType(bean1.getType());
                bookEntity.setFireValue(String.valueOf(bean1.getFireValue()));
                datas.add(bookEntity);
            }
            // 根据showType 判断展示样式
            if (bean.getShowType() == 1) {
                // showType 1 gives a three-column grid with the same margins as the other grids.
                // Any other value gives a linear list whose label is the fixed custom-module
                // string.
                GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
                gridLayoutHelper.setAutoExpand(false);
                gridLayoutHelper.setMargin(AndroidUtils.dp2px(mContext, 21), 0, AndroidUtils.dp2px(mContext, 21), AndroidUtils.dp2px(mContext, 21));
                gridLayoutHelper.setHGap(AndroidUtils.dp2px(mContext, 21));
                adapters.add(new ChoiceThreeGridAdapter(mContext, gridLayoutHelper, datas, click_heading));
            } else {
                adapters.add(new ChoiceLinearListAdapter(mContext, datas, new LinearLayoutHelper(), click_heading, "自定义模块"));
            }
        }
        // The list is published once, after all modules are appended, instead of once per module.
        delegateAdapter.setAdapters(adapters);
    }

    /**
     * An empty list adds neither header nor rows. A blank server title makes the header use a
     * fixed fallback, but the list adapter still receives the server title exactly as returned.
     */
    private void convertFreeData(CommentRec<ChoiceTypeDataRec> data) {
        if (data.getList().size() == 0) {
            return;
        }
        String title = data.getTitle();
        if (!TextUtils.isEmpty(title)) {
            adapters.add(new TitleAdapter(mContext, title, new LinearLayoutHelper()));
        } else {
            adapters.add(new TitleAdapter(mContext, "免费畅读", new LinearLayoutHelper()));
        }

        List<ChoiceBookVM> listData = new ArrayList<>();
        for (ChoiceTypeDataRec dataBean : data.getList()) {
            ChoiceBookVM bookEntity = new ChoiceBookVM();
            // Each story is copied into a ChoiceBookVM field by field. The same seven fields are
            // copied in every section converter.
            bookEntity.setBookId(dataBean.getStory().getId());
            bookEntity.setBookCover(dataBean.getStory().getCover());
            bookEntity.setBookName(dataBean.getStory().getName());
            bookEntity.setBookDesc(dataBean.getStory().getIntroduce());
            bookEntity.setAuthor(dataBean.getStory().getAuthor());
            bookEntity.setBookType(dataBean.getStory().getType());
            bookEntity.setFireValue(String.valueOf(dataBean.getStory().getFireValue()));
            listData.add(bookEntity);
        }
        adapters.add(new ChoiceLinearListAdapter(mContext, listData, new LinearLayoutHelper(), click_heading, title));
        delegateAdapter.setAdapters(adapters);
    }

    /**
     * Same empty and title rules as the free section, but rendered as a grid, so 6 books fill two
     * rows of three.
     */
    private void convertCompleteData(CommentRec<ChoiceTypeDataRec> data) {
        if (data.getList().size() == 0) {
            return;
        }
        String title = data.getTitle();
        if (!TextUtils.isEmpty(title)) {
            adapters.add(new TitleAdapter(mContext, title, new LinearLayoutHelper()));
        } else {
            adapters.add(new TitleAdapter(mContext, "完本精品", new LinearLayoutHelper()));
        }

        List<ChoiceBookVM> listData = new ArrayList<>();
        for (ChoiceTypeDataRec dataBean : data.getList()) {
            ChoiceBookVM bookEntity = new ChoiceBookVM();
            bookEntity.setBookId(dataBean.getStory().getId());
            bookEntity.setBookCover(dataBean.getStory().getCover());
            bookEntity.setBookName(dataBean.getStory().getName());
            bookEntity.setBookDesc(dataBean.getStory().getIntroduce());
            bookEntity.setAuthor(dataBean.getStory().getAuthor());
            bookEntity.setBookType(dataBean.getStory().getType());
            bookEntity.setFireValue(String.valueOf(dataBean.getStory().getFireValue()));
            listData.add(bookEntity);
        }
        // Three columns. Auto-expand off keeps items in a short last row at normal width, for
        // example 5 books give a row of 3 and a row of 2. Margins are 21dp on the left, right and
        // bottom with none on top, and the gap between columns is 21dp.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setMargin(AndroidUtils.dp2px(mContext, 21), 0, AndroidUtils.dp2px(mContext, 21), AndroidUtils.dp2px(mContext, 21));
        gridLayoutHelper.setHGap(AndroidUtils.dp2px(mContext, 21));
        adapters.add(new CommonModelGridAdapter(mContext, gridLayoutHelper, listData, title));
        delegateAdapter.setAdapters(adapters);
    }

    /**
     * Linear-list section with the same empty-list and title rules as the other converters.
     */
    private void convertPopularityData(CommentRec<ChoiceTypeDataRec> data) {
        if (data.getList().size() == 0) {
            return;
        }
        String title = data.getTitle();
        if (!TextUtils.isEmpty(title)) {
            adapters.add(new TitleAdapter(mContext, title, new LinearLayoutHelper()));
        } else {
            adapters.add(new TitleAdapter(mContext, "人气好文", new LinearLayoutHelper()));
        }

        List<ChoiceBookVM> listData = new ArrayList<>();
        for (ChoiceTypeDataRec dataBean : data.getList()) {
            ChoiceBookVM bookEntity = new ChoiceBookVM();
            bookEntity.setBookId(dataBean.getStory().getId());
            bookEntity.setBookCover(dataBean.getStory().getCover());
            bookEntity.setBookName(dataBean.getStory().getName());
            bookEntity.setBookDesc(dataBean.getStory().getIntroduce());
            bookEntity.setAuthor(dataBean.getStory().getAuthor());
            bookEntity.setBookType(dataBean.getStory().getType());
            bookEntity.setFireValue(String.valueOf(dataBean.getStory().getFireValue()));
            listData.add(bookEntity);
        }
        adapters.add(new ChoiceLinearListAdapter(mContext, listData, new LinearLayoutHelper(), click_heading, title));
        delegateAdapter.setAdapters(adapters);
    }

    /**
     * Grid section; a blank server title gets the fixed new-books fallback in the header only.
     */
    private void convertNewBookData(CommentRec<ChoiceTypeDataRec> data) {
        if (data.getList().size() == 0) {
            return;
        }
        String title = data.getTitle();
        if (!TextUtils.isEmpty(title)) {
            adapters.add(new TitleAdapter(mContext, title, new LinearLayoutHelper()));
        } else {
            adapters.add(new TitleAdapter(mContext, "潜力新书", new LinearLayoutHelper()));
        }

        List<ChoiceBookVM> listData = new ArrayList<>();
        for (ChoiceTypeDataRec dataBean : data.getList()) {
            ChoiceBookVM bookEntity = new ChoiceBookVM();
            bookEntity.setBookId(dataBean.getStory().getId());
            bookEntity.setBookCover(dataBean.getStory().getCover());
            bookEntity.setBookName(dataBean.getStory().getName());
            bookEntity.setBookDesc(dataBean.getStory().getIntroduce());
            bookEntity.setAuthor(dataBean.getStory().getAuthor());
            bookEntity.setBookType(dataBean.getStory().getType());
            bookEntity.setFireValue(String.valueOf(dataBean.getStory().getFireValue()));
            listData.add(bookEntity);
        }
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setMargin(AndroidUtils.dp2px(mContext, 21), 0, AndroidUtils.dp2px(mContext, 21), AndroidUtils.dp2px(mContext, 21));
        gridLayoutHelper.setHGap(AndroidUtils.dp2px(mContext, 21));
        adapters.add(new CommonModelGridAdapter(mContext, gridLayoutHelper, listData, title));
        delegateAdapter.setAdapters(adapters);
    }

    /**
     * Linear-list section; up to 3 rows, one per returned story.
     */
    private void convertRecommendData(CommentRec<ChoiceTypeDataRec> data) {
        if (data.getList().size() == 0) {
            return;
        }
        String title = data.getTitle();
        if (!TextUtils.isEmpty(title)) {
            adapters.add(new TitleAdapter(mContext, title, new LinearLayoutHelper()));
        } else {
            adapters.add(new TitleAdapter(mContext, "重磅推荐", new LinearLayoutHelper()));
        }

        List<ChoiceBookVM> listData = new ArrayList<>();
        for (ChoiceTypeDataRec dataBean : data.getList()) {
            ChoiceBookVM bookEntity = new ChoiceBookVM();
            bookEntity.setBookId(dataBean.getStory().getId());
            bookEntity.setBookCover(dataBean.getStory().getCover());
            bookEntity.setBookName(dataBean.getStory().getName());
            bookEntity.setBookDesc(dataBean.getStory().getIntroduce());
            bookEntity.setAuthor(dataBean.getStory().getAuthor());
            bookEntity.setBookType(dataBean.getStory().getType());
            bookEntity.setFireValue(String.valueOf(dataBean.getStory().getFireValue()));
            listData.add(bookEntity);
        }
        adapters.add(new ChoiceLinearListAdapter(mContext, listData, new LinearLayoutHelper(), click_heading, title));
        delegateAdapter.setAdapters(adapters);
    }

    /**
     * 主打数据整合
     */
    private void convertMainHitData(CommentRec<ChoiceTypeDataRec> data) {
        // Splits one response into three adapters: a title, a single-row list for the lead book,
        // and a grid for the next books. An empty list adds nothing.
        if (data.getList().size() == 0) {
            return;
        }
        String title = data.getTitle();
        if (!TextUtils.isEmpty(title)) {
            // This title uses the TYPE_FIRST_POSITION variant. If this section is skipped as
            // empty, the next section's title is first after the header but uses the plain
            // constructor.
            adapters.add(new TitleAdapter(mContext, TitleAdapter.TYPE_FIRST_POSITION, title, new LinearLayoutHelper()));
        } else {
            adapters.add(new TitleAdapter(mContext, TitleAdapter.TYPE_FIRST_POSITION, "本期主打", new LinearLayoutHelper()));
        }
        //第一个主打书籍
        List<ChoiceBookVM> listData = new ArrayList<>();
        //获取第一个书籍
        ChoiceTypeDataRec dataBean = data.getList().get(0);
        // Only index 0 gets the full field set and its own one-item list adapter.
        ChoiceBookVM bookEntity = new ChoiceBookVM();
        bookEntity.setBookId(dataBean.getStory().getId());
        bookEntity.setBookCover(dataBean.getStory().getCover());
        bookEntity.setBookName(dataBean.getStory().getName());
        bookEntity.setBookDesc(dataBean.getStory().getIntroduce());
        bookEntity.setAuthor(dataBean.getStory().getAuthor());
        bookEntity.setBookType(dataBean.getStory().getType());
        bookEntity.setFireValue(String.valueOf(dataBean.getStory().getFireValue()));
        listData.add(bookEntity);
        adapters.add(new ChoiceLinearListAdapter(mContext, listData, new LinearLayoutHelper(), click_heading, title));
        //3个主打书籍 取掉主打后的前3个
        List<ChoiceBookVM> gridData = new ArrayList<>();
        // The cap of 4 with the loop starting at 1 gives at most 3 grid books. For example, 6
        // returned gives indices 1 to 3, 2 returned gives index 1 only, and 1 returned still adds
        // an empty grid adapter. Grid items carry only id, cover, name and author.
        int size = data.getList().size() > 4 ? 4 : data.getList().size();

        for (int i = 1; i < size; i++) {
            dataBean = data.getList().get(i);
            ChoiceBookVM bookVM = new ChoiceBookVM();
            bookVM.setBookId(dataBean.getStory().getId());
            bookVM.setBookCover(dataBean.getStory().getCover());
            bookVM.setBookName(dataBean.getStory().getName());
            bookVM.setAuthor(dataBean.getStory().getAuthor());
            gridData.add(bookVM);
        }
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setMargin(AndroidUtils.dp2px(mContext, 21), 0, AndroidUtils.dp2px(mContext, 21), AndroidUtils.dp2px(mContext, 21));
        gridLayoutHelper.setHGap(AndroidUtils.dp2px(mContext, 21));
        adapters.add(new CommonModelGridAdapter(mContext, gridLayoutHelper, gridData, title));
        delegateAdapter.setAdapters(adapters);
    }

    /**
     * Handles banner taps by goType and the header's shortcut buttons. Each shortcut opens its
     * screen and then records tracking with this tab's click_heading.
     */
    private TopBannerAdapter.OnTopClickListener bannerListener = new TopBannerAdapter.OnTopClickListener() {
        @Override
        public void clickBanner(BannerVM banner) {
            String bannerTitle;
            switch (banner.getGoType()) {
                case 0://活动页
                    // A blank banner title falls back to a fixed activity label for the web page
                    // title.
                    bannerTitle = !TextUtils.isEmpty(banner.getTitle()) ? banner.getTitle() : "活动";
                    WebviewAct.newInstance(mContext, banner.getLinkUrl(), bannerTitle);
                    break;
                case 1://小说详情页
                    // The numeric target id is turned into a string by concatenation before being
                    // passed on.
                    NovelDetailsAct.newInstance(mContext, banner.getTargetId() + "", "书城-精选-banner");
                    break;
                case 2://专题列表
                    //专题id
                    if (!TextUtils.isEmpty(banner.getTargetId() + "") && banner.getTargetId() > 0) {
                        bannerTitle = !TextUtils.isEmpty(banner.getTitle()) ? banner.getTitle() : "专题";
                        SubListDetailAct.newInstance(mContext, banner.getTargetId() + "", bannerTitle);
                    }
                    break;
                case 6://充值
                    RechargeAct.newInstance(mContext, "充值", "书城-精选-banner");
                    break;
                case 11://完本
                    // Types 11 and 12 open the same screen as clickComplete and clickNewBook, with
                    // mode 2 or 4, but pass null where those pass menuListEntity.
                    NewAndEndBookActivity.newIntance(mContext, null, typeNMaleEntity, recommendEntity, 2);
                    break;
                case 12://新书
                    NewAndEndBookActivity.newIntance(mContext, null, typeNMaleEntity, recommendEntity, 4);
                    break;
                case 13:
                    // Types 13 to 16 open nothing here. They post a tab-change event carrying 1 to
                    // 4 for whichever subscriber switches book-city tabs.
                    EventBus.getDefault().post(new ChangeBookCityTabEvent(1));
                    break;
                case 14:
                    EventBus.getDefault().post(new ChangeBookCityTabEvent(2));
                    break;
                case 15:
                    EventBus.getDefault().post(new ChangeBookCityTabEvent(3));
                    break;
                case 16:
                    EventBus.getDefault().post(new ChangeBookCityTabEvent(4));
                    break;

            }
            // Runs after the switch for every goType, unknown ones included, so each tap is
            // tracked once with the banner title or an empty string.
            SensorsDataUtil.trackBannerAndListPage("书城", click_heading, "Banner", !TextUtils.isEmpty(banner.getTitle()) ? banner.getTitle() : "", 0);
        }

        @Override
        public void clickMove() {
            // Opens the full marquee list screen; no tracking is recorded for this tap.
            AllMovingAct.newInstance(mContext, AllMovingAct.class);
        }

        @Override
        public void clickLibrary() {
            //书库
            BookLibraryAct.newInstance(mContext, BookLibraryAct.class);
            // Two tracking calls follow the library screen launch: a page/list event and a
            // selection event labelled with this tab's heading.
            SensorsDataUtil.trackBannerAndListPage("书城", "书库", "书库", "书库", 2);
            SensorsDataUtil.trackSelect(click_heading, "导航按钮", "书库");
        }

        @Override
        public void clickRank() {
            //排行
            LeaderboardAct.newInstance(mContext, LeaderboardAct.class);
            SensorsDataUtil.trackBannerAndListPage("书城", "排行", "排行", "排行", 2);
            SensorsDataUtil.trackSelect(click_heading, "导航按钮", "排行");
        }

        @Override
        public void clickFree() {
            // The constructor already called getTitle on menuListEntity, so it is non-null here in
            // practice. The fallbacks therefore apply when type or tag is empty.
            String type = menuListEntity != null && !TextUtils.isEmpty(menuListEntity.getType()) ? menuListEntity.getType() : "全部类型";
            String tag = menuListEntity != null && !TextUtils.isEmpty(menuListEntity.getTag()) ? menuListEntity.getTag() : "全部标签";
            FoundClassfiyActivity.newIntance(mContext, "免费专区", type, tag, "免费", typeNMaleEntity, recommendEntity);
            SensorsDataUtil.trackBannerAndListPage("书城", "免费", "免费", "免费", 2);
            SensorsDataUtil.trackSelect(click_heading, "导航按钮", "免费");
        }

        @Override
        public void clickComplete() {
            // Mode 2 matches banner type 11; the current menu entry is passed so the opened screen
            // gets this tab's context.
            NewAndEndBookActivity.newIntance(mContext, menuListEntity, typeNMaleEntity, recommendEntity, 2);
            SensorsDataUtil.trackBannerAndListPage("书城", "完本", "完本", "完本", 2);
            SensorsDataUtil.trackSelect(click_heading, "导航按钮", "完本");
        }

        @Override
        public void clickNewBook() {
            // Mode 4 matches banner type 12, again passing menuListEntity along with whatever tag
            // and recommend data has arrived.
            NewAndEndBookActivity.newIntance(mContext, menuListEntity, typeNMaleEntity, recommendEntity, 4);
            SensorsDataUtil.trackBannerAndListPage("书城", "新书", "新书", "新书", 2);
            SensorsDataUtil.trackSelect(click_heading, "导航按钮", "新书");
        }
    };

    /**
     * Resends the stored offset without needing a scroll, so a caller can restore the background
     * for this tab.
     */
    public void notifyBG() {
        EventBus.getDefault().post(new ChangeTabBackgroundEvent(mType, top));
    }

    /**
     * The banner and marquee views come from the header adapter and can be null before it has
     * bound them, hence the separate checks.
     */
    public void stopPlay() {
        Banner banner = bannerAdapter.getBanner();
        MarqueeView marqueeView = bannerAdapter.getMarqueeView();
        if (null != banner) {
            banner.stopAutoPlay();
        }
        if (null != marqueeView) {
            marqueeView.stopFlipping();
        }
    }

    /**
     * Mirror of stopPlay; each view is restarted only if the adapter already holds it.
     */
    public void startPlay() {
        Banner banner = bannerAdapter.getBanner();
        MarqueeView marqueeView = bannerAdapter.getMarqueeView();
        if (null != banner) {
            banner.startAutoPlay();
        }
        if (null != marqueeView) {
            marqueeView.startFlipping();
        }
    }
}
