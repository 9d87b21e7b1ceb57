/*
 * Drives the lottery screen: the constructor takes the remaining draw count and the prize values
 * for the grid, wires click handlers, and starts two network loads, a banner ad and a
 * recommended-novel list. Tapping a cell asks the server for a prize; the won value is placed
 * under the tapped cell, the adapter is reset, the draw count drops and a sign-in event is posted
 * on the bus. The list held here is the one the caller passed in, and each draw shuffles and
 * rearranges it in place.
 */
package com.aldevio.poisonnovel.module.welfare.viewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.databinding.LotteryActBinding;
import com.aldevio.poisonnovel.eventModel.EventSignInSuccess;
import com.aldevio.poisonnovel.module.bookcity.dataModel.StoryNovelEntity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.SubjectListAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.splash.dataModel.BannerRec;
import com.aldevio.poisonnovel.module.welfare.adapter.LotteryAdapter;
import com.aldevio.poisonnovel.module.welfare.adapter.RecommendAdapter;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.CommonService;
import com.aldevio.poisonnovel.network.api.WelfareSevice;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class LotteryCtrl extends BaseViewCtrl<LotteryActBinding> {
    private LotteryAdapter lotteryAdapter;
    private RecommendAdapter recommendAdapter;
    /**
     * Picture of the first banner, set once the banner request succeeds; empty until then.
     */
    public ObservableField<String> pic = new ObservableField<>();
    private BannerRec bannerRec;
    private List<Integer> list;
    /**
     * Draws left today; it drops after each successful draw and decides whether the again button
     * is shown.
     */
    private int times;

    public LotteryCtrl(Context mContext, LotteryActBinding dataBinding, int times, ArrayList<Integer> list) {
        this.mContext = mContext;
        mDataBinding = dataBinding;
        this.times = times;
        // With no prize values the grid cannot be built, so the host activity is finished and the
        // constructor returns before any listener, adapter or request is set up, leaving list
        // null.
        if (list == null || list.isEmpty()) {
            ToastUtil.toast("系统错误，请返回重试");
            Util.getActivity(mDataBinding.getRoot()).finish();
            return;
        }
        this.list = list;
        mDataBinding.mBannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until the banner request has delivered at least one banner.
                if (bannerRec == null) {
                    return;
                }
                clickAd();
            }
        });
        mDataBinding.mTodayLuckyTimes.setText(mContext.getString(R.string.today_lucky_times, times + ""));
        mDataBinding.mLuckyDrawAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the grid with false using the current list, which after a draw already
                // holds the rearranged values.
                lotteryAdapter.resetData(false, LotteryCtrl.this.list);
            }
        });

        getAdData();
        initLotteryAdapter();
        initRecommendAdapter();
        getRecommendNovel();
    }

    private void initRecommendAdapter() {
        recommendAdapter = new RecommendAdapter(mContext);
        mDataBinding.recommendRecycler.setAdapter(recommendAdapter);
        mDataBinding.recommendRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
    }

    private void getRecommendNovel() {
        MNClient.getService(WelfareSevice.class).getRecommendData("8304").enqueue(new RequestCallBack<HttpResultListData<StoryNovelEntity>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<StoryNovelEntity>> call, Response<HttpResultListData<StoryNovelEntity>> response) {
                List<StoryNovelEntity> list = response.body().getData();
                convertRecommendData(list);
            }
        });
    }

    private void convertRecommendData(List<StoryNovelEntity> list) {
        // An empty result hides the recommendation heading and leaves the adapter unfilled.
        if (list.size() == 0) {
            mDataBinding.tvRecommend.setVisibility(View.GONE);
            return;
        }
        List<ChoiceBookVM> datas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            StoryNovelEntity entity = list.get(i);
            ChoiceBookVM vm = new ChoiceBookVM();
            // Each entry becomes a ChoiceBookVM holding the story id as a string, with the cover
            // and name taken from the nested story.
            vm.setBookId(entity.getStoryId() + "");
            vm.setBookCover(entity.getStory().getCover());
            vm.setBookName(entity.getStory().getName());
            datas.add(vm);
        }
        recommendAdapter.setRefreshData(datas);
    }

    private void initLotteryAdapter() {
        lotteryAdapter = new LotteryAdapter(mContext, list);
        mDataBinding.lotteryRecycler.setAdapter(lotteryAdapter);
        mDataBinding.lotteryRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        lotteryAdapter.setLuckDraw(new LotteryAdapter.LuckDraw() {
            @Override
            public void luckDraw(int position) {
                getGift(position);
            }
        });
    }

    private void getGift(final int position) {
        Call<HttpResult<Integer>> call = MNClient.getService(WelfareSevice.class).lottoryData();
        NetworkUtil.showNovelDialog(mContext, call);
        call.enqueue(new RequestCallBack<HttpResult<Integer>>() {
            @Override
            public void onSuccess(Call<HttpResult<Integer>> call, Response<HttpResult<Integer>> response) {
                convertLuckData(position,response.body().getData());
                // Posting EventSignInSuccess lets subscribers such as WelfareFrag2 refresh their
                // sign-in info after the draw.
                EventBus.getDefault().post(new EventSignInSuccess());
            }
        });
    }

    private void convertLuckData(int position ,Integer values) {
        // Shuffling first randomizes where the other prizes land; the swap below then forces the
        // won value under the tapped cell.
        Collections.shuffle(list);
        // If no entry equals the won value, index stays 0 and slot 0 receives the tapped cell's
        // old value.
        int index =0;
        for (int i=0;i<list.size();i++){
            if (sameValue(list.get(i), values)){
                index=i;
                break;
            }
        }
        Integer current =list.get(position);
        // Example: shuffled list [20, 5, 10], won value 10, tapped position 0: index is 2 and
        // current is 20, so the list becomes [10, 5, 20]. If the tapped cell already holds the won
        // value, nothing moves.
        if (!sameValue(current, values)){
            list.set(position,values);
            list.set(index,current);
        }
        lotteryAdapter.resetData(true, list);
        times--;
        mDataBinding.mTodayLuckyTimes.setText(mContext.getString(R.string.today_lucky_times, times + ""));
        //隐藏再攒一次的按钮
        if (times > 0) {
            mDataBinding.mLuckyDrawAgain.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.mLuckyDrawAgain.setVisibility(View.GONE);
        }
    }

    // compares prize values by value, null-safe
    private static boolean sameValue(Integer first, Integer second) {
        // equals is needed because == on Integer compares object identity, which matches the value
        // only for cached small numbers.
        return first == null ? second == null : first.equals(second);
    }

    private void clickAd() {
        // Type 0 opens a web page titled with the banner name or a default, 1 opens novel details
        // for targetId, 6 opens recharge, and 2 opens a subject list only for a positive targetId;
        // any other type does nothing.
        if (bannerRec.getTargetType() == 0) {
            String bannerTitle = "活动";
            if (!TextUtils.isEmpty(bannerRec.getBannerName())) {
                bannerTitle = bannerRec.getBannerName();
            }
            WebviewAct.newInstance(mContext, bannerRec.getLinkUrl(), bannerTitle);
        } else if (bannerRec.getTargetType() == 1) {
            NovelDetailsAct.newInstance(mContext, bannerRec.getTargetId() + "", "签到抽奖页");
        } else if (bannerRec.getTargetType() == 6) {
            RechargeAct.newInstance(mContext, "充值", "签到抽奖页");
        } else if (bannerRec.getTargetType() == 2 && !TextUtils.isEmpty(bannerRec.getTargetId() + "") && bannerRec.getTargetId() > 0) {
            String bannerTitle = "专题";
            if (!TextUtils.isEmpty(bannerRec.getBannerName())) {
                bannerTitle = bannerRec.getBannerName();
            }
            SubjectListAct.newInstance(mContext, bannerRec.getTargetId() + "", bannerTitle);
        }
    }

    private void getAdData() {
        MNClient.getService(CommonService.class).getBannerData("8303").enqueue(new RequestCallBack<HttpResultListData<BannerRec>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<BannerRec>> call, Response<HttpResultListData<BannerRec>> response) {
                List<BannerRec> recList = response.body().getData();
                convertAdData(recList);
            }
        });
    }

    private void convertAdData(List<BannerRec> recList) {
        if (recList.size() > 0) {
            // Only the first banner is used; later entries are ignored.
            bannerRec = recList.get(0);
            pic.set(bannerRec.getPic());
            mDataBinding.mBannerImage.setVisibility(View.VISIBLE);
        } else {
            // An empty list hides the banner image and leaves bannerRec null, so taps on it do
            // nothing.
            mDataBinding.mBannerImage.setVisibility(View.GONE);
        }
    }
}
