/*
 * Calls UserLogicUtil directly with okhttp session Headers and a Gson-parsed UserInfoRec, without
 * starting any activity. Each test reads back the state class, the stored X-S value and the user
 * id. The first test also resets the process and re-inits SharedInfo to see which state survives a
 * restart.
 */
package com.aldevio.poisonnovel.util;

import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;
import com.aldevio.poisonnovel.state.BindState;
import com.aldevio.poisonnovel.state.NotLoggedState;
import com.aldevio.poisonnovel.state.TouristState;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.Headers;
import standin.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login state machine: a login's answer picks the state, it survives a restart, logout ends it. */
@RunWith(RobolectricTestRunner.class)
public class UserLogicUtilTest {
    @After
    public void tearDown() throws Exception {
        Server.resetProcess();
    }

    private static UserInfoRec user(String id, int isBinding) {
        // Only userId and isBinding are set. isBinding 1 gives BindState and 0 gives TouristState
        // in the tests below.
        return new Gson().fromJson("{\"userId\":\"" + id + "\",\"isBinding\":" + isBinding + "}", UserInfoRec.class);
    }

    private static Headers session() {
        // X-S carries the session value the tests then expect in SharedInfo.
        return new Headers.Builder().add("X-I", "7").add("X-S", "token").add("X-SSID", "ssid").build();
    }

    @Test
    public void aBoundAccountLogsInBoundAndStaysSoAfterARestart() throws Exception {
        UserLogicUtil.loginSucc(session(), user("7", 1), false);

        assertTrue(UserLogicUtil.getLoginState() instanceof BindState);
        assertEquals("token", SharedInfo.getInstance().getValue("X-S", ""));
        assertEquals("7", UserLogicUtil.getUserId());

        // After the reset, SharedInfo is re-initialised under the comment_setting name before any
        // read, so the state below is rebuilt from what was stored.
        Server.resetProcess();
        SharedInfo.init("comment_setting");
        assertTrue(UserLogicUtil.getLoginState() instanceof BindState);
        assertEquals("7", UserLogicUtil.getUserInfo().getUserId());
    }

    @Test
    public void anUnboundAccountIsATouristAndLogoutEndsTheSession() {
        UserLogicUtil.loginSucc(session(), user("8", 0), false);
        assertTrue(UserLogicUtil.getLoginState() instanceof TouristState);
        assertTrue(UserLogicUtil.isLogin());

        UserLogicUtil.logout();

        assertTrue(UserLogicUtil.getLoginState() instanceof NotLoggedState);
        assertFalse(UserLogicUtil.isLogin());
        assertEquals("", SharedInfo.getInstance().getValue("X-S", ""));
        // Logout also zeroes the available gold.
        assertEquals(0, UserLogicUtil.getAvaliableGold());
    }

    @Test
    public void anAnswerWithoutAUserChangesNothing() {
        // With a null user nothing is stored: the state stays logged out and X-S stays empty.
        UserLogicUtil.loginSucc(session(), null, false);
        assertFalse(UserLogicUtil.isLogin());
        assertEquals("", SharedInfo.getInstance().getValue("X-S", ""));
    }
}
