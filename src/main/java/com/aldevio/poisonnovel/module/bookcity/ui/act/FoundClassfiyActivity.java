/*
 * Shows a filtered, paged list of stories. Above the list sits a header with a recommendation grid
 * and rows of tappable tags for category, tag, free option and sort order. setUpData reads the
 * launch extras: the title, the preselected names, the four tag lists and the recommendations.
 * initialize then builds the header rows, whose preselection fills the request parameters and the
 * condition text before the first request. Tapping a tag resets paging to page 1, rebuilds the
 * parameters and the condition, reissues the request and moves the highlight, while a load-more
 * pull raises pageNo and appends the results. The params* ids go to the request, and the *Name
 * strings only feed the condition text.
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
import com.aldevio.poisonnovel.util.UMStaticUtil;
import com.aldevio.poisonnovel.util.pictrue.PicassoUtils;
import com.aldevio.poisonnovel.view.NestedScrollLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 找找列表二级界面
 */

public class FoundClassfiyActivity extends BaseActivity implements NestedScrollLinearLayout.OnRefreshLoadMore {
    /**
     * Footer shown while a load-more request runs, and hidden again when a request succeeds.
     */
    private TextView tv_footer;
    private RecyclerView recyclerView;
    private TagScreenAdapter adapter;
    private ViewGroup headerView;
    private NestedScrollLinearLayout nestedView;
    private String titleName;
    private String typeName;
    private String tagName;
    private String freeName;
    /**
     * Holds the four tag lists that initData copies into datas.
     */
    private SelectTagRec typeMaleEntity;
    private ArrayList<ChoiceMainPushRec> recommendEntity;
    private String paramsSort, paramsType, paramsTag, paramsOption;
    /**
     * Tag rows by index: 0 categories, 1 tags, 2 free options, 3 sort orders. The same index
     * selects header child category + 1 and the params pair that setParamsData fills.
     */
    private ArrayList<List<TagEntity>> datas = new ArrayList<>();
    /**
     * Channel sent with every request; nothing in this class changes it.
     */
    private String paramsChannel = "1";
    private String paramsTypeName = "";
    private String paramsTagName = "";
    private String paramsOptionName = "";

    /**
     * The *Name fields hold the display name of the current choice in each row and are joined into
     * condition, while the params id fields above are what the request sends.
     */
    private String paramsSortName = "";
    /**
     * Page asked for next: 1 replaces the list and higher values append to it.
     */
    private int pageNo = 1;
    private int position1;
    private int position2;
    /**
     * View types of TagScreenAdapter: the empty placeholder row versus a story row.
     */
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Selected names joined by "、", leaving out entries that contain "全部", and shown by
     * setConditionTxt.
     */
    private String condition;
    /**
     * Ensures showAllType is posted only once; nothing sets this back to true.
     */
    private boolean isFirst = true;
    /**
     * Becomes true once the preselected tag is found, which stops position2 from growing; it is
     * never reset.
     */
    private boolean end2 = false;
    /**
     * Extras for the analytics event sent when a story is clicked; rebuilt on every click.
     */
    private HashMap<String, String> map;

