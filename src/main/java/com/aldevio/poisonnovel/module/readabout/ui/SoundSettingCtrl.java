/*
 * Drives the read-aloud settings panel inside SoundSettingDialog, where three tabs switch between
 * a sleep-timer slider, a speech-speed slider and a voice picker. Each choice is written to
 * ReadSettingManager or passed to the PageLoader. Speed positions 0–4 are stored as speeds 1, 3,
 * 5, 7 and 9 (index*2+1), and speedClick turns the stored value back into a position. Timer
 * positions 1–4 start a 15, 30, 60 or 90 minute CountDownTime and resume reading, while position 0
 * cancels the timer. The slider listeners, the plus/minus buttons, the timer's tick callback and
 * readOver all update the same state: the timer, isReading and clockIndex.
 */
package com.aldevio.poisonnovel.module.readabout.ui;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.SoundReadDialogBinding;
import com.aldevio.poisonnovel.module.readabout.page.PageLoader;
import com.aldevio.poisonnovel.module.readabout.util.ReadSettingManager;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.view.SlideSelectView;

public class SoundSettingCtrl extends BaseViewCtrl<SoundReadDialogBinding> {
    /**
     * Current timer slider position, 0–4, where 0 means no timer; clockClick uses it to put
     * volumeSlide back in place.
     */
    private int clockIndex = 0;
    /**
     * Starts at 2, the default normal speed, and is re-read from the stored setting on each
     * speedClick.
     */
    private int speedIndex = 2;
    /**
     * True while a timer started by initClockView is active; SoundSettingDialog.isCountDowning
     * reads it.
     */
    public boolean isReading;
    /**
     * Holds the stored voice code (3, 2, 0 or 4), which initConfig and the voice handlers map to
     * UI positions 0–3.
     */
    private int readSoundType;
    private final ReadSettingManager settingManager;
    private SoundSettingDialog dialog;
    private PageLoader mPageLoader;
    private CountDownTime countDownTime;

    public SoundSettingCtrl(SoundSettingDialog dialog, Context mContext, SoundReadDialogBinding mDataBinding, PageLoader pageLoader) {
        this.mContext = mContext;
        this.dialog = dialog;
        this.mDataBinding = mDataBinding;
        this.mPageLoader = pageLoader;
        settingManager = ReadSettingManager.getInstance();
        initConfig();
        initClick();
    }

    private void initClick() {
        mDataBinding.speedSlide.setOnSelectListener(new SlideSelectView.onSelectListener() {
            @Override
            public void onSelect(int index) {
                speedIndex = index;
                // Stores the speed as index*2+1, so index 2 becomes 5; speedClick reverses this.
                settingManager.setReadSoundSpeed(speedIndex * 2+1);
                switch (index) {
                    case 0:
                        mDataBinding.tvSpeed.setText("语速：慢");
                        break;
                    case 1:
                        mDataBinding.tvSpeed.setText("语速：较慢");
                        break;
                    case 2:
                        //默认
                        mDataBinding.tvSpeed.setText("语速：正常");
                        break;
                    case 3:
                        mDataBinding.tvSpeed.setText("语速：较快");
                        break;
                    case 4:
                        mDataBinding.tvSpeed.setText("语速：快");
                        break;
                }
            }
        });
        mDataBinding.volumeSlide.setOnSelectListener(new SlideSelectView.onSelectListener() {
            @Override
            public void onSelect(int index) {
                // Every selection goes through initClockView, so choosing the same position again
                // restarts that timer from its full length.
                clockIndex = index;
                initClockView(index);
            }
        });
    }

