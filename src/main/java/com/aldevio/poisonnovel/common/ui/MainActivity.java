/*
 * Hosts the app's main screen: a bottom navigation bar with four tabs, each backed by a fragment
 * in the content container. On creation it asks the server whether the third tab should be
 * FindFragment or WelfareFrag2, and it builds the tabs only after that flag arrives. Switching
 * tabs adds each fragment once under a fixed tag, then shows or hides it. EventBus subscribers
 * switch tabs and update the two badges. Each resume re-fetches user info to decide on the
 * teen-mode dialog, and a separate server flag can turn the whole window grayscale.
 */
package com.aldevio.poisonnovel.common.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.ashokvarma.bottomnavigation.TextBadgeItem;
import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.ActivityMainBinding;
import com.aldevio.poisonnovel.eventModel.ChangeTabEvent;
import com.aldevio.poisonnovel.eventModel.EventBookShelf;
import com.aldevio.poisonnovel.eventModel.EventChoiceness;
import com.aldevio.poisonnovel.eventModel.EventLoginSuccess;
import com.aldevio.poisonnovel.eventModel.EventRanking;
import com.aldevio.poisonnovel.eventModel.EventTask;
import com.aldevio.poisonnovel.eventModel.MsgCountEvent;
import com.aldevio.poisonnovel.eventModel.PaySuccessEvent;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.BookCityFrag;
import com.aldevio.poisonnovel.module.bookshelf.ui.frag.BookShelfFrag;
import com.aldevio.poisonnovel.module.find.fragment.FindFragment;
import com.aldevio.poisonnovel.module.mime.dataModel.IsOpenIdCardEntity;
import com.aldevio.poisonnovel.module.mime.ui.act.NoYearPeopleCloseActivity;
import com.aldevio.poisonnovel.module.mime.ui.frag.MineFrag;
import com.aldevio.poisonnovel.module.mime.viewModel.ChangeUserInfoVM;
import com.aldevio.poisonnovel.module.readabout.ui.ReaderActivity;
import com.aldevio.poisonnovel.module.splash.dataModel.GrayInfoRec;
import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.module.welfare.ui.frag.WelfareFrag2;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.CommonService;
import com.aldevio.poisonnovel.network.api.FindSevice;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.service.TimerService;
import com.aldevio.poisonnovel.state.TouristState;
import com.aldevio.poisonnovel.util.ActivityManage;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.UMStaticUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.Util;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.aldevio.poisonnovel.view.OnDoubleClickListener;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends BaseActivity {
    /**
     * Assigned in onCreate and read by isExistMain to tell whether that instance is still usable.
     */
    public static MainActivity main;
    private static final String TAG = MainActivity.class.getSimpleName();

    private MainActCtrl viewCtrl;
    private ActivityMainBinding binding;

    private BookCityFrag bookCityFrag;
    private MineFrag mineFrag;
    private BookShelfFrag bookShelfFrag;
    private WelfareFrag2 welfareFrag;
    private FindFragment findFragment;
    /**
     * Fragment tags let the tab listener find fragments that FragmentManager restored after
     * recreation, while the cached fields are still null. This keeps a second copy from being
     * added.
     */
    private static final String TAG_CITY = "bookCityFrag";
    private static final String TAG_SHELF = "bookShelfFrag";
    private static final String TAG_WALFARE = "welfareFrag";
    private static final String TAG_FIND = "findFrag";
    private static final String TAG_MINE = "mineFrag";
    public ChangeUserInfoVM userInfoVM;
    /**
     * Request code matched in onActivityResult; together with result code 10010 it calls
     * viewCtrl.changeLoginCancel.
     */
    public static final int LOGIN_DIALOG_REQ = 10086;
    /**
     * Teen-mode dialog. convertData checks it so a second dialog is not stacked on a visible one,
     * and onStop dismisses it.
     */
    private AlertDialog myDialog = null;
    /**
     * Null until the forum-comment request returns. "1" puts FindFragment on the third tab; any
     * other value puts WelfareFrag2 there. Both initTab and the tab listener branch on it the same
     * way.
     */
    private String isShowForumComment;
    /**
     * Both badges are created in initTab, so they are null before the flag arrives, which is why
     * the event handlers test for null.
     */
    private ShapeBadgeItem shapeBadgeItem;
    private TextBadgeItem textBadgeItem;
    /**
     * Kept in a field so onStop can cancel the request still in flight.
     */
    private Call<HttpResult<UserInfoRec>> userInfoCall;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns true only when main is set and neither finishing nor destroyed. isDestroyed exists
     * from API 17, so older devices check isFinishing alone.
     */
    public static boolean isExistMain() {
        if (main != null) {
            boolean result = false;
            if (Build.VERSION.SDK_INT >= 17) {
                result = main.isDestroyed() || main.isFinishing();
            } else {
                result = main.isFinishing();
            }
            return !result;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The forum-comment request goes out before initView, and the tabs are built
        // asynchronously when it returns. intoTReader runs only on a fresh start, so recreation
        // after a configuration change does not reopen the reader. The timer service starts only
        // for a logged-in user.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewCtrl = new MainActCtrl(mContext, binding);
        binding.setViewCtrl(viewCtrl);
        getIsShowForumComment();
        viewCtrl.initView();
        main = this;
        userInfoVM = new ChangeUserInfoVM();
        if (savedInstanceState == null) {
            intoTReader();
        }
        if (UserLogicUtil.isLogin()) {
            TimerService.getConnet(this);
        }
        checkIsOpenGray();
    }

    /**
     * Runs on every resume. With no user id it does nothing; otherwise it replaces userInfoCall
     * with a new request and passes the returned data to convertData.
     */
    private void checkIsOpenOnPeople() {
        if (TextUtils.isEmpty(UserLogicUtil.getUserId())) {
            return;
        }
        userInfoCall = MNClient.getService(MineService.class).getUserInfo(UserLogicUtil.getUserId());
        userInfoCall.enqueue(new RequestCallBack<HttpResult<UserInfoRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UserInfoRec>> call, Response<HttpResult<UserInfoRec>> response) {
                HttpResult<UserInfoRec> userInfoRecHttpResult = response.body();
                UserInfoRec rec = userInfoRecHttpResult.getData();
                convertData(rec);
            }
        });
    }

    /**
     * Shows the dialog only when isTeenModel is 1 and no dialog is visible. Example: the user
     * leaves, onStop dismisses the dialog, and on return onResume fetches again; if the flag is
     * still 1, the dialog is shown again.
     */
    private void convertData(UserInfoRec rec) {
        if (rec == null) {
            return;
        }
        if (rec.getIsTeenModel() == 1 && (myDialog == null || !myDialog.isShowing())) {
            showisOkPeopleDialog();
        }
    }

    /**
     * 开启灰色模式(后台控制)
     */
    private void checkIsOpenGray() {
        // Unlike the other two requests here, this call is added to the inherited callList.
        Call<GrayInfoRec> openGray = MNClient.getService(CommonService.class).isOpenGray();
        callList.add(openGray);
        openGray.enqueue(new RequestCallBack<GrayInfoRec>() {
            @Override
            public void onSuccess(Call<GrayInfoRec> call, Response<GrayInfoRec> response) {
                GrayInfoRec grayInfoRec = response.body();
                checkIsOpenGrayData(grayInfoRec);
            }
        });
    }

    /**
     * 开启灰色模式，1为开启，其他为关闭
     */
    private void checkIsOpenGrayData(GrayInfoRec rec) {
        // Null data changes nothing, and any value other than "1" is only logged. Setting
        // saturation to 0 makes the colour matrix drop all colour. Applying it as the paint of a
        // hardware layer on the decor view grays the whole view tree of this window. Nothing in
        // this class removes the layer once it is set.
        if (rec.getData() != null) {
            if (rec.getData().equals("1")) {
                Paint paint = new Paint();
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(0);
                paint.setColorFilter(new ColorMatrixColorFilter(cm));
                getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            } else {
                Log.e("checkIsOpenGrayData: ", rec.getData() + "关闭");
            }
        }

    }

    /**
     * 是否显示发现
     */
    private void getIsShowForumComment() {
        // The response is handed to checkShowForumComment, which builds the tabs.
        MNClient.getService(FindSevice.class).showForumComment()
                .enqueue(new RequestCallBack<IsOpenIdCardEntity>() {
                    @Override
                    public void onSuccess(Call<IsOpenIdCardEntity> call, Response<IsOpenIdCardEntity> response) {
                        IsOpenIdCardEntity entity = response.body();
                        checkShowForumComment(entity);
                    }
                });
    }

    private void checkShowForumComment(IsOpenIdCardEntity entity) {
        // initTab runs only when the response carries non-null data, so the tab bar is populated
        // only from this path.
        if (entity.getData() != null) {
            isShowForumComment = entity.getData();
            initTab();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on resume, not in onCreate, so the teen-mode state is re-read each time the
        // screen returns to the front.
        checkIsOpenOnPeople();


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so intoTReader reads the new extras instead of the
        // ones from the first launch.
        setIntent(intent);
        intoTReader();
    }

    private void intoTReader() {
        // The persisted value wins over the intent extra. For example, with book empty and path
        // "/a.txt" the reader opens "/a.txt". The persisted value is then cleared so the next call
        // does not open the same file again.
        String path = getIntent().getStringExtra("extra_txt_path");
        String book = (String) SharedInfo.getInstance().getValue("extra_txt_path", "");
        if (TextUtils.isEmpty(book) && TextUtils.isEmpty(path)) {
            return;
        }
        ReaderActivity.startActivity(mContext, TextUtils.isEmpty(book) ? path : book, "", null);
        SharedInfo.getInstance().saveValue("extra_txt_path", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10010 is the request code the third tab uses to launch LoginAct. Result code 10010 jumps
        // to tab 1, while RESULT_OK reselects tab 2, which now passes the login check.
        if (requestCode == 10010 && resultCode == 10010) {
            binding.tabs.selectTab(1);
        } else if (requestCode == 10010 && resultCode == RESULT_OK) {
            binding.tabs.selectTab(2);
        } else if (requestCode == LOGIN_DIALOG_REQ && resultCode == 10010) {
            viewCtrl.changeLoginCancel();
        }
    }

    /**
     * Each case first uses the cached field, then looks up the tag, and creates and adds the
     * fragment only when both are missing. Afterwards it is shown, and onTabUnselected hides it,
     * so fragment state survives between switches.
     */
    private BottomNavigationBar.OnTabSelectedListener listener = new BottomNavigationBar.OnTabSelectedListener() {
        @Override
        public void onTabSelected(int position) {
            Logger.i(TAG, "onTabSelected() called with position = [ " + position + " ]");
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            switch (position) {
                case 0:
                    if (bookShelfFrag == null) {
                        bookShelfFrag = (BookShelfFrag) supportFragmentManager.findFragmentByTag(TAG_SHELF);
                    }
                    if (bookShelfFrag == null) {
                        bookShelfFrag = new BookShelfFrag();
                        fragmentTransaction.add(R.id.content, bookShelfFrag, TAG_SHELF);
                    } else {
                        fragmentTransaction.show(bookShelfFrag);
                    }
                    // The shelf is refreshed on every selection, not only when it is first
                    // created.
                    bookShelfFrag.refreshData();
                    UMStaticUtil.onEvent("BOOKSHELF");
                    break;
                case 1:
                    if (bookCityFrag == null) {
                        bookCityFrag = (BookCityFrag) supportFragmentManager.findFragmentByTag(TAG_CITY);
                    }
                    if (bookCityFrag == null) {
                        bookCityFrag = new BookCityFrag();
                        fragmentTransaction.add(R.id.content, bookCityFrag, TAG_CITY);
                    } else {
                        fragmentTransaction.show(bookCityFrag);
                    }
                    UMStaticUtil.onEvent("CHOICENESS");
                    break;
                case 2:
                    // Guests and tourist-state users get no fragment. LoginAct opens instead, and
                    // the transaction commits empty.
                    if (UserLogicUtil.isLogin() && !(UserLogicUtil.getLoginState() instanceof TouristState)) {
                        // Must follow the same flag as initTab so the fragment matches the label
                        // shown on the tab.
                        if (isShowForumComment.equals("1")) {
                            if (findFragment == null) {
                                findFragment = (FindFragment) supportFragmentManager.findFragmentByTag(TAG_FIND);
                            }
                            if (findFragment == null) {
                                findFragment = new FindFragment();
                                fragmentTransaction.add(R.id.content, findFragment, TAG_FIND);
                            } else {
                                fragmentTransaction.show(findFragment);
                            }
                            findFragment.onRefreshData();
                            UMStaticUtil.onEvent("FIND");
                        } else {
                            if (welfareFrag == null) {
                                welfareFrag = (WelfareFrag2) supportFragmentManager.findFragmentByTag(TAG_WALFARE);
                            }
                            if (welfareFrag == null) {
                                welfareFrag = new WelfareFrag2();
                                fragmentTransaction.add(R.id.content, welfareFrag, TAG_WALFARE);
                            } else {
                                fragmentTransaction.show(welfareFrag);
                            }
                            welfareFrag.initData();
                            UMStaticUtil.onEvent("RANKING");
                        }
                    } else {
                        Intent intent = new Intent(mContext, LoginAct.class);
                        startActivityForResult(intent, 10010);
                    }
                    break;
                case 3:
                    if (mineFrag == null) {
                        mineFrag = (MineFrag) supportFragmentManager.findFragmentByTag(TAG_MINE);
                    }
                    if (mineFrag == null) {
                        mineFrag = new MineFrag();
                        fragmentTransaction.add(R.id.content, mineFrag, TAG_MINE);
                    } else {
                        fragmentTransaction.show(mineFrag);
                    }
                    // Re-fetches user info and shows the second guide each time the tab is
                    // selected.
                    mineFrag.getUserInfo();
                    viewCtrl.showGuideView2();
                    UMStaticUtil.onEvent("MINE");
                    break;
            }

            // commitAllowingStateLoss lets a switch triggered after the state has been saved, such
            // as one from an event, go through without throwing. The cost is that this change may
            // not survive a restore.
            fragmentTransaction.commitAllowingStateLoss();
            // Records the selected position with the analytics helper.
            SensorsDataUtil.trackBottomOfTheNavigation(position);

        }

        @Override
        public void onTabUnselected(int position) {
            // Hides only and never removes, so the fragment stays attached. The tag lookup covers
            // fragments restored while their fields are still null.
            Logger.i("onTabUnselected() called with position = [ " + position + " ]");
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            switch (position) {
                case 0:
                    if (bookShelfFrag == null) {
                        bookShelfFrag = (BookShelfFrag) supportFragmentManager.findFragmentByTag(TAG_SHELF);
                    }
                    if (bookShelfFrag != null) {
                        fragmentTransaction.hide(bookShelfFrag);
                    }
                    break;
                case 1:
                    if (bookCityFrag == null) {
                        bookCityFrag = (BookCityFrag) supportFragmentManager.findFragmentByTag(TAG_CITY);
                    }
                    if (bookCityFrag != null) {
                        fragmentTransaction.hide(bookCityFrag);
                    }
                    break;
                case 2:
                    // Branches on the same flag as onTabSelected so the fragment hidden is the one
                    // that was shown.
                    if (isShowForumComment.equals("1")) {
                        if (findFragment == null) {
                            findFragment = (FindFragment) supportFragmentManager.findFragmentByTag(TAG_FIND);
                        }
                        if (findFragment != null) {
                            fragmentTransaction.hide(findFragment);
                        }
                    } else {
                        if (welfareFrag == null) {
                            welfareFrag = (WelfareFrag2) supportFragmentManager.findFragmentByTag(TAG_WALFARE);
                        }
                        if (welfareFrag != null) {
                            fragmentTransaction.hide(welfareFrag);
                        }
                    }
                    break;
                case 3:
                    if (mineFrag == null) {
                        mineFrag = (MineFrag) supportFragmentManager.findFragmentByTag(TAG_MINE);
                    }
                    if (mineFrag != null) {
                        fragmentTransaction.hide(mineFrag);
                    }
                    break;
            }

            fragmentTransaction.commitAllowingStateLoss();
        }

        @Override
        public void onTabReselected(int position) {
            // Reselecting the current tab only logs.
            Logger.w("---------->POSITION:" + position);

        }

    };

    private void initTab() {
        // Fixed mode with a static background. The oval badge is a 5x5 dp dot placed at the top
        // right. setHideOnSelect(false) keeps both badges when their tab is selected, and
        // hide(false) starts them hidden without animation, until the task or message events show
        // them.
        binding.tabs.setMode(BottomNavigationBar.MODE_FIXED).setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setBarBackgroundColor("#fcfcfc");
        shapeBadgeItem = new ShapeBadgeItem()
                .setShape(ShapeBadgeItem.SHAPE_OVAL)
                .setShapeColor(ContextCompat.getColor(this, R.color.hot_free_time))
                .setSizeInDp(this, 5, 5).setGravity(Gravity.RIGHT | Gravity.TOP)
                .setHideOnSelect(false).hide(false);

        textBadgeItem = new TextBadgeItem()
                .setTextColor(ContextCompat.getColor(this, R.color.white))
                .setBackgroundColorResource(R.color.hot_free_time)
                .setGravity(Gravity.RIGHT | Gravity.TOP)
                .setHideOnSelect(false).hide(false);

        // The two branches differ only in the third tab's label; icons, colours and badges are the
        // same. The oval badge goes on the third tab and the count badge on the fourth, and both
        // start on position 1.
        if (isShowForumComment.equals("1")) {
            binding.tabs
                    .addItem(new BottomNavigationItem(ContextCompat.getDrawable(this, R.mipmap.bookshelf_btn_p), "书架")
                            .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.bookshelf_btn_n))
                            .setActiveColor(ContextCompat.getColor(this, R.color.hot_free_time))
                            .setInActiveColor(ContextCompat.getColor(this, R.color.tab_text)))
                    .addItem(new BottomNavigationItem(ContextCompat.getDrawable(this, R.mipmap.store_btn_p), "书城")
                            .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.store_btn_n))
                            .setActiveColor(ContextCompat.getColor(this, R.color.hot_free_time))
                            .setInActiveColor(ContextCompat.getColor(this, R.color.tab_text)))
                    .addItem(new BottomNavigationItem(ContextCompat.getDrawable(this, R.mipmap.icon_find), "发现")
                            .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.icon_find_gray))
                            .setActiveColor(ContextCompat.getColor(this, R.color.hot_free_time))
                            .setInActiveColor(ContextCompat.getColor(this, R.color.tab_text))
                            .setBadgeItem(shapeBadgeItem))
                    .addItem(new BottomNavigationItem(ContextCompat.getDrawable(this, R.mipmap.my_btn_p), "我的")
                            .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.my_btn_n))
                            .setActiveColor(ContextCompat.getColor(this, R.color.hot_free_time))
                            .setInActiveColor(ContextCompat.getColor(this, R.color.tab_text))
                            .setBadgeItem(textBadgeItem))
                    .setTabSelectedListener(listener).setFirstSelectedPosition(1).initialise();
        } else {
            binding.tabs
                    .addItem(new BottomNavigationItem(ContextCompat.getDrawable(this, R.mipmap.bookshelf_btn_p), "书架")
                            .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.bookshelf_btn_n))
                            .setActiveColor(ContextCompat.getColor(this, R.color.hot_free_time))
                            .setInActiveColor(ContextCompat.getColor(this, R.color.tab_text)))
                    .addItem(new BottomNavigationItem(ContextCompat.getDrawable(this, R.mipmap.store_btn_p), "书城")
                            .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.store_btn_n))
                            .setActiveColor(ContextCompat.getColor(this, R.color.hot_free_time))
                            .setInActiveColor(ContextCompat.getColor(this, R.color.tab_text)))
                    .addItem(new BottomNavigationItem(ContextCompat.getDrawable(this, R.mipmap.icon_find), "福利")
                            .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.icon_find_gray))
                            .setActiveColor(ContextCompat.getColor(this, R.color.hot_free_time))
                            .setInActiveColor(ContextCompat.getColor(this, R.color.tab_text))
                            .setBadgeItem(shapeBadgeItem))
                    .addItem(new BottomNavigationItem(ContextCompat.getDrawable(this, R.mipmap.my_btn_p), "我的")
                            .setInactiveIcon(ContextCompat.getDrawable(this, R.mipmap.my_btn_n))
                            .setActiveColor(ContextCompat.getColor(this, R.color.hot_free_time))
                            .setInActiveColor(ContextCompat.getColor(this, R.color.tab_text))
                            .setBadgeItem(textBadgeItem))
                    .setTabSelectedListener(listener).setFirstSelectedPosition(1).initialise();
        }

        binding.tabs.selectTab(1);

        // A double tap on the bar's root view scrolls the book city list to the top, but only
        // while tab 1 is current and that fragment exists.
        binding.bottomRoot.setOnTouchListener(new OnDoubleClickListener(new OnDoubleClickListener.DoubleClickCallback() {
            @Override
            public void onDoubleClick() {
                if (binding.tabs.getCurrentSelectedPosition() == 1 && bookCityFrag != null) {
                    bookCityFrag.scrollTop();
                }
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer both through its own stop helper and through stopService, and only when
        // the service is reported as running.
        if (Util.isServiceRunning(this, TimerService.class.getName())) {
            TimerService.stop(this);
            Intent intent = new Intent(MainActivity.this, TimerService.class);
            stopService(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventRanking event) {
        // The subscriber runs on the main thread, so the new Handler posts to the main looper. The
        // switch to tab 2 happens 350 ms later through the same path as a ChangeTabEvent.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onMainEventBus(new ChangeTabEvent(2));
            }
        }, 350);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventChoiceness event) {
        // Switches to tab 1 at once, without a delay.
        onMainEventBus(new ChangeTabEvent(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBookShelf(EventBookShelf event) {
        // Adding to the bookshelf switches to tab 0.
        onMainEventBus(new ChangeTabEvent(0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isNewBie(EventLoginSuccess event) {
        if (viewCtrl != null) {
            viewCtrl.checkNewbie();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessEvent event) {
        if (viewCtrl != null) {
            // Re-fetches the account through the controller with the current user id after a
            // payment.
            viewCtrl.getUserAccount(UserLogicUtil.getUserId());
        }
    }

    @Override
    public void onBackPressed() {
        // Back press goes to ActivityManage.onExit instead of the default finish.
        ActivityManage.onExit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MsgCountEvent event) {
        // Sums the three message counts, then adds one for any new vouchers and one for any new
        // fans, regardless of their size. Example: advice 2, comment 3, like 0, vouchers 5, fans 0
        // gives 6, shown as "6". A total above 99 shows "99+", and exactly 0 hides the badge.
        int unReadCount = event.getAdviceNum() + event.getCommentNum() + event.getLikeNum();

        if (event.getNewGetVoucherCount() > 0) {
            unReadCount++;
        }

        if (event.getNewFansCount() > 0) {
            unReadCount++;
        }
        // These events can arrive before initTab has created textBadgeItem. In that case the event
        // is ignored.
        if (textBadgeItem == null) {
            return;
        }
        if (unReadCount > 99) {
            textBadgeItem.setText("99+").show(false);
        } else if (unReadCount == 0) {
            textBadgeItem.setText("").hide(false);
        } else {
            String countStr = String.valueOf(unReadCount);
            textBadgeItem.setText(countStr).show(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventTask event) {
        if (shapeBadgeItem == null) {
            return;
        }
        // The dot stays only while the three task counts sum above zero. Example: 0 + 0 + 1 shows
        // it. show is called only when the badge is hidden, so a visible dot is not shown again.
        if (event.taskNewCount + event.taskReadCount + event.taskDailyCount > 0) {
            if (shapeBadgeItem.isHidden()) {
                shapeBadgeItem.show(false);
            }
        } else {
            shapeBadgeItem.hide(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ChangeTabEvent event) {
        if (null != listener) {
            // from is -1 when no tab has been selected yet, and then there is nothing to hide.
            // When the target is already selected, no unselect call is made.
            int from = binding.tabs.getCurrentSelectedPosition();
            binding.tabs.selectTab(event.toTabNum, true);
            // A forced selection reports only the new tab, so the old one is hidden here.
            if (from != event.toTabNum && from != -1) {
                listener.onTabUnselected(from);
            }
        }
    }

    private void showisOkPeopleDialog() {
        // The dialog has a custom layout with an empty title. Because it can't be cancelled by
        // back press or an outside touch, the button is the only way out: it dismisses the dialog
        // and opens NoYearPeopleCloseActivity.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_personeno, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvEmailContent = view.findViewById(R.id.tvEmailContent);
        Button btnOk = view.findViewById(R.id.btnOk);
        tvTitle.setText("");
        tvEmailContent.setText("未成年人模式已开启，是否关闭未成年人模式？");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                NoYearPeopleCloseActivity.newInstance(mContext);

            }
        });
        myDialog = builder.create();
        myDialog.show();
        builder.setView(view);
        // The padding, wrap-content size, centring and transparent background are applied after
        // show. This way the inflated layout sets its own look, and setContentView then makes that
        // view the dialog's content.
        Window window = myDialog.getWindow();
        WindowManager.LayoutParams lp = myDialog.getWindow().getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置尺寸
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        myDialog.setContentView(view);
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.setCancelable(false);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the pending user-info request and dismisses the dialog. onResume fetches again
        // and reopens the dialog if teen mode is still on.
        if (userInfoCall != null) {
            userInfoCall.cancel();
        }
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
        }
    }
}
