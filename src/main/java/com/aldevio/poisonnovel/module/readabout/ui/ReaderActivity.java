/*
 * Hosts the book reader: it obtains a PageLoader from the page view, then wires the menus, the
 * chapter drawer, the chapter seek bar, the paid-chapter panel, read-aloud, screen brightness and
 * reading statistics around it. Pages and chapters come from the presenter through the
 * ReaderContract.View callbacks (showCategory, finishChapter, refreshUserAccountOne and others),
 * which update mBookMaster, the loader and the category adapter together. mPageLoader is created
 * in initWidget, and initClick, loadData and onDestroy return early when it is null. The lifecycle
 * methods pair acquire and release work: wake lock, brightness observer, broadcast receiver, and
 * session timing reported to the presenter.
 */
package com.aldevio.poisonnovel.module.readabout.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.ActivityReaderBinding;
import com.aldevio.poisonnovel.eventModel.BatchSubcriptEvent;
import com.aldevio.poisonnovel.eventModel.EventAddToBook;
import com.aldevio.poisonnovel.eventModel.EventLoginSuccess;
import com.aldevio.poisonnovel.eventModel.EventOpenNightMode;
import com.aldevio.poisonnovel.eventModel.EventSortBook;
import com.aldevio.poisonnovel.eventModel.MWXPaySuccessEvent;
import com.aldevio.poisonnovel.eventModel.PaySuccessEvent;
import com.aldevio.poisonnovel.module.bookcity.dataModel.GoodsEntity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.CommentListAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.FirstPageAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelVActivity;
import com.aldevio.poisonnovel.module.readNovel.AutoPayRec;
import com.aldevio.poisonnovel.module.readNovel.DownLoadActivity;
import com.aldevio.poisonnovel.module.readNovel.IShare;
import com.aldevio.poisonnovel.module.readNovel.KeepGoActivity;
import com.aldevio.poisonnovel.module.readNovel.SharePanel;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterDataRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookVolumeBean;
import com.aldevio.poisonnovel.module.readabout.bean.ReadPvStatic;
import com.aldevio.poisonnovel.module.readabout.bean.ReadTimeStatic;
import com.aldevio.poisonnovel.module.readabout.page.PageLoader;
import com.aldevio.poisonnovel.module.readabout.page.PageMode;
import com.aldevio.poisonnovel.module.readabout.page.PageView;
import com.aldevio.poisonnovel.module.readabout.ui.base.BaseMVPActivity;
import com.aldevio.poisonnovel.module.readabout.ui.base.ReaderContract;
import com.aldevio.poisonnovel.module.readabout.util.BookManager;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.module.readabout.util.ReadDialogUtil;
import com.aldevio.poisonnovel.module.readabout.util.ReadSettingManager;
import com.aldevio.poisonnovel.module.readabout.util.SystemBarUtils;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.state.BindState;
import com.aldevio.poisonnovel.state.NotLoggedState;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.BrightnessUtils;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.DisplayUtils;
import com.aldevio.poisonnovel.util.ScreenUtils;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UMStaticUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.intentDate.DateContact;
import com.aldevio.poisonnovel.util.intentDate.TitlePageDate;
import com.aldevio.poisonnovel.util.share.ShareUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.aldevio.poisonnovel.util.sharedPreferences.SharedPreferencesUtils;
import com.aldevio.poisonnovel.view.guide.GuideHelper;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 阅读页面
 **/
public class ReaderActivity extends BaseMVPActivity<ReaderContract.Presenter> implements ReaderContract.View {

    /**
     * Intent extra keys written by startActivity and read back in initData. READER_REQUEST_CODE is
     * passed to LoginAct.startForResult and matched in onActivityResult to reload the book after a
     * login.
     */
    public static final String EXTRA_BOOK_ID = "extra_book_id";
    public static final String EXTRA_BOOK_SOURCE = "source";
    public static final int READER_REQUEST_CODE = 11111;

