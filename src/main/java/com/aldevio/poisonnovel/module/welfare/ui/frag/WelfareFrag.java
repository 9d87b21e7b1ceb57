/*
 * Drives the welfare screen: a sign-in block (big button, calendar of days, streak text, milestone
 * gift cards and two banner images) and a pager of task lists for daily, reading and newbie tasks.
 * initData fires several independent network requests, and each callback fills its own fields and
 * views. Tab changes, onResume and EventBus events refetch the current tab's tasks and rebuild the
 * pager pages. Signing in goes through signIn, then signSuccess opens the lucky-draw screen and
 * refetches the gift cards. The fields mSignInfo, mSignInDates, currIndex, views and isUnfold are
 * shared between the async callbacks and the click handlers, all of which run on the UI side.
 */
package com.aldevio.poisonnovel.module.welfare.ui.frag;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.eventModel.EventChoiceness;
import com.aldevio.poisonnovel.eventModel.EventFoundScrollToStart;
import com.aldevio.poisonnovel.eventModel.EventHint;
import com.aldevio.poisonnovel.eventModel.EventRefreshSign;
import com.aldevio.poisonnovel.eventModel.EventSign;
import com.aldevio.poisonnovel.eventModel.EventSignInSuccess;
import com.aldevio.poisonnovel.eventModel.EventTask;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.SubjectListAct;
import com.aldevio.poisonnovel.module.mime.ui.act.BindPhoneNumAct;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.ui.ReaderActivity;
import com.aldevio.poisonnovel.module.splash.dataModel.BannerRec;
import com.aldevio.poisonnovel.module.user.dataModel.NoobRec;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.module.welfare.adapter.SignInDateAdapter;
import com.aldevio.poisonnovel.module.welfare.adapter.TaskItemAdapter;
import com.aldevio.poisonnovel.module.welfare.adapter.TaskReadItemAdapter;
import com.aldevio.poisonnovel.module.welfare.dataModel.DaliyTaskRec;
import com.aldevio.poisonnovel.module.welfare.dataModel.DoSingRec;
import com.aldevio.poisonnovel.module.welfare.dataModel.ReadListEntity;
import com.aldevio.poisonnovel.module.welfare.dataModel.SignGiftRec;
import com.aldevio.poisonnovel.module.welfare.dataModel.SignInfoRec;
import com.aldevio.poisonnovel.module.welfare.ui.act.SignInLuckyDrawActivity;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.CommonService;
import com.aldevio.poisonnovel.network.api.UserService;
import com.aldevio.poisonnovel.network.api.WelfareSevice;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.NetUtils;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.pictrue.PicassoUtils;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.aldevio.poisonnovel.view.SignInCalendarView;
import com.aldevio.poisonnovel.view.SignInDialog;
import com.aldevio.poisonnovel.view.ToBookDialog;
import com.aldevio.poisonnovel.view.nestedview.FullyLinearLayoutManager;
import com.aldevio.poisonnovel.view.nestedview.NestedScrollview;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 福利任务
 */

public class WelfareFrag extends BaseFragment implements View.OnClickListener, SignInCalendarView.OnItemClickListener, TaskItemAdapter.OnReadListener {
    private ImageButton mUnfoldImgbtn;
    private GridView mSignGiftView;
    private RelativeLayout mSignGiftRL;
    private SignInCalendarView mCalendar;
    private TextView mBigSignInBtn, mNeedSignInss;
    private LinearLayout mBigSignInParent;
    private RadioGroup mTaskTitleGroup;
    private RadioButton mEveryDayTaskRb, mReadTaskRb, mNoobTaskRb;
    private ImageView mEveryDatHint, mReadHint, mNoobHint;
    private LinearLayout mActivityLL;
    private ImageView mActivityOne, mActivityTwo;
    private NestedScrollview mNestedScrollview;
    private ImageView _back;

    /**
     * Latest sign-in summary from getSignData; onClick ignores the big button until it is set, and
     * signSuccess overwrites its draw count in place so the next tap opens the draw.
     */
    private SignInfoRec mSignInfo;
    /**
     * Full list of day entries as last received; setDatas shows it whole or cuts it to one week
     * with getThisWeek.
     */
    private List<SignInfoRec.StorySignInfosBean> mSignInDates;
    /**
     * Milestone gift entries read by SignGiftAdapter at bind time, so replacing this list and
     * setting a new adapter is what redraws the grid.
     */
    private List<SignGiftRec> signGiftTaskList;
    /**
     * Banner entries behind mActivityOne (index 0) and mActivityTwo (index 1).
     */
    private List<BannerRec> bannerList;

    /**
     * True shows every day entry in the calendar, false only the seven-day window; toggled by
     * mUnfoldImgbtn and reset to false whenever the draw screen opens.
     */
    private boolean isUnfold;
    /**
     * Request code handed to startActivityForResult when the lucky-draw screen is opened.
     */
    private static final int RESULT_CODE_SIGN_IN = 0x00000418;
    private SignInDateAdapter adapter;
    private ViewPager mTaskVp;
    /**
     * Pages of the task pager; TaskPagerAdapter reads this field on each call, so it is replaced
     * before a new adapter is set.
     */
    private ArrayList<View> views;//paget_item
    private RecyclerView mEveryDayTaskRv, mReadTaskRv, mNoobTaskRv;
    private View everyDayView, readView, noobView;
    /**
     * Task type values sent to getStoreTask. They differ from the page index kept in currIndex:
     * page 0 requests type 2, page 1 type 3, page 2 type 1.
     */
    private static final int NOOB_TASK = 1;//新手福利
    private static final int EVERYDAY_TASK = 2;//每日福利
    private static final int READ_TASK = 3;//阅读福利
    /**
     * Page index of the selected task tab (0 daily, 1 reading, 2 newbie); doReceiver and the
     * refresh paths use it to pick which list to reload.
     */
    private int currIndex;

