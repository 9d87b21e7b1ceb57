/*
 * Drives a novel's detail screen: it binds cached book data at once, then reloads everything from
 * the network each time the screen resumes. Book info comes first; its success starts a chain that
 * fetches, in order, month tickets, rewards, recommend tickets, the reader rank, comments, related
 * books and similar books. Each step starts only from the previous step's success callback, so a
 * failed request leaves all later sections unfilled. The directory request runs beside that chain
 * and caches chapters, volumes and the cover image. User actions (share, shelf, read, download,
 * votes) read the shared book record and the top view model that the loads keep filling.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.databinding.NovelDetailActBinding;
import com.aldevio.poisonnovel.eventModel.EventAddToBook;
import com.aldevio.poisonnovel.module.bookcity.adapter.NovelDetailAdapter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.AuthorDetailRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.BookReaderRankRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.CommentInfoEntity;
import com.aldevio.poisonnovel.module.bookcity.dataModel.MonthTicketRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.NovelRewardRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.RelationRecommendRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.SimilarStoryRec;
import com.aldevio.poisonnovel.module.bookcity.ui.act.DirectoryAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelVActivity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.ReaderRankAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.TagListAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelAuthorVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelRecommendCountRec;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelRecommendSimilarVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelTopVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankVM;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.mime.ui.act.UserDetailAct;
import com.aldevio.poisonnovel.module.readNovel.DownLoadActivity;
import com.aldevio.poisonnovel.module.readNovel.SensorActivity;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterDataRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookVolumeBean;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.network.api.NovelReadService;
import com.aldevio.poisonnovel.state.BindState;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.BlurTransformation;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.QRCodeUtil;
import com.aldevio.poisonnovel.util.ReaderUtil;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.StringUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UMStaticUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.Util;
import com.aldevio.poisonnovel.util.intentDate.TitlePageDate;
import com.aldevio.poisonnovel.util.pictrue.PicassoUtils;
import com.aldevio.poisonnovel.util.share.ShareUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.aldevio.poisonnovel.util.sharedPreferences.SharedPreferencesUtils;
import com.aldevio.poisonnovel.view.share.ShareDialog;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 书籍详情
 */

public class NovelDetailCtrl extends BaseViewCtrl {
    private Context mContext;
    private NovelDetailActBinding mDataBinding;

    /**
     * One map is reused by every share handler; it is cleared before each analytics event so no
     * key from an earlier share leaks in.
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * Source label from the caller; it is read only when the detail-view tracking event is sent in
     * onDestroy.
     */
    private String resource;
    private String storyId;
    /**
     * Page of the related-books list; it starts at 1 and each "change" click moves it on by one.
     */
    private int pageNum;
    public NovelTopVM novelTopVM;
    public NovelDetailAdapter adapter;
    /**
     * Current book record. It is first taken from the local repository, which may return null, and
     * is replaced by the server copy once book info loads. Most click handlers and share code
     * dereference it.
     */
    private BookMasterBean mStoryVo;
    private final LinearLayoutManager layoutManager;
    /**
     * Kept only so the comment page can be reported with the tracking event in onDestroy; it stays
     * null if comments never loaded.
     */
    private CommentRec<CommentInfoEntity> commentRec;
    /**
     * Filled only by beginRead's success callback; toRead reads it, so toRead must not run before
     * that.
     */
    private List<BookChapterBean> chapterList;
    /**
     * When true, leaving this screen first opens the main activity, so the user lands there rather
     * than on whatever screen lies beneath.
     */
    private boolean backToMain;

