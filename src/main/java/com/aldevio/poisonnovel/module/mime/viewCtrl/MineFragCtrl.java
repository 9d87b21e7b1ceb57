/*
 * Backs the profile page: UserInfoVM holds the bindable state, and reqUserData fills in the login
 * flag, message count, reading time and badge dots. It also starts two requests that store account
 * and user data. Most of the other public methods are click handlers that open screens and send
 * anyone not logged in to LoginAct instead. Editing the profile, user detail, recharge, feedback
 * and account require the BindState login state. Read time, follows, fans, recent reads and
 * messages use isLogin. Opening the message center also re-fetches the unread counts and
 * broadcasts them.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.databinding.MineFragBinding;
import com.aldevio.poisonnovel.eventModel.MsgCountEvent;
import com.aldevio.poisonnovel.module.mime.ui.act.BindPhoneNumAct;
import com.aldevio.poisonnovel.module.mime.ui.act.ChangeUserInfoAct;
import com.aldevio.poisonnovel.module.mime.ui.act.FeedbackAct;
import com.aldevio.poisonnovel.module.mime.ui.act.MyAccountAct;
import com.aldevio.poisonnovel.module.mime.ui.act.MyFocusAndFansAct;
import com.aldevio.poisonnovel.module.mime.ui.act.MyLevelAct;
import com.aldevio.poisonnovel.module.mime.ui.act.MyNewsAct;
import com.aldevio.poisonnovel.module.mime.ui.act.ReadTimeAct;
import com.aldevio.poisonnovel.module.mime.ui.act.RecentReadAct;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.mime.ui.act.SettingAct;
import com.aldevio.poisonnovel.module.mime.ui.act.UserDetailAct;
import com.aldevio.poisonnovel.module.mime.viewModel.UserInfoVM;
import com.aldevio.poisonnovel.module.splash.dataModel.MessageCountRec;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;
import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.CommonService;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.state.BindState;
import com.aldevio.poisonnovel.state.TouristState;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class MineFragCtrl {
    private Context mContext;
    private MineFragBinding mDataBinding;
    /**
     * Created once and updated in place; the login flag, message count, read time and badge choice
     * are all read from or written to it.
     */
    public UserInfoVM userInfoVM;

    public MineFragCtrl(Context mContext, MineFragBinding dataBinding) {
        this.mContext = mContext;
        this.mDataBinding = dataBinding;
        userInfoVM = new UserInfoVM();

        // Building the controller starts loading at once, including both requests when a user id
        // is stored.
        reqUserData();
    }

    public void reqUserData() {
        if (UserLogicUtil.isLogin()){
            userInfoVM.setLogin(true);
        }else{
            userInfoVM.setLogin(false);
        }
        // The unread count comes from the stored news_num value, default 0. Nothing in this class
        // writes it, so the "0" set in toMsgCenter lasts only until the next reqUserData call.
        int msgCount = (Integer) SharedInfo.getInstance().getValue("news_num", 0);

        userInfoVM.setMsgCount(String.valueOf(msgCount));

        String s = DateUtils.timeToMins(userInfoVM.getReadTime());
        SpannableString sp = new SpannableString(s);
        // The last two characters of the formatted read time are drawn at 12dp, and the true
        // argument makes the size device-independent. This needs a string of at least two
        // characters. Example: a 5-character string gets the span over indices 3 to 5.
        int num = s.length() - 2;//作用对象字符的开始位置，从0开始
        int num2 = s.length();//作用对象字符的结束位置（不包含该位置的字符，如‘abcdefg’，3,5指的是‘cd’）
        sp.setSpan(new AbsoluteSizeSpan(12, true), num, num2, 0); //设置指定位置字体的大小
        mDataBinding.mMyReadTimeTv.setText(sp);

        // Both requests are asynchronous, so the dot checks below run before either response and
        // use the counts UserInfoVM already holds.
        getUserAccount();
        getUserInfo();

        if (userInfoVM.getNewGetVoucherCount() > 0){
            mDataBinding.mFoucsDotImg.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the dot's space in the layout, so nearby views do
            // not shift.
            mDataBinding.mFoucsDotImg.setVisibility(View.INVISIBLE);
        }

        if (userInfoVM.getNewFansCount() > 0){
            mDataBinding.mFansDotImg.setVisibility(View.VISIBLE);
        }else{
            mDataBinding.mFansDotImg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns at once without a user id. On success it passes the response headers and data to
     * UserLogicUtil.loginSucc, rebuilds the read time label as reqUserData does, then chooses
     * between level icon and badge.
     */
    private void getUserInfo() {
        if (TextUtils.isEmpty(UserLogicUtil.getUserId())){
            return;
        }
        MNClient.getService(MineService.class)
                .getUserInfo(UserLogicUtil.getUserId()).enqueue(new RequestCallBack<HttpResult<UserInfoRec>>() {

            @Override
            public void onSuccess(Call<HttpResult<UserInfoRec>> call, Response<HttpResult<UserInfoRec>> response) {
                UserLogicUtil.loginSucc(response.headers(), response.body().getData(),false);
                userInfoVM.setLogin(true);
                String s = DateUtils.timeToMins(userInfoVM.getReadTime());
                SpannableString sp = new SpannableString(s);
                int num = s.length() - 2;//作用对象字符的开始位置，从0开始
                int num2 = s.length();//作用对象字符的结束位置（不包含该位置的字符，如‘abcdefg’，3,5指的是‘cd’）
                sp.setSpan(new AbsoluteSizeSpan(12, true), num, num2, 0); //设置指定位置字体的大小
                mDataBinding.mMyReadTimeTv.setText(sp);


                // With no badge description the level icon is shown. Otherwise the badge row shows
                // the description and an image picked by level.
                if (TextUtils.isEmpty(userInfoVM.getBadgeDes())){
                    userInfoVM.setShowLevelIcon(true);
                    mDataBinding.mBadgeRL.setVisibility(View.GONE);
                    mDataBinding.ivUserLevel.setVisibility(View.VISIBLE);
                }else{
                    mDataBinding.ivUserLevel.setVisibility(View.GONE);
                    mDataBinding.mBadgeRL.setVisibility(View.VISIBLE);
                    userInfoVM.setShowLevelIcon(false);
                    String userBadge = userInfoVM.getBadgeDes();
                    int badgeLevel = userInfoVM.getBadgeLevel();
                    mDataBinding.mBadgeRL.setVisibility(View.VISIBLE);
                    mDataBinding.mBadgeTv.setText(userBadge);
                    // Levels map in reverse: 1 uses badge_six and 6 uses badge_one. A level
                    // outside 1 to 6 keeps whatever image was set before.
                    if (badgeLevel == 1){
                        mDataBinding.mBadgeImg.setImageResource(R.mipmap.badge_six);
                    }else if (badgeLevel == 2){
                        mDataBinding.mBadgeImg.setImageResource(R.mipmap.badge_five);
                    }else if (badgeLevel == 3){
                        mDataBinding.mBadgeImg.setImageResource(R.mipmap.badge_four);
                    }else if (badgeLevel == 4){
                        mDataBinding.mBadgeImg.setImageResource(R.mipmap.badge_three);
                    }else if (badgeLevel == 5){
                        mDataBinding.mBadgeImg.setImageResource(R.mipmap.badge_two);
                    }else if (badgeLevel == 6){
                        mDataBinding.mBadgeImg.setImageResource(R.mipmap.badge_one);
                    }

                }






            }
        });
    }

    /**
     * Stores the account data through SharedInfo.saveEntity and marks the view model as logged in;
     * without a user id nothing is requested.
     */
    private void getUserAccount() {
        if (TextUtils.isEmpty(UserLogicUtil.getUserId())){
            return;
        }
        MNClient.getService(MineService.class)
                .getUserAccountData(UserLogicUtil.getUserId()).enqueue(new RequestCallBack<HttpResult<UserAccountRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UserAccountRec>> call, Response<HttpResult<UserAccountRec>> response) {
                SharedInfo.getInstance().saveEntity(response.body().getData());
                userInfoVM.setLogin(true);

            }
        });
    }



    /**
     * Only the BindState login state opens profile editing; any other state goes to LoginAct.
     */
    public void modifyUserInfo(View view) {
        if(UserLogicUtil.getLoginState() instanceof BindState) {
            ChangeUserInfoAct.newInstance(mContext, ChangeUserInfoAct.class);
        }else{
            LoginAct.newInstance(mContext);
        }
    }


    public void toUserDetail(View view) {
        if(UserLogicUtil.getLoginState() instanceof BindState) {
            UserDetailAct.newInstance(mContext,UserLogicUtil.getUserId(),"0");
        }else{
            LoginAct.newInstance(mContext);
        }

    }


    public void toRecharge(View view) {

        if(UserLogicUtil.getLoginState() instanceof BindState) {


            // A bound user whose phone flag is "0" is sent to phone binding first; any other value
            // opens recharge with its title and source labels.
            if (UserLogicUtil.getIsBindPhone().toString().equals("0")){
                BindPhoneNumAct.newInstance(mContext,BindPhoneNumAct.class);
            }else {
                RechargeAct.newInstance(mContext, "充值", "我的页面");
            }
        }else {

            LoginAct.newInstance(mContext);
        }

    }

    public void feedBack(View view) {
        if(UserLogicUtil.getLoginState() instanceof BindState) {
            FeedbackAct.newInstance(mContext, FeedbackAct.class);
        }else{
            LoginAct.newInstance(mContext);
        }
    }

    public void toAccount(View view) {
        if(UserLogicUtil.getLoginState() instanceof BindState) {
            MyAccountAct.newInstance(mContext);
        }else{
            LoginAct.newInstance(mContext);
        }
    }

    /**
     * From here the guard is isLogin() rather than the BindState check, so these screens open for
     * any state isLogin accepts.
     */
    public void readTime(View view) {
        if (UserLogicUtil.isLogin()){
            ReadTimeAct.newInstance(mContext, UserLogicUtil.getUserId());
        } else {
            LoginAct.newInstance(mContext);
        }

    }


    public void focus(View view) {
        if (UserLogicUtil.isLogin()){
            // 我的关注
            MyFocusAndFansAct.newInstance(mContext, MyFocusAndFansAct.MY_FOCUS,UserLogicUtil.getUserId());
        } else {
            LoginAct.newInstance(mContext);
        }

    }

    public void fans(View view) {
        if (UserLogicUtil.isLogin()){
            // 我的粉丝
            MyFocusAndFansAct.newInstance(mContext, MyFocusAndFansAct.MY_FANS,UserLogicUtil.getUserId());
        } else {
            LoginAct.newInstance(mContext);
        }

    }

    /**
     * The level screen, like settings, opens with no login check.
     */
    public void toLevel(View view) {
        MyLevelAct.newInstance(mContext, MyLevelAct.class);
    }


    public void toRecentRead(View view) {
        if (UserLogicUtil.isLogin()){
            RecentReadAct.newInstance(mContext, RecentReadAct.class);
        } else {
            LoginAct.newInstance(mContext);
        }

    }



    /**
     * Opens the message center, re-fetches the counts and clears the shown count at once, without
     * waiting for the request.
     */
    public void toMsgCenter(View view){
        if (UserLogicUtil.isLogin()){
            // 消息中心
            MyNewsAct.newInstance(mContext,MyNewsAct.class);

            requestNoticeData();

            userInfoVM.setMsgCount("0");
        }else{
            LoginAct.newInstance(mContext);
        }
    }



    /**
     * Unlike the likes list, this posts MsgCountEvent whenever data is present, even if every
     * count is zero, and it posts no task event.
     */
    private void requestNoticeData() {
        String userId = UserLogicUtil.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            MNClient.getService(CommonService.class).getMessageCount(userId).enqueue(new RequestCallBack<HttpResult<MessageCountRec>>() {

                @Override
                public void onSuccess(Call<HttpResult<MessageCountRec>> call, Response<HttpResult<MessageCountRec>> response) {
                    MessageCountRec data = response.body().getData();
                    if (data != null) {
                        EventBus.getDefault().post(new MsgCountEvent(data.getNewAdviceCount(), data.getNewCommentCount(), data.getNewUsefulNotic(), data.getNewGetVoucherCount(), data.getNewFansCount()));
                    }
                }
            });
        }

    }

    // 常见问题
    public void question(View view) {

        WebviewAct.newInstance(mContext,"https://mobile.novelsite.example/event/app/faq", "常见问题");
    }

    // 邀请
    public void toShare(View view){
        // Tourist state or no login at all leads to LoginAct; otherwise the invite page opens.
        if (UserLogicUtil.getLoginState() instanceof TouristState || !UserLogicUtil.isLogin()){
            LoginAct.newInstance(mContext);
        } else {
            WebviewAct.newInstance(mContext, "https://mobile.novelsite.example/event/activity/boyNew", "邀请有奖");
        }

        // Tracking runs on both paths, so every tap is recorded whether or not the page opened.
        SensorsDataUtil.trackMine();
    }


    public void setting(View view) {
        SettingAct.newInstance(mContext, SettingAct.class);
    }
}
