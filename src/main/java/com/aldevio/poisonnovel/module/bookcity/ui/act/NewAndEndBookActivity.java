/*
 * Shows a filterable, paged list of new or finished books. setUpData reads a menu entry, a tag-set
 * entity, recommended books and optionType from the Intent. initialize then builds a header
 * holding up to four recommended covers and one horizontal row of selectable tags per filter
 * group, and fills a RecyclerView with search results. Tapping a tag stores that group's id and
 * name, rebuilds the condition text shown by the nested layout, goes back to page 1 and requests
 * again. Reaching the end raises the page and appends results. setUpData has to run before
 * initialize, because it sets the content view that initView searches.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceMainPushRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.MenuRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.SelectTagRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.StorySearchVoEntity;
import com.aldevio.poisonnovel.module.bookcity.dataModel.TagEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.NetUtils;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.pictrue.PicassoUtils;
import com.aldevio.poisonnovel.view.NestedScrollLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 描述: 新书和完本
 */
public class NewAndEndBookActivity extends BaseActivity implements NestedScrollLinearLayout.OnRefreshLoadMore {

    /**
     * 标签集合(类型，标签，状态，排序)
     */
    private List<List<TagEntity>> datas = new ArrayList<>();
    /**
     * 频道 类型
     */
    private String paramsChannel = "1";
    /**
     * 类型 数据
     */
    private String paramsType;
    /**
     * Names start as empty strings, not null, so the joined condition never holds the text null
     * for a group that has no selection yet.
     */
    private String paramsTypeName = "";
    /**
     * 标签 数据
     */
    private String paramsTag;
    private String paramsTagName = "";
    /**
     * 状态 数据
     */
    private String paramsOption;
    private String paramsOptionName = "";
    /**
     * 排序 数据
     */
    private String paramsSort;
    private String paramsSortName = "";
    /**
     * The list and header both come from nestedView, so initView must look up nestedView first.
     */
    private RecyclerView recyclerView;
    private NestedScrollLinearLayout nestedView;
    private ViewGroup headerView;

    // 选择类型
    private MenuRec menuListEntity;
    // 筛选中具体数据
    private SelectTagRec typeMaleEntity;
    private ArrayList<ChoiceMainPushRec> recommendEntity;

    /**
     * Page number sent with each request, starting at 1. A page-1 result replaces the list, and
     * any higher page is appended to it.
     */
    private int pageNo = 1;
    /**
     * Each request asks for this many books.
     */
    private int pageSize = 10;
    /**
     * Lets initView send the delayed expand-all message only on its first run.
     */
    private boolean isFirst = true;
    /**
     * Names of the chosen tags joined with 、, with every part containing 全部 left out.
     * setParamsData builds it and setConditionTxt shows it.
     */
    private String condition;

    private HashMap<String, String> map;
    private String typeName;
    private String tagName;
    private String titleName;
    /**
     * Sent with every request. setUpData sets it to 2 when the Intent carries no value.
     */
    private int optionType;// 1 新书 2 完本


    // 调用标签界面 进入页面默认值
    private int position1, position2;
    private String optionName;

    /**
     * View types for TagScreenAdapter: one placeholder row when the result list is empty,
     * otherwise one row per book.
     */
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_ITEM = 1;


    /**
     * Footer shown by onLoadMore while the next page loads, and hidden again after any successful
     * response.
     */
    private TextView tv_footer;
    // 已找到默认选中的标签，不再累加滚动距离
    private boolean end2 = false;

