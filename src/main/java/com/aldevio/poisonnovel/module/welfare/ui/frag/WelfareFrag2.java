/*
 * Welfare screen fragment that inflates its layout through data binding, gives the binding to a
 * WelfareCtrl, and forwards visibility, data-load requests and bus events to that controller. Each
 * entry point checks viewCtrl first, since it is only set in onCreateView.
 */
package com.aldevio.poisonnovel.module.welfare.ui.frag;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.EventBaseFragment;
import com.aldevio.poisonnovel.databinding.WelfareFragBinding;
import com.aldevio.poisonnovel.eventModel.EventSignInSuccess;
import com.aldevio.poisonnovel.eventModel.EventTask;
import com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelfareFrag2 extends EventBaseFragment {


    private WelfareCtrl viewCtrl;
    private WelfareFragBinding dataBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false; the container attaches the returned
        // root itself.
        dataBinding= DataBindingUtil.inflate(inflater,R.layout.welfare_frag,null,false);
        viewCtrl = new WelfareCtrl(mContext,dataBinding);
        dataBinding.setViewCtrl(viewCtrl);
        return dataBinding.getRoot();
    }

    public void initData() {
        if (viewCtrl!=null)
        viewCtrl.getData();
    }


    @Override
    protected void onVisibleToUser() {
        if (viewCtrl!=null)
            viewCtrl.getStoreTask();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void intData(EventSignInSuccess event){
        if (viewCtrl!=null)
            viewCtrl.getSignInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventTask eventTag) {
        if (viewCtrl != null) {
            // Each red dot shows when its task count is above zero, e.g. taskDailyCount 2 shows
            // the daily dot and 0 hides it.
            viewCtrl.welfareVM.setShowDalilyDot(eventTag.taskDailyCount > 0 ? true : false);
            viewCtrl.welfareVM.setShowNewbieDot(eventTag.taskNewCount > 0 ? true : false);
            viewCtrl.welfareVM.setShowReadDot(eventTag.taskReadCount > 0 ? true : false);
        }
    }
}
