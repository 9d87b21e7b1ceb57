/*
 * Uses the same reply box and layout as the comment-reply screen, but posts through
 * saveFirsCommentReply with the board, comment and parent ids and the text, without the target
 * user id. newInstance fills the extras, setUpData copies them, and initView sets the hint and a
 * layout listener that keeps the input bar above the keyboard. onClick both checks and sends the
 * reply. On success it posts only EventCircleReplyComment, then shows a toast and finishes. This
 * screen does not force the keyboard open.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.module.find.event.EventCircleReplyComment;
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
public class FirstCommentReplyActivity extends BaseActivity implements View.OnClickListener {

    public static final int ADD_COMMENT = 1;
    public static final int ADD_REPLYCOMMENT = 2;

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
     * All five extras are written, but the request here reads only boardId, commentId and
     * parentId; nickName feeds the hint.
     */
    public static void newInstance(Context cxt, String boardId, String commentId, String parentId, String toUserId, String nickName) {
        Intent intent = new Intent(cxt, FirstCommentReplyActivity.class);
        intent.putExtra("boardId", boardId);
        intent.putExtra("commentId", commentId);
        intent.putExtra("parentId", parentId);
        intent.putExtra("toUserId", toUserId);
        intent.putExtra("nickName", nickName);
        cxt.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_reply);
    }

    @Override
    protected void setUpData() {
        // Each field is null when there is no intent, and the values reach the request without
        // further checks.
        boardId = getIntent() == null ? null : getIntent().getStringExtra("boardId");
        commentId = getIntent() == null ? null : getIntent().getStringExtra("commentId");
        parentId = getIntent() == null ? null : getIntent().getStringExtra("parentId");
        toUserId = getIntent() == null ? null : getIntent().getStringExtra("toUserId");
        nickName = getIntent() == null ? null : getIntent().getStringExtra("nickName");
    }

    @Override
    protected void initialize() {
        initView();
        initData();
    }

    private void initData() {
    }

    private void initView() {
        mCommentReplyLlyt = (RelativeLayout) findViewById(R.id.mCommentReplyLlyt);
        containerRL = (RelativeLayout) findViewById(R.id.containerRL);
        editText = findViewById(R.id.mCommentContentEdTxt);
        mSendTv = (TextView) findViewById(R.id.mSendTv);

        editText.setHint("回复 " + nickName + ":");

        containerRL.setOnClickListener(this);
        mSendTv.setOnClickListener(this);

        // Bar height in pixels, shared by the bottom-pinned layout and the keyboard-following
        // layout.
        final int editHeight = AndroidUtils.dp2px(this, 50);

        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // A zero bottom or oldBottom marks a first layout pass, which goes to the else
                // branch. Otherwise a difference of zero or less means no keyboard covers the
                // window bottom, e.g. 1920 - 1920 = 0.
                if (bottom != 0 && oldBottom != 0 && bottom - r.bottom <= 0) {//键盘消失，编辑框在最底部
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, editHeight);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    mCommentReplyLlyt.setLayoutParams(lp);
                } else {
                    // 软键盘激活时此处代码执行
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, editHeight);
                    lp.setMargins(0, NovelApp.height - (r.bottom + editHeight), 0, 0);
                    // Places the bar just above the visible area's bottom edge; r.bottom 1000 with
                    // a 150 px bar gives a top margin of 850.
                    lp.setMargins(0, r.bottom - editHeight, 0, 0);
                    mCommentReplyLlyt.setLayoutParams(lp);
                }
            }
        });
    }

    /**
     * Shown only when the field holds text; only the positive button closes the screen.
     */
    private void initAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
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
        switch (v.getId()) {
            case R.id.mSendTv:
                // Taps rejected by SystemUtils.isFastDoubleClick return before any request is
                // built.
                if (SystemUtils.isFastDoubleClick()) return;
                content = editText.getText().toString();
                // The trim is used only for the emptiness check; the untrimmed text is what gets
                // sent.
                if (TextUtils.isEmpty(content.trim())) {
                    ToastUtil.toast("评论内容不能为空");
                    return;
                }
                //回复
                Call<HttpResult> c = MNClient.getService(FindSevice.class).saveFirsCommentReply(boardId, commentId, parentId, content);
                callList.add(c);
                c.enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        EventBus.getDefault().post(new EventCircleReplyComment());
                        ToastUtil.toast(getString(R.string.comment_success));
                        finish();
                    }
                });
                break;
            case R.id.containerRL:
                // The check is not trimmed, so a whitespace-only draft opens the dialog instead of
                // closing the screen.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    finish();
                } else {
                    initAlertDialog();
                }
                break;
        }

    }
}
