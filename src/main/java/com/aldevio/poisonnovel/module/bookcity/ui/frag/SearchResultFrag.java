/*
 * Hosts a data-bound search result view whose work is done by SearchResultCtrl. newInstance stores
 * the keyword and the recommendation flag in the arguments bundle, onCreateView reads them back
 * and builds the controller with them, and refreshData later forwards a new query to that
 * controller.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.frag;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseFragment;
import com.aldevio.poisonnovel.databinding.SearchResultFragBinding;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchResultCtrl;

public class SearchResultFrag extends BaseFragment {
    private SearchResultCtrl viewCtrl;
    private String keyWord;
    private boolean isRecommend;
/*
* @param isRecommend true:表示是搜索推荐
* */
    public static SearchResultFrag newInstance(String mKeyWord,boolean isRecommend) {
        SearchResultFrag fragment = new SearchResultFrag();
        Bundle args = new Bundle();
        args.putString("keyWord",mKeyWord);
        args.putBoolean("recommend",isRecommend);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SearchResultFragBinding binding = DataBindingUtil.inflate(inflater,R.layout.search_result_frag,null,false);
        // When the fragment has no arguments, the keyword is null and the recommendation flag is
        // false, and the controller receives these values as they are.
        keyWord = getArguments() != null ? getArguments().getString("keyWord") : null;
        isRecommend = getArguments() != null ? getArguments().getBoolean("recommend") : false;
        viewCtrl = new SearchResultCtrl(mContext,binding,keyWord,isRecommend);
        binding.setViewCtrl(viewCtrl);
        return binding.getRoot();
    }

    /**
     * Calls made before onCreateView has built the controller are dropped silently, not queued.
     */
    public void refreshData(String data){
        if (viewCtrl != null){
            viewCtrl.getData(data);
        }
    }
}
