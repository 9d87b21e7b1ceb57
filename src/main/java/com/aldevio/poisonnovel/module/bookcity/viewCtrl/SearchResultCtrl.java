/*
 * Fetches paged word-search results for one keyword and shows them in a RecyclerView inside the
 * search result fragment. The constructor sets up the adapter, disables pull-to-refresh, wires
 * load-more and the placeholder reload, then calls getData for page 1. getSearchData sends keyWord
 * with pageNo and pageSize. convertSearchData maps each record to a SearchResultVM, replacing the
 * adapter's rows on page 1 and appending on later pages. getData is the entry point for a new
 * keyword and resets paging.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.SearchResultFragBinding;
import com.aldevio.poisonnovel.module.bookcity.adapter.SearchResultAdapter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.WordSearchRec;
import com.aldevio.poisonnovel.module.bookcity.viewModel.SearchResultVM;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SearchResultCtrl extends BaseViewCtrl {

    private Context mContext;
    private SearchResultFragBinding mDataBinding;
    private SearchResultAdapter adapter;

    /**
     * The page sent with the next request; load-more raises it before fetching, and getData resets
     * it to 1.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    private String keyWord;
    /**
     * A reused buffer that is cleared and refilled for each response before being passed to the
     * adapter.
     */
    private List<SearchResultVM> searchResultVMS;

    public SearchResultCtrl(Context context, final SearchResultFragBinding dataBinding, final String keyWord, boolean isRecommend) {
        this.mContext = context;
        this.mDataBinding = dataBinding;
        this.keyWord = keyWord;

        // The adapter gets the keyword and isRecommend only here; getData does not pass a later
        // keyword to it.
        adapter = new SearchResultAdapter(context, keyWord, isRecommend);
        searchResultVMS = new ArrayList<>();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mDataBinding.recyclerView.setAdapter(adapter);

        // Only load-more is enabled; a fresh first page comes from getData.
        mDataBinding.smartLayout.setEnableRefresh(false);
        mDataBinding.smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so the response is applied as a later
                // page and appended.
                pageNo++;
                getSearchData(SearchResultCtrl.this.keyWord);
            }
        });
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A reload repeats the current page with the current keyword rather than
                // restarting at page 1.
                getSearchData(SearchResultCtrl.this.keyWord);
            }
        };

        getData(keyWord);
    }

    private void getSearchData(String keyWord) {
        Call<HttpResult<CommentRec<WordSearchRec>>> wordSearch = MNClient.getService(BookCityService.class).getWordSearch(keyWord, pageNo, pageSize);
        wordSearch.enqueue(new RequestCallBack<HttpResult<CommentRec<WordSearchRec>>>(mDataBinding.smartLayout, placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<WordSearchRec>>> call, Response<HttpResult<CommentRec<WordSearchRec>>> response) {
                convertSearchData(response.body().getData().getList());
            }
        });
    }

    private void convertSearchData(List<WordSearchRec> list) {
        // With no rows, a first page sets placeholderState to 276 and a later page ends load-more;
        // execution then continues and hands the empty list to the adapter.
        if (list.size() == 0) {
            if (pageNo == 1) {
                placeholderState.set(276);
            } else {
                mDataBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
        }
        searchResultVMS.clear();
        for (WordSearchRec rec : list) {
            SearchResultVM vm = new SearchResultVM();
            vm.setBookCover(rec.getCover());
            vm.setBookAuthor(rec.getAuthorName() + " 著");
            vm.setBookDesc(rec.getIntroduce());
            // The same fireValue drives both the complete flag and the hot-value text, so 2 gives
            // complete and "2".
            vm.setComplete(rec.getFireValue() == 2); // 2 完结
            vm.setBookId(rec.getId());
            vm.setType(rec.getType());
            // Each row gets the default cover drawable loaded from resources.
            vm.setDefaultImg(ContextCompat.getDrawable(mContext, R.drawable.bookcover));
            vm.setBookName(rec.getName());
            vm.setChannel(rec.getChannel());
            vm.setHotValue(String.valueOf(rec.getFireValue()));
            searchResultVMS.add(vm);
        }
        if (pageNo == 1) {
            adapter.setRefreshData(searchResultVMS);
        } else {
            adapter.setLoadMoreData(searchResultVMS);
        }
    }

    /**
     * Restarts from page 1 for a keyword; the keyWord field is updated, so a later load-more or
     * reload uses the same key.
     */
    public void getData(String keyWord) {
        this.keyWord = keyWord;
        pageNo = 1;
        // Scrolling to the top before the request keeps the view at the start of the list that
        // page 1 will replace.
        mDataBinding.recyclerView.scrollToPosition(0);
        getSearchData(keyWord);
    }
}
