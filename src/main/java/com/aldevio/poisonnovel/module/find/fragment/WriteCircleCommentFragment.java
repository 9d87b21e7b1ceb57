/*
 * Screen for writing a reply in a circle's comment thread. A factory method stores the reply
 * target in the fragment arguments: ids, nickname, and the main and replied-to entities. onCreate
 * reads them back and passes the entities to the shared comment state. initView focuses the input
 * and opens the keyboard, and initializeData colours the layout for day or night. initializeData
 * relies on views found by initView and initTitleBar, so it must run after both. The send button
 * posts the text through FindSevice.saveReplys; on success the registered listener gets the main
 * entity and the fragment pops itself.
 */
package com.aldevio.poisonnovel.module.find.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.find.callBack.ICircleCommentedReply;
import com.aldevio.poisonnovel.module.find.data.CircleCommentRelysEntity;
import com.aldevio.poisonnovel.module.find.state.CircleWriteState;
import com.aldevio.poisonnovel.module.find.state.ICircleCommentState;
import com.aldevio.poisonnovel.module.welfare.ui.frag.BaseFragment;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.FindSevice;
import com.aldevio.poisonnovel.util.KeyBoardUtils;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.SystemUtils;
import com.aldevio.poisonnovel.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

public class WriteCircleCommentFragment extends BaseFragment implements OnClickListener {
    /**
     * Defaults to day colours; only a setDay(false) call made before initializeData switches to
     * the night palette.
     */
    private boolean isDay = true;
    /**
     * Comes from the CircleWriteState singleton, and this fragment only pushes the two entities
     * into it.
     */
    private ICircleCommentState mCommentState;
    private EditText mWriteCommentEdTxt;
    private LinearLayout mWriteCommentLlyt;
    private View mTitleBarLlyt;
    /**
     * Holds the circleId given to either factory; it is sent as the parent of the reply and also
     * used as the tracking id.
     */
    private String parentId;
    private String commentId;
    private String toUserId;
    private String upperId;
    private String nickName;
    private String fromSource;
    /**
     * The main entity is what the success listener receives, while mResource is only forwarded to
     * the comment state.
     */
    private CircleCommentRelysEntity mMainResource;
    private CircleCommentRelysEntity mResource;
    private ICircleCommentedReply mSuccess;
    /**
     * Kept in a field rather than a local so the asynchronous success callback can read its
     * length.
     */
    private String content;

