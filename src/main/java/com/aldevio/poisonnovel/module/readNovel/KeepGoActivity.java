/*
 * Shows up to three books related to the one passed in the BookMasterBean intent extra, in a
 * three-column grid, together with share, reward and refresh actions. initialize() reads the
 * extra, builds the views and share panel, then requests page 1. Each refresh requests the next
 * page. An empty page resets paging to 0 and, only the first time, shows a shake dialog that leads
 * to SensorActivity. The reward action opens NovelVActivity for bound users and the login screen
 * otherwise. Share choices reach shareListenter through SharePanel.
 */
package com.aldevio.poisonnovel.module.readNovel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.module.bookcity.dataModel.StoryNovelEntity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelVActivity;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.NovelReadService;
import com.aldevio.poisonnovel.state.BindState;
import com.aldevio.poisonnovel.util.UMStaticUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.share.ShareUtil;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 继续码字页面
 */

public class KeepGoActivity extends BaseActivity implements View.OnClickListener {
    private TextView mShareTv, mRewardTv, mToChangeTv;
    private RecyclerView mGuessUlikeRlv;
    private KeepGoAdapter adapter;//还能码字适配器
    private GridLayoutManager mGridManager;
    /**
     * Starts at 0 and is incremented before every request, so the first request asks for page 1.
     */
    private int page;//请求页数
    private BookMasterBean mStoryVo;
    /**
     * Holds the most recent shake dialog so its click handlers can dismiss it.
     */
    private AlertDialog myDialog;
    /**
     * Flipped to true after the first empty result, so the shake dialog is shown at most once per
     * activity instance.
     */
    private boolean isHaveShow;//换一换是否时第一次展示

    public static void newInstance(Context context, BookMasterBean bookDetailBean) {
        Intent intent = new Intent(context, KeepGoActivity.class);
        intent.putExtra("BookMasterBean", bookDetailBean);
        //添加 flags 后，启动一个 Activity 时，如果该Activity已存在前台栈中，则复用，如果不在前台栈中，则位于前台栈的顶部
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void setUpData() {
        // The theme is set before setContentView so the layout inflates with the day theme.
        setTheme(R.style.AppTheme_DayTheme);
        setContentView(R.layout.activity_keepgo);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // The back image is routed to onClick, where the back case finishes the activity.
        mBackImg.setOnClickListener(this);
        mTitleTv.setText("同类好书");
    }


    @Override
    protected void initialize() {
        // Order matters: the extra must be read before requestCorrelation uses mStoryVo, and the
        // adapter must exist before any response reaches getCorrelationListData.
        getIntentExtra();
        initView();
        initLayoutManager();
        initAdapter();
        requestCorrelation();
    }

    private void getIntentExtra() {
        mStoryVo = (BookMasterBean) getIntent().getSerializableExtra("BookMasterBean");
    }

    private void initView() {
        mShareTv = (TextView) findViewById(R.id.mShareTv);
        mRewardTv = (TextView) findViewById(R.id.mRewardTv);
        mGuessUlikeRlv = (RecyclerView) findViewById(R.id.mGuessUlikeRlv);
        mToChangeTv = (TextView) findViewById(R.id.mToChangeTv);

        // shareListenter is a field initializer, so it is already set when the activity object is
        // constructed, before this panel receives it.
        mSharePanel = new SharePanel(KeepGoActivity.this, shareListenter);

        mGuessUlikeRlv.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        mShareTv.setOnClickListener(this);
        mRewardTv.setOnClickListener(this);
        mToChangeTv.setOnClickListener(this);
    }

    private void initLayoutManager() {
        // Three columns match the at most three books that getCorrelationListData shows.
        mGridManager = new GridLayoutManager(this, 3);
        mGuessUlikeRlv.setLayoutManager(mGridManager);
    }

    private void initAdapter() {
        adapter = new KeepGoAdapter();
        mGuessUlikeRlv.setAdapter(adapter);
    }

    /**
     * 码字页面请求同类的数据
     */
    private void requestCorrelation() {
        // Each call, including each refresh click, moves one page forward; getCorrelationListData
        // resets page to 0 when a page comes back empty.
        page++;

        // The request sends the current book's type, the page and its id; only onSuccess is
        // handled here.
        MNClient.getService(NovelReadService.class).
                getRelationData(mStoryVo.getType(), page, mStoryVo.getId())
                .enqueue(new RequestCallBack<HttpResultListData<StoryNovelEntity>>() {
                    @Override
                    public void onSuccess(Call<HttpResultListData<StoryNovelEntity>> call, Response<HttpResultListData<StoryNovelEntity>> response) {
                        getCorrelationListData(response.body().getData());
                    }
                });
    }

    /**
     * 获取搜索到的同类好书的列表
     */
    private void getCorrelationListData(List<StoryNovelEntity> list) {
        // An empty page means paging has run out: page goes back to 0 so the next refresh starts
        // again at page 1, and the adapter keeps its current books.
        if (list.isEmpty()) {
            if (!isHaveShow) {//没显示过，显示一次摇一摇的dialog
                showSharkDialog();
                isHaveShow = !isHaveShow;
            }
            page = 0;
            return;
        } else {
            if (list != null && !list.isEmpty()) {
                // locationNumber ends as the last index whose story id equals the current book's
                // id; isContain records whether any index matched.
                int locationNumber = 0, count = list.size();
                boolean isContain = false;

                //判断列表中是否有当前阅读的书籍,有则remove掉
                for (int i = 0; i < count; i++) {
                    if (list.get(i).getStory().getId() == mStoryVo.getId()) {
                        locationNumber = i;
                        isContain = true;
                    }
                }
                // Only that one index is removed. For example, with 5 results and the current book
                // at index 2, 4 remain and the first 3 are shown.
                if (isContain) {
                    list.remove(locationNumber);
                }

                if (!list.isEmpty()) {
                    // Caps the display at three; with 2 books left, resultCount is 2.
                    int resultCount = list.size() > 3 ? 3 : list.size();
                    ArrayList<StoryNovelEntity> showList = new ArrayList<>();

                    for (int i = 0; i < resultCount; i++) {
                        showList.add(list.get(i));
                    }
                    // Replaces the adapter's list rather than appending, so each refresh shows a
                    // fresh set of at most three.
                    adapter.setmStoryList(showList);
                }
            }
        }

    }

    /**
     * 显示摇一摇的Dialog
     */
    private void showSharkDialog() {
        // Each call builds a new dialog; the R.style.SignInDialog theme is applied through the
        // builder.
        myDialog = new AlertDialog.Builder(this, R.style.SignInDialog).create();
        myDialog.show();
        // The custom layout is set on the window after show(), because AlertDialog installs its
        // own content when first shown and would otherwise replace it.
        myDialog.getWindow().setContentView(R.layout.layout_shark_dialog);

        // The search button closes the dialog and opens SensorActivity.
        myDialog.getWindow().findViewById(R.id.mSharkSearchTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                Intent intent = new Intent(KeepGoActivity.this, SensorActivity.class);
                startActivity(intent);
            }
        });

