/*
 * Drives the account screen. It first fills a view model from the locally cached account, then
 * requests the same record from the server and fills it again. Both paths go through
 * `convertData`, which writes the record back to local storage and formats the coin, voucher and
 * ticket texts. The rest of the class is click handlers that open recharge, balance, rules and
 * record screens.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.databinding.MyAccountActBinding;
import com.aldevio.poisonnovel.module.mime.ui.act.AccountRecorderAct;
import com.aldevio.poisonnovel.module.mime.ui.act.MarsBalanceAct;
import com.aldevio.poisonnovel.module.mime.ui.act.MonthlyTicketAct;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.mime.viewModel.UserAccountVM;
import com.aldevio.poisonnovel.module.readabout.util.ReadDialogUtil;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.view.ToGirlAppDialog;

import retrofit2.Call;
import retrofit2.Response;

public class MyAccountCtrl extends BaseViewCtrl {
    private Context mContext;
    private MyAccountActBinding mDataBinding;
    /**
     * Public so the data-binding layout can read the formatted balances.
     */
    public UserAccountVM accountVM;
    public MyAccountCtrl(Context context,MyAccountActBinding dataBinding){
        this.mContext =context;
        mDataBinding = dataBinding;
        accountVM = new UserAccountVM();
        // The cached record renders immediately. `getAccountData` then overwrites it once the
        // server answers. If nothing is cached, `convertData` shows an error toast before the
        // request is even sent.
        UserAccountRec accountRec = UserLogicUtil.getUserAccount();
        convertData(accountRec);
        getAccountData();
    }

    //获取账户数据
    private void getAccountData() {
        String userId = UserLogicUtil.getUserId();
        // Without a user id no request is sent, and the screen keeps whatever the cached record
        // showed.
        if (TextUtils.isEmpty(userId)){
            ToastUtil.toast("登陆信息错误，请重新登陆后重试");
            return;
        }
        MineService accountService = MNClient.getService(MineService.class);
        accountService.getUserAccountData(userId)
                .enqueue(new RequestCallBack<HttpResult<UserAccountRec>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<UserAccountRec>> call, Response<HttpResult<UserAccountRec>> response) {
                        // The server record goes through the same conversion as the cached one, so
                        // it is also saved locally for later screens.
                        convertData(response.body().getData());
                    }
                });

    }

    //数据转换
    private void convertData(UserAccountRec accountRec) {
        // A null record leaves the view model and views unchanged and only shows a toast.
        if (accountRec==null){
            ToastUtil.toast("数据请求错误，请返回重试");
            return;
        }
        // The saved copy replaces the stored account before the display fields are derived from
        // it.
        UserLogicUtil.saveUserAccount(accountRec);
        accountVM.setGoldCount(String.valueOf(accountRec.getGold()));
        accountVM.setGirlGiveGold(accountRec.getGirlGiveGold());
        accountVM.setMarsTicket(String.valueOf(accountRec.getVoucher())+"火星券");
        accountVM.setMonthTicket(String.valueOf(accountRec.getMonthTicket())+"张");
        accountVM.setCommondTicket(String.valueOf(accountRec.getRecommendTicket())+"张");

        //火星币处理
        SpannableString ss = new SpannableString(accountVM.getGoldCount()+"火星币");
        // The size span covers only the number. For gold 120 the text is "120火星币" and indices 0–3
        // are drawn at 36dp, because the `true` flag makes the size device-independent.
        ss.setSpan(new AbsoluteSizeSpan(36,true),0,accountVM.getGoldCount().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mDataBinding.mMyGoldTv.setText(ss);
        //去女频赠送的
        if (accountVM.getGirlGiveGold()!=0){
            // The gifted-coin row appears only for a non-zero amount and is hidden otherwise. Its
            // number is sized at 24dp the same way as the main balance.
            mDataBinding.mGiveGoldRL.setVisibility(View.VISIBLE);
            SpannableString ss1 = new SpannableString(accountVM.getGirlGiveGold()+"火星币");
            ss1.setSpan(new AbsoluteSizeSpan(24,true),0,String.valueOf(accountVM.getGirlGiveGold()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mDataBinding.mGiveGoldTv.setText(ss1);
            //设置描述
            SpannableString ss2 = new SpannableString("限火星女频APP使用");
            // Indices 1 to 8 colour "火星女频APP" and leave "限" and "使用" in the default colour.
            ss2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.quan)),1,8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mDataBinding.mDesTv.setText(ss2);
            mDataBinding.mDesTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else {
            mDataBinding.mGiveGoldRL.setVisibility(View.GONE);
        }
    }


    private void toNovelGirlAPP() {
        ToGirlAppDialog toGirlAppDialog = new ToGirlAppDialog(mContext);
        toGirlAppDialog.showDialg();
    }

    //去充值界面
    public void toRecharge(View view) {
        String isBinPhone = UserLogicUtil.getIsBindPhone();
        // A value of "0" opens the bind-phone dialog instead of the recharge screen; any other
        // value goes straight to recharge.
        if (isBinPhone.toString().equals("0")) { //未绑定
            ReadDialogUtil.showBindPhoneDialog(mContext);
        } else {
            RechargeAct.newInstance(mContext,"","我的");
        }

    }

    //跳转火星券可以接收
    public void marsBalance(View view){
        MarsBalanceAct.newInstance(mContext);
    }

    //月票界面
    public void monthBalance(View view) {
        MonthlyTicketAct.newInstance(mContext);
    }


    //推荐票
    public void recommonBalance(View view) {
        // The query parameter type=2 selects the recommend-ticket rules; the month-ticket screen
        // uses type=3.
        WebviewAct.newInstance(mContext, "https://mobile.novel.example/event/app/rule?type=2","推荐票说明");
    }

    //充值记录
    public void rechargeRecoder(View view) {
        // The four record handlers open the same activity and differ only in the record-type
        // constant passed to it.
        AccountRecorderAct.newInstance(mContext,AccountRecorderAct.RECHARGE_RECORDER);
    }

    //购买记录
    public void buyRecoder(View view) {
        AccountRecorderAct.newInstance(mContext,AccountRecorderAct.BUY_RECORDER);
    }

    //领取记录
    public void ticketRecoder(View view) {
        AccountRecorderAct.newInstance(mContext,AccountRecorderAct.MONTH_RECORDER);
    }

    //获得打赏记录
    public void rewardRecoder(View view) {
        AccountRecorderAct.newInstance(mContext,AccountRecorderAct.REWARD_RECORDER);
    }
}