    /**
     * Each case cancels and drops any running timer before starting a new one, so at most one
     * CountDownTime ticks; it ticks every 1000 ms, and index 2 gives 30*60*1000 = 1,800,000 ms.
     */
    private void initClockView(int index) {
        switch (index) {
            case 0:
                mDataBinding.tvClock.setText("定时：未开启");
                if (countDownTime != null) {
                    countDownTime.cancel();
                }
                countDownTime = null;
                break;
            case 1:
                mDataBinding.tvClock.setText("定时：15:00");
                if (countDownTime != null) {
                    countDownTime.cancel();
                }
                countDownTime = null;
                countDownTime = new CountDownTime(15 * 60 * 1000, 1000);
                countDownTime.start();
                break;
            case 2:
                mDataBinding.tvClock.setText("定时：30:00");
                if (countDownTime != null) {
                    countDownTime.cancel();
                }
                countDownTime = null;
                countDownTime = new CountDownTime(30 * 60 * 1000, 1000);
                countDownTime.start();
                break;
            case 3:
                mDataBinding.tvClock.setText("定时：60:00");
                if (countDownTime != null) {
                    countDownTime.cancel();
                }
                countDownTime = null;
                countDownTime = new CountDownTime(60 * 60 * 1000, 1000);
                countDownTime.start();
                break;
            case 4:
                mDataBinding.tvClock.setText("定时：90:00");
                if (countDownTime != null) {
                    countDownTime.cancel();
                }
                countDownTime = null;
                countDownTime = new CountDownTime(90 * 60 * 1000, 1000);
                countDownTime.start();
                break;
        }
        // A timer exists here after cases 1–4, so speech resumes and the flag is set; case 0
        // leaves it null, so playback is not touched.
        if (countDownTime != null) {
            mPageLoader.readResume();
            isReading = true;
        }
    }

    /**
     * Each tick shows the remaining time; if PageLoader reports that speech has stopped before the
     * time runs out, it finishes early, resets the timer to position 0 and closes the dialog.
     */
    class CountDownTime extends CountDownTimer {

        public CountDownTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            if (mPageLoader.isSpeaking()) {
                mDataBinding.tvClock.setText("定时：" + DateUtils.convertTime(l));
            } else {
                // onFinish is called directly here, not by CountDownTimer, so readOver runs and
                // isReading is cleared; initClockView(0) then cancels this timer so no more ticks
                // arrive.
                onFinish();
                clockIndex = 0;
                mDataBinding.volumeSlide.setCurrentPosition(0);
                initClockView(0);
                dialog.dismiss();
            }
        }

