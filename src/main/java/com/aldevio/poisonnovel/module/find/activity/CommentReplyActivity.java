/*
 * Shows a one-line reply box for answering a specific comment and posts the reply to the server.
 * newInstance packs the board, comment, parent and target-user ids and a nickname into the intent,
 * and setUpData copies them into fields. initView, reached through initialize, puts the nickname
 * in the hint, forces the keyboard open and keeps the input bar above it with a layout listener. A
 * send tap checks the text and calls requestAddReplyComment, which on success posts two EventBus
 * events, shows a toast and closes. A tap outside the bar closes at once, or asks first when text
 * has been typed.
 */
package com.aldevio.poisonnovel.module.find.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.module.find.event.EventCircleReplyComment;
import com.aldevio.poisonnovel.module.find.event.EventComReplyWrite;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.FindSevice;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.SystemUtils;
import com.aldevio.poisonnovel.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 评论的评论（回复）
 */
public class CommentReplyActivity extends BaseActivity implements View.OnClickListener{

    public static final int ADD_COMMENT=1;
    public static final int ADD_REPLYCOMMENT=2;

    private RelativeLayout containerRL;
    private EditText editText;
    private TextView mSendTv;
    private RelativeLayout mCommentReplyLlyt;

    private String boardId;
    private String commentId;
    private String parentId;
    private String toUserId;
    private String nickName;
    private String content;
    private int type;

    /**
     * Every value the reply request needs travels as a string extra; any of them may be null and
     * is passed on unchanged.
     */
    public static void newInstance(Context  cxt,String boardId,String commentId,String parentId,String toUserId,String nickName){
        Intent intent=new Intent(cxt,CommentReplyActivity.class);
        intent.putExtra("boardId",boardId);
        intent.putExtra("commentId",commentId);
        intent.putExtra("parentId",parentId);
        intent.putExtra("toUserId",toUserId);
        intent.putExtra("nickName",nickName);
        cxt.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_reply);
    }

    @Override
    protected void setUpData() {
        // Each field falls back to null when there is no intent. nickName must be filled before
        // initView builds the hint, or string concatenation shows the text null.
        boardId=getIntent()==null?null:getIntent().getStringExtra("boardId");
        commentId=getIntent()==null?null:getIntent().getStringExtra("commentId");
        parentId=getIntent()==null?null:getIntent().getStringExtra("parentId");
        toUserId=getIntent()==null?null:getIntent().getStringExtra("toUserId");
        nickName=getIntent()==null?null:getIntent().getStringExtra("nickName");
    }

    @Override
    protected void initialize() {
        initView();
        initData();
    }
    private void initData(){
    }

    private void initView(){
        mCommentReplyLlyt=(RelativeLayout)findViewById(R.id.mCommentReplyLlyt);
        containerRL=(RelativeLayout)findViewById(R.id.containerRL);
        editText=findViewById(R.id.mCommentContentEdTxt);
        mSendTv=(TextView)findViewById(R.id.mSendTv);

        editText.setHint("回复 "+nickName+":");

        containerRL.setOnClickListener(this);
        mSendTv.setOnClickListener(this);

        //强制显示键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the soft keyboard right away, so the user can type without tapping the
        // field first.
        imm.toggleSoftInput(0,InputMethodManager.SHOW_FORCED);

        final int editHeight= AndroidUtils.dp2px(this,50);//编辑框高度

        // Runs on every layout of the window, including the one caused by the keyboard opening or
        // closing, and repositions the input bar each time.
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // The bar is pinned to the bottom only when both bottoms are known and the visible
                // frame reaches the window's lower edge, e.g. 1920 - 1920 = 0. A first layout pass
                // (oldBottom 0) or a raised keyboard (1920 - 1100 = 820) takes the else branch.
                if(bottom!=0&&oldBottom!=0&&bottom - r.bottom<=0){//键盘消失，编辑框在最底部
                    RelativeLayout.LayoutParams lp= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, editHeight);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                    mCommentReplyLlyt.setLayoutParams(lp);
                }else {
                    // 软键盘激活时此处代码执行
                    RelativeLayout.LayoutParams lp= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, editHeight);
                    lp.setMargins(0,NovelApp.height-(r.bottom+editHeight),0,0);
                    // Sets the bar's top edge editHeight above the bottom of the visible frame, so
                    // it sits on top of the keyboard; r.bottom 1100 with a 150 px bar gives a top
                    // margin of 950.
                    lp.setMargins(0,r.bottom-editHeight,0,0);

                    mCommentReplyLlyt.setLayoutParams(lp);
                }
            }
        });
    }

    /**
     * 回复评论信息
     * */
    private void requestAddReplyComment(){
        // Sends the target user id and the text exactly as typed, without trimming; the call is
        // added to callList before it is enqueued.
        Call<HttpResult> c=MNClient.getService(FindSevice.class).saveComments(boardId,commentId,parentId,toUserId, content);
        callList.add(c);
        c.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Nothing in this class closes the screen after a send except this success path.
                EventBus.getDefault().post(new EventCircleReplyComment());
                EventBus.getDefault().post(new EventComReplyWrite());
                ToastUtil.toast(getString(R.string.comment_success));
                finish();
            }
        });
    }

    /**
     * Confirming discards the draft and closes the screen; cancelling only dismisses the dialog
     * and keeps the text.
     */
    private void initAlertDialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否关闭编辑评论窗口");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mSendTv:
                if (SystemUtils.isFastDoubleClick())return;
                content=editText.getText().toString();
                // Input made only of whitespace is refused with a toast.
                if(TextUtils.isEmpty(content.trim())){
                    ToastUtil.toast("评论内容不能为空");
                    return;
                }
                //回复
                requestAddReplyComment();
                break;
            case R.id.containerRL:
                // This check does not trim, so a draft of only spaces still brings up the
                // confirmation dialog.
                if (TextUtils.isEmpty(editText.getText().toString())){
                    finish();

                }else {
                    initAlertDialog();
                }
                break;
        }

    }
}
