/*
 * Restarts the app after a crash: it runs on the crashing thread, and its last step ends the
 * process, so nothing after the restart request gets to run.
 */
package com.aldevio.poisonnovel.util;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

/**
 * Handler of uncaught exceptions: it logs the crash, closes every activity and starts the app
 * again from its launcher screen, then ends the crashed process.
 */
public class UnCrashThread implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "UnCrashThread";
    private final Context mContext;

    public UnCrashThread(Context context) {
        // The application context outlives any activity, so keeping it holds no closed screen in
        // memory; the given context is kept when no application context exists yet.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        ActivityManage.finishAll();
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        // With no launch intent for the package, the process still ends, only without a restart.
        if (intent != null) {
            // NEW_TASK is needed to start an activity from a context that is not an activity, and
            // CLEAR_TASK drops whatever is left of the old task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intent);
        }
        Process.killProcess(Process.myPid());
    }
}
