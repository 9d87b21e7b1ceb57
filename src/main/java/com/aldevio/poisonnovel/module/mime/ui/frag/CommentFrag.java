/*
 * Builds the comments page of the message center: each onCreateView inflates comment_frag, makes a
 * new CommentCtrl and loads data at once, and onDestroyView tears that controller down.
 */
package com.aldevio.poisonnovel.module.mime.ui.frag;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseFragment;
import com.aldevio.poisonnovel.databinding.CommentFragBinding;
import com.aldevio.poisonnovel.module.mime.viewCtrl.CommentCtrl;

/**
 * 消息中心: comments on my comments.
 */
public class CommentFrag extends BaseFragment {
    private CommentCtrl viewCtrl;

    public static CommentFrag getInstance() {
        return new CommentFrag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommentFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.comment_frag, container, false);
        viewCtrl = new CommentCtrl(getActivity(), binding);
        binding.setViewCtrl(viewCtrl);
        // Because the controller is rebuilt here, the list reloads every time the fragment's view
        // is recreated.
        viewCtrl.refreshData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // viewCtrl is set in onCreateView, so it exists whenever a view was made.
        viewCtrl.onDestroy();
    }
}
