/*
 * Turns an accelerometer shake into a server draw and shows the result. Sensor samples are read at
 * most every 100 ms, and the change in acceleration is turned into a speed value. When that speed
 * passes the threshold, the device is online and no prize is pending, two panels slide apart with
 * sound and vibration. When the upper animation ends, one shake request is sent, and its result
 * goes to a popup run by SharkResultUtils. That popup calls back here to claim a prize, store its
 * token, close, or open a recommended novel in the reader. The flags isAnimationStart, isRequest
 * and isPrize keep animations, requests and prize handling from overlapping.
 */
package com.aldevio.poisonnovel.module.readNovel;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.module.bookcity.dataModel.SharkEntity;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterDataRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.NovelReadService;
import com.aldevio.poisonnovel.state.NotLoggedState;
import com.aldevio.poisonnovel.util.NetUtils;
import com.aldevio.poisonnovel.util.ReaderUtil;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.sharedPreferences.SharedPreferencesUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Response;

public class SensorActivity extends BaseActivity implements SensorEventListener, View.OnClickListener, SharkResultUtils.ISharkResult, PopupWindow.OnDismissListener {

    /**
     * Minimum gap in milliseconds between two processed sensor samples; it also keeps the speed
     * divisor at 100 or more.
     */
    private static final int UPDATE_INTERVAL = 100;
    /**
     * Toggled by the voice button; when true the shake sound is skipped but vibration still runs.
     */
    private boolean isCloseVoice = false;
    private ImageView mSharkVoiceImg;
    private TextView mSharkBottomTv;
    private RelativeLayout mSharkUpRlyt;
    private RelativeLayout mSharkDownRlyt;

    private SensorManager sensorManager;// 定义传感器管理器
    private Vibrator vibrator;// 定义震动
    private SoundPool sp;// 声明 SoundPool 对象
    /**
     * Compared with the scaled speed from onSensorChanged, where it equals an acceleration change
     * of 8 within 100 ms.
     */
    private int shakeThreshold = 800;// 定义摇一摇的阈值
    private long mLastUpdateTime;// 记录上次更新的时间
    private float mLastX;
    private float mLastY;// 记录传感器上一次监听到的X,Y,Z轴上坐标
    private float mLastZ;

    private ImageView _back;

    private SharkResultUtils utils;
    private ObjectAnimator animatorUp;
    private ObjectAnimator animatorDown;
    private boolean isAnimationStart;
    /**
     * True from the end of an animation until the shake request finishes or fails, so only one
     * request is in flight at a time.
     */
    private boolean isRequest;
    /**
     * Set when the server reports a prize; while true, shakes are ignored and key presses are
     * swallowed until the prize is claimed, closed or its popup dismissed.
     */
    private boolean isPrize;
    /**
     * Kept so that a claim can be retried after the activity started with request code 0xba
     * returns RESULT_OK.
     */
    private String prizeToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setUpData() {
        // Keeps the screen on, since shaking gives no touch input to reset the screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_sensor);
    }

    @Override
    protected void initialize() {
        // 获得传感器管理器
        sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // 初始化 SoundPool , 第一个参数为最多同时播放的音频流数
        sp = new SoundPool(3, AudioManager.STREAM_SYSTEM, 5);

        // 第一个参数传放置声音文件的上下文
        // 第二个参数Raw文件，就是我们放置的声音文件
        // 最后一个参数是这个声音的指定优先级，目前这个参数还没有启到作用，可以传递1 。
        sp.load(this, R.raw.shake_sound_male, 1);
        // This activity is passed three times, presumably as context and as the listeners for
        // result and dismiss callbacks, matching the interfaces it implements.
        utils = new SharkResultUtils(this, this, this);
        initView();
        // Must run after initView, because the animators target the two panels found there.
        initSharkAnimation();
    }

    private void initView() {
        _back = (ImageView) findViewById(R.id._back);
        mSharkUpRlyt = (RelativeLayout) findViewById(R.id.mSharkUpRlyt);
        mSharkDownRlyt = (RelativeLayout) findViewById(R.id.mSharkDownRlyt);
        mSharkVoiceImg = (ImageView) findViewById(R.id.mSharkVoiceImg);
        mSharkBottomTv = (TextView) findViewById(R.id.mSharkBottomTv);

        _back.setOnClickListener(this);
        mSharkVoiceImg.setOnClickListener(this);
    }

