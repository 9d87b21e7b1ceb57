/*
 * Builds the likes page of the message center: onCreateView inflates like_frag, attaches a fresh
 * LikeCtrl and fetches likes right away, and onDestroyView releases it.
 */
package com.aldevio.poisonnovel.module.mime.ui.frag;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseFragment;
import com.aldevio.poisonnovel.databinding.LikeFragBinding;
import com.aldevio.poisonnovel.module.mime.viewCtrl.LikeCtrl;

/**
 * 消息中心: likes on my comments.
 */
public class LikeFrag extends BaseFragment {
    private LikeCtrl viewCtrl;

    public static LikeFrag getInstance() {
        return new LikeFrag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LikeFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.like_frag, container, false);
        viewCtrl = new LikeCtrl(getActivity(), binding);
        binding.setViewCtrl(viewCtrl);
        // Each recreated view gets a new controller and a new fetch.
        viewCtrl.getLikeData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The controller lives only as long as the view that created it.
        viewCtrl.onDestroy();
    }
}
