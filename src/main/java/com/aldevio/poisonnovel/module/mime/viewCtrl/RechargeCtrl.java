/*
 * Shows the recharge screen: account balances at the top and a two-column grid of purchasable
 * packages loaded from the server. Tapping a package stores it in rechargeEntity and hands this
 * object to the current LocalitionState state, which calls back either userBindRecharge (opens a
 * PayPanel for the stored package) or userTourRecharge (shows a login notice). The back action can
 * also open the main activity when the screen was started with toMain.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.databinding.RechargeActBinding;
import com.aldevio.poisonnovel.module.bookcity.dataModel.GoodsEntity;
import com.aldevio.poisonnovel.module.mime.adapter.GridDividerItemDecoration;
import com.aldevio.poisonnovel.module.mime.adapter.RechargeAdapter;
import com.aldevio.poisonnovel.module.mime.viewModel.RechargeInfoVM;
import com.aldevio.poisonnovel.module.readNovel.AlertDialogUtils;
import com.aldevio.poisonnovel.module.readNovel.IRecharge;
import com.aldevio.poisonnovel.module.readNovel.PayPanel;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.state.LocalitionState;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.view.PlaceholderLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RechargeCtrl extends BaseViewCtrl implements IRecharge {
    /**
     * The package last tapped; it must be set before the state object calls either IRecharge
     * callback.
     */
    public GoodsEntity rechargeEntity;
    private RechargeActBinding mDataBinding;
    private RechargeAdapter adapter;
    private Context mContext;
    /**
     * Server package list, indexed by the adapter position in the click handler.
     */
    private List<GoodsEntity> goodsEntities;
    private AlertDialogUtils loginDiaLog;
    private boolean toMain;
    public PayPanel payPanel;

    /**
     * pageSource is only reported through SensorsDataUtil; toMain controls the back behaviour.
     */
    public RechargeCtrl(final Context mContext, RechargeActBinding dataBinding, String pageSource, boolean toMain) {
        this.mContext = mContext;
        this.toMain = toMain;
        this.mDataBinding = dataBinding;
        adapter = new RechargeAdapter(mContext);
        mDataBinding.rechargeRecycler.setAdapter(adapter);
        mDataBinding.rechargeRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Spacing of 30 between grid cells, drawn in a transparent colour.
        mDataBinding.rechargeRecycler.addItemDecoration(new GridDividerItemDecoration(30, this.mContext.getResources().getColor(R.color.transparent)));
        initTitle();
        adapter.setRechargeListener(new RechargeAdapter.RechargeListener() {
            @Override
            public void click(int position) {
                rechargeEntity = goodsEntities.get(position);
                // Which IRecharge callback runs is decided by the current state object, not by
                // this class.
                LocalitionState.getInstance().getmState().recharge(RechargeCtrl.this);
            }
        });
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getRechargeInfo();
            }
        };
        SensorsDataUtil.trackVisitPay(pageSource);
        getRechargeInfo();
    }

    @Override
    public void back(View view) {
        // When toMain is set, the main activity is opened before the normal back handling closes
        // this screen.
        if (toMain) {
            MainActivity.newInstance(mContext);
        }
        super.back(view);

    }

    public void initTitle() {
        UserAccountRec userAccount = UserLogicUtil.getUserAccount();
        // Without a cached account, both balance labels keep their layout text.
        if (userAccount == null) return;
        String goldStr = String.valueOf(userAccount.getGold());
        String wordsCount = String.format("火星币余额：%s", goldStr);
        SpannableString ss = new SpannableString(wordsCount);
        // The span covers only the trailing number: for gold 120 the text "火星币余额：120" is 9
        // characters, so characters 6 to 9 become red and 15dp.
        ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.theme_red)), wordsCount.length() - goldStr.length(), wordsCount.length(), 0);

        ss.setSpan(new AbsoluteSizeSpan(15, true), wordsCount.length() - goldStr.length(), wordsCount.length(), 0);

        mDataBinding.mBalanceTv.setText(ss);

        String voucherStr = String.valueOf(userAccount.getVoucher());
        String BalanceStr = String.format("火星券余额：%s", voucherStr);
        SpannableString VoucherStr = new SpannableString(BalanceStr);
        VoucherStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.theme_red)), BalanceStr.length() - voucherStr.length(), BalanceStr.length(), 0);

        VoucherStr.setSpan(new AbsoluteSizeSpan(15, true), BalanceStr.length() - voucherStr.length(), BalanceStr.length(), 0);

        mDataBinding.mGiveTv.setText(VoucherStr);
    }

    /**
     * A new PayPanel is created on every call and kept in the public payPanel field.
     */
    private void showRechargeDialog(GoodsEntity entity) {
        payPanel = new PayPanel(mContext, entity);
        payPanel.show();
    }

    public void getRechargeInfo() {
        MineService service = MNClient.getService(MineService.class);
        // The platform argument is fixed as "ANDROID".
        service.getRechargeList("ANDROID").enqueue(new RequestCallBack<HttpResultListData<GoodsEntity>>(placeholderState) {
            @Override
            public void onSuccess(Call<HttpResultListData<GoodsEntity>> call, Response<HttpResultListData<GoodsEntity>> response) {
                converRechargeData(response.body());
            }

        });
    }

    private void converRechargeData(HttpResultListData<GoodsEntity> body) {
        // An empty package list returns early, so goodsEntities and the grid keep their previous
        // contents.
        if (body.getData().isEmpty()) {
            return;
        }
        goodsEntities = body.getData();
        List<RechargeInfoVM> rechargeInfoVMArrayList = new ArrayList<>();
        DecimalFormat df = new DecimalFormat("#.##");
        for (GoodsEntity goodsEntity : body.getData()) {
            RechargeInfoVM vm = new RechargeInfoVM();
            vm.setId(goodsEntity.getId());
            vm.setDescn(goodsEntity.getDescn());
            vm.setName(goodsEntity.getName());
            // The first-recharge flag belongs to the whole response, so every item gets the same
            // value.
            vm.setFirstRecharge(body.isFirstRecharge());
            // rmbPrice is divided by 100 and "#.##" drops trailing zeros: 600 gives "¥6", 650
            // gives "¥6.5", 1299 gives "¥12.99".
            vm.setRmbPrice("¥" + df.format(goodsEntity.getRmbPrice() / 100.0));

            rechargeInfoVMArrayList.add(vm);
        }
        adapter.setRefreshData(rechargeInfoVMArrayList);


    }

    @Override
    public void userBindRecharge() {
        showRechargeDialog(rechargeEntity);

    }

    @Override
    public void userTourRecharge() {
        // The login notice is built once and then reused on later taps.
        if (loginDiaLog == null) {
            loginDiaLog = new AlertDialogUtils(mContext, "为了防止您的火星币丢失,请先登录之后再进行充值操作", "我知道了");
        }
        loginDiaLog.show();
    }
}
