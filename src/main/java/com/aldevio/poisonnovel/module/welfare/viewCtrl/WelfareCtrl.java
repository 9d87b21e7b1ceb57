/*
 * Runs the welfare screen: the constructor attaches adapters to four RecyclerViews (streak
 * rewards, the seven-day sign grid, a task list shared by the newbie and daily tabs, and the
 * reading task list) and then calls getData, which starts six independent Retrofit requests. Each
 * response is converted into view-model objects that are pushed into an adapter or set on the
 * shared WelfareVM, whose dailyTask value (1 newbie, 2 daily, 3 reading) selects which task tab is
 * loaded. Adapter click callbacks route back into request methods here. After signing in or
 * claiming a reward, the code requests the affected lists again instead of editing them locally.
 * Banner data, lottery amounts and the per-tab task lists are kept in fields between responses.
 */
package com.aldevio.poisonnovel.module.welfare.viewCtrl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.databinding.WelfareFragBinding;
import com.aldevio.poisonnovel.eventModel.EventBookShelf;
import com.aldevio.poisonnovel.eventModel.EventChoiceness;
import com.aldevio.poisonnovel.module.bookcity.ui.act.FamousAuthorPageListActivity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.LeaderboardAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.SubjectListAct;
import com.aldevio.poisonnovel.module.find.activity.ActiveListAct;
import com.aldevio.poisonnovel.module.find.activity.TopicListAct;
import com.aldevio.poisonnovel.module.mime.adapter.GridDividerItemDecoration;
import com.aldevio.poisonnovel.module.mime.dataModel.IsOpenIdCardEntity;
import com.aldevio.poisonnovel.module.mime.ui.act.BindPhoneNumAct;
import com.aldevio.poisonnovel.module.mime.ui.act.ChangeUserInfoAct;
import com.aldevio.poisonnovel.module.mime.ui.act.MyFocusAndFansAct;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.ui.ReaderActivity;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.module.splash.dataModel.BannerRec;
import com.aldevio.poisonnovel.module.user.dataModel.NoobRec;
import com.aldevio.poisonnovel.module.welfare.adapter.DaylilyTaskAdapter;
import com.aldevio.poisonnovel.module.welfare.adapter.ReadTaskAdapter;
import com.aldevio.poisonnovel.module.welfare.adapter.SignGiftAdapter;
import com.aldevio.poisonnovel.module.welfare.adapter.SignStateAdapter;
import com.aldevio.poisonnovel.module.welfare.dataModel.DaliyTaskRec;
import com.aldevio.poisonnovel.module.welfare.dataModel.DoSingRec;
import com.aldevio.poisonnovel.module.welfare.dataModel.ReadListEntity;
import com.aldevio.poisonnovel.module.welfare.dataModel.SignGiftRec;
import com.aldevio.poisonnovel.module.welfare.dataModel.SignInfoRec;
import com.aldevio.poisonnovel.module.welfare.ui.act.LotteryAct;
import com.aldevio.poisonnovel.module.welfare.viewModel.DaylilyTaskVM;
import com.aldevio.poisonnovel.module.welfare.viewModel.ReadTaskVM;
import com.aldevio.poisonnovel.module.welfare.viewModel.SignContnuousVM;
import com.aldevio.poisonnovel.module.welfare.viewModel.SignStateVM;
import com.aldevio.poisonnovel.module.welfare.viewModel.WelfareVM;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.CommonService;
import com.aldevio.poisonnovel.network.api.FindSevice;
import com.aldevio.poisonnovel.network.api.UserService;
import com.aldevio.poisonnovel.network.api.WelfareSevice;
import com.aldevio.poisonnovel.util.PermissionsUtil;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.view.SignInDialog;
import com.aldevio.poisonnovel.view.ToBookDialog;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Controller for one welfare page, built from a Context and its data binding. The public methods
 * that take a View have the click-handler shape and can be called in any order. The Context must
 * be an Activity whenever the recent-story route runs, because that path casts it for permission
 * calls.
 */
