/*
 * Opens a data-bound screen for writing a comment or a reply. The two newInstance overloads store
 * the novel id, title, resource id, landlord flag and comment target in the arguments, and
 * onCreate copies them into fields. onCreateView then hands them to a WriteCommentCtrl and shows
 * the title.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.frag;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseFragment;
import com.aldevio.poisonnovel.databinding.FragmentWriteReplayCommentBinding;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.WriteCommentCtrl;

/**
 * @Desc 写评论页面
 */
public class WriteOrReplayCommentFrag extends BaseFragment {

    /**
     * These "" defaults remain only when the fragment has no arguments. Both factories put every
     * key, so when arguments are present each field is overwritten.
     */
    private String novelId = "";
    private String title = "";
    private String resID = "";
    private String commentId = "";
    private String commentUserId = "";
    private boolean isLandlord;

    //一级评论或者回复
    public static WriteOrReplayCommentFrag newInstance(String novelId, boolean isLandlord, String title, String resID) {
        WriteOrReplayCommentFrag fragment = new WriteOrReplayCommentFrag();
        Bundle args = new Bundle();
        args.putString("novelId", novelId);
        args.putString("title", title);
        args.putString("resID", resID);
        // The top-level overload fills commentId and commentUserId with "0", so this factory never
        // leaves them absent for the controller.
        args.putString("commentId", "0");
        args.putString("commentUserId", "0");
        args.putBoolean("isLandlord", isLandlord);
        fragment.setArguments(args);
        return fragment;
    }

    //二级评论
    public static WriteOrReplayCommentFrag newInstance(String novelId, boolean isLandlord, String title, String resID, String commentId, String commentUserId) {
        WriteOrReplayCommentFrag fragment = new WriteOrReplayCommentFrag();
        Bundle args = new Bundle();
        args.putString("novelId", novelId);
        args.putString("title", title);
        args.putString("resID", resID);
        args.putString("commentId", commentId);
        args.putString("commentUserId", commentUserId);
        args.putBoolean("isLandlord", isLandlord);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            novelId = bundle.getString("novelId");
            title = bundle.getString("title");
            resID = bundle.getString("resID");
            commentId = bundle.getString("commentId");
            commentUserId = bundle.getString("commentUserId");
            isLandlord = bundle.getBoolean("isLandlord");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWriteReplayCommentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_write_replay_comment, container, false);
        // The controller gets the activity and the fragment manager along with every field.
        // onCreate must run first so that it sees the argument values rather than the "" defaults.
        binding.setViewCtrl(new WriteCommentCtrl(getActivity(), getFragmentManager(), binding, novelId, resID, isLandlord, commentId, commentUserId));
        binding.Title.setText(title);
        return binding.getRoot();
    }
}
