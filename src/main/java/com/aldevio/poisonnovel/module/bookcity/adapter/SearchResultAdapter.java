/*
 * Lists search results, one row per SearchResultVM from the inherited listData. It is built for
 * one keyword and a flag for whether the results are recommendations. Each row binds its view
 * model through data binding and fills the hot-value text with AndroidUtils.getValue. A tap opens
 * the novel details screen for that book, then records the tap with SensorsDataUtil.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.SearchResultRecyclerItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.SearchResultVM;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.SensorsDataUtil;

public class SearchResultAdapter extends BaseAdapter<SearchResultVM> {

    /**
     * Used only in the tracking call, together with isRecommend.
     */
    private String keyWord;
    private boolean isRecommend;

    public SearchResultAdapter(Context context, String keyWord, boolean isRecommend) {
        super(context);
        this.keyWord = keyWord;
        this.isRecommend = isRecommend;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchResultRecyclerItemBinding itemBinding = DataBindingUtil.inflate(mInflater, R.layout.search_result_recycler_item, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final SearchResultVM searchResultVM = listData.get(position);
        ViewHolder bookViewHolder = (ViewHolder) holder;
        bookViewHolder.getBinding().setVariable(91, searchResultVM); //数据更新
        bookViewHolder.getBinding().executePendingBindings();
        // Set after executePendingBindings, so this text replaces anything a binding expression
        // wrote to the same view.
        bookViewHolder.getBinding().mFireValueTv.setText(AndroidUtils.getValue(searchResultVM.getHotValue(),0,true));
        bookViewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String concatenation turns the book id into text before it is passed on; the
                // last argument is a fixed source label.
                NovelDetailsAct.newInstance(mContext, searchResultVM.getBookId() + "",  "搜索结果页");

                // Runs after the screen launch request and passes the current result count from
                // listData.size().
                SensorsDataUtil.trackAfterSearch(searchResultVM, keyWord, listData.size(), isRecommend);
            }
        });


    }

    class ViewHolder extends BaseViewHolder{

        private SearchResultRecyclerItemBinding binding;

        public ViewHolder(SearchResultRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public SearchResultRecyclerItemBinding getBinding() {
            return binding;
        }
    }


}
