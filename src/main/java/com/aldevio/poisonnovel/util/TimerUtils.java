/*
 * Runs countdown timers that update a TextView once per second. starTimer formats the remaining
 * seconds with DateUtils.formatSeconds. On the first tick it builds one background span per number
 * group and one shrink span per separator, then reuses those spans on every tick to decorate the
 * digits and separators. starLastTime shows plain text from DateUtils.formatDateTime. Both store
 * their timer in the same field, so getTimer and cancelTimer act on whichever timer was started
 * last.
 */
package com.aldevio.poisonnovel.util;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;

import java.util.ArrayList;
import java.util.List;

public class TimerUtils {

    private CountDownTimer timer;
    private long millisUntilFinished;

    /**
     * Filled once by initStyle; its size fixes how many number groups get a background on every
     * later tick.
     */
    private List<MikyouBackgroundSpan> mBackSpanList = new ArrayList<>();
    private List<RelativeSizeSpan> mSeparatorSizeSpanList = new ArrayList<>();
    private int color;
    /**
     * Becomes true after the first tick, so spans are built only once per instance.
     */
    private boolean isStar;
    private String[] numbers;
    private char[] nonNumbers;

    /**
     * 只适用于：HH:mm:ss格式
     *
     * @param s
     * @return
     */
    private static String[] getNumInTimerStr(String s) {
        // Splits on each non-digit, e.g. "01:02:03" gives ["01","02","03"].
        return s.split("[^\\d]");
    }

    /**
     * 只适用于：HH:mm:ss格式
     *
     * @param s
     * @return
     */
    private static char[] getNonNumInTimerStr(String s) {
        // Keeps only the separators, e.g. "01:02:03" gives [':', ':'].
        s = s.replaceAll("\\d", "");
        return s.toCharArray();
    }

    public static final int JD_STYLE = 0, VIP_STYLE = 1, DEFAULT_STYLE = 3;
    public static final String TIME_STYLE_ONE = "HH:mm:ss", TIME_STYLE_TWO = "HH时mm分ss秒", TIME_STYLE_THREE = "dd:HH:mm:ss", TIME_STYLE_FOUR = "dd天HH时mm分";

    //绘制一个样式
    public static ForegroundColorSpan getTextColorSpan(String colorcode) {

        return new ForegroundColorSpan(Color.parseColor(colorcode));
    }


    //绘制所有的文本内容
    private static void setContentSpan(SpannableString style, Object span, int start, int end) {
        style.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置span
    }

    /**
     * @param time
     * @param countdownView
     * @param context
     * @param mColor        倒计时数字的颜色
     * @param timerListener
     */
    public void starTimer(long time, final TextView countdownView, final Context context, final int mColor, final TimerListener timerListener) {
        // CountDownTimer works in milliseconds, so the time in seconds is multiplied by 1000; it
        // ticks every 1000 ms.
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String toTimerStr = DateUtils.formatSeconds(millisUntilFinished / 1000);
                nonNumbers = getNonNumInTimerStr(toTimerStr);
                numbers = getNumInTimerStr(toTimerStr);

                // The span counts come from the format of the first tick's string.
                if (!isStar) {
                    initStyle(context, mColor);
                    isStar = true;
                }
                SpannableString spanStr = new SpannableString(toTimerStr);
                int length = 0;
                for (int i = 0; i < mBackSpanList.size(); i++) {
                    // The start offset assumes every group has the current group's width followed
                    // by a one-character separator: with "01:02:03", i=1 gives digits at 3..5 and
                    // the separator at 5..6.
                    length = i * numbers[i].length() + i * 1;
                    int numLength = length;
                    length += numbers[i].length();

                    setContentSpan(spanStr, mBackSpanList.get(i), numLength, length);
                    if (i < mSeparatorSizeSpanList.size()) {
                        setContentSpan(spanStr, mSeparatorSizeSpanList.get(i), length, length + 1);
                    }
                }

                countdownView.setMovementMethod(LinkMovementMethod.getInstance());
                countdownView.setText(spanStr);
            }

            @Override
            public void onFinish() {
                timerListener.timerFinish();
            }
        };
        timer.start();
    }

    public CountDownTimer getTimer() {
        return timer;
    }

    private void initStyle(Context context, int mColor) {

        // 3 dp of padding on all four sides of each digit background.
        int timerPadding = AndroidUtils.dp2px(context, 3);

        for (int i = 0; i < numbers.length; i++) {
            MikyouBackgroundSpan mBackSpan = new MikyouBackgroundSpan(
                    ContextCompat.getDrawable(context, R.drawable.timer_shape), DynamicDrawableSpan.ALIGN_BOTTOM);
            //设置MikyouBackgroundSpan的padding值
            mBackSpan.setTimerPadding(timerPadding, timerPadding, timerPadding, timerPadding);
            mBackSpan.setTimerTextColor(mColor);
            mBackSpan.setTimerTextSize(AndroidUtils.sp2px(context, 12));
            mBackSpanList.add(mBackSpan);

        }

        for (int i = 0; i < nonNumbers.length; i++) {
            RelativeSizeSpan separatorSizeSpan = new RelativeSizeSpan(0.9f);
            mSeparatorSizeSpanList.add(separatorSizeSpan);
        }
    }

    public interface TimerListener {
        void timerFinish();
    }


    public interface NoobListerner {
        void noobTimerFinish();
    }


    /**
     * Plain-text variant with no spans; it shares the timer field with starTimer.
     */
    public void starLastTime(long time, final TextView timerView, final NoobListerner noobListener) {
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String toTimerStr = DateUtils.formatDateTime(millisUntilFinished / 1000);
                timerView.setText(toTimerStr);
            }

            @Override
            public void onFinish() {
                noobListener.noobTimerFinish();
            }
        };
        timer.start();
    }

    public void cancelTimer(){
        if (timer != null) {
            timer.cancel();
        }
        // Cleared so that getTimer returns null after a cancel and a second cancel does nothing.
        timer=null;
    }

}
