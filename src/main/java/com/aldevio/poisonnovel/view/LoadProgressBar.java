/*
 * Shows a fixed-size, non-cancelable loading dialog whose content is picked by the type given at
 * construction: an animated image for TYPE_POISON, or an inflated layout with a message field for
 * TYPE_DEFAULT. The content is built only in onCreate, so setLoadText has an effect only after the
 * dialog has been created, and only for the default type. ondestroy stops the animation, and
 * dismissDialogNovel dismisses only while the dialog is showing.
 */
package com.aldevio.poisonnovel.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;

/**
 * LoadDialog
 *
 */

public class LoadProgressBar extends Dialog {
    private AnimationDrawable drawable;
    private Context context;

    private TextView tvLoadText;

    private int type ;
    public static final  int TYPE_POISON = 0 ;
    public static final  int TYPE_DEFAULT = 1;



    public LoadProgressBar(Context context, int type) {
        super(context, R.style.loading_dialog);
        this.context = context ;
        this.type = type ;
    }
    public LoadProgressBar(Context context) {
        // The single-argument form passes 0, which is TYPE_POISON.
        this(context,0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is a square whose side is the dp_44 dimension converted to pixels.
        int width = context.getResources().getDimensionPixelSize(R.dimen.dp_44);
        setContentView(bindContentView(), new ViewGroup.LayoutParams(width, width));
        setCancelable(false);
        // setCancelable(false) blocks the normal cancel, but this listener still dismisses on the
        // back key. Returning false leaves the key event unconsumed.
        setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
                return false;
            }
        });
    }


    public void setLoadText(String text){
        if (tvLoadText != null && !TextUtils.isEmpty(text)){
            tvLoadText.setText(text);
        }
    }
    /**
     * 绑定布局
     *
     * @return View
     */
    private View bindContentView() {
        switch (type){
            case TYPE_POISON:
                ImageView pImg = new ImageView(context);
                pImg.setImageResource(R.drawable.poison_novel_dialog);
                // The cast requires poison_novel_dialog to be an AnimationDrawable. Starting it
                // here keeps it running from creation until ondestroy.
                drawable = (AnimationDrawable) pImg.getDrawable();
                drawable.start();
                return pImg ;
            case TYPE_DEFAULT:
                View view = getLayoutInflater().inflate(R.layout.dialog_layout, null);
                tvLoadText = (TextView) view.findViewById(R.id.load_message);
                return view;
            default:
                return null ;
        }

    }



    /*销毁*/
    public void ondestroy(){
        // The null check makes repeat calls do nothing. It has the same effect for the default
        // type, which never sets drawable.
        if(drawable!=null){
            drawable.stop();
            drawable = null ;
        }
    }

    public void dismissDialogNovel() {
        if (isShowing()) {
            dismiss();
        }
    }
}