    private void requestData() {
        // Logged-out users get no request, so a shake only animates.
        if (UserLogicUtil.getLoginState() instanceof NotLoggedState) return;

        Call<HttpResult<SharkEntity>> entityCall = MNClient.getService(NovelReadService.class).getShakeData();
        entityCall.enqueue(new RequestCallBack<HttpResult<SharkEntity>>() {
            @Override
            public void onSuccess(Call<HttpResult<SharkEntity>> call, Response<HttpResult<SharkEntity>> response) {
                // Runs convertShakeData, which clears isRequest on the success path.
                convertShakeData(response.body().getData());
            }

            @Override
            public void onFailed(Call<HttpResult<SharkEntity>> call, Response<HttpResult<SharkEntity>> response) {
                super.onFailed(call, response);
                isRequest = false;
            }

            @Override
            public void onFailure(Call<HttpResult<SharkEntity>> call, Throwable t) {
                super.onFailure(call, t);
                isRequest = false;
            }
        });
    }

    /**
     * 数据处理
     *
     * @param data
     */
    private void convertShakeData(SharkEntity data) {
        // Shows only a toast when there is neither a prize nor a recommended story; otherwise the
        // popup is shown with whatever the response holds.
        if ("0".equals(data.isPrize) && null == data.storyInfo) {//没有摇到，并且推荐的小说也是null
            ToastUtil.toast("什么也没有摇到~ 再接再厉");
        } else {
            if ("1".equals(data.isPrize))
                isPrize = true;
            mSharkBottomTv.setVisibility(View.GONE);
            utils.showResultWindow(data);//显示弹窗
        }
        // Cleared in every branch so that the next shake can send a new request.
        isRequest = false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Retries the claim with the token saved by acceptThePrize or setPrizeToken once the
            // activity started with this request code finishes successfully.
            if (requestCode == 0xba) {
                if (null != prizeToken) {
                    acceptThePrize(prizeToken);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The manager is fetched again in case onResume runs before initialize has set it; the
        // listener is registered here and removed in onPause.
        if (sensorManager == null) {
            sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        }
        // 为加速度传感器注册监听器
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (utils != null)
            utils.dismissResultWindow();
        // Unregistering here stops shake detection while the activity is not in the foreground.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        float[] values = event.values;
        if (sensorType != Sensor.TYPE_ACCELEROMETER) {// 在这里我们 直接判断传感器的       值，当达到敏感度时，播放声音并且震动。
            return;
        }
        long currentTime = System.currentTimeMillis();// 现在检测时间
        long timeInterval = currentTime - mLastUpdateTime;
        // Samples closer than UPDATE_INTERVAL are dropped without updating the stored values, so
        // each delta spans at least 100 ms.
        if (timeInterval < UPDATE_INTERVAL) {// 两次检测的时间间隔
            return;
        }
        mLastUpdateTime = currentTime;
        // 现在的时间变成last时间
        float x = event.values[0];// 获取X轴坐标
        float y = event.values[1];// 获取Y轴坐标
        float z = event.values[2];// 获取Z轴坐标
        // The deltas compare against the last accepted sample; on the first sample the stored
        // values are zero, but the very long interval since time zero makes the speed close to
        // zero.
        float deltaX = x - mLastX;
        float deltaY = y - mLastY;// 获取坐标差值
        float deltaZ = z - mLastZ;

        mLastX = x;
        mLastY = y;// 将此时坐标点的值赋值给last
        mLastZ = z;// 将此时坐标点的值三维方向上的变量
        // Change magnitude per millisecond, scaled by 10000. Example: deltas of 6, 4 and 4 over
        // 100 ms give sqrt(68) ≈ 8.25, divided by 100 and multiplied by 10000 gives about 825,
        // which is above 800.
        float speed = (float) (Math.sqrt((deltaX * deltaX) + (deltaY * deltaY) + (deltaZ * deltaZ)) / timeInterval * 10000);// 据此算出据上次检测过去了多长时间，速度是多少

        if (speed > shakeThreshold) {// 如果速度大于预设的值
            // With no connection a shake does nothing, not even the animation.
            if (!NetUtils.isConnected())
                return;
            // A pending prize blocks new shakes so its popup is not replaced; otherwise any open
            // result popup is closed and the hint text is shown again.
            if (!isPrize) {
                utils.dismissResultWindow();
                mSharkBottomTv.setVisibility(View.VISIBLE);
                setSharkAnimation();
            }
        }
    }

    private void initSharkAnimation() {
        // Each panel moves a quarter of the screen height, up or down, and returns to its place
        // within one animation.
        animatorUp = ObjectAnimator.ofFloat(mSharkUpRlyt, "translationY", 0, -NovelApp.height / 4, 0);
        animatorDown = ObjectAnimator.ofFloat(mSharkDownRlyt, "translationY", 0, NovelApp.height / 4, 0);
    }

    /**
     * 设置动画
     */
    private void setSharkAnimation() {
        // Ignores shakes while an animation runs; the flag is set in onAnimationStart and cleared
        // in onAnimationEnd.
        if (isAnimationStart) return;
        // 避免每次摇动都叠加监听器
        animatorUp.removeAllListeners();
        animatorUp.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimationStart = true;
                if (!isCloseVoice)
                    sp.play(1, 1, 1, 0, 0, 1);
                vibrator.vibrate(500);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A new request is sent only if none is in flight; the flag is cleared by
                // convertShakeData or by the failure callbacks.
                if (!isRequest) {
                    isRequest = true;
                    requestData();
                }
                isAnimationStart = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorUp.setDuration(1000).start();
        animatorDown.setDuration(1000).start();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false while a prize is pending skips the default key handling, including back,
        // so the prize popup is not closed by a key.
        if (isPrize)
            return false;
        utils.dismissResultWindow();
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id._back:
                utils.dismissResultWindow();
                finish();
                break;
            default:
                // Any other registered click, which is only the voice image, toggles mute; the
                // selected state lets the image show the muted look.
                isCloseVoice = !isCloseVoice;
                mSharkVoiceImg.setSelected(isCloseVoice);
                break;
        }
    }

    @Override
    public void acceptThePrize(String token) {
        // The token is saved before the call so that it can be reused by the retry in
        // onActivityResult.
        prizeToken = token;
        Call<HttpResult> httpResultCall = MNClient.getService(NovelReadService.class).getShakeReward(token);
        httpResultCall.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.toast("火星券领取成功");
                getUserAccount();
                // The prize lock is released only when the claim succeeds; on failure isPrize
                // stays set and shakes remain blocked.
                isPrize = false;
            }
        });
    }

    @Override
    public void setPrizeToken(String token) {
        this.prizeToken = token;
    }

    @Override
    public void close() {
        isPrize = false;
    }

    @Override
    public void initContentView(final BookMasterBean mStoryInfo) {
        // Marks the recommended story as local and saves it for the user before its chapters are
        // fetched.
        mStoryInfo.setIsLocal(1);
        BookRepository.getInstance().saveBookMasterWithUserId(mStoryInfo);
        Call<HttpResult<BookChapterDataRec>> novelChapter = MNClient.getService(NovelReadService.class).getNovelChapter(mStoryInfo.getId());
        // Shows a loading dialog tied to this call while the chapter list loads.
        NetworkUtil.showNovelDialog(SensorActivity.this, novelChapter);
        novelChapter.enqueue(new RequestCallBack<HttpResult<BookChapterDataRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<BookChapterDataRec>> call, final Response<HttpResult<BookChapterDataRec>> response) {
                if (response.body().getData() != null) {
                    // The cover download runs on a separate thread because it does blocking
                    // network I/O; opening the reader below does not wait for it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            netToLoacalBitmap(response.body().getData().getTitlePageMap().getStoryCover());
                        }
                    }).start();
                    ReaderUtil.toReaderAct(SensorActivity.this, mStoryInfo.getId(), response.body().getData().getChapterList(), response.body().getData().getTitlePageMap(), "摇一摇");
                }
            }
        });
    }

    @Override
    public void onDismiss() {
        // Dismissing the popup clears the prize lock and shows the shake hint again.
        isPrize = false;
        mSharkBottomTv.setVisibility(View.VISIBLE);
    }

    public byte[] netToLoacalBitmap(String url) {
        // The try-with-resources closes the input stream; the in-memory output needs no closing.
        try (BufferedInputStream in = new BufferedInputStream(new URL(url).openStream(), 1024)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            BufferedOutputStream bout = new BufferedOutputStream(out, 1024);
            copy(in, bout);
            bout.flush();
            byte[] data = out.toByteArray();
            // Flag 0 is Base64.DEFAULT; the encoded cover is stored in shared preferences under
            // "imgContent".
            String imageBase64 = new String(Base64.encode(data, 0));
            SharedPreferencesUtils.put(mContext, "imgContent", imageBase64);
            // Both paths return null, so callers get the image only through the stored preference.
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Copies in 1024-byte chunks until read returns -1 at end of stream; the streams are not
     * closed here.
     */
    private void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }
}
