/*
 * Debounces search-box input. optionSearch drops any pending message and queues a new one carrying
 * the words, so only the last text typed before a 500 ms pause is delivered to the listener.
 * Delivery happens on the looper given to the constructor.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Delayed suggestion lookup for the search box: each new key replaces the pending one, and the
 * listener gets the key once typing has paused for DELAY_MILLIS.
 */
public class OptionSearch extends Handler {
    private static final int MSG_SEARCH = 1;
    private static final long DELAY_MILLIS = 500;
    /**
     * Without a listener the delayed message is still handled, but the words are dropped.
     */
    private IFinishListener listener;

    public interface IFinishListener {
        void getKeyword(String words);
    }

    /**
     * The looper sets the thread where getKeyword is called; the main looper makes it safe to
     * touch views there.
     */
    public OptionSearch(Looper looper) {
        super(looper);
    }

    public void setListener(IFinishListener listener) {
        this.listener = listener;
    }

    public void optionSearch(String words) {
        // For example, "a" typed at 0 ms and "ab" at 300 ms: the first message is removed, and
        // only "ab" arrives, at 800 ms.
        removeMessages(MSG_SEARCH);
        sendMessageDelayed(obtainMessage(MSG_SEARCH, words), DELAY_MILLIS);
    }

    @Override
    public void handleMessage(Message msg) {
        // The what check ignores any other message that is posted to this handler.
        if (msg.what == MSG_SEARCH && listener != null) {
            listener.getKeyword((String) msg.obj);
        }
    }
}
