/*
 * Shows a centered, content-sized dialog with one image and a close button; Picasso loads the
 * image from the BannerRec's picture. Tapping the close button only dismisses the dialog. Tapping
 * the image calls the registered ActivityListener's onClock if one is set, and then dismisses in
 * either case. Views are looked up in onCreate, so they exist only once the dialog has been shown.
 */
package com.aldevio.poisonnovel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.splash.dataModel.BannerRec;
import com.squareup.picasso.Picasso;

public class ActivityDialog extends Dialog implements View.OnClickListener {
    private final BannerRec mAdver;
    private Context mContext;
    private ImageView btnClose;
    private ImageView imgAD;
    private ActivityListener listener;

    public ActivityDialog(Context context, BannerRec mAdver) {
        super(context, R.style.CostDialog);
        this.mAdver = mAdver;
        this.mContext = context;
    }

    public void setOnActivityListener(ActivityListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        setUpWindow();
        btnClose = (ImageView) findViewById(R.id.btn_close);
        imgAD = (ImageView) findViewById(R.id.img_advert);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityDialog.this.dismiss();
            }
        });
        // Picasso loads the image asynchronously, so the dialog can appear with an empty image
        // until the load finishes.
        Picasso.with(mContext).load(mAdver.getPic()).into(imgAD);
        imgAD.setOnClickListener(this);


    }

    //设置Dialog显示样式
    private void setUpWindow() {
        // The window attributes are edited in place and then written back with setAttributes;
        // changing the fields alone would not reach the window.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_advert:
                if (listener != null) {
                    // The listener runs before dismiss, so it gets the dialog while it is still
                    // showing.
                    listener.onClock(this);
                    ActivityDialog.this.dismiss();
                } else {
                    ActivityDialog.this.dismiss();
                }
                break;
        }
    }

    public interface ActivityListener {
        void onClock(ActivityDialog costDialog);
    }


}
