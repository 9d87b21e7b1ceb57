/*
 * Shows the reading settings as a full-width panel anchored to the bottom of the screen. It builds
 * its data-binding layout and ReadSettingCtrl in onCreate and passes the controller to the
 * binding. Its accessors read back the controller's or views' state for the host activity. Before
 * onCreate they return false, and refresh does nothing.
 */
package com.aldevio.poisonnovel.module.readabout.ui;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.DialogReadSettingBinding;
import com.aldevio.poisonnovel.module.readabout.page.PageLoader;

public class ReadSettingDialog extends Dialog {

    private PageLoader mPageLoader;

    private ReadSettingCtrl viewCtrl;
    private DialogReadSettingBinding binding;
    private boolean autopay;

    public ReadSettingDialog(Activity activity, PageLoader loader, boolean autopay) {
        super(activity, R.style.ReadSettingDialog);
        mPageLoader = loader;
        this.autopay = autopay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and set as content afterwards. The binding is needed before
        // the controller, which reads its views while it is being built.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                , R.layout.dialog_read_setting,null,false);
        setContentView(binding.getRoot());
        viewCtrl = new ReadSettingCtrl(binding,mPageLoader, autopay);
        // Passes the controller to the layout's binding variable so bound expressions can reach
        // its public handlers.
        binding.setViewCtrl(viewCtrl);
        setUpWindow();
    }

    /**
     * Returns false until onCreate has built the controller, even if autopay was true when the
     * dialog was constructed.
     */
    public boolean getAutoPay() {
        if (viewCtrl != null) {
            return viewCtrl.isAutoPay;
        }
        return false;
    }

    public void refreshView(boolean autopay) {
        if (viewCtrl != null) {
            viewCtrl.refreshView(autopay);
        }
    }

    private void setUpWindow() {
        Window window = getWindow();
        // Width MATCH_PARENT, height WRAP_CONTENT and BOTTOM gravity make the dialog span the
        // screen width and sit at the bottom.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    public boolean isBrightFollowSystem() {
        // Reads the toggle's selected state directly, so it reflects unsaved taps and seek-bar
        // deselection as well.
        if (binding != null && binding.mSystemTv != null) {
            return binding.mSystemTv.isSelected();
        }
        return false;
    }
}
