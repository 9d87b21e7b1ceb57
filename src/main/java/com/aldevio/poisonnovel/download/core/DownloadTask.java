/*
 * Coordinates one download for a DownloadEntry. start() clears range support and total length,
 * then runs a single whole-file DownloadThread on the executor; onConnected from a ConnectThread
 * re-enters that same path. Thread callbacks update the entry and a per-thread status array.
 * notifyUpdate then posts the entry to the Handler with a what code: 2 for progress, 3 for paused
 * or cancelled, 4 for completed, 6 for error. pause() and cancel() only set flags and stop running
 * threads; the final status is set when those threads report back through the synchronized
 * callbacks.
 */
package com.aldevio.poisonnovel.download.core;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.aldevio.poisonnovel.download.DownloadConfig;
import com.aldevio.poisonnovel.download.entities.DownloadEntry;
import com.aldevio.poisonnovel.download.utilities.TickTack;
import com.aldevio.poisonnovel.download.utilities.Trace;

import java.io.File;
import java.util.concurrent.ExecutorService;

public class DownloadTask implements ConnectThread.ConnectListener, DownloadThread.DownloadListener {

    private final DownloadEntry entry;
    private final Handler mHandler;
    private final ExecutorService mExecutor;
    private File destFile;
    private volatile boolean isPaused;
    private ConnectThread mConnectThread;
    private DownloadThread[] mDownloadThreads;
    private volatile boolean isCancelled;
    private String[] mDownloadStatus;

    public DownloadTask(DownloadEntry entry, Handler handler, ExecutorService executor) {
        this.entry = entry;
        this.mHandler = handler;
        this.mExecutor = executor;
        // The destination is fixed once from the entry's name, so every start of this task writes
        // to the same file.
        destFile = DownloadConfig.getConfig().getDownloadFile(entry.getName());
        Log.i("",destFile.toString());
    }

    public void pause() {
        Trace.e("download paused");
        // The flag is set before the threads are stopped so that onConnectError reports paused
        // rather than error.
        isPaused = true;
        if (mConnectThread != null && mConnectThread.isRunning()) {
            mConnectThread.cancel();
        }
        if (mDownloadThreads != null && mDownloadThreads.length > 0) {
            for (int i = 0; i < mDownloadThreads.length; i++) {
                if (mDownloadThreads[i] != null && mDownloadThreads[i].isRunning()) {
                    // Without range support the thread is cancelled instead of paused, so it
                    // reports onDownloadCancelled and the entry is reset.
                    if (entry.getIsSupportRange()) {
                        mDownloadThreads[i].pause();
                    } else {
                        mDownloadThreads[i].cancel();
                    }
                }
            }
        }
    }

    public void cancel() {
        Trace.e("download cancelled");
        isCancelled = true;
        if (mConnectThread != null && mConnectThread.isRunning()) {
            mConnectThread.cancel();
        }
        if (mDownloadThreads != null && mDownloadThreads.length > 0) {
            for (int i = 0; i < mDownloadThreads.length; i++) {
                if (mDownloadThreads[i] != null && mDownloadThreads[i].isRunning()) {
                    mDownloadThreads[i].cancel();
                }
            }
        }
    }

    public void start() {
        startDownload();
    }

    private void startDownload() {
        // These writes also overwrite the values onConnected just stored, so the length check in
        // onDownloadCompleted is skipped because the total is -1.
        entry.setIsSupportRange(false);
        entry.setTotalLength(-1);
        Trace.e("startDownload: isSupportRange : " + entry.getIsSupportRange() + "  : " + entry.getTotalLength());
        startSingleDownload();
    }


    private void startSingleDownload() {
        Trace.e("startSingleDownload");
        // The array has one slot per thread; slot 0 is the only one and matches the index given to
        // the thread.
        mDownloadStatus = new String[1];
        entry.setStatus(DownloadStatus.downloading);
        mDownloadThreads = new DownloadThread[1];
        // Start and end both 0 mark the thread as a single whole-file download.
        int startPos = 0;
        int endPos = 0;
        mDownloadThreads[0] = new DownloadThread(entry.getUrl(), destFile, 0, startPos, endPos, this);
        mExecutor.execute(mDownloadThreads[0]);
    }

