/*
 * Keeps a first-in-first-out queue of entries and a map of running DownloadTasks keyed by entry
 * id. It starts tasks in queue order until DownloadConfig's cap is reached. Each task reports
 * through the main-thread handler. Any report other than progress frees the task's slot, may
 * notify observers, and starts the next waiting entry. The list and map are not synchronized, and
 * the handler changes them on the main thread.
 */
package com.aldevio.poisonnovel.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.aldevio.poisonnovel.download.core.DownloadStatus;
import com.aldevio.poisonnovel.download.core.DownloadTask;
import com.aldevio.poisonnovel.download.entities.DownloadEntry;
import com.aldevio.poisonnovel.download.notify.DataWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads entries (chapters) with DownloadTask, at most DownloadConfig's number at once, the
 * rest waiting in order. Observers are told on the main thread of each entry that has completed,
 * failed or been cancelled.
 */
public class DownloadManager extends Observable {
    /** DownloadTask's message codes. */
    private static final int MSG_PROGRESS = 2;
    /**
     * Only these three codes notify observers. A code outside these and MSG_PROGRESS still frees
     * the slot, but silently.
     */
    private static final int MSG_PAUSED_OR_CANCELLED = 3;
    private static final int MSG_COMPLETED = 4;
    private static final int MSG_ERROR = 6;

    /**
     * Created on the first getInstance call. That method is synchronized, so two threads cannot
     * create two instances.
     */
    private static DownloadManager instance;
    /**
     * The pool makes threads as needed, so concurrency is limited by the running-size check in
     * startNext, not by the pool.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Holds running tasks keyed by entry id. Its size against the cap decides whether startNext
     * launches more.
     */
    private final Map<String, DownloadTask> running = new HashMap<>();
    /**
     * Entries match by id through DownloadEntry.equals, so contains and remove also find a
     * different object that has the same id.
     */
    private final LinkedList<DownloadEntry> waiting = new LinkedList<>();

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            DownloadEntry entry = (DownloadEntry) msg.obj;
            // A progress message leaves the task in running, so its slot stays taken.
            if (msg.what == MSG_PROGRESS) {
                return;
            }
            // Every non-progress message means the task has stopped, so its slot is freed before
            // startNext refills it.
            running.remove(entry.getId());
            if (msg.what == MSG_COMPLETED || msg.what == MSG_ERROR || msg.what == MSG_PAUSED_OR_CANCELLED) {
                setChanged();
                notifyObservers(entry);
            }
            // For example, with a cap of 3, if one of three finishes, two are still running and
            // one waiting entry starts.
            startNext();
        }
    };

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void addObserver(DataWatcher watcher) {
        super.addObserver(watcher);
    }

    public void removeObserver(DataWatcher watcher) {
        deleteObserver(watcher);
    }

    /** Queues the entries; entries already queued or running are skipped. */
    public void addAll(List<DownloadEntry> entries) {
        for (DownloadEntry entry : entries) {
            // A repeated id inside the same list is dropped too, because its first copy is already
            // in waiting by then.
            if (!running.containsKey(entry.getId()) && !waiting.contains(entry)) {
                entry.setStatus(DownloadStatus.waiting);
                waiting.add(entry);
            }
        }
        startNext();
    }

    /**
     * Drops the waiting ones of the entries and cancels the running ones; observers hear of each
     * running one when its task stops, or at once of a waiting one.
     */
    public void cancelAll(List<DownloadEntry> entries) {
        // Iterating a copy lets observers notified inside the loop change the passed list without
        // breaking iteration.
        for (DownloadEntry entry : new ArrayList<>(entries)) {
            // remove returns true only for a waiting entry. That entry is marked cancelled, its
            // lengths are zeroed, and observers hear at once.
            if (waiting.remove(entry)) {
                entry.setStatus(DownloadStatus.cancelled);
                entry.reset();
                setChanged();
                notifyObservers(entry);
            }
            // A running entry is only asked to cancel. Its slot frees, and observers hear, when
            // the task's message reaches the handler.
            DownloadTask task = running.get(entry.getId());
            if (task != null) {
                task.cancel();
            }
        }
    }

    private void startNext() {
        // poll takes the oldest waiting entry. The loop ends at the cap or when the queue is
        // empty.
        while (running.size() < DownloadConfig.getConfig().getMaxDownloadTasks() && !waiting.isEmpty()) {
            DownloadEntry entry = waiting.poll();
            DownloadTask task = new DownloadTask(entry, handler, executor);
            // Registering the task before start keeps the loop's size check counting it.
            running.put(entry.getId(), task);
            task.start();
        }
    }
}