    public NovelDetailCtrl(Context context, NovelDetailActBinding dataBinding, String storyId, String resource, boolean isOnMail) {
        this.mContext = context;
        backToMain = isOnMail;
        mDataBinding = dataBinding;
        this.resource = resource;
        this.storyId = storyId;
        pageNum = 1;
        novelTopVM = new NovelTopVM();
        adapter = new NovelDetailAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is attached before the item animator is adjusted; turning off change
        // animations lets rows updated by change notifications redraw in place instead of
        // cross-fading.
        mDataBinding.recyclerView.setAdapter(adapter);
        ((DefaultItemAnimator) mDataBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        initRecyclerViewScroll();

        // Adapter callbacks. The vote, recommend and reward actions require a BindState login, and
        // share requires isLogin; any of these opens the login screen when the check fails.
        adapter.setClickListener(new NovelDetailAdapter.NovelDetailClickListener() {
            @Override
            public void clickTag(String desc) {
                TagListAct.newInstance(mContext, desc);
            }

            @Override
            public void clickMonthTicket() {
                // The vote screen opens on tab index 1 when the book's monthable flag is 0,
                // otherwise on index 0. The screen slides up from the bottom with no exit
                // animation.
                if (UserLogicUtil.getLoginState() instanceof BindState) {
                    NovelVActivity.newInstance(mContext, mStoryVo, mStoryVo.getMonthable() == 0 ? 1 : 0, true, "直接使用");
                    Util.getActivity(mDataBinding.getRoot()).overridePendingTransition(R.anim.activity_bottom_in, 0);
                } else {
                    LoginAct.newInstance(mContext);
                }
            }

            @Override
            public void clickRecommend() {
                if (UserLogicUtil.getLoginState() instanceof BindState) {
                    // Same flow as the month ticket, but always opens tab index 1.
                    NovelVActivity.newInstance(mContext, mStoryVo, 1, true, "直接使用");
                    Util.getActivity(mDataBinding.getRoot()).overridePendingTransition(R.anim.activity_bottom_in, 0);
                } else {
                    LoginAct.newInstance(mContext);
                }
            }

            @Override
            public void clickReward() {
                if (UserLogicUtil.getLoginState() instanceof BindState) {
                    // Same flow again, opening the tab given by the reward index constant of the
                    // vote activity.
                    NovelVActivity.newInstance(mContext, mStoryVo, NovelVActivity.rewardIndex, true, "直接使用");
                    Util.getActivity(mDataBinding.getRoot()).overridePendingTransition(R.anim.activity_bottom_in, 0);
                } else {
                    LoginAct.newInstance(mContext);
                }
            }

            @Override
            public void clickShare() {
                // Shares through the same path as the share button in the layout.
                if (UserLogicUtil.isLogin()) {
                    share(mDataBinding.getRoot());
                } else {
                    LoginAct.newInstance(mContext);
                }
            }

            @Override
            public void clickReaderRank() {
                // The id comes from the top view model, so it is set only after convertStoryData
                // has run once.
                ReaderRankAct.newInstance(mContext, novelTopVM.getId());
            }

            @Override
            public void clickChange() {
                // The page advances before the request goes out. Passing false keeps the
                // similar-books request from firing again.
                pageNum++;
                getRelationData(false);
            }

            //书籍目录
            @Override
            public void clickDirectory() {
                // The current record is stored under the user before the directory screen opens.
                BookRepository.getInstance().saveBookMasterWithUserId(mStoryVo);
                DirectoryAct.newInstance(mContext, mStoryVo.getName(), mStoryVo.getId(), mStoryVo.getLimitFreeStory());
            }

            //作家主页
            @Override
            public void toAuthorAct(String id, String authorId) {
                UserDetailAct.newInstance(mContext, id, authorId);
            }
        });

        // Cached data fills the top section and tags at once, and its author id already starts the
        // author request. Network loading starts only later, in onResume.
        BookMasterBean storyBean = BookRepository.getInstance().getBookMasterBean(storyId);
        mStoryVo = storyBean;
        if (storyBean != null) {
            convertStoryData(storyBean);
        }

    }

    @Override
    public void back(View view) {
        // The main activity is started before the base back handling runs.
        if (backToMain) {
            MainActivity.newInstance(mContext);
        }
        super.back(view);
    }

    /**
     * Switches between the two title bars as the header row scrolls. The check only runs while
     * adapter position 0 is the first visible item.
     */
    private void initRecyclerViewScroll() {
        mDataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    View itemView = mDataBinding.recyclerView.getChildAt(0);
                    if (itemView != null) {
                        //根据简介的位置切换标题栏
                        View mNovelDescriptionTv = itemView.findViewById(R.id.mNovelDescriptionTv);
                        if (mNovelDescriptionTv == null) {
                            return;
                        }
                        // -itemView.getTop() is how far the header has scrolled up. With the
                        // description's top at 400 px and 50 dp equal to 150 px, the compact bar
                        // appears once the header is 250 px or more off the screen.
                        if (mNovelDescriptionTv.getTop() - AndroidUtils.dp2px(mContext, 50) <= -itemView.getTop()) {
                            // Both flags must agree. isShowWindow stops the same animation from
                            // starting again on every scroll event, and isEnd stops a new one from
                            // starting while the previous one is still running.
                            if (!isShowWindow && isEnd) {
                                isShowWindow = true;
                                mDataBinding.rlTitleRoot2.setVisibility(View.VISIBLE);
                                setInAnimation();
                            }
                            // The main title bar is hidden or shown on every scroll event, whether
                            // or not an animation starts.
                            mDataBinding.rlTitleRoot.setVisibility(View.GONE);
                        } else {
                            if (isShowWindow && isEnd) {
                                isShowWindow = false;
                                setOutAnimation();
                            }
                            mDataBinding.rlTitleRoot.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * True while the compact title bar is shown; it flips only when an animation is started.
     */
    private boolean isShowWindow;
    /**
     * Set by the animator listener. It starts true so the first switch can animate.
     */
    private boolean isEnd = true;

    /**
     * Over 500 ms the compact bar slides from -200 px to 0 and the back icon nudges 10 px right;
     * over 400 ms the share icon slides 40 dp right.
     */
    private void setInAnimation() {
        ObjectAnimator translationX = ObjectAnimator.ofFloat(mDataBinding.rlTitleRoot2, "translationX", -200f, 0f);
        translationX.setDuration(500).start();
        ObjectAnimator imgTest = ObjectAnimator.ofFloat(mDataBinding.ivBack, "translationX", 0f, 10f);
        imgTest.setDuration(500).start();
        ObjectAnimator txText = ObjectAnimator.ofFloat(mDataBinding.mShareWindowImg, "translationX", 0f, AndroidUtils.dp2px(mContext, 40));
        txText.setDuration(400).start();
        // Only the bar's animator reports to the listener, so isEnd follows that 500 ms animation
        // alone.
        translationX.addListener(mListener);
    }

    /**
     * The compact bar is made visible, then slides back to -200 px. The share icon jumps to 60 dp
     * before moving to -200 px, and the back icon ends 150 px to the left.
     */
    private void setOutAnimation() {
        mDataBinding.rlTitleRoot2.setVisibility(View.VISIBLE);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(mDataBinding.rlTitleRoot2, "translationX", 0f, -200f);
        translationX.setDuration(500).start();
        ObjectAnimator imgTest = ObjectAnimator.ofFloat(mDataBinding.ivBack, "translationX", 10f, -150f);
        imgTest.setDuration(500).start();
        ObjectAnimator txText = ObjectAnimator.ofFloat(mDataBinding.mShareWindowImg, "translationX", AndroidUtils.dp2px(mContext, 60), -200f);
        txText.setDuration(400).start();
        translationX.addListener(mListener);
    }

    private AnimationTtile mListener = new AnimationTtile();

    /**
     * Keeps isEnd false from start to end of a title-bar animation; cancel and repeat are ignored.
     */
    class AnimationTtile implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animator) {
            isEnd = false;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            isEnd = true;
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }


    private ShareDialog shareDialog;
    /**
     * Handles the four targets in the share dialog. Each one shares either an image or a link
     * card, then logs a share event with a platform label and the book name.
     */
    private ShareDialog.ShareClick shareClick = new ShareDialog.ShareClick() {
        @Override
        public void shareWeichat(boolean isImage) {
            if (isImage) {
                ShareUtil.getInstance().shareWithImage(Util.getActivity(mDataBinding.getRoot()), 1, novelTopVM.getId(), SHARE_MEDIA.WEIXIN);
            } else {
                // The link card's title is the book name wrapped in 《》. Its text is the app
                // introduction, or the plain introduction when that is empty, and its link is the
                // book's share URL.
                ShareUtil.getInstance().shareWithUrl(Util.getActivity(mDataBinding.getRoot()), 1, novelTopVM.getId(), "《" + novelTopVM.getBookName() + "》", TextUtils.isEmpty(mStoryVo.getAppIntroduce()) ? mStoryVo.getIntroduce() : mStoryVo.getAppIntroduce(), mStoryVo.getJsShareUrl(), novelTopVM.getBookCover(), SHARE_MEDIA.WEIXIN);
            }
            // The shared map is cleared first so only the two keys of this event are sent.
            map.clear();
            map.put("from_name", "微信");
            map.put("text_black", novelTopVM.getBookName());
            UMStaticUtil.onEvent("share_novel", map);
        }

        @Override
        public void shareQuan(boolean isImage) {
            if (isImage) {
                ShareUtil.getInstance().shareWithImage(Util.getActivity(mDataBinding.getRoot()), 1, novelTopVM.getId(), SHARE_MEDIA.WEIXIN_CIRCLE);
            } else {
                ShareUtil.getInstance().shareWithUrl(Util.getActivity(mDataBinding.getRoot()), 1, novelTopVM.getId(), "《" + novelTopVM.getBookName() + "》", TextUtils.isEmpty(mStoryVo.getAppIntroduce()) ? mStoryVo.getIntroduce() : mStoryVo.getAppIntroduce(), mStoryVo.getJsShareUrl(), novelTopVM.getBookCover(), SHARE_MEDIA.WEIXIN_CIRCLE);
            }
            map.clear();
            map.put("from_name", "朋友圈");
            map.put("text_black", novelTopVM.getBookName());
            UMStaticUtil.onEvent("share_novel", map);
        }

        @Override
        public void shareWeibo(boolean isImage) {
            if (isImage) {
                ShareUtil.getInstance().shareWithImage(Util.getActivity(mDataBinding.getRoot()), 1, novelTopVM.getId(), SHARE_MEDIA.SINA);
            } else {
                ShareUtil.getInstance().shareWithUrl(Util.getActivity(mDataBinding.getRoot()), 1, novelTopVM.getId(), "《" + novelTopVM.getBookName() + "》", TextUtils.isEmpty(mStoryVo.getAppIntroduce()) ? mStoryVo.getIntroduce() : mStoryVo.getAppIntroduce(), mStoryVo.getJsShareUrl(), novelTopVM.getBookCover(), SHARE_MEDIA.SINA);
            }
            map.clear();
            map.put("from_name", "新浪");
            map.put("text_black", novelTopVM.getBookName());
            UMStaticUtil.onEvent("share_novel", map);
        }

        @Override
        public void shareQQ(boolean isImage) {
            if (isImage) {
                ShareUtil.getInstance().shareWithImage(Util.getActivity(mDataBinding.getRoot()), 1, novelTopVM.getId(), SHARE_MEDIA.QQ);
            } else {
                ShareUtil.getInstance().shareWithUrl(Util.getActivity(mDataBinding.getRoot()), 1, novelTopVM.getId(), "《" + novelTopVM.getBookName() + "》", TextUtils.isEmpty(mStoryVo.getAppIntroduce()) ? mStoryVo.getIntroduce() : mStoryVo.getAppIntroduce(), mStoryVo.getJsShareUrl(), novelTopVM.getBookCover(), SHARE_MEDIA.QQ);
            }
            map.clear();
            map.put("from_name", "QQ好友");
            map.put("text_black", novelTopVM.getBookName());
            UMStaticUtil.onEvent("share_novel", map);
        }
    };

    /**
     * Builds the off-screen share card and a first snapshot of it, hands both the book and the
     * snapshot to the application object, then shows the dialog. The dialog is created once and
     * reused.
     */
    public void share(View view) {
        if (UserLogicUtil.isLogin()) {
            // Nothing is shared until book data is present, as the share targets read it. A first
            // snapshot is taken right away and taken again once the QR code has been decoded on
            // another thread.
            if (mStoryVo == null) {
                return;
            }
            mStoryVo.setShareType(1);
            NovelApp.getInstance().setShareStoryVo(mStoryVo);
            setShareView();
            // This snapshot is taken before the QR code exists; the background thread in
            // setShareView later replaces it.
            bitmap = loadBitmapFromView(mDataBinding.mShareRL);
            NovelApp.getInstance().setShareBitmap(bitmap);
            if (shareDialog == null) {
                shareDialog = new ShareDialog(mContext);
                shareDialog.setShareClick(shareClick);
            }
            shareDialog.show();
        } else {
            LoginAct.newInstance(mContext);
        }
    }

    private Bitmap bitmap;

    //把控件转换为一个Bitmap
    private Bitmap loadBitmapFromView(View v) {
        // Width and height must both be non-zero, or Bitmap.createBitmap throws; setShareView lays
        // the view out beforehand.
        int width = v.getWidth();
        int height = v.getHeight();
        // RGB_565 uses 2 bytes per pixel and has no alpha channel, so the canvas is filled white
        // to give transparent parts a solid background. The result is also stored in the bitmap
        // field.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        v.layout(0, 0, width, height);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * The share card is sized to the full screen width, filled with the book's name, author and
     * introduction, and a QR image is then made on a worker thread.
     */
    private void setShareView() {
        DisplayMetrics dm = new DisplayMetrics();
        Util.getActivity(mDataBinding.getRoot()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels;
        int mScreenHight = dm.heightPixels;
        layoutView(mDataBinding.mShareRL, mScreenWidth, mScreenHight);
        if (!TextUtils.isEmpty(mStoryVo.getName())) {
            mDataBinding.mNameTv.setText("《" + mStoryVo.getName() + "》");
        }
        if (!TextUtils.isEmpty(mStoryVo.getAuthorName())) {
            mDataBinding.mAuthorTv.setText(mStoryVo.getAuthorName() + "•著");
        }
        if (!TextUtils.isEmpty(mStoryVo.getIntroduce())) {
            String[] desc = mStoryVo.getIntroduce().trim().split("\n");
            StringBuilder sbText = new StringBuilder();
            for (int i = 0; i < desc.length; i++) {
                desc[i] = "　　" + desc[i].replaceAll("\\s*", "") + "\n";
                sbText.append(desc[i]);
            }
            mDataBinding.mBrifeTv.setText(sbText.toString());
        }

        // The timestamp in the file name gives each share its own QR file, so a file from an
        // earlier share is never overwritten.
        final String filePath = getFileRoot(mContext) + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
        // QR encoding and the file write run off the UI thread; only the decode and the view
        // updates return to it.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                //生成二维码图片到指定地址
                boolean success = QRCodeUtil.createQRImage(StringUtils.getString(R.string.share_id, mStoryVo.getId()), 800, 800, null, filePath);

                // If encoding fails, nothing more happens and the snapshot already handed out
                // stays without a code.
                if (success) {
                    Util.getActivity(mDataBinding.getRoot()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            BitmapFactory.Options opt = new BitmapFactory.Options();
                            // inSampleSize 8 shrinks the 800×800 image to about 100×100 pixels.
                            opt.inSampleSize = 8;
                            opt.inPreferredConfig = Bitmap.Config.RGB_565;
                            opt.inPurgeable = true;
                            opt.inInputShareable = true;
                            // 读取二维码图片
                            imageBitmap = BitmapFactory.decodeFile(filePath, opt);
                            mDataBinding.mCodeImg.setImageBitmap(imageBitmap);
                            // The card is laid out again because the new image can change its
                            // height; the snapshot is then retaken and given to the application
                            // object.
                            layoutView(mDataBinding.mShareRL, mScreenWidth, mScreenHight);
                            bitmap = loadBitmapFromView(mDataBinding.mShareRL);
                            NovelApp.getInstance().setShareBitmap(bitmap);
                        }
                    });
                }
            }
        });
        thread.start();
    }

