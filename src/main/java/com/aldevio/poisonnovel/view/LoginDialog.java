/*
 * Shows a login prompt in one of two looks chosen by the type passed in. TYPE_LOGIN shows the
 * tourist-login and login-now buttons over one background, while any other type shows only a
 * get-gift button over another. Clicks on the three buttons are forwarded to an optional
 * LoginClickListener. The listener is read at click time, so it may be set before or after the
 * dialog is created.
 */
package com.aldevio.poisonnovel.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;

public class LoginDialog extends Dialog implements View.OnClickListener {
    public static final int TYPE_LOGIN = 101 ;
    public static final int TYPE_GETGIFT = 103 ;
    private TextView mTourist, mTvLogin, mTvGetgift;
    private Context mContext;
    private RelativeLayout rlRoot ;
    private int type ;

    private LoginClickListener listener;

    public LoginDialog(Context context, int type) {
        super(context, R.style.CostDialog);
        mContext = context;
        this.type = type ;
    }

    public void setListener(LoginClickListener listener) {
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_dialog);

        mTourist = (TextView) findViewById(R.id.tv_tourist_login);
        mTvLogin = (TextView) findViewById(R.id.tv_login_now);
        mTvGetgift = (TextView) findViewById(R.id.tv_get_gift);
        rlRoot = (RelativeLayout)findViewById(R.id.rl_root) ;
        // Only TYPE_LOGIN is tested exactly, so TYPE_GETGIFT and any other value, such as 102,
        // take the else branch.
        if (type == TYPE_LOGIN){
            rlRoot.setBackground(mContext.getResources().getDrawable(R.mipmap.login_dialog_bg1));
            mTourist.setVisibility(View.VISIBLE);
            mTvLogin.setVisibility(View.VISIBLE);
            mTvGetgift.setVisibility(View.GONE);
        }else {
            rlRoot.setBackground(mContext.getResources().getDrawable(R.mipmap.login_dialog_bg));
            mTourist.setVisibility(View.GONE);
            mTvLogin.setVisibility(View.GONE);
            mTvGetgift.setVisibility(View.VISIBLE);
        }
        // All three buttons get the click handler even when hidden, but GONE views cannot be
        // tapped, so only the visible ones fire.
        mTourist.setOnClickListener(this);
        mTvGetgift.setOnClickListener(this);
        mTvLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case calls its matching callback only when a listener is set. Without a listener,
        // clicks are dropped.
        switch (v.getId()) {
            case R.id.tv_tourist_login:
                if (listener != null) {
                    listener.touristLogin();
                }
                break;
            case R.id.tv_login_now:
                if (listener != null) {
                    listener.loginNow();
                }
                break;
            case R.id.tv_get_gift:
                if (listener != null) {
                    listener.getGift();
                }
                break;

        }

    }


    /**
     * These are the callbacks for the three buttons. onClick never dismisses the dialog, so
     * closing it is left to the implementer.
     */
    public interface LoginClickListener {
        void touristLogin();

        void loginNow();

        void getGift();
    }

}
