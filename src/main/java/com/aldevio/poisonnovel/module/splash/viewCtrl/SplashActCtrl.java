/*
 * Runs the splash screen. Each resume starts a menu-tag request and a login: a visitor login on
 * first launch, otherwise an automatic login plus a splash-ad request. A delayed handler message
 * caps the wait at splahTime, so the main screen opens even if requests stall. Results go to
 * shared singletons (SharedInfo, DBManager, NovelApp, UserLogicUtil), or they show the ad and
 * start a CountDownTime that ends in enterMainActivity. Handler codes 101 to 105 all arrive in
 * handlerMessage, where isFirst stops a message from opening the main screen after
 * enterMainActivity has run. onDestory must be called to drop pending messages and the countdown.
 */
package com.aldevio.poisonnovel.module.splash.viewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.databinding.SplashActBinding;
import com.aldevio.poisonnovel.db.DBManager;
import com.aldevio.poisonnovel.module.bookcity.dataModel.MenuRec;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.SubjectListAct;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.splash.dataModel.BannerRec;
import com.aldevio.poisonnovel.module.user.dataModel.NoobRec;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;
import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.aldevio.poisonnovel.network.api.CommonService;
import com.aldevio.poisonnovel.network.api.UserService;
import com.aldevio.poisonnovel.state.TouristState;
import com.aldevio.poisonnovel.util.HandlerUtils;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.Util;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActCtrl implements HandlerUtils.OnReceiveMessageListener {
    /**
     * Set to true only when an ad image is loaded into launchView, either from convertSplashData
     * or from message 102.
     */
    public ObservableField<Boolean> showAD = new ObservableField<>(false);
    private Context mContext;
    private SplashActBinding mDataBinding;
    private HandlerUtils.HandlerHolder mHandler;
    private CountDownTime countDownTime;
    private BannerRec splashAd;
    private long startTimes;
    /**
     * 30 * 1000 = 30000 ms, the longest the splash waits; both the fallback messages and toMain
     * measure against it.
     */
    private long splahTime = 30 * 1000;
    /**
     * Menu list as received, with the featured entry added; its JSON form is what gets persisted.
     */
    private List<MenuRec> value;
    /**
     * Cleared by enterMainActivity; handler messages check it before navigating so the main screen
     * is not opened again.
     */
    private boolean isFirst = true;

    public SplashActCtrl(Context context, SplashActBinding splashActBinding) {
        this.mContext = context;
        this.mDataBinding = splashActBinding;
        // The holder gets this object as listener, so every message sent through mHandler comes
        // back to handlerMessage.
        mHandler = new HandlerUtils.HandlerHolder(this);
    }

    public void onResume() {
        // The default true means a device with nothing stored takes the visitor path; this class
        // reads the flag but never writes it.
        boolean isFirstIn = (boolean) SharedInfo.getInstance().getValue("first_in", true);
        // The menu fetch runs on every resume, whichever login path follows.
        getMenuTagList();
        // Recorded before any request so toMain can work out how much of splahTime is left.
        startTimes = System.currentTimeMillis();
        if (isFirstIn) {
            // On first launch no ad is requested, so message 101 after 30 s is what leaves the
            // splash.
            mHandler.sendEmptyMessageDelayed(101, splahTime);
            touristLogin();
        } else {
            // Fallback for returning users; getSplashAdData removes it on success so the ad's own
            // countdown takes over.
            mHandler.sendEmptyMessageDelayed(105, splahTime);
            autoLogin();
            getSplashAdData();
        }
    }

    /**
     * 自动登录
     */
    private void autoLogin() {
        MNClient.getService(UserService.class).autoLogin().enqueue(new RequestCallBack<HttpResult<UserInfoRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UserInfoRec>> call, Response<HttpResult<UserInfoRec>> response) {
                // Stores headers and user data first, then starts balance and newbie requests
                // keyed by the returned userId.
                UserLogicUtil.loginSucc(response.headers(), response.body().getData(), false);
                getUserAccount(response.body().getData().getUserId());//获取余额
                isNoob(response.body().getData().getUserId());//是否新人
            }

            @Override
            public void onFailed(Call<HttpResult<UserInfoRec>> call, Response<HttpResult<UserInfoRec>> response) {
                // Only a 401 clears the login state; other failure codes keep it and at most show
                // the message.
                if (response.code() == 401) {
                    UserLogicUtil.logout();
                }
                if (!TextUtils.isEmpty(response.message())) {
                    ToastUtil.toast(response.message());
                }
            }
        });
    }

    /**
     * 游客登录
     */
    private void touristLogin() {
        // Only success is handled; on failure the pending 101 message still opens the main screen.
        MNClient.getService(UserService.class).visitorLogin("android").enqueue(new RequestCallBack<HttpResult<UserInfoRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UserInfoRec>> call, Response<HttpResult<UserInfoRec>> response) {
                UserLogicUtil.loginSucc(response.headers(), response.body().getData(), false);
                getUserAccount(response.body().getData().getUserId());//获取余额
                isNoob(response.body().getData().getUserId());//是否新人
            }
        });
    }

    private void getMenuTagList() {
        MNClient.getService(BookCityService.class).getMenuList().enqueue(new RequestCallBack<HttpResultListData<MenuRec>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<MenuRec>> call, Response<HttpResultListData<MenuRec>> response) {
                value = response.body().getData();
                // An empty list gets four default tags; a non-empty one gets the featured tag at
                // index 0, so a server list [A, B] is stored as [featured, A, B].
                if (value.size() == 0) {
                    value.add(new MenuRec("精选", "精选", "精选"));
                    value.add(new MenuRec("悬疑", "悬疑", "悬疑灵异"));
                    value.add(new MenuRec("都市", "都市", "现代都市"));
                    value.add(new MenuRec("玄幻", "玄幻", "玄幻仙侠"));
                } else {
                    value.add(0, new MenuRec("精选", "精选", "精选"));
                }
                // Saved as a JSON string under the key "main_menu_list".
                DBManager.getInstance().insertOrUpdateTag("main_menu_list", new Gson().toJson(value));
            }
        });
    }

    /**
     * get闪屏数据
     */
    private void getSplashAdData() {
        // Defaults to 0L when no ad has been shown before; convertSplashData updates it each time
        // an ad is displayed.
        long lastTime = (long) SharedInfo.getInstance().getValue("LASTTIME", 0l);
        MNClient.getService(CommonService.class).getSplashAD(lastTime).enqueue(new RequestCallBack<HttpResult<BannerRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<BannerRec>> call, Response<HttpResult<BannerRec>> response) {
                // Cancels the 105 fallback before the ad is handled; if the data is null,
                // convertSplashData calls toMain, which schedules its own message.
                mHandler.removeMessages(105);
                convertSplashData(response.body().getData());
                getActivityData();
            }

            @Override
            public void onFailure(Call<HttpResult<BannerRec>> call, Throwable t) {
                super.onFailure(call, t);
                // Both failure paths go through toMain, so a failed ad request still respects the
                // splash time.
                toMain();
            }

            @Override
            public void onFailed(Call<HttpResult<BannerRec>> call, Response<HttpResult<BannerRec>> response) {
                super.onFailed(call, response);
                toMain();
            }
        });
    }

    /**
     * Example: started at 0, called at 2000 ms, so subTime 2000 ≤ 30000 and 102 is sent delayed by
     * 0 + 30000 − 2000 = 28000 ms, landing 30 s after start; past 30000 ms, 101 is sent at once.
     */
    private void toMain() {
        long endtime = System.currentTimeMillis();
        long subTime = endtime - startTimes;
        if (subTime > splahTime) {
            mHandler.sendEmptyMessage(101);
        } else {
            mHandler.sendEmptyMessageDelayed(102, startTimes + splahTime - endtime);
        }
    }

    /**
     * 活动
     */
    private void getActivityData() {
        // Only the first entry of the returned list is kept, through convertData.
        MNClient.getService(CommonService.class).getBannerData("8309").enqueue(new RequestCallBack<HttpResultListData<BannerRec>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<BannerRec>> call, Response<HttpResultListData<BannerRec>> response) {
                convertData(response.body().getData());
            }
        });
    }

    /**
     * get用户余额
     */
    private void getUserAccount(String userId) {
        MNClient.getService(UserService.class).getUserAccount(userId).enqueue(new RequestCallBack<HttpResult<UserAccountRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UserAccountRec>> call, Response<HttpResult<UserAccountRec>> response) {
                UserLogicUtil.saveUserAccount(response.body().getData());
            }
        });
    }

    /*是否新人*/
    private void isNoob(String userId) {
        MNClient.getService(UserService.class).getIsNoob(userId).enqueue(new RequestCallBack<HttpResult<NoobRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<NoobRec>> call, Response<HttpResult<NoobRec>> response) {
                // A null newbie record leaves the app-wide value as it was.
                if (response.body().getData() != null) {
                    NovelApp.getInstance().setNewbieRec(response.body().getData());
                }
            }
        });
    }

    private void convertSplashData(BannerRec rec) {
        if (rec != null) {
            // The server value is in seconds and is turned into milliseconds for the countdown,
            // e.g. 5 becomes 5000; zero stays 0, so the countdown ends right away.
            int delaySec = rec.getDisappear();
            if (delaySec != 0) {
                rec.setDisappear(delaySec * 1000);
            }
            splashAd = rec;
            showAD.set(true);
            mDataBinding.launchView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Picasso loads the image asynchronously; the countdown starts without waiting for it.
            Picasso.with(mContext).load(this.splashAd.getPic()).into(mDataBinding.launchView);
            initsplashAdData();
            // Marks when an ad was last shown, for the next getSplashAD call.
            SharedInfo.getInstance().saveValue("LASTTIME", System.currentTimeMillis());
        } else {
            toMain();
        }
    }

    private void convertData(List<BannerRec> list) {
        if (list.size() > 0) {
            // An empty list leaves the app's activity banner unchanged.
            BannerRec out = list.get(0);
            NovelApp.getInstance().setActivity(out);
        }
    }

    private void initsplashAdData() {
        // Counts down disappear milliseconds with a tick each second, updating overTv.
        countDownTime = new CountDownTime(splashAd.getDisappear(), 1000);
        countDownTime.start();
        mDataBinding.overTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first stops onFinish from calling enterMainActivity a second time.
                countDownTime.cancel();
                mDataBinding.overTv.setVisibility(View.GONE);
                enterMainActivity();
            }
        });
        // Falls back to an empty string so the title and tracking calls get a non-null name.
        String bannerName = TextUtils.isEmpty(splashAd.getBannerName()) ? "" : splashAd.getBannerName();
        mDataBinding.launchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only target types 0, 1, 2 and 6 act; any other type returns early with no
                // tracking and no finish, and the splash stays open.
                if (splashAd.getTargetType() == 0) {//H5
                    // The web page opens only for a logged-in, non-visitor user; anyone else is
                    // sent to the login screen, and the tap is still tracked and the splash
                    // finished.
                    if (UserLogicUtil.isLogin() && !(UserLogicUtil.getLoginState() instanceof TouristState)) {
                        // All whitespace is stripped before the emptiness test, so a blank URL
                        // opens nothing but still tracks and finishes.
                        if (!TextUtils.isEmpty(splashAd.getLinkUrl().trim().replaceAll("\\s*", ""))) {
                            WebviewAct.newInstance(mContext, splashAd.getLinkUrl(), bannerName, true);
                        }
                    } else {
                        LoginAct.newInstance(mContext, true);
                    }
                } else if (splashAd.getTargetType() == 1) {//书籍详情页
                    // Opens the target only when targetId is positive.
                    if (!TextUtils.isEmpty(splashAd.getTargetId() + "") && splashAd.getTargetId() > 0) {
                        NovelDetailsAct.newInstance(mContext, splashAd.getTargetId() + "", "开机广告", true);
                    }
                } else if (splashAd.getTargetType() == 2) {//专题
                    if (!TextUtils.isEmpty(splashAd.getTargetId() + "") && splashAd.getTargetId() > 0) {
                        SubjectListAct.newInstance(mContext, splashAd.getTargetId() + "", "专题", true);
                    }
                } else if (splashAd.getTargetType() == 6) {//充值页面
                    RechargeAct.newInstance(mContext, "充值", "开机广告", true);
                } else {
                    return;
                }
                SensorsDataUtil.trackBannerAndListPage("开机广告", "开机广告", "开机广告", bannerName, 0);
                // Reached only after a handled target type, so the splash closes behind the new
                // screen.
                Util.getActivity(mDataBinding.getRoot()).finish();
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        // Codes 101, 103, 104 and 105 share one path: open the main screen once, then clear the
        // queue.
        switch (msg.what) {
            case 101:
            case 103:
            case 104:
            case 105:
                if (isFirst) enterMainActivity();
                // Passing null clears every pending message and callback, so later timeouts cannot
                // fire.
                mHandler.removeCallbacksAndMessages(null);
                break;
            // Sent by toMain: with an ad on hand it only shows the image and starts no countdown;
            // without one it opens the main screen.
            case 102:
                if (splashAd != null) {
                    showAD.set(true);
                    Picasso.with(mContext).load(this.splashAd.getPic()).into(mDataBinding.launchView);
                } else if (isFirst) enterMainActivity();
                mHandler.removeCallbacksAndMessages(null);
                break;
        }
    }

    public void jumpAD(View view) {
        // The skip action goes through the handler, so the isFirst check applies to it.
        mHandler.sendEmptyMessage(104);
    }

    /**
     * Inner class so it can update the outer binding and call enterMainActivity.
     */
    class CountDownTime extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CountDownTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds, e.g. 4600 ms displays as "4s 跳过".
            mDataBinding.overTv.setText(millisUntilFinished / 1000 + "s 跳过");
        }

        @Override
        public void onFinish() {
            mDataBinding.overTv.setText("0s 跳过");
            // The end of the countdown opens the main screen, as skip does.
            enterMainActivity();
        }
    }

    /**
     * Drops queued messages and the countdown so neither acts once the screen is torn down.
     */
    public void onDestory() {
        removeMsg();
        if (countDownTime != null) {
            countDownTime.cancel();
        }
    }

    /**
     * Removes exactly the five codes that handlerMessage handles.
     */
    private void removeMsg() {
        mHandler.removeMessages(101);
        mHandler.removeMessages(102);
        mHandler.removeMessages(103);
        mHandler.removeMessages(104);
        mHandler.removeMessages(105);
    }

    public void enterMainActivity() {
        // Cleared before navigating so any message still queued skips its own enterMainActivity
        // call.
        isFirst = false;
        MainActivity.newInstance(mContext);
        Util.getActivity(mDataBinding.getRoot()).finish();
    }

    /**
     * Same navigation but leaves isFirst true, so a handler message that arrives later can still
     * open the main screen.
     */
    public void enterMainActivityWithoutPermission() {
        MainActivity.newInstance(mContext);
        Util.getActivity(mDataBinding.getRoot()).finish();
    }

}
