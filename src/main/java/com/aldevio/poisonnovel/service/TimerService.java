/*
 * Polls the server once a minute for the logged-in user's unread message counts and posts them on
 * the default EventBus as a MsgCountEvent. getConnet starts the service. Each onStartCommand
 * clears any pending tick and posts a fresh one on the main looper, and each tick reschedules
 * itself after PERIOD. stop removes the pending tick through the static running reference but
 * leaves the service alive. onDestroy also removes the tick and clears that reference.
 */
package com.aldevio.poisonnovel.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.eventModel.MsgCountEvent;
import com.aldevio.poisonnovel.module.splash.dataModel.MessageCountRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.CommonService;
import com.aldevio.poisonnovel.util.UserLogicUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Background timer of the logged-in user, started by MainActivity: every PERIOD it asks the
 * server for the unread message counts and posts them (MsgCountEvent) for the main screen's badge.
 */
public class TimerService extends Service {
    /** Milliseconds between two checks. */
    private static final long PERIOD = 60 * 1000;
    /**
     * The instance last created, so that the static stop can reach its handler and tick. It is
     * null before onCreate and after that instance is destroyed.
     */
    private static TimerService running;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Requests first and then reschedules itself, so the loop runs until its callback is removed.
     * The request is asynchronous, so a slow response does not delay the next tick.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            requestMessageCount();
            handler.postDelayed(this, PERIOD);
        }
    };

    /** Starts the service, which starts the timer. */
    public static void getConnet(Context context) {
        context.startService(new Intent(context, TimerService.class));
    }

    /** Stops the timer of the running service. */
    public static void stop(Context context) {
        if (running != null) {
            running.handler.removeCallbacks(running.tick);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing before posting keeps a single loop when the service is started again. Without
        // it, each start would add another chain, and three starts would request three times a
        // minute.
        handler.removeCallbacks(tick);
        handler.post(tick);
        // The system does not recreate the service after killing it, so the loop resumes only when
        // getConnet is called again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        if (running == this) {
            running = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void requestMessageCount() {
        String userId = UserLogicUtil.getUserId();
        // Skips the request but not the loop: the tick still reschedules, so counting resumes on
        // the first tick after a login.
        if (!UserLogicUtil.isLogin() || TextUtils.isEmpty(userId)) {
            return;
        }
        MNClient.getService(CommonService.class).getMessageCount(userId).enqueue(new RequestCallBack<HttpResult<MessageCountRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<MessageCountRec>> call, Response<HttpResult<MessageCountRec>> response) {
                // Only a non-null payload is posted; its five counts go into MsgCountEvent in this
                // order.
                MessageCountRec data = response.body().getData();
                if (data != null) {
                    EventBus.getDefault().post(new MsgCountEvent(data.getNewAdviceCount(), data.getNewCommentCount(),
                            data.getNewUsefulNotic(), data.getNewGetVoucherCount(), data.getNewFansCount()));
                }
            }
        });
    }
}
