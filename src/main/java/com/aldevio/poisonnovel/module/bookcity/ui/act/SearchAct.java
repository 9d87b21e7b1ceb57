/*
 * Search screen that takes no extras. onCreate inflates search_act and binds a SearchCtrl that
 * receives the support fragment manager, and onDestroy passes cleanup to that controller.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.SearchActBinding;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.SearchCtrl;

/**
 * 搜索. Started with BaseActivity.newInstance(context, SearchAct.class); the results are a
 * SearchResultFrag that SearchCtrl puts in through the fragment manager.
 */
public class SearchAct extends BaseActivity {
    private SearchCtrl viewCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchActBinding binding = DataBindingUtil.setContentView(this, R.layout.search_act);
        // The support fragment manager is used, so the results fragment must be a support-library
        // fragment.
        viewCtrl = new SearchCtrl(mContext, binding, getSupportFragmentManager());
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup is left to the controller; onCreate always sets it first.
        viewCtrl.onDestroy();
    }
}