public class WelfareCtrl {
    /**
     * Used to build adapters, dialogs and intents, and cast to Activity for the storage permission
     * check in convertStoreInfo.
     */
    private Context mContext;
    /**
     * Shared screen state: current task tab, lottery times, sign button text and background,
     * banner pictures, newbie flag and tab dot flags.
     */
    public WelfareVM welfareVM;
    //数据绑定
    private WelfareFragBinding mDataBinding;
    //签到奖励适配器
    private SignGiftAdapter adapter;
    //日常任务适配器
    private DaylilyTaskAdapter dailyAdapter;
    //阅读任务
    private ReadTaskAdapter readTaskAdapter;
    //签到状态适配器
    private SignStateAdapter signStateAdapter;
    /**
     * Last converted daily-tab and newbie-tab lists, shown at once when the user switches back to
     * that tab. convertDaliyTaskData clears both before filling the one for the tab it received,
     * so the other list is empty afterward.
     */
    private List<DaylilyTaskVM> daylilyData = new ArrayList<>();
    private List<DaylilyTaskVM> newbieData = new ArrayList<>();
    /**
     * Set only when the server returns non-null data; "1" shows the back button instead of the
     * cover block.
     */
    private String isShowForumComment;//是否显示社区评论
    /**
     * Banners from the last getDailyActive response; null until the first one arrives, which makes
     * activeOne and activeTwo do nothing.
     */
    private List<BannerRec> recList;
    /**
     * Lottery amounts copied from the sign-info response and passed to LotteryAct; replaced by a
     * six-entry default in startLotteryAct when it does not hold exactly six values.
     */
    private ArrayList<Integer> amountList = new ArrayList<>();

    /**
     * The adapters must exist before getData runs, because every response callback pushes data
     * into them. dailyTask is set to 2 first, so the initial getStoreTask loads the daily tab.
     * Newbie stays false until the getNewbie response arrives.
     */
    public WelfareCtrl(Context context, WelfareFragBinding binding) {
        this.mContext = context;
        this.mDataBinding = binding;
        welfareVM = new WelfareVM();
        welfareVM.setDailyTask(2);
        welfareVM.setNewbie(false);
        initSignView();
        signState();
        initDaylilyTask();
        initReadTask();
        getData();
    }

    /**
     * Reading-task list with a vertical linear layout. Nested scrolling is turned off, so the list
     * does not scroll on its own inside a nested scrolling parent.
     */
    private void initReadTask() {
        readTaskAdapter = new ReadTaskAdapter(mContext);
        mDataBinding.readTaskRecycler.setAdapter(readTaskAdapter);
        mDataBinding.readTaskRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.readTaskRecycler.setNestedScrollingEnabled(false);
        readTaskAdapter.setOnGiftListener(new ReadTaskAdapter.OnGiftListener() {
            @Override
            public void getGift(int i, int state, int goldType) {
                // The adapter's first argument is forwarded as the task id. On success,
                // getTaskGift reloads whichever tab is current at that moment.
                getTaskGift(i, state, goldType);
            }
        });
    }

