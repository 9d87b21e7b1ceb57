/*
 * Featured page. It builds a ChoiceCtrl over the data-bound layout and forwards background and
 * visibility changes to it. The controller's playback starts when the page becomes visible and
 * stops when it is hidden.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.frag;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseFragment;
import com.aldevio.poisonnovel.databinding.ChoiceFragBinding;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.ChoiceCtrl;

/**
 * 精选
 */

public class ChoiceFrag extends BaseFragment {
    private ChoiceCtrl viewCtrl;
    private ChoiceFragBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.choice_frag, null, false);
        viewCtrl = new ChoiceCtrl(mContext, binding);
        binding.setViewCtrl(viewCtrl);
        return binding.getRoot();
    }

    @Override
    public void changeBG() {
        super.changeBG();
        if (viewCtrl != null) {
            viewCtrl.notifyBG();
        }
    }

    @Override
    protected void onInvisibleToUser() {
        // viewCtrl is created in onCreateView alongside binding, so a non-null controller means
        // binding is set too. finishRefresh ends any pull-to-refresh still running when the user
        // leaves the page.
        if (viewCtrl != null) {
            viewCtrl.stopPlay();
            binding.smartLayout.finishRefresh();
        }
    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
        if (viewCtrl != null) {
            viewCtrl.startPlay();
        }
    }

    @Override
    public void scrollTop() {
        super.scrollTop();
        // This is guarded because scrollTop can be called before the view is inflated. It then
        // scrolls smoothly to adapter position 0.
        if (binding != null) {
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }
}
