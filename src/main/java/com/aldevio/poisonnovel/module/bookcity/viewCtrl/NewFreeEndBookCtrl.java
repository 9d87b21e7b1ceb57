/*
 * Builds a book-listing screen from two sources: four groups of filter tags read from the locally
 * cached SelectTagRec, and a recommendation list fetched from the server. initTagData turns each
 * tag group into selector rows with the first entry selected, then creates the single
 * FreeNewEndAdapter with all four groups and attaches it to the RecyclerView. getRecommendData
 * then fills that same adapter's recommendation data. The constructor's call order matters,
 * because the adapter exists only after initTagData has run.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.NewFreeEndActBinding;
import com.aldevio.poisonnovel.module.bookcity.adapter.FreeNewEndAdapter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.ChoiceMainPushRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.SelectTagRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.TagEntity;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.SelectorTagVM;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.aldevio.poisonnovel.util.share.SharedInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewFreeEndBookCtrl extends BaseViewCtrl {

    private FreeNewEndAdapter adapter;
    private Context mContext;

    private NewFreeEndActBinding mDataBinding;

    private int pageNum;
    private int pageSize = 10;
    /**
     * The tab id from the constructor, sent as the last argument of the recommendation request.
     */
    private String source;

    public NewFreeEndBookCtrl(Context context, NewFreeEndActBinding binding, int position, String tabId) {
        mContext = context;
        source = tabId;
        mDataBinding = binding;
        initTagData();
        getRecommendData();

    }


    //获取推荐列表
    private void getRecommendData() {
        // Requests recommendations with fixed numeric arguments plus source, and hands the
        // returned list to convertListData.
        MNClient.getService(BookCityService.class).getModelRecommentData(8217, 1, 4,source).
                enqueue(new RequestCallBack<HttpResult<CommentRec<ChoiceMainPushRec>>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<CommentRec<ChoiceMainPushRec>>> call, Response<HttpResult<CommentRec<ChoiceMainPushRec>>> response) {
                        List<ChoiceMainPushRec> list = response.body().getData().getList();
                        convertListData(list);
                    }

                });
    }

    /**
     * Maps each recommended story to a book row with its name, cover and id, with setDown(false)
     * on every row. An empty list returns early, so the adapter is never given an empty
     * recommendation list.
     */
    private void convertListData(List<ChoiceMainPushRec> list) {
        if (list.size() == 0) {
            return;
        }

        List<ChoiceBookVM> listVm = new ArrayList<>();
        for (ChoiceMainPushRec choiceBookRec : list) {
            ChoiceBookVM bookVM = new ChoiceBookVM();
            bookVM.setBookName(choiceBookRec.getStory().getName());
            bookVM.setDown(false);
            bookVM.setBookCover(choiceBookRec.getStory().getCover());
            bookVM.setBookId(choiceBookRec.getStory().getId());

            listVm.add(bookVM);
        }
        adapter.setRecommendData(listVm);
    }

    /**
     * Reads the cached tag record synchronously. Categories, tags, free options and sort options
     * are each converted the same way, in list order, with only index 0 marked selected.
     */
    private void initTagData() {
        SelectTagRec tagRec = SharedInfo.getInstance().getEntity(SelectTagRec.class);
        //分类
        List<TagEntity> categoryNames = tagRec.getCategorys();
        List<SelectorTagVM> listVmTitles = new ArrayList<>();
        for (int i = 0; i < categoryNames.size(); i++) {
            TagEntity titleEntity = categoryNames.get(i);
            SelectorTagVM tagVM = new SelectorTagVM();
            tagVM.setSelector(i == 0 ? true : false);
            tagVM.setId(titleEntity.getId());
            tagVM.setName(titleEntity.getName());
            listVmTitles.add(tagVM);
        }


        //标签
        List<TagEntity> wordNumbers = tagRec.getTags();
        List<SelectorTagVM> listVmWordNumbers = new ArrayList<>();
        for (int i = 0; i < wordNumbers.size(); i++) {
            TagEntity tagEntity = wordNumbers.get(i);
            SelectorTagVM tagVM = new SelectorTagVM();
            tagVM.setSelector(i == 0 ? true : false);
            tagVM.setName(tagEntity.getName());
            tagVM.setId(tagEntity.getId());

            listVmWordNumbers.add(tagVM);
        }

        //免费
        List<TagEntity> free = tagRec.getFreeList();
        List<SelectorTagVM> listVmFree = new ArrayList<>();
        for (int i = 0; i < free.size(); i++) {
            TagEntity tagEntity = free.get(i);
            SelectorTagVM tagVM = new SelectorTagVM();
            tagVM.setSelector(i == 0 ? true : false);
            tagVM.setName(tagEntity.getName());
            tagVM.setId(tagEntity.getId());
            listVmFree.add(tagVM);
        }

        //排序
        List<TagEntity> sort = tagRec.getSortList();
        List<SelectorTagVM> listVmSort = new ArrayList<>();
        for (int i = 0; i < sort.size(); i++) {
            TagEntity tagEntity = sort.get(i);
            SelectorTagVM tagVM = new SelectorTagVM();
            tagVM.setSelector(i == 0 ? true : false);
            tagVM.setName(tagEntity.getName());
            tagVM.setId(tagEntity.getId());
            listVmSort.add(tagVM);
        }

        // The adapter gets an empty string as its second argument, then the four groups in this
        // order: categories, tags, free options, sort options.
        adapter = new FreeNewEndAdapter(mContext, "", listVmTitles, listVmWordNumbers, listVmFree, listVmSort);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(adapter);
    }

}