    private static final String TAG = "ReadActivity---->  %s";
    /**
     * Message codes for mHandler: WHAT_CATEGORY scrolls the category list to the current chapter,
     * and WHAT_CHAPTER asks the loader to open the current chapter.
     */
    private static final int WHAT_CATEGORY = 1;
    private static final int WHAT_CHAPTER = 2;
    /**
     * 亮度调节监听
     */
    private final Uri BRIGHTNESS_MODE_URI = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE);
    /**
     * The three settings URIs watched by mBrightObserver; onChange compares the changed URI
     * against each with equals to pick its branch.
     */
    private final Uri BRIGHTNESS_URI = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
    private final Uri BRIGHTNESS_ADJ_URI = Settings.System.getUriFor("screen_auto_brightness_adj");
    private PageLoader mPageLoader;
    private Animation mTopInAnim;
    private Animation mTopOutAnim;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;
    private PowerManager.WakeLock mWakeLock;
    private ReadSettingDialog mSettingDialog;
    private CategoryAdapter mCategoryAdapter;
    private SubscriptDialog singleSubcript;
    private SubscriptDialog manySubcript;
    private BookMasterBean mBookMaster;
    private ActivityReaderBinding dataBinding;
    private String mBookId;
    /**
     * startTime is stamped in onResume and endTime in onPause; staticReadTime sends that pair as
     * one reading session.
     */
    private long startTime, endTime;
    /**
     * Page-view statistics: posTag holds the last page position counted, staticPv maps chapter id
     * to the count stored for it, and pvCount is the running value written into that map.
     */
    private int pvCount;
    private int posTag;
    private Map<String, Integer> staticPv = new HashMap<>();
    /**
     * While true, onChapterChange records each new chapter in preChapterPos; dragging the seek bar
     * sets it false so the position from before the drag is kept for the plan-back button.
     */
    private boolean isChangePos = true;
    private PopupWindow detailPopup;
    private TitlePageDate pageDate;
    /**
     * Feeds battery level and minute ticks to the page loader so the page's status line stays
     * current; registered in initWidget and unregistered in onDestroy.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                int level = intent.getIntExtra("level", 0);
                mPageLoader.updateBattery(level);
            } else if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                mPageLoader.updateTime();
            }
        }
    };
    private boolean isNightMode = false;
    /**
     * 亮度观察者
     */
    private ContentObserver mBrightObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            // The one-argument callback forwards with a null URI, which matches none of the three
            // URIs and so only reaches the final logging branch.
            this.onChange(selfChange, null);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {

            super.onChange(selfChange);
            //亮度调节模式监听
            if (selfChange) return;
            //亮度不跟随系统时不处理系统亮度变化
            if (mSettingDialog != null && !mSettingDialog.isBrightFollowSystem()) return;
            if (BRIGHTNESS_MODE_URI.equals(uri)) {
                //如果是亮度模式发生变化
                Logger.d("亮度模式改变");
            } else if (BRIGHTNESS_URI.equals(uri) && !BrightnessUtils.IsAutoBrightness(ReaderActivity.this)) {
                Logger.d("亮度模式为手动模式 值改变");
                //系统亮度值发生变化
                BrightnessUtils.setBrightness(ReaderActivity.this, BrightnessUtils.getScreenBrightness(ReaderActivity.this));
            } else if (BRIGHTNESS_ADJ_URI.equals(uri) && BrightnessUtils.IsAutoBrightness(ReaderActivity.this)) {
                Logger.d("亮度模式为自动模式 值改变");
                BrightnessUtils.setDefaultBrightness(ReaderActivity.this);
            } else {
                Logger.d("亮度调整 其他");
            }
        }
    };
    private boolean isRegistered = false;
    private boolean isRedirect;
    /**
     * Share callbacks used by SharePanel. Each text share sends the book id, the title in
     * book-title marks, the cover and the share URL. The description is the app introduction, or
     * the plain introduction when the app introduction is empty.
     */
    private IShare shareListener = new IShare() {

        @Override
        public void shareWeiXin() {
            ShareUtil.getInstance().shareWithUrl(ReaderActivity.this, 1, mBookMaster.getId(), "《" + mBookMaster.getName() + "》",
                    TextUtils.isEmpty(mBookMaster.getAppIntroduce()) ? mBookMaster.getIntroduce() : mBookMaster.getAppIntroduce(),
                    mBookMaster.getJsShareUrl(), mBookMaster.getCover(), SHARE_MEDIA.WEIXIN);
        }

        @Override
        public void shareFriends() {
            ShareUtil.getInstance().shareWithUrl(ReaderActivity.this, 1, mBookMaster.getId(), "《" + mBookMaster.getName() + "》",
                    TextUtils.isEmpty(mBookMaster.getAppIntroduce()) ? mBookMaster.getIntroduce() : mBookMaster.getAppIntroduce(),
                    mBookMaster.getJsShareUrl(), mBookMaster.getCover(), SHARE_MEDIA.WEIXIN_CIRCLE);
        }

        @Override
        public void shareQQ() {
            ShareUtil.getInstance().shareWithUrl(ReaderActivity.this, 1, mBookMaster.getId(), "《" + mBookMaster.getName() + "》",
                    TextUtils.isEmpty(mBookMaster.getAppIntroduce()) ? mBookMaster.getIntroduce() : mBookMaster.getAppIntroduce(),
                    mBookMaster.getJsShareUrl(), mBookMaster.getCover(), SHARE_MEDIA.QQ);
        }

        @Override
        public void shareQZ() {
            ShareUtil.getInstance().shareWithUrl(ReaderActivity.this, 1, mBookMaster.getId(), "《" + mBookMaster.getName() + "》",
                    TextUtils.isEmpty(mBookMaster.getAppIntroduce()) ? mBookMaster.getIntroduce() : mBookMaster.getAppIntroduce(),
                    mBookMaster.getJsShareUrl(), mBookMaster.getCover(), SHARE_MEDIA.QZONE);
        }

        @Override
        public void shareSina() {
            ShareUtil.getInstance().shareWithUrl(ReaderActivity.this, 1, mBookMaster.getId(), "《" + mBookMaster.getName() + "》",
                    TextUtils.isEmpty(mBookMaster.getAppIntroduce()) ? mBookMaster.getIntroduce() : mBookMaster.getAppIntroduce(),
                    mBookMaster.getJsShareUrl(), mBookMaster.getCover(), SHARE_MEDIA.SINA);
        }

        @Override
        public void sharePicWeixin() {

        }

        @Override
        public void sharePicFriends() {

        }

        @Override
        public void sharePicQQ() {

        }

        @Override
        public void sharePicSina() {

        }
    };
    /**
     * Set by the previous and next chapter buttons so that the seek-bar progress change those
     * jumps cause does not open the chapter-tip layout; toggleMenu clears it.
     */
    private boolean isChapterClick = false;
    /**
     * Auto-pay display type sent with every setAutoPay request. It starts at -100, a manual toggle
     * sets it to 0, and refreshAutoPayView sets it to 1 or -1.
     */
    private int autoPayShowType = -100;
    /**
     * The auto-pay choice shown on mAutoPayTv and passed to ReadSettingDialog; kept in step with
     * the view and the loader by setAutoPay and refreshAutoPayView.
     */
    private boolean autoPayTag;
    private SoundSettingDialog soundSettingDialog;
    /**
     * Chapter to return to when the plan-back button is pressed; toggleMenu and onChapterChange
     * (while isChangePos holds) refresh it.
     */
    private int preChapterPos;
    private BookChapterBean mSelectChapter;
    /**
     * Set after a successful login result so the next showCategory drops the cached current
     * chapter, reloads it and dismisses the loading dialog.
     */
    private boolean reLogin = false;
    private int clickCount = 0;
    /**
     * Cleared in onStop when the app goes to the background; the next onResume only sets it again
     * and skips the exit report, so a return from the background is not reported as in-app
     * navigation.
     */
    private boolean isActive = true;//是否考前台
    /**
     * Whether gold plus vouchers exceed the shown chapter's price; computed in showPayView and
     * read by the subscribe button to pay or to open recharge.
     */
    private boolean isEnough;
    private String resource;

    /**
     * Starts the reader with the book id, the source label (used later in the read-tracking call)
     * and the title page data as extras. The book must already be stored in BookRepository,
     * because initData loads it from there.
     */
    public static void startActivity(Context context, String bookId, String source, TitlePageDate pageDate) {
        context.startActivity(new Intent(context, ReaderActivity.class)
                .putExtra(EXTRA_BOOK_ID, bookId)
                .putExtra(EXTRA_BOOK_SOURCE, source)
                .putExtra("pageDate", pageDate));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Writes "1" under isJumpChange; onBackPressed shows the add-to-shelf prompt for every
        // value other than "2".
        SharedPreferencesUtils.put(this, "isJumpChange", "1");//isJumpChange为页面跳转标记
        mBookId = getIntent().getStringExtra(EXTRA_BOOK_ID);
        resource = getIntent().getStringExtra(EXTRA_BOOK_SOURCE);
        //获取配置
        isNightMode = ReadSettingManager.getInstance().isNightMode();
        //这里需要从书籍详情页传过来，采用直接从数据库查出来前一个页面已经存进去的
        mBookMaster = BookRepository.getInstance().getBookMasterBean(mBookId);
        // Title page data is optional and only read when the extra is present.
        if (getIntent().getSerializableExtra(DateContact.TITLE_PAGE_BEAN) != null) {
            pageDate = (TitlePageDate) getIntent().getSerializableExtra(DateContact.TITLE_PAGE_BEAN);
        }
        // Books with isLocal 2 never show the pay panel; initLocalView also hides download, more,
        // reward and comment for them.
        if (mBookMaster.getIsLocal() == 2) {
            dataBinding.llPayRoot.setVisibility(View.GONE);
        }
        NovelApp.getInstance().setShareStoryVo(mBookMaster);
        if (mBookMaster == null) {
            throw new IllegalArgumentException("调用阅读页之前必须存过数据库");
        }
        // Sets the visibility of the online-only controls from isLocal.
        initLocalView();
    }

    /**
     * First-run guide driven by taps on ivGuide. The first tap (clickCount 0) toggles the menu,
     * hides the overlay and shows the download-button tip. When that tip is dismissed, the overlay
     * reappears with the next image. The second tap marks first read as done and shows the
     * chapter-comment tip if it has not been shown yet.
     */
    private void initFirstView() {
        dataBinding.ivGuide.setVisibility(View.VISIBLE);
        dataBinding.ivGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickCount only advances from 0 to 1; later taps keep running case 1.
                switch (clickCount) {
                    case 0: {
                        clickCount++;
                        toggleMenu(true);
                        dataBinding.ivGuide.setVisibility(View.GONE);
                        showGuide2();
                        break;
                    }
                    case 1: {
                        toggleMenu(true);
                        ReadSettingManager.getInstance().setIsFirstRead(false);
                        dataBinding.ivGuide.setVisibility(View.GONE);
                        boolean isFirst = (boolean) SharedInfo.getInstance().getValue("first_read_charpter", true);
                        if (isFirst) {
                            showGuide3();
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * Shows one tip anchored under the download icon, offset 40 dp right and 50 dp up. On dismiss
     * it brings back the full-screen overlay with the third image, so the next overlay tap reaches
     * case 1 of initFirstView.
     */
    private void showGuide2() {
        GuideHelper helper = new GuideHelper(this);
        GuideHelper.TipData tip_1 = new GuideHelper.TipData(R.mipmap.guidance2, Gravity.BOTTOM, dataBinding.ivDownload);
        tip_1.setLocation(DisplayUtils.dipToPix(this, 40), -DisplayUtils.dipToPix(this, 50));
        helper.addPage(tip_1);
        helper.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dataBinding.ivGuide.setImageResource(R.mipmap.guidance3);
                dataBinding.ivGuide.setVisibility(View.VISIBLE);
            }
        });
        helper.show(false);
    }

    /**
     * Opens the menu so the comment button is visible, then anchors the chapter-comment tip to it.
     * The "first_read_charpter" flag is cleared only when the tip is dismissed, so the tip returns
     * on later visits until the user dismisses it.
     */
    private void showGuide3() {
        toggleMenu(true);
        GuideHelper helper = new GuideHelper(this);
        GuideHelper.TipData tip_1 = new GuideHelper.TipData(R.mipmap.ic_read_charpter, 3, dataBinding.mPopCommentTv);
        tip_1.setLocation(DisplayUtils.dipToPix(this, 50), -DisplayUtils.dipToPix(this, 130));
        helper.addPage(tip_1);
        helper.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SharedInfo.getInstance().saveValue("first_read_charpter", false);
            }
        });
        helper.show(false);
    }

    /**
     * Visibility of download, more, reward and comment follows isLocal: 2 hides them and any other
     * value shows them.
     */
    private void initLocalView() {
        if (mBookMaster.getIsLocal() == 2) {
            dataBinding.ivDownload.setVisibility(View.INVISIBLE);
            dataBinding.More.setVisibility(View.INVISIBLE);
            dataBinding.mPopRewardTv.setVisibility(View.GONE);
            dataBinding.mPopCommentTv.setVisibility(View.GONE);
        } else {
            dataBinding.ivDownload.setVisibility(View.VISIBLE);
            dataBinding.More.setVisibility(View.VISIBLE);
            dataBinding.mPopRewardTv.setVisibility(View.VISIBLE);
            dataBinding.mPopCommentTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // API levels 11 to 17 draw the page view in a software layer; newer versions keep the
        // default.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dataBinding.mPvPage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        //获取页面加载器
        mPageLoader = dataBinding.mPvPage.getPageLoader(mBookMaster, pageDate);
        // Without a loader the screen shows a message and finishes.
        if (mPageLoader == null) {
            ToastUtil.toast("加载失败，请返回重试");
            finish();
            return;
        }
        //禁止滑动展示DrawerLayout
        dataBinding.readSlide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //侧边打开后，返回键能够起作用
        dataBinding.readSlide.setFocusableInTouchMode(false);

        // The adapter needs mBookMaster and the loader in place, and mCategoryAdapter must exist
        // before initClick wires its child-click listener.
        setUpAdapter();
        //夜间模式按钮的状态
        toggleNightMode();

        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        // Registered only after the loader null check, which matches onDestroy unregistering only
        // when the loader is non-null.
        registerReceiver(mReceiver, intentFilter);

        //初始化屏幕亮度
        if (ReadSettingManager.getInstance().isBrightnessAuto()) {
            // Automatic mode resets the window to the default brightness; otherwise the brightness
            // saved in the reader settings is applied.
            BrightnessUtils.setDefaultBrightness(this);
        } else {
            BrightnessUtils.setBrightness(this, ReadSettingManager.getInstance().getBrightness());
        }

        //初始化屏幕常亮类
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        //获取wakeLock
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "keep bright");
        // Hiding the system bars is posted so it runs after the page view is attached and laid
        // out.
        dataBinding.mPvPage.post(new Runnable() {
            @Override
            public void run() {
                hideSystemBar();
            }
        });
        //初始化TopMenu
        initTopMenu();
        //初始化BottomMenu
        initBottomMenu();
        //是否第一次进入阅读
        if (ReadSettingManager.getInstance().getFirstRead()) {
            // On a first read the full-screen guide overlay runs; otherwise only the
            // chapter-comment tip may show, and only while its flag is still true.
            initFirstView();
        } else {
            boolean isFirst = (boolean) SharedInfo.getInstance().getValue("first_read_charpter", true);
            if (isFirst) {
                showGuide3();
            }
        }
    }

    @Override
    protected void initClick() {
        super.initClick();
        // initWidget finishes the activity without a loader; without this return every listener
        // below would dereference null.
        if (mPageLoader == null) {
            return;
        }
        //返回按钮
        dataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //下载
        dataBinding.ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Limit-free books cannot be downloaded; the toast replaces opening the download
                // screen.
                if (mBookMaster.getLimitFreeStory()) {
                    ToastUtil.toast("限时免费小说不支持下载");
                } else {
                    toggleMenu(true);
                    DownLoadActivity.newInstance(ReaderActivity.this, mBookMaster);
                }
            }
        });
        dataBinding.ivListen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap while reading aloud only toggles the menu. Reading starts only for
                // limit-free books or chapters the loader reports as not paid. Volume-key page
                // turning is switched off first, so onKeyDown lets the volume keys act normally
                // during speech.
                if (mPageLoader.isSpeaking()) {
                    toggleMenu(true);
                    return;
                }
                toggleMenu(true);
                //判断是否是付费章节
                if (mBookMaster.isLimitFreeStory() || !mPageLoader.getIsPay()) {
                    // isLoad debounces the button: after one start, further taps are ignored until
                    // the 2000 ms delayed runnable sets it back.
                    if (isLoad) {
                        isLoad = false;
                        ReadSettingManager.getInstance().setVolumeTurnPage(false);
                        mPageLoader.readNovel();
                        dataBinding.getRoot().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isLoad = true;
                            }
                        }, 2000);
                    }
                } else {
                    ToastUtil.toast("当前为付费章节");
                }
            }
        });
        dataBinding.More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is built once and reused; later taps only show it again below the more
                // button.
                if (detailPopup == null) {
                    LayoutInflater inflater = LayoutInflater.from(ReaderActivity.this);
                    View mPopView = inflater.inflate(R.layout.layout_content_popwindow, null);
                    detailPopup = new PopupWindow(mPopView);
                    detailPopup.setWidth(AndroidUtils.dp2px(ReaderActivity.this, 120));
                    detailPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    detailPopup.setFocusable(true);
                    // A transparent background drawable together with outside-touchable lets a tap
                    // outside the popup dismiss it.
                    detailPopup.setBackgroundDrawable(new ColorDrawable(0));
                    detailPopup.setOutsideTouchable(true);
                    TextView mBookDetialTv = (TextView) mPopView.findViewById(R.id.mBookDetialsTv);
                    TextView mShareTv = (TextView) mPopView.findViewById(R.id.mShareTv);
                    TextView mFeedbackTv = (TextView) mPopView.findViewById(R.id.mFeedbackTv);
                    mBookDetialTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailPopup.dismiss();
                            toggleMenu(true);
                            Map<String, String> map = new HashMap<>();
                            map.put("from_name", "阅读小说");
                            map.put("novel_name", mBookMaster.getName());
                            UMStaticUtil.onEvent("noveldetails", map);
                            NovelDetailsAct.newInstance(ReaderActivity.this, mBookMaster.getId(), "小说内容页");
                        }
                    });
                    mShareTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            detailPopup.dismiss();
                            toggleMenu(true);
                            if (UserLogicUtil.isLogin()) {
                                SharePanel sharePanel = new SharePanel(ReaderActivity.this, shareListener);
                                sharePanel.shareWindow.showAtLocation(
                                        (View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
                                //添加屏幕透明度
                                sharePanel.backgroundAlpha(ReaderActivity.this, 0.6f);
                            } else {
                                LoginAct.newInstance(ReaderActivity.this);
                            }
                        }
                    });
                    mFeedbackTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (UserLogicUtil.isLogin()) {
                                // Both ids go through Long.parseLong, which throws
                                // NumberFormatException when the book id or current chapter id is
                                // not numeric; a null current chapter also fails here.
                                FeedbackActivity.newInstance(ReaderActivity.this,
                                        Long.parseLong(mBookId),
                                        Long.parseLong(mPageLoader.getCurrentChapter().getId()));
                            } else {
                                LoginAct.newInstance(ReaderActivity.this);
                            }
                        }
                    });
                }
                detailPopup.showAsDropDown(dataBinding.More);
            }
        });
        dataBinding.mPopRewardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMenu(true);
                // The second argument is 1 when getMonthable() returns 0, and 0 for any other
                // value.
                NovelVActivity.newInstance(ReaderActivity.this, mBookMaster, mBookMaster.getMonthable() == 0 ? 1 : 0, true, "阅读时调用");
            }
        });
        //计划返回
        dataBinding.mPlanBackImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps back to the chapter recorded before the seek-bar drag. isChangePos is set
                // first so the resulting onChapterChange records the new position again.
                isChangePos = true;
                mPageLoader.skipToChapter(preChapterPos);
            }
        });
        //评论
        dataBinding.mPopCommentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMenu(true);
                // Passes the current chapter position plus 2 along with the book id and the
                // commentable flag.
                CommentListAct.newInstatnce(ReaderActivity.this, mBookId, mBookMaster.getCommentable(), mPageLoader.getChapterPos() + 2);
            }
        });
        // Loader callbacks drive the activity: chapter and page changes update the pay panel,
        // category and seek bar, and chapter requests go to the presenter.
        mPageLoader.setOnPageChangeListener(new PageLoader.OnPageChangeListener() {

            @Override
            public void onChapterChange(final int pos) {
                // preChapterPos follows the reader except during a seek-bar drag, when isChangePos
                // is false.
                if (isChangePos) {
                    preChapterPos = pos;
                }
                // Only isLocal 1 books get pay handling. A chapter that costs money, is not bought
                // and is not limit-free hides the panel when auto-pay is on and available gold
                // strictly exceeds the price; otherwise it shows the panel. Example: gold 100 and
                // price 100 shows the panel.
                if (mBookMaster.getIsLocal() == 1) {
                    mSelectChapter = mBookMaster.getBookChapterBeans().get(pos);
                    if (mSelectChapter.getIsPay() == 1 && !mSelectChapter.getPayed() && !mBookMaster.getLimitFreeStory()) {
                        if (mPageLoader.isAutoPay() && UserLogicUtil.getAvaliableGold() > mSelectChapter.getPrice()) {
                            dismissPayView();
                        } else {
                            showPayView(mSelectChapter);
                        }
                    } else {
                        // showPayView sets PageMode.NONE through setPayConfig after 200 ms. For a
                        // free or bought chapter the saved page mode is restored after 500 ms,
                        // which is later, so the restore wins when both are pending.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mPageLoader != null) {
                                    mPageLoader.setPageMode(ReadSettingManager.getInstance().getPageMode());
                                }
                            }
                        }, 500);
                        dismissPayView();
                    }
                }
                // Highlights the chapter in the category, scrolls the list to it and moves the
                // seek bar. setProgress is posted, and the resulting onProgressChanged sets
                // isChangePos false.
                mCategoryAdapter.setChapter(pos);
                dataBinding.readLvCategory.setSelection(selectPos(pos));
                dataBinding.mChapterSeekBar.post(new Runnable() {
                    @Override
                    public void run() {
                        dataBinding.mChapterSeekBar.setProgress(pos);
                    }
                });
            }

            @Override
            public void requestChapters(List<BookChapterBean> chapterBeans) {
                // Chapter content is requested from the presenter, and WHAT_CATEGORY re-scrolls
                // the category list to the current chapter.
                mPresenter.loadChapter(mBookId, chapterBeans, mBookMaster.getLimitFreeStory());
                //加载状态修改
                mHandler.sendEmptyMessage(WHAT_CATEGORY);
            }

            @Override
            public void onCategoryFinish(List<BookVolumeBean> volumes) {
                mCategoryAdapter.refreshItems(volumes);
                // Every volume group is expanded so all chapters are visible in the drawer.
                for (int i = 0; i < volumes.size(); i++) {
                    dataBinding.readLvCategory.expandGroup(i);
                }
            }

            @Override
            public void onPageCountChange(int count) {
                // The chapter seek bar is usable only when the page is neither loading nor in an
                // error state.
                if (mPageLoader.getPageStatus() == PageLoader.STATUS_LOADING || mPageLoader.getPageStatus() == PageLoader.STATUS_ERROR) {
                    dataBinding.mChapterSeekBar.setEnabled(false);
                } else {
                    dataBinding.mChapterSeekBar.setEnabled(true);
                }
            }

            /**
             * 翻页统计
             */
            @Override
            public void onPageChange(int pos) {
                BookChapterBean bookChapterBean = mPageLoader.getCurrentChapter();
                if (bookChapterBean == null) {
                    return;
                }
                //加入判断，防止统计重复数据
                if (posTag != pos) {
                    // posTag skips repeated callbacks for the same page position. The value stored
                    // for the chapter is ++pvCount when its id is already a key and 1 when it is
                    // new. Example: pages 0, 1, 1 of a new chapter store 1 and then 2.
                    posTag = pos;
                    if (staticPv.containsKey(bookChapterBean.getId())) {
                        pvCount = ++pvCount;
                    } else {
                        pvCount = 1;
                    }
                    staticPv.put(bookChapterBean.getId(), pvCount);
                }
            }

            @Override
            public void onChapterFinish() {
                // At the last chapter, isLocal 2 books only show a toast; other books open
                // KeepGoActivity.
                if (mBookMaster.getIsLocal() == 2) {
                    ToastUtil.toast("已经是最后一章了");
                } else {
                    KeepGoActivity.newInstance(ReaderActivity.this, mBookMaster);
                }
            }

            @Override
            public void onChapterFirst() {
                // Before the first chapter, isLocal 2 books only show a toast; other books open
                // the title page and close the reader.
                if (mBookMaster.getIsLocal() == 2) {
                    ToastUtil.toast("已经是第一章了");
                } else {
                    FirstPageAct.newInstance(ReaderActivity.this, mBookMaster.getId(), "阅读", "1");
                    finish();
                }
            }

            @Override
            public void payChapters(BookChapterBean bookChapterBean) {
                mHandler.sendEmptyMessage(WHAT_CATEGORY);
                // With auto-pay on and available gold strictly above the price, the chapter is
                // bought at once; otherwise it is loaded as a single-chapter list and the
                // presenter decides what it returns.
                if (mPageLoader.isAutoPay() && UserLogicUtil.getAvaliableGold() > bookChapterBean.getPrice()) {
                    mPresenter.payNovel(ReaderActivity.this, bookChapterBean.getId());
                } else {
                    List<BookChapterBean> chapterBeans = new ArrayList<>();
                    chapterBeans.add(bookChapterBean);
                    mPresenter.loadChapter(mBookId, chapterBeans, mBookMaster.getLimitFreeStory());
                }
            }
        });
        dataBinding.mChapterSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                // Any progress change, including those set in code, stops onChapterChange from
                // updating preChapterPos until toggleMenu or the plan-back button resets it.
                isChangePos = false;
                if (dataBinding.readBottomMenu.getVisibility() == View.VISIBLE && !isChapterClick) {
                    // Progress indexes the chapter list directly, since loadData sets the max to
                    // the chapter count minus one. The tip shows only while the bottom menu is
                    // visible and the change did not come from the previous or next buttons.
                    dataBinding.mTvPageTip.setText(mBookMaster.getBookChapterBeans().get(progress).getName());
                    dataBinding.mPlanLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Jumps to the chapter the seek bar ends on, unless it is already the current one.
                mHandler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        int progress = dataBinding.mChapterSeekBar.getProgress();
                        if (progress != mPageLoader.getChapterPos()) {
                            mPageLoader.skipToChapter(progress);
                        }
                    }
                }, 1000);
            }
        });
        dataBinding.mPvPage.setTouchListener(new PageView.TouchListener() {
            @Override
            public boolean onTouch() {
                // While reading aloud, a touch opens the speech dialog and pauses reading unless
                // the sleep countdown is running, and it returns false. Otherwise it returns false
                // when hideReadMenu closed the menu or the settings dialog, and true when nothing
                // was open.
                if (mPageLoader.isSpeaking()) {
                    if (soundSettingDialog != null && soundSettingDialog.isCountDowning()) {
                        showSpeakDialog();
                    } else {
                        mPageLoader.readPause();
                        showSpeakDialog();
                    }
                    return false;
                } else {
                    return !hideReadMenu();
                }
            }

            @Override
            public void center() {
                // A center tap follows the same speech rule as onTouch; when not reading aloud it
                // toggles the menu.
                if (mPageLoader.isSpeaking()) {
                    if (soundSettingDialog != null && soundSettingDialog.isCountDowning()) {
                        showSpeakDialog();
                    } else {
                        mPageLoader.readPause();
                        showSpeakDialog();
                    }
                } else {
                    toggleMenu(true);
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public void nextPage() {

            }

            @Override
            public void prePage() {

            }
        });
        mCategoryAdapter.setOnChildClickListener(new CategoryAdapter.OnChildClickListener() {
            @Override
            public void clickChildListener(int position) {
                // Applies the same pay-panel rule as onChapterChange before jumping, so the panel
                // is already set when the new chapter opens.
                if (mBookMaster.getIsLocal() == 1) {
                    mSelectChapter = mBookMaster.getBookChapterBeans().get(position);
                    if (mSelectChapter.getIsPay() == 1 && !mSelectChapter.getPayed() && !mBookMaster.getLimitFreeStory()) {
                        if (mPageLoader.isAutoPay() && UserLogicUtil.getAvaliableGold() > mSelectChapter.getPrice()) {
                            dismissPayView();
                        } else {
                            showPayView(mSelectChapter);
                        }
                    } else {
                        dismissPayView();
                    }
                }
                dataBinding.readSlide.closeDrawer(Gravity.START);
                mPageLoader.skipToChapter(position);
            }
        });
        //目录
        dataBinding.tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMenu(true);
                // Opens the category drawer, which is locked against swipes in initWidget,
                // scrolled to the current chapter.
                dataBinding.readSlide.openDrawer(Gravity.START);
                dataBinding.readLvCategory.setSelection(selectPos(mPageLoader.getChapterPos()));
            }
        });
        //设置
        dataBinding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggleMenu(false) closes the menu without hiding the status bar, so
                // hideSystemBar is called explicitly before the dialog appears.
                toggleMenu(false);
                hideSystemBar();
                if (mSettingDialog == null) {
                    // The settings dialog is created once and keeps the loader; later opens only
                    // refresh it with the current auto-pay state.
                    mSettingDialog = new ReadSettingDialog(ReaderActivity.this, mPageLoader, autoPayTag);
                    mSettingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            hideSystemBar();
                            isNightMode = ReadSettingManager.getInstance().isNightMode();
                            // Auto-pay changed in the dialog is copied to the view and sent to the
                            // presenter, using the loader's auto-pay state for the request.
                            if (autoPayTag != mSettingDialog.getAutoPay()) {
                                autoPayTag = mSettingDialog.getAutoPay();
                                dataBinding.mAutoPayTv.setSelected(autoPayTag);
                                mPresenter.setAutoPay(mBookId, mPageLoader.isAutoPay() ? 1 : 0, autoPayShowType);
                            }
                        }
                    });
                }
                mSettingDialog.refreshView(autoPayTag);
                mSettingDialog.show();
            }
        });
        //上一章
        dataBinding.tvPreChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category highlight and scroll update only when the loader moved; at the
                // first chapter it shows a toast instead.
                isChapterClick = true;
                if (mPageLoader.skipPreChapter()) {
                    mCategoryAdapter.setChapter(mPageLoader.getChapterPos());
                    dataBinding.readLvCategory.setSelection(selectPos(mPageLoader.getChapterPos()));
                } else {
                    ToastUtil.toast("已经是第一章了");
                }
            }
        });
        //下一章
        dataBinding.tvNextChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChapterClick = true;
                // When there is no next chapter, KeepGoActivity opens instead of a toast.
                if (mPageLoader.skipNextChapter()) {
                    mCategoryAdapter.setChapter(mPageLoader.getChapterPos());
                    dataBinding.readLvCategory.setSelection(selectPos(mPageLoader.getChapterPos()));
                } else {
                    KeepGoActivity.newInstance(ReaderActivity.this, mBookMaster);
                }
            }
        });
        //夜间模式按钮
        dataBinding.tvNightMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips night mode in the loader, then recolors the pay panel texts from the new
                // page style and updates the button's label and icon. It also posts
                // EventOpenNightMode for other subscribers.
                isNightMode = !isNightMode;
                mPageLoader.setNightMode(isNightMode);
                dataBinding.tvAccount.setTextColor(ContextCompat.
                        getColor(ReaderActivity.this, ReadSettingManager.getInstance().getPageStyle().getFontColor()));
                dataBinding.mAutoPayTv.setTextColor(ContextCompat.
                        getColor(ReaderActivity.this, ReadSettingManager.getInstance().getPageStyle().getFontColor()));
                //更新Menu
                toggleNightMode();
                EventBus.getDefault().post(new EventOpenNightMode());
            }
        });
        // Asks the presenter for the next-story directory for this book.
        dataBinding.imgChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取换源列表
                mPresenter.getNextStoryDirectory(ReaderActivity.this, mBookId);
            }
        });
    }

    /**
     * Turns a chapter position into a list selection index by adding one for each volume listed
     * before the chapter's volume. Example: chapter 10 in the third volume gives 10 + 2 = 12. When
     * the chapter's volume id is null or matches no volume, every volume is counted.
     */
    private int selectPos(int pos) {
        int index = pos;
        List<BookChapterBean> bookChapterBeans = mPageLoader.getBookMaster().getBookChapterBeans();
        List<BookVolumeBean> bookVolumeBeans = mPageLoader.getBookMaster().getBookVolumeList();
        BookChapterBean currentChapter = bookChapterBeans.get(index);
        for (BookVolumeBean volumeBean : bookVolumeBeans) {
            if (currentChapter.getVolumeId() != null && volumeBean.getId() != null
                    && currentChapter.getVolumeId().equals(volumeBean.getId())) {
                break;
            }
            index += 1;
        }
        return index;
    }

    /**
     * Listen-button debounce flag: cleared when reading starts and set again by a delayed
     * runnable.
     */
    private boolean isLoad = true;

    /**
     * Visibility is changed only when the panel is not already GONE.
     */
    private void dismissPayView() {
        if (dataBinding.llPayRoot.getVisibility() != View.GONE) {
            dataBinding.llPayRoot.setVisibility(View.GONE);
        }
    }

    /**
     * 显示付费界面
     */
    private void showPayView(final BookChapterBean chapter) {
        // Sets the loader's page mode to NONE through a delayed call, then makes the panel visible
        // and fills it for this chapter.
        setPayConfig();
        if (dataBinding.llPayRoot.getVisibility() != View.VISIBLE) {
            dataBinding.llPayRoot.setVisibility(View.VISIBLE);
        }
        // With no stored account, gold and vouchers stay 0, so the panel shows 0 and isEnough is
        // false for any chapter priced at 0 or more.
        long gold = 0;
        long voucher = 0;
        UserAccountRec account = UserLogicUtil.getUserAccount();
        if (account != null) {
            gold = account.getAvailableGold();
        }
        if (account != null) {
            voucher = account.getVoucher();
        }
        dataBinding.llPayRoot.setBackgroundColor(ContextCompat.
                getColor(ReaderActivity.this, ReadSettingManager.getInstance().getPageStyle().getBgColor()));
        //余额
        dataBinding.tvAccount.setTextColor(ContextCompat.
                getColor(ReaderActivity.this, ReadSettingManager.getInstance().getPageStyle().getFontColor()));
        dataBinding.mAutoPayTv.setTextColor(ContextCompat.
                getColor(ReaderActivity.this, ReadSettingManager.getInstance().getPageStyle().getFontColor()));
        // num is the digit count of the gold value and shifts the span offsets. Example: gold 1234
        // gives num 4, so the first span covers characters 5 to 12 and the second runs from 15 to
        // the end.
        int num = String.valueOf(gold).length();
        String str = getString(R.string.account_balance, gold, voucher);
        SpannableString balance = new SpannableString(str);
        balance.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moneycolor)),
                5, num + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        balance.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.moneycolor)),
                11 + num, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dataBinding.tvAccount.setText(balance);
        // The comparison is strict: gold 60 plus vouchers 40 against price 100 is not enough, so
        // the button offers recharge.
        isEnough = gold + voucher > chapter.getPrice();
        if (!isEnough) {
            dataBinding.tvSubscribe.setText("余额不足 ,充值并购买");
        } else {
            dataBinding.tvSubscribe.setText("订阅本章(" + chapter.getPrice() + "火星币)");
        }
        dataBinding.mAutoPayTv.setSelected(autoPayTag);
        // Counts unbought chapters from the current position onward, stopping at 20. The batch
        // button shows only when at least 20 are found. Example: 19 unbought chapters to the end
        // hides it.
        int num1 = 0;
        List<BookChapterBean> chapterBeans = mPageLoader.getChapterCategory();
        for (int i = mPageLoader.getChapterPos(); i < chapterBeans.size(); i++) {
            //统计之后未购买的章节数
            if (!chapterBeans.get(i).getPayed()) {
                num1++;
            }
            if (num1 == 20) {
                break;
            }
        }
        if (num1 < 20) {
            dataBinding.tvBathPay.setVisibility(View.GONE);
        } else {
            dataBinding.tvBathPay.setVisibility(View.VISIBLE);
        }
        dataBinding.tvSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a BindState login can pay or recharge; any other state opens login for a
                // result with READER_REQUEST_CODE.
                if (UserLogicUtil.getLoginState() instanceof BindState) {
                    if (isEnough) {
                        //真正执行阅读付费的接口
                        mPresenter.payNovel(ReaderActivity.this, chapter.getId());
                    } else {
                        mPresenter.getRechargeInfo(ReaderActivity.this, "ANDROID", 101);
                    }
                } else {
                    LoginAct.startForResult(ReaderActivity.this, READER_REQUEST_CODE);
                }
            }
        });
        // Batch purchase sends statistics event 3 and then requests recharge info with type 102;
        // the single-chapter path uses 101.
        dataBinding.tvBathPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserLogicUtil.getLoginState() instanceof BindState) {
                    mPresenter.statistics(3, "");
                    mPresenter.getRechargeInfo(ReaderActivity.this, "ANDROID", 102);
                } else {
                    LoginAct.startForResult(ReaderActivity.this, READER_REQUEST_CODE);
                }
            }
        });
        // A manual toggle flips the view, copies it to autoPayTag and sends it with display type
        // 0. setAutoPay later flips it back when the server result is false.
        dataBinding.mAutoPayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserLogicUtil.getLoginState() instanceof BindState) {
                    autoPayShowType = 0;
                    dataBinding.mAutoPayTv.setSelected(!dataBinding.mAutoPayTv.isSelected());
                    autoPayTag = dataBinding.mAutoPayTv.isSelected();
                    mPresenter.setAutoPay(mBookId, dataBinding.mAutoPayTv.isSelected() ? 1 : 0, autoPayShowType);
                } else {
                    LoginAct.startForResult(ReaderActivity.this, READER_REQUEST_CODE);
                }
            }
        });
    }

    /**
     * 设置付费显示
     */
    private void setPayConfig() {
        // The 200 ms delay comes before onChapterChange's 500 ms restore, so a free chapter that
        // follows ends in the saved page mode.
        dataBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPageLoader.setPageMode(PageMode.NONE);
            }
        }, 200);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Same guard as initClick: nothing loads when initWidget found no loader.
        if (mPageLoader == null) {
            return;
        }
        //获取目录
        addDisposable(BookRepository.getInstance().getBookVolumeInRx(mBookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BookChapterDataRec>() {
                    @Override
                    public void accept(BookChapterDataRec bookChapterDataRec) throws Exception {
                        // Category data from the repository fills the book and the loader right
                        // away, while loadCategory(false) fetches from the presenter. That result
                        // reaches showCategory, which also reports the read event.
                        mPresenter.loadCategory(mBookId, false);
                        mBookMaster.setBookChapterBeans(bookChapterDataRec.getChapterList());
                        mPageLoader.getBookMaster().setBookVolumeList(bookChapterDataRec.getVolumeList());
                        mPageLoader.getBookMaster().setBookChapterBeans(bookChapterDataRec.getChapterList());
                        mPageLoader.refreshChapterList();
                        //章节进度条范围
                        dataBinding.mChapterSeekBar.setMax(bookChapterDataRec.getChapterList().size() - 1);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable.getMessage());
                    }
                }));
        // Speech setup runs on a plain background thread, separate from the Rx chains.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mPageLoader.initSound();
            }
        }).start();
    }

    private void setUpAdapter() {
        // The adapter is told whether the book has isLocal 2 and whether it is limit-free;
        // refreshBookInfo updates the second flag later.
        mCategoryAdapter = new CategoryAdapter(this, mBookId, mBookMaster.getIsLocal() == 2, mBookMaster.isLimitFreeStory());
        dataBinding.readLvCategory.setAdapter(mCategoryAdapter);
        dataBinding.quickBar.init(dataBinding.readLvCategory, mCategoryAdapter);
    }

    /**
     * 夜间和日间切换
     */
    private void toggleNightMode() {
        // Button label and icon show the mode a tap switches to: 日间 with a sun in night mode, 夜间
        // with a moon otherwise.
        if (isNightMode) {
            dataBinding.tvNightMode.setText("日间");
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.sun);
            dataBinding.tvNightMode.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            dataBinding.tvNightMode.setText("夜间");
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.moon);
            dataBinding.tvNightMode.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    /**
     * 初始化菜单动画
     */
    private void initMenuAnim() {
        // Animations are loaded once on the first toggle; the exit animations are shortened to 200
        // ms.
        if (mTopInAnim != null) return;

        mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);

        //退出的速度要快
        mTopOutAnim.setDuration(200);
        mBottomOutAnim.setDuration(200);
    }

    /**
     * 切换菜单栏的可视状态
     * 默认是隐藏的
     */
    private void toggleMenu(boolean hideStatusBar) {
        // Every toggle resets the plan-back state: isChangePos true, isChapterClick false,
        // preChapterPos set to the current chapter, and the chapter-tip layout hidden. The top
        // menu's visibility decides the direction, and the bottom menu always follows it.
        isChangePos = true;
        isChapterClick = false;
        preChapterPos = mPageLoader.getChapterPos();
        if (dataBinding.mPlanLayout.getVisibility() == View.VISIBLE) {
            dataBinding.mPlanLayout.setVisibility(View.GONE);
        }
        initMenuAnim();
        if (dataBinding.readTopMenu.getVisibility() == View.VISIBLE) {
            //关闭
            dataBinding.readTopMenu.startAnimation(mTopOutAnim);
            dataBinding.readBottomMenu.startAnimation(mBottomOutAnim);
            dataBinding.readTopMenu.setVisibility(View.GONE);
            dataBinding.readBottomMenu.setVisibility(View.GONE);

            if (hideStatusBar) {
                hideSystemBar();
            }
        } else {
            // Opening refreshes the night-mode button and keeps the navigation bar hidden while
            // the menus slide in.
            toggleNightMode();
            SystemBarUtils.hideStableNavBar(this);
            dataBinding.readTopMenu.setVisibility(View.VISIBLE);
            dataBinding.readBottomMenu.setVisibility(View.VISIBLE);
            dataBinding.readTopMenu.startAnimation(mTopInAnim);
            dataBinding.readBottomMenu.startAnimation(mBottomInAnim);
        }
    }

    private void showSystemBar() {
        SystemBarUtils.showUnStableStatusBar(this);
        SystemBarUtils.hideUnStableNavBar(this);
        SystemBarUtils.hideStableNavBar(this);
    }

    /**
     * 隐藏阅读菜单和设置弹窗
     */
    private boolean hideReadMenu() {
        // Returns true when it closed the menu or dismissed the settings dialog, checked in that
        // order, and false when neither was open. The system bars are hidden in every case.
        hideSystemBar();
        if (dataBinding.readTopMenu.getVisibility() == View.VISIBLE) {
            toggleMenu(true);
            return true;
        }
        if (mSettingDialog != null && mSettingDialog.isShowing()) {
            mSettingDialog.dismiss();
            return true;
        }
        return false;

    }

    /**
     * 隐藏系统栏
     */
    private void hideSystemBar() {
        // Hides the status bar and both navigation bar variants through SystemBarUtils.
        SystemBarUtils.hideStableStatusBar(this);
        SystemBarUtils.hideUnStableNavBar(this);
        SystemBarUtils.hideStableNavBar(this);

    }

    private void initTopMenu() {
        // From KitKat on, the top menu is padded by the status bar height, since initToolbar makes
        // the status bar transparent and the menu is drawn beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dataBinding.readTopMenu.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        }
    }

    private void initBottomMenu() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dataBinding.readBottomMenu.getLayoutParams();
        // The bottom menu's margin is forced to 0.
        params.bottomMargin = 0;
        dataBinding.readBottomMenu.setLayoutParams(params);
    }

    @Override
    protected ReaderContract.Presenter bindPresenter() {
        return new ReadPresenter();
    }

    /**
     * 充值成功，刷新账户余额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessEvent event) {
        // A payment success refreshes the account and reopens recharge info with type 101.
        mPresenter.getUserAccount();
        mPresenter.getRechargeInfo(ReaderActivity.this, "ANDROID", 101);
    }

    /**
     * 充值成功，刷新账户余额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPaySuccess(MWXPaySuccessEvent event) {
        mPresenter.getUserAccount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchSubcript(BatchSubcriptEvent event) {
        // Both recharge dialogs are closed before the batch purchase, then the current auto-pay
        // choice is sent again.
        if (singleSubcript != null) {
            singleSubcript.dismiss();
        }
        if (manySubcript != null) {
            manySubcript.dismiss();
        }
        mPresenter.payManyChapters(this, event.cids);
        mPresenter.setAutoPay(mBookId, dataBinding.mAutoPayTv.isSelected() ? 1 : 0, autoPayShowType);

    }

    /**
     * 刷新账户余额
     */
    @Override
    public void refreshRecharge(UserAccountRec account) {
        // Saves the new balance, redraws the pay panel for the current chapter so the amount and
        // button text update, and refreshes the batch dialog's data.
        UserLogicUtil.saveUserAccount(account);
        //刷新当前章节的付费界面视图
        if (mPageLoader.getCurrentChapter() != null) {
            showPayView(mPageLoader.getCurrentChapter());
        }
        if (manySubcript != null) {
            manySubcript.notifyData();
        }
    }

    /**
     * 在阅读界面按了返回键
     * 1.目录打开时先关闭目录
     * 2.朗读中则暂停并显示朗读设置
     * 3.其他情况提示加入书架或退出
     */
    @Override
    public void onBackPressed() {
        // Order matters: an open drawer closes first; reading aloud is paused and the speech
        // dialog shown instead of leaving; only then is the isJumpChange preference checked.
        if (dataBinding.readSlide.isDrawerOpen(Gravity.START)) {
            dataBinding.readSlide.closeDrawer(Gravity.START);
            return;
        }
        if (mPageLoader.isSpeaking()) {
            mPageLoader.readPause();
            showSpeakDialog();
        } else {
            // The default is the string "isJumpChange", so a missing entry also leads to the shelf
            // prompt.
            String isJumpChange = (String) SharedPreferencesUtils.get(this, "isJumpChange", "isJumpChange");
            Log.e("asd", isJumpChange + "");
            if (!isJumpChange.equals("2")) {
                showAddBookShelfDialog();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * 显示是否加入书架Dialog
     */
    private void showAddBookShelfDialog() {
        // The prompt appears only for isLocal 1 books not on the shelf. Confirm adds the book and
        // leaves through addShelfSuccess, cancel finishes directly, and any other book falls back
        // to the normal back action.
        if (mBookMaster.getIsLocal() == 1 && !mBookMaster.getOnShelf()) {
            ReadDialogUtil.showAddBookShelfDialog(this, new ReadDialogUtil.OnConfirmCancelListener() {
                @Override
                public void confirmClick() {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("text_black", mBookMaster.getName());
                    UMStaticUtil.onEvent("add_to_bookshelf", map);
                    mPresenter.addBookShelf(mBookId);
                }

                @Override
                public void cancelClick() {
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void addShelfSuccess() {
        // Marks the stored copy as on shelf, saves it, notifies subscribers and tracks the event
        // before closing the reader.
        BookMasterBean masterBean = BookRepository.getInstance().getBookMasterBean(mBookId);
        masterBean.setOnShelf(true);
        BookRepository.getInstance().saveBookMasterWithUserId(masterBean);
        EventBus.getDefault().post(new EventAddToBook());
        SensorsDataUtil.trackAddBookShelves(mBookMaster, "阅读时加入");
        finish();
    }

    /**
     * 自动订阅
     */
    @Override
    public void setAutoPay(boolean isAutoPay) {
        // A false result flips the checkbox's selection back; autoPayTag and the loader then
        // follow whatever the view shows.
        if (!isAutoPay) {
            dataBinding.mAutoPayTv.setSelected(!dataBinding.mAutoPayTv.isSelected());
        }
        autoPayTag = dataBinding.mAutoPayTv.isSelected();
        mPageLoader.setAutoPay(dataBinding.mAutoPayTv.isSelected());
    }

    /*****************************语音********************************/

    private void showSpeakDialog() {
        // The speech dialog is created once. Each call sets a dismiss listener that resumes
        // reading only if the loader still reports speaking.
        if (soundSettingDialog == null) {
            soundSettingDialog = new SoundSettingDialog(this, mPageLoader);
        }
        if (!soundSettingDialog.isShowing()) {
            soundSettingDialog.show();
        }
        soundSettingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mPageLoader.isSpeaking()) {
                    mPageLoader.readResume();
                }
            }
        });
    }

    /********************************************************************/

    @Override
    public void showCategory(BookChapterDataRec bookChapterDataRec, boolean isRefresh) {

        // The read event is tracked only on a first load, not a refresh. With no current chapter
        // it uses the first chapter's name, which assumes the fetched list is not empty.
        if (!isRefresh) {
            String chapterName;
            //书籍阅读统计
            if (mPageLoader.getCurrentChapter() == null) {
                chapterName = bookChapterDataRec.getChapterList().get(0).getName();
            } else {
                chapterName = mPageLoader.getCurrentChapter().getName();
            }
            SensorsDataUtil.trackBookRead(mPageLoader.getBookMaster(), chapterName, resource);
        }

        // New chapters and volumes go into the loader's book, the count and read flag into the
        // stored book, then the loader rebuilds its chapter list and the drawer redraws with all
        // groups expanded.
        mPageLoader.getBookMaster().setBookChapterBeans(bookChapterDataRec.getChapterList());
        mPageLoader.getBookMaster().setBookVolumeList(bookChapterDataRec.getVolumeList());
        mBookMaster.setChapterCount(bookChapterDataRec.getChapterList().size());
        mBookMaster.setReaded(true);
        BookRepository.getInstance().saveBookMasterWithUserId(mBookMaster);
        mPageLoader.refreshChapterList();
        mCategoryAdapter.refreshItems(bookChapterDataRec.getVolumeList());
        for (int i = 0; i < bookChapterDataRec.getVolumeList().size(); i++) {
            dataBinding.readLvCategory.expandGroup(i);
        }
        //第一次阅读时保存已读状态
        if (!mBookMaster.getReaded()) {
            mBookMaster.setReaded(true);
            BookRepository.getInstance().saveBookMasterWithUserId(mBookMaster);
        }
        mSelectChapter = mPageLoader.getCurrentChapter();
        //判断是哪个用户，是否已登录，不同的请求
        if (UserLogicUtil.getLoginState() instanceof BindState) {
            // Only a BindState login queries auto-pay; false means refreshAutoPayView will not
            // redraw the pay panel.
            mPresenter.getAutoPay(mBookId, false);
        }
        // Chapters and volumes are saved asynchronously, then cached copies of chapters whose
        // update date changed are deleted.
        BookRepository.getInstance().saveBookChaptersWithAsync(bookChapterDataRec.getChapterList());
        BookRepository.getInstance().saveBookVolumeWithAsync(bookChapterDataRec.getVolumeList());
        //删除已更新章节的缓存
        deleteUpdateChapterCache(bookChapterDataRec.getChapterList());

        //重新登录刷新内容
        if (reLogin) {
            // After a login result, and on any refresh, the current chapter's cache is dropped and
            // the chapter reopens.
            refreshContent();
            NetworkUtil.dismissNovel();
        }

        if (isRefresh) {
            refreshContent();
        }
        // Requests content for the whole chapter list; the presenter reports back through
        // finishChapter or errorChapter.
        mPresenter.loadChapter(mBookId, bookChapterDataRec.getChapterList(), mBookMaster.getLimitFreeStory());
        //加载状态修改
        mHandler.sendEmptyMessage(WHAT_CATEGORY);

    }

    /**
     * Loads the chapters from getBookChapterInRx on the io scheduler and compares them on the main
     * thread with the list passed in, so only changed chapters lose their cached content.
     */
    private void deleteUpdateChapterCache(final List<BookChapterBean> chapterBeans) {
        addDisposable(BookRepository.getInstance().getBookChapterInRx(mBookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BookChapterBean>>() {
                    @Override
                    public void accept(List<BookChapterBean> bookChapterBeans) throws Exception {
                        doDeleteChapter(bookChapterBeans, chapterBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable.getMessage());
                    }
                }));
    }

    /**
     * The first list fills an id-to-update-date map, and each chapter of the second list is
     * checked against it. Example: a mapped date of 100 and a chapter date of 200 delete that
     * chapter's cache. A missing or zero mapped date keeps it.
     */
    private void doDeleteChapter(List<BookChapterBean> chapterBeans, List<BookChapterBean> oldChapters) {
        Map<String, Long> updateMap = new HashMap<>();
        //获取旧章节数据插入Map数组中
        for (BookChapterBean bookChapterBean : chapterBeans) {
            updateMap.put(bookChapterBean.getId(), bookChapterBean.getUpdateDate());
        }
        for (BookChapterBean bookChapterBean : oldChapters) {
            Long update = updateMap.get(bookChapterBean.getId());
            if (update != null && update != 0 && bookChapterBean.getUpdateDate() != update.longValue()) {
                if (BookManager.isChapterCached(mBookId, bookChapterBean.getName())) {
                    BookManager.deleteChapterCached(mBookId, bookChapterBean.getName());
                }
            }
        }
    }


    /**
     * Deletes the cached text of the current chapter, or of mSelectChapter when there is none,
     * then jumps to the same position so the chapter is loaded again.
     */
    private void refreshContent() {
        BookChapterBean currentChapter = mPageLoader.getCurrentChapter();
        if (currentChapter != null) {
            BookManager.deleteChapterCached(mBookId, currentChapter.getName());
        } else if (mSelectChapter != null) {
            BookManager.deleteChapterCached(mBookId, mSelectChapter.getName());
        }
        mPageLoader.skipToChapter(mPageLoader.getChapterPos());
    }

    @Override
    public void showSingleRechargeInfo(List<GoodsEntity> goodsEntities, boolean isJianGuohai) {
        // The single recharge dialog is built once with the first goods list; later calls only
        // show it if hidden.
        if (singleSubcript == null) {
            singleSubcript = new SubscriptDialog(this, goodsEntities, isJianGuohai);
        }
        if (!singleSubcript.isShowing()) {
            singleSubcript.show();
        }
    }

    @Override
    public void showManyRechargeInfo(List<GoodsEntity> goodsEntities, List<Map<String, Integer>> chapters, boolean isJianGuohai) {
        // The batch dialog is built once; each time it is shown again its data is refreshed first.
        if (manySubcript == null) {
            manySubcript = new SubscriptDialog(this, chapters, goodsEntities, mPageLoader, isJianGuohai);
        }
        if (!manySubcript.isShowing()) {
            manySubcript.notifyData();
            manySubcript.show();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.toast(message);
    }

    @Override
    public void showAutoPayResult(HttpResult httpResult) {

    }

    @Override
    public void finishChapter() {
        // A finished download opens the chapter through mHandler only when the loader is still
        // waiting on it; the category redraws in every case, for example to show newly cached
        // chapters.
        if (mPageLoader.getPageStatus() == PageLoader.STATUS_LOADING) {
            mHandler.sendEmptyMessage(WHAT_CHAPTER);
        }
        mCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void errorChapter() {
        // An error is reported to the loader only while it is still loading.
        if (mPageLoader.getPageStatus() == PageLoader.STATUS_LOADING) {
            mPageLoader.chapterError();
        }
    }

    @Override
    public void complete() {

    }

    @Override
    protected void bindContentView() {
        // Creates the data binding that every other method reads through dataBinding.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_reader);
    }

    @Override
    protected void initToolbar() {
        // Sets the title from mBookMaster and makes the status bar transparent, which
        // initTopMenu's padding accounts for.
        dataBinding.Title.setText(mBookMaster.getName());
        SystemBarUtils.transparentStatusBar(this);
    }

    /**
     * 注册亮度观察者
     */
    private void registerBrightObserver() {
        // isRegistered blocks double registration. The observer is unregistered first, then
        // registered for each of the three brightness URIs; any failure is only logged.
        try {
            if (mBrightObserver != null) {
                if (!isRegistered) {
                    ContentResolver cr = getContentResolver();
                    cr.unregisterContentObserver(mBrightObserver);
                    cr.registerContentObserver(BRIGHTNESS_MODE_URI, false, mBrightObserver);
                    cr.registerContentObserver(BRIGHTNESS_URI, false, mBrightObserver);
                    cr.registerContentObserver(BRIGHTNESS_ADJ_URI, false, mBrightObserver);
                    isRegistered = true;
                }
            }
        } catch (Throwable throwable) {
            Logger.e("register mBrightObserver error! " + throwable);
        }
    }

    /**
     * 取消亮度观察者
     */
    private void unregisterBrightObserver() {
        // Unregisters only when registered and clears the flag so onStart can register again.
        try {
            if (mBrightObserver != null) {
                if (isRegistered) {
                    ContentResolver cr = getContentResolver();
                    cr.unregisterContentObserver(mBrightObserver);
                    isRegistered = false;
                }
            }
        } catch (Throwable throwable) {
            Logger.e("unregister BrightnessObserver error! " + throwable);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The observer lives from onStart to onStop, so brightness changes made while the reader
        // is hidden are not applied.
        registerBrightObserver();
        //设置当前Activity的亮度
        BrightnessUtils.setDefaultBrightness(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the timing interval closed in onPause.
        startTime = System.currentTimeMillis();
        // The screen-bright wake lock is acquired here and released in onPause, keeping the screen
        // on only while the reader is in the foreground.
        mWakeLock.acquire();

        showRiskDialog();
        // After a return from the background, isActive is only restored. After an in-app
        // navigation, which onStop marks with isRedirect, the exit event is tracked with code 0
        // and the flag is cleared.
        if (!isActive) {
            isActive = true;
        } else {
            if (isRedirect) {
                String chapterName;
                //书籍阅读统计
                if (mPageLoader.getCurrentChapter() == null) {
                    if (mPageLoader.getChapterCategory() != null && !mPageLoader.getChapterCategory().isEmpty()) {
                        chapterName = mPageLoader.getChapterCategory().get(0).getName();
                    } else {
                        chapterName = "";
                    }

                } else {
                    chapterName = mPageLoader.getCurrentChapter().getName();
                }
                SensorsDataUtil.trackBookExit(mPageLoader.getBookMaster(), chapterName, 0);
                isRedirect = false;
            }
        }
    }

    /**
     * 第一次阅读付费章节提醒账户安全
     */
    private void showRiskDialog() {
        // Shown only to a BindState user whose account is not bound, on an unbought paid chapter,
        // and when the stored time is below DateUtils.getTimesnight(). Saving that value
        // suppresses the dialog until getTimesnight() returns a larger one.
        long lastTime = (long) SharedInfo.getInstance().getValue("risk_show_time", 0L);
        if (UserLogicUtil.getLoginState() instanceof BindState && UserLogicUtil.getUserInfo().getIsBinding() != 1
                && lastTime < DateUtils.getTimesnight() && mPageLoader.getCurrentChapter() != null
                && mPageLoader.getCurrentChapter().getIsPay() == 1 && !mPageLoader.getCurrentChapter().getPayed()) {
            SharedInfo.getInstance().saveValue("risk_show_time", DateUtils.getTimesnight());
            ReadDialogUtil.showAccountRiskDialog(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the wake lock from onResume and saves the reading position before any network
        // work.
        mWakeLock.release();
        mPageLoader.saveRecord();
        endTime = System.currentTimeMillis();
        // Reading progress, page views and session time are sent only for logged-in users on
        // isLocal 1 books that have a current chapter.
        if (!(UserLogicUtil.getLoginState() instanceof NotLoggedState)
                && mPageLoader.getCurrentChapter() != null
                && mBookMaster.getIsLocal() == 1) {
            mPresenter.saveReading(mPageLoader.getCurrentChapter().getId());
            staticPv();
            staticReadTime();
        }
        //对书架进行排序
        EventBus.getDefault().post(new EventSortBook());
    }

    /**
     * 阅读时长统计
     */
    private void staticReadTime() {
        // Sends one record with book id, channel "1", user id and the onResume to onPause interval
        // as statistics type 6.
        List<ReadTimeStatic> timeStatics = new ArrayList<>();
        ReadTimeStatic static1 = new ReadTimeStatic();
        static1.setStoryId(mBookId);
        static1.setChannel("1");
        static1.setEndTime(endTime);
        static1.setStartTime(startTime);
        static1.setUserId(UserLogicUtil.getUserId());
        timeStatics.add(static1);
        if (!TextUtils.isEmpty(timeStatics.toString())) {
            mPresenter.statistics(6, new Gson().toJson(timeStatics));
        }
    }

    /**
     * 章节pv统计
     */
    private void staticPv() {
        // Builds one record per chapter id in staticPv with its count and the current time, and
        // sends the list as statistics type 5.
        List<ReadPvStatic> pvStatics = new ArrayList<>();
        for (String chapterId : staticPv.keySet()) {
            ReadPvStatic static1 = new ReadPvStatic();
            static1.setStoryId(mBookId);
            static1.setChapterId(chapterId);
            static1.setPv(staticPv.get(chapterId));
            static1.setCreateTime(System.currentTimeMillis());
            pvStatics.add(static1);
        }
        if (!TextUtils.isEmpty(pvStatics.toString())) {
            mPresenter.statistics(5, new Gson().toJson(pvStatics));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // For isLocal 1 books, the cached text of an unbought paid current chapter is deleted when
        // the reader stops.
        unregisterBrightObserver();
        BookChapterBean currentChapter = mPageLoader.getCurrentChapter();
        //用户不在这个界面时，删除限免章节
        if (mBookMaster.getIsLocal() == 1 && currentChapter != null && currentChapter.getIsPay() == 1 && !currentChapter.getPayed()) {
            if (BookManager.isChapterCached(mBookMaster.getId(), currentChapter.getName())) {
                BookManager.deleteChapterCached(mBookMaster.getId(), currentChapter.getName());
                Logger.e("删除限免书籍：" + mBookMaster.getName() + "  章节名：" + currentChapter.getName());
            }
        }
        // Going to the background tracks an exit with code 2 and clears isActive. Any other stop
        // sets isRedirect so the next onResume tracks code 0.
        if (!isAppOnForeground()) {
            // app 进入后台
            if (mBookMaster.getIsLocal() == 1) {
                String chapterName;
                //书籍阅读统计
                if (mPageLoader.getCurrentChapter() == null) {
                    if (mPageLoader.getChapterCategory() != null && !mPageLoader.getChapterCategory().isEmpty()) {
                        chapterName = mPageLoader.getChapterCategory().get(0).getName();
                    } else {
                        chapterName = "";
                    }
                } else {
                    chapterName = mPageLoader.getCurrentChapter().getName();
                }
                SensorsDataUtil.trackBookExit(mPageLoader.getBookMaster(), chapterName, 2);
            }
            isActive = false;
        } else {
            //不是因为切换后台引起的
            isRedirect = true;
        }
    }

    private boolean isAppOnForeground() {
        // Returns true only when a running process has this package's name and
        // IMPORTANCE_FOREGROUND; a null process list counts as not in the foreground.
        ActivityManager activityManager = (ActivityManager)
                getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance
                    == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With no loader, initWidget never registered the receiver, so the method stops here.
        if (mPageLoader == null) {
            return;
        }
        unregisterReceiver(mReceiver);
        String chapterName;
        //书籍阅读统计
        if (mPageLoader.getCurrentChapter() == null) {
            if (mPageLoader.getChapterCategory() != null && !mPageLoader.getChapterCategory().isEmpty()) {
                chapterName = mPageLoader.getChapterCategory().get(0).getName();
            } else {
                chapterName = "";
            }
        } else {
            chapterName = mPageLoader.getCurrentChapter().getName();
        }
        SensorsDataUtil.trackBookExit(mPageLoader.getBookMaster(), chapterName, 1);
        // Pending handler messages are removed before the loader is closed and set to null, so
        // mHandler does not run on a closed loader afterward.
        mHandler.removeMessages(WHAT_CATEGORY);
        mHandler.removeMessages(WHAT_CHAPTER);
        mPageLoader.closeBook();
        mPageLoader = null;
        pvCount = 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys turn pages only when the setting is on, returning the loader's result; the
        // listen button switches it off. Every other key uses the default handling.
        boolean isVolumeTurnPage = ReadSettingManager.getInstance().isVolumeTurnPage();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (isVolumeTurnPage) {
                    return mPageLoader.skipToNextPage();
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (isVolumeTurnPage) {
                    return mPageLoader.skipToPrePage();
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void refreshBookInfo(BookMasterBean masterBean) {
        // Only the limit-free flag is copied from the fetched book; the adapter and the loader are
        // then updated with it.
        mBookMaster.setLimitFreeStory(masterBean.getLimitFreeStory());
        mCategoryAdapter.setLimitFreeStory(mBookMaster.getLimitFreeStory());
        mPageLoader.setBookMaster(mBookMaster);
    }

    @Override
    public void refreshUserAccountOne(UserAccountRec account, String cid) {
        // Marks the bought chapter as paid in storage and in the category, when it is found.
        UserLogicUtil.saveUserAccount(account);
        BookChapterBean mBookChapterBean = BookRepository.getInstance().getBookChapterById(cid);
        if (mBookChapterBean != null) {
            mBookChapterBean.setPayed(true);
            BookRepository.getInstance().saveOrUpdateChapterBean(mBookChapterBean);
            mCategoryAdapter.updateChapter(cid);
        }
        // Restores the saved page mode, replacing the NONE set for the pay panel, then reloads the
        // chapter so its full text replaces the cached version.
        mPageLoader.setPageMode(ReadSettingManager.getInstance().getPageMode());
        refreshContent();
        mPresenter.setAutoPay(mBookId, dataBinding.mAutoPayTv.isSelected() ? 1 : 0, autoPayShowType);
    }

    @Override
    public void refreshUserAccountMany(UserAccountRec account, String cid) {
        // After a batch purchase, the bought chapters' cached previews are dropped and the whole
        // category is reloaded as a refresh.
        UserLogicUtil.saveUserAccount(account);
        // After a batch purchase, the bought chapters' cached previews are dropped and the whole
        // category is reloaded as a refresh.
        BookManager.deleteChaptersCached(mBookId, cid);
        mPresenter.loadCategory(mBookId, true);
        mPageLoader.setPageMode(ReadSettingManager.getInstance().getPageMode());
    }

    @Override
    public void refreshAutoPayView(AutoPayRec autoPayRec, boolean isNeedLoad) {
        // Status 1 turns auto-pay on in the view, autoPayTag and the loader. Status 0 with type -1
        // shows it selected without changing the loader; other types clear it and set display type
        // -1. Any other status changes nothing.
        if (autoPayRec.getStatus() == 1) {
            autoPayShowType = 1;
            autoPayTag = true;
            mPageLoader.setAutoPay(true);
            dataBinding.mAutoPayTv.setSelected(true);
        } else if (autoPayRec.getStatus() == 0) {
            autoPayTag = false;
            if (autoPayRec.getType() == -1) {
                autoPayShowType = 1;
                autoPayTag = true;
                dataBinding.mAutoPayTv.setSelected(true);
            } else {
                autoPayTag = false;
                autoPayShowType = -1;
                dataBinding.mAutoPayTv.setSelected(false);
            }
        }
        // isNeedLoad redraws the pay panel for mSelectChapter with the updated auto-pay state.
        if (isNeedLoad) {
            showPayView(mSelectChapter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are passed to the UMeng share API, and the status bar is hidden again
        // after returning.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        SystemBarUtils.hideStableStatusBar(this);

        // After a successful login, reLogin is set and a loading dialog opened; showCategory
        // clears the dialog once the reloaded category arrives.
        if (requestCode == READER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            reLogin = true;
            NetworkUtil.showNovelDialog(this, false);
            mPresenter.getBookInfo(mBookId);
            mPresenter.loadCategory(mBookId, true);
            mPresenter.getAutoPay(mBookId, true);
            EventBus.getDefault().post(new EventLoginSuccess());
        }
    }

    /**
     * Runs on the main thread. WHAT_CATEGORY scrolls the category list to the current chapter, and
     * WHAT_CHAPTER opens the chapter sent by finishChapter.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_CATEGORY:
                    dataBinding.readLvCategory.setSelection(selectPos(mPageLoader.getChapterPos()));
                    break;
                case WHAT_CHAPTER:
                    mPageLoader.openChapter();
                    break;
            }
        }
    };
}
