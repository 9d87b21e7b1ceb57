/*
 * Builds one scrolling screen of free novels from three chained server requests: a limited-time
 * list of type 1, then one of type 2, then pages of a selected list. Each response that holds
 * stories appends sub-adapters to a shared LinkedList, which a vlayout DelegateAdapter renders in
 * order. The screen reads as a title row and a four-column grid for each non-empty limited list,
 * then one linear list whose row 0 is its own header. Each limited-time title row starts a
 * countdown, and when it ends the matching visibility flag turns false so that section's title and
 * grid rows collapse to zero size. Later pages of the linear list are appended to the same backing
 * list.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.frag;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.dataModel.FreeEntity;
import com.aldevio.poisonnovel.module.bookcity.dataModel.StoryNovelEntity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.welfare.ui.frag.BaseFragment;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.TimerUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UMStaticUtil;
import com.aldevio.poisonnovel.util.pictrue.PicassoUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ListFreeFragment extends BaseFragment {
    /**
     * The male and female values also pick which countdown timer and visibility flag a title or
     * grid adapter works with.
     */
    private static final int TITLE_MALE = 0;
    private static final int TITLE_FEMALE = 1;
    private static final int TITLE_SELECT = 2;

    private SmartRefreshLayout mSimpleRefreshLayout;
    private RecyclerView recyclerview;

    private DelegateAdapter delegateAdapter;
    /**
     * The order of this list is the on-screen order of sections. Each add appends, and then the
     * whole list is handed to the delegate adapter again.
     */
    private List<DelegateAdapter.Adapter> adapters;

    private FreeEntity freeMaleEntity;
    private FreeItemAdapter freeMaleAdapter;
    private FreeEntity freeFeMaleEntity;
    private FreeItemAdapter freeFeMaleAdapter;
    /**
     * Holds only the most recent page. The accumulated rows live in the list owned by
     * linearAdapter.
     */
    private ArrayList<StoryNovelEntity> freeSelectEntity;
    private LinearItemAdapter linearAdapter;

    /**
     * Null until the matching title row is first bound, and reset to null when its countdown
     * finishes. The null check in TitleItemAdapter relies on this so that a rebind does not start
     * a second countdown.
     */
    private TimerUtils maleUtil;
    private TimerUtils feMaleUtil;

    /**
     * Analytics parameter map shared by both item adapters. Grid clicks reuse it and linear-list
     * clicks replace it; only the ENTRANCE key is ever written.
     */
    private HashMap<String, String> map;

    /**
     * pageNo is the page being requested and loadedPage is the last page whose response arrived.
     * loadedPage starts at 0, so a load-more before the first select page arrives asks for page 1.
     */
    private int pageNo = 1;
    private int loadedPage;

    /**
     * Both flags start true and are only ever set false, when the section's countdown finishes;
     * after that, the section's rows bind as hidden.
     */
    private boolean isFreeFeMaleVisable = true;
    private boolean isFreeMaleVisable = true;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        mTitleTv.setText("免费小说");
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves this screen by popping the host's fragment back stack.
                getFragmentManager().popBackStack();
            }
        });
    }

    @Override
    protected void initializeView() {
        recyclerview = findViewById(R.id.recyclerview);
        mSimpleRefreshLayout = findViewById(R.id.smart_layout);
        mSimpleRefreshLayout.setEnableRefresh(false);
        mSimpleRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter follows the last page that arrived, so a failed page is asked
                // for again. Load-more is the only trigger for further select pages, because
                // pull-to-refresh is disabled above.
                pageNo = loadedPage + 1;
                // Example: after pages 1 to 3 have arrived, loadedPage is 3 and this request is
                // for page 4.
                requestSelectFreeData();
            }
        });

        // The recycler needs its layout manager and delegate adapter before any response arrives,
        // because the success callbacks append to adapters directly.
        initLayoutManager();
    }

    @Override
    protected void initializeData() {
        // Starts the request chain. The second and third requests are issued only from the
        // previous one's success callback, which fixes the order in which sections are added.
        requestFreeData();
    }

    private void initLayoutManager() {
        VirtualLayoutManager manager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        //预设adapters
        delegateAdapter = new DelegateAdapter(manager, false);
        adapters = new LinkedList<>();
        recyclerview.setAdapter(delegateAdapter);
    }

    private void addFreeItem(final int titleType) {
        // Four columns with auto-expand off, so a list of fewer than four stories keeps normal
        // cell widths instead of stretching. With the item count capped at four, the section fills
        // a single row.
        GridLayoutHelper helper = new GridLayoutHelper(4);
        helper.setAutoExpand(false);
        // The left and right margins and the gap between columns all use the same dp2px(15) value;
        // the top and bottom margins are zero.
        helper.setMargin(AndroidUtils.dp2px(activity, 15), 0, AndroidUtils.dp2px(activity, 15), 0);
        helper.setHGap(AndroidUtils.dp2px(activity, 15));
        // A reference to each grid adapter is kept so the countdown's finish callback can notify
        // the right one.
        if (titleType == TITLE_MALE) {
            freeMaleAdapter = new FreeItemAdapter(activity, helper, freeMaleEntity);
            freeMaleAdapter.setTitleType(titleType);
            adapters.add(freeMaleAdapter);
        } else {
            freeFeMaleAdapter = new FreeItemAdapter(activity, helper, freeFeMaleEntity);
            freeFeMaleAdapter.setTitleType(titleType);
            adapters.add(freeFeMaleAdapter);
        }
        // The delegate adapter picks up the new section only through this call, so it is repeated
        // after every append.
        delegateAdapter.setAdapters(adapters);
    }

    private void addTitleItem(int titleType) {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        // A title section is a one-row adapter whose text and countdown depend on titleType.
        TitleItemAdapter adapter = new TitleItemAdapter(activity, helper, titleType);
        adapters.add(adapter);
        delegateAdapter.setAdapters(adapters);
    }

    /**
     * Stores the response data. Only when it holds at least one story does it append the title row
     * and then the grid, so the title sits above its books.
     */
    private void getFreeMaleData(FreeEntity datas) {
        freeMaleEntity = datas;
        if (freeMaleEntity != null && !freeMaleEntity.getStory().isEmpty()) {
            addTitleItem(TITLE_MALE);
            addFreeItem(TITLE_MALE);
        }
    }

    /**
     * Works like getFreeMaleData for the second list. Because it runs after the first list's
     * sections were added, its title and grid follow them.
     */
    private void getFreeFeMaleData(FreeEntity datas) {
        freeFeMaleEntity = datas;
        if (freeFeMaleEntity != null && !freeFeMaleEntity.getStory().isEmpty()) {
            addTitleItem(TITLE_FEMALE);
            addFreeItem(TITLE_FEMALE);
        }
    }

    /**
     * The first non-empty page creates the linear adapter around that page's list object, and
     * later pages are copied into that same list with addAll. Example: two pages of 10 stories
     * give one adapter holding 20 stories and showing 21 rows.
     */
    private void addSelectFreeItem(ArrayList<StoryNovelEntity> datas) {
        if (linearAdapter == null) {
            LinearLayoutHelper helper = new LinearLayoutHelper();
            linearAdapter = new LinearItemAdapter(activity, helper, datas);
            adapters.add(linearAdapter);
            delegateAdapter.setAdapters(adapters);
        } else {
            linearAdapter.addFreeList(datas);
        }
    }

    /**
     * Draws up to four stories of one limited list as grid cells; titleType decides which
     * visibility flag hides them.
     */
    class FreeItemAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private LayoutHelper mLayoutHelper;
        private FreeEntity datas;
        private int titleType;

        public FreeItemAdapter(Context context, LayoutHelper mLayoutHelper, FreeEntity datas) {
            this.context = context;
            this.mLayoutHelper = mLayoutHelper;
            this.datas = datas;
        }

        public void setTitleType(int titleType) {
            this.titleType = titleType;
        }

        public void setLayoutHelper(GridLayoutHelper mLayoutHelper) {
            this.mLayoutHelper = mLayoutHelper;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return this.mLayoutHelper;
        }

        /**
         * The count is at most four whenever data is present, and never more than the story list
         * holds.
         */
        @Override
        public int getItemCount() {
            return datas != null ? Math.min(4, datas.getStory().size()) : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Cells are only ever hidden here, never shown again, which matches flags that only
            // change from true to false.
            if (titleType == TITLE_MALE) {
                if (!isFreeMaleVisable) {
                    ((GridItemHolder) holder).setVisibility(isFreeMaleVisable);
                }
            } else {
                if (!isFreeFeMaleVisable) {
                    ((GridItemHolder) holder).setVisibility(isFreeFeMaleVisable);
                }
            }
            // position stays below four and below the story count, because getItemCount caps it,
            // so get(position) is in range.
            final BookMasterBean entity = datas.getStory().get(position);
            ((GridItemHolder) holder).mHotGridItemNameTv.setText(entity.getName());
            // With no cover URL, a placeholder shows the name and author. Otherwise the
            // placeholder is hidden and its texts cleared, because recycled holders may still
            // carry a previous story's text.
            if (TextUtils.isEmpty(entity.getCover())) {
                ((GridItemHolder) holder).mDefaultCoverImg.setVisibility(View.VISIBLE);
                ((GridItemHolder) holder).mDefaultNameTv.setText(entity.getName());
                ((GridItemHolder) holder).mDefaultAuthorTv.setText(entity.getAuthorName());
            } else {
                ((GridItemHolder) holder).mDefaultCoverImg.setVisibility(View.GONE);
                ((GridItemHolder) holder).mDefaultNameTv.setText("");
                ((GridItemHolder) holder).mDefaultAuthorTv.setText("");
            }
            // The cover loader is called in both cases, including when the cover value is empty.
            PicassoUtils.loadNovelCover(context, entity.getCover(), ((GridItemHolder) holder).mHotGridItemCoverImg);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A story with isDown equal to 1 only shows a toast instead of opening the
                    // detail screen. The analytics event is sent either way.
                    if (entity.getIsDown() == 1) {
                        ToastUtil.toast("小说内容审核中");
                    } else {
                        // The id becomes a string by concatenation, and the same entrance label
                        // goes to both the detail screen and analytics.
                        NovelDetailsAct.newInstance(context, entity.getId() + "", "Web链接");
                    }
                    // The shared map is created here only if absent and then reused; its single
                    // ENTRANCE value is overwritten on each click.
                    if (map == null) {
                        map = new HashMap<>();
                    }
                    map.put("ENTRANCE", "Web链接");
                    MobclickAgent.onEvent(activity, "FREE_NOVEL", map);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridItemHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_layout, parent, false));
        }
    }

    /**
     * One-row header for a limited list. The countdown it starts is what eventually hides that
     * whole section.
     */
    class TitleItemAdapter extends DelegateAdapter.Adapter<TitleItemHolder> {
        private Context context;
        private LayoutHelper mLayoutHelper;
        private CountDownTimer timer;
        private int titleType;

        public TitleItemAdapter(Context context, LayoutHelper mLayoutHelper, int titleType) {
            this.context = context;
            this.mLayoutHelper = mLayoutHelper;
            this.titleType = titleType;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return this.mLayoutHelper;
        }

        @Override
        public void onBindViewHolder(TitleItemHolder holder, int position) {
            switch (titleType) {
                case TITLE_MALE:
                    holder.mHotItemTitleTv.setText("男频限免");
                    // Creating the timer only while the field is null leaves a running countdown
                    // alone on rebind. The isAdded check guards getResources, which needs the
                    // fragment attached to its activity.
                    if (null == maleUtil) {
                        maleUtil = new TimerUtils();
                        if (isAdded()) {
                            // The countdown length comes from freeMaleEntity, and the countdown
                            // writes into this holder's second text view using the hot_free_time
                            // color.
                            maleUtil.starTimer(freeMaleEntity.getCountdownTime(), holder.mHotItemMoreTv, context, getResources().getColor(R.color.hot_free_time), new TimerUtils.TimerListener() {
                                @Override
                                public void timerFinish() {
                                    // Cancels and clears the timer field before hiding. It then
                                    // notifies the title, grid and delegate adapters so both rows
                                    // rebind with the flag now false and collapse.
                                    if (null != maleUtil) {
                                        maleUtil.cancelTimer();
                                        maleUtil = null;
                                    }
                                    isFreeMaleVisable = false;
                                    TitleItemAdapter.this.notifyDataSetChanged();
                                    freeMaleAdapter.notifyDataSetChanged();
                                    delegateAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                    // Applied on every bind so a recycled or rebound title row always matches the
                    // current flag.
                    holder.setVisibility(isFreeMaleVisable);
                    break;
                case TITLE_FEMALE:
                    holder.mHotItemTitleTv.setText("女频限免");
                    // Follows the same lifecycle as the first list's countdown, but uses the
                    // second list's entity, timer field and flag.
                    if (null == feMaleUtil) {
                        feMaleUtil = new TimerUtils();
                        if (isAdded()) {
                            feMaleUtil.starTimer(freeFeMaleEntity.getCountdownTime(), holder.mHotItemMoreTv, context, getResources().getColor(R.color.hot_free_time), new TimerUtils.TimerListener() {
                                @Override
                                public void timerFinish() {
                                    if (null != feMaleUtil) {
                                        feMaleUtil.cancelTimer();
                                        feMaleUtil = null;
                                    }
                                    // Hides only the second section; the first keeps its own flag
                                    // and timer.
                                    isFreeFeMaleVisable = false;
                                    TitleItemAdapter.this.notifyDataSetChanged();
                                    freeFeMaleAdapter.notifyDataSetChanged();
                                    delegateAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                    holder.setVisibility(isFreeFeMaleVisable);
                    break;
                case TITLE_SELECT:
                    holder.mHotItemTitleTv.setText("精选免费");
                    break;
            }
        }

        @Override
        public TitleItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TitleItemHolder(LayoutInflater.from(context).inflate(R.layout.item_hot_title, parent, false));
        }

        @Override
        public int getItemCount() {
            // Always exactly one row, the header itself.
            return 1;
        }
    }

    /**
     * Renders the paged selected list as one header row followed by one row per story.
     */
    class LinearItemAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private LayoutHelper mLayoutHelper;
        private ArrayList<StoryNovelEntity> list;
        private static final int TITLE = 0;
        private static final int ITEM = 1;

        public LinearItemAdapter(Context context, LayoutHelper mLayoutHelper, ArrayList<StoryNovelEntity> list) {
            this.context = context;
            this.mLayoutHelper = mLayoutHelper;
            this.list = list;
        }

        /**
         * Appends to the list the adapter already holds and redraws the whole section, so the
         * header stays at position 0.
         */
        public void addFreeList(ArrayList<StoryNovelEntity> datas) {
            list.addAll(datas);
            notifyDataSetChanged();
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return mLayoutHelper;
        }

        @Override
        public int getItemCount() {
            // An empty list yields no rows at all, not even the header; otherwise the header adds
            // one. Example: 10 stories give 11 rows, and position 4 binds list index 3.
            return list.isEmpty() ? 0 : list.size() + 1;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position == 0) {
                ((TitleItemHolder) holder).mHotItemTitleTv.setText("精选免费");
            } else {
                // Book fields come from the nested story object, while the fire value reads
                // totalPv from the outer entry at the same index.
                final BookMasterBean entity = list.get(position - 1).getStory();
                ((LinearItemViewHolder) holder).mHotListItemNameTv.setText(entity.getName());
                if (TextUtils.isEmpty(entity.getCover())) {
                    ((LinearItemViewHolder) holder).mDefaultCoverImg.setVisibility(View.VISIBLE);
                    ((LinearItemViewHolder) holder).mDefaultNameTv.setText(entity.getName());
                    ((LinearItemViewHolder) holder).mDefaultAuthorTv.setText(entity.getAuthorName());
                } else {
                    ((LinearItemViewHolder) holder).mDefaultCoverImg.setVisibility(View.GONE);
                    ((LinearItemViewHolder) holder).mDefaultNameTv.setText("");
                    ((LinearItemViewHolder) holder).mDefaultAuthorTv.setText("");
                }
                PicassoUtils.loadNovelCover(context, entity.getCover(), ((LinearItemViewHolder) holder).mHotListItemCoverImg);
                ((LinearItemViewHolder) holder).mHotListItemFireValueTv.setText(AndroidUtils.getValue(list.get(position - 1).getTotalPv(), 0, true));
                ((LinearItemViewHolder) holder).mHotListItemNameTv.setText(entity.getName());
                ((LinearItemViewHolder) holder).mHotListItemActorTv.setText(entity.getAuthor());
                // The brief prefers the recommendation text and falls back to the plain
                // introduction. Either way every whitespace character is removed, so text with
                // spaces and line breaks shows as one unbroken run.
                if (TextUtils.isEmpty(entity.getRecommendIntroduce())) {
                    ((LinearItemViewHolder) holder).mHotListItemBriefTv.setText(entity.getIntroduce().trim().replaceAll("\\s*", ""));
                } else {
                    ((LinearItemViewHolder) holder).mHotListItemBriefTv.setText(entity.getRecommendIntroduce().trim().replaceAll("\\s*", ""));
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // As in the grid, a story with isDown equal to 1 only shows a toast. The
                        // event is logged regardless, here through UMStaticUtil with a fresh map
                        // on each click.
                        if (entity.getIsDown() == 1) {
                            ToastUtil.toast("小说内容审核中");
                        } else {
                            NovelDetailsAct.newInstance(context, entity.getId() + "", "精选免费");
                        }
                        map = new HashMap<>();
                        map.put("ENTRANCE", "精选免费");
                        UMStaticUtil.onEvent("FREE_NOVEL", map);
                    }
                });
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The header row reuses the title layout and TitleItemHolder, which is why position 0
            // is cast to TitleItemHolder when bound.
            if (viewType == TITLE) {
                return new TitleItemHolder(LayoutInflater.from(context).inflate(R.layout.item_hot_title, parent, false));
            } else {
                return new LinearItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_linear_firevalue_layout, parent, false));
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 is the header, matching the one extra row counted in getItemCount.
            return position == 0 ? TITLE : ITEM;
        }
    }

    /**
     * Holds the views of one selected-list row, looked up once when the row is inflated.
     */
    static class LinearItemViewHolder extends RecyclerView.ViewHolder {
        ImageView mHotListItemCoverImg;
        TextView mHotListItemNameTv;
        TextView mHotListItemActorTv;
        TextView mHotListItemBriefTv;
        TextView mDefaultNameTv;
        TextView mDefaultAuthorTv;
        ImageView mDefaultCoverImg;
        TextView mHotListItemFireValueTv;
        ImageView mIsWanben;

        public LinearItemViewHolder(View itemView) {
            super(itemView);
            mHotListItemCoverImg = itemView.findViewById(R.id.mHotListItemCoverImg);
            mHotListItemNameTv = itemView.findViewById(R.id.mHotListItemNameTv);
            mHotListItemActorTv = itemView.findViewById(R.id.mHotListItemActorTv);
            mHotListItemBriefTv = itemView.findViewById(R.id.mHotListItemBriefTv);
            mDefaultNameTv = itemView.findViewById(R.id.mDefaultNameTv);
            mDefaultAuthorTv = itemView.findViewById(R.id.mDefaultAuthorTv);
            mDefaultCoverImg = itemView.findViewById(R.id.mDefaultCoverImg);
            mHotListItemFireValueTv = itemView.findViewById(R.id.mHotListItemFireValueTv);
            mIsWanben = itemView.findViewById(R.id.mIsWanben);
        }
    }

    /**
     * Holds one grid cell's views; setVisibility collapses the cell once its section's countdown
     * has ended.
     */
    static class GridItemHolder extends RecyclerView.ViewHolder {
        private TextView mHotGridItemNameTv;
        private ImageView mHotGridItemCoverImg;
        private ImageView mDefaultCoverImg;
        private TextView mDefaultNameTv;
        private TextView mDefaultAuthorTv;

        public GridItemHolder(View itemView) {
            super(itemView);
            mHotGridItemNameTv = itemView.findViewById(R.id.mHotGridItemNameTv);
            mHotGridItemCoverImg = itemView.findViewById(R.id.mHotGridItemCoverImg);
            mDefaultCoverImg = itemView.findViewById(R.id.mDefaultCoverImg);
            mDefaultNameTv = itemView.findViewById(R.id.mDefaultNameTv);
            mDefaultAuthorTv = itemView.findViewById(R.id.mDefaultAuthorTv);
        }

        public void setVisibility(boolean visibility) {
            // The item view has RecyclerView.LayoutParams from the start, as it is inflated with the
            // RecyclerView as its parent (not attached).
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Collapsing sets GONE plus zero width and height, so the layout reserves no space for
            // the row. Showing restores wrap-content height and full width.
            if (visibility) {
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            // The params object was changed in place, but it is set again so the view requests a
            // new layout at its new size.
            itemView.setLayoutParams(param);
        }
    }

    static class TitleItemHolder extends RecyclerView.ViewHolder {
        private TextView mHotItemTitleTv;
        private TextView mHotItemMoreTv;

        public TitleItemHolder(View itemView) {
            super(itemView);
            mHotItemTitleTv = itemView.findViewById(R.id.mHotItemTitleTv);
            mHotItemMoreTv = itemView.findViewById(R.id.mHotItemMoreTv);
        }

        /**
         * Uses the same collapse rule as the grid holder, here for the header of a limited list
         * when its countdown ends.
         */
        public void setVisibility(boolean visibility) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visibility) {
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }
    }

    private void requestFreeData() {
        // Asks for limited list type 1; of the three requests, only this callback is given the
        // refresh layout. On success it adds that section, and only then asks for type 2.
        MNClient.getService(BookCityService.class).getFreeLimitData(1).enqueue(new RequestCallBack<HttpResult<FreeEntity>>(mSimpleRefreshLayout) {
            @Override
            public void onSuccess(Call<HttpResult<FreeEntity>> call, Response<HttpResult<FreeEntity>> response) {
                getFreeMaleData(response.body().getData());
                requestFameFreeData();
            }
        });
    }

    private void requestFameFreeData() {
        // On success adds the second section and then loads the current page of the selected list.
        MNClient.getService(BookCityService.class).getFreeLimitData(2).enqueue(new RequestCallBack<HttpResult<FreeEntity>>() {
            @Override
            public void onSuccess(Call<HttpResult<FreeEntity>> call, Response<HttpResult<FreeEntity>> response) {
                getFreeFeMaleData(response.body().getData());
                requestSelectFreeData();
            }
        });
    }

    /**
     * Called at the end of the initial chain and from load-more. Each call uses the same fixed
     * first argument 8001 and reads pageNo when the call is built.
     */
    private void requestSelectFreeData() {
        // The current page number is sent with a page size of ten, so each load-more call asks
        // for the next page.
        MNClient.getService(BookCityService.class).getFreeListPage(8001, pageNo, 10).enqueue(new RequestCallBack<HttpResult<CommentRec<StoryNovelEntity>>>() {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<StoryNovelEntity>>> call, Response<HttpResult<CommentRec<StoryNovelEntity>>> response) {
                // Only the list inside the paged wrapper is passed on; no other wrapper field is
                // read here.
                getSelectFreeData(response.body().getData().getList());
            }
        });
    }

    private void getSelectFreeData(ArrayList<StoryNovelEntity> list) {
        // loadedPage advances even for an empty page, so the following load-more asks for the page
        // after it.
        loadedPage = pageNo;
        freeSelectEntity = list;
        // A null or empty page adds no rows and shows a toast instead. A non-empty page either
        // creates the section or appends to it.
        if (freeSelectEntity != null && !freeSelectEntity.isEmpty()) {
            addSelectFreeItem(freeSelectEntity);
        } else {
            ToastUtil.toast("已加载全部数据");
        }
    }

    @Override
    protected int getContentView() {
        // The inflated layout must contain the recyclerview and smart_layout ids that
        // initializeView looks up.
        return R.layout.fragment_free_layout;
    }
}
