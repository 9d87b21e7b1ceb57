/*
 * A modal loading dialog whose content is chosen by type: TYPE_POISON shows an animated drawable,
 * TYPE_DEFAULT inflates a layout with a message text. The constructor only stores context and
 * type; the view is built in onCreate on the first show, so loadText and drawable stay null before
 * that. ondestroy stops the animation when it is no longer needed.
 */
package com.aldevio.poisonnovel.util.pictrue;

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

public class TipProgressBar extends Dialog{
    private Context context;
    private TextView loadText;
    private int type;
    private AnimationDrawable drawable;

    public static final int TYPE_DEFAULT = 1;// 默认 显示文字
    public static final int TYPE_POISON =  0;// 使用毒药主题 样式

    public TipProgressBar(Context context, int type) {
        super(context, R.style.loading_dialog);
        this.context = context;
        this.type = type;
    }

    public TipProgressBar(Context context) {
        this(context,TYPE_POISON);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is a square of this pixel size for either type.
        int size = context.getResources().getDimensionPixelSize(R.dimen.dp_44);

        View view = bindContentView();

        setContentView(view,
                new ViewGroup.LayoutParams(size, size));

        setCancelable(false);//不可以用“返回键”取消
        //点击返回关闭对话框
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // setCancelable(false) blocks the default back handling, so this listener is what
                // closes the dialog on back; returning false leaves the event unconsumed.
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    dismiss();
                }
                return false;
            }
        });
    }

    public void show(String prompt) {
        // show() must come first: on the first call it runs onCreate, which creates loadText; for
        // TYPE_POISON loadText stays null and the prompt is ignored.
        show();
        if(loadText != null && !TextUtils.isEmpty(prompt)){
            loadText.setText(prompt);
        }
    }

    private View bindContentView(){
        View view = null;
        switch (type){
            case TYPE_POISON:
                ImageView ivImage = new ImageView(context);
                ivImage.setImageResource(R.drawable.poison_novel_dialog);
                // The cast requires the resource to be an animation-list; start() begins playback
                // as soon as the view is built.
                drawable = (AnimationDrawable) ivImage.getDrawable();
                drawable.start();
                view = ivImage;
                break;
            case TYPE_DEFAULT:
                view = getLayoutInflater().inflate(R.layout.dialog_layout, null);
                loadText = (TextView)view.findViewById(R.id.load_message);
                break;
            default:
                break;
        }
        return view;
    }

    /**
     * 释放 动画
     */
    public void ondestroy() {
        if(drawable != null){
            drawable.stop();
            drawable = null;
        }
    }

    public void dismissDialogNovel(){
        if (isShowing()) {
            dismiss();
        }
    }
}
