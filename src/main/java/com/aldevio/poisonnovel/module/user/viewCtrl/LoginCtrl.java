/*
 * Drives the phone-number login screen bound to LoginActBinding, keeping the input fields, the
 * LoginActVM view model and the server calls in step. A login starts in userLogin, which sends
 * either password login or SMS-code login, or in one of the three social buttons, which come back
 * through loginSuccess into loginWithThird. Every successful login goes through
 * UserLogicUtil.loginSucc, records the method in SharedInfo under "LAST_LOGIN_THREE_METHOD" for
 * the next visit, then calls getUserAccount, which finishes the activity. An image captcha from
 * CodeUtils must match before an SMS code is requested, and the agreement checkbox must be
 * selected before any login is sent.
 */
package com.aldevio.poisonnovel.module.user.viewCtrl;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.databinding.LoginActBinding;
import com.aldevio.poisonnovel.module.mime.ui.act.BindPhoneNumAct;
import com.aldevio.poisonnovel.module.user.dataModel.ThirdUserInfoSub;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;
import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;
import com.aldevio.poisonnovel.module.user.inter.UserLoginSuccess;
import com.aldevio.poisonnovel.module.user.viewModel.LoginActVM;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.UserService;
import com.aldevio.poisonnovel.util.ActivityManage;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.CodeUtils;
import com.aldevio.poisonnovel.util.ContextHolder;
import com.aldevio.poisonnovel.util.RegularUtil;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UMAuthUtil;
import com.aldevio.poisonnovel.util.UMStaticUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.Util;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class LoginCtrl extends BaseViewCtrl implements UserLoginSuccess {
    private static final String TAG = LoginCtrl.class.getSimpleName();
    private Context mContext;
    private LoginActBinding mDataBinding;
    public LoginActVM loginActVM;
    /**
     * When true, leaving through back opens the main screen; otherwise the caller gets result code
     * 10010.
     */
    private boolean backToMain;

    public LoginCtrl(Context context, LoginActBinding loginActBinding, boolean backToMain) {
        this.mContext = context;
        this.backToMain = backToMain;
        this.mDataBinding = loginActBinding;
        // mDataBinding must already be set here, because getCode draws the first captcha image
        // into notifyImg through it.
        getCode(mDataBinding.notifyImg);
        // The SMS button counts down from 60 before it shows "获取验证码" (get code) again.
        mDataBinding.getCode.setLen(60);
        mDataBinding.getCode.setAfterText("获取验证码");
        loginActVM = new LoginActVM();
        // A numeric keyboard matches the SMS-code mode that initLoginVM selects with
        // setPwdLogin(false); changeLoginType switches both together afterwards.
        mDataBinding.loginPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
        mDataBinding.mPrivacyTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mDataBinding.mUserTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        initEditTextListener();
        initLoginVM();
    }

    @Override
    public void back(View v) {
        // The activity is finished on both paths; only the non-main path sets a result first.
        if (backToMain) {
            MainActivity.newInstance(mContext);
        } else {
            Intent intent = new Intent();
            Util.getActivity(v).setResult(10010, intent);
        }
        Util.getActivity(v).finish();
    }

    //文本监听
    private void initEditTextListener() {
        // All three watchers share one pattern: a hint label fades and slides up when its field
        // gets its first character, and goes back when the field is emptied.
        mDataBinding.loginPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The exact checks for alpha 0 and 1 skip labels that are still animating; for
                // example, typing during the 250 ms fade-out, with alpha near 0.4, starts no new
                // animation and leaves the label hidden.
                if (mDataBinding.mPhoneTipTv.getAlpha() == 0 && !TextUtils.isEmpty(s.toString())) {
                    animatorClick(mDataBinding.mPhoneTipTv, true);
                }
                if (mDataBinding.mPhoneTipTv.getAlpha() == 1 && TextUtils.isEmpty(s.toString())) {
                    animatorClick(mDataBinding.mPhoneTipTv, false);
                }
            }
        });
        mDataBinding.loginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mDataBinding.pwdTip.getAlpha() == 0 && !TextUtils.isEmpty(s.toString())) {
                    animatorClick(mDataBinding.pwdTip, true);
                }
                if (mDataBinding.pwdTip.getAlpha() == 1 && TextUtils.isEmpty(s.toString())) {
                    animatorClick(mDataBinding.pwdTip, false);
                }
            }
        });
        mDataBinding.mLoginNotifyEdtTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mDataBinding.mNotifyTipTv.getAlpha() == 0 && !TextUtils.isEmpty(s.toString())) {
                    animatorClick(mDataBinding.mNotifyTipTv, true);
                }
                if (mDataBinding.mNotifyTipTv.getAlpha() == 1 && TextUtils.isEmpty(s.toString())) {
                    animatorClick(mDataBinding.mNotifyTipTv, false);
                }
            }
        });
    }

    private void initLoginVM() {
        // Both values come from an earlier login; on a first launch the face URL is empty and the
        // label reads "请选择登录方式" (choose a login method).
        String lastLoginFace = (String) SharedInfo.getInstance().getValue("last_login_face_url", "");
        String type = (String) SharedInfo.getInstance().getValue("LAST_LOGIN_THREE_METHOD", "请选择登录方式");
        loginActVM.setLastLoginType(type);
        loginActVM.setFaceImg(lastLoginFace);
        loginActVM.setPwdLogin(false);
        loginActVM.setDefaultImg(ContextCompat.getDrawable(mContext, R.mipmap.astronaut_n));
    }

    /**
     * Showing fades alpha from 0 to 1 over 500 ms while moving the view up 60 px. Hiding fades out
     * in 250 ms but moves back down over 500 ms, so the text is gone before the move ends.
     */
    private void animatorClick(final View targetV, final boolean up) {
        ObjectAnimator animator, scaleY;
        if (up) {
            animator = ObjectAnimator.ofFloat(targetV, "alpha", 0f, 1f).setDuration(500);
            scaleY = ObjectAnimator.ofFloat(targetV, "translationY", 0, -60f).setDuration(500);
        } else {
            animator = ObjectAnimator.ofFloat(targetV, "alpha", 1f, 0f).setDuration(250);
            scaleY = ObjectAnimator.ofFloat(targetV, "translationY", -60f, 0).setDuration(500);
        }
        AnimatorSet set = new AnimatorSet();
        set.play(animator).with(scaleY);
        set.start();
    }

    public void editFocusChange(View view, boolean hasFocus) {
        // The view id picks the underline of the field that gained or lost focus: one color on
        // focus and another on blur. Ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.login_password: {
                if (hasFocus) {
                    mDataBinding.pwdLine.setBackgroundColor(Color.parseColor("#FF3032"));
                } else {
                    mDataBinding.pwdLine.setBackgroundColor(Color.parseColor("#E9E7E5"));
                }
            }
            break;
            case R.id.login_phone_number: {
                if (hasFocus) {
                    mDataBinding.phoneLine.setBackgroundColor(Color.parseColor("#FF3032"));
                } else {
                    mDataBinding.phoneLine.setBackgroundColor(Color.parseColor("#E9E7E5"));
                }
            }
            break;
            case R.id.mLoginNotifyEdtTxt: {
                if (hasFocus) {
                    mDataBinding.notifyLine.setBackgroundColor(Color.parseColor("#FF3032"));
                } else {
                    mDataBinding.notifyLine.setBackgroundColor(Color.parseColor("#E9E7E5"));
                }
            }
            break;
        }
    }

    //用户登录：密码登录或验证码登录
    public void userLogin(View v) {
        // The checkbox's selected state is the only record of agreement; changeAgreeImg toggles
        // it.
        if (mDataBinding.mAgreeImg.isSelected()) {
            if (loginActVM.isPwdLogin()) {
                loginWithPassword();
            } else {
                // In this mode the password field holds the SMS code, so loginWithCode sends
                // getPwd() as the code.
                loginWithCode();
            }
        } else {
            ToastUtil.toast("请阅读并勾选下方条款");
        }
    }

    /*密码登录*/
    private void loginWithPassword() {

        // Only onSuccess is overridden, so any failure is left to RequestCallBack's own handling
        // and the screen stays open.
        MNClient.getService(UserService.class).pwdLogin(loginActVM.getPhoneNum(), loginActVM.getPwd()).
                enqueue(new RequestCallBack<HttpResult<UserInfoRec>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<UserInfoRec>> call, Response<HttpResult<UserInfoRec>> response) {
                        // The session is stored before the account request, so the user counts as
                        // logged in even if getUserAccount fails afterwards.
                        UserLogicUtil.loginSucc(response.headers(), response.body().getData(), true);
                        SharedInfo.getInstance().saveValue("LAST_LOGIN_THREE_METHOD", "上次为密码登录");
                        getUserAccount(response.body().getData().getUserId());
                    }
                });
    }

    //隐私政策
    public void toPrivate(View view) {
        WebviewAct.newInstance(mContext, "https://mobile.reader.example/event/app/declaration", "隐私政策");
    }

    //用户协议
    public void toUser(View view) {
        WebviewAct.newInstance(mContext, "https://mobile.reader.example/topicInfo/specialTemplate?id=131", "用户协议");
    }

    /*验证码登录*/
    private void loginWithCode() {
        UMStaticUtil.onEvent("phone_login");
        // The SMS code is read from the same pwd property that password mode uses for the
        // password.
        MNClient.getService(UserService.class).msgCodeLogin(loginActVM.getPhoneNum(), loginActVM.getPwd())
                .enqueue(new RequestCallBack<HttpResult<UserInfoRec>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<UserInfoRec>> call, Response<HttpResult<UserInfoRec>> response) {
                        UserLogicUtil.loginSucc(response.headers(), response.body().getData(), true);
                        SharedInfo.getInstance().saveValue("LAST_LOGIN_THREE_METHOD", "上次为手机号登录");
                        getUserAccount(response.body().getData().getUserId());
                    }
                });
    }

    /**
     * 登录成功后获取用户账户信息
     */
    private void getUserAccount(String userId) {
        // Called after every kind of login, so it is the single place where the login activity
        // closes.
        MNClient.getService(UserService.class)
                .getUserAccount(userId)
                .enqueue(new RequestCallBack<HttpResult<UserAccountRec>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<UserAccountRec>> call, Response<HttpResult<UserAccountRec>> response) {
                        UserLogicUtil.saveUserAccount(response.body().getData());
                        // RESULT_OK is set only when the account also loads. The failure paths
                        // below finish without setting a result, so the caller cannot tell them
                        // apart from a cancel.
                        Util.getActivity(mDataBinding.getRoot()).setResult(Activity.RESULT_OK);
                        Util.getActivity(mDataBinding.getRoot()).finish();
                    }

                    @Override
                    public void onFailed(Call<HttpResult<UserAccountRec>> call, Response<HttpResult<UserAccountRec>> response) {
                        super.onFailed(call, response);
                        Util.getActivity(mDataBinding.getRoot()).finish();
                    }

                    @Override
                    public void onFailure(Call<HttpResult<UserAccountRec>> call, Throwable t) {
                        super.onFailure(call, t);
                        Util.getActivity(mDataBinding.getRoot()).finish();
                    }
                });
    }

    //登录方式切换
    public void changeLoginType(View v) {

        // The field and the view-model password are both cleared, so a typed password is never
        // sent as an SMS code and the reverse.
        loginActVM.setPwdLogin(!loginActVM.isPwdLogin());
        mDataBinding.loginPassword.setText("");
        loginActVM.setPwd("");
        if (loginActVM.isPwdLogin()) {
            mDataBinding.loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD); // 128 + 1
            // Password mode hides notifyRL, the row that holds the image captcha, because only the
            // SMS path checks it.
            mDataBinding.notifyRL.setVisibility(View.GONE);
        } else {
            mDataBinding.loginPassword.setInputType(InputType.TYPE_CLASS_NUMBER); // 2
            mDataBinding.notifyRL.setVisibility(View.VISIBLE);
        }
    }

    /*获取短信验证码*/
    public void getsmsCode(View view) {
        // The checks run in order: empty phone, bad format, then a captcha mismatch. Each one
        // shows its own toast and returns before the button is touched.
        if (TextUtils.isEmpty(loginActVM.getPhoneNum())) {
            ToastUtil.toast("请输入手机号");
            return;
        } else if (!RegularUtil.isMobileNO(loginActVM.getPhoneNum())) {
            ToastUtil.toast("请输入正确手机号");
            return;
        } else if (!loginActVM.getNotify().equalsIgnoreCase(codeUtils.getCode())) {
            ToastUtil.toast("请输入正确的图形验证码");
            return;
        }
        // The button is disabled and its countdown starts before the request goes out, so a failed
        // send still locks it for the whole countdown.
        mDataBinding.getCode.setEnabled(false);
        mDataBinding.getCode.startTimer();
        MNClient.getService(UserService.class).getSMSCode(loginActVM.getPhoneNum())
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        ToastUtil.toast("验证码发送成功，请注意查收");
                    }

                    @Override
                    public void onFailure(Call<HttpResult> call, Throwable t) {
                        super.onFailure(call, t);
                    }

                    @Override
                    public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                        super.onFailed(call, response);
                    }
                });
    }

    //微信登录
    public void weChatLogin(View v) {
        if (mDataBinding.mAgreeImg.isSelected()) {
            // The app checks first that the platform's client is installed. getAuth gets this
            // object as its callback, so a completed authorization comes back through
            // loginSuccess; the analytics event is logged only when auth is requested.
            if (UMShareAPI.get(ContextHolder.getContext()).isInstall(ActivityManage.peek(), SHARE_MEDIA.WEIXIN)) {
                UMAuthUtil.getInstance().getAuth(SHARE_MEDIA.WEIXIN, this);
                UMStaticUtil.onEvent("weixin_login");
            } else {
                ToastUtil.toast("请先安装微信客户端");
            }
        } else {
            ToastUtil.toast("请阅读并勾选下方条款");
        }
    }

    //微博登录
    public void weiboLogin(View v) {
        if (mDataBinding.mAgreeImg.isSelected()) {
            if (UMShareAPI.get(ContextHolder.getContext()).isInstall(ActivityManage.peek(), SHARE_MEDIA.SINA)) {
                UMAuthUtil.getInstance().getAuth(SHARE_MEDIA.SINA, this);
                UMStaticUtil.onEvent("sina_login");
            } else {
                ToastUtil.toast("请先安装微博客户端");
            }
        } else {
            ToastUtil.toast("请阅读并勾选下方条款");
        }
    }

    //qq登录
    public void QQLogin(View v) {
        if (mDataBinding.mAgreeImg.isSelected()) {
            if (UMShareAPI.get(ContextHolder.getContext()).isInstall(ActivityManage.peek(), SHARE_MEDIA.QQ)) {
                UMAuthUtil.getInstance().getAuth(SHARE_MEDIA.QQ, this);
                UMStaticUtil.onEvent("qq_login");
            } else {
                ToastUtil.toast("请先安装QQ客户端");
            }
        } else {
            ToastUtil.toast("请阅读并勾选下方条款");
        }
    }

    @Override
    public void loginSuccess(SHARE_MEDIA platform, Map<String, String> data) {
        Logger.w(data.toString());
        // Each platform maps to the source code that loginWithThird and the server expect: QQ, WX
        // or WB. Any other platform is ignored.
        if (platform.equals(SHARE_MEDIA.QQ)) {
            loginWithThird("QQ", data);
        } else if (platform.equals(SHARE_MEDIA.WEIXIN)) {
            loginWithThird("WX", data);
        } else if (platform.equals(SHARE_MEDIA.SINA)) {
            loginWithThird("WB", data);
        }
    }

    private void loginWithThird(final String resource, Map<String, String> userResult) {
        Gson gson = new Gson();
        ThirdUserInfoSub sub = new ThirdUserInfoSub();
        // Weibo sends its user id under "id", while the other two platforms use "openid".
        sub.setOpenId("WB".equals(resource) ? userResult.get("id") : userResult.get("openid"));
        // Only QQ sends its access token as the push token; WeChat and Weibo send the device id
        // instead.
        sub.setPushToken("QQ".equals(resource) ? userResult.get("accessToken") : AndroidUtils.getDeviceId());
        sub.setLoginSource(resource);
        sub.setNickName(userResult.get("screen_name"));
        // The gender mapping gives "1" for "男" (male) and "2" for any other value.
        sub.setGender(userResult.get("gender").equals("男") ? "1" : "2");
        sub.setLocation(userResult.get("province"));
        sub.setSummary(userResult.get("city"));
        sub.setHeadImgUrl(userResult.get("iconurl"));
        sub.setCountry(userResult.get("country"));
        sub.setDescription("");
        // A missing or empty unionid is sent as "", never null.
        sub.setOther(TextUtils.isEmpty(userResult.get("unionid")) ? "" : userResult.get("unionid"));
        sub.setType("");
        sub.setCreateDate("" + System.currentTimeMillis());
        sub.setPhoneModel("");

        String json = gson.toJson(sub);
        // The profile goes up as a JSON body built with Gson, unlike the phone logins, which send
        // plain parameters.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        MNClient.getService(UserService.class).thirdLogin(requestBody).enqueue(new RequestCallBack<HttpResult<UserInfoRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UserInfoRec>> call, Response<HttpResult<UserInfoRec>> response) {
                UserLogicUtil.loginSucc(response.headers(), response.body().getData(), true);
                // The account request takes its id from UserLogicUtil.getUserId(), not from the
                // response, and runs after loginSucc.
                getUserAccount(UserLogicUtil.getUserId());
                if ("QQ".equals(resource)) {
                    SharedInfo.getInstance().saveValue("LAST_LOGIN_THREE_METHOD", "上次为QQ登录");
                } else if ("WX".equals(resource)) {
                    SharedInfo.getInstance().saveValue("LAST_LOGIN_THREE_METHOD", "上次为微信登录");
                } else {
                    SharedInfo.getInstance().saveValue("LAST_LOGIN_THREE_METHOD", "上次为微博登录");
                }
                // 未绑定手机号则跳转绑定手机号
                if (UserLogicUtil.getIsBindPhone().toString().equals("0")) {
                    BindPhoneNumAct.newInstance(mContext, BindPhoneNumAct.class);
                }
            }
        });
    }

    /**
     * Holds the generator whose current code getsmsCode compares with; it is replaced on every
     * getCode call.
     */
    private CodeUtils codeUtils;

    /**
     * Runs from the constructor and also serves as a view handler. It always draws into notifyImg,
     * whatever view is passed, and each call replaces the expected captcha code.
     */
    public void getCode(View view) {
        codeUtils = CodeUtils.getInstance();
        Bitmap bitmap = codeUtils.createBitmap();
        mDataBinding.notifyImg.setImageBitmap(bitmap);
    }

    public void changeAgreeImg(View view) {
        // Selection and icon change together, and userLogin and the three social handlers read
        // only the selected flag.
        if (mDataBinding.mAgreeImg.isSelected()) {
            mDataBinding.mAgreeImg.setSelected(false);
            mDataBinding.mAgreeImg.setImageResource(R.mipmap.color1_n);
        } else {
            mDataBinding.mAgreeImg.setSelected(true);
            mDataBinding.mAgreeImg.setImageResource(R.mipmap.tongyi_p);
        }
    }
}
