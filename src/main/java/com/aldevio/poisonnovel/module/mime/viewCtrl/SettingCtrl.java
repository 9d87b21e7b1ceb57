/*
 * Backs the settings screen through observable fields that the layout binds to, plus click
 * handlers that each take a View and open a screen, a dialog or the app store. The constructor
 * fills the fields and wires both switches once, and refreshUser re-reads login and phone state
 * whenever it is called. Cache size is measured and cleared by small recursive file helpers, and
 * formatSize turns the byte count into text. Login state, the reading style and the message flag
 * all live in shared singletons, so this class reads them when needed and keeps no copy beyond the
 * bound fields.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.Constant;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.databinding.SettingActBinding;
import com.aldevio.poisonnovel.eventModel.EventLogout;
import com.aldevio.poisonnovel.eventModel.EventOpenNightMode;
import com.aldevio.poisonnovel.module.mime.ui.act.AboutAct;
import com.aldevio.poisonnovel.module.mime.ui.act.AboutPersonAct;
import com.aldevio.poisonnovel.module.mime.ui.act.BindPhoneNumAct;
import com.aldevio.poisonnovel.module.mime.ui.act.FeedbackAct;
import com.aldevio.poisonnovel.module.mime.ui.act.NoYearPeopleCloseActivity;
import com.aldevio.poisonnovel.module.readabout.page.PageStyle;
import com.aldevio.poisonnovel.module.readabout.util.ReadSettingManager;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.state.BindState;
import com.aldevio.poisonnovel.state.TouristState;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Locale;

/**
 * 设置: login state, bound phone, cache size with clearing, night mode, message switch, and the
 * entries to the policies, the about pages, teen mode and account deletion.
 */
public class SettingCtrl extends BaseViewCtrl {
    /** SharedInfo key of the "receive messages" switch. */
    public static final String KEY_RECEIVE_MSG = "receive_msg";

    /**
     * Starts false and is set by refreshUser; logout picks its branch from the last value set, not
     * from a fresh check.
     */
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    /**
     * Holds text such as "4.5MB", set in the constructor and again after each clear.
     */
    public ObservableField<String> cacheSize = new ObservableField<>("");
    public ObservableField<String> phoneNum = new ObservableField<>("");

    private SettingActBinding mDataBinding;

