/*
 * Backs a fragment for writing either a top-level comment on a book or a reply to an existing
 * comment. The constructor stores the ids and the isLandlord flag and raises the soft keyboard.
 * sendComment reads the content field, checks its length, and sends one of two requests depending
 * on isLandlord. On success both paths show a toast, post an EventComment on the default EventBus
 * and pop the fragment back stack, which is also what back() does.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.FragmentWriteReplayCommentBinding;
import com.aldevio.poisonnovel.eventModel.EventComment;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class WriteCommentCtrl extends BaseViewCtrl<FragmentWriteReplayCommentBinding> {
    /**
     * Nothing in this class sets content; sendComment reads its current text each time it runs.
     */
    public ObservableField<String> content = new ObservableField<>();
    private Activity activity;
    private FragmentManager fragmentManager;
    private String novelId = "";    // 书籍ID
    private String resID = ""; //回复的评论ID
    private String commentId = "";//回复指定回复的id
    private String commentUserId="";//评论人ID
    /**
     * true selects the plain comment request, while false sends a reply that uses resID, commentId
     * and commentUserId.
     */
    private boolean isLandlord;


    public WriteCommentCtrl(FragmentActivity activity, FragmentManager fragmentManager, FragmentWriteReplayCommentBinding mDataBinding, String novelId,String resID,boolean isLandlord,String commentId,String commentUserId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.mDataBinding = mDataBinding;
        this.novelId = novelId;
        this.isLandlord = isLandlord;
        this.resID = resID;
        this.commentId = commentId;
        this.commentUserId=commentUserId;
        //弹出输入法
        mDataBinding.mWriteCommentEdTxt.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's visibility, so it opens the keyboard only when the
        // keyboard is hidden; focus is requested first so the edit text is the input target.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void back(View view) {
        // Leaves the screen by popping the fragment back stack, not by ending the activity.
        fragmentManager.popBackStack();
    }

    /**发送评论*/
    public void sendComment(View view) {
        // length() counts Java chars, so "好看好看" (4) is rejected with the toast below, while five
        // characters pass.
        if(!TextUtils.isEmpty(content.get()) && content.get().length() >= 5){
            if(isLandlord){
                // The third argument is passed as null, and unlike the reply path this request
                // shows no loading dialog.
                MNClient.getService(NovelDetailService.class).writeComment(novelId,content.get(),null).enqueue(new RequestCallBack<HttpResult>() {

                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        ToastUtil.toast("评论成功");
                        if(activity != null){
                            // The pop is skipped when no activity was given, but the event is
                            // still posted.
                            fragmentManager.popBackStack();
                        }
                        EventBus.getDefault().post(new EventComment());
                    }
                });
            }else{
                Call<HttpResult> call = MNClient.getService(NovelDetailService.class).repayComment(novelId,resID,commentId,commentUserId,content.get());
                NetworkUtil.showNovelDialog(activity,call);
                // On success the reply path sends content.get().length(), read when the response
                // arrives, to SensorsDataUtil, then shows the toast and posts the event before
                // popping.
                call.enqueue(new RequestCallBack<HttpResult>() {
                               @Override
                               public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                                   //发起新回复
                                   SensorsDataUtil.trackVotesBookReview(novelId,content.get().length());
                                   ToastUtil.toast("评论成功");
                                   EventBus.getDefault().post(new EventComment());
                                   if(activity != null){
                                       fragmentManager.popBackStack();
                                   }
                               }
                           }

                );
            }

        }else {
            ToastUtil.toast("评论内容至少要5个字");
        }
    }
}
