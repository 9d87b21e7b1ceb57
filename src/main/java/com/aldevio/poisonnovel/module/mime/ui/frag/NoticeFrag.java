/*
 * Builds the notices page: onCreateView binds notice_frag to a fresh NoticeCtrl and loads notices
 * at once, and deleteAllNotice passes a clear-all through to that controller.
 */
package com.aldevio.poisonnovel.module.mime.ui.frag;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseFragment;
import com.aldevio.poisonnovel.databinding.NoticeFragBinding;
import com.aldevio.poisonnovel.module.mime.viewCtrl.NoticeCtrl;

/**
 * 消息中心: the notices tab.
 */
public class NoticeFrag extends BaseFragment {
    /**
     * Null before the first onCreateView; a new controller replaces it whenever the view is
     * rebuilt.
     */
    private NoticeCtrl viewCtrl;

    public static NoticeFrag getInstance() {
        return new NoticeFrag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NoticeFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.notice_frag, container, false);
        viewCtrl = new NoticeCtrl(getActivity(), binding);
        binding.setViewCtrl(viewCtrl);
        // The fetch starts before the view is returned, so loading begins as soon as the page is
        // built.
        viewCtrl.getNoticeData();
        return binding.getRoot();
    }

    /**
     * Called after the server deleted every notice; ignored before the page is built.
     */
    public void deleteAllNotice() {
        if (viewCtrl != null) {
            viewCtrl.deleteAllNotice();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCtrl.onDestroy();
    }
}