    private void notifyUpdate(DownloadEntry entry, int what) {
        Trace.e("notifyUpdate:" + what + ":" + entry.getCurrentLength());
        // The same entry object is sent every time, so receivers see later changes to it as well.
        Message msg = mHandler.obtainMessage();
        msg.what = what;
        msg.obj = entry;
        mHandler.sendMessage(msg);

    }

    @Override
    public void onConnected(boolean isSupportRange, int contentLength) {
        entry.setIsSupportRange(isSupportRange);
        entry.setTotalLength(contentLength);
        startDownload();
    }

    @Override
    public void onConnectError(String message) {
        // A probe failure after pause() or cancel() becomes paused or cancelled with code 3; any
        // other failure becomes error with code 6.
        if (isPaused || isCancelled) {
            entry.setStatus(isPaused ? DownloadStatus.paused : DownloadStatus.cancelled);
            notifyUpdate(entry, 3);
        } else {
            entry.setStatus(DownloadStatus.error);
            notifyUpdate(entry, 6);
        }
    }

    @Override
    synchronized public void onProgressChanged(int index, int progress) {
        // progress is the byte count of one write, added to the running total; TickTack decides
        // whether this chunk also posts a code-2 update, so not every chunk is posted.
        entry.setCurrentLength(entry.getCurrentLength() + progress);
        if (TickTack.getInstance().needToNotify()) {
            notifyUpdate(entry, 2);
        }
    }

    @Override
    synchronized public void onDownloadCompleted(int index) {
        mDownloadStatus[index] = DownloadStatus.completed;
        for (int i = 0; i < mDownloadStatus.length; i++) {
            // Any slot not yet completed means another thread is still working, so the task waits
            // for that thread's own callback.
            if (mDownloadStatus[i] != DownloadStatus.completed) {
                return;
            }

        }
        //所有分块下载线程下载完毕，检查实际的大小和设定的大小是否一致
        if (entry.getTotalLength() > 0 && entry.getCurrentLength() != entry.getTotalLength()) {
            entry.setStatus(DownloadStatus.error);
            resetDownload();
            notifyUpdate(entry, 6);
        } else {
            entry.setStatus(DownloadStatus.completed);
            notifyUpdate(entry, 4);
        }
    }

    private void resetDownload() {
        entry.reset();
    }

    @Override
    synchronized public void onDownloadError(int index, String message) {
        Trace.e("onDownloadError:" + message);
        mDownloadStatus[index] = DownloadStatus.error;
        for (int i = 0; i < mDownloadStatus.length; i++) {
            // The first thread still running is stopped with cancelByError; its own later
            // onDownloadError runs this loop again, and the entry becomes error only once every
            // slot is completed or error.
            if (mDownloadStatus[i] != DownloadStatus.completed && mDownloadStatus[i] != DownloadStatus.error) {
                mDownloadThreads[i].cancelByError();
                return;
            }
        }
        entry.setStatus(DownloadStatus.error);
        notifyUpdate(entry, 6);
    }

    @Override
    synchronized public void onDownloadPaused(int index) {
        // Paused is reported only when every thread is paused or completed; unlike the cancel
        // path, the entry is not reset.
        mDownloadStatus[index] = DownloadStatus.paused;
        for (int i = 0; i < mDownloadStatus.length; i++) {
            if (mDownloadStatus[i] != DownloadStatus.completed && mDownloadStatus[i] != DownloadStatus.paused) {
                return;
            }
        }
        entry.setStatus(DownloadStatus.paused);
        notifyUpdate(entry, 3);
    }

    @Override
    synchronized public void onDownloadCancelled(int index) {
        mDownloadStatus[index] = DownloadStatus.cancelled;
        for (int i = 0; i < mDownloadStatus.length; i++) {
            if (mDownloadStatus[i] != DownloadStatus.completed && mDownloadStatus[i] != DownloadStatus.cancelled) {
                return;
            }
        }
        entry.setStatus(DownloadStatus.cancelled);
        // reset() runs before notifyUpdate, so receivers of code 3 get the entry in the state
        // reset() leaves it.
        resetDownload();
        notifyUpdate(entry, 3);
    }
}
