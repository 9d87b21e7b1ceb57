/*
 * Lists one author's dynamics page by page, 30 per request, with pull-to-refresh and load-more.
 * The author id comes from the launch intent. Each request is queued on MineService and recorded
 * in the inherited callList; on success its body goes to setData, which replaces the adapter's
 * list for page 1 and appends for later pages. pageNo is the shared cursor: refresh resets it to
 * 1, load-more moves it forward only while a request is built, and each success callback writes
 * back the page its request asked for.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.module.bookcity.adapter.UniversalViewHolder;
import com.aldevio.poisonnovel.module.mime.adapter.UniversalAdapter;
import com.aldevio.poisonnovel.module.mime.dataModel.AuthorDynamicEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.AuthorDynamicsEntity;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 作者动态（全部动态）
 */
public class AuthorDynamicActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private ListView mListView;
    private AuthorDynamicAdapter adapter;
    private AuthorDynamicsEntity authorDynamicsEntity;
    /**
     * 作者Id
     */
    private String authorId;
    /**
     * pageNo is the last page shown, starting at 1; pageSize is sent unchanged with every request.
     */
    private int pageNo = 1, pageSize = 30;


    /**
     * The id travels as the "authorId" extra and is read back in setUpData.
     */
    public static void newInstance(Context context, String authorId) {
        Intent intent = new Intent(context, AuthorDynamicActivity.class);
        intent.putExtra("authorId", authorId);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author_dynamic);
    }

    @Override
    protected void setUpData() {
        // With no launch intent the id falls back to an empty string; otherwise it is whatever the
        // extra held.
        authorId = getIntent() == null ? "" : getIntent().getStringExtra("authorId");
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        mTitleTv.setText("全部动态");
        mBackImg.setOnClickListener(this);
    }

    @Override
    protected void initialize() {
        initView();
        requestAuthorDynamic();
    }

    private void initView() {
        refreshLayout = findViewById(R.id.smart_layout);
        mListView = findViewById(R.id.recycler_view);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The adapter starts with no list; rows appear once the first page arrives through
        // setData.
        adapter = new AuthorDynamicAdapter(this, null, R.layout.layout_author_dynamic);
        mListView.setAdapter(adapter);
    }

    private void requestAuthorDynamic() {
        // page captures the number this request is built for, so the callback can set pageNo to it
        // after onLoadMore has moved pageNo back. For example, with page 2 shown, load-more builds
        // a request for page 3, pageNo drops back to 2, and success sets it to 3 before setData
        // appends.
        final int page = pageNo;
        Call<HttpResult<AuthorDynamicsEntity>> authorDynamic = MNClient.getService(MineService.class).getAuthorDynamic(authorId, pageNo, pageSize);
        callList.add(authorDynamic);
        authorDynamic.enqueue(new RequestCallBack<HttpResult<AuthorDynamicsEntity>>() {
            @Override
            public void onSuccess(Call<HttpResult<AuthorDynamicsEntity>> call, Response<HttpResult<AuthorDynamicsEntity>> response) {
                pageNo = page;
                getAuthorDynamicData(response.body().getData());
            }
        });
    }

    private void getAuthorDynamicData(AuthorDynamicsEntity authorDynamicsEntity) {
        this.authorDynamicsEntity = authorDynamicsEntity;
        setData();
    }

    private void setData() {
        // A missing entity or an empty content list means no new rows: past page 1 the user is
        // told there is no more data and load-more is switched off, while on page 1 the current
        // list is left as it is.
        if (authorDynamicsEntity == null || authorDynamicsEntity.getContent() == null || authorDynamicsEntity.getContent().size() == 0) {
            if (pageNo != 1) {
                ToastUtil.toast("没有更多数据了");
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (adapter != null) {
                if (pageNo == 1) {
                    adapter.setListToNotify(authorDynamicsEntity.getContent());
                } else {
                    adapter.setListToAdd(authorDynamicsEntity.getContent());
                }
            } else {
                adapter = new AuthorDynamicAdapter(this, authorDynamicsEntity.getContent(), R.layout.layout_author_dynamic);
                mListView.setAdapter(adapter);
            }
        }
        // Both indicators are stopped on every result, whichever gesture started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the title-bar back button is handled; it closes the screen.
        if (i == R.id._back) {
            finish();

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is requested; pageNo keeps the last loaded page until it arrives.
        pageNo++;
        requestAuthorDynamic();
        pageNo--;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts from page 1, so setData replaces the list rather than appending.
        pageNo = 1;
        requestAuthorDynamic();
    }


    /**
     * Binds each dynamic to its row: the note text, and the creation time turned into a long
     * through its string form and formatted by DateUtils.time2Date.
     */
    class AuthorDynamicAdapter extends UniversalAdapter<AuthorDynamicEntity> {

        private List<AuthorDynamicEntity> list;
        private Context context;

        public AuthorDynamicAdapter(Context context, List<AuthorDynamicEntity> list, int layoutId) {
            super(context, list, layoutId);
            this.context = context;
        }

        @Override
        public void convert(UniversalViewHolder holder, AuthorDynamicEntity entity) {
            holder.setText(R.id.mCotentTv, entity.getNote());
            holder.setText(R.id.mTimeTv, DateUtils.time2Date(Long.parseLong(entity.getCreateTime() + "")));

        }

    }
}