    private Bitmap imageBitmap;

    /**
     * 获取 APP 存放文件的路径
     */
    private String getFileRoot(Context context) {
        // Uses the app's external files directory when storage is mounted and that directory
        // exists; otherwise it uses internal storage.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            File external = context.getExternalFilesDir(null);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * 测量并布局分享视图
     */
    private void layoutView(View v, int width, int height) {
        // The view gets a first layout, is then measured at an exact width and a height of at most
        // the screen height, and is laid out again at its measured size. Without the final layout,
        // draw would use stale bounds.
        v.layout(0, 0, width, height);
        //宽度固定，高度最多为屏幕高度
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }


    //获取数据
    private void getAllData() {
        //获取书籍信息
        getStoryInfo();
        //获取目录信息
        getStoryDirectory(storyId);
    }


    /**
     * A new dialog is built on each empty related-books result.
     */
    private AlertDialog myDialog = null;

    //获取关联接口
    private void getRelationData(boolean isFirst) {
        // The genre sent is the book's type, or the last-read type from preferences when the book
        // has none. mStoryVo must already be set, which the load chain ensures.
        String sex = (String) SharedInfo.getInstance().getValue("LAST_READ_TYPE", "悬疑灵异");
        Call<HttpResultListData<RelationRecommendRec>> call = MNClient.getService(NovelDetailService.class).getRetationRecommend(storyId, pageNum, !TextUtils.isEmpty(mStoryVo.getType()) ? mStoryVo.getType() : sex);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResultListData<RelationRecommendRec>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<RelationRecommendRec>> call, Response<HttpResultListData<RelationRecommendRec>> response) {
                // Only the first call, made from the comment step, goes on to load similar books.
                if (isFirst) {
                    getSimilarStory();
                }
                // An empty page shows the dialog and leaves the related section as it was.
                if (response.body().getData().size() == 0) {
                    showShakeDialog();
                } else {
                    convertRelationData(response.body().getData());
                }
            }
        });
    }

    private void showShakeDialog() {
        // The content view is set after show(), once the dialog's window exists; it replaces the
        // default dialog layout.
        myDialog = new AlertDialog.Builder(mContext, R.style.SignInDialog).create();

        myDialog.show();
        myDialog.getWindow().setContentView(R.layout.layout_shark_dialog);
        myDialog.getWindow().findViewById(R.id.mSharkSearchTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                Intent intent;
                // The login check here reads the stored is_login flag, not UserLogicUtil. A
                // logged-out user is sent to the login screen and a logged-in one to the sensor
                // screen.
                boolean isLogin = (boolean) SharedInfo.getInstance().getValue("is_login", false);
                if (!isLogin) {
                    intent = new Intent(mContext, LoginAct.class);
                } else {
                    intent = new Intent(mContext, SensorActivity.class);
                }
                mContext.startActivity(intent);
            }
        });
        myDialog.getWindow().findViewById(R.id.mSharkDialogCloseImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
    }

    private void convertRelationData(List<RelationRecommendRec> datas) {
        // An empty list rewinds to page 1 and asks again. Otherwise each record becomes a card
        // with author, cover, id, name and a down flag.
        if (datas.size() == 0) {
            pageNum = 1;
            getRelationData(false);
        } else {
            List<NovelRecommendSimilarVM> vms = new ArrayList<>();
            for (RelationRecommendRec rec : datas) {
                NovelRecommendSimilarVM vm = new NovelRecommendSimilarVM();
                vm.setAuthorName(rec.getStory().getAuthor());
                vm.setBookCover(rec.getStory().getCover());
                vm.setBookId(rec.getStoryId());
                vm.setBookName(rec.getStory().getName());
                vm.setDown(rec.getStory().getIsDown());
                vms.add(vm);
            }
            adapter.setRelationData(vms);
        }
    }

    private void getAuthorInfo() {
        // A book with no author id makes no request. It runs from each convertStoryData, so cached
        // data and server data each trigger it once.
        if (TextUtils.isEmpty(novelTopVM.getAuthorId())) {
            return;
        }
        Call<HttpResult<AuthorDetailRec>> call = MNClient.getService(NovelDetailService.class).getAuthorDetailData(novelTopVM.getAuthorId());
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<AuthorDetailRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<AuthorDetailRec>> call, Response<HttpResult<AuthorDetailRec>> response) {
                convertAuthorData(response.body().getData());
            }

            // Both failure overrides only call super, so on failure the author section is left
            // untouched.
            @Override
            public void onFailure(Call<HttpResult<AuthorDetailRec>> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            public void onFailed(Call<HttpResult<AuthorDetailRec>> call, Response<HttpResult<AuthorDetailRec>> response) {
                super.onFailed(call, response);
            }
        });
    }

    private void convertAuthorData(AuthorDetailRec data) {
        // Ids are turned into strings by concatenation. Null data clears the author section.
        if (data != null) {
            NovelAuthorVM vm = new NovelAuthorVM();
            vm.setUserId("" + data.getUserId());
            vm.setAuthorId("" + data.getAuthorId());
            vm.setAuthorName(data.getAuthorName());
            vm.setImgUrl(data.getFaceUrl());
            // Only the first story in the author's list is named; an empty list gives an empty
            // line.
            if (data.getStoryList().size() > 0) {
                vm.setWorksDesc("作家主要作品《" + data.getStoryList().get(0).getName() + "》");
            } else {
                vm.setWorksDesc("");
            }
            adapter.setAuthorData(vm);
        } else {
            adapter.setAuthorData(null);
        }
    }


    public void getCommentData() {
        // Fetches page 1 with 3 comments for the preview.
        Call<HttpResult<CommentRec<CommentInfoEntity>>> call = MNClient.getService(NovelDetailService.class).getCommentData(storyId, 1, 3);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<CommentRec<CommentInfoEntity>>>() {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<CommentInfoEntity>>> call, Response<HttpResult<CommentRec<CommentInfoEntity>>> response) {
                // Related books are requested before the comment rows are built.
                commentRec = response.body().getData();
                getRelationData(true);
                convertCommentData(response.body().getData());
            }
        });
    }

    private void convertCommentData(CommentRec data) {
        // Each comment row is built from the response. The book's commentable flag is copied into
        // every row, and every row also carries the total comment count.
        List<CommentInfoEntity> datas = data.getList();
        List<NovelCommentVM> vms = new ArrayList<>();
        for (CommentInfoEntity rec : datas) {
            NovelCommentVM vm = new NovelCommentVM();
            vm.setId(rec.getId());
            vm.setImgUrl(rec.getUserVo().getFacePic());
            vm.setName(rec.getNickname());
            vm.setCommentContent(rec.getCommentBody());
            // A count of 0 shows a text label instead of a number; the like count below works the
            // same way.
            vm.setCommentCount(rec.getReplyNum() == 0 ? "评论" : String.valueOf(rec.getReplyNum()));
            vm.setLevel(rec.getLevel());
            vm.setCreateDate(rec.getCreateDate());
            if (novelTopVM != null) {
                vm.setCommentable(novelTopVM.getCommentable());
            } else {
                vm.setCommentable(vm.getCommentable());
            }
            vm.setIsPraise(rec.getIsPraise());
            vm.setLike(rec.getIsPraise() != 0);
            vm.setUserId(rec.getUserVo().getUserId());
            vm.setLikeCount(rec.getGreatNum() == 0 ? "赞" : String.valueOf(rec.getGreatNum()));
            // A comment date of 0 falls back to the creation date.
            long time = rec.getCommentDate();
            if (time == 0) {
                time = rec.getCreateDate();
            }
            vm.setTimeStr(DateUtils.time2Date(time));
            vm.setType(rec.getType());
            vm.setTotal(data.getTotal());
            vms.add(vm);
        }
        adapter.setCommentData(vms);
    }

    //获取排行榜
    private void getReaderRankData() {
        // Loads the top 3 readers and then passes on to the comments step.
        Call<HttpResult<BookReaderRankRec>> call = MNClient.getService(NovelDetailService.class).getReaderRank(storyId, 1, 3);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<BookReaderRankRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<BookReaderRankRec>> call, Response<HttpResult<BookReaderRankRec>> response) {
                // The rank rows are filled before the comment request is sent.
                convertRankData(response.body().getData());
                getCommentData();
            }
        });
    }

    private void convertRankData(BookReaderRankRec data) {
        // Each reader's total gets the "光年" suffix.
        List<ReaderRankVM> vms = new ArrayList<>();
        for (BookReaderRankRec.BookReader reader : data.getList()) {
            ReaderRankVM vm = new ReaderRankVM();
            vm.setGuangnian(reader.getTotal() + "光年");
            vm.setImgUrl(reader.getFacePic());
            vm.setReaderName(reader.getNickName());
            vms.add(vm);
        }
        adapter.setReaderData(vms);
    }

    //获取推荐票
    private void getRecommendData() {
        // Updates the cached record and the top view model, refreshes the header, and then moves
        // on to the reader rank.
        Call<HttpResult<NovelRecommendCountRec>> call = MNClient.getService(NovelDetailService.class).getRecommendTicket(storyId);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<NovelRecommendCountRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<NovelRecommendCountRec>> call, Response<HttpResult<NovelRecommendCountRec>> response) {
                // The record can still be null here, yet the view model is always updated.
                if (mStoryVo != null) {
                    mStoryVo.setRecommendTicket(response.body().getData().getAllRecommendTicket());
                }
                novelTopVM.setRecommend(AndroidUtils.getValue(String.valueOf(response.body().getData().getAllRecommendTicket())));
                adapter.setTopData(novelTopVM);
                getReaderRankData();
            }
        });
    }

    /**
     * 获取打赏数据
     */
    public void getRewardData() {
        // The reward total is the whole response data, formatted and shown in the header. The next
        // step is recommend tickets.
        Call<NovelRewardRec> call = MNClient.getService(NovelDetailService.class).getRewardData(storyId);
        callList.add(call);
        call.enqueue(new RequestCallBack<NovelRewardRec>() {
            @Override
            public void onSuccess(Call<NovelRewardRec> call, Response<NovelRewardRec> response) {
                novelTopVM.setReward(AndroidUtils.getValue(String.valueOf(response.body().getData())));
                adapter.setTopData(novelTopVM);
                getRecommendData();
            }
        });
    }


    //获取月票
    private void getMonthTicket() {
        // The month-ticket count feeds the header, then the reward request starts.
        Call<HttpResult<MonthTicketRec>> call = MNClient.getService(NovelDetailService.class).getMonthTicketData(storyId);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<MonthTicketRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<MonthTicketRec>> call, Response<HttpResult<MonthTicketRec>> response) {
                convertTicket(response.body().getData());
                getRewardData();
            }
        });
    }


    private void convertTicket(MonthTicketRec data) {
        // Kept on the book record so the vote screen opened later sees the same count.
        if (mStoryVo != null) {
            mStoryVo.setMonthMonthTicket(data.getMonthNum());
        }
        novelTopVM.setMonthTickets(AndroidUtils.getValue(String.valueOf(data.getMonthNum())));
        adapter.setTopData(novelTopVM);
    }


    //获取书籍信息
    private void getStoryInfo() {
        // Shows a loading dialog tied to the call and passes the placeholder state to the
        // callback. Success replaces the cached record and starts the rest of the chain.
        Call<HttpResult<BookMasterBean>> call = MNClient.getService(NovelDetailService.class).getStoryData(storyId);
        callList.add(call);
        NetworkUtil.showNovelDialog(mContext, call);
        call.enqueue(new RequestCallBack<HttpResult<BookMasterBean>>(placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<BookMasterBean>> call, Response<HttpResult<BookMasterBean>> response) {
                mStoryVo = response.body().getData();
                // The record is marked local and saved before any view uses it.
                mStoryVo.setIsLocal(1);
                BookRepository.getInstance().saveBookMasterWithUserId(mStoryVo);
                convertStoryData(mStoryVo);
                getMonthTicket();
            }
        });
    }

    //刷新页面
    private void convertStoryData(BookMasterBean data) {
        // Copies the book into the top view model and pushes it and the tags to the adapter. It
        // then loads the cover and a blurred background and requests author info. mStoryVo must be
        // assigned before each call, since the cover is read from it.
        novelTopVM.setId(data.getId());
        novelTopVM.setShowCover(!TextUtils.isEmpty(data.getCover()));
        novelTopVM.setUserId(data.getUserId());
        novelTopVM.setAuthorId(data.getAuthorId());
        novelTopVM.setAuthorName(" " + data.getAuthorName());
        novelTopVM.setBookCover(data.getCover());
        if (!TextUtils.isEmpty(data.getIntroduce())) {
            // Uses the same formatting as the share card: whitespace removed, two full-width
            // spaces in front, one line per paragraph.
            String[] desc = data.getIntroduce().trim().split("\n");
            StringBuilder sbText = new StringBuilder();
            for (int i = 0; i < desc.length; i++) {
                desc[i] = "　　" + desc[i].replaceAll("\\s*", "") + "\n";
                sbText.append(desc[i]);
            }
            novelTopVM.setBookDesc(sbText.toString());
        }
        novelTopVM.setBookName(data.getName());
        novelTopVM.setBookType(data.getType() + " |");
        novelTopVM.setChapter("连载至" + data.getLatestChapter());
        novelTopVM.setUpdateTime("更新于" + DateUtils.time2Tip(data.getLatesetChapterTimeStr()));
        // State "1" shows the serialising label; any other value shows the completed label.
        novelTopVM.setState(data.getState().equals("1") ? "连载中" : "已完本");
        // Counts of 10000 and more are shown divided by 10000 with the ten-thousand unit; smaller
        // counts are shown as they are.
        novelTopVM.setWordCount((data.getWordNumber() >= 10000 ? data.getWordNumber() / 10000 + "万字" : data.getWordNumber() + "字"));
        novelTopVM.setHotValue(AndroidUtils.getValue(String.valueOf(data.getFireValue())));
        novelTopVM.setShareCount(AndroidUtils.getValue(String.valueOf(data.getShareCount())));
        novelTopVM.setMonthDouble(data.isDoubleMonthTicket());
        novelTopVM.setOnShelf(data.isOnShelf());
        novelTopVM.setLimitFree(data.getLimitFreeLastTime());
        novelTopVM.setCommentable(data.getCommentable());
        novelTopVM.setLimitFreeStory(data.getLimitFreeStory());
        novelTopVM.setShowMonth(!(data.getMonthable() == 0));
        novelTopVM.setRankSortList(data.getRankSortList());

        adapter.setTopData(novelTopVM);
        List<String> tags = data.getTagList();
        adapter.setTagData(tags);

        // The cover comes from the record, and the blurred background comes from the view model's
        // copy of the same URL.
        if (!TextUtils.isEmpty(mStoryVo.getCover())) {
            PicassoUtils.loadNovelCover(mContext, mStoryVo.getCover(), mDataBinding.mCoverImg);
        }
        if (!TextUtils.isEmpty(novelTopVM.getBookCover())) {
            // Picasso runs BlurTransformation on the cover before it reaches the background image.
            Picasso.with(mContext).load(novelTopVM.getBookCover())
                    .transform(new BlurTransformation(mContext))
                    .into(mDataBinding.ivBlurBg);
        }
        //获取作者相关信息
        getAuthorInfo();
    }


    //获取相似
    private void getSimilarStory() {
        String sex = (String) SharedInfo.getInstance().getValue("LAST_READ_TYPE", "悬疑灵异");
        // Fetches 3 similar books, filtered by the last-read genre from preferences, not by this
        // book's type.
        Call<HttpResult<CommentRec<SimilarStoryRec>>> call = MNClient.getService(NovelDetailService.class).getSimilarStory("9002", 1, "1", 3, sex);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<CommentRec<SimilarStoryRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<SimilarStoryRec>>> call, Response<HttpResult<CommentRec<SimilarStoryRec>>> response) {
                convertSimilarData(response.body().getData().getList());
            }
        });
    }

    private void convertSimilarData(List<SimilarStoryRec> data) {
        List<NovelRecommendSimilarVM> result = new ArrayList<>();
        for (SimilarStoryRec rec : data) {
            NovelRecommendSimilarVM vm = new NovelRecommendSimilarVM();
            vm.setAuthorName(rec.getStory().getAuthor());
            vm.setBookCover(rec.getStory().getCover());
            vm.setBookId(rec.getStoryId());
            vm.setBookName(rec.getStory().getName());
            result.add(vm);
        }

        // The list is cut to at most 4 cards; subList returns a view of the first four.
        if (result.size() >= 4) {
            result = result.subList(0, 4);
        }
        adapter.setSimilarData(result);
    }

    public void onResume() {
        // Each resume repeats the whole load, so returning to the screen refreshes every section.
        getAllData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both bitmaps are recycled and set to null so they cannot be drawn afterwards.
        if (imageBitmap != null) {
            imageBitmap.recycle();
            imageBitmap = null;
        }
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        adapter.onDestroy();
        // The tracking event uses whatever book and comment data were loaded, either of which may
        // be null.
        SensorsDataUtil.trackBookDetail(mStoryVo, commentRec, resource);
    }




    //加入书架接口
    public void addBookShelf(View view) {
        // Logged-out users go to the login screen instead.
        if (!UserLogicUtil.isLogin()) {
            LoginAct.newInstance(mContext);
            return;
        }
        // Nothing happens if the book is already on the shelf.
        if (!novelTopVM.isOnShelf()) {
            Call<HttpResult> call = MNClient.getService(NovelDetailService.class).addBookShelf(novelTopVM.getId());
            callList.add(call);
            NetworkUtil.showNovelDialog(mContext, call);
            call.enqueue(new RequestCallBack<HttpResult>() {
                @Override
                public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                    addOnBookShelf();
                }
            });
        }
    }

    private void addOnBookShelf() {
        // Updates the local copy only after the server accepts the add: it logs an event, stamps
        // the time, sets the shelf flag, saves the record and updates the view model.
        Map<String, String> map = new HashMap<>();
        map.put("text_black", mStoryVo.getName());
        UMStaticUtil.onEvent("add_to_bookshelf", map);
        mStoryVo.setTimestamp(System.currentTimeMillis());
        mStoryVo.setOnShelf(true);
        BookRepository.getInstance().saveBookMasterWithUserId(mStoryVo);
        novelTopVM.setOnShelf(true);
        //同步书架数据
        EventBus.getDefault().post(new EventAddToBook());
        // Posted after the local save so that subscribers reading the repository see the book
        // already on the shelf.
        SensorsDataUtil.trackAddBookShelves(mStoryVo,"直接加入");
    }

    /**
     * 开始阅读
     */
    public void beginRead(View view) {
        // Chapters are fetched fresh on each tap. Both failure paths show a network-error toast.
        Call<HttpResult<BookChapterDataRec>> call = MNClient.getService(NovelReadService.class).getNovelChapter(storyId);
        callList.add(call);
        NetworkUtil.showNovelDialog(mContext, call);
        call.enqueue(new RequestCallBack<HttpResult<BookChapterDataRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<BookChapterDataRec>> call, Response<HttpResult<BookChapterDataRec>> response) {
                chapterList = response.body().getData().getChapterList();
                // Chapters and volumes are saved asynchronously, and the reader opens without
                // waiting for the saves.
                BookRepository.getInstance().saveBookChaptersWithAsync(chapterList);
                BookRepository.getInstance().saveBookVolumeWithAsync(response.body().getData().getVolumeList());
                toRead();
            }

            @Override
            public void onFailure(Call<HttpResult<BookChapterDataRec>> call, Throwable t) {
                ToastUtil.toast("加载失败，请检查网络后重试");
            }

            @Override
            public void onFailed(Call<HttpResult<BookChapterDataRec>> call, Response<HttpResult<BookChapterDataRec>> response) {
                ToastUtil.toast("加载失败，请检查网络后重试");
            }
        });
    }

    public void toRead() {
        // An empty chapter list stops here with an error toast.
        if (chapterList.isEmpty()) {
            ToastUtil.toast("加载错误，请返回重试");
            return;
        }
        // The title-page data comes from the directory request and is still null if that request
        // has not finished.
        ReaderUtil.toReaderAct(mContext, mStoryVo.getId(), chapterList, titlePageMap, "书籍详情页");
        Map<String, String> map = new HashMap<>();
        map.put("from_name", "小说详情");
        map.put("begin_time", System.currentTimeMillis() + "");
        map.put("text_black", mStoryVo.getName());
        UMStaticUtil.onEvent("add_to_bookshelf", map);
    }


    /**
     * Set by the directory request and passed to the reader.
     */
    private BookMasterBean.TitlePageMapBean titlePageMap;


    /**
     * 加载目录和标题图片
     */
    private void getStoryDirectory(String id) {
        // This call is not added to callList. Its success stores the title-page data, caches
        // chapters and volumes, and starts the cover download on a new thread.
        Call<HttpResult<BookChapterDataRec>> call = MNClient.getService(NovelDetailService.class).getDirectoryData(id);
        call.enqueue(new RequestCallBack<HttpResult<BookChapterDataRec>>(placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<BookChapterDataRec>> call, Response<HttpResult<BookChapterDataRec>> response) {
                //获取title
                titlePageMap = response.body().getData().getTitlePageMap();
                pageDate = TitlePageDate.createShareBean(titlePageMap.getStoryId(), titlePageMap.getStoryName(), titlePageMap.getStoryCover(),
                        titlePageMap.getAuthorName(), titlePageMap.getState(), titlePageMap.getSlogan(), titlePageMap.getTagList());
                BookRepository.getInstance().saveBookChaptersWithAsync(response.body().getData().getChapterList());
                BookRepository.getInstance().saveBookVolumeWithAsync(response.body().getData().getVolumeList());
                // The cover is downloaded on a separate thread because Android forbids network I/O
                // on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        netToLoacalBitmap(pageDate.getStoryCover());
                    }
                }).start();
            }
        });
    }


    /**
     * Title-page bean built from the directory response; only its cover URL is used here.
     */
    private TitlePageDate pageDate;

    public byte[] netToLoacalBitmap(String url) {
        BufferedOutputStream out;
        // Downloads the image, Base64-encodes it and stores it in shared preferences under
        // "imgContent". Only the input stream is closed by try-with-resources.
        try (BufferedInputStream in = new BufferedInputStream(new URL(url).openStream(), 1024)) {
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, 1024);
            copy(in, out);
            out.flush();
            byte[] data = dataStream.toByteArray();
            // Base64.DEFAULT inserts line breaks, so the stored text is wrapped every 76
            // characters.
            String imgContent = new String(Base64.encode(data, Base64.DEFAULT));
            SharedPreferencesUtils.put(mContext, "imgContent", imgContent);
            // Both paths return null; callers get the image only through the stored preference.
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void copy(InputStream in, OutputStream out) throws IOException {
        // Copies the stream in 1024-byte blocks until read returns -1, and leaves both streams
        // open.
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }

    /**
     * 下载
     */
    public void download(View view) {
        // Limit-free books do nothing here. Other books have their chapters fetched, grouped under
        // volumes, and saved before the download screen opens.
        if (!mStoryVo.isLimitFreeStory()) {
            Call<HttpResult<BookChapterDataRec>> call = MNClient.getService(NovelReadService.class).getNovelChapter(mStoryVo.getId());
            callList.add(call);
            NetworkUtil.showNovelDialog(mContext, call);
            call.enqueue(new RequestCallBack<HttpResult<BookChapterDataRec>>() {
                @Override
                public void onSuccess(Call<HttpResult<BookChapterDataRec>> call, Response<HttpResult<BookChapterDataRec>> response) {
                    List<BookChapterBean> chapterBeans = response.body().getData().getChapterList();
                    //卷
                    List<BookVolumeBean> volumeBeans = response.body().getData().getVolumeList();
                    BookRepository.getInstance().saveBookVolumeWithAsync(volumeBeans);
                    // Running total of chapters in earlier volumes, used to turn a chapter's
                    // position in the whole list into its position inside its own volume.
                    int index = 0;
                    for (int i = 0; i < volumeBeans.size(); i++) {
                        BookVolumeBean volumeBean = volumeBeans.get(i);
                        List<BookChapterBean> bookChapterBeans = new ArrayList<>();
                        for (int j = 0; j < chapterBeans.size(); j++) {
                            BookChapterBean chapterBean = chapterBeans.get(j);
                            // Volumes A with 3 chapters and B with 2, listed in order, give A
                            // child ids 0 to 2; index then becomes 3, so B's chapters at 3 and 4
                            // get 0 and 1. The ids are correct only when chapters arrive grouped
                            // by volume.
                            if (chapterBean.getVolumeId().equals(volumeBean.getId())) {
                                chapterBean.setGroupId(i);
                                chapterBean.setChildId(j - index);
                                bookChapterBeans.add(chapterBean);
                            }
                        }
                        volumeBean.setBookChapterList(bookChapterBeans);
                        // Adds the size of the list just set on this volume.
                        index = index + volumeBeans.get(i).getBookChapterList().size();
                    }
                    // Chapters are saved after grouping so their group and child ids are stored.
                    BookRepository.getInstance().saveBookChaptersWithAsync(chapterBeans);
                    DownLoadActivity.newInstance(mContext, mStoryVo);
                }
            });
        }
    }
}
