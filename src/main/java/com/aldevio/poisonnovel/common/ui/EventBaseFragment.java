/*
 * Subscribes the fragment to the default EventBus from onCreate until onDestroy, so subscriptions
 * outlive any re-creation of the view.
 */
package com.aldevio.poisonnovel.common.ui;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

/**
 * A BaseFragment that receives EventBus events (its @Subscribe methods) from creation until it is
 * destroyed.
 */
public class EventBaseFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids the exception EventBus throws when the same object registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