    /**
     * 跳转到分类二级界面
     */
    public static void newIntance(Context context, String titleName, String typeName, String tagName, String freeName, SelectTagRec typeMaleEntity, ArrayList<ChoiceMainPushRec> recommendEntity) {
        // These extra keys must match the ones read in setUpData; the SelectTagRec and the
        // recommendation list travel as Serializable extras.
        Intent intent = new Intent(context, FoundClassfiyActivity.class);
        intent.putExtra("titleName", titleName);
        intent.putExtra("typeName", typeName);
        intent.putExtra("tagName", tagName);
        intent.putExtra("freeName", freeName);
        intent.putExtra("typeMaleEntity", typeMaleEntity);
        intent.putExtra("recommendEntity", recommendEntity);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        //标题
        if (!TextUtils.isEmpty(titleName)) {
            mTitleTv.setText(titleName);
        }
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FoundClassfiyActivity.this.finish();
            }
        });
    }

    @Override
    protected void setUpData() {
        titleName = getIntent().getStringExtra("titleName");
        typeName = getIntent().getStringExtra("typeName");
        tagName = getIntent().getStringExtra("tagName");
        freeName = getIntent().getStringExtra("freeName");
        typeMaleEntity = (SelectTagRec) getIntent().getSerializableExtra("typeMaleEntity");
        recommendEntity = (ArrayList<ChoiceMainPushRec>) getIntent().getSerializableExtra("recommendEntity");
        // Until initTagLayout finds a matching tag, paramsType and paramsTag hold the passed
        // names, not ids. setParamsData swaps in the id on a match; otherwise the name itself is
        // sent.
        paramsType = typeName;
        paramsTag = tagName;
        setContentView(R.layout.fragment_tagscreen_layou);

    }

    @Override
    protected void initialize() {
        // initData must run before initView, which builds header rows only when datas is filled.
        // setConditionTxt follows initView because the preselection there sets condition, and the
        // first request then uses the preselected parameters.
        initData();
        initView();
        setConditionTxt();
        requestScreen();
    }


    private void initData() {
        // When offline, datas stays the empty list from its initializer. initView then builds no
        // tag rows and sets no load-more listener, but the first request is still sent.
        if (!NetUtils.isConnected()) {
            ToastUtil.toast(getString(R.string.net_connect));
            return;
        }
        datas = new ArrayList<>();
        // This order fixes the row index used everywhere else: categories, tags, free options,
        // sort orders.
        datas.add(typeMaleEntity.getCategorys());
        datas.add(typeMaleEntity.getTags());
        datas.add(typeMaleEntity.getFreeList());
        datas.add(typeMaleEntity.getSortList());
    }

    private void initView() {
        tv_footer = (TextView) findViewById(R.id.tv_footer);
        nestedView = (NestedScrollLinearLayout) findViewById(R.id.nested_view);
        recyclerView = nestedView.getRecyclerView();
        headerView = nestedView.getHeaderView();
        // Without tag lists, the header stays as inflated and no refresh listener is set.
        if (datas == null || datas.size() == 0) return;
        // The header's last child is left out of the loop. Child 0 holds the recommendation grid,
        // and child i (from 1 on) holds the scroll row for tag list i - 1.
        for (int i = 0; i < headerView.getChildCount() - 1; i++) {
            if (i == 0) {
                LinearLayout ll = (LinearLayout) headerView.getChildAt(i);
                GridView gridView = (GridView) ll.findViewById(R.id.mGridView);
                gridView.setAdapter(new RecommendAdapter(this, recommendEntity));
            } else {
                final HorizontalScrollView hView = (HorizontalScrollView) headerView.getChildAt(i);
                hView.removeAllViews();
                hView.addView(initTagLayout(i - 1));
                // Row 2 shows the tag list. Scrolling it to position2, the summed width of the
                // tags before the preselected one, is deferred by 100 ms instead of being done
                // right after the row is added.
                if (i == 2) {
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hView.scrollTo(position2, 0);
                        }
                    }, 100);
                }
            }
        }
        nestedView.setRefreshListener(this);
        // Posts message 1 with a 30 ms delay, so showAllType runs after the header rows have been
        // built.
        if (isFirst){
            isFirst=false;
            Message msg=new Message();
            msg.what=1;
            handler.sendMessageDelayed(msg,30);
        }

    }

    /**
     * Created along with the activity and bound to that thread's looper; only message 1 is acted
     * on.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    nestedView.showAllType();
                    break;
            }
        }
    };

    /**
     * Gives each tag TextView its list index as its view id, which setParamsData and
     * changeTextSelector use to find the entry and the row child. For example, a list of three
     * entries yields ids 0, 1 and 2 in one horizontal LinearLayout.
     */
    private LinearLayout initTagLayout(final int category) {
        int tpadding = AndroidUtils.dp2px(this, 10);
        int bpadding = AndroidUtils.dp2px(this, 5);
        LinearLayout ll = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (datas == null || datas.size() <= 0) return ll;
        // A missing list yields an empty row.
        if (datas.get(category) == null) return ll;
        for (int i = 0; i < datas.get(category).size(); i++) {
            final TextView tv = new TextView(this);
            tv.setId(i);
            tv.setBackgroundResource(R.drawable.selector_tag_screen);
            tv.setPadding(tpadding, bpadding, tpadding, bpadding);
            tv.setText(datas.get(category).get(i).getName());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_13));
            tv.setTextColor(getResources().getColor(R.color.tag_name));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Paging restarts. The parameters must be updated before the condition text
                    // and the request, and the highlight moves last.
                    pageNo = 1;
                    setParamsData(category, v);
                    setConditionTxt();
                    requestScreen();
                    //设置标签条件选中
                    changeTextSelector(category, v.getId());
                }
            });
            ll.addView(tv, params);
            // Preselection: row 0 matches typeName, row 1 matches tagName and row 2 matches
            // freeName. A row whose name is empty, and the sort row in every case, selects its
            // first entry instead. When a name is given but no entry matches it, nothing in that
            // row is selected.
            if (!TextUtils.isEmpty(typeName) && category == 0) {
                if (datas.get(category).get(i).getName().equals(typeName)) {
                    tv.setSelected(true);
                    setParamsData(category, tv);
                    tv.setTextColor(getResources().getColor(R.color.foucs_red));
                }
            } else if (!TextUtils.isEmpty(tagName) && category == 1) {
                if (datas.get(category).get(i).getName().equals(tagName)) {
                    tv.setSelected(true);
                    setParamsData(category, tv);
                    tv.setTextColor(getResources().getColor(R.color.foucs_red));
                    end2 = true;
                }
                // Adds the measured width of each tag placed before the match. For example, widths
                // 60 and 80 ahead of a matching third tag give position2 = 140; the matched tag is
                // not counted because end2 is set first. If nothing matches, position2 is the sum
                // of every tag in the row.
                if (!end2) {
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    tv.measure(w, h);
                    int width = tv.getMeasuredWidth();
                    position2 = position2 + width;
                }
            } else if (!TextUtils.isEmpty(freeName) && category == 2) {
                if (datas.get(category).get(i).getName().equals(freeName)) {
                    tv.setSelected(true);
                    setParamsData(category, tv);
                    tv.setTextColor(getResources().getColor(R.color.foucs_red));
                }
            } else {
                if (i == 0) {
                    tv.setSelected(true);
                    setParamsData(category, tv);
                    tv.setTextColor(getResources().getColor(R.color.foucs_red));
                }
            }
        }
        return ll;
    }

    private void setParamsData(int category, View v) {
        switch (category) {
            case 0:
                // v.getId() is the tag's index in its list, as set in initTagLayout.
                paramsType = datas.get(category).get(v.getId()).getId();
                paramsTypeName = datas.get(category).get(v.getId()).getName();
                break;
            case 1:
                paramsTag = datas.get(category).get(v.getId()).getId();
                paramsTagName = datas.get(category).get(v.getId()).getName();
                break;
            case 2:
                paramsOption = datas.get(category).get(v.getId()).getId();
                paramsOptionName = datas.get(category).get(v.getId()).getName();
                break;
            case 3:
                paramsSort = datas.get(category).get(v.getId()).getId();
                paramsSortName = datas.get(category).get(v.getId()).getName();
                break;
        }
        // For example, the names "玄幻", "全部", "免费" and "最热" split into four entries; "全部" is
        // dropped, and the rest rejoin as "玄幻、免费、最热".
        condition = paramsTypeName + "、" + paramsTagName + "、" + paramsOptionName + "、" + paramsSortName;
        ArrayList<String> list = new ArrayList<>();
        List<String> l = Arrays.asList(condition.split("、"));
        for (int i = 0; i < l.size(); i++) {
            if (!l.get(i).contains("全部")) {
                list.add(l.get(i));
            }
        }
        StringBuilder builder = new StringBuilder("");
        for (int i = 0; i < list.size(); i++) {
            // The separator goes after every kept entry except the last.
            if (i == list.size() - 1) {
                builder.append(list.get(i));
            } else {
                builder.append(list.get(i) + "、");
            }
        }
        condition = builder.toString();
    }

    /**
     * 设置标签筛选条件选中
     */
    private void changeTextSelector(int category, int id) {
        // Header child category + 1 matches the row layout from initView; its first child is the
        // LinearLayout added by initTagLayout.
        final HorizontalScrollView hView = (HorizontalScrollView) headerView.getChildAt(category + 1);
        LinearLayout horizontalLayout = (LinearLayout) hView.getChildAt(0);
        for (int i = 0; i < horizontalLayout.getChildCount(); i++) {
            TextView horizontalText = (TextView) horizontalLayout.getChildAt(i);
            if (i == id) {
                horizontalText.setSelected(true);
                horizontalText.setTextColor(getResources().getColor(R.color.theme_red));
                int hViewWidth = hView.getWidth();
                // Centers the tapped tag: x 300 and width 80 in a 360-wide row give 300 + 40 - 180
                // = 160. Tapped tags turn theme_red, whereas preselected ones use foucs_red.
                int left = (int) horizontalText.getX() + horizontalText.getWidth() / 2 - hViewWidth / 2;
                hView.scrollTo(left, 0);
                SensorsDataUtil.trackScreening(horizontalText.getText().toString());
            } else {
                horizontalText.setSelected(false);
                horizontalText.setTextColor(getResources().getColor(R.color.text_black));

            }
        }

    }

    private void setConditionTxt() {
        nestedView.setConditionTxt(condition);
    }

    /***
     * 网络请求
     */
    private void requestScreen() {
        // Records the page this call asks for, so a failure can tell whether pageNo still refers
        // to it.
        final int requestPage = pageNo;
        // Asks for 10 stories per page with the current channel, tag, sort, type and option
        // values; the sixth argument is fixed at 1.
        Call<HttpResult<CommentRec<StorySearchVoEntity>>> call = MNClient.getService(BookCityService.class).getTagFreeData(pageNo, 10, paramsChannel, paramsTag, paramsSort, 1, paramsType, paramsOption);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<CommentRec<StorySearchVoEntity>>>() {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<StorySearchVoEntity>>> call, Response<HttpResult<CommentRec<StorySearchVoEntity>>> response) {
                getScreenData(response.body().getData().getList());
                tv_footer.setVisibility(View.GONE);
                nestedView.setRefreshComplete();
            }

            @Override
            public void onFailed(Call<HttpResult<CommentRec<StorySearchVoEntity>>> call, Response<HttpResult<CommentRec<StorySearchVoEntity>>> response) {
                // Only a failed load-more page is rolled back, and only if no tag tap has reset
                // pageNo since. For example, page 3 failing leaves pageNo at 2, while a failing
                // page 1, or a failure after a tap set pageNo to 1, changes nothing.
                if (requestPage > 1 && pageNo == requestPage) {
                    pageNo--;
                }
                super.onFailed(call, response);
                nestedView.setRefreshComplete();
            }

            @Override
            public void onFailure(Call<HttpResult<CommentRec<StorySearchVoEntity>>> call, Throwable t) {
                if (requestPage > 1 && pageNo == requestPage) {
                    pageNo--;
                }
                super.onFailure(call, t);
                nestedView.setRefreshComplete();
            }


        });
    }

    private void getScreenData(ArrayList<StorySearchVoEntity> dataList) {
        // The first response creates the adapter whatever the page. After that, page 1 replaces
        // the list and scrolls to the top, and any other page appends.
        if (adapter == null) {
            adapter = new TagScreenAdapter(dataList);
            recyclerView.setAdapter(adapter);
        } else {
            if (pageNo != 1) {
                adapter.addNotifyList(dataList);
            } else {
                recyclerView.scrollToPosition(0);
                adapter.setNotifyList(dataList);
            }
        }
    }

    /**
     * 加载更多数据
     */
    @Override
    public void onLoadMore() {
        tv_footer.setVisibility(View.VISIBLE);
        // pageNo is raised before the request is made, and it is rolled back when the request
        // fails, so the next pull asks for the same page again.
        pageNo++;
        requestScreen();
    }

    /**
     * Its own datas field shadows the activity's datas inside this class, so the constructor and
     * both notify methods touch only the story list.
     */
    class TagScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private ArrayList<StorySearchVoEntity> list;

        public TagScreenAdapter(ArrayList<StorySearchVoEntity> list) {
            this.list = list;
            // The constructor keeps a copy of the first page, whereas setNotifyList keeps the
            // passed list itself.
            datas = new ArrayList<>();
            datas.addAll(this.list);

        }

        public void addNotifyList(ArrayList<StorySearchVoEntity> list) {
            // An empty page is taken as the end of the data: a toast says everything is loaded and
            // the list stays as it is.
            if (list.isEmpty()) {
                ToastUtil.toast("已经加载全部数据");
                return;
            }
            // A page whose items are all present already is not appended again.
            if (!datas.containsAll(list)) {

                datas.addAll(list);
                notifyDataSetChanged();
            }
        }

        public void setNotifyList(ArrayList<StorySearchVoEntity> list) {
            datas = list;
            notifyDataSetChanged();
        }

        private ArrayList<StorySearchVoEntity> datas;

        @Override
        public int getItemCount() {
            // An empty list still reports one item, so that the placeholder row can show.
            return !datas.isEmpty() ? datas.size() : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The placeholder type is returned only while the list is empty.
            if (getItemCount() == 1 && datas.isEmpty()) {
                return TYPE_EMPTY;
            } else {
                return TYPE_ITEM;
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (getItemViewType(position) != TYPE_EMPTY) {
                final StorySearchVoEntity storyDraftVoEntity = datas.get(position);
                //小说的封面
                if (TextUtils.isEmpty(storyDraftVoEntity.getCover())) {
                    ((TagScreenViewHolder) holder).mDefaultCoverImg.setVisibility(View.VISIBLE);
                } else {
                    ((TagScreenViewHolder) holder).mDefaultCoverImg.setVisibility(View.GONE);
                    // The default cover shows when the story has no cover URL; otherwise it is
                    // hidden and the cover is loaded into the cover image.
                    PicassoUtils.loadNovelCover(FoundClassfiyActivity.this, storyDraftVoEntity.getCover(), ((TagScreenViewHolder) holder).mHotListItemCoverImg);
                }
                //火力值
                ((TagScreenViewHolder) holder).mHotListItemFireValueTv.setText(AndroidUtils.getValue(storyDraftVoEntity.getFireValue() + "", 0, false));
                //书名
                if (!TextUtils.isEmpty(storyDraftVoEntity.getName())) {
                    ((TagScreenViewHolder) holder).mHotListItemNameTv.setText(storyDraftVoEntity.getName());
                }
                //作者+类型
                String authorAndType = "";
                // For example, author "A" and type "B" give "A  |  B". With no author the text
                // starts with the separator, with no type it is the author alone, and with neither
                // it is empty.
                if (!TextUtils.isEmpty(storyDraftVoEntity.getAuthor())) {
                    authorAndType = storyDraftVoEntity.getAuthor();
                }
                if (!TextUtils.isEmpty(storyDraftVoEntity.getType())) {
                    authorAndType = authorAndType + "  |  " + storyDraftVoEntity.getType();
                }
                ((TagScreenViewHolder) holder).mHotListItemActorTv.setText(authorAndType);
                //内容简介
                ((TagScreenViewHolder) holder).mHotListItemBriefTv.setText(storyDraftVoEntity.getIntroduce().trim().replaceAll("\\s*", ""));//去除空格和换行符
                ((TagScreenViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A story with isDown 1 only shows an under-review toast instead of
                        // opening the details page; the analytics event below is sent in either
                        // case.
                        if (storyDraftVoEntity.getIsDown() == 1){
                            ToastUtil.toast("小说内容审核中");
                        }else {
                            NovelDetailsAct.newInstance(FoundClassfiyActivity.this, storyDraftVoEntity.getId(), "书库");
                        }
                        map = new HashMap<>();
                        map.put("ENTRANCE", "火星基地");
                        map.put("小说", storyDraftVoEntity.getName());
                        UMStaticUtil.onEvent("MARS_BASE_ONE", map);
                    }
                });
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The placeholder uses item_empty_tag_layout, and every other row uses
            // item_linear_firevalue_layout.
            if (viewType == TYPE_EMPTY) {
                return new EmptyItemViewHolder(LayoutInflater.from(FoundClassfiyActivity.this).inflate(R.layout.item_empty_tag_layout, null));
            }
            return new TagScreenViewHolder(LayoutInflater.from(FoundClassfiyActivity.this).inflate(R.layout.item_linear_firevalue_layout, null));
        }
    }

    /**
     * Holds the placeholder row, which onBindViewHolder leaves untouched.
     */
    static class EmptyItemViewHolder extends RecyclerView.ViewHolder {
        public EmptyItemViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Looks up the story row's views once per inflated row.
     */
    static class TagScreenViewHolder extends RecyclerView.ViewHolder {
        private ImageView mHotListItemCoverImg, mDefaultCoverImg;
        private TextView mHotListItemFireValueTv, mHotListItemNameTv, mHotListItemActorTv, mHotListItemBriefTv;

        public TagScreenViewHolder(View itemView) {
            super(itemView);
            mHotListItemCoverImg = (ImageView) itemView.findViewById(R.id.mHotListItemCoverImg);
            mDefaultCoverImg = (ImageView) itemView.findViewById(R.id.mDefaultCoverImg);
            mHotListItemBriefTv = (TextView) itemView.findViewById(R.id.mHotListItemBriefTv);
            mHotListItemFireValueTv = (TextView) itemView.findViewById(R.id.mHotListItemFireValueTv);
            mHotListItemNameTv = (TextView) itemView.findViewById(R.id.mHotListItemNameTv);
            mHotListItemActorTv = (TextView) itemView.findViewById(R.id.mHotListItemActorTv);
        }
    }

    /**
     * Feeds the header grid with at most four recommendations.
     */
    class RecommendAdapter extends BaseAdapter {
        private Context context;

        public RecommendAdapter(Context context, ArrayList<ChoiceMainPushRec> datas) {
            this.context = context;
            this.datas = datas;
        }

        private ArrayList<ChoiceMainPushRec> datas;

        @Override
        public int getCount() {
            if (datas != null) {
                // For example, 7 recommendations show 4, 3 show 3, and a null list shows none.
                return datas.size() <= 4 ? datas.size() : 4;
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
            // Views are looked up once per new row and cached as the row's tag, and recycled rows
            // reuse that holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_four_layout, parent, false);

                GridItemHolder gridItemHolder = new GridItemHolder();
                gridItemHolder.mHotGridItemNameTv = (TextView) convertView.findViewById(R.id.mHotGridItemNameTv);//小说名字
                gridItemHolder.mHotGridItemAuthorTv = (TextView) convertView.findViewById(R.id.mHotGridItemAuthorTv);
                gridItemHolder.mRankTv = (TextView) convertView.findViewById(R.id.mRankTv);//排序
                gridItemHolder.mHotGridItemCoverImg = (ImageView) convertView.findViewById(R.id.mHotGridItemCoverImg);//小说封面
                gridItemHolder.mRecommendImg = (ImageView) convertView.findViewById(R.id.mRecommendImg);//推荐图标
                gridItemHolder.mDefaultCoverImg = (ImageView) convertView.findViewById(R.id.mDefaultCoverImg);//默认封面
                gridItemHolder.mDefaultNameTv = (TextView) convertView.findViewById(R.id.mDefaultNameTv);//小说名字
                gridItemHolder.mDefaultAuthorTv = (TextView) convertView.findViewById(R.id.mDefaultAuthorTv);//小说作者
                convertView.setTag(gridItemHolder);

            }
            GridItemHolder gridItemHolder = (GridItemHolder) convertView.getTag();
            final ChoiceMainPushRec choiceMainPushRec = datas.get(position);
            // Only the name and the cover are bound here.
            gridItemHolder.mHotGridItemNameTv.setText(choiceMainPushRec.getStory().getName());
            // The cover width is 20% of NovelApp.width, so 1080 gives 216.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (NovelApp.width * 0.2), RelativeLayout.LayoutParams.MATCH_PARENT);
            gridItemHolder.mHotGridItemCoverImg.setLayoutParams(layoutParams);
            PicassoUtils.loadNovelCover(context, choiceMainPushRec.getStory().getCover(), gridItemHolder.mHotGridItemCoverImg);
            //小说点击事件
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same under-review rule as the list rows, but this grid sends no analytics
                    // event and passes a different source label.
                    if (choiceMainPushRec.getStory().getIsDown() == 1){
                        ToastUtil.toast("小说内容审核中");
                    }else {
                        NovelDetailsAct.newInstance(context, choiceMainPushRec.getStory().getId(), "书籍详情页");
                    }

                }
            });
            return convertView;
        }
    }

    /**
     * View cache attached to a grid row with setTag in getView.
     */
    class GridItemHolder {
        private ImageView mHotGridItemCoverImg, mDefaultCoverImg, mRecommendImg;
        private TextView mHotGridItemNameTv, mDefaultNameTv, mDefaultAuthorTv, mHotGridItemAuthorTv, mRankTv;
    }
}