    /**
     * Last task list received for each tab, kept so adapters can be rebuilt from it.
     */
    private DaliyTaskRec everyDayTasklist, readTasklist, noobTasklist;

    private NoobRec noobEntity;

    @Override
    protected int getContentView() {
        return R.layout.fragment_sign_in;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers as soon as the fragment is created, before any view exists, which is why the
        // handlers check view fields for null.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventTask eventTask) {
        showHint(eventTask);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventFoundScrollToStart eventFoundScrollToStart) {
        // The scroll view is null when an event arrives before initView has run.
        if (mNestedScrollview != null) {
            mNestedScrollview.scrollTo(0, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventSignInSuccess eventSignInSuccess) {
        if (mNestedScrollview != null) {
            mNestedScrollview.scrollTo(0, 0);
        }
        // Refetches every section and the account; setDatas redraws at once from the day entries
        // already held, and getSignData redraws again once the fresh list arrives.
        initData();
        getUserAccount();
        setDatas();
    }

    private void getUserAccount() {
        // Without a stored user id no request is made and the cached account stays as it was.
        String userId = (String) SharedInfo.getInstance().getValue("user_id", "");
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Call<HttpResult<UserAccountRec>> userAccount = MNClient.getService(UserService.class).getUserAccount(userId);
        userAccount.enqueue(new RequestCallBack<HttpResult<UserAccountRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UserAccountRec>> call, Response<HttpResult<UserAccountRec>> response) {
                // The saved account is what onItemClick later reads to decide which make-up
                // sign-in dialog to show.
                SharedInfo.getInstance().saveEntity(response.body().getData());
            }

            @Override
            public void onFailed(Call<HttpResult<UserAccountRec>> call, Response<HttpResult<UserAccountRec>> response) {

            }

            @Override
            public void onFailure(Call<HttpResult<UserAccountRec>> call, Throwable e) {
                super.onFailure(call, e);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventRefreshSign eventSign) {
        if (mNestedScrollview != null) {
            mNestedScrollview.scrollTo(0, 0);
        }
        // Only a full refresh refetches the sign-in block; the current task tab is refetched
        // either way.
        if (eventSign.isRefreshAll) {
            initData();
        }
        // Maps the page index back to its task type, e.g. currIndex 1 requests READ_TASK.
        switch (currIndex) {
            case 0:
                currIndex = 0;
                getStoryTask(EVERYDAY_TASK);
                break;
            case 1:
                currIndex = 1;
                getStoryTask(READ_TASK);
                break;
            case 2:
                currIndex = 2;
                getStoryTask(NOOB_TASK);
                break;
        }
        noobEntity = NovelApp.getInstance().getNewbieRec();
        views = new ArrayList<>();

        // Both branches add all three pages; only the newbie tab and its hint change visibility,
        // so the pager always has three pages after this handler.
        if (noobEntity != null && noobEntity.getNewbie() != 1) {
            mNoobTaskRb.setVisibility(View.GONE);
            mNoobHint.setVisibility(View.GONE);
            views.add(initEveryDayTaskPage());
            views.add(initReadTaskPage());
            views.add(initNoobTaskPage());
        } else {
            mNoobTaskRb.setVisibility(View.VISIBLE);
            mNoobHint.setVisibility(View.INVISIBLE);
            views.add(initEveryDayTaskPage());
            views.add(initReadTaskPage());
            views.add(initNoobTaskPage());
        }
        TaskPagerAdapter taskPagerAdapter = new TaskPagerAdapter();
        mTaskVp.setAdapter(taskPagerAdapter);
    }

    @Override
    protected void initializeData() {

    }

    @Override
    protected void initializeView() {
        initView();
        initData();
    }

    /**
     * Binds every view and wires listeners. It must run before any callback touches the view
     * fields, since those are assigned only here and in the page-building methods.
     */
    private void initView() {
        _back = (ImageView) findViewById(R.id._back);
        mNestedScrollview = (NestedScrollview) findViewById(R.id.mNestedScrollview);
        mBigSignInParent = (LinearLayout) findViewById(R.id.mBigSignInParent);
        mBigSignInBtn = (TextView) findViewById(R.id.mBigSignInBtn);
        mNeedSignInss = (TextView) findViewById(R.id.mNeedSignInss);

        mTaskTitleGroup = (RadioGroup) findViewById(R.id.rg_title_task);
        mEveryDayTaskRb = (RadioButton) findViewById(R.id.rb_everyday_task);
        mReadTaskRb = (RadioButton) findViewById(R.id.rb_read_task);
        mNoobTaskRb = (RadioButton) findViewById(R.id.rb_noob_task);

        mEveryDatHint = (ImageView) findViewById(R.id.img_everyday_task_hint);
        mReadHint = (ImageView) findViewById(R.id.img_read_task_hint);
        mNoobHint = (ImageView) findViewById(R.id.img_noob_task_hint);

        mTaskVp = (ViewPager) findViewById(R.id.vp_task_stickynavlayout);

        mCalendar = (SignInCalendarView) findViewById(R.id.mCalendar);
        mUnfoldImgbtn = (ImageButton) findViewById(R.id.mUnfoldImgbtn);
        mSignGiftView = (GridView) findViewById(R.id.mSignGiftView);
        mSignGiftRL = (RelativeLayout) findViewById(R.id.mSignGiftRL);
        mActivityLL = (LinearLayout) findViewById(R.id.mActivityLL);
        mActivityOne = (ImageView) findViewById(R.id.mActivityOne);
        mActivityTwo = (ImageView) findViewById(R.id.mActivityTwo);

        mUnfoldImgbtn.setOnClickListener(this);
        mBigSignInParent.setOnClickListener(this);
        mCalendar.setOnItemClickListener(this);
        mActivityOne.setOnClickListener(this);
        mActivityTwo.setOnClickListener(this);

        // Each tab records its page index before requesting that tab's list, so the response and
        // later doReceiver calls target the same page.
        mTaskTitleGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_everyday_task:
                        currIndex = 0;
                        getStoryTask(EVERYDAY_TASK);
                        break;
                    case R.id.rb_read_task:
                        currIndex = 1;
                        getStoryTask(READ_TASK);
                        break;
                    default:
                        currIndex = 2;
                        getStoryTask(NOOB_TASK);
                        break;
                }
            }
        });
        // Checking the daily tab after the listener is attached fires it, which sets currIndex to
        // 0 and sends the first task request.
        mEveryDayTaskRb.setChecked(true);

