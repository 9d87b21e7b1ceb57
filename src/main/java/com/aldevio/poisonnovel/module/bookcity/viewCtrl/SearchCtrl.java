/*
 * Drives the search screen, which shows popular keywords, saved search history, live keyword
 * suggestions and a result fragment. Typing goes through mSearchWatch, which hides the result
 * fragment and hands the encoded key to OptionSearch. OptionSearch's getKeyword callback calls
 * getQuickSearch, and the returned suggestions fill keyRecyclerView and linkKey. Tapping a
 * suggestion, a history tag or a popular tag, or pressing the keyboard's search action, ends in
 * searchKey, which saves the key to history and then shows or creates the SearchResultFrag tagged
 * "search". History is stored as a JSON list under the "search_history" tag in DBManager and
 * redrawn newest first after every change.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.SearchActBinding;
import com.aldevio.poisonnovel.db.DBManager;
import com.aldevio.poisonnovel.module.bookcity.adapter.KeyWordAdapter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.AllSearchRec;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.SearchResultFrag;
import com.aldevio.poisonnovel.module.bookcity.viewModel.SearchVM;
import com.aldevio.poisonnovel.module.readNovel.SensorActivity;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.KeyBoardUtils;
import com.aldevio.poisonnovel.util.ParseUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UMStaticUtil;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.aldevio.poisonnovel.view.flowLayout.FlowLayout;
import com.aldevio.poisonnovel.view.flowLayout.TagAdapter;
import com.aldevio.poisonnovel.view.flowLayout.TagFlowLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class SearchCtrl extends BaseViewCtrl {

    private Context mContext;
    private SearchActBinding mDataBinding;
    /**
     * Holds the search key that the watcher and searchKey read; clearKey empties it.
     */
    public SearchVM searchVM;
    private FragmentManager fragmentManager;
    /**
     * Created on the first search and reused while it is still added under the "search" tag.
     */
    private SearchResultFrag searchResultFrag;
    /**
     * Popular keywords from the server; tag taps index into this list, and searchKey checks
     * membership in it to set isRecommend.
     */
    private List<String> allSearch;
    /**
     * True when the searched key is one of the popular keywords; it reaches the fragment only when
     * the fragment is first created.
     */
    private boolean isRecommend;

    /**
     * Reports keywords back through IFinishListener.getKeyword, which starts a suggestion request.
     */
    private OptionSearch optionSearch;
    /**
     * The suggestions currently shown; tapping item n puts linkKey[n] in the box, and a key
     * already in this list starts no new lookup.
     */
    private List<String> linkKey;
    private KeyWordAdapter keyWordAdapter;

    public SearchCtrl(Context context, SearchActBinding dataBinding, FragmentManager fm) {
        this.mContext = context;
        this.mDataBinding = dataBinding;
        this.searchVM = new SearchVM();
        this.fragmentManager = fm;
        allSearch = new ArrayList<>();
        linkKey = new ArrayList<>();

        // The watcher is attached here and detached around the setText calls made for tags, so
        // those changes neither hide the results nor request suggestions.
        mDataBinding.edSearchKey.addTextChangedListener(mSearchWatch);
        keyWordAdapter = new KeyWordAdapter(mContext);
        mDataBinding.keyRecyclerView.setAdapter(keyWordAdapter);
        mDataBinding.keyRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        keyWordAdapter.setItemClick(new KeyWordAdapter.ItemClick() {
            @Override
            public void clickItem(int position) {
                // The watcher stays attached here; because the text is a linkKey entry, it hides
                // the fragment but skips a new lookup, and searchKey then shows the fragment
                // again.
                mDataBinding.edSearchKey.setText(linkKey.get(position));
                mDataBinding.edSearchKey.setSelection(mDataBinding.edSearchKey.getText().length());
                searchKey(mDataBinding.getRoot());
                KeyBoardUtils.closeKeybord(mContext);
            }
        });
        optionSearch = new OptionSearch(mContext.getMainLooper());
        optionSearch.setListener(new OptionSearch.IFinishListener() {
            @Override
            public void getKeyword(String words) {
                getQuickSearch(words);
            }
        });
        mDataBinding.edSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs a search; returning false leaves the
                // action's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKey(mDataBinding.getRoot());
                }
                return false;
            }
        });
        // 网络错误重新加载
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getAllSearchData();
            }
        };

        // Popular keywords come from the network, while history is read from the local store
        // straight away.
        getAllSearchData();
        getSearchHistory();
    }

    private void getQuickSearch(String keyWord) {
        Call<HttpResultListData<String>> quickSearch = MNClient.getService(BookCityService.class).getKeySearch(keyWord);
        quickSearch.enqueue(new RequestCallBack<HttpResultListData<String>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<String>> call, Response<HttpResultListData<String>> response) {
                convertLinkKeyData(response.body().getData());
            }
        });
    }

    private void convertLinkKeyData(List<String> data) {
        // Null or empty suggestions hide the list; linkKey is cleared in both cases, so stale
        // entries never match later text.
        if (data == null || data.size() == 0) {
            mDataBinding.keyRecyclerView.setVisibility(View.GONE);
        } else {
            mDataBinding.keyRecyclerView.setVisibility(View.VISIBLE);
        }
        linkKey.clear();
        if (data != null) {
            linkKey.addAll(data);
        }
        // The adapter receives the raw data, which may be null.
        keyWordAdapter.setKeysData(data);
    }

    private void getSearchHistory() {
        // History is stored oldest first because setSearchHistory appends; reversing puts the
        // newest first, so a stored [a, b, c] shows as c, b, a.
        final List<String> listData = ParseUtils.getSearchData(DBManager.getInstance().getJsonByTag("search_history"));
        if (listData != null && listData.size() > 0) {
            Collections.reverse(listData);
        }
        searchVM.setSearchHistory(listData);
        List<String> temp = listData;
        // At most 10 tags are drawn. Because subList keeps the first 10 of the reversed list,
        // positions 0 to 9 in temp match listData, and the click handler can index listData
        // directly.
        if (listData != null && listData.size() > 10) {
            temp = listData.subList(0, 10);
        }
        mDataBinding.searchHistoryTagLayout.setAdapter(new TagAdapter<String>(temp) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.book_tag_tv, mDataBinding.searchHistoryTagLayout, false);
                tv.setText(s);
                return tv;
            }
        });
        mDataBinding.getRoot().invalidate();
        mDataBinding.searchHistoryTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                mDataBinding.edSearchKey.removeTextChangedListener(mSearchWatch);
                mDataBinding.edSearchKey.setText(listData.get(position));
                mDataBinding.edSearchKey.setSelection(mDataBinding.edSearchKey.getText().length());
                mDataBinding.edSearchKey.addTextChangedListener(mSearchWatch);
                // searchKey saves this key again, but setSearchHistory skips keys that are already
                // stored.
                searchKey(mDataBinding.getRoot());
                return false;
            }
        });
    }

    private void getAllSearchData() {
        // This is also the request that the placeholder reload listener repeats.
        Call<HttpResultListData<AllSearchRec>> allSearch = MNClient.getService(BookCityService.class).getAllSearch();
        allSearch.enqueue(new RequestCallBack<HttpResultListData<AllSearchRec>>(placeholderState) {
            @Override
            public void onSuccess(Call<HttpResultListData<AllSearchRec>> call, Response<HttpResultListData<AllSearchRec>> response) {
                convertSearchData(response.body().getData());
            }
        });
    }

    private void convertSearchData(List<AllSearchRec> data) {
        // The list is cleared before it is refilled, so a reload does not duplicate tags.
        allSearch.clear();
        // A null list in a successful response leaves the popular keywords empty.
        if (data != null) {
            for (AllSearchRec rec : data) {
                allSearch.add(rec.getKeyWord());
            }
        }
        mDataBinding.searchTagLayout.setAdapter(new TagAdapter<String>(allSearch) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.book_tag_tv, mDataBinding.searchTagLayout, false);
                tv.setText(s);
                return tv;
            }
        });

        // Tag positions index allSearch directly, because the adapter was built from that same
        // list.
        mDataBinding.searchTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                mDataBinding.edSearchKey.removeTextChangedListener(mSearchWatch);
                mDataBinding.edSearchKey.setText(allSearch.get(position));
                mDataBinding.edSearchKey.setSelection(mDataBinding.edSearchKey.getText().length());
                mDataBinding.edSearchKey.addTextChangedListener(mSearchWatch);

                // Each popular-tag tap is reported as a SEARCH event carrying the tapped keyword.
                Map<String, String> params = new HashMap<>();
                params.put("大家都在搜", allSearch.get(position));
                UMStaticUtil.onEvent("SEARCH", params);

                // History is saved here and again inside searchKey; the second call finds the key
                // already present and only redraws the tags.
                setSearchHistory(allSearch.get(position));
                searchKey(mDataBinding.getRoot());
                return false;
            }
        });
    }

    private TextWatcher mSearchWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any text change hides the current results, so they reappear only after a new search.
            hideFragment();
            // The key is read from searchVM, not from the Editable; an empty key, or one that is
            // already a shown suggestion, starts no lookup.
            if (!TextUtils.isEmpty(searchVM.getSearchKey())&&!linkKey.contains(searchVM.getSearchKey())) {
                optionSearch.optionSearch(AndroidUtils.encodeParams(searchVM.getSearchKey()));
            }
            // Clearing the box also hides the suggestion list.
            if (TextUtils.isEmpty(searchVM.getSearchKey())) {
                mDataBinding.keyRecyclerView.setVisibility(View.GONE);
            }
        }
    };

    public void clearKey(View view) {
        searchVM.setSearchKey("");
        hideFragment();
    }

    public void searchKey(View view) {
        // An empty key only shows a toast, and nothing is saved or searched.
        if(TextUtils.isEmpty(searchVM.getSearchKey())){
            ToastUtil.toast("搜索内容不能为空");
            return;
        }
        KeyBoardUtils.closeKeybord(mContext);
        setSearchHistory(searchVM.getSearchKey());
        // Popular keywords must load first; until then allSearch is empty and this is always
        // false.
        isRecommend = allSearch.contains(searchVM.getSearchKey());
        addSearchResultFrag();
    }

    private void addSearchResultFrag() {
        UMStaticUtil.onEvent("searchResult");
        // The existing fragment is reused only when it was created here, is still found under
        // "search" and is added. In that case it is shown if hidden and given the new key.
        if (searchResultFrag != null && fragmentManager.findFragmentByTag("search") != null && searchResultFrag.isAdded()) {
            if (searchResultFrag.isHidden()) {
                fragmentManager.beginTransaction().show(searchResultFrag).commitAllowingStateLoss();
            }
            searchResultFrag.refreshData(searchVM.getSearchKey());
        } else {
            // Otherwise a new fragment is added to search_content with the tag "search" and put on
            // the back stack, so pressing back removes it again.
            searchResultFrag = SearchResultFrag.newInstance(searchVM.getSearchKey(), isRecommend);
            fragmentManager.beginTransaction().add(R.id.search_content, searchResultFrag, "search")
                    .addToBackStack(null).show(searchResultFrag).commitAllowingStateLoss();
            searchResultFrag.refreshData(searchVM.getSearchKey());
        }
        // Suggestions are hidden once the results are showing.
        if (mDataBinding.keyRecyclerView.getVisibility() != View.GONE) {
            mDataBinding.keyRecyclerView.setVisibility(View.GONE);
        }
    }

    private void hideFragment() {
        Fragment fragment = fragmentManager.findFragmentByTag("search");
        // Nothing happens when no result fragment exists or it is already hidden.
        if (fragment == null || fragment.isHidden()) {
            return;
        }
        fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    private void setSearchHistory(String key) {
        // Reads the stored list again rather than the displayed one, so the display's reversed
        // order and 10-tag limit do not affect storage.
        List<String> list = ParseUtils.getSearchData(DBManager.getInstance().getJsonByTag("search_history"));
        if (list == null) {
            list = new ArrayList<>();
        }
        // Duplicates are not stored and an existing key keeps its old place, so [a, b] plus a
        // stays [a, b]; the tags are redrawn either way.
        if (!list.contains(key)) {
            list.add(key);
            DBManager.getInstance().insertOrUpdateTag("search_history", new Gson().toJson(list));
        }
        getSearchHistory();
    }

    /**
     * 摇一摇搜小说
     *
     * @param view
     */
    public void shake(View view) {
        mContext.startActivity(new Intent(mContext, SensorActivity.class));
    }

    /**
     * 清除历史
     *
     * @param view
     */
    public void deleteHistory(View view) {
        DBManager.getInstance().deleteCacheDateByTag("search_history");
        // Once the stored list is deleted, getSearchHistory redraws the history tags from the
        // now-removed entry.
        getSearchHistory();
        mDataBinding.scrollView.scrollTo(0, 0); // 置顶
    }
}
