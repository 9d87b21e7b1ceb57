package com.aldevio.poisonnovel.module.readabout.baidusound;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.orhanobut.logger.Logger;

import java.util.HashMap;

/**
 * 合成器，初始化状态通过Handler发送到UI线程
 * It reads with the platform's TextToSpeech: a sentence done sends READ_FINISH, and where the
 * engine reports progress, READ_PROGRESS carries the Integer position reached in the sentence.
 */
public class MySyntherizer implements MainHandlerConstant {

    private static final String TAG = "NonBlockSyntherizer--------->%s";
    protected Handler mainHandler;
    protected Context context;
    private TextToSpeech tts;
    // The utterance being read; callbacks of one stopped or replaced are dropped.
    private volatile String utteranceId;
    private int utterances;

    /**
     * 保存上下文和Handler
     */
    protected MySyntherizer(Context context, Handler mainHandler) {
        this.context = context;
        this.mainHandler = mainHandler;
    }

    public MySyntherizer(Context context, InitConfig initConfig, Handler mainHandler) {
        this(context, mainHandler);
        init(initConfig);
    }

    protected boolean init(InitConfig initConfig) {
        // Success is reported once the engine has finished initializing; init always returns true.
        sendToUiThread("初始化开始");
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    sendToUiThread(INIT_SUCCESS, "合成引擎初始化成功");
                } else {
                    sendToUiThread("合成引擎初始化失败：" + status);
                }
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String id) {
            }

            @Override
            public void onDone(String id) {
                if (id.equals(utteranceId)) {
                    mainHandler.sendEmptyMessage(READ_FINISH);
                }
            }

            @Override
            public void onError(String id) {
                Logger.e("朗读出错：" + id);
            }

            @Override
            public void onRangeStart(String id, int start, int end, int frame) {
                if (id.equals(utteranceId)) {
                    mainHandler.obtainMessage(READ_PROGRESS, start).sendToTarget();
                }
            }
        });
        return true;
    }

    /**
     * Reads one sentence in place of the one being read, at speed 1 to 9 (5 is normal).
     */
    public int speak(String text, int speed) {
        tts.setSpeechRate(speed / 5f);
        HashMap<String, String> params = new HashMap<>();
        utteranceId = String.valueOf(++utterances);
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
        return tts.speak(text, TextToSpeech.QUEUE_FLUSH, params);
    }

    public void stop() {
        utteranceId = null;
        tts.stop();
    }

    public void release() {
        stop();
        tts.shutdown();
    }

    private boolean isCheckFile = true;

    protected void sendToUiThread(String message) {
        this.sendToUiThread(PRINT, message);
    }

    protected void sendToUiThread(int what, String message) {
        Logger.i(TAG, message);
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
