/*
 * Adapts java.util.Observer to a typed callback. update ignores any data that is not a
 * DownloadEntry and passes entries on to notifyUpdate. Subclasses register with
 * DownloadManager.addObserver and stop with removeObserver.
 */
package com.aldevio.poisonnovel.download.notify;

import com.aldevio.poisonnovel.download.entities.DownloadEntry;

import java.util.Observable;
import java.util.Observer;

/**
 * Observer of the download manager: notifyUpdate receives each entry that has finished, failed or
 * been cancelled, on the main thread.
 */
public abstract class DataWatcher implements Observer {

    @Override
    public void update(Observable observable, Object data) {
        if (data instanceof DownloadEntry) {
            notifyUpdate((DownloadEntry) data);
        }
    }

    public abstract void notifyUpdate(DownloadEntry entry);
}
