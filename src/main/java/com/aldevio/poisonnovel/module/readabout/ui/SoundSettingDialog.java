/*
 * Shows the read-aloud settings in a full-width dialog anchored to the bottom of the screen.
 * onCreate inflates the data-bound layout and builds a SoundSettingCtrl with this dialog and the
 * PageLoader. It then binds the controller so the layout's click handlers reach it.
 */
package com.aldevio.poisonnovel.module.readabout.ui;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.SoundReadDialogBinding;
import com.aldevio.poisonnovel.module.readabout.page.PageLoader;

/**
 * 语音朗读设置
 */
public class SoundSettingDialog extends Dialog {

    private Context mContext;
    private SoundSettingCtrl viewCtrl;
    private PageLoader mPageLoader;

    public SoundSettingDialog(Context context, PageLoader pageLoader) {
        super(context, R.style.ReadSettingDialog);
        mContext = context;
        mPageLoader = pageLoader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SoundReadDialogBinding binding = DataBindingUtil
            .inflate(
                    LayoutInflater.from(mContext),
                    R.layout.sound_read_dialog, null, false);
        setContentView(binding.getRoot());

        // The controller is given this dialog so it can dismiss it when the timer ends or reading
        // stops.
        viewCtrl = new SoundSettingCtrl(this, mContext, binding, mPageLoader);
        binding.setViewCtrl(viewCtrl);

        setUpWindow();
    }

    //是否在计时中
    public boolean isCountDowning(){
        // The controller exists only after onCreate, so before the dialog is first created this
        // reports false.
        if(viewCtrl != null){
            return viewCtrl.isReading;
        }else {
            return false;
        }
    }

    /**
     * 设置 Window 布局
     */
    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

}
