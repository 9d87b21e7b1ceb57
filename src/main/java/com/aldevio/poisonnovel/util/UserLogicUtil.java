/*
 * Keeps the user's login session in SharedInfo and in the LocalitionState holder. loginSucc saves
 * the session headers, the user record and a few separate fields, picks a bound or tourist state,
 * and posts EventBus events. The getters read those stored values back, and logout removes them
 * and sets the not-logged-in state. isLogin checks the state object, not the stored "is_login"
 * flag.
 */
package com.aldevio.poisonnovel.util;

import com.aldevio.poisonnovel.eventModel.EventLoginSuccess;
import com.aldevio.poisonnovel.eventModel.EventRefreshCount;
import com.aldevio.poisonnovel.eventModel.EventRefreshSign;
import com.aldevio.poisonnovel.module.user.dataModel.NoobRec;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;
import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;
import com.aldevio.poisonnovel.state.BindState;
import com.aldevio.poisonnovel.state.IState;
import com.aldevio.poisonnovel.state.LocalitionState;
import com.aldevio.poisonnovel.state.NotLoggedState;
import com.aldevio.poisonnovel.state.TouristState;
import com.aldevio.poisonnovel.util.share.SharedInfo;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;

//用户相关逻辑工具类
public class UserLogicUtil {

    public static void loginSucc(Headers headers, UserInfoRec userInfo, boolean isNeedSendEvent) {
        if (userInfo != null) {
            // Header names are compared ignoring case, while values are read by the fixed name;
            // okhttp's Headers.get also ignores case, so it still finds them.
            for (String key : headers.names()) {
                //当为登陆接口的时候保存其对应值
                if (key.equalsIgnoreCase("X-I")) {
                    SharedInfo.getInstance().saveValue("X-I", headers.get("X-I"));
                }
                if (key.equalsIgnoreCase("X-S")) {
                    SharedInfo.getInstance().saveValue("X-S", headers.get("X-S"));
                }
                if (key.equalsIgnoreCase("X-SSID")) {
                    SharedInfo.getInstance().saveValue("X-SSID", headers.get("X-SSID"));
                }
            }
            // Reached only when userInfo is non-null; a null userInfo changes nothing and posts no
            // events.
            SharedInfo.getInstance().saveValue("is_login", true);
            // An isBinding of 1 selects BindState and any other value selects TouristState;
            // isLogin counts both as logged in.
            LocalitionState.getInstance().setmState(userInfo.getIsBinding() == 1 ? new BindState() : new TouristState());
            SharedInfo.getInstance().saveEntity(userInfo);//账号信息一直都存在
            SharedInfo.getInstance().saveValue("user_id", userInfo.getUserId());
            SharedInfo.getInstance().saveValue("phone_num", userInfo.getMobilephone());
            // Stored as text, e.g. 1 becomes "1", matching the String cast in getIsBindPhone.
            SharedInfo.getInstance().saveValue("isBind_phone", userInfo.getIsBindMobilePhone() + "");
            if (isNeedSendEvent) {
                EventBus.getDefault().post(new EventLoginSuccess());
            }
            // Posted on every successful login, whether or not EventLoginSuccess was sent.
            EventBus.getDefault().post(new EventRefreshSign(true));
        }
    }

    public static boolean isLogin() {
        return !(getLoginState() instanceof NotLoggedState);
    }

    public static String getUserId() {
        // The cast expects the stored value to be a String; the default is an empty string.
        return (String) SharedInfo.getInstance().getValue("user_id", "");
    }

    public static IState getLoginState() {
        return LocalitionState.getInstance().getmState();
    }

    public static void saveNoob(NoobRec data) {
        SharedInfo.getInstance().saveEntity(data);
    }

    public static NoobRec getNoobData() {
        return SharedInfo.getInstance().getEntity(NoobRec.class);
    }

    public static void saveUserAccount(UserAccountRec data) {
        SharedInfo.getInstance().saveEntity(data);
        // Posted after the save, so listeners read the new account.
        EventBus.getDefault().post(new EventRefreshCount());
    }

    public static String getPhoneNum() {
        return (String) SharedInfo.getInstance().getValue("phone_num", "");
    }

    public static String getIsBindPhone() {
        return (String) SharedInfo.getInstance().getValue("isBind_phone", "");
    }

    public static UserAccountRec getUserAccount() {
        // Never returns null; before any save, callers get an empty account.
        if (SharedInfo.getInstance().getEntity(UserAccountRec.class) == null) {
            return new UserAccountRec();
        } else {
            return SharedInfo.getInstance().getEntity(UserAccountRec.class);
        }
    }

    public static UserInfoRec getUserInfo() {
        return SharedInfo.getInstance().getEntity(UserInfoRec.class);
    }

    /**
     * The spendable balance is available gold plus vouchers.
     */
    public static long getAvaliableGold() {
        if (getUserAccount() != null) {
            UserAccountRec accountRec = getUserAccount();
            return accountRec.getAvailableGold() + accountRec.getVoucher();
        } else {
            return 0;
        }
    }

    public static long getNovelGold() {
        if (getUserAccount() != null) {
            return getUserAccount().getGold();
        } else {
            return 0;
        }
    }

    /**
     * Removes the session headers, the login flags, the user id and both stored records, then sets
     * NotLoggedState so isLogin returns false; phone_num and isBind_phone stay stored.
     */
    public static void logout() {
        SharedInfo.getInstance().remove("X-I");
        SharedInfo.getInstance().remove("X-S");
        SharedInfo.getInstance().remove("X-SSID");
        SharedInfo.getInstance().remove("is_login");
        SharedInfo.getInstance().remove("is_tourist");
        SharedInfo.getInstance().remove("user_id");

        SharedInfo.getInstance().remove(UserInfoRec.class);
        SharedInfo.getInstance().remove(UserAccountRec.class);
        LocalitionState.getInstance().setmState(new NotLoggedState());
    }

}
