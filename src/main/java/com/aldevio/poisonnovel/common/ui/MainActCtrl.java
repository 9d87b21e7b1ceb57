/*
 * Drives the main screen's chain of pop-ups and guide overlays on launch, and keeps its progress
 * in SharedInfo flags. initView starts the chain: a first launch shows the login dialog; otherwise
 * an activity banner may pop up, and closing it runs the update check. The update dialog gets this
 * object as its listener, so closing it calls onDismiss, which may offer the store-rating prompt.
 * A separate path, checkNewbie, fetches newbie status and may show a gift dialog. Closing that
 * dialog claims the gift and refreshes the account balance, and the guide overlay then shows while
 * first_noob is still set.
 */
package com.aldevio.poisonnovel.common.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.ActivityMainBinding;
import com.aldevio.poisonnovel.dialog.ActivityDialog;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.SubjectListAct;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.splash.dataModel.BannerRec;
import com.aldevio.poisonnovel.module.splash.dataModel.UpdateInfoRec;
import com.aldevio.poisonnovel.module.user.dataModel.NoobRec;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.CommonService;
import com.aldevio.poisonnovel.network.api.UserService;
import com.aldevio.poisonnovel.state.BindState;
import com.aldevio.poisonnovel.state.TouristState;
import com.aldevio.poisonnovel.util.AppVersionUtils;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.Util;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.aldevio.poisonnovel.view.LoginDialog;
import com.umeng.socialize.utils.ContextUtil;

import retrofit2.Call;
import retrofit2.Response;

public class MainActCtrl implements DialogInterface.OnDismissListener {
    public ObservableField<String> imgPic = new ObservableField<>("");
    private Context mContext;
    private ActivityMainBinding mDataBinding;
    private LoginDialog loginDialog, logedDialog;
    /**
     * Decides whether closing the login dialog may show the guide overlay. The tourist button sets
     * it true and the login button sets it false, so the guide stays hidden while LoginAct runs.
     */
    private boolean isShow = true;

    public MainActCtrl(Context mContext, ActivityMainBinding mDataBinding) {
        this.mContext = mContext;
        this.mDataBinding = mDataBinding;
    }

    /**
     * Picks the first pop-up of the launch. For example, with first_in false and a banner whose
     * update time matches the stored one and whose alertType is 1, no banner is shown and the
     * version check runs directly.
     */
    public void initView() {
        if ((Boolean) SharedInfo.getInstance().getValue("first_in", true)) {
            showLoginDialog();
        } else {
            BannerRec rec = NovelApp.getInstance().getActivity();
            if (rec != null) {
                // The stored banner update time decides whether this banner was seen before; an
                // empty value means no banner has been recorded yet.
                String str = (String) SharedInfo.getInstance().getValue("BANNER_POP_UPDATETIME", "");
                if (TextUtils.isEmpty(str)) {
                    SharedInfo.getInstance().saveValue("BANNER_POP_UPDATETIME", rec.getUpdateTime() + "");
                    showPopActivity(rec);
                } else if (str.equals(rec.getUpdateTime() + "") && rec.getAlertType() != 2) {
                    checkVersion();
                } else {
                    // A new update time is saved before showing, so the same banner will be
                    // skipped next launch.
                    SharedInfo.getInstance().saveValue("BANNER_POP_UPDATETIME", rec.getUpdateTime() + "");
                    showPopActivity(rec);
                }
            } else {
                checkVersion();
            }
        }
    }