    /**
     * Each switch gets its stored state before its listener is attached, so the first setChecked
     * does not change the reading style, post an event or rewrite the stored flag. The cache is
     * measured here, on the calling thread, by walking both cache folders.
     */
    public SettingCtrl(Context context, SettingActBinding binding) {
        this.mContext = context;
        this.mDataBinding = binding;
        refreshUser();
        cacheSize.set(formatSize(cacheLength()));
        mDataBinding.mNightSwithBtn.setChecked(ReadSettingManager.getInstance().isNightMode());
        mDataBinding.mNightSwithBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Night mode is the BG_4 reading style; turning it off restores the last day style.
                ReadSettingManager manager = ReadSettingManager.getInstance();
                manager.setPageStyle(isChecked ? PageStyle.BG_4 : manager.getCallBackPageStyle());
                // Posted after setPageStyle, so receivers that read the style get the new one.
                EventBus.getDefault().post(new EventOpenNightMode());
            }
        });
        // Defaults to true when nothing is stored; the value kept under this key must be a Boolean
        // for the cast to hold.
        mDataBinding.mReceiveSwithBtn.setChecked((Boolean) SharedInfo.getInstance().getValue(KEY_RECEIVE_MSG, true));
        mDataBinding.mReceiveSwithBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored on every toggle, so no save step is needed when the screen closes.
                SharedInfo.getInstance().saveValue(KEY_RECEIVE_MSG, isChecked);
            }
        });
    }

    /**
     * Login row and bound phone; tourists count as not logged in here.
     */
    public void refreshUser() {
        // Both conditions must hold: isLogin() true together with a TouristState gives false, and
        // the logout button then opens login instead.
        isLogin.set(UserLogicUtil.isLogin() && !(UserLogicUtil.getLoginState() instanceof TouristState));
        String phone = UserLogicUtil.getPhoneNum();
        // The number shows only when it is non-empty and getIsBindPhone() is not "0"; a null bind
        // flag does not match "0", so a stored number is then shown.
        phoneNum.set(TextUtils.isEmpty(phone) || "0".equals(UserLogicUtil.getIsBindPhone()) ? "未绑定" : phone);
    }

    public void about(View view) {
        BaseActivity.newInstance(mContext, AboutAct.class);
    }

    public void aboutPerson(View view) {
        BaseActivity.newInstance(mContext, AboutPersonAct.class);
    }

    public void bindPhoneNum(View view) {
        BindPhoneNumAct.newInstance(mContext, BindPhoneNumAct.class);
    }

    public void toNoPeople(View view) {
        NoYearPeopleCloseActivity.newInstance(mContext);
    }

    public void toPrivacy(View view) {
        WebviewAct.newInstance(mContext, "https://mobile.reader.example/event/app/declaration", "隐私政策");
    }

    public void toUser(View view) {
        WebviewAct.newInstance(mContext, "https://mobile.reader.example/topicInfo/specialTemplate?id=131", "用户协议");
    }

    /**
     * 去应用市场评分.
     */
    public void toScore(View view) {
        // The market URI is built from this app's package name; NEW_TASK lets the start work even
        // when mContext is not an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.toast("未检测到任何应用市场，请安装后再来尝试！");
        }
    }

    /**
     * Deletes the downloaded chapters and the picture cache.
     */
    public void clearCache(View view) {
        // Only the contents are deleted; the three folders themselves remain.
        deleteContents(new File(Constant.BOOK_CACHE_PATH));
        deleteContents(new File(Constant.PIC_CACHE_PATH));
        deleteContents(mContext.getCacheDir());
        // Measured again rather than set to zero, so files that failed to delete still count in
        // the size.
        cacheSize.set(formatSize(cacheLength()));
        ToastUtil.toast("缓存已清除");
    }

    /**
     * Logged in: logs out (the shelf listens to EventLogout) and closes the screen. Otherwise it
     * opens the login screen.
     */
    public void logout(View view) {
        if (isLogin.get()) {
            UserLogicUtil.logout();
            // Posted after UserLogicUtil.logout, and refreshUser then resets the bound row before
            // back(view) leaves.
            EventBus.getDefault().post(new EventLogout());
            refreshUser();
            ToastUtil.toast("已退出登录");
            back(view);
        } else {
            LoginAct.newInstance(mContext);
        }
    }

    /**
     * 注销账号: the request goes through the feedback page, which needs a bound account.
     */
    public void logoutDestroy(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.BaseAlterDiaLog_v7);
        builder.setTitle("注销账号");
        builder.setMessage("注销后账号信息将无法恢复，请通过意见反馈提交注销申请");
        builder.setPositiveButton("去反馈", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only a BindState reaches the feedback page; tourists and every other state are
                // sent to login first.
                if (UserLogicUtil.getLoginState() instanceof BindState) {
                    BaseActivity.newInstance(mContext, FeedbackAct.class);
                } else {
                    LoginAct.newInstance(mContext);
                }
            }
        });
        // A null listener still closes the dialog, because AlertDialog buttons dismiss it by
        // default.
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Counts only the two cache paths; getCacheDir, which clearCache also empties, is not part of
     * the total.
     */
    private static long cacheLength() {
        return length(new File(Constant.BOOK_CACHE_PATH)) + length(new File(Constant.PIC_CACHE_PATH));
    }

    /**
     * Sums file sizes depth-first; a missing path counts as 0, and so does a folder whose
     * listFiles returns null. Example: files of 1000 and 500 bytes plus a subfolder holding 24
     * bytes give 1524, which formatSize shows as "1.5KB".
     */
    private static long length(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += length(child);
            }
        }
        return total;
    }

    /**
     * Empties dir depth-first but keeps dir itself: each subfolder is emptied before its own
     * delete, because File.delete fails on a non-empty folder. Failed deletes are ignored, and a
     * null or unlistable dir does nothing.
     */
    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    /**
     * 0 B, 12.3 KB, 4.5 MB ...
     */
    static String formatSize(long bytes) {
        // Below 1024 the raw count is kept with no space, so 0 gives "0B" and 512 gives "512B".
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            // Locale.CHINA keeps "." as the decimal mark whatever the device locale is. 1536 gives
            // "1.5KB", while 1048575 stays in this branch and rounds to "1024.0KB".
            return String.format(Locale.CHINA, "%.1fKB", bytes / 1024f);
        }
        // 4718592 bytes is 4.5 × 1024 × 1024, giving "4.5MB".
        return String.format(Locale.CHINA, "%.1fMB", bytes / (1024f * 1024f));
    }
}
