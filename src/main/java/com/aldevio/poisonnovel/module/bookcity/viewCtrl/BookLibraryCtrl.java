/*
 * Runs the book library screen: one RecyclerView, driven by RecommendTagAdapter, that shows a menu
 * list and a small random set of tags. Three separate requests feed it: tags for the last-read
 * type, the menu list, and select-tag data kept for later. The constructor and every
 * pull-to-refresh send all three. A tap on a tag or a bottom entry opens a list screen only while
 * the network is connected; the change button reshuffles tags from the last fetched set without a
 * new request.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.BookLibraryActBinding;
import com.aldevio.poisonnovel.module.bookcity.adapter.RecommendTagAdapter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceMainPushRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.MenuRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.RecommendTagRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.SelectTagRec;
import com.aldevio.poisonnovel.module.bookcity.ui.act.FoundClassfiyActivity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.SearchAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.TagListAct;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.aldevio.poisonnovel.util.NetUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 书库ViewCtrl
 */
public class BookLibraryCtrl extends  BaseViewCtrl {
    private BookLibraryActBinding mDataBinding;
    private Context mContext;
    private List<String> tagList;
    private RecommendTagAdapter tagAdapter;
    private List<MenuRec> menuList;
    /**
     * Filled by getTagList and passed on to FoundClassfiyActivity. It stays null until that
     * request succeeds, so a bottom tap made before then passes null.
     */
    private SelectTagRec typeNMaleEntity;


    public BookLibraryCtrl(Context context, BookLibraryActBinding dataBinding) {
        this.mContext = context;
        this.mDataBinding = dataBinding;
        tagList = new ArrayList<>();
        menuList = new ArrayList<>();
        tagAdapter = new RecommendTagAdapter(context);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mDataBinding.recyclerView.setAdapter(tagAdapter);
        tagAdapter.setBookStoreListaner(new RecommendTagAdapter.OnBookStoreListaner() {
            @Override
            public void clickTag(String tag) {
                if (NetUtils.isConnected()) {
                    TagListAct.newInstance(mContext, tag);
                } else {
                    ToastUtil.toast("网络出错啦~");
                }
            }

            @Override
            public void cilckChange() {
                // Reshuffles from the tags already held in tagList.
                getRandomList();
            }

            @Override
            public void clickBottom(String gender, String title, String stype, String parma) {
                if (NetUtils.isConnected()) {
                    toTypeListAct(gender, title, stype, parma);
                } else {
                    ToastUtil.toast("网络出错啦~");
                }
            }
        });

        // Only pull-to-refresh is used; the screen has no paging.
        mDataBinding.smartLayout.setEnableLoadMore(false);
        mDataBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBookStoreData();
                getMenuList();
                getTagList();
            }
        });

        getBookStoreData();
        getMenuList();
        getTagList();
    }


    private void getTagList() {
        // The result is only stored; nothing on screen changes when it arrives.
        MNClient.getService(BookCityService.class).getSelectTag(1).enqueue(new RequestCallBack<HttpResult<SelectTagRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<SelectTagRec>> call, Response<HttpResult<SelectTagRec>> response) {
                typeNMaleEntity = response.body().getData();
            }
        });
    }

    /**
     * 跳转到类别列表
     *
     * @param gender
     * @param title
     * @param stype
     * @param param
     */
    private void toTypeListAct(String gender, String title, String stype, String param) {
        // The class list opens only after this request succeeds. It receives this request's list
        // along with the stored select-tag data, and the tapped entry's param chooses what is
        // fetched.
        MNClient.getService(BookCityService.class).getModelRecommentData(8217, 1, 4,
                param).enqueue(new RequestCallBack<HttpResult<CommentRec<ChoiceMainPushRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<ChoiceMainPushRec>>> call,
                                  Response<HttpResult<CommentRec<ChoiceMainPushRec>>> response) {
                ArrayList<ChoiceMainPushRec> typeTopData = response.body().getData().getList();
                FoundClassfiyActivity.newIntance(mContext, title, gender, stype
                        , "", typeNMaleEntity, typeTopData);
            }
        });
    }


    /**
     * 获取菜单列表
     */
    private void getMenuList() {
        MNClient.getService(BookCityService.class).getMenuList().enqueue(new RequestCallBack<HttpResultListData<MenuRec>>(mDataBinding.smartLayout) {
            @Override
            public void onSuccess(Call<HttpResultListData<MenuRec>> call, Response<HttpResultListData<MenuRec>> response) {
                convertMenuList(response.body().getData());
            }
        });
    }

    /**
     * 数据转换
     *
     * @param list
     */
    private void convertMenuList(List<MenuRec> list) {
        menuList.clear();
        menuList.addAll(list);
        tagAdapter.setMenuList(menuList);
    }

    /**
     * 获取书城数据
     */
    private void getBookStoreData() {
        // Type of the last book read, taken from SharedInfo, with a fixed default type when none
        // is stored.
        String type = (String) SharedInfo.getInstance().getValue("LAST_READ_TYPE", "悬疑灵异");
        MNClient.getService(BookCityService.class).getTagList(type).
                enqueue(new RequestCallBack<HttpResultListData<RecommendTagRec>>(mDataBinding.smartLayout) {
                    @Override
                    public void onSuccess(Call<HttpResultListData<RecommendTagRec>> call, Response<HttpResultListData<RecommendTagRec>> response) {
                        convertTagList(response.body().getData());
                    }
                });
    }

    /**
     * 数据转换
     *
     * @param list
     */
    private void convertTagList(List<RecommendTagRec> list) {
        // Keeps only the tag names, replacing the previous set, then draws a fresh random
        // selection from them.
        tagList.clear();
        for (RecommendTagRec rec : list) {
            tagList.add(rec.getTagName());
        }
        getRandomList();
    }

    /**
     * 随机选取最多5个不重复的标签
     */
    private void getRandomList() {
        // Draws at most 50 times with replacement, keeping each distinct name once and stopping at
        // 5. With 3 distinct tags the loop runs all 50 draws and yields at most 3; an empty
        // tagList gives the adapter an empty list.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 50 && !tagList.isEmpty(); i++) {
            // A new Random is created for every draw.
            String tag = tagList.get(new Random().nextInt(tagList.size()));
            if (!list.contains(tag)) {
                list.add(tag);
            }
            if (list.size() == 5) {
                break;
            }
        }
        tagAdapter.setTagList(list);
    }
    public void toSearchAct(View v) {
        SearchAct.newInstance(mContext, SearchAct.class);
    }
}
