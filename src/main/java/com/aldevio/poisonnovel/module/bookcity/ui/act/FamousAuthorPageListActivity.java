/*
 * Shows a paged list of featured authors from the book-city service in two switchable modes: a
 * vertical RecyclerView inside a pull-to-refresh layout, and a swipeable card ViewPager. Each mode
 * keeps its own page counter, and requestFamousAuthorData sends the counter of the active mode.
 * Each response passes through getFamousAuthorData and setData into either the list adapter, after
 * mapping to view models, or the pager adapter. A card shows up to three of an author's books,
 * with a shelf button that sends one add request per unshelved book and marks the card's books
 * once every request has succeeded.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.module.bookcity.adapter.GreatAuthorAdapter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.GreateAuthorRec;
import com.aldevio.poisonnovel.module.bookcity.viewModel.GreateAuthorVM;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.pictrue.PicassoUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class FamousAuthorPageListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built in initView while famousAuthorsEntity_card is still null, so getCount reports 0 until
     * the first card response arrives.
     */
    private FamousAuthorPageListActivity.ViewPagerAdapter mViewPagerAdapter;
    private RecyclerView mRecyclerView;//列表
    /**
     * The refresh layout that wraps mRecyclerView; it is also handed to each author request's
     * callback.
     */
    private SmartRefreshLayout mListView;
    private ViewPager mViewPager;//卡片

    /**
     * Both fields are pointed at the same most recent page only; accumulation across pages happens
     * inside the two adapters.
     */
    private List<GreateAuthorRec> famousAuthorsEntity_list;
    private List<GreateAuthorRec> famousAuthorsEntity_card;
    private RelativeLayout contanierRL;

    /**
     * TYPE_LIST or TYPE_CARD; it picks the page counter when a request is built and the target
     * view when its response is rendered.
     */
    private int type;
    /**
     * Independent 1-based page counters, so paging in one mode never moves the other.
     */
    private int pageNo_list = 1;
    private int pageNo_card = 1;
    private int pageSize = 10;
    private String title;      //标题
    /**
     * Card position last selected, reapplied after each card data update so the pager stays on the
     * same card.
     */
    private int currSelectIndex = 0;
    /**
     * Position of the card whose shelf button was last tapped; read once all of that tap's add
     * requests succeed.
     */
    private int currentIndex = 0;
    /**
     * Ids sent by the latest shelf tap, and how many of those requests have succeeded so far.
     */
    private List<Long> unAddStoryIdList = new ArrayList<>();
    private int addedCount;

    private static final int TYPE_LIST = 0;
    private static final int TYPE_CARD = 1;

    private Map<Long, String> volumeListMap = new HashMap<>();
    private Map<Long, String> chapterListMap = new HashMap<>();
    private GreatAuthorAdapter adapter;

    public static void newInstance(Context context,
                                   String title) {
        // The title is read back in setUpData and shown in the title bar and passed on to the
        // detail screen.
        Intent intent = new Intent(context, FamousAuthorPageListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_famous);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // A missing extra leaves title null, which the isEmpty check in initTitleBar also covers.
        title = intent == null ? "" : intent.getStringExtra("title");
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        if (!TextUtils.isEmpty(title)) {
            mTitleTv.setText(title);
        }
        // The right icon shows the mode a tap switches to, so list mode starts with the card icon.
        mRightImg.setImageResource(R.mipmap.icon_type_card);
        mBackImg.setOnClickListener(this);
        mRightImg.setOnClickListener(this);
    }


    @Override
    protected void initialize() {
        // Views must exist before the first request, because its callback renders into mListView,
        // adapter and mViewPager.
        initView();
        requestFamousAuthorData();
    }

    private void initView() {
        contanierRL = (RelativeLayout) findViewById(R.id.contanierRL);
        /*列表*/
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        adapter = new GreatAuthorAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mListView = (SmartRefreshLayout) findViewById(R.id.mListView);
        mListView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request; rollBackPage lowers it again if this page
                // fails.
                pageNo_list++;
                requestFamousAuthorData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo_list = 1;
                requestFamousAuthorData();
            }
        });
        /*卡片*/
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        // Keeps two cards on each side attached, so neighbours are already built for the depth
        // transformer.
        mViewPager.setOffscreenPageLimit(2);
        mViewPagerAdapter = new FamousAuthorPageListActivity.ViewPagerAdapter(this, famousAuthorsEntity_card);
        mViewPager.setAdapter(mViewPagerAdapter);
        // Card width is 84% of the screen and the left margin 8%, leaving an equal strip on each
        // side for the neighbours; for a 1080 px screen that is 907 px wide with an 86 px margin.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (NovelApp.width * 0.84), NovelApp.height - AndroidUtils.dp2px(this, 70));
        layoutParams.addRule(RelativeLayout.BELOW, R.id.title_bar);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.setMargins((int) (NovelApp.width * 0.08), AndroidUtils.dp2px(this, 20), 0, AndroidUtils.dp2px(this, 20));
        mViewPager.setLayoutParams(layoutParams);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currSelectIndex = position;
                // Prefetches the next card page when the selection reaches the last two cards;
                // with 10 cards, selecting index 8 requests page 2.
                if (currSelectIndex >= mViewPagerAdapter.getCount() - 2) {
                    pageNo_card++;
                    requestFamousAuthorData();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The screen opens in list mode.
        type = TYPE_LIST;
        mViewPager.setPageTransformer(false, new DepthPageTransformer());
    }

    private void requestFamousAuthorData() {
        // The mode is captured so a failure rolls back the counter of the mode that sent the
        // request, even if the user has switched since.
        final int requestType = type;
        int pageNo = type == 0 ? pageNo_list : pageNo_card;
        Call<HttpResult<CommentRec<GreateAuthorRec>>> greatAuthor = MNClient.getService(BookCityService.class).getGreatAuthor(pageNo, 1, pageSize);
        greatAuthor.enqueue(new RequestCallBack<HttpResult<CommentRec<GreateAuthorRec>>>(mListView) {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<GreateAuthorRec>>> call, Response<HttpResult<CommentRec<GreateAuthorRec>>> response) {
                // The page is rendered into whichever mode is active when the response arrives.
                List<GreateAuthorRec> list = response.body().getData().getList();
                getFamousAuthorData(list);
            }

            @Override
            public void onFailed(Call<HttpResult<CommentRec<GreateAuthorRec>>> call, Response<HttpResult<CommentRec<GreateAuthorRec>>> response) {
                super.onFailed(call, response);
                rollBackPage(requestType, pageNo);
            }

            @Override
            public void onFailure(Call<HttpResult<CommentRec<GreateAuthorRec>>> call, Throwable t) {
                super.onFailure(call, t);
                rollBackPage(requestType, pageNo);
            }
        });
    }

    /**
     * A failed later page lowers its mode's counter again, so the next load asks for that page.
     */
    private void rollBackPage(int requestType, int pageNo) {
        // A counter is lowered only while it still equals the failed page, so a refresh that reset
        // it to 1 meanwhile is kept; page 1 is never rolled back. Example: list page 3 fails while
        // pageNo_list is 3, so it becomes 2.
        if (pageNo > 1 && requestType == TYPE_LIST && pageNo_list == pageNo) {
            pageNo_list--;
        } else if (pageNo > 1 && requestType == TYPE_CARD && pageNo_card == pageNo) {
            pageNo_card--;
        }
    }

    private void getFamousAuthorData(List<GreateAuthorRec> famousAuthorsEntity) {
        famousAuthorsEntity_list = famousAuthorsEntity;
        famousAuthorsEntity_card = famousAuthorsEntity;
        setData();
    }


    private void setData() {
        if (type == TYPE_LIST) {
            mViewPager.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            convertListData();
        } else {
            mViewPager.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            // Card page 1 replaces the pager's list, and later pages are appended to it.
            if (mViewPagerAdapter != null) {
                if (pageNo_card == 1) {
                    mViewPagerAdapter.setListToNotify(famousAuthorsEntity_card);
                } else {
                    mViewPagerAdapter.setListToAdd(famousAuthorsEntity_card);
                }
            } else {
                mViewPagerAdapter = new FamousAuthorPageListActivity.ViewPagerAdapter(this, famousAuthorsEntity_card);
                mViewPager.setAdapter(mViewPagerAdapter);
            }
            // Re-selects the card the user was on after the pager's data has changed.
            mViewPager.setCurrentItem(currSelectIndex);
        }
    }

    private void convertListData() {
        // An empty page ends load-more with no more data and leaves the adapter rows as they are.
        if (famousAuthorsEntity_list.size() == 0) {
            mListView.finishLoadMoreWithNoMoreData();
            return;
        }
        List<GreateAuthorVM> greateAuthorVMList = new ArrayList<>();
        List<GreateAuthorRec> greateAuthorList = famousAuthorsEntity_list;
        for (GreateAuthorRec greateAuthor : greateAuthorList
        ) {
            GreateAuthorVM greateAuthorVM = new GreateAuthorVM();
            greateAuthorVM.setUserId(String.valueOf(greateAuthor.getUserId()));
            greateAuthorVM.setAuthorId(String.valueOf(greateAuthor.getAuthorId()));
            greateAuthorVM.setUserFacePic(greateAuthor.getFaceUrl());
            greateAuthorVM.setUserName(greateAuthor.getAuthorName());
            greateAuthorVM.setUserDesc(greateAuthor.getIntroduce());
            List<String> userWorks = new ArrayList<>();
            List<GreateAuthorVM.WorkBean> workList = new ArrayList<>();
            // Each book yields both a display title wrapped in 《》 and a WorkBean; an isShelf of 1
            // means the book is already on the shelf.
            for (GreateAuthorRec.BookBean bookBean : greateAuthor.getList()
            ) {
                userWorks.add("《" + bookBean.getStoryName() + "》");
                GreateAuthorVM.WorkBean workBean = new GreateAuthorVM.WorkBean();
                workBean.setCover(bookBean.getCover());
                workBean.setStoryId(String.valueOf(bookBean.getStoryId()));
                workBean.setStoryName(bookBean.getStoryName());
                workBean.setOnShelf(bookBean.getIsShelf() == 1 ? true : false);
                workList.add(workBean);

            }
            greateAuthorVM.setWorkList(workList);
            greateAuthorVM.setUserWorks(userWorks);
            greateAuthorVMList.add(greateAuthorVM);
        }

        // Page 1 replaces the adapter rows, and any later page is appended to them.
        if (pageNo_list == 1){
            adapter.setRefreshData(greateAuthorVMList);
        }else {
            adapter.setLoadMoreData(greateAuthorVMList);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id._back:
                finish();
                break;
            case R.id._rightImg:
                // Entering card mode starts again from card page 1 at the first card, and
                // clipChildren false lets neighbour cards draw outside the pager bounds. Going
                // back to list mode sends no request, so the list keeps the rows it already had.
                if (type == TYPE_LIST) {
                    type = TYPE_CARD;
                    // Card mode reloads from its own first page rather than reusing the last
                    // fetched list page.
                    pageNo_card = 1;
                    currSelectIndex = 0;
                    requestFamousAuthorData();
                    mRightImg.setImageResource(R.mipmap.icon_type_list);
                    contanierRL.setClipChildren(false);
                    mListView.setVisibility(View.GONE);
                    mViewPager.setVisibility(View.VISIBLE);
                } else {
                    type = TYPE_LIST;
                    mRightImg.setImageResource(R.mipmap.icon_type_card);
                    contanierRL.setClipChildren(true);
                    mListView.setVisibility(View.VISIBLE);
                    mViewPager.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Horizontal row of an author's books on a card; tapping a book opens its detail screen with
     * the story id and this page's title.
     */
    class HorizontalInItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private List<GreateAuthorRec.BookBean> mList;

        public HorizontalInItemAdapter(Context context, List<GreateAuthorRec.BookBean> list) {
            this.context = context;
            this.mList = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HorizontalItemHolder(LayoutInflater.from(this.context).inflate(R.layout.item_hot_famous_horizontal, null));
        }


        @Override
        public int getItemCount() {
            // Shows at most three books, the same cap the shelf loop in instantiateItem uses, so
            // the button covers exactly the visible books.
            return mList.size() > 3 ? 3 : mList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GreateAuthorRec.BookBean entity = mList.get(position);
            if (!TextUtils.isEmpty(entity.getStoryName()))
                ((HorizontalItemHolder) holder).mHotGridItemNameTv.setText(entity.getStoryName());
            if (!TextUtils.isEmpty(entity.getCover()))
                PicassoUtils.loadNovelCover(context, entity.getCover(),
                        ((HorizontalItemHolder) holder).mHotGridItemCoverImg);
            ((HorizontalItemHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //处理点击动作
                    NovelDetailsAct.newInstance(context, entity.getStoryId() + "", title);
                }
            });
        }
    }

    static class HorizontalItemHolder extends RecyclerView.ViewHolder {
        private TextView mHotGridItemNameTv;
        private ImageView mHotGridItemCoverImg;

        public HorizontalItemHolder(View itemView) {
            super(itemView);
            mHotGridItemNameTv = (TextView) itemView.findViewById(R.id.mHotGridItemNameTv);
            mHotGridItemCoverImg = (ImageView) itemView.findViewById(R.id.mHotGridItemCoverImg);
        }
    }

    /**
     * Card adapter over author records; its list may be null until the first card load, which
     * getCount guards against.
     */
    class ViewPagerAdapter extends PagerAdapter {
        private Context context;
        private List<GreateAuthorRec> list;

        public ViewPagerAdapter(Context context, List<GreateAuthorRec> arrayList) {
            this.context = context;
            this.list = arrayList;
        }

        public void setListToNotify(List<GreateAuthorRec> famousAuthorsEntity_card) {
            list = famousAuthorsEntity_card;
            notifyDataSetChanged();
        }

        /**
         * New authors are appended only when the list doesn't already contain all of them, as
         * judged by List.containsAll and GreateAuthorRec's equals.
         */
        public void setListToAdd(List<GreateAuthorRec> famousAuthorsEntity_card) {
            if (famousAuthorsEntity_card == null) return;
            if (!list.containsAll(famousAuthorsEntity_card)) {
                list.addAll(famousAuthorsEntity_card);
            }
            notifyDataSetChanged();
        }

        public List<GreateAuthorRec> getList() {
            return list;
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own root view, because instantiateItem returns that
            // view.
            return view == object;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Every card is inflated fresh, so the item decoration added below ends up on this
            // RecyclerView only once.
            View view = LayoutInflater.from(context).inflate(R.layout.item_hot_famous_viewpager_item, null);
            ImageView mFaceImg = (ImageView) view.findViewById(R.id.mFaceImg);
            TextView mIntroduceTv = (TextView) view.findViewById(R.id.mIntroduceTv);
            RelativeLayout mAddBookRL = (RelativeLayout) view.findViewById(R.id.mAddBookRL);
            ImageView mAddBookImg = (ImageView) view.findViewById(R.id.mAddBookImg);
            TextView mAddBookTv = (TextView) view.findViewById(R.id.mAddBookTv);
            RecyclerView mlistRecyclerView = (RecyclerView) view.findViewById(R.id.horzontal_recyclerview);
            GreateAuthorRec item = list.get(position);
            if (!TextUtils.isEmpty(item.getFaceUrl())) {
                PicassoUtils.loadUserImage(FamousAuthorPageListActivity.this, item.getFaceUrl(), mFaceImg);
            }
            SpannableString ss;
            // Example: name "AB" and introduction "xyz" give "AB：xyz" with start 2, so the span
            // covers indices 0 to 3, that is "AB："; with no introduction the end is clamped to 2.
            StringBuilder sb = new StringBuilder();
            int start = 0;
            if (!TextUtils.isEmpty(item.getAuthorName())) {
                start = item.getAuthorName().length();
                sb.append(item.getAuthorName());
            }
            if (!TextUtils.isEmpty(item.getIntroduce())) {
                sb.append("：" + item.getIntroduce());
            }
            ss = new SpannableString(sb.toString());
            // Colouring is skipped once the activity is destroyed, since it reads the activity's
            // resources.
            if (!FamousAuthorPageListActivity.this.isDestroyed())
                // the highlighted name plus its colon, clamped to the text length
                ss.setSpan(new ForegroundColorSpan(FamousAuthorPageListActivity.this.getResources().getColor(R.color.hot_title)), 0,
                        Math.min(start + 1, ss.length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mIntroduceTv.setText(ss);
            mlistRecyclerView.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false));
            //设置间距
            mlistRecyclerView.addItemDecoration(new SpaceItemDecoration(20));
            //加入书架
            if (item.getList() != null && item.getList().size() > 0) {
                mlistRecyclerView.setAdapter(new FamousAuthorPageListActivity.HorizontalInItemAdapter(context, item.getList()));
                mAddBookRL.setVisibility(View.VISIBLE);
                // isAdd stays true only if none of the first three books has isShelf 0, and the
                // ids of those that do are collected. Example: flags 1,0,0,0 send the ids of the
                // second and third books; the fourth is not checked.
                boolean isAdd = true;
                List<Long> storyIds = new ArrayList<>();
                for (int i = 0; i < (item.getList().size()>3?3:item.getList().size()); i++) {
                    if (item.getList().get(i).getIsShelf() == 0) {
                        isAdd = false;
                        storyIds.add(item.getList().get(i).getStoryId());
                    }
                }
                if (isAdd) {
                    mAddBookImg.setImageResource(R.mipmap.icon_add_book_p);
                    mAddBookTv.setText("已加入");
                } else {
                    mAddBookImg.setImageResource(R.mipmap.icon_add_book_n);
                    mAddBookTv.setText("加入书架");
                    // The position and id list ride on the button's tags for the shared
                    // AddShelfClick listener, and the two string tags let it find its own icon and
                    // label.
                    mAddBookRL.setTag(R.id.item_position, position);
                    mAddBookRL.setTag(R.id.item_object, storyIds);
                    mAddBookImg.setTag("mAddBookImg");
                    mAddBookTv.setTag("mAddBookTv");
                    mAddBookRL.setOnClickListener(AddShelfClick);
                }
            } else {
                // INVISIBLE keeps the button's space, so cards without books keep the same layout.
                mAddBookRL.setVisibility(View.INVISIBLE);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * 加入书架
         */
        View.OnClickListener AddShelfClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserLogicUtil.isLogin()) {
                    LoginAct.newInstance(mContext);
                } else {
                    currentIndex = (Integer) v.getTag(R.id.item_position);
                    ImageView mAddBookImg = (ImageView) v.findViewWithTag("mAddBookImg");
                    TextView mAddBookTv = (TextView) v.findViewWithTag("mAddBookTv");
                    mAddBookImg.setImageResource(R.mipmap.icon_add_book_p);
                    mAddBookTv.setText("已加入");
                    unAddStoryIdList = (List<Long>) v.getTag(R.id.item_object) ;
                    addedCount = 0;
                    for (int i = 0; i < unAddStoryIdList.size(); i++) {
                        requestAddToBookShelf(unAddStoryIdList.get(i));
                    }
                }
            }
        };
    }

    public class DepthPageTransformer implements ViewPager.PageTransformer {
        private static final float MAX_SCALE = 1.0f;
        private static final float MIN_SCALE = 0.8f;
        private static final float MIN_ALPHA = 0.8f;
        private static final float MAX_ALPHA = 1.0f;

        @Override
        public void transformPage(View view, float position) {
            // position is the page's offset from the centre in page widths; 0 is the current card.
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                //左侧之外
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
                view.setAlpha(MIN_ALPHA);
            } else if (position == 0) {
                //当前位置
                view.setScaleX(MAX_SCALE);
                view.setScaleY(MAX_SCALE);
                view.setAlpha(MAX_ALPHA);
            } else if (position <= 1) { // [-1,0) or (0,1]
                // Shrink and fade the page the further it is from the center.
                float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
                float alphaFactor = MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position));
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setAlpha(alphaFactor);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                //右侧之外
                view.setScaleX(MIN_SCALE);
                view.setScaleY(MIN_SCALE);
                view.setAlpha(MIN_ALPHA);
            }
        }
    }

    /**
     * Adds mSpace pixels on all four sides of each item, so two neighbours sit 2 × mSpace apart;
     * the 20 used above gives 40 px.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public SpaceItemDecoration(int space) {
            this.mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = mSpace;
            outRect.right = mSpace;
            outRect.bottom = mSpace;
            outRect.top = mSpace;
        }
    }

    /**
     * Each success raises addedCount. When it equals the number of ids sent, every book of the
     * card at currentIndex is marked as shelved, not only the first three, and the list is reset
     * to redraw the cards.
     */
    private void requestAddToBookShelf(Long storyId) {
        MNClient.getService(NovelDetailService.class).addBookShelf(String.valueOf(storyId)).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                addedCount++;
                if (addedCount == unAddStoryIdList.size()){
                    List<GreateAuthorRec> list = mViewPagerAdapter.getList();
                    for (int i = 0; i < list.get(currentIndex).getList().size(); i++) {
                        list.get(currentIndex).getList().get(i).setIsShelf(1);
                    }
                    mViewPagerAdapter.setListToNotify(list);
                }
            }

            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                // A failed request shows the server message; the count then can't reach the list
                // size, so the card's books are not marked.
                ToastUtil.toast("加入书架失败，请稍后重试\n"+response.body().getMsg());
            }
        });
    }

}
