/*
 * Exercises LoginAct end to end: the SMS-code path reached from the first-run dialog on
 * MainActivity, the password path with a refused and then an accepted password, and the screen's
 * own refusals. type and click drive views by id. smsCode reads from the server's data the code
 * recorded for a phone, so a test enters exactly the code the server sent. Server.await polls
 * until an asynchronous answer shows in the activity, a toast or the login state. setUp and
 * tearDown give each test the server, the application and a reset process state.
 */
package com.aldevio.poisonnovel.module.user;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.state.BindState;
import com.aldevio.poisonnovel.state.TouristState;
import com.aldevio.poisonnovel.util.CodeUtils;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Server;
import standin.server.NovelServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with an SMS code or a password, and the login screen's refusals. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The tests read its data JSON directly to see which SMS codes it has recorded.
     */
    private NovelServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = Server.get();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        Server.resetProcess();
    }

    /**
     * setText sets the whole value at once with no key events, so any text watcher sees the final
     * text in one change.
     */
    private void type(Activity login, int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    private void click(Activity login, int id) {
        login.findViewById(id).performClick();
    }

    /**
     * Returns null when the server holds no code for the phone. The tests use that to show no SMS
     * was sent, or that a used code is gone.
     */
    private String smsCode(String phone) {
        JsonObject codes = server.data.getAsJsonObject("smsCodes");
        return codes.has(phone) ? codes.get(phone).getAsString() : null;
    }

    @Test
    public void theSmsCodeTheServerSentLogsInFromTheFirstRunDialog() throws Exception {
        Server.firstStart();
        // Built from the intent the splash started, as in the real first launch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Kept so the test can check that the phone login reuses this tourist record instead of
        // creating one.
        String touristId = UserLogicUtil.getUserId();
        // The first-run dialog is whatever dialog was shown last once MainActivity is set up.
        Dialog firstRun = ShadowDialog.getLatestDialog();
        firstRun.findViewById(R.id.tv_login_now).performClick();
        // Started for result, which is why LoginAct's result code is checked later.
        Intent toLogin = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginAct.class.getName(), toLogin.getComponent().getClassName());

        LoginAct login = Robolectric.buildActivity(LoginAct.class, toLogin).setup().get();
        type(login, R.id.login_phone_number, "13900000002");
        // Enters the code CodeUtils generated, so the request for an SMS passes the screen's
        // image-code check.
        type(login, R.id.mLoginNotifyEdtTxt, CodeUtils.getInstance().getCode());
        click(login, R.id.get_code);
        // The code is only in the server's data once it has handled the request.
        Server.await("the SMS code", () -> smsCode("13900000002") != null);
        type(login, R.id.login_password, smsCode("13900000002"));
        // The agreement tick must be set before login_finish; without it the third test gets a
        // refusal toast.
        click(login, R.id.mAgreeImg);
        click(login, R.id.login_finish);
        // The login's account closes the screen; the main screen's newbie check offers the gift.
        Server.await("the login", () -> login.isFinishing() && ShadowDialog.getLatestDialog() != firstRun);

        assertTrue(login.isFinishing());
        // RESULT_OK is the result MainActivity receives for its startActivityForResult.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(UserLogicUtil.getLoginState() instanceof BindState);
        // The tourist's record became the phone's account, and the app keeps its session.
        assertEquals(touristId, UserLogicUtil.getUserId());
        assertEquals("13900000002", server.users().getAsJsonObject(touristId).get("mobilephone").getAsString());
        assertEquals("13900000002", UserLogicUtil.getUserInfo().getMobilephone());
        // The server deletes the code once it has accepted it, so smsCode now finds nothing.
        assertNull("a code is used once", smsCode("13900000002"));
        // The main screen heard of the login: a bound user is offered the new-user gift.
        Dialog gift = ShadowDialog.getLatestDialog();
        // Reference inequality shows a new dialog, not the first-run one still open.
        assertTrue(gift != firstRun && gift.isShowing());
        assertEquals(View.VISIBLE, gift.findViewById(R.id.tv_get_gift).getVisibility());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStaysTheRightOneLogsIn() throws Exception {
        // Built without an intent, so nothing waits on its result.
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        // Per the test's name, this switches to password login, so login_password is checked as a
        // password instead of an SMS code.
        click(login, R.id.mChangeLoginMethodTv);
        click(login, R.id.mAgreeImg);
        type(login, R.id.login_phone_number, "13800000001");
        type(login, R.id.login_password, "not-the-password");
        click(login, R.id.login_finish);
        // showedToast matches any toast shown so far, while the assertion below requires it to be
        // the latest one.
        Server.await("the refusal", () -> ShadowToast.showedToast("手机号或密码错误"));

        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(UserLogicUtil.isLogin());

        type(login, R.id.login_password, "secret123");
        Thread.sleep(1000);
        click(login, R.id.login_finish);
        Server.await("the login", login::isFinishing);

        assertTrue(login.isFinishing());
        assertTrue(UserLogicUtil.getLoginState() instanceof BindState);
        // The nickname comes from the server's record for this phone, so the user info was loaded
        // from the login answer.
        assertEquals("书友小明", UserLogicUtil.getUserInfo().getNickName());
    }

    @Test
    public void theLoginScreenRefusesWithoutAgreementCaptchaRightCodeOrThirdPartySignIn() throws Exception {
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        // The terms to agree to stand on the first screen, below every other control.
        View terms = login.findViewById(R.id.mUserTv);
        // getLocationInWindow fills [x, y]. The terms' bottom edge must not pass the decor view's
        // height: with a 1920-pixel decor view, a view at y 1850 that is 60 tall fails.
        int[] at = new int[2];
        terms.getLocationInWindow(at);
        assertTrue(terms.getHeight() > 0 && at[1] + terms.getHeight() <= login.getWindow().getDecorView().getHeight());
        type(login, R.id.login_phone_number, "13900000003");
        type(login, R.id.login_password, "123456");
        // Nothing is ticked yet, so the screen refuses before sending any request.
        click(login, R.id.login_finish);
        assertEquals("请阅读并勾选下方条款", ShadowToast.getTextOfLatestToast());

        type(login, R.id.mLoginNotifyEdtTxt, "no-such-captcha");
        click(login, R.id.get_code);
        assertEquals("请输入正确的图形验证码", ShadowToast.getTextOfLatestToast());
        // The bad captcha stops the request on the client, so the server records no code for this
        // phone.
        assertNull("no SMS is sent", smsCode("13900000003"));

        click(login, R.id.mAgreeImg);
        // The 123456 typed earlier now goes out as an SMS code the server never issued for this
        // phone, and the server refuses it.
        click(login, R.id.login_finish);
        Server.await("the refusal", () -> ShadowToast.showedToast("验证码错误或已失效"));
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());

        // WeChat: not installed, then installed but the sign-in service can't be had.
        click(login, R.id.image_view14);
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registers the package with the shadow package manager, so the installed check passes on
        // the second tap.
        shadowOf(app.getPackageManager()).installPackage(wechat);
        click(login, R.id.image_view14);
        // Only the prefix is fixed, because the rest of the toast may vary.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("授权失败"));

        assertFalse(login.isFinishing());
        assertFalse(UserLogicUtil.getLoginState() instanceof BindState);
    }

    @Test
    public void weChatLoginCallbackFinishesAtOnce() {
        // setup() runs create, start and resume; the activity must already be finishing when that
        // returns.
        WXEntryActivity callback = Robolectric.buildActivity(WXEntryActivity.class).setup().get();

        assertTrue(callback.isFinishing());
    }
}
