/*
 * Backs the about screen: the constructor fills the bound version text once, and a click handler
 * opens a fixed web address in whatever app handles a view intent.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.view.View;

import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.AboutActBinding;
import com.aldevio.poisonnovel.util.DeviceInfoUtils;

public class AboutCtrl extends BaseViewCtrl {

    private AboutActBinding mDataBinding;
    private Context mContext;

    public final ObservableField<String> version = new ObservableField<>();

    public AboutCtrl(Context context, AboutActBinding dataBinding)
    {
        this.mContext = context;
        this.mDataBinding = dataBinding;
        // The label is built from the installed version name, so a version name of 1.2.0 appears
        // as " V1.2.0" between the fixed prefix and suffix text.
        version.set("火星小说" + " V"+ DeviceInfoUtils.getVersionName(context) + "版for Android");
    }

    /**
     * Builds an ACTION_VIEW intent with the parsed address as its data and starts it from the
     * stored context; the system picks the handling app.
     */
    public void clickICPbeiAn(View view)
    {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse("https://beian.miit.gov.cn/#/home");
        intent.setData(content_url);
        mContext.startActivity(intent);

    }


}