    //日常任务适配器
    private void initDaylilyTask() {
        // Shared list for tabs 1 and 2; the tab handlers and convertDaliyTaskData decide which
        // cached list it shows.
        dailyAdapter = new DaylilyTaskAdapter(mContext);
        mDataBinding.dayMaskRecycler.setAdapter(dailyAdapter);
        mDataBinding.dayMaskRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.dayMaskRecycler.setNestedScrollingEnabled(false);
        //领取礼包
        dailyAdapter.setOnGetGiftListener(new DaylilyTaskAdapter.OnGetGiftListener() {
            @Override
            public void goReceive(long taskUserId, int status, int goldType) {
                //领取礼包
                getTaskGift(taskUserId, status, goldType);
            }

            @Override
            public void toComplete(DaylilyTaskVM evt) {
                // Click tracking labels the event by the current tab: tab 1 is reported as newbie
                // and every other tab as daily.
                if(welfareVM.getDailyTask() == 1){
                    SensorsDataUtil.trackTaskClick(evt, "新手任务");
                }else {
                    SensorsDataUtil.trackTaskClick(evt, "日常任务");
                }
                // goType picks where "complete" leads: 1 and 4 post EventBus events for other
                // screens to act on, 2 opens recharge, 3 opens profile editing, 5 reopens the last
                // read story, 6 opens the user's fans list, and any other value does nothing.
                switch (evt.getGoType()) {
                    case 1:
                        EventBus.getDefault().post(new EventChoiceness());
                        break;
                    case 2:
                        // A bound-phone flag whose string form is "0" sends the user to bind a
                        // phone first; any other value opens recharge. The same gate is used in
                        // signOrSupplement and clickActive.
                        if (UserLogicUtil.getIsBindPhone().toString().equals("0")) {
                            BindPhoneNumAct.newInstance(mContext, BindPhoneNumAct.class);
                        } else {
                            RechargeAct.newInstance(mContext,"充值","福利任务");
                        }
                        break;
                    case 3:
                        ChangeUserInfoAct.newInstance(mContext, ChangeUserInfoAct.class);
                        break;
                    case 4:
                        EventBus.getDefault().post(new EventBookShelf());
                        break;
                    case 5:
                        getStoryInfo();
                        break;
                    case 6:
                        MyFocusAndFansAct.newInstance(mContext, MyFocusAndFansAct.MY_FANS, UserLogicUtil.getUserId());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Seven-column grid, so the seven entries from getThisWeekDays fill one row. The transparent
     * decoration only adds spacing.
     */
    private void signState() {
        signStateAdapter = new SignStateAdapter(mContext);
        mDataBinding.signRecycler.setAdapter(signStateAdapter);
        mDataBinding.signRecycler.setLayoutManager(new GridLayoutManager(mContext, 7));
        mDataBinding.signRecycler.addItemDecoration(new GridDividerItemDecoration(5, ContextCompat.getColor(mContext, R.color.transparent)));
        //签到补签
        signStateAdapter.setOnSignListener(new SignStateAdapter.OnSignInListener() {
            @Override
            public void onItemClick(SignStateVM signStateVM) {
                // The clicked cell's view model decides between a make-up sign-in dialog and
                // signing in for today.
                signOrSupplement(signStateVM);
            }
        });
    }

    //领取签到奖励
    private void initSignView() {
        // Four-column grid for the streak rewards; convertGiftListData gives day labels only to
        // the first four items. The transparent decoration only adds spacing.
        adapter = new SignGiftAdapter(mContext);
        mDataBinding.rewardRecycler.setAdapter(adapter);
        mDataBinding.rewardRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rewardRecycler.addItemDecoration(new GridDividerItemDecoration(12, ContextCompat.getColor(mContext, R.color.transparent)));
        adapter.setOnReceiveGift(new SignGiftAdapter.OnReceiveGift() {
            @Override
            public void getReward(SignContnuousVM signContnuousVM) {
                // Passes the three ids held by the clicked reward's view model unchanged to the
                // claim request.
                requestReveiveSignGiftData(signContnuousVM.getUserSignTaskId(), signContnuousVM.getType(), signContnuousVM.getId());
            }
        });
    }

    //领取签到礼包
    private void requestReveiveSignGiftData(long userSignTaskId, long type, long id) {
        // On success the reward list is fetched again, so the claimed item shows its new status
        // from the server.
        Call<HttpResult> call = MNClient.getService(WelfareSevice.class).getSignGift(userSignTaskId, type, id);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                getGiftList();
            }
        });
    }

    /**
     * 获取最近阅读的故事信息
     */
    public void getStoryInfo() {
        // Also reached from task goType 5. The response data goes straight to convertStoreInfo,
        // which opens a dialog rather than updating the page.
        Call<HttpResult<ReadListEntity>> call = MNClient.getService(WelfareSevice.class).getRecentReadData();
        call.enqueue(new RequestCallBack<HttpResult<ReadListEntity>>() {
            @Override
            public void onSuccess(Call<HttpResult<ReadListEntity>> call, Response<HttpResult<ReadListEntity>> response) {
                convertStoreInfo(response.body().getData());
            }
        });
    }

    /**
     * 处理最近阅读的故事信息
     */
    private void convertStoreInfo(final ReadListEntity data) {
        // Shows a confirmation dialog titled with the story name. Confirming makes sure a local
        // book record exists and then opens the reader, but only if storage write permission is
        // already granted.
        ToBookDialog mToBook = new ToBookDialog(mContext, new ToBookDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                BookMasterBean bean = BookRepository.getInstance().getBookMasterBean(data.getStoryId());
                // 没有则同步到本地
                if (null == bean) {
                    bean = new BookMasterBean();
                    bean.setId(data.getStoryId());
                    bean.setName(data.getStoryName());
                    bean.setIsLocal(1);
                    bean.setChannel(data.getChannel());
                    bean.setCover(data.getCover());
                    bean.setLimitFreeStory(data.isLimitFreeStory());
                    BookRepository.getInstance().saveBookMasterWithUserId(bean);
                }
                // Without the permission, this path only requests it (request code 3) and does not
                // open the reader.
                if (!PermissionsUtil.checkSelfPermission((Activity) mContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    PermissionsUtil.requestPermissions((Activity) mContext, "android.permission.WRITE_EXTERNAL_STORAGE", 3);
                } else {
                    ReaderActivity.startActivity(mContext, data.getStoryId(), "福利任务", null);
                }
            }
        }, data.getStoryName());
        mToBook.showDialg();
    }

    /**
     * 签到补签
     */
    private void signOrSupplement(SignStateVM signStateVM) {
        // Assigned exactly once in each branch, so it is effectively final and the dialog's
        // anonymous listener can read it.
        int type;//0弹出充值界面，1调用签到接口
        if (signStateVM.getSignState() == 2) {//点击补签条目，获取条目日期参数
            // The gold balance must be strictly above 20 to allow a make-up sign-in: a balance of
            // 21 gives type 1 (sign), while exactly 20 gives type 0 (recharge route).
            if(UserLogicUtil.getUserAccount().getGold()>20) {//弹出补签选择框。 确定充值或签到 （type）
                type = 1;
            }else{
                type=0;
            }
            // The cell's date goes to the dialog as text and, on confirm with type 1, to doSignIn
            // as the make-up date.
            new SignInDialog(mContext, type,String.valueOf(signStateVM.getDate()), new SignInDialog.OnConfirmClick() {
                @Override
                public void onClick() {
                    if (type == 0) {
                        if (UserLogicUtil.getIsBindPhone().toString().equals("0")) {
                            BindPhoneNumAct.newInstance(mContext, BindPhoneNumAct.class);
                        } else {
                            RechargeAct.newInstance(mContext,"充值","福利任务");
                        }
                    } else if (type == 1) {
                        //参数 补签日期
                        doSignIn(String.valueOf(signStateVM.getDate()));
                    }
                }
            }).show();
        } else if (signStateVM.getSignState() == 0 && signStateVM.getIsToday() == 1) {//点击当日条目调用签到接口，无参数
            // Only today's unsigned cell (status 0, isToday 1) signs in, with an empty date.
            // Clicks on other cells with other states do nothing.
            doSignIn("");
        }
    }


    /**
     * 签到
     *
     * @param date 不传：签到，传签到日期：补签
     */
    private void doSignIn(String date) {
        // The loading dialog is tied to this call before it is enqueued.
        Call<HttpResult<DoSingRec>> call = MNClient.getService(WelfareSevice.class).doSign(date);
        NetworkUtil.showNovelDialog(mContext, call);
        call.enqueue(new RequestCallBack<HttpResult<DoSingRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<DoSingRec>> call, Response<HttpResult<DoSingRec>> response) {
                // The toast adds a bonus line only when addTimes is positive. For example, 2 gives
                // "签到成功, 额外赠送您2次抽奖次数" and 0 gives "签到成功!".
                final int addTimes = response.body().getData().getAddTimes();
                ToastUtil.toast("签到成功" + (addTimes > 0 ? ", 额外赠送您" + addTimes + "次抽奖次数" : "!"));
                // The lottery count is stored before startLotteryAct because that method reads it
                // for the "times" extra. The later getSignInfo response sets the button text and
                // background again from server state.
                welfareVM.setLotteryTimes(response.body().getData().getTimes());
                welfareVM.setSignStr("抽奖+" + welfareVM.getLotteryTimes());
                startLotteryAct();
                getGiftList();
                getSignInfo();
            }
        });
    }

    /**
     * 领取任务礼品
     */
    private void getTaskGift(long taskId, int state, int goldType) {
        // state and goldType are passed to the server unchanged. On success getStoreTask reloads
        // the tab that is selected when the response arrives, which may differ from the tab the
        // reward came from.
        Call<HttpResult<DaliyTaskRec>> call = MNClient.getService(WelfareSevice.class).getTaskGift(taskId, state, goldType);
        call.enqueue(new RequestCallBack<HttpResult<DaliyTaskRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<DaliyTaskRec>> call, Response<HttpResult<DaliyTaskRec>> response) {
                //重新获取福利列表
                getStoreTask();
            }
        });
    }

    /**
     * Public so the whole page can be refreshed. The six requests run concurrently and their
     * responses can arrive in any order; each callback updates only its own part of the page.
     */
    public void getData() {
        getIsShowForumComment();//判断是否显示社区评论控件
        getNewbie();
        getSignInfo();
        getGiftList();
        getDailyActive();
        getStoreTask();
    }

    //判断是否显示社区评论控件 mCoverRL
    private void getIsShowForumComment() {
        // Unlike the other requests, this response body is the entity itself rather than an
        // HttpResult wrapper.
        MNClient.getService(FindSevice.class).showForumComment().enqueue(new RequestCallBack<IsOpenIdCardEntity>() {
            @Override
            public void onSuccess(Call<IsOpenIdCardEntity> call, Response<IsOpenIdCardEntity> response) {
                checkShowForumComment(response.body());
            }
        });
    }

    //控制显示社区评论控件或者封面控件
    private void checkShowForumComment(IsOpenIdCardEntity forumCommentEntity) {
        // Null data leaves both views as they were. "1" hides the cover block and shows the back
        // button, and any other value does the reverse.
        if (forumCommentEntity.getData() != null) {
            isShowForumComment = forumCommentEntity.getData();
            if (isShowForumComment.equals("1")) {
                mDataBinding.mCoverRL.setVisibility(View.GONE);
                mDataBinding.backImageView.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.mCoverRL.setVisibility(View.VISIBLE);
                mDataBinding.backImageView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 是否是新手
     */
    private void getNewbie() {
        // The newbie flag becomes true only when the server reports exactly 1.
        MNClient.getService(UserService.class).getIsNoob(UserLogicUtil.getUserId()).enqueue(new RequestCallBack<HttpResult<NoobRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<NoobRec>> call, Response<HttpResult<NoobRec>> response) {
                welfareVM.setNewbie(response.body().getData().getNewbie() == 1);
            }
        });
    }


    /**
     * 获取日常任务
     */
    public void getStoreTask() {
        //判断是否登录
        boolean login = UserLogicUtil.isLogin();
        // Logged-out users send no request, so the task lists keep whatever they last showed.
        if (!login) return;

        final int taskType = welfareVM.getDailyTask();
        // The tab number itself is the request parameter, so tabs 1, 2 and 3 each fetch their own
        // list.
        MNClient.getService(WelfareSevice.class).getStoreTask(taskType).enqueue(new RequestCallBack<HttpResult<DaliyTaskRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<DaliyTaskRec>> call, Response<HttpResult<DaliyTaskRec>> response) {
                // The response is parsed as the type it was requested for. If the user has
                // switched tabs meanwhile, it is dropped; the new tab issues its own request.
                // Type 3 (reading) has its own adapter. Types 1 and 2 share dailyAdapter.
                if (welfareVM.getDailyTask() != taskType) return;
                if (taskType == 3) {
                    convertReadTaskData(response.body().getData());
                } else {
                    convertDaliyTaskData(response.body().getData().getList(), taskType);
                }
            }
        });
    }

    /**
     * 阅读任务
     */
    private void convertReadTaskData(DaliyTaskRec data) {
        // Builds a single ReadTaskVM. It reads list indexes 0 to 4 directly, so the response must
        // hold at least five entries in the order of setState30 through setState500. The gold type
        // is taken from the first entry.
        List<ReadTaskVM> list = new ArrayList<>();
        ReadTaskVM vm = new ReadTaskVM();
        vm.setReadTime("本周阅读时长：" + data.getReadingTime());
        vm.setState30(data.getList().get(0).getStatus());
        vm.setState90(data.getList().get(1).getStatus());
        vm.setState180(data.getList().get(2).getStatus());
        vm.setState360(data.getList().get(3).getStatus());
        vm.setState500(data.getList().get(4).getStatus());
        vm.setStateGift(0);
        vm.setGoldType(data.getList().get(0).getGoldType());
        // stateGift becomes 1 as soon as any entry has status 1; otherwise it stays 0.
        for (int i = 0; i < data.getList().size(); i++) {
            int status = data.getList().get(i).getStatus();
            if (status == 1) {
                vm.setStateGift(1);
                break;
            }
        }
        // Sums giveGold over status-1 entries. For example, statuses [2,1,1,0,0] with gold
        // [10,20,30,40,50] give stateGift 1 and a total of 50.
        long totalGold = 0;
        for (int i = 0; i < data.getList().size(); i++) {
            if (data.getList().get(i).getStatus() == 1) {
                totalGold += data.getList().get(i).getGiveGold();
            }
        }
        vm.setGiveGold(totalGold);
        list.add(vm);
        // The list always holds the one view model built above, so the adapter is always
        // refreshed.
        if (!list.isEmpty()) {
            readTaskAdapter.setRefreshData(list);
        }
    }

    //转换日常任务数据
    private void convertDaliyTaskData(List<DaliyTaskRec.DaliyTask> recs, int dailyType) {
        // Both caches are cleared no matter which tab the response belongs to.
        daylilyData.clear();
        newbieData.clear();
        for (DaliyTaskRec.DaliyTask rec : recs) {
            DaylilyTaskVM vm = new DaylilyTaskVM();
            vm.setId(rec.getId());
            vm.setTitle(rec.getName());
            vm.setDesc(rec.getNote());
            // The gold amount is shown as its number followed by the 火星券 suffix.
            vm.setGlodCount(rec.getGiveGold() + "火星券");
            vm.setTaskState(rec.getStatus());
            vm.setTaskUserId(rec.getTaskUserId());
            vm.setGoType(rec.getGoType());
            vm.setGoldType(rec.getGoldType());

            if (dailyType == 1) {
                newbieData.add(vm);
            } else {
                daylilyData.add(vm);
            }
        }
        // An empty response leaves the adapter showing its previous rows, even though the cache
        // for that tab is now empty.
        if (!recs.isEmpty()) {
            if (dailyType == 1) {
                dailyAdapter.setRefreshData(newbieData);
            } else {
                dailyAdapter.setRefreshData(daylilyData);
            }
        }
    }

    //获取日常活动
    private void getDailyActive() {
        // Banner list requested with a fixed position code; the result goes to convertDailyActive.
        Call<HttpResultListData<BannerRec>> call = MNClient.getService(CommonService.class).getBannerData("8308");
        call.enqueue(new RequestCallBack<HttpResultListData<BannerRec>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<BannerRec>> call, Response<HttpResultListData<BannerRec>> response) {
                List<BannerRec> recList = response.body().getData();
                convertDailyActive(recList);
            }
        });
    }

    private void convertDailyActive(List<BannerRec> recList) {
        // Stored so activeOne and activeTwo can map clicks to the same positions as the pictures.
        this.recList = recList;

        // An empty list hides the activity block and its divider and returns before any picture is
        // set, so welfareVM keeps earlier picture values.
        if (recList.size() == 0) {
            mDataBinding.mActivityLL.setVisibility(View.GONE);
            mDataBinding.viewDivider.setVisibility(View.GONE);
            return;
        } else {
            mDataBinding.mActivityLL.setVisibility(View.VISIBLE);
            mDataBinding.viewDivider.setVisibility(View.VISIBLE);
        }

        // Only the first two banners are used. With a single banner, the second picture is left
        // unchanged.
        welfareVM.setActiveOne(recList.get(0).getPic());
        if (recList.size() >= 2) {
            welfareVM.setActiveTwo(recList.get(1).getPic());
        }

    }

    /**
     * Tab switch: sets the tab, clears its dot, shows the cached list at once, then refetches. A
     * late response for the previously selected tab is dropped by the check in getStoreTask.
     */
    public void daylilyTask(View view) {
        welfareVM.setDailyTask(2);
        welfareVM.setShowDalilyDot(false);
        dailyAdapter.setRefreshData(daylilyData);
        getStoreTask();
    }

    /**
     * The reading tab has no cached list; its adapter shows its last content until the new
     * response is converted.
     */
    public void readTask(View view) {
        welfareVM.setDailyTask(3);
        welfareVM.setShowReadDot(false);
        getStoreTask();
    }

    public void newbieTask(View view) {
        welfareVM.setDailyTask(1);//1 新手任务 2 日常任务 3 阅读任务
        welfareVM.setShowNewbieDot(false);
        dailyAdapter.setRefreshData(newbieData);
        getStoreTask();
    }


    public void activeOne(View view) {
        // Nothing happens before the banners have loaded. Index 0 is read without a size check:
        // the view is hidden when the list is empty, so the click relies on it not being reachable
        // then.
        if (recList == null) return;
        clickActive(recList.get(0));
    }

    public void activeTwo(View view) {
        // Both the null check and the size check are needed, because a one-banner response leaves
        // no second item.
        if (recList != null && recList.size() >= 2) {
            clickActive(recList.get(1));
        }
    }

    /**
     * targetType 0 opens the link in a web view titled with the banner name or "活动"; 1 opens novel
     * details for the target id; 2 opens the subject list only when the target id is positive,
     * titled with the name or "专题"; 6 uses the phone-binding gate before recharge. Any other type
     * does nothing.
     */
    private void clickActive(BannerRec bannerRec) {
        if (bannerRec.getTargetType() == 0) {
            //跳转到web
            String activityName = !TextUtils.isEmpty(bannerRec.getBannerName()) ? bannerRec.getBannerName() : "活动";
            WebviewAct.newInstance(mContext, bannerRec.getLinkUrl(), activityName);
        } else if (bannerRec.getTargetType() == 1) {
            //跳小说
            NovelDetailsAct.newInstance(mContext, "" + bannerRec.getTargetId(), "福利任务");
        } else if (bannerRec.getTargetType() == 2) {
            //专题
            if (!TextUtils.isEmpty(bannerRec.getTargetId() + "") && bannerRec.getTargetId() > 0) {
                String activityName = !TextUtils.isEmpty(bannerRec.getBannerName()) ? bannerRec.getBannerName() : "专题";
                SubjectListAct.newInstance(mContext, bannerRec.getTargetId() + "", activityName);
            }
        } else if (bannerRec.getTargetType() == 6) {
            if (UserLogicUtil.getIsBindPhone().toString().equals("0")) {
                BindPhoneNumAct.newInstance(mContext, BindPhoneNumAct.class);
            } else {
                RechargeAct.newInstance(mContext,"充值","福利任务");
            }
        }
    }

    /**
     * 获取签到列表
     */
    public void getSignInfo() {
        // amountList is replaced before the conversions so that a later startLotteryAct uses the
        // newest amounts.
        MNClient.getService(WelfareSevice.class).getSignInfoData().enqueue(new RequestCallBack<HttpResult<SignInfoRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<SignInfoRec>> call, Response<HttpResult<SignInfoRec>> response) {
                amountList.clear();
                amountList.addAll(response.body().getData().getAmountList());
                convertSignInfoData(response.body().getData());
                convertWeekDays(response.body().getData().getStorySignInfos());
            }
        });
    }


    //获取签到奖品
    private void getGiftList() {
        // Called at startup and again after signing in or claiming a streak reward, so reward
        // statuses reflect the server.
        MNClient.getService(WelfareSevice.class).getGiftTaskListData().enqueue(new RequestCallBack<HttpResultListData<SignGiftRec>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<SignGiftRec>> call, Response<HttpResultListData<SignGiftRec>> response) {
                convertGiftListData(response.body().getData());
            }
        });
    }

    /**
     * Three button states: not signed today shows "签到"; signed with no lottery times left (0 or
     * fewer) shows "已签到" with the pressed background; signed with times left shows the count. For
     * example, 3 times gives "抽奖+3". isTodaySign is true only when todaySign equals 1.
     */
    private void convertSignInfoData(SignInfoRec data) {
        if (data.getTodaySign() == 0) {//未签到
            welfareVM.setSignBG(ContextCompat.getDrawable(mContext, R.mipmap.sign_in_circel_n));
            welfareVM.setSignStr("签到");
        } else {
            if (data.getTimes() <= 0) {//已签到，抽奖次数已用完
                welfareVM.setSignBG(ContextCompat.getDrawable(mContext, R.mipmap.sign_in_circel_p));
                welfareVM.setSignStr("已签到");
            } else {//已签到，抽奖次数未用完
                welfareVM.setSignBG(ContextCompat.getDrawable(mContext, R.mipmap.sign_in_circel_n));
                welfareVM.setSignStr("抽奖+" + data.getTimes());
            }
        }
        welfareVM.setLotteryTimes(data.getTimes());
        welfareVM.setTodaySign(data.getTodaySign() == 1);
        String con = "本月已连续签到" + data.getConDays() + "天";
        SpannableString sp = new SpannableString(con);
        // The first span covers characters 0 to 6, which is exactly the seven-character prefix,
        // and the second covers the final "天". The day count in between keeps the default color:
        // for 12 days, in "本月已连续签到12天" only "12" is left uncolored.
        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.hot_recommend_introduce)), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.hot_recommend_introduce)), sp.length() - 1, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mDataBinding.tvSignDays.setText(sp);
    }

    /**
     * Maps the seven entries chosen by getThisWeekDays into cell view models, keeping date, today
     * flag, status and time.
     */
    private void convertWeekDays(List<SignInfoRec.StorySignInfosBean> data) {
        List<SignInfoRec.StorySignInfosBean> storySignInfos = getThisWeekDays(data);
        List<SignStateVM> signStateVMList = new ArrayList<>();
        for (SignInfoRec.StorySignInfosBean storySignInfo : storySignInfos) {
            SignStateVM vm = new SignStateVM();
            vm.setDate(storySignInfo.getDate());
            vm.setIsToday(storySignInfo.getIsToday());
            vm.setSignState(storySignInfo.getStatus());
            vm.setTime(storySignInfo.getDateTime());
            signStateVMList.add(vm);
        }
        signStateAdapter.setRefreshData(signStateVMList);
    }


    /**
     * cur is the 1-based position of today's entry, or 0 if no entry is marked today. start and
     * end are computed only for the log line. When cur is at least 7, the result is the seven
     * entries ending with today: cur 10 gives subList(3, 10). Otherwise 7 minus cur placeholder
     * entries with status 0 are appended to the caller's list, and the first seven entries are
     * returned. For cur 3 in a 30-entry list, four placeholders go to the end and entries 0 to 6
     * come back with today at index 2. The returned subList is backed by the input list.
     */
    private List<SignInfoRec.StorySignInfosBean> getThisWeekDays(List<SignInfoRec.StorySignInfosBean> storySignInfos) {
        int cur = 0;
        for (int i = 0; i < storySignInfos.size(); i++) {
            if (storySignInfos.get(i).getIsToday() == 1) {
                cur = i + 1;
                break;
            }
        }
        int days;
        int start;
        int end;
        if (cur % 7 == 0) {
            days = cur / 7;
        } else {
            days = (cur / 7) + 1;
        }
        if (days == 0) {
            start = 0;
            end = 7;
        } else {
            start = (days - 1) * 7;
            end = days * 7;
        }
        Logger.w("  start   " + start + "    end   " + end);
        if (cur >= 7) {
            return storySignInfos.subList(cur - 7, cur);
        } else {
            for (int i = cur; i < 7; i++) {
                SignInfoRec.StorySignInfosBean storySignInfosBean = new SignInfoRec.StorySignInfosBean();
                storySignInfosBean.setStatus(0);
                storySignInfos.add(storySignInfosBean);
            }
            return storySignInfos.subList(0, 7);
        }
    }

    /**
     * Items 0 to 3 get the 7, 14, 21 and 28 day streak labels; any later items have no days label.
     * Empty data leaves the adapter unchanged.
     */
    private void convertGiftListData(List<SignGiftRec> data) {
        List<SignContnuousVM> continuousVMS = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SignGiftRec signGiftRec = data.get(i);
            SignContnuousVM signContnuousVM = new SignContnuousVM();
            signContnuousVM.setType(signGiftRec.getType());
            signContnuousVM.setId(signGiftRec.getId());
            signContnuousVM.setUserSignTaskId(signGiftRec.getUserSignTaskId());
            signContnuousVM.setTitle(signGiftRec.getTitle());
            if (i == 0) {
                signContnuousVM.setDays("连续7天");
            } else if (i == 1) {
                signContnuousVM.setDays("连续14天");
            } else if (i == 2) {
                signContnuousVM.setDays("连续21天");
            } else if (i == 3) {
                signContnuousVM.setDays("连续28天");
            }
            signContnuousVM.setState(signGiftRec.getStatus());

            continuousVMS.add(signContnuousVM);
        }
        if (!continuousVMS.isEmpty()) {
            adapter.setRefreshData(continuousVMS);
        }
    }

    //点击排行榜
    public void mTextWelfareClick(View view) {
        // This and the next three click handlers each open a list screen from the context and need
        // no page state.
        LeaderboardAct.newInstance(mContext, LeaderboardAct.class);
    }

    //点击讨论
    public void mTextTalkClick(View view) {
        TopicListAct.newInstance(mContext, TopicListAct.class);
    }

    //点击活动
    public void mTextActiveClick(View view) {
        ActiveListAct.newInstance(mContext, ActiveListAct.class);
    }


    //点击大神
    public void mTextBigClick(View view) {
        FamousAuthorPageListActivity.newInstance(mContext, "本期大神");
    }

    //点击签到
    public void signClick(View view) {
        // The two checks are independent. With lottery times left and today still unsigned, the
        // lottery opens and a sign-in request is also sent, and that request's success opens the
        // lottery again.
        if (welfareVM.getLotteryTimes() > 0) {//有抽奖次数则打开抽奖
            startLotteryAct();
        }
        // Once today is signed, a click can only open the lottery.
        if (welfareVM.isTodaySign()) return;
        doSignIn("");
    }

    private void startLotteryAct() {
        // The "times" extra comes from welfareVM, so callers must update the count before calling
        // this method.
        Intent intent = new Intent(mContext, LotteryAct.class);
        intent.putExtra("times", welfareVM.getLotteryTimes());
        // Any list that does not hold exactly six amounts is overwritten in the field with the six
        // defaults, and later calls reuse them until getSignInfo replaces them.
        if (amountList.isEmpty() || amountList.size() != 6) {
            amountList.clear();
            amountList.add(5);
            amountList.add(12);
            amountList.add(18);
            amountList.add(25);
            amountList.add(36);
            amountList.add(43);
        }
        // ArrayList<Integer> resolves to the Serializable overload of putExtra.
        intent.putExtra("amount_list", amountList);
        mContext.startActivity(intent);
    }

    //返回首页
    public void backImageView(View view) {
        // Goes back to the main screen through its own start helper; this page is not finished
        // here.
        MainActivity.newInstance(mContext);
    }
}
