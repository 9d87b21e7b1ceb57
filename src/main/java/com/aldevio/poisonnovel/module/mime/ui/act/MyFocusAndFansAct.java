/*
 * One screen serves four lists: my follows, my fans, another user's follows and another user's
 * fans. The state code and user id come from the intent and go to MyFocusCtrl, which loads the
 * list.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.MyFoucsActBinding;
import com.aldevio.poisonnovel.module.mime.viewCtrl.MyFocusCtrl;

/**
 * 我的粉丝  我的关注  他的粉丝  他的关注
 */
public class MyFocusAndFansAct extends BaseActivity {

    /**
     * These state codes are passed to MyFocusCtrl. A missing state extra defaults to MY_FOCUS.
     */
    public static final int MY_FOCUS = 257;//我的关注
    public static final int MY_FANS = 259;//我的粉丝
    public static final int HE_FOCUS = 258;//他的关注
    public static final int HE_FANS = 260;//他的粉丝

    private MyFocusCtrl viewCtrl;

    public static void newInstance(Context context,int state,String userId){
        Intent intent = new Intent(context,MyFocusAndFansAct.class);
        intent.putExtra("state",state);
        intent.putExtra("userId",userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyFoucsActBinding binding = DataBindingUtil.setContentView(this,R.layout.my_foucs_act);
        int state = getIntent().getIntExtra("state",MY_FOCUS);
        // May be null if the caller passed none; it is forwarded as is.
        String userId = getIntent().getStringExtra("userId");
        binding.setViewCtrl(viewCtrl = new MyFocusCtrl(mContext,binding,state,userId));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // viewCtrl is set in onCreate, which runs before onResume, so the list refreshes on the
        // first show and again on each return.
        if(viewCtrl != null){
            viewCtrl.refreshFansFoucsList();
        }
    }
}
