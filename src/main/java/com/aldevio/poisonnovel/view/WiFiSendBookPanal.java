/*
 * Bottom popup that shows the phone's Wi-Fi IP and the server port for sending books to the shelf.
 * Showing the panel starts the WifiSendBookUtils server, and dismissing it stops the server
 * through onDismiss. Transfer callbacks are posted as messages to this Handler, so status text and
 * the shelf refresh run on the Handler's looper thread. The finish message carries the received
 * book.
 */
package com.aldevio.poisonnovel.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookshelf.viewCtrl.BookShelfCtrl;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.util.WifiSendBookUtils;

/**
 * The no-arg Handler constructor binds to the constructing thread's Looper, so the panel must be
 * created on a thread that has one.
 */
public class WiFiSendBookPanal extends Handler implements PopupWindow.OnDismissListener, WifiSendBookUtils.WifiSendBookListener {
    private PopupWindow sWindow;
    private View contentView;
    private Context mContext;
    private BookShelfCtrl fragment;
    private TextView ipTv;
    private TextView sendFlag;
    private WifiSendBookUtils wifiUtils;
    private static final int SEND_START = 0;
    private static final int SEND_FINISH = 1;
    private static final int SEND_ERROR = -1;

    public WiFiSendBookPanal(Context ctx, BookShelfCtrl fragment) {
        mContext = ctx;
        this.fragment = fragment;
        wifiUtils = new WifiSendBookUtils(ctx);
        // The listener is registered before show() can start the server, so early transfer events
        // are not missed.
        wifiUtils.setListener(this);
        initWindow();
        initView();
    }

    private void initWindow() {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.wifi_send_book_panel_layout, null);
        sWindow = new PopupWindow(contentView);
        sWindow.setOnDismissListener(this);
        sWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        sWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sWindow.setAnimationStyle(R.style.ActionPopupWindowBottom);
        sWindow.setFocusable(true);
        // Being focusable with a background drawable lets outside touches and the back key dismiss
        // the popup, which also stops the server.
        sWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private void initView() {
        ipTv = (TextView) contentView.findViewById(R.id.ipTv);
        String ip = getIp();
        if ("0.0.0.0".equals(ip)) {
            ipTv.setText(R.string.wifi_send_book_no_ip);
        } else {
            ipTv.setText(mContext.getString(R.string.wifi_send_book_ip, ip + ":" + WifiSendBookUtils.getPort()));
        }
        sendFlag = (TextView) contentView.findViewById(R.id.sendFlag);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SEND_ERROR:
                sendFlag.setText("传书失败!");
                break;

            case SEND_FINISH:
                // obj is the bean passed to onSendStop. No other message uses SEND_FINISH.
                BookMasterBean bean = (BookMasterBean) msg.obj;
                sendFlag.setText("《" + bean.getName() + "》传输完成！");
                fragment.refreshBookShelfData(false);
                break;

            case SEND_START:
                sendFlag.setText("");
                break;
        }
    }

    /**
     * 获取ip地址
     */
    private String getIp() {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // The int holds the address low byte first. For example, 0x0501A8C0 becomes 192.168.1.5.
        // In the last term, >> binds tighter than &, so it masks like the others.
        int intIp = wifiInfo.getIpAddress();
        return (intIp & 0xFF) + "." +
                ((intIp >> 8) & 0xFF) + "." +
                ((intIp >> 16) & 0xFF) + "." +
                (intIp >> 24 & 0xFF);
    }

    public void show() {
        // The server starts before the popup appears. The anchor view only supplies a window token
        // for positioning.
        wifiUtils.startServer();
        sWindow.showAtLocation(fragment.getAlphaBgView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDismiss() {
        wifiUtils.stopServer();
    }

    @Override
    public void onSendStart() {
        // The callbacks only post messages, so view updates happen in handleMessage on the
        // Handler's thread, whatever thread calls them.
        sendEmptyMessage(SEND_START);
    }

    @Override
    public void onSendError() {
        sendEmptyMessage(SEND_ERROR);
    }

    @Override
    public void onSendStop(BookMasterBean bookBean) {
        // obtainMessage takes a pooled Message with SEND_FINISH as what and the bean as obj.
        sendMessage(obtainMessage(SEND_FINISH, bookBean));
    }
}