        noobEntity = NovelApp.getInstance().getNewbieRec();
        views = new ArrayList<>();
        // Unlike onResume and the refresh handler, this adds the newbie page only in the branch
        // that shows the newbie tab; when the record's newbie flag is not 1 the pager holds two
        // pages.
        if (noobEntity != null && noobEntity.getNewbie() != 1) {
            mNoobTaskRb.setVisibility(View.GONE);
            mNoobHint.setVisibility(View.GONE);
            views.add(initEveryDayTaskPage());
            views.add(initReadTaskPage());
        } else {
            mNoobTaskRb.setVisibility(View.VISIBLE);
            mNoobHint.setVisibility(View.INVISIBLE);
            views.add(initEveryDayTaskPage());
            views.add(initReadTaskPage());
            views.add(initNoobTaskPage());
        }

        TaskPagerAdapter taskPagerAdapter = new TaskPagerAdapter();
        mTaskVp.setAdapter(taskPagerAdapter);
    }

    /**
     * The index is a task type, not a page index. On success the list is stored and bound to its
     * page; failures are ignored, so the page keeps whatever adapter it had.
     */
    private void getStoryTask(final int index) {
        Call<HttpResult<DaliyTaskRec>> task = MNClient.getService(WelfareSevice.class).getStoreTask(index);
        task.enqueue(new RequestCallBack<HttpResult<DaliyTaskRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<DaliyTaskRec>> call, Response<HttpResult<DaliyTaskRec>> response) {
                if (index == EVERYDAY_TASK) {
                    everyDayTasklist = response.body().getData();
                    initAdapter1(everyDayTasklist);
                } else if (index == READ_TASK) {
                    readTasklist = response.body().getData();
                    initAdapter2(readTasklist);
                } else if (index == NOOB_TASK) {
                    noobTasklist = response.body().getData();
                    initAdapter3(noobTasklist);
                }
            }

            @Override
            public void onFailed(Call<HttpResult<DaliyTaskRec>> call, Response<HttpResult<DaliyTaskRec>> response) {
            }

            @Override
            public void onFailure(Call<HttpResult<DaliyTaskRec>> call, Throwable e) {

            }
        });
    }

    /**
     * Starts four requests that may complete in any order; each callback updates only its own part
     * of the screen.
     */
    public void initData() {
        getIsNewBie();
        getSignData();
        requestBannerData();
        requestSignGiftTaskList();
    }

    private void getIsNewBie() {
        Call<HttpResult<NoobRec>> isNoob = MNClient.getService(UserService.class).getIsNoob(UserLogicUtil.getUserId());
        isNoob.enqueue(new RequestCallBack<HttpResult<NoobRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<NoobRec>> call, Response<HttpResult<NoobRec>> response) {
                // A null record leaves the stored one untouched and skips the rebuild.
                if (response.body().getData() != null) {
                    NovelApp.getInstance().setNewbieRec(response.body().getData());
                    // Calls onResume so the task tabs and pages are rebuilt from the newly stored
                    // record; this also refetches the current tab's list.
                    onResume();
                }
            }

            @Override
            public void onFailed(Call<HttpResult<NoobRec>> call, Response<HttpResult<NoobRec>> response) {
            }

            @Override
            public void onFailure(Call<HttpResult<NoobRec>> call, Throwable e) {

            }
        });
    }

    private void getSignData() {
        Call<HttpResult<SignInfoRec>> signInfoData = MNClient.getService(WelfareSevice.class).getSignInfoData();
        signInfoData.enqueue(new RequestCallBack<HttpResult<SignInfoRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<SignInfoRec>> call, Response<HttpResult<SignInfoRec>> response) {
                // Stores the summary before drawing, because setDateInfos reads mSignInfo for the
                // month text.
                mSignInfo = response.body().getData();
                setSignInMap(mSignInfo);
                // The button and streak text are drawn first, then the calendar from the day
                // entries.
                setDateInfos(mSignInfo.getStorySignInfos());
            }

            @Override
            public void onFailed(Call<HttpResult<SignInfoRec>> call, Response<HttpResult<SignInfoRec>> response) {
            }

            @Override
            public void onFailure(Call<HttpResult<SignInfoRec>> call, Throwable e) {

            }
        });
    }

    /**
     * 获取签到礼包任务数据
     */
    private void requestSignGiftTaskList() {
        // Also called after a gift is claimed and after a sign-in, so the cards show their new
        // status.
        Call<HttpResultListData<SignGiftRec>> giftTaskListData = MNClient.getService(WelfareSevice.class).getGiftTaskListData();
        giftTaskListData.enqueue(new RequestCallBack<HttpResultListData<SignGiftRec>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<SignGiftRec>> call, Response<HttpResultListData<SignGiftRec>> response) {
                // The list goes through getSignGiftTaskListData, which decides between hiding the
                // section and setting a new grid adapter.
                getSignGiftTaskListData(response.body().getData());
            }

            @Override
            public void onFailed(Call<HttpResultListData<SignGiftRec>> call, Response<HttpResultListData<SignGiftRec>> response) {
            }

            @Override
            public void onFailure(Call<HttpResultListData<SignGiftRec>> call, Throwable e) {

            }
        });
    }

    private void requestBannerData() {
        // Requests the banners for the code shown; the result fills the two activity images.
        Call<HttpResultListData<BannerRec>> bannerData = MNClient.getService(CommonService.class).getBannerData("8308");
        bannerData.enqueue(new RequestCallBack<HttpResultListData<BannerRec>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<BannerRec>> call, Response<HttpResultListData<BannerRec>> response) {
                getBannerData(response.body().getData());
            }

            @Override
            public void onFailed(Call<HttpResultListData<BannerRec>> call, Response<HttpResultListData<BannerRec>> response) {
            }

            @Override
            public void onFailure(Call<HttpResultListData<BannerRec>> call, Throwable e) {
            }
        });
    }

    /**
     * Claims one milestone gift with the ids taken from the tapped card's SignGiftRec.
     */
    private void requestReveiveSignGiftData(long userSignTaskId, long type, long id) {
        Call<HttpResult> sign_gift = MNClient.getService(WelfareSevice.class).getSignGift(userSignTaskId, type, id);
        sign_gift.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Refetches the gift list so the claimed card is redrawn with its new status.
                requestSignGiftTaskList();
            }

            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                super.onFailed(call, response);
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable e) {
                super.onFailure(call, e);
                // Only the network-failure path tells the user to try again.
                ToastUtil.toast("领取礼包失败，请重新领取");
            }
        });
    }

    /**
     * Serves the current views list by position, with each page view used as its own key object.
     */
    class TaskPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity match works because instantiateItem returns the page view itself.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the page to the container; the returned view is the key later given to
            // isViewFromObject and destroyItem.
            container.addView(views.get(position));
            // 切记这个函数一定要返回position位置的对象
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page at this position from the views list current at call time.
            container.removeView(views.get(position));
        }
    }

    /**
     * Each call inflates a fresh page and replaces everyDayView and mEveryDayTaskRv, so an adapter
     * set later lands on the newest page. Pages are inflated without being attached; the pager
     * adds them in instantiateItem.
     */
    private View initEveryDayTaskPage() {
        everyDayView = LayoutInflater.from(activity).inflate(R.layout.viewpager_item_task_layout, mTaskVp, false);
        mEveryDayTaskRv = (RecyclerView) everyDayView.findViewById(R.id.rv_task_item);
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(activity);
        mEveryDayTaskRv.setLayoutManager(fullyLinearLayoutManager);
        return everyDayView;
    }

    /**
     * Same as the daily page but for the reading list, replacing readView and mReadTaskRv.
     */
    private View initReadTaskPage() {
        readView = LayoutInflater.from(activity).inflate(R.layout.viewpager_item_task_layout, mTaskVp, false);
        mReadTaskRv = (RecyclerView) readView.findViewById(R.id.rv_task_item);
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(activity);
        mReadTaskRv.setLayoutManager(fullyLinearLayoutManager);
        return readView;
    }

    /**
     * Same as the daily page but for the newbie list; mNoobTaskRv is assigned only when this runs.
     */
    private View initNoobTaskPage() {
        noobView = LayoutInflater.from(activity).inflate(R.layout.viewpager_item_task_layout, mTaskVp, false);
        mNoobTaskRv = (RecyclerView) noobView.findViewById(R.id.rv_task_item);
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(activity);
        mNoobTaskRv.setLayoutManager(fullyLinearLayoutManager);
        return noobView;
    }

    private void initAdapter1(DaliyTaskRec rec) {
        // With three pages, a limit of two keeps every page attached while any one is shown.
        mTaskVp.setOffscreenPageLimit(2);
        // The type argument 2 has the value of EVERYDAY_TASK.
        TaskItemAdapter taskAdapter = new TaskItemAdapter(activity, rec, this, 2);
        mEveryDayTaskRv.setAdapter(taskAdapter);
        // Moves the pager to the page whose list just arrived, keeping the pager in step with the
        // checked tab.
        mTaskVp.setCurrentItem(0);
    }

    private void initAdapter2(DaliyTaskRec rec) {
        // Reading tasks use their own adapter type, which takes no task-type argument.
        TaskReadItemAdapter taskAdapter = new TaskReadItemAdapter(activity, rec, this);
        mReadTaskRv.setAdapter(taskAdapter);
        mTaskVp.setCurrentItem(1);
    }

    private void initAdapter3(DaliyTaskRec rec) {
        // Binds the newbie list and shows page 2.
        TaskItemAdapter taskAdapter = new TaskItemAdapter(activity, rec, this, NOOB_TASK);
        mNoobTaskRv.setAdapter(taskAdapter);
        mTaskVp.setCurrentItem(2);
    }

    /**
     * Each nonzero count shows its hint, and zero hides it with INVISIBLE so the tab row keeps its
     * spacing.
     */
    private void showHint(EventTask eventTask) {
        if (eventTask.taskDailyCount != 0) {
            mEveryDatHint.setVisibility(View.VISIBLE);
        } else {
            mEveryDatHint.setVisibility(View.INVISIBLE);
        }

        if (eventTask.taskReadCount != 0) {
            mReadHint.setVisibility(View.VISIBLE);
        } else {
            mReadHint.setVisibility(View.INVISIBLE);
        }

        // The newbie hint follows its tab: it is shown or made invisible only while the newbie tab
        // is visible, and is GONE otherwise, e.g. count 3 with a hidden tab still yields GONE.
        if (eventTask.taskNewCount != 0 && mNoobTaskRb.getVisibility() == View.VISIBLE) {
            mNoobHint.setVisibility(View.VISIBLE);
        } else if (mNoobTaskRb.getVisibility() == View.VISIBLE) {
            mNoobHint.setVisibility(View.INVISIBLE);
        } else {
            mNoobHint.setVisibility(View.GONE);
        }

    }

    /**
     * Grid adapter over signGiftTaskList; one card per milestone, styled by its status.
     */
    class SignGiftAdapter extends BaseAdapter {
        private Context context;

        public SignGiftAdapter(Context ctx) {
            this.context = ctx;
        }

        @Override
        public int getCount() {
            // A null list counts as empty so the grid shows nothing.
            if (signGiftTaskList == null || signGiftTaskList.size() == 0) {
                return 0;
            }
            return signGiftTaskList.size();
        }

        @Override
        public Object getItem(int position) {
            return signGiftTaskList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View ret = null;
            SignGiftGridItemHolder holder;
            // A new cell gets a holder stored as its tag; a recycled cell reuses the holder from
            // its tag.
            if (null == convertView) {
                holder = new SignGiftGridItemHolder();
                ret = LayoutInflater.from(context).inflate(R.layout.item_sign_gift, parent, false);
                holder.mSignGiftRL = (RelativeLayout) ret.findViewById(R.id.mSignGiftRL);
                holder.mTitleTv = (TextView) ret.findViewById(R.id.mTitleTv);
                holder.mTimeTv = (TextView) ret.findViewById(R.id.mTimeTv);
                holder.mStatusTv = (TextView) ret.findViewById(R.id.mStatusTv);
                ret.setTag(holder);
            } else {
                ret = convertView;
            }
            holder = (SignGiftGridItemHolder) ret.getTag();
            final SignGiftRec info = signGiftTaskList.get(position);
            // An empty title leaves the text the cell already had.
            if (!TextUtils.isEmpty(info.getTitle())) {
                holder.mTitleTv.setText(info.getTitle());
            }

            // The streak label comes from the card's position: 0 to 3 map to 7, 14, 21 and 28
            // consecutive days; later positions keep the label the cell already had.
            switch (position) {
                case 0:
                    holder.mTimeTv.setText("连续7天");
                    break;
                case 1:
                    holder.mTimeTv.setText("连续14天");
                    break;
                case 2:
                    holder.mTimeTv.setText("连续21天");
                    break;
                case 3:
                    holder.mTimeTv.setText("连续28天");
                    break;
            }

            // Status 0 is not yet reached, 1 is ready to claim, 2 is claimed; only status 1 gets a
            // click handler and the highlighted background.
            switch (info.getStatus()) {
                case 0:
                    holder.mSignGiftRL.setBackgroundResource(R.mipmap.sign_gift_n);
                    // getResources needs the fragment to be attached, so an async redraw after
                    // detach keeps the old text colours.
                    if (isAdded()) {
                        holder.mTitleTv.setTextColor(getResources().getColor(R.color.hot_colume));
                        holder.mTimeTv.setTextColor(getResources().getColor(R.color.hot_colume));
                        holder.mStatusTv.setTextColor(getResources().getColor(R.color.hot_colume));
                    }
                    holder.mStatusTv.setText("未达成");
                    break;
                case 1:
                    holder.mSignGiftRL.setBackgroundResource(R.mipmap.sign_gift_p);
                    holder.mTitleTv.setTextColor(Color.WHITE);
                    holder.mTimeTv.setTextColor(Color.WHITE);
                    holder.mStatusTv.setTextColor(Color.WHITE);
                    holder.mStatusTv.setText("待领取");

                    // The bound entry is stored on the view so the click reads the entry of this
                    // cell, not of whatever position the adapter served last.
                    holder.mSignGiftRL.setTag(info);
                    holder.mSignGiftRL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SignGiftRec tag = (SignGiftRec) v.getTag();
                            requestReveiveSignGiftData(tag.getUserSignTaskId(), tag.getType(), tag.getId());
                        }
                    });
                    break;
                case 2:
                    holder.mSignGiftRL.setBackgroundResource(R.mipmap.sign_gift_n);
                    if (isAdded()) {
                        holder.mTitleTv.setTextColor(getResources().getColor(R.color.hot_colume));
                        holder.mTimeTv.setTextColor(getResources().getColor(R.color.hot_colume));
                        holder.mStatusTv.setTextColor(getResources().getColor(R.color.hot_colume));
                    }
                    holder.mStatusTv.setText("已领取");
                    break;
            }
            return ret;
        }
    }

    class SignGiftGridItemHolder {
        private RelativeLayout mSignGiftRL;
        private TextView mTitleTv, mTimeTv, mStatusTv;
    }

    private void getSignGiftTaskListData(List<SignGiftRec> infos) {
        // The list is stored before the adapter is made, because SignGiftAdapter reads the field
        // and holds no copy.
        signGiftTaskList = infos;
        // A null or empty gift list hides mActivityLL, the layout that holds the two banner
        // images.
        if (infos == null || infos.size() == 0) {
            mActivityLL.setVisibility(View.GONE);
        } else {
            mSignGiftView.setAdapter(new SignGiftAdapter(activity));
        }
    }

    private void getBannerData(List<BannerRec> infos) {
        bannerList = infos;
        if (infos == null || infos.size() == 0) {
            // The null check covers a response arriving before initView has bound the layout.
            if (null != mActivityLL) {
                mActivityLL.setVisibility(View.GONE);
            }
        } else {
            setActivityData();
        }
    }

    private void setActivityData() {
        // The first banner is always drawn; the second only when the list has at least two
        // entries.
        BannerRec rec = bannerList.get(0);
        if (!TextUtils.isEmpty(rec.getPic())) {
            PicassoUtils.loadSubjectCover(activity, rec.getPic(), mActivityOne);
        }
        // mActivityTwo keeps its placeholder image when there is a single banner, and onClick does
        // not open it then.
        if (bannerList.size() >= 2) {
            BannerRec bannerRec = bannerList.get(1);
            if (!TextUtils.isEmpty(bannerRec.getPic())) {
                PicassoUtils.loadSubjectCover(activity, bannerRec.getPic(), mActivityTwo);
            }
        }
    }

    /**
     * 设置每一天的详情
     */
    private void setDateInfos(List<SignInfoRec.StorySignInfosBean> storySignInfos) {
        // The month text is split on the year character after the month character is removed,
        // giving two integers; a part that is not a number throws NumberFormatException before the
        // calendar is drawn.
        String month = mSignInfo.getMonthInfo();
        String[] year = month.replace("月", "").split("年");
        int y = Integer.parseInt(year[0]);
        int m = Integer.parseInt(year[1]);
        m = m - 1;
        if (m == 0) {
            m = 12;
            y = y - 1;
        }

        AndroidUtils.getMonthDay(y, m - 1);
        if (storySignInfos.size() > 35) {
        }

        // Keeps the full list; setDatas decides whether to show all of it or one week.
        mSignInDates = storySignInfos;
        setDatas();
    }

    /**
     * 拿到这周的数据
     */
    private List<SignInfoRec.StorySignInfosBean> getThisWeek(List<SignInfoRec.StorySignInfosBean> storyInfos) {

        // Finds the first entry marked as today and turns its index into a count of entries up to
        // and including it, e.g. index 8 gives today 9; with no match today stays 0.
        int max = storyInfos.size();
        int today = 0;
        for (int i = 0; i < max; i++) {
            SignInfoRec.StorySignInfosBean ssi = storyInfos.get(i);
            if (ssi.getIsToday() == 1) {
                today = i + 1;
                break;
            }
        }
        //需要注意一点是签到当天所在周是从 0 到 6,或者 1 到 7; 形式.
        int num = 0;
        if (today % 7 == 0) {
            num = today / 7;
        } else {
            num = today / 7 + 1;
        }

        int start = 0;//开始位置
        int end = 7;//结束位置
        if (num == 0) {
            start = 0;
            end = 7;
        } else {
            start = (num - 1) * 7;
            end = num * 7;
        }
        Logger.i("  start   " + start + "    end   " + end);

        List<SignInfoRec.StorySignInfosBean> weekInfos;
        if (today >= 7) {
            // From the seventh entry on, the window is the seven entries ending with today, e.g.
            // today 9 gives subList(2, 9).
            weekInfos = storyInfos.subList(today - 7, today);
        } else {
            // Fewer than seven entries up to today: blank not-signed beans are appended to a
            // copy of the list passed in, so mSignInDates keeps its size. subList(0, 7)
            // then always has seven items, provided the list held at least today entries.
            storyInfos = new ArrayList<>(storyInfos);
            for (int i = today; i < 7; i++) {
                SignInfoRec.StorySignInfosBean bean = new SignInfoRec.StorySignInfosBean();
                bean.setStatus(0);
                storyInfos.add(bean);
            }
            // With 35 entries and today 4 the blanks land past the end, so this returns original
            // entries 0 to 6; blanks appear in the window only when the list holds fewer than
            // seven entries.
            weekInfos = storyInfos.subList(0, 7);
        }
        return weekInfos;
    }

    /**
     * Redraws the calendar from mSignInDates, either in full or as one week, and syncs the unfold
     * button's selected state.
     */
    private void setDatas() {
        mUnfoldImgbtn.setSelected(isUnfold);
        if (isUnfold) {
            initAdapter(mSignInDates);
        } else {
            initAdapter(getThisWeek(mSignInDates));
        }
    }

    private void initAdapter(List<SignInfoRec.StorySignInfosBean> storyInfo) {
        // A new adapter is created on every redraw instead of updating the old one.
        adapter = new SignInDateAdapter(activity, storyInfo);
        mCalendar.setAdapter(adapter);
    }

    /**
     * Sets the big button and the streak line from the summary; the button has three states.
     */
    private void setSignInMap(SignInfoRec signInfoRec) {
        // Not yet signed today: the button offers sign-in.
        if (signInfoRec.getTodaySign() == 0) {
            //需要签到
            mBigSignInBtn.setText(R.string.sign_in);
            mBigSignInParent.setBackgroundResource(R.mipmap.sign_in_circel_n);
        } else {
            // Signed and no draws left shows the already-signed label; signed with draws shows
            // their count, e.g. times 3 gives "抽奖+3".
            if (signInfoRec.getTimes() <= 0) {
                mBigSignInBtn.setText(R.string.sign_in_already);
                mBigSignInParent.setBackgroundResource(R.mipmap.sign_in_circel_p);
            } else {
                mBigSignInBtn.setText("抽奖+" + signInfoRec.getTimes());
                mBigSignInParent.setBackgroundResource(R.mipmap.sign_in_circel_n);
            }
        }
        // Builds the streak line around the day count, e.g. conDays 12 gives a 10-character
        // string.
        SpannableString ss = new SpannableString("本月已连续签到" + signInfoRec.getConDays() + "天");
        if (isAdded()) {
            // Colours the fixed 7-character prefix and the final character, leaving the count in
            // the default colour; for conDays 12 the spans cover [0,7) and [9,10).
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hot_recommend_introduce)), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hot_recommend_introduce)), ss.length() - 1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mNeedSignInss.setText(ss);

    }

    /**
     * Handles the big button, the unfold toggle and the two banner images.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mBigSignInParent:
                if (mSignInfo == null) {
                    return;
                }
                // Remaining draws take priority: the button opens the draw screen even after
                // today's sign-in.
                if (mSignInfo.getTimes() > 0) {
                    toLuckyDraw();
                } else {
                    if (mSignInfo.getTodaySign() == 1) {
                    } else {
                        // Signs in with a null date, unlike the calendar path, which passes the
                        // tapped day's date.
                        signIn(null);
                    }
                }
                break;
            case R.id.mUnfoldImgbtn:
                // Flipping the flag and redrawing switches between the full month and the
                // seven-day window.
                isUnfold = !isUnfold;
                setDatas();
                break;
            case R.id.mActivityOne:
                clickBanner(0);
                break;
            case R.id.mActivityTwo:
                // The second banner opens only when the list has a second entry.
                if (bannerList != null && bannerList.size() >= 2) {
                    clickBanner(1);
                }
                break;
        }
    }

    /**
     * Opens the target of the banner at this index according to its target type, then records the
     * click.
     */
    private void clickBanner(int index) {
        if (bannerList == null) {
            return;
        }
        BannerRec rec = bannerList.get(index);
        int targetType = rec.getTargetType();
        // Type 0 opens the banner link in a web page, but only for a logged-in user; others are
        // sent to login.
        if (targetType == 0) {
            boolean login = (boolean) SharedInfo.getInstance().getValue("is_login", false);
            if (!login) {
                Intent intent = new Intent(activity, LoginAct.class);
                startActivity(intent);
            } else {
                String title = !TextUtils.isEmpty(rec.getBannerName()) ? rec.getBannerName() : "活动";
                WebviewAct.newInstance(activity, rec.getLinkUrl(), title);
            }
        } else if (rec.getTargetType() == 1) {//小说详情
            // Type 1 opens the novel details page for the target id.
            NovelDetailsAct.newInstance(activity, rec.getTargetId() + "", "福利任务");
        } else if (rec.getTargetType() == 2) {//专题
            // Type 2 opens a topic list only for a positive target id, with the banner name or a
            // default as title.
            if (!TextUtils.isEmpty(rec.getTargetId() + "") && rec.getTargetId() > 0) {
                String title = !TextUtils.isEmpty(rec.getBannerName()) ? rec.getBannerName() : "专题";
                SubjectListAct.newInstance(activity, rec.getTargetId() + "", title);
            }
        } else if (rec.getTargetType() == 6) {//充值
            // Type 6 sends users whose bind flag reads "0" to phone binding before recharge.
            if (UserLogicUtil.getIsBindPhone().toString().equals("0")) {
                BindPhoneNumAct.newInstance(activity, BindPhoneNumAct.class);
            } else {
                RechargeAct.newInstance(activity, "充值", "福利任务");
            }
        }

        // Tracking runs for every target type, including unmatched ones, and reports index 0 as
        // the left banner and any other as the right.
        SensorsDataUtil.trackBannerAndListPage("福利", "福利", index == 0 ? "左Banner" : "右Banner", !TextUtils.isEmpty(rec.getBannerName()) ? rec.getBannerName() : "", 0);

    }


    /**
     * Opens the lucky-draw screen with the draw count and amount list from mSignInfo, showing the
     * loading dialog around the launch.
     */
    private void toLuckyDraw() {
        NetworkUtil.showNovelDialog(getContext(), false);
        Intent intent = new Intent(activity, SignInLuckyDrawActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("times", mSignInfo.getTimes());
        // A list that does not hold exactly six values is replaced with six fixed ones before it
        // is sent.
        if (AndroidUtils.getCollectionSize(mSignInfo.getAmountList()) != 6) {
            mSignInfo.getAmountList().clear();
            mSignInfo.getAmountList().add(5);
            mSignInfo.getAmountList().add(12);
            mSignInfo.getAmountList().add(18);
            mSignInfo.getAmountList().add(25);
            mSignInfo.getAmountList().add(36);
            mSignInfo.getAmountList().add(43);
        }
        intent.putExtra("amount_list", mSignInfo.getAmountList());
        startActivityForResult(intent, RESULT_CODE_SIGN_IN);
        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_no_anim);
        NetworkUtil.dismissNovel();
        // Collapses the calendar for the next redraw.
        isUnfold = false;

    }

    /**
     * Reacts to a tapped calendar day by its status; status 1 (signed) does nothing.
     */
    @Override
    public void onItemClick(int position, Object o, SignInCalendarView calendarView, View view) {
        SignInfoRec.StorySignInfosBean signInfos = (SignInfoRec.StorySignInfosBean) o;
        int status = signInfos.getStatus();//0 未签到,1已签到,2补签
        switch (status) {
            case 0:
                // An unsigned day can be signed only when it is today; earlier unsigned days do
                // nothing.
                if (signInfos.getIsToday() == 1) {
                    signIn("" + signInfos.getDate());
                }
                break;
            case 2:
                //弹出说明
                int type = 0;
                UserAccountRec userAccountRec = SharedInfo.getInstance().getEntity(UserAccountRec.class);
                // The make-up sign-in dialog type depends on the cached account: unknown or at
                // most 20 available gold gives type 0, e.g. 20 gives 0 and 21 gives 1.
                if (userAccountRec == null || userAccountRec.getAvailableGold() <= 20) {
                    type = 0;
                } else {
                    type = 1;
                }
                // The dialog gets this fragment and the day's date, and its confirm action comes
                // back through onSignInDialogOkClick.
                SignInDialog signInDialog = new SignInDialog(activity
                        , WelfareFrag.this, type, "" + signInfos.getDate());
                signInDialog.show();
                break;
        }
    }

    /**
     * Sends a sign-in for the given date, or null from the big button, after checking
     * connectivity.
     */
    private void signIn(String data) {
        // Without a connection the user is told and no request is sent.
        if (!NetUtils.isConnected()) {
            ToastUtil.toast("当前无网络");
            return;
        }
        Call<HttpResult<DoSingRec>> doSing = MNClient.getService(WelfareSevice.class).doSign(data);
        doSing.enqueue(new RequestCallBack<HttpResult<DoSingRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<DoSingRec>> call, Response<HttpResult<DoSingRec>> response) {
                // Success goes to signSuccess; both failure callbacks show the same retry toast.
                signSuccess(response.body().getData());
            }

            @Override
            public void onFailed(Call<HttpResult<DoSingRec>> call, Response<HttpResult<DoSingRec>> response) {
                super.onFailed(call, response);
                ToastUtil.toast("签到失败，请重试");
            }

            @Override
            public void onFailure(Call<HttpResult<DoSingRec>> call, Throwable e) {
                super.onFailure(call, e);
                ToastUtil.toast("签到失败，请重试");
            }
        });
    }

    private void signSuccess(DoSingRec doSingRec) {
        int addTimes = doSingRec.getAddTimes();
        int times = doSingRec.getTimes();
        // Stores the new draw count so the big button and toLuckyDraw use it.
        mSignInfo.setTimes(times);
        // The toast names extra draws only when some were granted, e.g. addTimes 2 appends the
        // extra-draw text with 2, and 0 ends it with "!".
        ToastUtil.toast("签到成功" + (addTimes > 0 ? ", 额外赠送您" + addTimes + "次抽奖次数" : "!"));
        toLuckyDraw();
        // Other subscribers learn of the sign-in through EventSign, and the gift list is refetched
        // for the new streak.
        EventBus.getDefault().post(new EventSign());
        requestSignGiftTaskList();
    }


    @Override
    public void onSignInDialogOkClick(int type, String dates) {
        switch (type) {
            case 0:
                if (UserLogicUtil.getIsBindPhone().toString().equals("0")) {
                    BindPhoneNumAct.newInstance(activity, BindPhoneNumAct.class);
                } else {
                    RechargeAct.newInstance(activity, "充值", "福利任务");
                }
                break;
            case 1:
                signIn(dates);
                break;
        }

    }

    @Override
    public void getStoryInfo() {
        Call<HttpResult<ReadListEntity>> readListEntityCall = MNClient.getService(WelfareSevice.class).getRecentReadData();
        readListEntityCall.enqueue(new RequestCallBack<HttpResult<ReadListEntity>>() {
            @Override
            public void onSuccess(Call<HttpResult<ReadListEntity>> call, Response<HttpResult<ReadListEntity>> response) {
                convertStoreInfo(response.body().getData());
            }
        });
    }

    private BookMasterBean storyInfo;

    /**
     * Keeps only the story id and name, which getChapterInfo needs to open the reader.
     */
    private void convertStoreInfo(ReadListEntity entity) {

        storyInfo = new BookMasterBean();
        storyInfo.setId(entity.getStoryId());
        storyInfo.setName(entity.getStoryName());
        // The dialog receives this fragment and shows the story name.
        new ToBookDialog(activity, this, storyInfo.getName()).showDialg();
    }

    @Override
    public void getChapterInfo() {
        ReaderActivity.startActivity(activity, storyInfo.getId(), "福利任务", null);
    }

    @Override
    public void goToChoiceness() {
        // Hands off to the choiceness view by posting an event instead of navigating directly.
        EventBus.getDefault().post(new EventChoiceness());
    }

    @Override
    public void receive(long s, int t, int ss) {
        Call<HttpResult<DaliyTaskRec>> taskGit = MNClient.getService(WelfareSevice.class).getTaskGift(s, t, ss);
        // Shows the loading dialog tied to this call before it is enqueued.
        NetworkUtil.showNovelDialog(getContext(), taskGit);
        taskGit.enqueue(new RequestCallBack<HttpResult<DaliyTaskRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<DaliyTaskRec>> call, Response<HttpResult<DaliyTaskRec>> response) {
                doReceiver(response.body().getData());
            }

            @Override
            public void onFailed(Call<HttpResult<DaliyTaskRec>> call, Response<HttpResult<DaliyTaskRec>> response) {
            }
        });
    }

    /**
     * The returned list replaces the list of the page in currIndex, then an EventHint is posted so
     * subscribers can update their hints.
     */
    private void doReceiver(DaliyTaskRec rec) {
        switch (currIndex) {
            case 0:
                everyDayTasklist = rec;
                initAdapter1(everyDayTasklist);
                break;
            case 1:
                readTasklist = rec;
                initAdapter2(readTasklist);
                break;
            // The default covers page index 2, the newbie page.
            default:
                noobTasklist = rec;
                initAdapter3(noobTasklist);
                break;
        }
        EventBus.getDefault().post(new EventHint());

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers again when the view is recreated while the fragment lives on, because
        // onDestroyView unregistered it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters to balance the registration made in onCreate or onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the current tab on each resume. The response is handled after this method
        // returns, so it binds to the RecyclerViews inflated below.
        switch (currIndex) {
            case 0:
                currIndex = 0;
                getStoryTask(EVERYDAY_TASK);
                break;
            case 1:
                currIndex = 1;
                getStoryTask(READ_TASK);
                break;
            case 2:
                currIndex = 2;
                getStoryTask(NOOB_TASK);
                break;
        }

        // Reads the stored newbie record, which getIsNewBie may have just replaced before calling
        // this method.
        noobEntity = NovelApp.getInstance().getNewbieRec();
        views = new ArrayList<>();
        if (noobEntity != null && noobEntity.getNewbie() != 1) {
            // The null checks cover a resume before initView has bound the tab views.
            if (mNoobTaskRb != null) {
                mNoobTaskRb.setVisibility(View.GONE);
            }
            if (mNoobHint != null) {
                mNoobHint.setVisibility(View.GONE);
            }
            views.add(initEveryDayTaskPage());
            views.add(initReadTaskPage());
            views.add(initNoobTaskPage());
        } else {
            if (mNoobTaskRb != null) {
                mNoobTaskRb.setVisibility(View.VISIBLE);
            }
            if (mNoobHint != null) {
                mNoobHint.setVisibility(View.INVISIBLE);
            }
            views.add(initEveryDayTaskPage());
            views.add(initReadTaskPage());
            views.add(initNoobTaskPage());
        }
        // A new adapter is set so the pager reads the freshly built views list.
        TaskPagerAdapter taskPagerAdapter = new TaskPagerAdapter();
        mTaskVp.setAdapter(taskPagerAdapter);
    }
}
