/*
 * Drives the bind-phone screen: it asks for an SMS code, validates the form, and submits phone,
 * code and an optional or required ID card number. On creation two requests decide whether the ID
 * card field is visible and whether it is required; their answers arrive asynchronously and set
 * the view and the isCheck field. A successful bind with the expected reply text fetches the user
 * profile into userInfoVM, and the screen is closed after any successful submit response.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.BindPhoneActBinding;
import com.aldevio.poisonnovel.module.mime.dataModel.BindPhoneSub;
import com.aldevio.poisonnovel.module.mime.dataModel.IsOpenIdCardEntity;
import com.aldevio.poisonnovel.module.mime.viewModel.ChangeUserInfoVM;
import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.network.api.UserService;
import com.aldevio.poisonnovel.util.RegularUtil;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.Util;
import com.aldevio.poisonnovel.util.share.SharedInfo;

import retrofit2.Call;
import retrofit2.Response;

public class BindPhoneNumCtrl extends BaseViewCtrl {

    private BindPhoneActBinding mDataBinding;
    private Context mContext;

    public ObservableField<String> phoneNum = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    public ObservableField<String> idCard = new ObservableField<>();
    /**
     * Filled by convertData after a successful bind; fields missing in the server reply keep
     * whatever the model already held.
     */
    public ChangeUserInfoVM userInfoVM;

    public BindPhoneNumCtrl(Context context, BindPhoneActBinding dataBinding)
    {
        this.mContext = context;
        this.mDataBinding = dataBinding;
        // The code button is configured with 60 and a label before any timer starts, so getCode
        // can run it straight away.
        mDataBinding.mRegistAuthCodeBtn.setLen(60);
        mDataBinding.mRegistAuthCodeBtn.setAfterText("获取验证码");
        userInfoVM = new ChangeUserInfoVM();
        // Both requests go into the inherited callList and answer in any order, since they touch
        // separate state.
        getShowIdCardCheck();
        getIdCardCheck();

    }

    /**
     * 显示身份证功能
     */
    private void getShowIdCardCheck()
    {
        Call<IsOpenIdCardEntity> call = MNClient.getService(MineService.class).showIdCardCheck();
        callList.add(call);
        call.enqueue(new RequestCallBack<IsOpenIdCardEntity>(){
            @Override
            public void onSuccess(Call<IsOpenIdCardEntity> call, Response<IsOpenIdCardEntity> response) {
                checkShowIdCard(response.body());
            }
        });
    }
    private void checkShowIdCard(IsOpenIdCardEntity body)
    {
        // A data value of "1" shows the ID card field, any other non-null value hides it, and a
        // null value leaves the layout as it was.
        if(body.getData()!=null){
            if(body.getData().equals("1"))
            {
                mDataBinding.userIdCard.setVisibility(View.VISIBLE);
            }else {
                mDataBinding.userIdCard.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 提交身份证是必填还是非必填
     */
    private void getIdCardCheck()
    {
        Call<IsOpenIdCardEntity> call = MNClient.getService(MineService.class).IdCardCheck();
        callList.add(call);
        call.enqueue(new RequestCallBack<IsOpenIdCardEntity>(){
            @Override
            public void onSuccess(Call<IsOpenIdCardEntity> call, Response<IsOpenIdCardEntity> response) {
                checksOpenIdCard(response.body());
            }
        });
    }
    private String isCheck;
    /**
     * isCheck stays null until this reply arrives; submit treats only "1" as required, so an early
     * submit skips the ID card check.
     */
    private void checksOpenIdCard(IsOpenIdCardEntity body)
    {
        if(body.getData()!=null){
            isCheck = body.getData().toString();
        }
    }

    public void getCode(View v)
    {
        // Blank input is rejected before the format check, so RegularUtil.isPhone is never given
        // an empty value.
        if (TextUtils.isEmpty(phoneNum.get())) {
            ToastUtil.toast("请输入手机号");
            return;
        }
        if (!RegularUtil.isPhone(phoneNum.get())) {
            ToastUtil.toast("请输入正确手机号");
            return;
        }
        // The button is disabled and the timer started before the request, so repeated taps are
        // blocked whether or not the SMS request succeeds.
        mDataBinding.mRegistAuthCodeBtn.setEnabled(false);
        mDataBinding.mRegistAuthCodeBtn.startTimer();
        MNClient.getService(UserService.class).getSMSCode(phoneNum.get()).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.toast("验证码发送成功，请注意查收");
            }
        });
    }

    public void submit(View view){

        if (TextUtils.isEmpty(phoneNum.get())) {
            ToastUtil.toast("请输入手机号");
            return;
        }
        if (!RegularUtil.isPhone(phoneNum.get())) {
            ToastUtil.toast("请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(code.get())) {
            ToastUtil.toast("请输入验证码");
            return;
        }
        // The checks run in screen order and stop at the first failure, so only one toast is
        // shown; an empty ID card blocks submission only when isCheck is "1".
        if (TextUtils.isEmpty(idCard.get()) && "1".equals(isCheck)) {
            ToastUtil.toast("请输入身份证号码");
            return;
        }
        BindPhoneSub sub = new BindPhoneSub();
        sub.setClientCode(code.get());
        sub.setMobilePhone(phoneNum.get());
        // The ID card is attached only when typed, so an optional empty field is left unset in the
        // request body.
        if(!TextUtils.isEmpty(idCard.get())){
            sub.setIdCard(idCard.get());
        }
        MNClient.getService(MineService.class).bindPhoneNum(sub).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.toast(""+response.body().getData());
                // The exact reply text decides the profile refresh; any other reply text is shown
                // in the toast without a refresh.
                if(response.body().getData().equals("绑定成功"))
                {
                    getUserInfo();
                }
                // Runs for every successful response, so the screen closes even when the reply is
                // not the success text, while the profile request may still be running.
                Util.getActivity(view).finish();
            }
        });
    }

    private void getUserInfo() {
        // The stored user id defaults to an empty string, and an empty id returns early without
        // any request.
        String userId = (String) SharedInfo.getInstance().getValue("user_id", "");

        if (TextUtils.isEmpty(userId))
        {
            return;
        }

        MNClient.getService(MineService.class).getUserInfo(userId).enqueue(new RequestCallBack<HttpResult<UserInfoRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UserInfoRec>> call, Response<HttpResult<UserInfoRec>> response) {

                UserInfoRec userInfoRec = response.body().getData();
                convertData(userInfoRec);
            }
        });
    }

    /**
     * Copies the reply into userInfoVM field by field, writing a field only when the reply value
     * is non-empty, so blank server fields never overwrite existing values.
     */
    private void convertData(UserInfoRec userInfoRec) {
        if (userInfoRec == null)
            return;

        // A sex value of "1" maps to one label and any other non-empty value, such as "2", maps to
        // the other.
        if (!TextUtils.isEmpty(userInfoRec.getSex())) {
            userInfoVM.setSex(TextUtils.equals(userInfoRec.getSex(), "1") ? "男" : "女");
        }
        if (!TextUtils.isEmpty(userInfoRec.getFacePic()))
        {
            userInfoVM.setFacePic(userInfoRec.getFacePic());
        }
        if (!TextUtils.isEmpty(userInfoRec.getUserId())) {
            userInfoVM.setUserId(userInfoRec.getUserId());
        }
        if (!TextUtils.isEmpty(userInfoRec.getNickName())) {
            userInfoVM.setNickName(TextUtils.isEmpty(userInfoRec.getNickName())?userInfoRec.getMobilephone():userInfoRec.getNickName());
        }
        // The default avatar is set on every call, whatever the reply holds for the picture.
        userInfoVM.setDefaultImage(ContextCompat.getDrawable(mContext,R.mipmap.userface));
        if (!TextUtils.isEmpty(userInfoRec.getArea())) {
            userInfoVM.setArea(userInfoRec.getArea());
        }
        if (!TextUtils.isEmpty(userInfoRec.getBirthday())) {
            userInfoVM.setBirthday(userInfoRec.getBirthday());
        }
        if (!TextUtils.isEmpty(userInfoRec.getSignature())) {
            userInfoVM.setSignature(userInfoRec.getSignature());
        }

        // The phone number comes from the server reply, not from the number typed on this screen.
        if (!TextUtils.isEmpty(userInfoRec.getMobilephone())) {
            userInfoVM.setPhoneNum(userInfoRec.getMobilephone());
        }
        if (!TextUtils.isEmpty(userInfoRec.getBadgeDes())) {
            userInfoVM.setBadgeDes(TextUtils.isEmpty(userInfoRec.getBadgeDes())?"未设置":userInfoRec.getBadgeDes());
        }
        if (!TextUtils.isEmpty(""+userInfoRec.getBadgeLevel())) {
            userInfoVM.setBadgeLevel(userInfoRec.getBadgeLevel());
        }
        if (!TextUtils.isEmpty(""+userInfoRec.getIsBindMobilePhone())) {
            userInfoVM.setIsBindMobilePhone(userInfoRec.getIsBindMobilePhone());
        }
        if (!TextUtils.isEmpty(userInfoRec.getIdCard())) {
            userInfoVM.setIdCard(userInfoRec.getIdCard());
        }

    }



}
