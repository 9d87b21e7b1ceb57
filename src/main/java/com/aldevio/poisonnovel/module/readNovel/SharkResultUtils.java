/*
 * Shows the result of a shake as a centered popup: either a story recommendation or a prize
 * coupon. The constructor inflates and configures the window once. showResultWindow stores the
 * SharkEntity, fills the views for its branch and shows the popup; later taps read that stored
 * entity. The story card opens the details screen. The action button either opens the story
 * through ISharkResult or starts login to claim the prize, and the prize close image dismisses the
 * window.
 */
package com.aldevio.poisonnovel.module.readNovel;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.dataModel.SharkEntity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.state.TouristState;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.UMStaticUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

class SharkResultUtils implements View.OnClickListener {
    /**
     * Implemented by the host. initContentView opens a chosen story, and close runs when
     * dismissResultWindow hides the popup. setPrizeToken stores a prize token, and acceptThePrize
     * redeems one.
     */
    public interface ISharkResult {
        void initContentView(BookMasterBean bookMasterVo);

        void close();

        void setPrizeToken(String prizeToken);

        void acceptThePrize(String prizeToken);
    }

    private ISharkResult mIShark;

    private Context context;
    private PopupWindow mWindow;
    /**
     * Set as the window's dismiss listener, so it runs on every dismissal, including outside taps
     * and the back key, which bypass dismissResultWindow.
     */
    private PopupWindow.OnDismissListener listener;
    private View contentView;

    private RelativeLayout mStoryInfoRlyt;
    private ImageView mCoverImg;

    private ImageView mDefaultCoverImg;
    private TextView mDefaultNameTv;
    private TextView mDefaultAuthorTv;

    private TextView mStoryNameTv;
    private TextView mStoryFireTv;
    private TextView mStoryBriefTv;
    private TextView mResultBrieTv;
    private TextView mResultReaderTv;
    private TextView mStoryAuthorTv;

    private ImageView mIsPrizeCloseImg;//领取奖励成功
    private RelativeLayout mPrizeRlyt;
    private TextView mIsPrizeInfoTv;

    /**
     * Set by showResultWindow. onClick and initData read it without a null check.
     */
    private SharkEntity mSharkEntity;


    public SharkResultUtils(Context context, ISharkResult iSharkResult, PopupWindow.OnDismissListener onDismissListener) {
        this.context = context;
        this.mIShark = iSharkResult;
        this.listener = onDismissListener;
        initSharkResult();
    }