    /**
     * Main-thread handler. Its only message, what 1, calls showAllType on the nested layout.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    nestedView.showAllType();
                    break;
            }
        }
    };

    /**
     * Starts this screen. The entities and the list travel as Serializable extras, and setUpData
     * reads them back under the same key strings, so the keys here and there must stay identical.
     */
    public static void newIntance(Context context, MenuRec menuListEntity, SelectTagRec typeMaleEntity, ArrayList<ChoiceMainPushRec> list, int optionType) {
        Intent intent = new Intent(context, NewAndEndBookActivity.class);
        intent.putExtra("menuListEntity", menuListEntity);
        intent.putExtra("optionType", optionType);
        intent.putExtra("typeMaleEntity", typeMaleEntity);
        intent.putExtra("recommendEntity", list);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // Only the value 2 selects the finished-book title; any other value, including 1, shows
        // the new-book title. optionType is read from the Intent in setUpData.
        if (optionType == 2) {
            optionName = "完本";
            mTitleTv.setText(getString(R.string.found_over));
        } else {
            mTitleTv.setText(R.string.found_new);
        }

        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setUpData() {
        // Reads back the extras put by newIntance; each cast assumes the matching type was stored
        // under that key.
        this.menuListEntity = (MenuRec) getIntent().getSerializableExtra("menuListEntity");
        this.typeMaleEntity = (SelectTagRec) getIntent().getSerializableExtra("typeMaleEntity");
        this.recommendEntity = (ArrayList<ChoiceMainPushRec>) getIntent().getSerializableExtra("recommendEntity");
        this.optionType = getIntent().getIntExtra("optionType", 2);
        // Only non-empty menu fields set typeName and tagName. initTagLayout later compares these
        // with tag names to choose the default selection in rows 0 and 1.
        if (this.menuListEntity != null) {
            if (!TextUtils.isEmpty(this.menuListEntity.getType()))
                this.typeName = this.menuListEntity.getType();
            if (!TextUtils.isEmpty(this.menuListEntity.getTag()))
                this.tagName = this.menuListEntity.getTag();

            if (!TextUtils.isEmpty(this.menuListEntity.getTitle()))
                this.titleName = this.menuListEntity.getTitle();
        }
        setContentView(R.layout.fragment_tagscreen_layou);
    }

    @Override
    protected void initialize() {
        // The steps run in this order because initView builds rows from the lists that initData
        // collects. The condition is also set before the first request goes out.
        initData();
        initView();
        setConditionTxt();
        requestScreen();
    }

    private void initData() {
        // With no connection, datas stays empty. initView then stops after looking up its views
        // and builds no tag rows.
        if (!NetUtils.isConnected()) {
            ToastUtil.toast(getString(R.string.net_connect));
            return;
        }
        // finish only schedules the close, so the rest of initialize still runs with datas left
        // empty.
        if (typeMaleEntity == null) {
            ToastUtil.toast("加载失败，请重试");
            finish();
            return;
        }

        /**
         *  添加 【类型】 【标签】 【状态】【排序】4个数据集合
         */
        datas = new ArrayList<>();
        // The add order fixes the category numbers used throughout: 0 type, 1 tag, 2 status, 3
        // sort. setParamsData switches on these numbers, and changeTextSelector maps each one to
        // header child category + 1.
        datas.add(typeMaleEntity.getCategorys());
        datas.add(typeMaleEntity.getTags());
        datas.add(typeMaleEntity.getFreeList());
        datas.add(typeMaleEntity.getSortList());
    }

    private void initView() {
        tv_footer = findViewById(R.id.tv_footer);
        nestedView = findViewById(R.id.nested_view);
        recyclerView = nestedView.getRecyclerView();
        headerView = nestedView.getHeaderView();

        if (datas == null || datas.size() == 0)
            return;

        /**
         * 头部第一个子View为推荐，其余为各类标签行
         */
        for (int i = 0; i < headerView.getChildCount() - 1; i++) {
            // Header child 0 gets the recommendation grid, and each child i from 1 on gets the tag
            // row for category i - 1. The loop stops one short of the child count, so the last
            // header child is left as it is.
            if (i == 0) {
                ((GridView) (((LinearLayout) headerView.getChildAt(i)).findViewById(R.id.mGridView))).setAdapter(new RecommendAdapter(NewAndEndBookActivity.this, recommendEntity));
            } else {
                HorizontalScrollView hView = (HorizontalScrollView) headerView.getChildAt(i);
                // A HorizontalScrollView takes a single child, so the old row is removed before
                // the new one is added.
                hView.removeAllViews();
                hView.addView(initTagLayout(i - 1));

                // Only the tag row (category 1) scrolls to its preset tag, using position2 as the
                // offset. The 100 ms delay gives the new row a layout pass before the scroll.
                if (i == 2) {
                    // 第二类 标签滑动
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hView.scrollTo(position2, 0);
                        }
                    }, 100);
                }
            }
        }

        nestedView.setRefreshListener(NewAndEndBookActivity.this);
        if (isFirst) {
            isFirst = false;
            // 主线程延时发送消息 默认显示所有数据
            Message msg = new Message();
            msg.what = 1;
            // Sent 30 ms later on the main thread, so the expand-all runs after the current setup
            // finishes.
            handler.sendMessageDelayed(msg, 30);
        }
    }


    /**
     * Builds one row of tag TextViews for a category and preselects one tag. In category 0 it
     * picks the tag equal to typeName, in category 1 the tag equal to tagName, and otherwise index
     * 0. Each view's id is its index in the full list, so setParamsData and changeTextSelector can
     * map a tapped view back to its entry.
     */
    private LinearLayout initTagLayout(final int category) {
        // Horizontal padding is 10dp and vertical padding 5dp, converted to pixels for setPadding.
        int w = AndroidUtils.dp2px(NewAndEndBookActivity.this, 10);
        int h = AndroidUtils.dp2px(NewAndEndBookActivity.this, 5);
        LinearLayout tagLayout = new LinearLayout(NewAndEndBookActivity.this);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (datas == null || datas.size() <= 0 || datas.get(category) == null)
            return tagLayout;
        for (int tIndex = 0; tIndex < datas.get(category).size(); tIndex++) {

            // Skipped entries leave gaps in the ids. For example, if index 1 is 完本, the row holds
            // ids 0, 2, 3 and each id still points at the right entry.
            if (datas.get(category).get(tIndex).getName().equals("完本")) {
                continue;
            }

            TextView tagText = new TextView(NewAndEndBookActivity.this);
            tagText.setId(tIndex);
            tagText.setBackgroundResource(R.drawable.selector_tag_screen);
            tagText.setPadding(w, h, w, h);
            tagText.setText(datas.get(category).get(tIndex).getName());
            tagText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_13));
            tagText.setTextColor(getResources().getColor(R.color.tag_name));
            tagText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The page is reset before the request, and the condition is rebuilt from the
                    // new selection before it is shown. Only after that are the highlights moved.
                    pageNo = 1;
                    setParamsData(category, view);
                    setConditionTxt();
                    requestScreen();
                    changeTextSelector(category, view.getId());
                }
            });
            tagLayout.addView(tagText, textParams);
            // These branches are exclusive per row. A preset name takes over row 0 or 1, and only
            // rows without a preset fall back to index 0. If a preset matches no tag, its row ends
            // with nothing selected and its params stay unset.
            if (!TextUtils.isEmpty(typeName) && category == 0) {
                // 首次加载默认值
                if (datas.get(category).get(tIndex).getName().equals(typeName)) {
                    tagText.setSelected(true);
                    setParamsData(category, tagText);
                    tagText.setTextColor(getResources().getColor(R.color.foucs_red));
                } else {
                    position1 += tagText.getWidth();
                }
            } else if (!TextUtils.isEmpty(tagName) && category == 1) {
                // 首次加载默认值
                if (datas.get(category).get(tIndex).getName().equals(tagName)) {
                    tagText.setSelected(true);
                    setParamsData(category, tagText);
                    tagText.setTextColor(getResources().getColor(R.color.foucs_red));
                    // end2 is set before the width check, so the matching tag's own width is not
                    // added. For example, tags of 60 and 80 px before a match at index 2 give
                    // position2 = 140.
                    end2 = true;
                }

                if (!end2) {
                    // UNSPECIFIED specs measure the text at its natural width, since the new view
                    // has no layout yet.
                    int w2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int h2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    tagText.measure(w2, h2);
                    int width = tagText.getMeasuredWidth();
                    position2 += width;

                }

            } else if (tIndex == 0) {
                // Rows without a preset select their first tag, which also fills that group's
                // params for the first request.
                tagText.setSelected(true);
                setParamsData(category, tagText);
                tagText.setTextColor(getResources().getColor(R.color.foucs_red));
            }
        }
        return tagLayout;
    }

    /**
     * Stores the id and name of the tag behind view for one category, then rebuilds condition. The
     * four names are joined with 、, split apart again, every part containing 全部 is dropped, and
     * the rest are rejoined. For example, 全部, 玄幻, 连载, 最热 give 玄幻、连载、最热.
     */
    private void setParamsData(int category, View view) {
        /**
         * [类型] [标签] [状态] [排序]
         */
        switch (category) {
            case 0: // 初始化 类型
                // view.getId() is the list index set in initTagLayout.
                paramsType = datas.get(category).get(view.getId()).getId();
                paramsTypeName = datas.get(category).get(view.getId()).getName();
                break;
            case 1: // 初始化 标签
                paramsTag = datas.get(category).get(view.getId()).getId();
                paramsTagName = datas.get(category).get(view.getId()).getName();
                break;
            case 2: // 初始化 状态
                paramsOption = datas.get(category).get(view.getId()).getId();
                paramsOptionName = datas.get(category).get(view.getId()).getName();
                break;
            case 3: // 初始化 排序
                paramsSort = datas.get(category).get(view.getId()).getId();
                paramsSortName = datas.get(category).get(view.getId()).getName();
                break;
        }
        // 拼接所有条件
        condition = paramsTypeName + "、" + paramsTagName + "、" + paramsOptionName + "、" + paramsSortName;

        // 替换掉全部
        ArrayList<String> list = new ArrayList<>();
        List<String> list0 = Arrays.asList(condition.split("、"));
        for (int i = 0; i < list0.size(); i++) {
            if (!list0.get(i).contains("全部"))
                list.add(list0.get(i));
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1)
                builder.append(list.get(i));
            else
                builder.append(list.get(i) + "、");
        }
        condition = builder.toString();
    }

    /**
     * Highlights the tapped tag and clears the others in its row, then scrolls so the tag's centre
     * lands mid-row. For example, with a 360 px row and a tag at x 500 and 80 px wide, dx is 540
     * and the row scrolls to 360. It also reports the tag text through
     * SensorsDataUtil.trackScreening.
     */
    private void changeTextSelector(int category, int targetId) {
        // 选中之后文字改变颜色
        HorizontalScrollView hsView = (HorizontalScrollView) headerView.getChildAt(category + 1);
        LinearLayout tagLayout = (LinearLayout) hsView.getChildAt(0);
        // 循环设置文字颜色
        for (int k = 0; k < tagLayout.getChildCount(); k++) {

            TextView tagText = (TextView) tagLayout.getChildAt(k);
            if (tagText.getId() == targetId) {
                tagText.setSelected(true);
                tagText.setTextColor(getResources().getColor(R.color.theme_red));

                int screenWidth = hsView.getWidth();

                int dx = (int) tagText.getX() + tagText.getWidth() / 2;
                hsView.scrollTo(dx - screenWidth / 2, 0);
                SensorsDataUtil.trackScreening(tagText.getText().toString());
            } else {
                tagText.setSelected(false);
                tagText.setTextColor(getResources().getColor(R.color.text_black));
            }
        }
    }

    private void setConditionTxt() {
        nestedView.setConditionTxt(condition);
    }

    private void requestScreen() {
        // requestPage keeps the page this call asked for, so a failure rolls back only its own
        // increment.
        final int requestPage = pageNo;
        Call<HttpResult<CommentRec<StorySearchVoEntity>>> call = MNClient.getService(BookCityService.class).getTagSelectListData(pageNo, pageSize, paramsChannel, paramsTag, paramsSort, optionType, paramsType, paramsOption);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<CommentRec<StorySearchVoEntity>>>() {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<StorySearchVoEntity>>> call, Response<HttpResult<CommentRec<StorySearchVoEntity>>> response) {
                List<StorySearchVoEntity> list = response.body().getData().getList();
                getScreenData(list);
                tv_footer.setVisibility(View.GONE);
                nestedView.setRefreshComplete();
            }

            @Override
            public void onFailure(Call<HttpResult<CommentRec<StorySearchVoEntity>>> call, Throwable e) {
                // Page 1 is never rolled back. The pageNo == requestPage check leaves the counter
                // alone once a newer request has moved it.
                if (requestPage > 1 && pageNo == requestPage) {
                    pageNo--;
                }
                super.onFailure(call, e);
                nestedView.setRefreshComplete();
            }

            @Override
            public void onFailed(Call<HttpResult<CommentRec<StorySearchVoEntity>>> call, Response<HttpResult<CommentRec<StorySearchVoEntity>>> response) {
                if (requestPage > 1 && pageNo == requestPage) {
                    pageNo--;
                }
                super.onFailed(call, response);
                nestedView.setRefreshComplete();
            }
        });
    }

    /**
     * 获取筛选之后的数据
     *
     * @param list
     */
    private void getScreenData(List<StorySearchVoEntity> list) {
        // The first successful result creates the adapter, whatever the page. After that, page 1
        // replaces the rows and scrolls to the top, and other pages are appended.
        if (adapter == null) {
            adapter = new TagScreenAdapter(list);
            recyclerView.setAdapter(adapter);
        } else {
            if (pageNo != 1) {
                adapter.addNotifyList(list);
            } else {
                recyclerView.scrollToPosition(0);
                adapter.setNotifyList(list);
            }
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        tv_footer.setVisibility(View.VISIBLE);
        // The page number is raised before the request and rolled back if that request fails,
        // so the next pull asks for the same page again.
        pageNo++;
        requestScreen();
    }

    /**
     * 推荐
     */
    class RecommendAdapter extends BaseAdapter {

        private Context context;
        private ArrayList<ChoiceMainPushRec> datas;

        public RecommendAdapter(Context context, ArrayList<ChoiceMainPushRec> datas) {
            this.context = context;
            this.datas = datas;
        }

        @Override
        public int getCount() {
            if (datas != null) {
                // Caps the grid at four covers; seven recommendations still show four.
                return datas.size() > 4 ? 4 : datas.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row's views are looked up once, when the row is inflated, and kept in its tag.
            // Recycled rows reuse them.
            if (convertView == null) {
                GridItemHolder holder = new GridItemHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_four_layout, parent, false);
                holder.mHotGridItemNameTv = (TextView) convertView.findViewById(R.id.mHotGridItemNameTv);
                holder.mHotGridItemAuthorTv = (TextView) convertView.findViewById(R.id.mHotGridItemAuthorTv);
                holder.mRankTv = (TextView) convertView.findViewById(R.id.mRankTv);
                holder.mHotGridItemCoverImg = (ImageView) convertView.findViewById(R.id.mHotGridItemCoverImg);
                holder.mDefaultCoverImg = (ImageView) convertView.findViewById(R.id.mDefaultCoverImg);
                holder.mRecommendImg = (ImageView) convertView.findViewById(R.id.mRecommendImg);
                holder.mDefaultNameTv = (TextView) convertView.findViewById(R.id.mDefaultNameTv);
                holder.mDefaultAuthorTv = (TextView) convertView.findViewById(R.id.mDefaultAuthorTv);
                convertView.setTag(holder);
            }
            GridItemHolder holder = (GridItemHolder) convertView.getTag();
            final ChoiceMainPushRec entity = datas.get(position);
            holder.mHotGridItemNameTv.setText(entity.getStory().getName());
            // The cover width is a fifth of NovelApp.width, for example 216 px when that is 1080.
            holder.mHotGridItemCoverImg.setLayoutParams(new RelativeLayout.LayoutParams((int) (NovelApp.width * 0.2), ViewGroup.LayoutParams.MATCH_PARENT));
            PicassoUtils.loadNovelCover(context, entity.getStory().getCover(), holder.mHotGridItemCoverImg);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     *  1 审核中
                     */
                    if (entity.getStory().getIsDown() == 1) {
                        // A story flagged 1 only shows this notice. Any other value opens the
                        // detail page with a fixed source label.
                        ToastUtil.toast("小说内容审核中");
                    } else {
                        NovelDetailsAct.newInstance(context, entity.getStory().getId(), "书籍详情页");
                    }
                }
            });
            return convertView;
        }

        class GridItemHolder {
            private ImageView mHotGridItemCoverImg;
            private ImageView mDefaultCoverImg;
            private TextView mHotGridItemNameTv;
            private ImageView mRecommendImg;
            private TextView mHotGridItemAuthorTv; // 作者
            private TextView mRankTv;

            private TextView mDefaultNameTv;       // 书名
            private TextView mDefaultAuthorTv;
        }
    }

    /**
     * Null until the first successful response. getScreenData uses that null to recognise the
     * first load.
     */
    private TagScreenAdapter adapter;

    /**
     * Rows come from datas. The constructor copies the first list, while setNotifyList takes the
     * given list itself as datas.
     */
    class TagScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<StorySearchVoEntity> list;
        private List<StorySearchVoEntity> datas;

        public TagScreenAdapter(List<StorySearchVoEntity> list) {
            this.list = list;
            this.datas = new ArrayList<>();
            this.datas.addAll(this.list);
        }

        public void addNotifyList(List<StorySearchVoEntity> list) {
            // An empty page shows the all-loaded notice and leaves the rows unchanged.
            if (list.isEmpty()) {
                ToastUtil.toast("已经加载全部数据");
                return;
            }
            // A page is appended only if some of its entries are not already in datas. containsAll
            // compares entries with StorySearchVoEntity's equals.
            if (!this.datas.containsAll(list)) {
                this.datas.addAll(list);
                notifyDataSetChanged();
            }
        }

        public void setNotifyList(List<StorySearchVoEntity> list) {
            this.datas = list;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // An empty list still reports one item, so the placeholder row appears.
            return datas.isEmpty() ? 1 : datas.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 counts as empty only when datas has no entries, not merely when it has
            // one.
            if (getItemCount() == 1) {
                if (datas.isEmpty())
                    return TYPE_EMPTY;
            }
            return TYPE_ITEM;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The placeholder row has no data to bind.
            if (getItemViewType(position) == TYPE_EMPTY) {
                return;
            }

            final StorySearchVoEntity entity = datas.get(position);
            if (TextUtils.isEmpty(entity.getCover())) {
                ((TagScreenViewHolder) holder).mDefaultCoverImg.setVisibility(View.VISIBLE);
            } else {
                ((TagScreenViewHolder) holder).mDefaultCoverImg.setVisibility(View.GONE);
                PicassoUtils.loadNovelCover(NewAndEndBookActivity.this, entity.getCover(), ((TagScreenViewHolder) holder).mHotListItemCoverImg);
            }
            ((TagScreenViewHolder) holder).mHotListItemFireValueTv.setText(AndroidUtils.getValue(entity.getFireValue() + "", 0, false)); // 热度值
            // A missing name leaves whatever text the recycled row already held.
            if (!TextUtils.isEmpty(entity.getName()))
                ((TagScreenViewHolder) holder).mHotListItemNameTv.setText(entity.getName());

            // Builds the author line. For example, author A with type 玄幻 gives "A  |  玄幻", and a
            // missing author leaves the line starting with the separator.
            String author = "";
            if (!TextUtils.isEmpty(entity.getAuthorName())) {
                author = entity.getAuthorName();
            }
            if (!TextUtils.isEmpty(entity.getType())) {
                author = author + "  |  " + entity.getType();
            }
            ((TagScreenViewHolder) holder).mHotListItemActorTv.setText(author);

            ((TagScreenViewHolder) holder).mHotListItemBriefTv.setText(entity.getIntroduce().trim().replaceAll("\\s*", ""));

            ((TagScreenViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     *  1 审核中
                     */
                    if (entity.getIsDown() == 1) {
                        ToastUtil.toast("小说内容审核中");
                    } else {
                        // Here the detail page gets typeName as its label, unlike the fixed label
                        // used by the recommendation grid.
                        NovelDetailsAct.newInstance(NewAndEndBookActivity.this, entity.getId() + "", typeName);
                    }
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view type comes from getItemViewType, so the placeholder layout is inflated only
            // for an empty list.
            if (viewType == TYPE_EMPTY) {
                return new EmptyItemViewHolder(LayoutInflater.from(NewAndEndBookActivity.this).inflate(R.layout.item_empty_tag_layout, null));
            }
            return new TagScreenViewHolder(LayoutInflater.from(NewAndEndBookActivity.this).inflate(R.layout.item_linear_firevalue_layout, null));
        }
    }

    static class EmptyItemViewHolder extends RecyclerView.ViewHolder {
        public EmptyItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Caches the row's views by id once, so onBindViewHolder can fill them without looking them up
     * again.
     */
    static class TagScreenViewHolder extends RecyclerView.ViewHolder {
        private ImageView mHotListItemCoverImg;
        private ImageView mDefaultCoverImg;
        private TextView mHotListItemNameTv;
        private TextView mHotListItemFireValueTv;
        private TextView mHotListItemActorTv;
        private TextView mHotListItemBriefTv;

        public TagScreenViewHolder(View itemView) {
            super(itemView);
            this.mHotListItemCoverImg = itemView.findViewById(R.id.mHotListItemCoverImg);
            this.mDefaultCoverImg = itemView.findViewById(R.id.mDefaultCoverImg);
            this.mHotListItemBriefTv = itemView.findViewById(R.id.mHotListItemBriefTv);
            this.mHotListItemFireValueTv = itemView.findViewById(R.id.mHotListItemFireValueTv);
            this.mHotListItemNameTv = itemView.findViewById(R.id.mHotListItemNameTv);
            this.mHotListItemActorTv = itemView.findViewById(R.id.mHotListItemActorTv);
        }
    }
}
