/*
 * Shows the user's level screen. It fills a view model and a description line from the cached user
 * record, then loads a ranking page into the embedded web view. The level and experience values
 * decide between a max-level display and a progress display with the experience still needed.
 * `isFull` is exposed for the layout to switch between the two.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.MyLevelActBinding;
import com.aldevio.poisonnovel.module.mime.viewModel.MyLevelVM;
import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;
import com.aldevio.poisonnovel.util.share.SharedInfo;

public class MyLevelCtrl extends BaseViewCtrl {

    private Context mContext;
    private MyLevelActBinding mDataBinding;
    public MyLevelVM myLevelVM;
    /**
     * Starts false and stays false when no user record is cached.
     */
    public ObservableField<Boolean> isFull = new ObservableField<>(false);
    public MyLevelCtrl(Context context,MyLevelActBinding dataBinding){
        this.mContext = context;
        this.mDataBinding = dataBinding;
        myLevelVM = new MyLevelVM();
        initData();
        // The web page loads even when `initData` returns early for lack of a cached user.
        mDataBinding.webview.getSettings().setJavaScriptEnabled(true);
        mDataBinding.webview.loadUrl("https://mobile.novel.example/event/app/rank");
    }

    //初始化数据
    private void initData() {
        UserInfoRec userInfoRec = SharedInfo.getInstance().getEntity(UserInfoRec.class);
        if (userInfoRec==null){
            return;
        }
        int level = userInfoRec.getLevel();
        myLevelVM.setLevel(level);
        myLevelVM.setImgUrl(userInfoRec.getFacePic());
        myLevelVM.setDefaultImg(ContextCompat.getDrawable(mContext,R.mipmap.userface));
        //满级
        if (userInfoRec.getNextExperienceValue()==-1){
            isFull.set(true);
            myLevelVM.setCurentLevel("LV."+level);
            mDataBinding.mLevelDesTv.setText("已满级");
            myLevelVM.setLevelDesc(""+userInfoRec.getExperienceValue());
            myLevelVM.setProgress(100);
        }else {
            isFull.set(false);
            myLevelVM.setCurentLevel("LV." + level);
            myLevelVM.setNextLevel("LV." + (level + 1));
            long exeprience= userInfoRec.getExperienceValue();
            long nextExeprience = userInfoRec.getNextExperienceValue();
            long Rest = nextExeprience - exeprience;
            myLevelVM.setLevelDesc(exeprience + "/" +nextExeprience);

            // Guards the division below, so a next value of 0 gives a full bar instead of an
            // exception.
            if(nextExeprience ==0){
                myLevelVM.setProgress(100);
            }else {
                // The multiplication is done in long before the cast. For 300 of 500 this gives
                // 30000 / 500 = 60.
                myLevelVM.setProgress((int) (exeprience * 100 / nextExeprience));
            }

            SpannableString ss = new SpannableString("距升级差：" + Rest +"经验值");
            // The prefix "距升级差：" is 5 characters, so the colour covers the number that follows.
            // For Rest 200 it colours indices 5–7, the text "200".
            ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.edit_yellow)),5,5+String.valueOf(Rest).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mDataBinding.mLevelDesTv.setText(ss);
        }
    }



}
