/*
 * Builds the monthly-ticket screen. It takes the ticket count from the cached account record and
 * shows it with an enlarged number. It then requests the ticket list from the server and hands it
 * to the recycler adapter. The `getTicketRoul` handler opens the rules page in a web view.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.databinding.MonthTicketActBinding;
import com.aldevio.poisonnovel.module.mime.adapter.MonthTicketAdapter;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.util.share.SharedInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MonthTicketCtrl extends BaseViewCtrl {
    private Context mContext;
    /**
     * Stays 0 when no account record is cached, so the screen then reads "0张".
     */
    private long num;
    private List<HashMap<String,String>> datas;
    private MonthTicketAdapter adapter;

    public MonthTicketCtrl(Context mContext, MonthTicketActBinding mDataBinding) {
        this.mContext = mContext;
        datas = new ArrayList<>();


        // Uses the locally cached account only; this screen never fetches a fresh account record.
        UserAccountRec accountRec = SharedInfo.getInstance().getEntity(UserAccountRec.class);
        if(accountRec!=null){
            num = accountRec.getMonthTicket();
        }

        // For example, num 12 gives "12张".
        String zhang = String.format("%1$s张",num);
        SpannableString ss = new SpannableString(zhang);
        // The span runs from 0 to length-1, which covers only the digits and leaves the trailing
        // "张" at normal size. For "12张" it covers indices 0–1 and scales them four times.
        ss.setSpan(new RelativeSizeSpan(4),0,zhang.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mDataBinding.mMyMonthTicketTv.setText(ss);



        adapter =new MonthTicketAdapter(mContext);
        mDataBinding.monthTicketRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.monthTicketRecycler.setAdapter(adapter);

        // Runs last, after the adapter is attached, so the callback can push data straight into
        // it.
        getMonthTicketData();

    }

    //月票获取列表
    private void getMonthTicketData() {
        MineService mineService = MNClient.getService(MineService.class);
        mineService.getMonthTickets().
                enqueue(new RequestCallBack<HttpResultListData<HashMap<String, String>>>() {
                    @Override
                    public void onSuccess(Call<HttpResultListData<HashMap<String, String>>> call, Response<HttpResultListData<HashMap<String, String>>> response) {
                        // The shared list is cleared before each response is added, so a repeated
                        // call replaces the entries instead of appending to them.
                        datas.clear();
                        datas.addAll(response.body().getData());
                        adapter.setListData(datas);

                    }
                });
    }



    public void getTicketRoul(View view){
        // The query parameter type=3 selects this rules page; the recommend-ticket rules in the
        // account screen use type=2.
        WebviewAct.newInstance(mContext, "https://mobile.novel.example/event/app/rule?type=3","获得月票规则");
    }
}