        myDialog.getWindow().findViewById(R.id.mSharkDialogCloseImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });
    }

    private void showShareWindow() {
        // Centers the share popup over the activity's root content view.
        mSharePanel.shareWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);//设置layout在PopupWindow中显示的位置
        // Dims the activity behind the popup to 60% alpha while it is open.
        mSharePanel.backgroundAlpha(KeepGoActivity.this, 0.6f);//0.0-1.0
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id._back://返回
                finish();
                break;

            case R.id.mShareTv://分享有奖
                showShareWindow();

                break;


            case R.id.mRewardTv://打赏作者
                // Only a BindState login state may reward the author; any other state opens the
                // login screen.
                if (UserLogicUtil.getLoginState() instanceof BindState) {
                    // Passes 1 when getMonthable() is 0 and 0 otherwise, plus true and a fixed
                    // label, then slides the new screen in from the bottom.
                    NovelVActivity.newInstance(this, mStoryVo, mStoryVo.getMonthable() == 0 ? 1 : 0, true, "阅读退出时使用");
                    overridePendingTransition(R.anim.activity_bottom_in, 0);
                } else {
                    LoginAct.newInstance(mContext);
                }
                break;

            case R.id.mToChangeTv://换一换
                // Refresh is the same request with the page already advanced, so it shows the next
                // page's books or, after the last page, restarts paging.
                requestCorrelation();
                break;
        }
    }

    /**
     * 码字界面的适配器
     */
    class KeepGoAdapter extends RecyclerView.Adapter<KeepGoAdapter.ViewHolder> {
        /**
         * Stays null until the first non-empty response, so getItemCount reports 0 until then.
         */
        private ArrayList<StoryNovelEntity> recommedList;

        @Override
        public int getItemCount() {
            return recommedList != null ? recommedList.size() : 0;
        }

        @Override
        public KeepGoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(KeepGoActivity.this).inflate(R.layout.item_bookshelf_grid, parent, false);
            // Replaces the inflated item's params with match-parent width and wrap-content height,
            // so each item fills its grid cell.
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            return new KeepGoAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(KeepGoAdapter.ViewHolder holder, int position) {
            BookMasterBean storyVo = recommedList.get(position).getStory();
            Picasso.with(KeepGoActivity.this).load(storyVo.getCover()).into(holder.mNovelCoverImg);
            holder.mNovelNameTv.setText(storyVo.getName());

            //判断图书是否有折扣
            if (storyVo.getIsDown() == 1) {
                // Only an isDown value of 1 shows the discount layout; every other value hides it.
                holder.mNovelIsDownRlyt.setVisibility(View.VISIBLE);
            } else {
                holder.mNovelIsDownRlyt.setVisibility(View.GONE);
            }

            //加载默认封面
            if (TextUtils.isEmpty(storyVo.getCover())) {
                // When a book has no cover URL, its name and author are drawn on a visible default
                // cover.
                holder.mDefaultNameTv.setText(storyVo.getName());
                holder.mDefaultAuthorTv.setText(storyVo.getAuthorName());
                holder.mDefaultCoverImg.setVisibility(View.VISIBLE);
            } else {
                // Clearing the texts and hiding the default cover is needed because holders are
                // recycled and may still show a previous book's fallback.
                holder.mDefaultNameTv.setText("");
                holder.mDefaultAuthorTv.setText("");
                holder.mDefaultCoverImg.setVisibility(View.GONE);
            }
        }

        /**
         * Takes the given list as its own and redraws every item.
         */
        public void setmStoryList(ArrayList<StoryNovelEntity> recommedList) {
            this.recommedList = recommedList;
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView mNovelCoverImg;
            private TextView mNovelNameTv;
            private View mNovelIsDownRlyt;//显示折扣的布局
            private TextView mDefaultNameTv, mDefaultAuthorTv;
            private ImageView mDefaultCoverImg;

            public ViewHolder(View view) {
                super(view);

                mNovelCoverImg = (ImageView) view.findViewById(R.id.mNovelCoverImg);
                mNovelNameTv = (TextView) view.findViewById(R.id.mNovelNameTv);

                mDefaultNameTv = (TextView) view.findViewById(R.id.mDefaultNameTv);
                mDefaultAuthorTv = (TextView) view.findViewById(R.id.mDefaultAuthorTv);
                mDefaultCoverImg = (ImageView) view.findViewById(R.id.mDefaultCoverImg);

                mNovelIsDownRlyt = view.findViewById(R.id.mNovelIsDownRlyt);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Logs a "mineinfo" event recording this screen as the source and the
                        // clicked book's name before navigating.
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("from_name", "继续码字");
                        map.put("text_black", recommedList.get(getPosition()).getStory().getName());
                        UMStaticUtil.onEvent("mineinfo", map);

                        // getPosition() is read at click time, so the clicked book is looked up in
                        // the current list; its numeric id is passed as a string along with the
                        // source label.
                        NovelDetailsAct.newInstance(KeepGoActivity.this, recommedList.get(getPosition()).getStory().getId() + "", "同类好书");
                    }
                });
            }
        }

    }

    // 分享控制器
    protected SharePanel mSharePanel;
    /**
     * The four link-share methods send the same arguments to ShareUtil: the book id, the name
     * wrapped in 《》, the intro, the share URL and the cover. Only the SHARE_MEDIA target differs.
     */
    private IShare shareListenter = new IShare() {
        @Override
        public void shareQQ() {
            ShareUtil.getInstance().shareWithUrl(KeepGoActivity.this, 1, mStoryVo.getId(), "《" + mStoryVo.getName() + "》", mStoryVo.getAppIntroduce(), mStoryVo.getJsShareUrl(), mStoryVo.getCover(), SHARE_MEDIA.QQ);
        }

        @Override
        public void sharePicQQ() {
        }

        @Override
        public void shareQZ() {
            ShareUtil.getInstance().shareWithUrl(KeepGoActivity.this, 1, mStoryVo.getId(), "《" + mStoryVo.getName() + "》", mStoryVo.getAppIntroduce(), mStoryVo.getJsShareUrl(), mStoryVo.getCover(), SHARE_MEDIA.QZONE);
        }

        @Override
        public void shareWeiXin() {
            ShareUtil.getInstance().shareWithUrl(KeepGoActivity.this, 1, mStoryVo.getId(), "《" + mStoryVo.getName() + "》", mStoryVo.getAppIntroduce(), mStoryVo.getJsShareUrl(), mStoryVo.getCover(), SHARE_MEDIA.WEIXIN);
        }

        @Override
        public void sharePicWeixin() {
        }

        @Override
        public void shareFriends() {
            ShareUtil.getInstance().shareWithUrl(KeepGoActivity.this, 1, mStoryVo.getId(), "《" + mStoryVo.getName() + "》", mStoryVo.getAppIntroduce(), mStoryVo.getJsShareUrl(), mStoryVo.getCover(), SHARE_MEDIA.WEIXIN_CIRCLE);
        }

        @Override
        public void sharePicFriends() {
        }

        @Override
        public void shareSina() {
            ShareUtil.getInstance().shareWithUrl(KeepGoActivity.this, 1, mStoryVo.getId(), "《" + mStoryVo.getName() + "》", mStoryVo.getAppIntroduce(), mStoryVo.getJsShareUrl(), mStoryVo.getCover(), SHARE_MEDIA.SINA);
        }

        @Override
        public void sharePicSina() {
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the UMeng share API so it can complete shares that opened
        // other apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
