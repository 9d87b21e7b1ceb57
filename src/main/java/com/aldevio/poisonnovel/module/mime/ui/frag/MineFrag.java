/*
 * Hosts the user's own tab: onCreateView binds mine_frag to a MineFragCtrl, and getUserInfo asks
 * that controller to reload. The fragment listens on the default EventBus from onCreate to
 * onDestroy, so each EventRefreshCount post reloads the data.
 */
package com.aldevio.poisonnovel.module.mime.ui.frag;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseFragment;
import com.aldevio.poisonnovel.databinding.MineFragBinding;
import com.aldevio.poisonnovel.eventModel.EventRefreshCount;
import com.aldevio.poisonnovel.module.mime.viewCtrl.MineFragCtrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的 tab. MineFragCtrl loads the summary when it is built; MainActivity calls getUserInfo each
 * time the tab is selected, and a saved profile or account (EventRefreshCount) reloads it.
 */
public class MineFrag extends BaseFragment {
    /**
     * Null until the first onCreateView, and replaced with a new controller each time the view is
     * recreated.
     */
    private MineFragCtrl viewCtrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MineFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.mine_frag, container, false);
        viewCtrl = new MineFragCtrl(getActivity(), binding);
        binding.setViewCtrl(viewCtrl);
        return binding.getRoot();
    }

    /**
     * Called by MainActivity right after the fragment is added, before its view exists; the
     * controller's constructor does the first load in that case.
     */
    public void getUserInfo() {
        if (viewCtrl != null) {
            viewCtrl.reqUserData();
        }
    }

    /**
     * Posted when a saved profile or a fetched account changes what this tab shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventRefreshCount event) {
        getUserInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans the whole fragment, which outlives any one view, so an event can
        // arrive before viewCtrl exists; the null check in getUserInfo covers that.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreate, so the bus no longer holds this fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