    /**
     * Full reply factory: every id of the reply target is stored, so saveReplys gets all of them.
     */
    public static WriteCircleCommentFragment newInstance(String circleId,
                                                         String commentId,
                                                         String toUserId,
                                                         String upperId,
                                                         String nickName,
                                                         CircleCommentRelysEntity mainResource,
                                                         CircleCommentRelysEntity resource) {
        WriteCircleCommentFragment fragment = new WriteCircleCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("parentId", circleId);
        bundle.putString("commentId", commentId);
        bundle.putString("toUserId", toUserId);
        bundle.putString("upperId", upperId);
        bundle.putString("nickName", nickName);
        bundle.putSerializable("MainResource", mainResource);
        bundle.putSerializable("Resource", resource);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The short factory stores no commentId, toUserId or upperId, so onCreate reads them as null
     * and the reply is sent with nulls in those places.
     */
    public static WriteCircleCommentFragment newInstance(String circleId,
                                                         String nickName,
                                                         CircleCommentRelysEntity mainResource,
                                                         CircleCommentRelysEntity resource,
                                                         String fromSource) {
        WriteCircleCommentFragment fragment = new WriteCircleCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("parentId", circleId);
        bundle.putString("nickName", nickName);
        bundle.putSerializable("MainResource", mainResource);
        bundle.putSerializable("Resource", resource);
        // fromSource is put as a Serializable, but because it is a String, onCreate's getString
        // still reads it back.
        bundle.putSerializable("fromSource", fromSource);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each read is guarded, so a fragment created without arguments ends up with every field
        // null instead of failing here.
        parentId = getArguments() != null ? getArguments().getString
                ("parentId") : null;
        commentId = getArguments() != null ? getArguments().getString
                ("commentId") : null;
        toUserId = getArguments() != null ? getArguments().getString
                ("toUserId") : null;
        upperId = getArguments() != null ? getArguments().getString
                ("upperId") : null;
        nickName = getArguments() != null ? getArguments().getString
                ("nickName") : null;
        fromSource = getArguments() != null ? getArguments().getString
                ("fromSource") : null;
        mMainResource = (CircleCommentRelysEntity) (getArguments
                () != null ? getArguments().getSerializable
                ("MainResource") : null);
        mResource = (CircleCommentRelysEntity) (getArguments
                () != null ? getArguments().getSerializable
                ("Resource") : null);
        // getIWriteComment returns whatever was last registered with setIWriteComment, so a state
        // must already be registered before the next two calls run.
        mCommentState = CircleWriteState.getInstance()
                .getIWriteComment();
        mCommentState.setMainResourceInfo(mMainResource);
        mCommentState.setResourceInfo(mResource);
    }

    @Override
    protected void initializeView() {
        initView();
    }

    @Override
    protected void initializeData() {
        if (isDay) {
            mWriteCommentLlyt.setBackgroundResource(R.color.white);
            mTitleBarLlyt.setBackgroundResource(R.color.white);
            // Title, send and back views are inherited fields, recoloured here to match the
            // background.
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

    /**
     * The listener is optional; with none set, a successful send only shows the toast and pops the
     * screen.
     */
    public void setICommented(ICircleCommentedReply success) {
        mSuccess = success;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        mTitleBarLlyt = findViewById(R.id.title_bar);
        // String concatenation shows the nickname after the prefix, e.g. "Ann" gives "回复Ann", and
        // a null nickname gives "回复null".
        mTitleTv.setText("回复" + nickName);
        mRightTv.setText(activity.getString(R.string.send));
        // Back and send share onClick, which tells them apart by view id.
        mBackImg.setOnClickListener(this);
        mRightTv.setOnClickListener(this);
    }

    private void initView() {
        mWriteCommentLlyt = (LinearLayout) findViewById(R.id
                .mWriteCommentLlyt);
        mWriteCommentEdTxt = (EditText) findViewById(R.id
                .mWriteCommentEdTxt);
        mWriteCommentEdTxt.setFocusable(true);
        mWriteCommentEdTxt.setFocusableInTouchMode(true);
        // The input must take focus first so the keyboard that opens next types into it.
        mWriteCommentEdTxt.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current visibility, so this opens it when it is
        // hidden.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * The value only takes effect if set before initializeData runs; later calls do not recolour
     * views already drawn.
     */
    public void setDay(boolean isDay) {
        this.isDay = isDay;
    }

    @Override
    public void onClick(View view) {
        // The keyboard is closed on every click, including back and sends rejected below.
        KeyBoardUtils.closeKeybord(mWriteCommentEdTxt, activity);
        if (view.getId() == R.id._back) {
            getFragmentManager().popBackStack();
        } else {
            // Any view other than back counts as send, and rapid repeat taps are dropped so one
            // reply is not posted twice.
            if (SystemUtils.isFastDoubleClick()) {
                return;
            }
            content = mWriteCommentEdTxt.getText().toString();
            // Whitespace-only text is rejected, but the untrimmed text is what gets sent.
            if (TextUtils.isEmpty(content.trim())) {
                ToastUtil.toast("评论内容不能为空");
                return;
            }
            // Arguments go in the order parent, comment, target user, upper id, nickname, content.
            MNClient.getService(FindSevice.class).saveReplys("1", parentId, commentId,
                    toUserId, upperId, nickName, content).enqueue(new RequestCallBack<HttpResult>() {
                @Override
                public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                    // Tracking records the parent id and the character count of what was sent.
                    SensorsDataUtil.trackVotesBookReview(parentId, content.length());
                    ToastUtil.toast(activity.getString(R.string.comment_success));
                    if (mSuccess != null) {
                        // The listener receives the main entity, not the replied-to one.
                        mSuccess.onCommented(mMainResource);
                    }
                    // Popping happens before the send button is re-enabled, so that button is
                    // touched after the fragment has already left the stack. A writer the user
                    // already closed with Back has no fragment manager left to pop.
                    if (isAdded()) {
                        getFragmentManager().popBackStack();
                    }
                    mRightTv.setEnabled(true);
                }

                @Override
                public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                    super.onFailed(call, response);
                    // The base failure handling runs first; the fragment then stays open with the
                    // text intact so the user can retry.
                    ToastUtil.toast(activity.getString(R.string.data_fail));
                    mRightTv.setEnabled(true);

                }
            });
        }
    }

    @Override
    protected int getContentView() {
        // The layout must provide mWriteCommentLlyt, mWriteCommentEdTxt and title_bar, all looked
        // up by id during setup.
        return R.layout.fragment_write_comment;
    }
}
