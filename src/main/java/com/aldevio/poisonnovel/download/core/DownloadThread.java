/*
 * Runs one GET request for a download, reads the whole response as text lines, and parses it as a
 * JSON object. It then writes the bytes of the object's "data" string to the destination file,
 * reporting each write as progress. The outcome goes to the DownloadListener as paused, cancelled,
 * error or completed, checked in that order. pause(), cancel() and cancelByError() may be called
 * from another thread; each sets a volatile flag, then interrupts the worker and disconnects the
 * connection, and run() turns the stopped read into the matching callback.
 */
package com.aldevio.poisonnovel.download.core;

import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.util.share.SharedInfo;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

class DownloadThread implements Runnable {

    private final String url;
    private final int index;
    private final int startPos;
    private final int endPos;
    private final File destFile;
    private final boolean isSingleDownload;
    private final DownloadListener listener;
    private volatile boolean isPaused;
    private volatile boolean isCancelled;
    private volatile boolean isError;
    private String mStatus;
    private volatile Thread mWorker;
    private volatile HttpURLConnection mConnection;

    public DownloadThread(String url, File destFile, int index, int startPos, int endPos, DownloadListener listener) {
        this.url = url;
        this.index = index;
        this.startPos = startPos;
        this.endPos = endPos;
        this.destFile = destFile;
        this.isSingleDownload = startPos == 0 && endPos == 0;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Set first so that isRunning() reports true while the request is in flight; every outcome
        // branch overwrites it.
        mStatus = DownloadStatus.downloading;
        // The worker thread and the connection are published so that stopWorker() on another
        // thread can interrupt and disconnect them.
        mWorker = Thread.currentThread();
        HttpURLConnection urlConnection = null;
        try {
            URL u = new URL(url);
            urlConnection = (HttpURLConnection) u.openConnection();
            mConnection = urlConnection;
            urlConnection.setRequestMethod("GET");
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(10000);
            urlConnection.addRequestProperty("C", MNClient.getHeaderC());
            urlConnection.addRequestProperty("X-I", (String) SharedInfo.getInstance().getValue("X-I", ""));
            urlConnection.addRequestProperty("X-S", (String) SharedInfo.getInstance().getValue("X-S", ""));
            urlConnection.addRequestProperty("X-SSID", (String) SharedInfo.getInstance().getValue("X-SSID", ""));
            //获取返回码
            int code = urlConnection.getResponseCode();
            //判断是否成功
            if (code == 200) {
                // Opening the stream truncates any existing destination file, so each run writes
                // the file from empty.
                FileOutputStream fos = new FileOutputStream(destFile);
                InputStream is = urlConnection.getInputStream();
                byte[] buffer = new byte[2048];

                // Lines are decoded with the platform default charset and joined without their
                // line breaks, so a body spread over several lines becomes one string.
                BufferedReader br = new BufferedReader(new InputStreamReader(is), 16 * 1024);
                StringBuilder buff = new StringBuilder();
                String temp = "";
                // readLine is evaluated before the flags, so one more line can be read after a
                // stop request.
                while ((temp = br.readLine()) != null && !isPaused && !isCancelled && !isError) {
                    buff.append(temp);

                }
                // 响应体为 JSON，实际内容在 "data" 字段中
                ByteArrayInputStream in = null;
                try {
                    JSONObject json = new JSONObject(buff.toString());
                    // The file receives only the "data" field; on JSONException in stays null, the
                    // write loop is skipped and the download is reported as an error.
                    String y = json.getString("data");
                    in = new ByteArrayInputStream(y.getBytes());
                } catch (JSONException e) {
                    e.printStackTrace();
                    isError = true;
                }
                int offset;
                // Example: a 5000-byte data string goes out as two writes of 2048 bytes and one of
                // 904, and each write is reported as progress.
                while (in != null && (offset = in.read(buffer)) != -1 && !isPaused && !isCancelled && !isError) {
                    fos.write(buffer, 0, offset);
                    listener.onProgressChanged(index, offset);
                }
                fos.close();
                is.close();
                // Flag order decides the report: pause wins over cancel, and cancel wins over
                // error.
                if (isPaused) {
                    mStatus = DownloadStatus.paused;
                    listener.onDownloadPaused(index);
                } else if (isCancelled) {
                    mStatus = DownloadStatus.cancelled;
                    listener.onDownloadCancelled(index);
                } else if (isError) {
                    mStatus = DownloadStatus.error;
                    listener.onDownloadError(index, "cancel manually by error");
                } else {
                    mStatus = DownloadStatus.completed;
                    listener.onDownloadCompleted(index);
                }
            } else {
                mStatus = DownloadStatus.error;
                // Any status other than 200 is reported as an error with the code in the message.
                listener.onDownloadError(index, "server error:" + code);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException caused by stopWorker's disconnect is classified by the flags; with no
            // pause or cancel flag set, including after cancelByError, it is reported as an error
            // with the exception's message.
            if (isPaused) {
                mStatus = DownloadStatus.paused;
                listener.onDownloadPaused(index);
            } else if (isCancelled) {
                mStatus = DownloadStatus.cancelled;
                listener.onDownloadCancelled(index);
            } else {
                mStatus = DownloadStatus.error;
                listener.onDownloadError(index, e.getMessage());
            }
        } finally {
            // Cleared so that a stopWorker() call after the run has ended finds nothing to
            // interrupt or disconnect.
            mWorker = null;
            mConnection = null;
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    public boolean isRunning() {
        // Compares against the shared constant by reference; it is false before run() starts and
        // after any outcome.
        return mStatus == DownloadStatus.downloading;
    }

    public void pause() {
        isPaused = true;
        stopWorker();
    }

    public void cancel() {
        isCancelled = true;
        stopWorker();
    }

    public void cancelByError() {
        isError = true;
        stopWorker();
    }

    private void stopWorker() {
        // The volatile fields are read once into locals so that each null check and call use the
        // same object even if run() clears the field meanwhile.
        Thread worker = mWorker;
        if (worker != null) {
            // The caller's flag is already set before this runs, so when the interrupted or
            // disconnected read fails, run() can tell why it stopped.
            worker.interrupt();
        }
        HttpURLConnection connection = mConnection;
        if (connection != null) {
            connection.disconnect();
        }
    }

    interface DownloadListener {

        void onDownloadCompleted(int index);

        void onDownloadError(int index, String message);

        void onDownloadPaused(int index);

        void onDownloadCancelled(int index);

        void onProgressChanged(int index, int progress);
    }
}
