/*
 * Opens the leaderboard screen. newInstance puts a position into the Intent. onCreate inflates the
 * data-bound layout and passes the binding and that position to a LeaderboardCtrl, which becomes
 * the binding's view controller.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.LeaderBoardActBinding;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.LeaderboardCtrl;

/**
 * 排行榜中心页面
 */
public class LeaderboardAct extends BaseActivity {

    /**
     * The "position" key must match the one read in onCreate, where a missing extra falls back to
     * index 0.
     */
    public static void newInstance(Context mContext, int position) {
        Intent intent = new Intent(mContext, LeaderboardAct.class);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //layout
        LeaderBoardActBinding leaderboardBinding = DataBindingUtil.setContentView(this, R.layout.leader_board_act);
        //view controller
        int selectedIndex = getIntent().getIntExtra("position", 0);
        // The controller gets both the binding and the selected index, so it can reach the
        // layout's views and pick the starting entry itself.
        leaderboardBinding.setViewCtrl(new LeaderboardCtrl(mContext, leaderboardBinding, selectedIndex));
    }
}
