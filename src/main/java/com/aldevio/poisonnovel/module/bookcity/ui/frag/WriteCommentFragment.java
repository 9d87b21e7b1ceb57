/*
 * Lets the user type a comment on a novel and send it. onCreate reads the novel id and two
 * CommentInfoEntity objects from the arguments and picks a comment state, whose title text labels
 * the screen. The title bar's back icon and send text both route to onClick, which checks the
 * typed text and calls writeComment. writeComment sends a reply when a main resource was passed
 * and a plain comment otherwise. On success, either request pops the back stack and posts an
 * EventComment on the default EventBus.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.frag;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.eventModel.EventComment;
import com.aldevio.poisonnovel.module.bookcity.dataModel.CommentInfoEntity;
import com.aldevio.poisonnovel.module.welfare.ui.frag.BaseFragment;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.state.ICommentState;
import com.aldevio.poisonnovel.state.ICommented;
import com.aldevio.poisonnovel.state.WriteState;
import com.aldevio.poisonnovel.state.WriteSubComment;
import com.aldevio.poisonnovel.util.KeyBoardUtils;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class WriteCommentFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Taken from the shared WriteState singleton when it has one, and otherwise a new
     * WriteSubComment. It must be set in onCreate before initTitleBar reads its title.
     */
    private ICommentState mCommentState;
    private View mTitleBarLlyt;
    /**
     * 是否为日间模式
     */
    private boolean isDay = true;
    private String novelId;
    private ICommented mSuccess;
    /**
     * When non-null, writeComment sends a reply carrying this entity's user id instead of a
     * top-level comment.
     */
    private CommentInfoEntity mMainResource;
    private CommentInfoEntity mResource;
    private LinearLayout mWriteCommentLlyt;
    private EditText mWriteCommentEdTxt;
    /**
     * Refilled from the edit text on each send click, and read again in the reply success callback
     * for its length.
     */
    private String content;

    public static WriteCommentFragment newInstance(String novelId, CommentInfoEntity mainResource, CommentInfoEntity resource) {
        WriteCommentFragment fragment = new WriteCommentFragment();
        Bundle args = new Bundle();
        args.putString("novelId", novelId);
        args.putSerializable("MainResource", mainResource);
        args.putSerializable("Resource", resource);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        novelId = getArguments() != null ? getArguments().getString("novelId") : null;
        mMainResource = (CommentInfoEntity) (getArguments() != null ? getArguments().getSerializable("MainResource") : null);
        mResource = (CommentInfoEntity) (getArguments() != null ? getArguments().getSerializable("Resource") : null);
        // Both resources are pushed into whichever state was chosen, so both setters receive null
        // when the arguments lacked them.
        mCommentState = WriteState.getInstance().getIWriteComment();
        if (mCommentState == null) {
            mCommentState = new WriteSubComment();
        }
        mCommentState.setMainResourceInfo(mMainResource);
        mCommentState.setResourceInfo(mResource);

    }

    public void setICommented(ICommented iCommented) {
        mSuccess = iCommented;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        mTitleBarLlyt = findViewById(R.id.title_bar);
        mTitleTv.setText(mCommentState.titleText());
        mRightTv.setText(activity.getString(R.string.send));
        // Both views share this listener, and onClick treats any id other than the back icon as a
        // send.
        mBackImg.setOnClickListener(this);
        mRightTv.setOnClickListener(this);
    }

    @Override
    protected void initializeView() {
        initView();
    }

    @Override
    protected void initializeData() {
        // isDay defaults to true and changes only through setDay, so setDay must be called before
        // this runs to get the night colours. mWriteCommentLlyt is set only in initView and
        // mTitleBarLlyt only in initTitleBar, so both must have run before this method.
        if (isDay) {
            mWriteCommentLlyt.setBackgroundResource(R.color.white);
            mTitleBarLlyt.setBackgroundResource(R.color.white);
            mTitleTv.setTextColor(activity.getResources().getColor(R.color.hot_title));
            mRightTv.setTextColor(activity.getResources().getColor(R.color.hot_title));
            mBackImg.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.back_black));
        } else {
            mWriteCommentLlyt.setBackgroundResource(R.color.night_txt_bg);
            mTitleBarLlyt.setBackgroundResource(R.color.night_txt_bg);
            mTitleTv.setTextColor(activity.getResources().getColor(R.color.night_txt_color));
            mRightTv.setTextColor(activity.getResources().getColor(R.color.night_txt_color));
            mBackImg.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.back_white));
        }
    }

    private void initView() {
        mWriteCommentLlyt = (LinearLayout) findViewById(R.id.mWriteCommentLlyt);
        mWriteCommentEdTxt = (EditText) findViewById(R.id.mWriteCommentEdTxt);
        mWriteCommentEdTxt.setFocusable(true);
        mWriteCommentEdTxt.setFocusableInTouchMode(true);
        // Focus goes to the comment box and then the keyboard is toggled, so the user can type at
        // once. toggleSoftInput flips the keyboard's current state rather than forcing it to show.
        mWriteCommentEdTxt.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }

    private void writeComment() {
        // The length test counts raw characters, including spaces. For example, "  abc " passes
        // onClick's trimmed-empty check and, with a length of 6, is sent unchanged. "abcd", with a
        // length of 4, gets the five-character toast instead.
        if (!TextUtils.isEmpty(content) && content.length() >= 5) {
            if (mMainResource != null) {

                // The reply passes the main resource's user id as a string and "0" for the next
                // two parameters. A loading dialog is shown for this call only.
                Call<HttpResult> call = MNClient.getService(NovelDetailService.class).repayComment(novelId, "" + mMainResource.getUserId(), "0", "0", content);
                NetworkUtil.showNovelDialog(getContext(), call);
                call.enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        SensorsDataUtil.trackVotesBookReview(novelId, content.length());
                        ToastUtil.toast(activity.getString(R.string.comment_success));
                        EventBus.getDefault().post(new EventComment());
                        // getFragmentManager returns null once the fragment is detached, so the
                        // pop is skipped if the response arrives after the user has left.
                        if (getFragmentManager() != null) {
                            getFragmentManager().popBackStack();
                        }
                        mRightTv.setEnabled(true);
                    }

                    @Override
                    public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                        super.onFailed(call, response);
                        mRightTv.setEnabled(true);
                        ToastUtil.toast(response.body().getMsg());
                    }

                    @Override
                    public void onFailure(Call<HttpResult> call, Throwable t) {
                        super.onFailure(call, t);
                        mRightTv.setEnabled(true);
                        ToastUtil.toast(activity.getString(R.string.data_fail));
                    }
                });
            } else {
                // The plain comment path shows no loading dialog, sends null as the third argument
                // and records no tracking event. Unlike the reply path, it leaves network failures
                // to RequestCallBack's default onFailure, and it never touches mRightTv.
                MNClient.getService(NovelDetailService.class).writeComment(novelId, content, null).enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        ToastUtil.toast(activity.getString(R.string.comment_success));
                        if (getFragmentManager() != null) {
                            getFragmentManager().popBackStack();
                        }
                        EventBus.getDefault().post(new EventComment());
                    }

                    @Override
                    public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                        super.onFailed(call, response);
                        ToastUtil.toast(response.body().getMsg());
                    }
                });
            }
        } else {
            ToastUtil.toast("评论内容至少5个字");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_write_comment;
    }

    public void setDay(boolean day) {
        this.isDay = day;
    }

    @Override
    public void onClick(View view) {
        // The keyboard is closed on both back and send clicks, before the view id is checked.
        KeyBoardUtils.closeKeybord(mWriteCommentEdTxt, activity);
        if (view.getId() == R.id._back) {
            getFragmentManager().popBackStack();
        } else {
            content = mWriteCommentEdTxt.getText().toString();
            // Only whitespace-only text counts as empty here. Non-empty text still has to pass
            // writeComment's five-character minimum, which counts the untrimmed text.
            if (TextUtils.isEmpty(content.trim())) {
                ToastUtil.toast("评论内容不能为空");
            } else {
                writeComment();
            }

        }
    }
}