    /**
     * One LoginDialog instance is reused, but its listeners are replaced on every call.
     */
    private void showLoginDialog() {//新用户登录弹框
        if (loginDialog == null) {
            loginDialog = new LoginDialog(mContext, LoginDialog.TYPE_LOGIN);
        }
        loginDialog.setListener(new LoginDialog.LoginClickListener() {
            @Override
            public void touristLogin() {
                loginDialog.dismiss();
                isShow = true;
            }

            @Override
            public void loginNow() {
                isShow = false;
                Intent intent = new Intent(mContext, LoginAct.class);
                // Started for a result with LOGIN_DIALOG_REQ so MainActivity receives the login
                // outcome. isShow was cleared first, so the dismissal below does not show the
                // guide.
                Util.getActivity(mDataBinding.getRoot()).startActivityForResult(intent, MainActivity.LOGIN_DIALOG_REQ);
                loginDialog.dismiss();
            }

            @Override
            public void getGift() {

            }
        });
        loginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any dismissal, whatever the button, ends first-launch state, so initView will
                // not show this dialog again.
                SharedInfo.getInstance().saveValue("first_in", false);
                if ((Boolean) SharedInfo.getInstance().getValue("first_noob", true) && isShow) {
                    showGuideView();
                }
            }
        });
        loginDialog.show();
    }

    /**
     * 新用户引导页
     */
    private void showGuideView() {
        // The overlay stays up until it is tapped once; the tap clears both first_in and
        // first_noob, so it will not appear again.
        mDataBinding.llGuide.setVisibility(View.VISIBLE);
        mDataBinding.llGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedInfo.getInstance().saveValue("first_in", false);
                SharedInfo.getInstance().saveValue("first_noob", false);
                mDataBinding.llGuide.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 我的页面新用户引导
     */
    public void showGuideView2() {
        // This local shadows the isShow field and only reflects whether the profile guide was
        // already dismissed.
        boolean isShow = (Boolean) SharedInfo.getInstance().getValue("first_my", true);
        if (isShow) {
            mDataBinding.llGuide2.setVisibility(View.VISIBLE);
            mDataBinding.llGuide2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedInfo.getInstance().saveValue("first_my", false);
                    mDataBinding.llGuide2.setVisibility(View.GONE);
                }
            });
        }
    }

    private void showPopActivity(final BannerRec rec) {
        final ActivityDialog dialog = new ActivityDialog(mContext, rec);
        dialog.setOnActivityListener(new ActivityDialog.ActivityListener() {
            @Override
            public void onClock(ActivityDialog activityDialog) {
                // Target types: 0 opens the link in WebviewAct, but only for a logged-in
                // non-tourist user, and sends others to LoginAct. 1 opens novel details, 2 opens a
                // subject list, and 6 opens recharge; any other value just closes the dialog.
                if (rec.getTargetType() == 0) {
                    if (!UserLogicUtil.isLogin() || UserLogicUtil.getLoginState() instanceof TouristState) {
                        Intent intent = new Intent(mContext, LoginAct.class);
                        mContext.startActivity(intent);
                    } else {
                        WebviewAct.newInstance(mContext, rec.getLinkUrl(), "活动");
                    }
                } else if (rec.getTargetType() == 1) {
                    NovelDetailsAct.newInstance(mContext, rec.getTargetId() + "", "活动弹窗");
                } else if (rec.getTargetType() == 2) {
                    // Only a positive target id opens the subject list.
                    if (!TextUtils.isEmpty(rec.getTargetId() + "") && rec.getTargetId() > 0) {
                        SubjectListAct.newInstance(mContext, rec.getTargetId() + "", "专题");
                    }
                } else if (rec.getTargetType()==6){
                    RechargeAct.newInstance(mContext,"充值","活动弹窗");
                }
                // Dismissing fires the dismiss listener below, so the version check follows a
                // click as well as a back press.
                dialog.dismiss();
                SensorsDataUtil.trackBannerAndListPage("弹窗", "弹窗", "弹窗", TextUtils.isEmpty(rec.getBannerName()) ? "" : rec.getBannerName(), 0);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                checkVersion();
            }
        });
        dialog.show();
    }

    private void checkVersion() {
        MNClient.getService(CommonService.class).checkUpdate().enqueue(new RequestCallBack<HttpResult<UpdateInfoRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UpdateInfoRec>> call, Response<HttpResult<UpdateInfoRec>> response) {
                // The response data is passed straight on to the update decision.
                convertUpdata(response.body().getData());
            }
        });
    }

    /**
     * A forced update takes precedence over an optional one. Both dialogs register this object as
     * listener, so closing either leads to the rating prompt; when neither flag is set, no dialog
     * appears and the prompt is not reached. mContext is cast to BaseActivity, so it must be one.
     */
    private void convertUpdata(UpdateInfoRec rec) {
        if (rec.isMustUpdate()) {
            AppVersionUtils utils = new AppVersionUtils((BaseActivity) mContext);
            utils.setTitle(rec.getTitle());
            utils.setMustUpdate(true);
            utils.setContent(rec.getContent());
            utils.setListener(this);
            utils.showMustUpdataDialog();
        } else {
            if (rec.isNeedUpdate()) {
                AppVersionUtils utils = new AppVersionUtils((BaseActivity) mContext);
                utils.setMustUpdate(false);
                utils.setTitle(rec.getTitle());
                utils.setContent(rec.getContent());
                utils.setListener(this);
                utils.showNoticeDialog();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        showCommentDialog();
    }


    private void showCommentDialog() {
        // The first time this runs only the flag is cleared, so the rating prompt can appear from
        // the second qualifying dismissal onward.
        if ((Boolean) SharedInfo.getInstance().getValue("IS_FIRST_LAUNCH_TO_COMMENT", true)) {
            //第一次，不提示评论
            SharedInfo.getInstance().saveValue("IS_FIRST_LAUNCH_TO_COMMENT", false);
            return;
        }
        String str = (String) SharedInfo.getInstance().getValue("COMMENT_APP", "0");

        final long currTime = System.currentTimeMillis();
        // Days elapsed since the stored time. With the default "0" the result is days since the
        // epoch, far above 14, so the prompt shows; a time stored 3 days ago gives 3 and returns
        // early.
        long diff = (currTime - Long.parseLong(str)) / (1 * 24 * 60 * 60 * 1000);
        //两周过去
        if (diff < 14 && !"1".equals(str)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.BaseAlterDiaLog_v7);
        builder.setTitle("提示评论");
        builder.setMessage("如果您喜欢火星小说或者想提改进意见，赏脸给个评价吧，我们会继续努力改进哒~~~");
        builder.setPositiveButton("现在就去", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Uri uri = Uri.parse("market://details?id=" + ContextUtil.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.toast("未检测到任何应用市场，请安装后再来尝试！");
                }
                // The button click also dismisses the dialog, and the dismiss listener then stores
                // the current time in place of this "1".
                SharedInfo.getInstance().saveValue("COMMENT_APP", "1");
            }
        });
        builder.setNegativeButton("残忍拒绝", null);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any dismissal records the time, so the 14-day wait restarts whichever button was
                // pressed.
                SharedInfo.getInstance().saveValue("COMMENT_APP", currTime + "");
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 请求新人福利接口
     */
    public void checkNewbie() {
        // Non-null data is cached in NovelApp before it drives the gift or guide UI; null data
        // leaves both untouched.
        MNClient.getService(UserService.class).getIsNoob(UserLogicUtil.getUserId()).enqueue(new RequestCallBack<HttpResult<NoobRec>>() {

            @Override
            public void onSuccess(Call<HttpResult<NoobRec>> call, Response<HttpResult<NoobRec>> response) {
                if (response.body().getData() != null) {
                    NovelApp.getInstance().setNewbieRec(response.body().getData());
                    initNewbieView(response.body().getData());
                }
            }

        });
    }

    /**
     * Part 0 means the gift has not been claimed yet, so the gift dialog shows; any other part
     * shows only the guide, while first_noob is set.
     */
    public void initNewbieView(final NoobRec data) {
        // Only users in BindState see the gift dialog or the guide.
        if (!(UserLogicUtil.getLoginState() instanceof BindState)) {
            return;
        }
        if (data.getPart() == 0) {
            if (logedDialog == null) {
                logedDialog = new LoginDialog(mContext, LoginDialog.TYPE_GETGIFT);
            }
            logedDialog.setListener(new LoginDialog.LoginClickListener() {//登录弹框
                @Override
                public void touristLogin() {

                }

                @Override
                public void loginNow() {

                }

                @Override
                public void getGift() {
                    logedDialog.dismiss();
                }
            });
            // Any dismissal, not only the gift button, claims the gift.
            logedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    getGiftData(data);
                }
            });
            // Guards against showing the reused dialog twice when this runs again while it is
            // open.
            if (!logedDialog.isShowing())
                logedDialog.show();

        } else {
            boolean isShow = (Boolean) SharedInfo.getInstance().getValue("first_noob", true);
            if (isShow) {
                showGuideView();
            }
        }
    }

    public void getGiftData(final NoobRec data) {
        // Claims the next part: for part 0 the request sends 1, and the tracking event below
        // reports the same number.
        MNClient.getService(UserService.class).getGiftData(UserLogicUtil.getUserId(), data.getPart() + 1).enqueue(new RequestCallBack<HttpResult<NoobRec>>() {

            @Override
            public void onSuccess(Call<HttpResult<NoobRec>> call, Response<HttpResult<NoobRec>> response) {
                SensorsDataUtil.trackNewbieGiftBag((data.getPart() + 1) + "");
                getUserAccount(UserLogicUtil.getUserId());
                boolean isShow = (Boolean) SharedInfo.getInstance().getValue("first_noob", true);
                if (isShow) {
                    showGuideView();
                }
            }

            // A failed claim still shows the guide, so the newbie flow ends the same way either
            // way.
            @Override
            public void onFailure(Call<HttpResult<NoobRec>> call, Throwable t) {
                boolean isShow = (Boolean) SharedInfo.getInstance().getValue("first_noob", true);
                if (isShow) {
                    showGuideView();
                }
            }
        });
    }

    //更新账户余额
    public void getUserAccount(String userId) {
        MNClient.getService(UserService.class).getUserAccount(userId).enqueue(new RequestCallBack<HttpResult<UserAccountRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UserAccountRec>> call, Response<HttpResult<UserAccountRec>> response) {
                UserLogicUtil.saveUserAccount(response.body().getData());
            }
        });
    }

    /**
     * Shows the guide unconditionally, without checking first_noob.
     */
    public void changeLoginCancel() {
        showGuideView();
    }
}
