/*
 * Runs the full-screen novel reader. It loads a book that must already be stored in BookRepository
 * and hands it to the PageLoader taken from the page view. Around the loader it wires the menus,
 * the chapter catalogue drawer, the chapter seek bar, the paid-chapter purchase bar, read-aloud,
 * sharing and brightness handling. The base-class hooks initData, initWidget, initClick and
 * loadData build the state in turn, and the presenter answers through ReaderContract.View
 * callbacks such as showCategory, refreshAutoPayView and refreshUserAccountOne. Shared fields such
 * as mBookMaster, autoPayTag, isChangePos and preChapterPos tie the page listener, pay bar and
 * menus together. Lifecycle methods hold a wake lock, a brightness observer and a battery/time
 * receiver, and report reading time, page views and exit events.
 */
package com.aldevio.poisonnovel.module.readabout.ui;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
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
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
 * 阅读
 */
public class ChangeReaderActivity extends BaseMVPActivity<ReaderContract.Presenter> implements ReaderContract.View {

    /**
     * Request code passed to LoginAct.startForResult from the pay bar buttons. onActivityResult
     * reloads book info, catalogue and auto-pay state only when a result with this code comes back
     * with RESULT_OK.
     */
    public static final int READER_REQUEST_CODE = 11111;
    /**
     * Intent extra keys read back in initData. The book id must name a book master already saved
     * in BookRepository.
     */
    public static final String EXTRA_BOOK_ID = "extra_book_id";
    public static final String EXTRA_BOOK_SOURCE = "source";
    private static final String TAG = "ReadActivity---->  %s";
    /**
     * Settings URIs watched by mBrightObserver. Its onChange compares the incoming URI against
     * each of the three to decide whether to reapply the system brightness.
     */
    private final Uri BRIGHTNESS_MODE_URI = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE);
    private final Uri BRIGHTNESS_URI = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
    private final Uri BRIGHTNESS_ADJ_URI = Settings.System.getUriFor("screen_auto_brightness_adj");
    /**
     * Message codes for mHandler. WHAT_CATEGORY scrolls the catalogue list to the current chapter,
     * and WHAT_CHAPTER opens the chapter once its content has arrived.
     */
    private static final int WHAT_CHAPTER = 2;
    private static final int WHAT_CATEGORY = 1;
    private TitlePageDate pageDate;
    private String mBookId;
    private ActivityReaderBinding dataBinding;
    /**
     * While true, onChapterChange records each new chapter as preChapterPos. Any seek bar progress
     * change clears it, so the position from before a drag survives for the back button in
     * mPlanLayout. toggleMenu and that button set it true again.
     */
    private boolean isChangePos = true;
    /**
     * 页面加载器
     */
    private PageLoader mPageLoader;
    private ReadSettingDialog mSettingDialog;
    private SoundSettingDialog soundSettingDialog;
    /**
     * 动画
     */
    private Animation mTopInAnim;
    private Animation mTopOutAnim;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;
    private CategoryAdapter mCategoryAdapter;
    /**
     * Subscription dialogs built on first use by showSingleRechargeInfo and showManyRechargeInfo
     * and then reused. onBatchSubcript dismisses both.
     */
    private SubscriptDialog singleSubcript, manySubcript;
    /**
     * Chapter index that mPlanBackImgBtn jumps back to. It is reset to the loader's current
     * chapter in toggleMenu, and updated in onChapterChange only while isChangePos is true.
     */
    private int preChapterPos;

    private BookMasterBean mBookMaster;

    /**
     * Chapter last reached through a page change or a catalogue click. refreshAutoPayView redraws
     * the pay bar for it, and refreshContent falls back to it when the loader has no current
     * chapter.
     */
    private BookChapterBean mSelectChapter;

    /**
     * Local copy of the auto-pay switch, kept in step with the selected state of mAutoPayTv and
     * handed to ReadSettingDialog so both views agree.
     */
    private boolean autoPayTag;
    /**
     * Created in initWidget, acquired in onResume and released in onPause, so the screen is kept
     * bright only while the reader is in front. WakeLock counts acquires by default, so each
     * acquire needs its matching release.
     */
    private PowerManager.WakeLock mWakeLock;
    /**
     * Source label from the intent, forwarded to SensorsDataUtil.trackBookRead in showCategory.
     */
    private String resource;

    /**
     * Opens the reader for a book id with a source label and title page data. The book must
     * already be saved in BookRepository, or initData throws.
     */
    public static void startActivity(Context context, String bookId, String source, TitlePageDate pageDate) {
        context.startActivity(new Intent(context, ChangeReaderActivity.class).putExtra(EXTRA_BOOK_ID, bookId)
                .putExtra(EXTRA_BOOK_SOURCE, source).putExtra("pageDate", pageDate));
    }

    /**
     * 访问章节数据
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        SharedPreferencesUtils.put(this, "isJumpChange", "2");
        mBookId = getIntent().getStringExtra(EXTRA_BOOK_ID);
        resource = getIntent().getStringExtra(EXTRA_BOOK_SOURCE);
        // Seeds the night flag from the saved settings so toggleNightMode in initWidget shows the
        // matching button label.
        isNightMode = ReadSettingManager.getInstance().isNightMode();

        // The book master comes only from the local repository. A null result throws just below,
        // so every caller must save the book before starting the reader.
        mBookMaster = BookRepository.getInstance().getBookMasterBean(mBookId);

        if (getIntent().getSerializableExtra(DateContact.TITLE_PAGE_BEAN) != null) {
            pageDate = (TitlePageDate) getIntent().getSerializableExtra(DateContact.TITLE_PAGE_BEAN);
        }

        if (mBookMaster == null) {
            throw new IllegalArgumentException("调用阅读页之前必须存过数据库");
        }

        // Books with isLocal 2 never show the purchase bar. This line touches dataBinding, so
        // bindContentView must already have run.
        if (mBookMaster.getIsLocal() == 2) {
            dataBinding.llPayRoot.setVisibility(View.GONE);
        }
        NovelApp.getInstance().setShareStoryVo(mBookMaster);

        // Sets the visibility of the download, more, reward and comment controls from isLocal
        // before the widgets are initialised.
        initLocalView();
    }


    /**
     * Drives the first-read guide through ivGuide and clickCount. The first tap opens the menu,
     * hides the overlay and shows the guide tip on the download button. Dismissing that tip brings
     * the overlay back with a second image. The second tap clears the first-read setting and shows
     * the chapter guide if its flag is still set.
     */
    private void initFirstView() {
        dataBinding.ivGuide.setVisibility(View.VISIBLE);
        dataBinding.ivGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (clickCount) {
                    case 0:
                        clickCount++;
                        toggleMenu(true);//显示下载按钮
                        dataBinding.ivGuide.setVisibility(View.GONE);
                        showGuide2();
                        break;
                    case 1:
                        // The menu is still open from the first tap here, so this toggle closes
                        // it; showGuide3 toggles it open again for the comment button tip.
                        toggleMenu(true);
                        ReadSettingManager.getInstance().setIsFirstRead(false);
                        dataBinding.ivGuide.setVisibility(View.GONE);
                        Boolean is_first_read_charpter = (Boolean) SharedInfo.getInstance().getValue("first_read_charpter", true);
                        if (is_first_read_charpter) {
                            showGuide3();
                        }
                        break;
                }
            }
        });

    }

    private void showGuide2() {
        GuideHelper guideHelper = new GuideHelper(this);
        GuideHelper.TipData guide2 = new GuideHelper.TipData(R.mipmap.guidance2, Gravity.BOTTOM, new View[]{dataBinding.ivDownload});
        // Offsets of 40dp and -50dp are converted to pixels, so the tip lands at the same place on
        // every screen density.
        guide2.setLocation(DisplayUtils.dipToPix(this, 40), -DisplayUtils.dipToPix(this, 50));//定位
        guideHelper.addPage(guide2);
        guideHelper.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Swaps the overlay to the second image and shows it again; it then waits for the
                // second tap, which is handled by case 1 of the click switch.
                dataBinding.ivGuide.setImageResource(R.mipmap.guidance3);
                dataBinding.ivGuide.setVisibility(View.VISIBLE);
            }
        });
        guideHelper.show(false);
    }

    private void showGuide3() {
        toggleMenu(true);
        GuideHelper guideHelper = new GuideHelper(this);
        // The 3 is the value of Gravity.LEFT; the tip is anchored to the comment button, which
        // toggleMenu has just made visible.
        GuideHelper.TipData guide3 = new GuideHelper.TipData(R.mipmap.ic_read_charpter, 3, new View[]{dataBinding.mPopCommentTv});
        guide3.setLocation(DisplayUtils.dipToPix(this, 50),
                -DisplayUtils.dipToPix(this, 130));//定位
        guideHelper.addPage(guide3);
        guideHelper.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the flag here stops both initWidget and the first-read flow from
                // showing this tip on later openings.
                SharedInfo.getInstance().saveValue("first_read_charpter", false);
            }
        });
        guideHelper.show(false);
    }

    /**
     * Step counter for the first-read overlay: 0 before the first tap and 1 after it. Only these
     * two values are handled.
     */
    private int clickCount = 0;

    /**
     * For isLocal 2 the download and more buttons become INVISIBLE, which keeps their layout
     * space, while reward and comment become GONE. Every other isLocal value shows all four.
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
        // Forces a software layer on API 11 to 17. From API 18 the page view keeps its default
        // layer type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dataBinding.mPvPage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // 获取页面加载器
        mPageLoader = dataBinding.mPvPage.getPageLoader(mBookMaster, pageDate);
        // Without a loader the activity finishes at once. initClick, loadData and onDestroy repeat
        // this null check and return early.
        if (mPageLoader == null) {
            ToastUtil.toast("加载失败，请返回重试");
            finish();
            return;
        }
        // The drawer is locked closed so swipes cannot open it. Only the tvCategory button opens
        // it, through openDrawer.
        dataBinding.readSlide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        dataBinding.readSlide.setFocusableInTouchMode(false);

        setUpAdapter();

        toggleNightMode();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        // The receiver is unregistered in onDestroy. That method returns early in the same case
        // where this point is never reached, so register and unregister stay paired.
        registerReceiver(mReceiver, intentFilter);

        // With automatic brightness the window follows the system value; otherwise the brightness
        // saved in the reader settings is applied.
        if (ReadSettingManager.getInstance().isBrightnessAuto()) {
            BrightnessUtils.setDefaultBrightness(this);
        } else {
            BrightnessUtils.setBrightness(this, ReadSettingManager.getInstance().getBrightness());
        }

        mWakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "keep bright");
        // Posted so the system bars are hidden after the page view is attached and laid out,
        // rather than during setup.
        dataBinding.mPvPage.post(new Runnable() {
            @Override
            public void run() {
                hideSystemBar();
            }
        });
        initTopMenu();
        initBottomMenu();
        // A first reading starts the two-step overlay guide. Otherwise only the chapter comment
        // tip is shown, and only while its flag is still set.
        if (ReadSettingManager.getInstance().getFirstRead()) {//是否是第一次阅读
            initFirstView();
        } else {
            //第一次阅读章节
            Boolean is_first_read_charpter = (Boolean) SharedInfo.getInstance().getValue("first_read_charpter", true);
            if (is_first_read_charpter) {
                showGuide3();
            }
        }
    }

    @Override
    protected void initClick() {
        super.initClick();
        // Skips all listener wiring when initWidget could not obtain a loader and has already
        // called finish.
        if (mPageLoader == null) {
            return;
        }
        dataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeReaderActivity.this.onBackPressed();
            }
        });
        dataBinding.ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Limit-free books cannot be downloaded. Only the toast is shown and the menu
                // stays as it is.
                if (mBookMaster.getLimitFreeStory()) {
                    ToastUtil.toast("限时免费小说不支持下载");
                } else {
                    toggleMenu(true);
                    DownLoadActivity.newInstance(ChangeReaderActivity.this, mBookMaster);
                }
            }
        });

        dataBinding.ivListen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While reading aloud, this button only toggles the menu; read-aloud control goes
                // through the speak dialog.
                if (mPageLoader.isSpeaking()) {
                    toggleMenu(true);
                } else {
                    toggleMenu(true);

                    // Read-aloud starts only for limit-free books or when the current chapter is
                    // not a paying one.
                    if (mBookMaster.isLimitFreeStory() || !mPageLoader.getIsPay()) {
                        //限免或者免费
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
            }
        });

        dataBinding.More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The popup is built on the first tap and reused afterwards. Focus, a transparent
                // background and outside-touchable together let a tap outside dismiss it.
                if (detailPopup == null) {
                    View contentView = LayoutInflater.from(ChangeReaderActivity.this).inflate(R.layout.layout_content_popwindow, null);
                    detailPopup = new PopupWindow(contentView);
                    detailPopup.setWidth(AndroidUtils.dp2px(ChangeReaderActivity.this, 120));
                    detailPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    detailPopup.setFocusable(true);
                    detailPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    detailPopup.setOutsideTouchable(true);

                    TextView tv1 = (TextView) contentView.findViewById(R.id.mBookDetialsTv);
                    TextView tv2 = (TextView) contentView.findViewById(R.id.mShareTv);
                    TextView tv3 = (TextView) contentView.findViewById(R.id.mFeedbackTv);

                    tv1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            detailPopup.dismiss();
                            toggleMenu(true);

                            // Reports a UMeng "noveldetails" event carrying the source page name
                            // and book name before opening the details screen.
                            Map<String, String> map = new HashMap<>();
                            map.put("from_name", "阅读小说");
                            map.put("novel_name", mBookMaster.getName());
                            UMStaticUtil.onEvent("noveldetails", map);
                            NovelDetailsAct.newInstance(ChangeReaderActivity.this, mBookMaster.getId(), "小说内容页");
                        }
                    });

                    tv2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            detailPopup.dismiss();
                            toggleMenu(true);

                            // Sharing requires login. The share panel is centred on the content
                            // root, and the window behind it is dimmed to 0.6 alpha.
                            if (UserLogicUtil.isLogin()) {
                                SharePanel sharePanel = new SharePanel(ChangeReaderActivity.this, shareListener);
                                sharePanel.shareWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0,
                                        0);
                                sharePanel.backgroundAlpha(ChangeReaderActivity.this, 0.6F);
                            } else {
                                LoginAct.newInstance(ChangeReaderActivity.this);
                            }
                        }
                    });

                    tv3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (UserLogicUtil.isLogin()) {
                                // Both the book id and the current chapter id go through
                                // Long.parseLong, which throws NumberFormatException for
                                // non-numeric text. The call also needs a current chapter to
                                // exist.
                                FeedbackActivity.newInstance(ChangeReaderActivity.this, Long.parseLong(mBookId), Long.parseLong(mPageLoader.getCurrentChapter().getId()));
                            } else {
                                LoginAct.newInstance(ChangeReaderActivity.this);
                            }
                        }
                    });
                }
                detailPopup.showAsDropDown(dataBinding.More);
            }
        });

        dataBinding.mPopRewardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleMenu(true);
                // The second argument is 1 when getMonthable() returns 0 and 0 for any other
                // value.
                NovelVActivity.newInstance(ChangeReaderActivity.this, mBookMaster, mBookMaster.getMonthable() == 0 ? 1 : 0, true, "阅读时调用");
            }
        });

        dataBinding.mPlanBackImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps back to the chapter held before the seek bar drag. isChangePos is set
                // first so the chapter reached becomes the new preChapterPos.
                isChangePos = true;
                mPageLoader.skipToChapter(preChapterPos);
            }
        });
        dataBinding.mPopCommentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMenu(true);
                // Opens the comment list with the loader's chapter position plus 2 as its last
                // argument.
                CommentListAct.newInstatnce(ChangeReaderActivity.this, mBookId,
                        mBookMaster.getCommentable(), mPageLoader.getChapterPos() + 2);
            }
        });
        // 页面事件监听
        mPageLoader.setOnPageChangeListener(new PageLoader.OnPageChangeListener() {

            @Override
            public void onChapterChange(final int pos) {

                // preChapterPos follows chapter changes only while no seek bar drag has cleared
                // isChangePos.
                if (isChangePos) {
                    preChapterPos = pos;
                }

                // For isLocal 1 books, a paying chapter that is not bought, in a book that is not
                // limit-free, keeps the pay bar hidden only when auto-pay is on and the available
                // gold is strictly greater than the price. For example, gold 50 against price 50
                // shows the pay bar. Any other chapter hides the bar and restores the saved page
                // mode after 500 ms, undoing the NONE mode set by setPayConfig.
                if (mBookMaster.getIsLocal() == 1) {
                    BookChapterBean bookChapterBean = mBookMaster.getBookChapterBeans().get(pos);
                    mSelectChapter = bookChapterBean;

                    if (bookChapterBean.getIsPay() == 1 && !bookChapterBean.getPayed() && !mBookMaster.getLimitFreeStory()) {
                        if (mPageLoader.isAutoPay() && UserLogicUtil.getAvaliableGold() > bookChapterBean.getPrice()) {
                            dismissPayView();
                        } else {
                            showPayView(bookChapterBean);
                        }
                    } else {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The loader is checked again because onDestroy may have set it to
                                // null before the 500 ms delay runs out.
                                if (mPageLoader != null) {
                                    mPageLoader.setPageMode(ReadSettingManager.getInstance().getPageMode());
                                }
                            }
                        }, 500);
                        dismissPayView();
                    }
                }

                // Keeps the catalogue highlight, the catalogue scroll position and the seek bar on
                // the new chapter. The seek bar update is posted, so it runs on a later pass of
                // the main loop.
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
            public void requestChapters(List<BookChapterBean> requestChapters) {
                // Asks the presenter for the chapters the loader needs, passing the limit-free
                // flag, and queues WHAT_CATEGORY so the catalogue scrolls to the current chapter.
                mPresenter.loadChapter(mBookId, requestChapters, mBookMaster.getLimitFreeStory());
                mHandler.sendEmptyMessage(WHAT_CATEGORY);
            }

            @Override
            public void onCategoryFinish(List<BookVolumeBean> chapters) {
                // After refreshing the adapter, every volume group is expanded so all chapters are
                // visible in the drawer.
                mCategoryAdapter.refreshItems(chapters);
                for (int i = 0; i < chapters.size(); i++) {
                    dataBinding.readLvCategory.expandGroup(i);
                }
            }

            @Override
            public void onPageCountChange(int count) {
                // The seek bar is disabled while a chapter is loading or has failed, and enabled
                // for every other page status.
                if (mPageLoader.getPageStatus() == PageLoader.STATUS_LOADING
                        || mPageLoader.getPageStatus() == PageLoader.STATUS_ERROR) {
                    dataBinding.mChapterSeekBar.setEnabled(false);
                } else {
                    dataBinding.mChapterSeekBar.setEnabled(true);
                }
            }

            @Override
            public void onPageChange(int pos) {
                BookChapterBean currentChapter = mPageLoader.getCurrentChapter();
                if (currentChapter == null) return;


                // Counts a page view only when the page index differs from the last one seen.
                // pvCount restarts at 1 for a chapter id not yet in staticPv and otherwise goes up
                // by one. For example, moving from page 0 to 1 in a new chapter A stores A=1, and
                // then to page 2 stores A=2. onPause sends the map through staticPv().
                if (posTag != pos) {
                    posTag = pos;
                    if (staticPv.containsKey(currentChapter.getId())) {
                        pvCount = pvCount + 1;
                    } else {
                        pvCount = 1;
                    }
                    staticPv.put(currentChapter.getId(), pvCount);
                }

            }

            @Override
            public void onChapterFinish() {
                // At the last chapter, isLocal 2 books only show a toast; other books open
                // KeepGoActivity.
                if (mBookMaster.getIsLocal() == 2) {
                    ToastUtil.toast("已经是最后一章了");
                } else {
                    KeepGoActivity.newInstance(ChangeReaderActivity.this, mBookMaster);
                }
            }

            @Override
            public void onChapterFirst() {
                ToastUtil.toast("已经是第一章了");
            }

            @Override
            public void payChapters(BookChapterBean requestChapters) {
                // With auto-pay on and gold strictly above the price, the chapter is bought
                // through payNovel. Otherwise only that chapter is requested through loadChapter.
                // In both cases WHAT_CATEGORY rescrolls the catalogue.
                mHandler.sendEmptyMessage(WHAT_CATEGORY);
                if (mPageLoader.isAutoPay() && UserLogicUtil.getAvaliableGold() > requestChapters.getPrice()) {
                    mPresenter.payNovel(ChangeReaderActivity.this, requestChapters.getId());
                } else {
                    List<BookChapterBean> payChapters = new ArrayList<>();
                    payChapters.add(requestChapters);
                    mPresenter.loadChapter(mBookId, payChapters, mBookMaster.getLimitFreeStory());
                }
            }
        });

        // 拖动进度条
        dataBinding.mChapterSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs on every progress change, including the setProgress posted from
                // onChapterChange. After that, preChapterPos stays fixed until toggleMenu or
                // mPlanBackImgBtn sets isChangePos again.
                isChangePos = false;
                // The chapter-name tip and the back layout appear only while the bottom menu is
                // open and the change did not come from the previous/next chapter buttons. The
                // name is read from the book's chapter list at the dragged index.
                if (dataBinding.readBottomMenu.getVisibility() == View.VISIBLE && !isChapterClick) {
                    dataBinding.mTvPageTip.setText(mBookMaster.getBookChapterBeans().get(progress).getName());
                    dataBinding.mPlanLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // After the drag ends, the loader jumps only if the seek bar index differs from
                // its current chapter, so a drag released on the same chapter reloads nothing.
                mHandler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        int pos = dataBinding.mChapterSeekBar.getProgress();
                        if (pos != mPageLoader.getChapterPos()) {
                            mPageLoader.skipToChapter(pos);
                        }
                    }
                }, 1000);

            }
        });

        // 点击事件监听
        dataBinding.mPvPage.setTouchListener(new PageView.TouchListener() {

            // While speaking, a touch pauses reading, unless the sleep timer is counting down,
            // then shows the speak dialog and returns false. Otherwise it returns true only when
            // neither the menu nor the settings dialog was open to be closed.
            @Override
            public boolean onTouch() {
                //判断是否正在语音朗读
                if (mPageLoader.isSpeaking()) {
                    //判断是否正在倒计时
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

            // A centre tap has the same speaking branch as onTouch; when not speaking it toggles
            // the menus and hides the system bars.
            @Override
            public void center() {
                //判断是否正在语音朗读
                if (mPageLoader.isSpeaking()) {
                    //判断是否正在倒计时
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
            public void prePage() {
            }

            @Override
            public void nextPage() {
            }

            @Override
            public void cancel() {

            }
        });

        mCategoryAdapter.setOnChildClickListener(new CategoryAdapter.OnChildClickListener() {
            @Override
            public void clickChildListener(int position) {
                // Applies the same pay-bar rule as onChapterChange before the jump, but without
                // the delayed page-mode restore. The drawer then closes and the loader skips to
                // the tapped index.
                if (mBookMaster.getIsLocal() == 1) {
                    BookChapterBean bookChapterBean = mBookMaster.getBookChapterBeans().get(position);
                    mSelectChapter = bookChapterBean;
                    if (bookChapterBean.getIsPay() == 1 && !bookChapterBean.getPayed() && !mBookMaster.getLimitFreeStory()) {
                        if (mPageLoader.isAutoPay() && UserLogicUtil.getAvaliableGold() > bookChapterBean.getPrice()) {
                            dismissPayView();
                        } else {
                            showPayView(bookChapterBean);
                        }
                    } else {
                        dismissPayView();
                    }
                }

                dataBinding.readSlide.closeDrawer(Gravity.START);
                mPageLoader.skipToChapter(position);

            }
        });
        dataBinding.tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleMenu(true);

                dataBinding.readSlide.openDrawer(Gravity.START);
                // Scrolls the catalogue to the flattened list position of the current chapter, as
                // computed by selectPos.
                dataBinding.readLvCategory.setSelection(selectPos(mPageLoader.getChapterPos()));
            }
        });

        dataBinding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // toggleMenu(false) closes the menus without hiding the bars, and hideSystemBar is
                // called directly right after.
                toggleMenu(false);
                hideSystemBar();
                if (mSettingDialog == null) {
                    // The settings dialog is created once. When it is dismissed, the bars are
                    // hidden again and the night flag is reread. Only if the dialog's auto-pay
                    // value differs from autoPayTag are the tag, the checkbox and the server
                    // setting updated, with the loader's auto-pay state and autoPayShowType.
                    mSettingDialog = new ReadSettingDialog(ChangeReaderActivity.this, mPageLoader, autoPayTag);
                    mSettingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            hideSystemBar();
                            isNightMode = ReadSettingManager.getInstance().isNightMode();
                            if (autoPayTag != mSettingDialog.getAutoPay()) {
                                autoPayTag = mSettingDialog.getAutoPay();
                                dataBinding.mAutoPayTv.setSelected(autoPayTag);
                                mPresenter.setAutoPay(mBookId, mPageLoader.isAutoPay() ? 1 : 0, autoPayShowType);
                            }
                        }
                    });
                }
                // refreshView runs before every show, so the dialog reflects auto-pay changes made
                // from the pay bar since it was last open.
                mSettingDialog.refreshView(autoPayTag);
                mSettingDialog.show();
            }
        });

        dataBinding.tvPreChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChapterClick stops the seek tip that the following setProgress would trigger
                // in onProgressChanged. toggleMenu clears it again.
                isChapterClick = true;
                if (mPageLoader.skipPreChapter()) {
                    mCategoryAdapter.setChapter(mPageLoader.getChapterPos());
                    dataBinding.readLvCategory.setSelection(selectPos(mPageLoader.getChapterPos()));
                } else {
                    ToastUtil.toast("已经是第一章了");
                }
            }
        });
        dataBinding.tvNextChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isChapterClick = true;
                // When there is no next chapter, KeepGoActivity opens instead of a toast.
                if (mPageLoader.skipNextChapter()) {
                    mCategoryAdapter.setChapter(mPageLoader.getChapterPos());
                    dataBinding.readLvCategory.setSelection(selectPos(mPageLoader.getChapterPos()));
                } else {
                    KeepGoActivity.newInstance(ChangeReaderActivity.this, mBookMaster);
                }
            }
        });

        dataBinding.tvNightMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips night mode in the loader, recolours the pay bar text with the new page
                // style's font colour, updates the button and tells other screens through
                // EventBus.
                isNightMode = !isNightMode;
                mPageLoader.setNightMode(isNightMode);
                dataBinding.tvAccount.setTextColor(ContextCompat.getColor(ChangeReaderActivity.this, ReadSettingManager.getInstance().getPageStyle().getFontColor()));
                dataBinding.mAutoPayTv.setTextColor(ContextCompat.getColor(ChangeReaderActivity.this, ReadSettingManager.getInstance().getPageStyle().getFontColor()));

                toggleNightMode();
                EventBus.getDefault().post(new EventOpenNightMode());
            }
        });

        dataBinding.imgChange.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mPresenter.getNextStoryDirectory(ChangeReaderActivity.this, mBookId);
                finish();
                loadData();

            }
        });
    }

    private PopupWindow detailPopup;

    /**
     * Converts a chapter index into a flat position in the expandable catalogue by adding one for
     * each volume listed before the chapter's own volume. For example, chapter index 5 in the
     * third volume gives 7. If the chapter's volume id is null or matches no volume, every volume
     * is counted. An index outside the chapter list throws.
     */
    private int selectPos(int pos) {
        List<BookChapterBean> bookChapterBeans = mPageLoader.getBookMaster().getBookChapterBeans();
        List<BookVolumeBean> bookVolumeList = mPageLoader.getBookMaster().getBookVolumeList();
        BookChapterBean bookChapterBean = bookChapterBeans.get(pos);
        for (BookVolumeBean volumeBean : bookVolumeList) {
            if ((bookChapterBean.getVolumeId() != null && volumeBean.getId() != null && bookChapterBean.getVolumeId().equals(volumeBean.getId())))

            {
                break;
            } else {
                pos++;
            }
        }
        return pos;
    }

    /**
     * 隐藏付款控件
     */
    private void dismissPayView() {
        // Visibility is checked first so a repeated hide does not reset the view's visibility
        // again.
        if (dataBinding.llPayRoot.getVisibility() != View.GONE) {
            dataBinding.llPayRoot.setVisibility(View.GONE);
        }
    }

    private boolean isEnough;

    /**
     * 修改余额
     *
     * @param chapter
     */
    private void showPayView(final BookChapterBean chapter) {
        // Puts page turning into NONE mode after 200 ms while the pay bar is shown. The listeners
        // below are set again on each call, so they always act on the chapter passed in.
        setPayConfig();
        if (dataBinding.llPayRoot.getVisibility() != View.VISIBLE) {
            dataBinding.llPayRoot.setVisibility(View.VISIBLE);
        }
        UserAccountRec account = UserLogicUtil.getUserAccount();
        // Without a saved account, both balances count as 0, which makes isEnough false for any
        // chapter price of zero or more.
        long available = account != null ? account.getAvailableGold() : 0;
        long volume = account != null ? account.getVoucher() : 0;
        dataBinding.llPayRoot.setBackgroundColor(ContextCompat.getColor(this, ReadSettingManager.getInstance().getPageStyle().getBgColor()));
        dataBinding.tvAccount.setTextColor(ContextCompat.getColor(this, ReadSettingManager.getInstance().getPageStyle().getFontColor()));
        dataBinding.mAutoPayTv.setTextColor(ContextCompat.getColor(this, ReadSettingManager.getInstance().getPageStyle().getFontColor()));
        // The two colour spans use offsets that depend on the number of digits in the gold
        // balance. For available = 120, aLength is 3, so the spans cover characters 5 to 11 and 14
        // to the end. The offsets assume the layout of the account_balance string.
        int aLength = String.valueOf(available).length();
        String allMoney = getString(R.string.account_balance, available, volume);
        SpannableString ss = new SpannableString(allMoney);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.moneycolor));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.moneycolor));
        ss.setSpan(foregroundColorSpan, 5, 8 + aLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(foregroundColorSpan2, 11 + aLength, allMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dataBinding.tvAccount.setText(ss);
        // Gold plus vouchers must be strictly greater than the price. For example, 30 + 10 against
        // a price of 40 is not enough, so the button offers recharge instead of subscribe.
        isEnough = available + volume > chapter.getPrice();
        if (!isEnough) {
            dataBinding.tvSubscribe.setText("余额不足 ,充值并购买");
        } else {
            dataBinding.tvSubscribe.setText("订阅本章(" + chapter.getPrice() + "火星币)");
        }

        dataBinding.mAutoPayTv.setSelected(autoPayTag);

        // Counts unpaid chapters from the current one and stops at 20. The batch purchase button
        // appears only when at least 20 are found.
        List<BookChapterBean> chapterBeans = mPageLoader.getChapterCategory();
        int count = 0;
        int startPos = mPageLoader.getChapterPos();
        for (int i = startPos; i < chapterBeans.size(); i++) {
            if (!chapterBeans.get(i).getPayed()) {
                count++;
            }
            if (count == 20) {
                break;
            }
        }

        if (count < 20) {
            dataBinding.tvBathPay.setVisibility(View.GONE);
        } else {
            dataBinding.tvBathPay.setVisibility(View.VISIBLE);
        }

        dataBinding.tvSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every pay action needs the bound login state; otherwise login starts for a
                // result with READER_REQUEST_CODE. Without enough balance, recharge info is
                // requested with type 101; the batch button uses type 102 after statistics event
                // 3.
                if (UserLogicUtil.getLoginState() instanceof BindState) {
                    if (isEnough) {
                        mPresenter.payNovel(ChangeReaderActivity.this, chapter.getId());
                    } else {
                        mPresenter.getRechargeInfo(ChangeReaderActivity.this, "ANDROID", 101);
                    }
                } else {
                    LoginAct.startForResult(ChangeReaderActivity.this, READER_REQUEST_CODE);
                }
            }
        });

        dataBinding.tvBathPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserLogicUtil.getLoginState() instanceof BindState) {
                    mPresenter.statistics(3, "");
                    mPresenter.getRechargeInfo(ChangeReaderActivity.this, "ANDROID", 102);
                } else {
                    LoginAct.startForResult(ChangeReaderActivity.this, READER_REQUEST_CODE);
                }
            }
        });

        dataBinding.mAutoPayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserLogicUtil.getLoginState() instanceof BindState) {
                    // A manual toggle sets autoPayShowType to 0, flips the checkbox, copies it
                    // into autoPayTag and sends the new value. The answer arrives in
                    // setAutoPay(boolean).
                    autoPayShowType= 0;
                    dataBinding.mAutoPayTv.setSelected(!dataBinding.mAutoPayTv.isSelected());
                    autoPayTag = dataBinding.mAutoPayTv.isSelected();
                    mPresenter.setAutoPay(mBookId, dataBinding.mAutoPayTv.isSelected() ? 1 : 0,autoPayShowType);
                } else {
                    LoginAct.startForResult(ChangeReaderActivity.this, READER_REQUEST_CODE);
                }
            }
        });
    }

    /**
     * The 200 ms delay lets the pay bar appear first. Page mode goes back to the saved setting in
     * onChapterChange for free chapters, and in both refreshUserAccount callbacks.
     */
    private void setPayConfig() {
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
        if (mPageLoader == null) {
            return;
        }

        // Reads the stored volumes and chapters on the IO thread. On the main thread it asks for a
        // fresh catalogue without the refresh flag, so showCategory reports a read event. It then
        // puts the stored lists on both book masters and refreshes the loader. The seek bar
        // maximum is the chapter count minus one, so 100 chapters give positions 0 to 99.
        addDisposable(BookRepository.getInstance().getBookVolumeInRx(mBookId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BookChapterDataRec>() {
                    @Override
                    public void accept(BookChapterDataRec bookChapterDataRec) throws Exception {

                        mPresenter.loadCategory(mBookId, false);
                        mBookMaster.setBookChapterBeans(bookChapterDataRec.getChapterList());
                        mPageLoader.getBookMaster().setBookVolumeList(bookChapterDataRec.getVolumeList());
                        mPageLoader.getBookMaster().setBookChapterBeans(bookChapterDataRec.getChapterList());
                        mPageLoader.refreshChapterList();
                        dataBinding.mChapterSeekBar.setMax(bookChapterDataRec.getChapterList().size() - 1);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable.getMessage());
                    }
                }));

        // Sound setup runs on a plain background thread so it does not block the main thread while
        // the catalogue loads.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mPageLoader.initSound();
            }
        }).start();
    }

    private void setUpAdapter() {
        // 目录
        mCategoryAdapter = new CategoryAdapter(this, mBookId, mBookMaster.getIsLocal() == 2, mBookMaster.isLimitFreeStory());
        dataBinding.readLvCategory.setAdapter(mCategoryAdapter);
        dataBinding.quickBar.init(dataBinding.readLvCategory, mCategoryAdapter);
    }

    private boolean isNightMode = false;

    /**
     * Only updates the night mode button text and its top icon; the page colours change through
     * mPageLoader.setNightMode in the caller.
     */
    private void toggleNightMode() {
        if (isNightMode) {
            dataBinding.tvNightMode.setText("日间");
            Drawable drawableTop = ContextCompat.getDrawable(this, R.mipmap.sun);
            dataBinding.tvNightMode.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
        } else {
            dataBinding.tvNightMode.setText("夜间");
            Drawable drawableTop = ContextCompat.getDrawable(this, R.mipmap.moon);
            dataBinding.tvNightMode.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
        }
    }

    /**
     * 初始化菜单动画
     */
    private void initMenuAnim() {
        // The animations are loaded on the first toggle and kept afterwards.
        if (mTopInAnim != null) return;

        mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        // The two hide animations are set to 200 ms, independent of the durations in their
        // resources.
        mTopOutAnim.setDuration(200);
        mBottomOutAnim.setDuration(200);
    }

    /**
     * 底部消失，底部出现
     *
     * @param shouldHideStatusBar 是否隐藏系统的状态栏
     */
    private void toggleMenu(boolean shouldHideStatusBar) {
        // Every toggle resets the drag and chapter-click flags, stores the current chapter as the
        // back target and hides the seek tip layout.
        isChangePos = true;
        isChapterClick = false;
        preChapterPos = mPageLoader.getChapterPos();
        if (dataBinding.mPlanLayout.getVisibility() == View.VISIBLE) {
            dataBinding.mPlanLayout.setVisibility(View.GONE);
        }

        initMenuAnim();

        // The top menu's visibility decides the direction, and both menus always move together.
        if (dataBinding.readTopMenu.getVisibility() == View.VISIBLE) {
            // 关闭
            dataBinding.readTopMenu.startAnimation(mTopOutAnim);
            dataBinding.readBottomMenu.startAnimation(mBottomOutAnim);

            dataBinding.readTopMenu.setVisibility(View.GONE);
            dataBinding.readBottomMenu.setVisibility(View.GONE);
            //隐藏view
            if (shouldHideStatusBar) {
                hideSystemBar();
            }

        } else {
            // Before opening, the night mode label is refreshed and the navigation bar is kept
            // hidden.
            toggleNightMode();
            SystemBarUtils.hideStableNavBar(this);
            dataBinding.readTopMenu.setVisibility(View.VISIBLE);
            dataBinding.readBottomMenu.setVisibility(View.VISIBLE);
            dataBinding.readTopMenu.startAnimation(mTopInAnim);
            dataBinding.readBottomMenu.startAnimation(mBottomInAnim);

        }
    }

    /**
     * 显示系统BAR
     */
    private void showSystemBar() {
        // Shows the status bar while keeping both navigation bar variants hidden.
        SystemBarUtils.showUnStableStatusBar(this);
        SystemBarUtils.hideUnStableNavBar(this);
        SystemBarUtils.hideStableNavBar(this);
    }

    /**
     * 隐藏阅读菜单或设置弹窗
     *
     * @return 是否隐藏了其中之一
     */
    private boolean hideReadMenu() {
        // 如果阅读右边的系统UI显示出来，让系统UI隐藏
        hideSystemBar();
        // The menu takes priority over the settings dialog, and only one of them is closed per
        // call.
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
     * 隐藏系统BAR
     */
    private void hideSystemBar() {
        SystemBarUtils.hideStableStatusBar(this);
        SystemBarUtils.hideUnStableNavBar(this);
        SystemBarUtils.hideStableNavBar(this);
    }

    /**
     * 初始化TopMenu
     */
    private void initTopMenu() {
        // From API 19 the top menu is padded by the status bar height, because initToolbar makes
        // the status bar transparent over the content.
        if (Build.VERSION.SDK_INT >= 19) {
            dataBinding.readTopMenu.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        }
    }

    /**
     * 初始化BottomMenu
     */
    private void initBottomMenu() {
        ViewGroup.MarginLayoutParams params
                = (ViewGroup.MarginLayoutParams)
                dataBinding.readBottomMenu.getLayoutParams();
        // The bottom menu's bottom margin is forced to 0, whatever the layout file sets.
        params.bottomMargin = 0;
        dataBinding.readBottomMenu.setLayoutParams(params);
    }


    @Override
    protected ReaderContract.Presenter bindPresenter() {
        return new ReadPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessEvent event) {
        // After a payment, the account is refreshed and recharge info of type 101 is requested
        // again so the dialogs show the new balance.
        mPresenter.getUserAccount();
        mPresenter.getRechargeInfo(ChangeReaderActivity.this, "ANDROID", 101);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPaySuccess(MWXPaySuccessEvent event) {
        mPresenter.getUserAccount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchSubcript(BatchSubcriptEvent event) {
        // Both subscription dialogs are closed before the chosen chapter ids are bought. The
        // auto-pay checkbox state is then sent to the server again.
        if (singleSubcript != null) {
            singleSubcript.dismiss();
        }
        if (manySubcript != null) {
            manySubcript.dismiss();
        }
        mPresenter.payManyChapters(ChangeReaderActivity.this, event.cids);
        mPresenter.setAutoPay(mBookId, dataBinding.mAutoPayTv.isSelected() ? 1 : 0, autoPayShowType);
    }

    @Override
    public void refreshRecharge(UserAccountRec rec) {
        // Saves the new balance and redraws the pay bar for the current chapter, so the subscribe
        // label and isEnough use the updated amounts.
        UserLogicUtil.saveUserAccount(rec);
        if (mPageLoader.getCurrentChapter() != null) {
            showPayView(mPageLoader.getCurrentChapter());
        }
        if (manySubcript != null) {
            manySubcript.notifyData();
        }

    }

    @Override
    public void onBackPressed() {

        // Back closes the open drawer first. Otherwise it pauses reading aloud and shows the speak
        // dialog. Only after both does it reach the bookshelf prompt.
        if (dataBinding.readSlide.isDrawerOpen(Gravity.START)) {
            dataBinding.readSlide.closeDrawer(Gravity.START);
        } else if (mPageLoader.isSpeaking()) {
            mPageLoader.readPause();
            showSpeakDialog();
        } else {
            showAddBookShelfDialog();
        }
    }

    private void showAddBookShelfDialog() {
        // The prompt appears only for isLocal 1 books that are not on the shelf. Confirming
        // finishes later in addShelfSuccess, cancelling finishes at once, and every other book
        // leaves through the normal back handling.
        if (mBookMaster.getIsLocal() == 1 && !mBookMaster.getOnShelf()) {
            ReadDialogUtil.showAddBookShelfDialog(this, new
                    ReadDialogUtil.OnConfirmCancelListener() {
                        @Override
                        public void confirmClick() {
                            Map<String, String> map = new HashMap<>();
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
        // The master is read again from the repository before setting the shelf flag and saving
        // it. The shelf list is told through EventAddToBook, and the activity then finishes.
        BookMasterBean bookMasterBean = BookRepository.getInstance().getBookMasterBean(mBookId);
        bookMasterBean.setOnShelf(true);
        BookRepository.getInstance().saveBookMasterWithUserId(bookMasterBean);
        EventBus.getDefault().post(new EventAddToBook());
        SensorsDataUtil.trackAddBookShelves(mBookMaster, "阅读时加入");
        finish();
    }

    @Override
    public void setAutoPay(boolean autoPay) {
        // When the server reports false, the checkbox is flipped back. In both cases autoPayTag
        // and the loader then follow the checkbox state.
        if (!autoPay) {
            dataBinding.mAutoPayTv.setSelected(!dataBinding.mAutoPayTv.isSelected());
        }

        this.autoPayTag = dataBinding.mAutoPayTv.isSelected();
        mPageLoader.setAutoPay(dataBinding.mAutoPayTv.isSelected());
    }

    private void showSpeakDialog() {
        // The speak dialog is created once. Its dismiss listener is replaced on each call and
        // resumes reading only if the loader still reports speaking.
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

    @Override
    public void showCategory(BookChapterDataRec categoryRec, boolean isRefresh) {

        // Non-refresh loads report a read event with the current chapter's name. Without a current
        // chapter, the first chapter's name is used, which throws on an empty chapter list.
        if (!isRefresh) {
            String name = "";
            if (mPageLoader.getCurrentChapter() != null && !TextUtils.isEmpty(mPageLoader.getCurrentChapter().toString())) {
                name = mPageLoader.getCurrentChapter().getName();
            } else {
                name = categoryRec.getChapterList().get(0).getName();
            }
            SensorsDataUtil.trackBookRead(mPageLoader.getBookMaster(), name, resource);
        }
        // The new catalogue replaces both lists on the loader's master. The chapter count and read
        // flag are saved, and every volume group is expanded again.
        mPageLoader.getBookMaster().setBookChapterBeans(categoryRec.getChapterList());
        mPageLoader.getBookMaster().setBookVolumeList(categoryRec.getVolumeList());

        mBookMaster.setChapterCount(categoryRec.getChapterList().size());
        mBookMaster.setReaded(true);
        BookRepository.getInstance().saveBookMasterWithUserId(mBookMaster);
        mPageLoader.refreshChapterList();
        mCategoryAdapter.refreshItems(categoryRec.getVolumeList());
        for (int i = 0; i < categoryRec.getVolumeList().size(); i++) {
            dataBinding.readLvCategory.expandGroup(i);
        }

        if (!mBookMaster.getReaded()) {
            mBookMaster.setReaded(true);
            BookRepository.getInstance().saveBookMasterWithUserId(mBookMaster);
        }
        // For bound users the auto-pay state is fetched with isCurrentShow false, so the answer
        // updates the switch without redrawing the pay bar.
        mSelectChapter = mPageLoader.getCurrentChapter();
        if (UserLogicUtil.getLoginState() instanceof BindState) {
            mPresenter.getAutoPay(mBookId, false);
        }
        // The new chapters and volumes are saved asynchronously. deleteUpdateChapterCache then
        // compares the stored chapter rows with the new list to drop cached text of changed
        // chapters.
        BookRepository.getInstance().saveBookChaptersWithAsync(categoryRec.getChapterList());
        BookRepository.getInstance().saveBookVolumeWithAsync(categoryRec.getVolumeList());
        //判断是否更新后删除缓存
        deleteUpdateChapterCache(categoryRec.getChapterList());
        // After a login for result, the content is reloaded and the progress dialog opened in
        // onActivityResult is dismissed. Refresh loads also reload the current chapter.
        if (reLogin) {
            refreshContent();
            NetworkUtil.dismissNovel();
        }
        if (isRefresh) {
            refreshContent();
        }
    }

    private void deleteUpdateChapterCache(final List<BookChapterBean> newChapters) {
        // Stored chapters are read on the IO thread, and the comparison with the new list runs on
        // the main thread.
        addDisposable(BookRepository.getInstance().getBookChapterInRx(mBookId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BookChapterBean>>() {
                    @Override
                    public void accept(List<BookChapterBean> oldChapters) throws Exception {
                        doDeleteChapter(oldChapters, newChapters);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable.getMessage());
                    }
                }));

    }

    /**
     * Maps each stored chapter id to its update time, then deletes the cached text of a new
     * chapter whose stored time is known, non-zero and different. For example, stored 1000 and new
     * 2000 deletes the cache; a stored 0 or a missing id keeps it.
     */
    private void doDeleteChapter(List<BookChapterBean> oldChapters, List<BookChapterBean> newChapter) {
        Map<String, Long> updateTime = new HashMap<>();
        for (BookChapterBean oldChapter : oldChapters) {
            updateTime.put(oldChapter.getId(), oldChapter.getUpdateDate());
        }
        for (BookChapterBean bookChapterBean : newChapter) {
            Long oldTime = updateTime.get(bookChapterBean.getId());
            if (oldTime != null && oldTime != 0 && bookChapterBean.getUpdateDate() != oldTime) {
                if (BookManager.isChapterCached(mBookId, bookChapterBean.getName())) {
                    BookManager.deleteChapterCached(mBookId, bookChapterBean.getName());
                }
            }

        }
    }

    @Override
    public void complete() {
    }

    @Override
    public void showAutoPayResult(HttpResult rec) {
    }

    @Override
    public void finishChapter() {
        //章节加载完毕
        if (mPageLoader.getPageStatus() == PageLoader.STATUS_LOADING) {
            mHandler.sendEmptyMessage(WHAT_CHAPTER);
        }
        mCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void errorChapter() {
        // The error is passed to the loader only while it is loading, so a late failure does not
        // replace a page already shown.
        if (mPageLoader.getPageStatus() == PageLoader.STATUS_LOADING) {
            mPageLoader.chapterError();
        }
    }

    /**
     * Runs on the thread that creates the activity. onDestroy removes both message codes before
     * the loader is closed.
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

    /**
     * Stays -100 until the server answers. refreshAutoPayView sets 1 or -1 and a manual toggle
     * sets 0, and the value is sent with every setAutoPay request.
     */
    private int autoPayShowType = -100;

    @Override
    public void refreshAutoPayView(AutoPayRec rec, boolean isCurrentShow) {

        // Status 1 turns auto-pay on in autoPayTag, the loader and the checkbox. Status 0 with
        // type -1 turns the tag and checkbox on but leaves the loader unchanged. Status 0 with any
        // other type turns both off. Other statuses change nothing. With isCurrentShow, the pay
        // bar is redrawn for mSelectChapter.
        if (rec.getStatus() == 1) {
            autoPayShowType = 1;
            autoPayTag = true;
            mPageLoader.setAutoPay(true);
            dataBinding.mAutoPayTv.setSelected(true);
        } else if (rec.getStatus() == 0) {
            autoPayTag = false;
            if (rec.getType() == -1) {
                autoPayShowType = 1;
                autoPayTag = true;
                dataBinding.mAutoPayTv.setSelected(true);
            } else {
                autoPayTag = false;
                autoPayShowType = -1;
                dataBinding.mAutoPayTv.setSelected(false);
            }
        }
        if (isCurrentShow) {
            showPayView(mSelectChapter);
        }

    }

    @Override
    public void refreshUserAccountOne(UserAccountRec rec, String chapterId) {
        // After a single purchase, the chapter is marked bought in the repository and the
        // catalogue, and the saved page mode is restored. refreshContent drops the cached preview
        // and reloads the chapter, and the auto-pay state is sent again.
        UserLogicUtil.saveUserAccount(rec);

        BookChapterBean bookChapterBean = BookRepository.getInstance().getBookChapterById(chapterId);
        if (bookChapterBean != null) {
            bookChapterBean.setPayed(true);
            BookRepository.getInstance().saveOrUpdateChapterBean(bookChapterBean);
            mCategoryAdapter.updateChapter(chapterId);
        }
        mPageLoader.setPageMode(ReadSettingManager.getInstance().getPageMode());
        refreshContent();
        mPresenter.setAutoPay(mBookId, dataBinding.mAutoPayTv.isSelected() ? 1 : 0, autoPayShowType);
    }

    @Override
    public void refreshUserAccountMany(UserAccountRec rec, String cid) {
        UserLogicUtil.saveUserAccount(rec);
        // After a batch purchase, the bought chapters' cached previews are dropped and the whole
        // catalogue is reloaded with refresh set, which ends in refreshContent.
        BookManager.deleteChaptersCached(mBookId, cid);
        mPresenter.loadCategory(mBookId, true);
        mPageLoader.setPageMode(ReadSettingManager.getInstance().getPageMode());
    }

    private void refreshContent() {
        // Deletes the cached text of the current chapter, or of mSelectChapter when there is none.
        // It then jumps to the same chapter position so the loader fetches the content again.
        BookChapterBean bookChapterBean = mPageLoader.getCurrentChapter();
        if (bookChapterBean != null) {
            BookManager.deleteChapterCached(mBookId, bookChapterBean.getName());
        } else if (mSelectChapter != null) {
            BookManager.deleteChapterCached(mBookId, mSelectChapter.getName());
        }
        mPageLoader.skipToChapter(mPageLoader.getChapterPos());
    }


    /**
     * 显示单章订阅
     *
     * @param list
     */
    @Override
    public void showSingleRechargeInfo(List<GoodsEntity> list, boolean show) {
        // The dialog is built once with the first list and show flag. Later calls only show it
        // again and do not apply their own arguments.
        if (singleSubcript == null) {
            singleSubcript = new SubscriptDialog(ChangeReaderActivity.this, list, show);
        }
        if (!singleSubcript.isShowing()) {
            singleSubcript.show();
        }
    }

    /**
     * 显示多章订阅
     *
     * @param manyList
     * @param ys
     */
    @Override
    public void showManyRechargeInfo(List<GoodsEntity> manyList, List<Map<String, Integer>> ys, boolean show) {
        if (manySubcript == null) {
            manySubcript = new SubscriptDialog(ChangeReaderActivity.this, ys, manyList, mPageLoader, show);
        }
        // notifyData runs before each show so the batch dialog reflects the latest balance and
        // chapter state.
        if (!manySubcript.isShowing()) {
            manySubcript.notifyData();
            manySubcript.show();
        }
    }


    @Override
    public void showMessage(String msg) {
        ToastUtil.toast(msg);
    }

    @Override
    protected void bindContentView() {
        // initData and every other setup hook use dataBinding, so this inflation must run before
        // them.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_reader);
    }

    @Override
    protected void initToolbar() {

        // Uses mBookMaster, so it depends on initData having loaded the book master first.
        dataBinding.Title.setText(mBookMaster.getName());
        SystemBarUtils.transparentStatusBar(this);
    }

    /**
     * 注册亮度模式监听
     */
    private void registerBrightObserver() {
        // The isRegistered guard and the leading unregister keep the observer from being
        // registered twice. It watches the three brightness URIs without descendants, and any
        // failure is only logged. onStart calls this and onStop undoes it.
        try {
            if (mBrightObserver != null && !isRegistered) {
                final ContentResolver resolver = getContentResolver();
                resolver.unregisterContentObserver(mBrightObserver);
                resolver.registerContentObserver(
                        BRIGHTNESS_MODE_URI,
                        false, mBrightObserver);
                resolver.registerContentObserver(
                        BRIGHTNESS_URI,
                        false, mBrightObserver);
                resolver.registerContentObserver(
                        BRIGHTNESS_ADJ_URI,
                        false, mBrightObserver);
                isRegistered = true;
            }
        } catch (Throwable t) {
            Logger.e("register mBrightObserver error! " + t);
        }
    }


    /**
     * 注销亮度模式监听
     */
    private void unregisterBrightObserver() {
        try {
            // Only unregisters after a successful registration and resets the flag so the next
            // onStart registers again.
            if (mBrightObserver != null && isRegistered) {
                final ContentResolver resolver = getContentResolver();
                resolver.unregisterContentObserver(mBrightObserver);
                isRegistered = false;
            }
        } catch (Throwable t) {
            Logger.e("unregister BrightnessObserver error! " + t);
        }
    }

    /**
     * Set in onResume and onPause respectively and sent as one reading session by staticReadTime.
     */
    private long startTime;
    private long endTime;
    private boolean isRegistered = false;

    /**
     * Set by the previous/next chapter buttons and cleared by toggleMenu; while true, seek bar
     * changes show no chapter tip.
     */
    private boolean isChapterClick = false;
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The battery level comes from the "level" extra, defaulting to 0. Time tick
            // broadcasts arrive each minute and refresh the clock drawn by the loader.
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                int level = intent.getIntExtra("level", 0);
                mPageLoader.updateBattery(level);
            } else if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                mPageLoader.updateTime();
            }
        }
    };

    /**
     * 系统亮度变化监听
     */
    private ContentObserver mBrightObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            // The single-argument form passes a null URI, which matches none of the three and ends
            // in the final log branch.
            onChange(selfChange, null);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange);
            // 只在亮度跟随系统时响应
            if (!selfChange && (mSettingDialog == null || mSettingDialog.isBrightFollowSystem())) {
                if (BRIGHTNESS_MODE_URI.equals(uri)) {
                    Logger.d("亮度模式改变");
                } else if (BRIGHTNESS_URI.equals(uri) && !BrightnessUtils.IsAutoBrightness(ChangeReaderActivity.this)) {
                    Logger.d("亮度模式为手动模式 值改变");
                    BrightnessUtils.setBrightness(ChangeReaderActivity.this,
                            BrightnessUtils.getScreenBrightness(ChangeReaderActivity.this));
                } else if (BRIGHTNESS_ADJ_URI.equals(uri) && BrightnessUtils.IsAutoBrightness(ChangeReaderActivity.this)) {
                    Logger.d("亮度模式为自动模式 值改变");
                    BrightnessUtils.setDefaultBrightness(ChangeReaderActivity.this);
                } else {
                    Logger.d("亮度调整 其他");
                }
            }
        }
    };

    /**
     * isActive turns false when onStop sees the app leave the foreground. isRedirect turns true
     * when onStop happens during in-app navigation.
     */
    private boolean isActive = true;
    private boolean isLoad = true;
    private boolean isRedirect;

    @Override
    protected void onStart() {
        super.onStart();
        registerBrightObserver();
        // Each time the reader becomes visible, the window brightness is reset to the default,
        // after the observer is registered.
        BrightnessUtils.setDefaultBrightness(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading time starts here, and the wake lock is taken to match the release in onPause.
        startTime = System.currentTimeMillis();
        mWakeLock.acquire();
        showRiskDialog();

        // Returning from the background only rearms isActive. Returning from another screen in the
        // app reports an exit with code 0, using the current chapter's name, else the first
        // catalogue chapter's name, else an empty title.
        if (!isActive) {
            isActive = true;
        } else {

            if (isRedirect) {
                String title = "";
                if (mPageLoader.getCurrentChapter() == null) {
                    if (mPageLoader.getChapterCategory() == null || mPageLoader.getChapterCategory().isEmpty()) {
                        title = "";
                    } else {
                        title = mPageLoader.getChapterCategory().get(0).getName();
                    }
                } else {
                    title = mPageLoader.getCurrentChapter().getName();
                }
                SensorsDataUtil.trackBookExit(mPageLoader.getBookMaster(), title, 0);
                isRedirect = false;
            }

        }
    }

    private void showRiskDialog() {
        // The stored time defaults to 0. The dialog shows only for bound users whose binding flag
        // is not 1, on an unpaid paying chapter, while the stored time is below getTimesnight().
        // Saving that value then blocks the dialog until it returns a larger one.
        long time = (long) SharedInfo.getInstance().getValue("risk_show_time", 0l);
        if (UserLogicUtil.getLoginState() instanceof BindState
                && UserLogicUtil.getUserInfo().getIsBinding() != 1
                && time < DateUtils.getTimesnight()
                && mPageLoader.getCurrentChapter() != null
                && mPageLoader.getCurrentChapter().getIsPay() == 1
                && !mPageLoader.getCurrentChapter().getPayed()) {
            SharedInfo.getInstance().saveValue("risk_show_time", DateUtils.getTimesnight());
            ReadDialogUtil.showAccountRiskDialog(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing the lock matches the acquire in onResume. The reading record is saved and the
        // end time taken before any statistics are sent.
        mWakeLock.release();
        mPageLoader.saveRecord();
        endTime = System.currentTimeMillis();
        // Reading progress, page views and reading time are reported only for logged-in users,
        // isLocal 1 books and a known current chapter. EventSortBook is posted on every pause.
        if (!(UserLogicUtil.getLoginState() instanceof NotLoggedState) && mPageLoader.getCurrentChapter() != null && mBookMaster.getIsLocal() == 1) {
            mPresenter.saveReading(mPageLoader.getCurrentChapter().getId());
            staticPv();
            staticReadTime();
        }
        EventBus.getDefault().post(new EventSortBook());

    }

    private void staticReadTime() {
        // Builds a single session record on channel "1" from the resume and pause times and sends
        // it as JSON with statistics type 6.
        List<ReadTimeStatic> list = new ArrayList<ReadTimeStatic>();
        ReadTimeStatic rts = new ReadTimeStatic();
        rts.setStoryId(mBookId);
        rts.setChannel("1");
        rts.setEndTime(endTime);
        rts.setStartTime(startTime);
        rts.setUserId(UserLogicUtil.getUserId());
        list.add(rts);
        if (!TextUtils.isEmpty(list.toString())) {
            mPresenter.statistics(6, new Gson().toJson(list));
        }
    }

    /**
     * Maps chapter id to page-view count. It is only added to and is not cleared after sending, so
     * each onPause sends the accumulated counts again.
     */
    private Map<String, Integer> staticPv = new HashMap<>();
    private int pvCount;
    private int posTag;

    private void staticPv() {
        // One record per chapter id, all stamped with the same current time, sent as JSON with
        // statistics type 5.
        List<ReadPvStatic> list = new ArrayList<ReadPvStatic>();
        for (String key : staticPv.keySet()) {
            ReadPvStatic rps = new ReadPvStatic();
            rps.setStoryId(mBookId);
            rps.setChapterId(key);
            rps.setPv(staticPv.get(key));
            rps.setCreateTime(System.currentTimeMillis());
            list.add(rps);
        }
        if (!TextUtils.isEmpty(list.toString())) {
            mPresenter.statistics(5, new Gson().toJson(list));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterBrightObserver();

        // For isLocal 1 books, cached text of a paying chapter that is not bought is deleted when
        // the reader stops.
        BookChapterBean currentChapter = mPageLoader.getCurrentChapter();
        if (mBookMaster.getIsLocal() == 1 && currentChapter != null && currentChapter.getIsPay() == 1 && !
                currentChapter.getPayed()) {
            if (BookManager.isChapterCached(mBookMaster.getId(), currentChapter.getName())) {
                BookManager.deleteChapterCached(mBookMaster.getId(), currentChapter.getName());
                Logger.e("删除限免书籍：" + mBookMaster.getName() + "  章节名：" + currentChapter.getName());
            }
        }

        // 如果是应用前后台切换，或者跳转应用的阅读推荐，按home 均统计退出
        if (!isAppOnForeground()) {
            if (mBookMaster.getIsLocal() == 1) {
                String title = "";
                if (mPageLoader.getCurrentChapter() == null) {
                    if (mPageLoader.getChapterCategory() == null || mPageLoader.getChapterCategory().isEmpty()) {
                        title = "";
                    } else {
                        title = mPageLoader.getChapterCategory().get(0).getName();
                    }
                } else {
                    title = mPageLoader.getCurrentChapter().getName();
                }
                SensorsDataUtil.trackBookExit(mPageLoader.getBookMaster(), title, 2);
            }


            isActive = false;
        } else {
            // 如果是应用内部的跳转，只重置标记，还原为 之前跳转 。
            isRedirect = true;
        }


    }

    /**
     * 程序是否在前台运行
     */
    private boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context
                .ACTIVITY_SERVICE);
        // Returns true only when a process named after this package has foreground importance. A
        // null process list counts as background.
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null loader means initWidget finished early without registering the receiver, so
        // nothing here needs undoing.
        if (mPageLoader == null) {
            return;
        }
        unregisterReceiver(mReceiver);
        // Reports the exit with code 1, choosing the title the same way as onResume and onStop.
        String title = "";
        if (mPageLoader.getCurrentChapter() == null) {
            if (mPageLoader.getChapterCategory() == null || mPageLoader.getChapterCategory().isEmpty()) {
                title = "";
            } else {
                title = mPageLoader.getChapterCategory().get(0).getName();
            }
        } else {
            title = mPageLoader.getCurrentChapter().getName();
        }
        SensorsDataUtil.trackBookExit(mPageLoader.getBookMaster(), title, 1);
        // Pending handler messages are removed before the loader is closed and set to null, so
        // nothing queued calls into a closed loader.
        mHandler.removeMessages(WHAT_CATEGORY);
        mHandler.removeMessages(WHAT_CHAPTER);
        mPageLoader.closeBook();
        mPageLoader = null;
        pvCount = 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With volume-key turning on, the loader's return value decides whether the key is
        // consumed. Every other key, or turning off, falls through to the default handling.
        boolean mIsVolumeTurnPage = ReadSettingManager.getInstance().isVolumeTurnPage();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (mIsVolumeTurnPage)
                    return mPageLoader.skipToPrePage();
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (mIsVolumeTurnPage)
                    return mPageLoader.skipToNextPage();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void refreshBookInfo(BookMasterBean bookInfo) {
        // Only the limit-free flag is copied from the fresh book info. The adapter and the loader
        // then get the updated master.
        mBookMaster.setLimitFreeStory(bookInfo.getLimitFreeStory());
        mCategoryAdapter.setLimitFreeStory(mBookMaster.getLimitFreeStory());
        mPageLoader.setBookMaster(mBookMaster);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK result is forwarded first, and the status bar is hidden again after any
        // returning screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        SystemBarUtils.hideStableStatusBar(this);
        // A successful login for result sets reLogin, shows a progress dialog and reloads book
        // info, the catalogue (refresh) and auto-pay (current show). It also tells other screens
        // through EventLoginSuccess.
        if (requestCode == READER_REQUEST_CODE && resultCode == RESULT_OK) {
            reLogin = true;
            NetworkUtil.showNovelDialog(this, false);
            mPresenter.getBookInfo(mBookId);
            mPresenter.loadCategory(mBookId, true);
            mPresenter.getAutoPay(mBookId, true);
            EventBus.getDefault().post(new EventLoginSuccess());
        }
    }

    /**
     * Set once a login for result succeeds; showCategory then reloads the current chapter and
     * closes the progress dialog.
     */
    private boolean reLogin = false;

    /**
     * 分享回调
     */
    private IShare shareListener = new IShare() {
        @Override
        public void shareWeiXin() {
            ShareUtil.getInstance().shareWithUrl(ChangeReaderActivity.this, 1, mBookMaster.getId(),
                    "《" + mBookMaster.getName() + "》",
                    TextUtils.isEmpty(mBookMaster.getAppIntroduce()) ? mBookMaster.getIntroduce() : mBookMaster.getAppIntroduce(),
                    mBookMaster.getJsShareUrl(), mBookMaster.getCover(), SHARE_MEDIA.WEIXIN);
        }

        @Override
        public void sharePicWeixin() {
        }

        @Override
        public void shareSina() {
            ShareUtil.getInstance().shareWithUrl(ChangeReaderActivity.this, 1, mBookMaster.getId(),
                    "《" + mBookMaster.getName() + "》",
                    TextUtils.isEmpty(mBookMaster.getAppIntroduce()) ? mBookMaster.getIntroduce() : mBookMaster.getAppIntroduce(),
                    mBookMaster.getJsShareUrl(), mBookMaster.getCover(), SHARE_MEDIA.SINA);
        }

        @Override
        public void sharePicSina() {

        }

        @Override
        public void shareFriends() {
            ShareUtil.getInstance().shareWithUrl(ChangeReaderActivity.this, 1, mBookMaster.getId(),
                    "《" + mBookMaster.getName() + "》",
                    TextUtils.isEmpty(mBookMaster.getAppIntroduce()) ? mBookMaster.getIntroduce() : mBookMaster.getAppIntroduce(),
                    mBookMaster.getJsShareUrl(), mBookMaster.getCover(), SHARE_MEDIA.WEIXIN_CIRCLE);
        }

        @Override
        public void sharePicFriends() {
        }

        @Override
        public void shareQQ() {
            ShareUtil.getInstance().shareWithUrl(ChangeReaderActivity.this, 1, mBookMaster.getId(),
                    "《" + mBookMaster.getName() + "》",
                    TextUtils.isEmpty(mBookMaster.getAppIntroduce()) ? mBookMaster.getIntroduce() : mBookMaster.getAppIntroduce(),
                    mBookMaster.getJsShareUrl(), mBookMaster.getCover(), SHARE_MEDIA.QQ);
        }

        @Override
        public void sharePicQQ() {
        }

        @Override
        public void shareQZ() {
            ShareUtil.getInstance().shareWithUrl(ChangeReaderActivity.this, 1, mBookMaster.getId(),
                    "《" + mBookMaster.getName() + "》",
                    TextUtils.isEmpty(mBookMaster.getAppIntroduce()) ? mBookMaster.getIntroduce() : mBookMaster.getAppIntroduce(),
                    mBookMaster.getJsShareUrl(), mBookMaster.getCover(), SHARE_MEDIA.QZONE);
        }
    };
}
