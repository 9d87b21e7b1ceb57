package com.aldevio.poisonnovel.module.readabout.baidusound;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.orhanobut.logger.Logger;

/**
 * 合成器，初始化状态通过Handler发送到UI线程
 */
public class MySyntherizer implements MainHandlerConstant {

    private static final String TAG = "NonBlockSyntherizer--------->%s";
    protected Handler mainHandler;
    protected Context context;
    private static boolean isInitied = false;

    /**
     * 只有首次创建时保存上下文和Handler
     */
    protected MySyntherizer(Context context, Handler mainHandler) {
        // The flag is static, so only the first instance ever made in the process stores a context
        // and handler; every later instance keeps both null and its messages are only logged.
        if (isInitied) {
            return;
        }
        this.context = context;
        this.mainHandler = mainHandler;
        isInitied = true;
    }

    public MySyntherizer(Context context, InitConfig initConfig, Handler mainHandler) {
        this(context, mainHandler);
        init(initConfig);
    }

    protected boolean init(InitConfig initConfig) {
        // Both messages go out unconditionally, so init always reports success and returns true.
        sendToUiThread("初始化开始");
        sendToUiThread(INIT_SUCCESS, "合成引擎初始化成功");
        return true;
    }

    private boolean isCheckFile = true;

    protected void sendToUiThread(String message) {
        this.sendToUiThread(PRINT, message);
    }

    protected void sendToUiThread(int what, String message) {
        Logger.i(TAG, message);
        // With no handler (any instance after the first) the message is logged and dropped.
        if (mainHandler == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = what;
        // A newline is appended so successive messages can be concatenated into a log view.
        msg.obj = message + "\n";
        mainHandler.sendMessage(msg);
    }

}
