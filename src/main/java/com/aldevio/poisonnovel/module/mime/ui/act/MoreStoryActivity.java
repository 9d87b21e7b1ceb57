/*
 * Lists the published works of an author whose id comes from the intent. The screen first gets an
 * adapter with no data. Each author-info request then replaces it with a StoryAdapter built from
 * the returned story list. Tapping a row opens the novel details unless the novel is marked as
 * down.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.module.bookcity.adapter.UniversalViewHolder;
import com.aldevio.poisonnovel.module.bookcity.dataModel.StoryNovelEntity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.mime.adapter.UniversalAdapter;
import com.aldevio.poisonnovel.module.mime.dataModel.AuthorInfoEntity;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Describe: 作者主页的书籍列表
 */
public class MoreStoryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * pageNo is reset to 1 in onResume; the shown code does not read it elsewhere.
     */
    private int pageNo = 1;
    private int pageCount = 10;

    private ListView mListView;

    private StoryAdapter adapter;

    private String authorId;//作者id
    private AuthorInfoEntity authorInfoEntity;//作者信息实体
    private List<StoryNovelEntity> storyList;//已发作品列表

    public static void newInstance(Context context, String authorId) {
        Intent intent = new Intent(context, MoreStoryActivity.class);
        intent.putExtra("authorId",authorId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setUpData() {
        // Falls back to an empty id only when there is no intent; if the extra is missing,
        // getStringExtra returns null. The layout is set here so that initView can find the list.
        authorId = getIntent() == null ? "" : getIntent().getStringExtra("authorId");
        setContentView(R.layout.activity_more_story);
    }

    @Override
    protected void initialize() {
        initView();
        // onResume also calls requestAuthorInfo, so the list reloads each time the screen comes
        // back to the front.
        requestAuthorInfo();
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        mTitleTv.setText("作品列表");
        mBackImg.setOnClickListener(this);
    }

    private void initView(){
        mListView = (ListView) findViewById(R.id.recycler_view);
        // Starts with null data so the ListView has an adapter before the response arrives.
        adapter = new StoryAdapter(this, null, R.layout.item_linear_firevalue_layout_sub);
        mListView.setAdapter(adapter);
    }

    //作者信息
    private void requestAuthorInfo() {
        Call<HttpResult<AuthorInfoEntity>> call = MNClient.getService(MineService.class).getAuthorData(authorId);
        // The call is added to the base activity's callList alongside the request.
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<AuthorInfoEntity>>() {
            @Override
            public void onSuccess(Call<HttpResult<AuthorInfoEntity>> call, Response<HttpResult<AuthorInfoEntity>> response) {
                authorInfoEntity = response.body().getData();
                // If the response carries no data, setData returns early and the list shown before
                // stays unchanged.
                setData();
            }
        });
    }

    private void setData() {
        if (authorInfoEntity == null) {
            return;
        }
        storyList = authorInfoEntity.getStoryList();
        // A fresh adapter is built on each load rather than updating the old one's data.
        adapter = new StoryAdapter(this, storyList, R.layout.item_linear_firevalue_layout_sub);
        mListView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // _back is the title-bar back image wired up in initTitleBar.
            case R.id._back:
                finish();
                break;
        }
    }

    class StoryAdapter extends UniversalAdapter<StoryNovelEntity> {
        private Context context;

        public StoryAdapter(Context context, List<StoryNovelEntity> datas, int layoutId) {
            super(context, datas, layoutId);
            this.context = context;
        }

        @Override
        public void convert(UniversalViewHolder holder, final StoryNovelEntity entity) {

            // The default cover shows only when the cover URL is empty; otherwise the loaded cover
            // takes its place.
            if ((TextUtils.isEmpty(entity.getCover()))) {
                holder.setVisibility(R.id.mDefaultCoverImg, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.mDefaultCoverImg, View.GONE);
            }

            if (!TextUtils.isEmpty(entity.getCover()))
                holder.setImageCover(R.id.mHotListItemCoverImg, entity.getCover());
            if (!TextUtils.isEmpty(entity.getFireValue()))
                holder.setText(R.id.mHotListItemFireValueTv, AndroidUtils.getValue(entity.getFireValue(), 0, false));
            if (!TextUtils.isEmpty(entity.getName())) {
                holder.setText(R.id.mHotListItemNameTv, entity.getName());
            }
            holder.setText(R.id.mHotListItemActorTv, entity.getType());
            // Uses the recommended introduction when present, else the plain one. It then strips
            // all whitespace: "A  long\n tale" becomes "Alongtale".
            if (TextUtils.isEmpty(entity.getRecommendIntroduce())) {
                holder.setText(R.id.mHotListItemBriefTv, entity.getIntroduce().trim().replaceAll("\\s*", ""));
            } else {
                holder.setText(R.id.mHotListItemBriefTv, entity.getRecommendIntroduce().trim().replaceAll("\\s*", ""));
            }
            holder.setClick(R.id.mNovelItemRylt, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An isDown value of 1 blocks opening and shows a review toast. Any other
                    // value opens the details screen with the id as a string and a source label.
                    if (entity.getIsDown() == 1){
                        ToastUtil.toast("小说内容审核中");
                    }else{
                        NovelDetailsAct.newInstance(context,entity.getId() + "","作家主页-作品列表");
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        requestAuthorInfo();
    }
}
