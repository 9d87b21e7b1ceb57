/*
 * The caller must keep its own strong reference to the listener, such as the screen itself; a
 * listener held only by this handler can be collected, and its messages then vanish.
 */
package com.aldevio.poisonnovel.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that passes messages to a listener held weakly, so a pending delayed
 * message does not keep a finished screen alive.
 */
public class HandlerUtils {

    public interface OnReceiveMessageListener {
        void handlerMessage(Message msg);
    }

    public static class HandlerHolder extends Handler {
        private final WeakReference<OnReceiveMessageListener> mListener;

        public HandlerHolder(OnReceiveMessageListener listener) {
            // Bound to the main looper whatever thread creates it, so handlerMessage always runs
            // on the UI thread.
            super(Looper.getMainLooper());
            mListener = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            OnReceiveMessageListener listener = mListener.get();
            if (listener != null) {
                listener.handlerMessage(msg);
            }
        }
    }
}
