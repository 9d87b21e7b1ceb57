/*
 * Wraps a Toast whose custom view is inflated once from dialog_toast at construction, so every
 * show() call displays that same short-duration view.
 */
package com.aldevio.poisonnovel.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.aldevio.poisonnovel.R;

public class DialogToast{
    private Context mContext;
    private Toast toast;

    public DialogToast(Context mContext) {
        this.mContext = mContext;
        toast = new Toast(mContext);
        initView();
    }
    private void initView(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_toast, null);
        // FILL gravity with zero offsets stretches the toast across the whole screen.
        toast.setGravity(Gravity.FILL,0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
    }
    public void show(){
        toast.show();
    }
}
