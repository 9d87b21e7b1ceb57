/*
 * Probes a URL with a GET request that carries the C, X-I, X-S and X-SSID headers. It reports to a
 * ConnectListener whether range requests are supported and what content length the server gave.
 * run() executes on a worker thread, while cancel() may be called from another thread, and the
 * volatile flags and connection field carry state between them. Any result other than a 200
 * response received before cancellation reaches the listener as onConnectError with a message.
 */
package com.aldevio.poisonnovel.download.core;

import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.util.share.SharedInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

class ConnectThread implements Runnable {

    private final String url;
    private final ConnectListener listener;
    private volatile boolean isRunning;
    private volatile boolean isCanceled;
    private volatile HttpURLConnection connection;

    public ConnectThread(String url, ConnectListener listener) {

        this.url = url;
        this.listener = listener;
    }

    @Override
    public void run() {
        isRunning = true;
        HttpURLConnection urlConnection = null;
        try {
            URL u = new URL(url);
            urlConnection = (HttpURLConnection) u.openConnection();
            // The connection is published to the volatile field so that cancel() on another thread
            // can disconnect it while getResponseCode is still blocking.
            connection = urlConnection;
            urlConnection.setRequestMethod("GET");
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(10000);
            urlConnection.addRequestProperty("C", MNClient.getHeaderC());
            // Each header value is read from SharedInfo with an empty-string default.
            urlConnection.addRequestProperty("X-I", (String) SharedInfo.getInstance().getValue("X-I", ""));
            urlConnection.addRequestProperty("X-S", (String) SharedInfo.getInstance().getValue("X-S", ""));
            urlConnection.addRequestProperty("X-SSID", (String) SharedInfo.getInstance().getValue("X-SSID", ""));
            //获取返回码
            int code = urlConnection.getResponseCode();
            // getContentLength gives -1 when the server sends no usable length, and that value is
            // passed on unchanged.
            int contentLength = urlConnection.getContentLength();
            //判断是否成功
            if (isCanceled) {
                listener.onConnectError("canceled");
            } else if (code == 200) {
                // Range support counts only when Accept-Ranges equals exactly "bytes"; a missing
                // header gives false.
                boolean isSupportRange = "bytes".equals(urlConnection.getHeaderField("Accept-Ranges"));
                listener.onConnected(isSupportRange, contentLength);
            } else {
                listener.onConnectError("server error:"+code);
            }
            isRunning = false;
        } catch (IOException e) {
            isRunning = false;
            // If cancel() disconnected the connection mid-request, the resulting IOException lands
            // here and is reported the same way as any other failure.
            listener.onConnectError(e.getMessage());
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void cancel() {
        // Marks the probe as cancelled and drops its connection, so run() stops and reports
        // through onConnectError, which the task turns into paused or cancelled.
        isCanceled = true;
        // The volatile field is read once into a local so that the null check and the disconnect
        // act on the same object.
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    interface ConnectListener {
        void onConnected(boolean isSupportRange, int contentLength);

        void onConnectError(String message);
    }
}