    /**
     * Outside touches close the window because it has a background drawable; those dismissals
     * reach only the listener given to the constructor.
     */
    private PopupWindow initSharkResult() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_shark_result, null);
        mWindow = new PopupWindow(contentView);
        mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 外部是否可以点击
        mWindow.setTouchable(true);
        mWindow.setOutsideTouchable(true);
        mWindow.setFocusable(true);
        // 响应返回键必须的语句。
        mWindow.setBackgroundDrawable(new ColorDrawable(0));
        mWindow.setOnDismissListener(listener);
        initView();
        return mWindow;
    }

    private void initView() {
        mStoryInfoRlyt = (RelativeLayout) contentView.findViewById(R.id.mStoryInfoRlyt);
        mCoverImg = (ImageView) contentView.findViewById(R.id.mCoverImg);

        mDefaultCoverImg = (ImageView) contentView.findViewById(R.id.mDefaultCoverImg);
        mDefaultNameTv = (TextView) contentView.findViewById(R.id.mDefaultNameTv);
        mDefaultAuthorTv = (TextView) contentView.findViewById(R.id.mDefaultAuthorTv);


        mStoryNameTv = (TextView) contentView.findViewById(R.id.mStoryNameTv);
        mStoryFireTv = (TextView) contentView.findViewById(R.id.mStoryFireTv);
        mStoryBriefTv = (TextView) contentView.findViewById(R.id.mStoryBriefTv);
        mResultBrieTv = (TextView) contentView.findViewById(R.id.mResultBrieTv);
        mResultReaderTv = (TextView) contentView.findViewById(R.id.mResultReaderTv);
        mStoryAuthorTv = (TextView) contentView.findViewById(R.id.mStoryAuthorTv);

        // Only three views get this listener; the prize close image falls to the default branch in
        // onClick.
        mStoryInfoRlyt.setOnClickListener(this);
        mResultReaderTv.setOnClickListener(this);

        mIsPrizeCloseImg = (ImageView) contentView.findViewById(R.id.mIsPrizeCloseImg);
        mPrizeRlyt = (RelativeLayout) contentView.findViewById(R.id.mPrizeRlyt);
        mIsPrizeInfoTv = (TextView) contentView.findViewById(R.id.mIsPrizeInfoTv);
        mIsPrizeCloseImg.setOnClickListener(this);
    }

    private void initData() {
        // isPrize "0" selects the story branch. Any other value, including null, takes the prize
        // branch.
        if ("0".equals(mSharkEntity.isPrize)) { //显示小说信息结果
            if (mSharkEntity.storyInfo == null) {
                return;
            }
            mPrizeRlyt.setVisibility(View.GONE);
            mStoryInfoRlyt.setVisibility(View.VISIBLE);
            mResultReaderTv.setVisibility(View.VISIBLE);

            Picasso.with(context).load(mSharkEntity.storyInfo.getCover()).into(mCoverImg);
            // An empty cover shows a placeholder with the name and author on it. Otherwise the
            // placeholder is hidden and its text cleared, so a reused window keeps no stale text.
            if (TextUtils.isEmpty(mSharkEntity.storyInfo.getCover())) {
                mDefaultCoverImg.setVisibility(View.VISIBLE);
                mDefaultNameTv.setText(mSharkEntity.storyInfo.getName());
                mDefaultAuthorTv.setText(mSharkEntity.storyInfo.getAuthorName());
            } else {
                mDefaultCoverImg.setVisibility(View.GONE);
                mDefaultNameTv.setText("");
                mDefaultAuthorTv.setText("");
            }


            mStoryNameTv.setText(mSharkEntity.storyInfo.getName());
            // The numeric fire value is turned into a string and then formatted by
            // AndroidUtils.getValue.
            mStoryFireTv.setText(AndroidUtils.getValue(mSharkEntity.storyInfo.getFireValue() + "", 0, true));
            mStoryAuthorTv.setText(mSharkEntity.storyInfo.getAuthor());
            // The regex strips all whitespace, including inner spaces and line breaks, so the trim
            // is redundant. A null introduction shows as empty text.
            mStoryBriefTv.setText(mSharkEntity.storyInfo.getRecommendIntroduce() == null ? "" : mSharkEntity.storyInfo.getRecommendIntroduce().trim().replaceAll("\\s*", ""));  //去掉空格
            mResultReaderTv.setText("开始阅读");
            mResultBrieTv.setText("不喜欢？继续摇~");
        } else {
            mStoryInfoRlyt.setVisibility(View.GONE);
            // Tourist users get a login button to claim the coupon; signed-in users get it at once
            // through acceptThePrize and see no button.
            if (UserLogicUtil.getLoginState() instanceof TouristState) {
                mResultReaderTv.setVisibility(View.VISIBLE);
                mResultBrieTv.setText("恭喜你！获得一张5火星券！");
                mResultReaderTv.setText("登陆领取");
            } else {
                mResultReaderTv.setVisibility(View.GONE);
                mResultBrieTv.setText(context.getString(R.string.shark_info, "5"));
                // Runs on each prize showing for a signed-in user, before the window becomes
                // visible.
                mIShark.acceptThePrize(mSharkEntity.prizeToken);
            }
            mPrizeRlyt.setVisibility(View.VISIBLE);
            mIsPrizeInfoTv.setText("5火星券");
        }


    }


    /**
     * The context must be a FragmentActivity. The window is centered over its content view and
     * offset 10dp vertically.
     */
    public void showResultWindow(SharkEntity sharkEntity) {
        mSharkEntity = sharkEntity;
        // initData runs first, so the window appears already filled.
        initData();
        mWindow.showAtLocation((View) ((FragmentActivity) context).findViewById(android.R.id.content),
                Gravity.CENTER, 0, AndroidUtils.dp2px(context, 10));
    }

    public void dismissResultWindow() {
        // Does nothing when the window isn't showing. Clearing the cover image means the next
        // showing starts without the previous cover.
        if (mWindow.isShowing()) {
            mIShark.close();
            mCoverImg.setImageResource(0);
            mWindow.dismiss();
        }
    }

    private void initNovelDetailsActivity(String storyId) {
        // Records an analytics event with this source and the story id before opening the details
        // screen.
        Map<String, String> map = new HashMap<>();
        map.put("from_name", "摇一摇");
        map.put("novel_id", storyId + "");
        UMStaticUtil.onEvent("noveldetails", map);

        NovelDetailsAct.newInstance(context, storyId, "摇一摇");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Reads storyInfo from the stored entity; initData makes this view visible only in the
            // story branch.
            case R.id.mStoryInfoRlyt: //去小说详情页
                dismissResultWindow();
                initNovelDetailsActivity(mSharkEntity.storyInfo.getId() + "");
                break;
            // In the story branch this button opens the story; in the prize branch it starts login
            // and is visible only to tourists.
            case R.id.mResultReaderTv:
                if ("0".equals(mSharkEntity.isPrize)) {
                    mIShark.initContentView(mSharkEntity.storyInfo);
                } else {
                    // The token is stored through the host before login starts. The login screen
                    // is started for a result, which requires the context to be a SensorActivity.
                    mIShark.setPrizeToken(mSharkEntity.prizeToken);
                    // 跳登录
                    Intent loginIntent = new Intent(((SensorActivity) context), LoginAct.class);
                    ((SensorActivity) context).startActivityForResult(loginIntent, 186);
                }
                break;
            // Of the registered views, only the prize close image reaches here.
            default:
                dismissResultWindow();
                break;
        }
    }
}
