/*
 * Builds a bottom-anchored input row in code and sends its text through NovelDetailService when
 * the send label is tapped. Callers set the target with initData, and for new comments with
 * setChapterId, before showing it. The type chosen there picks between the write-comment and reply
 * calls. Only success is handled here: it clears the box, dismisses the dialog and posts
 * EventComment on the default EventBus for other screens to refresh.
 */
package com.aldevio.poisonnovel.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.eventModel.EventComment;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Bottom input box for a comment. Type 1 posts a new comment on the book (id is the book id, with
 * the chapter id set by setChapterId); type 2 replies to a comment (id is the comment id, with its
 * resource id and author id). Like WriteCommentCtrl, a text shorter than five characters is
 * refused; a sent comment clears the box, closes it and posts EventComment.
 */
public class ReplayCommentDialog extends Dialog {
    private final EditText editText;
    /**
     * 1 selects a new comment; any other value takes the reply path.
     */
    private int type;
    private String id;
    private String resourceId;
    private String resUserId;
    /**
     * Starts empty, so a new comment sent without setChapterId passes an empty chapter id.
     */
    private String chapterId = "";

    public ReplayCommentDialog(Context context) {
        super(context, R.style.BaseDiaLog_Select);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(padding, padding, padding, padding);

        editText = new EditText(context);
        editText.setHint("写评论");
        editText.setMaxLines(4);
        // Width 0 with weight 1 lets the input take all space the send label leaves.
        content.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView send = new TextView(context);
        send.setText("发送");
        send.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        send.setPadding(padding, padding, padding, padding);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(editText.getText().toString());
            }
        });
        content.addView(send);
        setContentView(content);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Opens the keyboard with the dialog and resizes the window so the input row stays
            // above it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * Must run before the first send, since type, id, resourceId and resUserId are read only when
     * sending.
     */
    public void initData(int type, String id, String resourceId, String resUserId) {
        this.type = type;
        this.id = id;
        this.resourceId = resourceId;
        this.resUserId = resUserId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    private void send(String content) {
        // length() counts UTF-16 units after no trimming: "abcd" is refused, and five spaces pass.
        if (TextUtils.isEmpty(content) || content.length() < 5) {
            ToastUtil.toast("评论内容至少要5个字");
            return;
        }
        Call<HttpResult> call;
        // In a new comment id is the book id; in a reply id is the comment id and goes second,
        // after resourceId.
        if (type == 1) {
            call = MNClient.getService(NovelDetailService.class).writeComment(id, content, chapterId);
        } else {
            // "0" marks a reply to the comment itself rather than to one of its replies.
            call = MNClient.getService(NovelDetailService.class).repayComment(resourceId, id, "0", resUserId, content);
        }
        // Nothing is done on success until the request returns, so the text stays in the box while
        // it is in flight and after a failed request.
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.toast("评论成功");
                editText.setText("");
                dismiss();
                EventBus.getDefault().post(new EventComment());
            }
        });
    }
}
