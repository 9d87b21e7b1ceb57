/*
 * Registers one lifecycle listener when the application starts, so that ActivityManage mirrors the
 * set of live activities. Only creation and destruction matter; the other callbacks do nothing.
 */
package com.aldevio.poisonnovel.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.aldevio.poisonnovel.util.ActivityManage;

/**
 * Application base that keeps ActivityManage's stack of live activities: each activity is pushed
 * when created and removed when destroyed.
 */
public class LifecycleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering in onCreate, before any activity exists, means every activity is seen. A
        // subclass that overrides onCreate must call super, or the stack stays empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // A re-created activity is a new instance and is pushed here; the old instance
                // leaves through onActivityDestroyed.
                ActivityManage.push(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing on destroy keeps the stack from holding finished activities.
                ActivityManage.remove(activity);
            }
        });
    }
}