        @Override
        public void onFinish() {
            isReading = false;
            mDataBinding.tvClock.setText("定时：未开启");
            mPageLoader.readOver();
        }
    }

    private void initConfig() {
        mDataBinding.tvClock.setSelected(false);
        mDataBinding.tvSpeed.setSelected(false);
        mDataBinding.tvReadType.setSelected(false);
        // Stored codes map to positions 3→0, 2→1, 0→2; any other code, including 4, falls to
        // position 3.
        readSoundType = settingManager.getReadSoundType();
        if (readSoundType == 3) {//磁性男声
            initSoundType(0);
        } else if (readSoundType == 2) {//情感男声
            initSoundType(1);
        } else if (readSoundType == 0) {//磁性女声
            initSoundType(2);
        } else{//萝莉音
            initSoundType(3);
        }
    }

    /**
     * i is a UI position, 0–3; exactly one of the four voice views is selected, and any i other
     * than 0–2 is shown as the fourth voice.
     */
    private void initSoundType(int i) {
        mDataBinding.tvCixingMen.setSelected(i == 0);
        mDataBinding.tvQingganMen.setSelected(i == 1);
        mDataBinding.tvXingganWomen.setSelected(i == 2);
        mDataBinding.tvLuoli.setSelected(i == 3);
        if (i == 0) {
            mDataBinding.tvReadType.setText("磁性男声");
        } else if (i == 1) {
            mDataBinding.tvReadType.setText("情感男声");
        } else if (i == 2) {
            mDataBinding.tvReadType.setText("磁性女声");
        } else {
            mDataBinding.tvReadType.setText("萝莉音");
        }
    }

    /**
     * Highlights one of the three tab labels; the click handlers call it together with changeType,
     * which shows the matching panel.
     */
    private void changeSelect(int index) {
        mDataBinding.tvClock.setSelected(index == 0);
        mDataBinding.tvSpeed.setSelected(index == 1);
        mDataBinding.tvReadType.setSelected(index == 2);
    }

    private void changeType(int index) {
        mDataBinding.llTimeRoot.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        mDataBinding.llSpeedRoot.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        mDataBinding.llVoiceRoot.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
    }

    public void clockClick(View view) {
        changeType(0);
        changeSelect(0);
        mDataBinding.volumeSlide.setCurrentPosition(clockIndex);
    }

    public void speedClick(View view) {
        changeType(1);
        changeSelect(1);
        // Reverses index*2+1 with integer division, e.g. stored 7 gives (7-1)/2 = 3.
        speedIndex = (settingManager.getReadSoundSpeed()-1)/2;
        mDataBinding.speedSlide.setCurrentPosition(speedIndex);
    }

    public void typeClick(View view) {
        changeType(2);
        changeSelect(2);
    }

    /**
     * Clamped at 0 and then applied through initClockView, so pressing minus at 0 cancels the
     * timer again.
     */
    public void clockMinus(View view) {
        clockIndex--;
        if (clockIndex < 0) {
            clockIndex = 0;
        }
        mDataBinding.volumeSlide.setCurrentPosition(clockIndex);
        initClockView(clockIndex);
    }

    /**
     * Clamped at 4, so pressing plus at the top restarts the 90-minute timer.
     */
    public void clockPlus(View view) {
        clockIndex++;
        if (clockIndex >= 4) {
            clockIndex = 4;
        }
        mDataBinding.volumeSlide.setCurrentPosition(clockIndex);
        initClockView(clockIndex);
    }

    /**
     * Plus and minus keep the index within 0–4 and save the new speed at once, using the same
     * index*2+1 mapping as the slider.
     */
    public void speedPlus(View view) {
        speedIndex++;
        if (speedIndex >= 4) {
            speedIndex = 4;
        }
        mDataBinding.speedSlide.setCurrentPosition(speedIndex);
        settingManager.setReadSoundSpeed(speedIndex * 2+1);
    }

    public void speedMinus(View view) {
        speedIndex--;
        if (speedIndex <= 0) {
            speedIndex = 0;
        }
        mDataBinding.speedSlide.setCurrentPosition(speedIndex);
        settingManager.setReadSoundSpeed(speedIndex * 2+1);
    }

    /**
     * Each voice handler saves its code, updates the views and then tells PageLoader to switch
     * voice, using the same code-to-position pairs as initConfig.
     */
    public void voiceCixing(View view) {
        readSoundType = 3;
        settingManager.setReadSoundType(readSoundType);
        initSoundType(0);
        mPageLoader.changeSoundType(readSoundType);
    }

    public void voiceQingGanNan(View view) {
        readSoundType = 2;
        settingManager.setReadSoundType(readSoundType);
        initSoundType(1);
        mPageLoader.changeSoundType(readSoundType);
    }

    public void voiceQingGanNv(View view) {
        readSoundType = 0;
        settingManager.setReadSoundType(readSoundType);
        initSoundType(2);
        mPageLoader.changeSoundType(readSoundType);
    }

    public void luoli(View view) {
        readSoundType = 4;
        settingManager.setReadSoundType(readSoundType);
        initSoundType(3);
        mPageLoader.changeSoundType(readSoundType);
    }

    /**
     * Stops speech, closes the dialog and resets the timer to position 0 directly rather than
     * through initClockView, so readResume is not called.
     */
    public void readOver(View view) {
        mPageLoader.readOver();
        dialog.dismiss();
        mDataBinding.tvClock.setText("定时：未开启");
        clockIndex = 0;
        mDataBinding.volumeSlide.setCurrentPosition(0);
        if (countDownTime != null) {
            countDownTime.cancel();
        }
        countDownTime = null;
        isReading = false;
    }
}
