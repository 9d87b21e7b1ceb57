/*
 * Drives the wallet, recharge, voucher and monthly-ticket screens under Robolectric, building each
 * activity by hand and reading its view binding back through DataBindingUtil. Every test begins
 * from setUp's first start as a tourist account, and most call register to mark the server-side
 * user as phone-bound and relaunch the splash so the app logs in again. The assertions compare
 * what the screens show with the JSON user record the Server holds, including its orders and
 * account gold. tearDown resets the process so no state carries into the next test.
 */
package com.aldevio.poisonnovel.module.mime.wallet;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.MarsBalanceActBinding;
import com.aldevio.poisonnovel.databinding.MonthTicketActBinding;
import com.aldevio.poisonnovel.databinding.MyAccountActBinding;
import com.aldevio.poisonnovel.databinding.RechargeActBinding;
import com.aldevio.poisonnovel.databinding.RechargeRecorderActBinding;
import com.aldevio.poisonnovel.module.mime.ui.act.AccountRecorderAct;
import com.aldevio.poisonnovel.module.mime.ui.act.MarsBalanceAct;
import com.aldevio.poisonnovel.module.mime.ui.act.MonthlyTicketAct;
import com.aldevio.poisonnovel.module.mime.ui.act.MyAccountAct;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.splash.ui.LaunchActivity;
import com.aldevio.poisonnovel.state.BindState;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.aldevio.poisonnovel.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet, buying coins and the account records against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The server harness from Server.get; its users() object holds one JSON record per user id.
     */
    private NovelServer server;
    private Application app;
    /**
     * The server-side record of the current user. The tests change it in place before a relaunch
     * and read its orders and account gold afterwards to see what the app did.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = Server.get();
        app = RuntimeEnvironment.getApplication();
        // Granted before the first start, so the storage permission is already held when the app
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Server.firstStart();
        // firstStart can return before the account has loaded. The wait holds until the stored
        // user id matches the id in the fetched account, so the lookup below finds the record the
        // app actually uses.
        Server.await("its account", () -> UserLogicUtil.getUserId().equals(UserLogicUtil.getUserAccount().getUserId()));
        user = server.users().getAsJsonObject(UserLogicUtil.getUserId());
    }

    @After
    public void tearDown() throws Exception {
        // Resets the process after every test, so the next test's firstStart begins from a fresh
        // app.
        Server.resetProcess();
    }

    /** The tourist registers with a phone and starts the app again. */
    private void register() throws Exception {
        // Both flags are set before the relaunch, so the login it triggers sees the account as
        // bound.
        user.addProperty("isBinding", 1);
        user.addProperty("isBindMobilePhone", "1");
        // With first_in false, LaunchActivity treats this as a later start rather than the first
        // one.
        SharedInfo.getInstance().saveValue("first_in", false);
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // BindState is the login state a bound account leads to; reaching it confirms the flags
        // above were picked up.
        Server.await("the login", () -> UserLogicUtil.getLoginState() instanceof BindState);
        Server.await("the splash's end", launch::isFinishing);
        // The splash starts its next screen itself. Dropping that pending intent keeps later
        // getNextStartedActivity checks from seeing it.
        shadowOf(app).clearNextStartedActivities();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        // setup runs create, start, post-create, resume and visible, so the returned activity is
        // already resumed and on screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the recharge screen once it lists the server's products. */
    private RechargeActBinding openRecharge() throws Exception {
        RechargeActBinding recharge = binding(start(RechargeAct.class, new Intent(app, RechargeAct.class)));
        // The adapter fills only once the product list arrives from the server. A tap on a row
        // before then would find no child to click.
        Server.await("the products", () -> recharge.rechargeRecycler.getAdapter().getItemCount() > 0);
        return recharge;
    }

    private <T extends Activity> T startNext(Class<T> type) throws Exception {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    private static <T extends ViewDataBinding> T binding(Activity activity) {
        // The layout set as content is the first child of the content frame. Binding that view
        // gives fields that are the views actually on screen.
        return DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Measures and lays out the list by hand so its rows exist as child views. The width is
        // exactly 1080 and the height at most 1920, so getChildCount counts only the rows that fit
        // in that height, for example all 3 products.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** Taps the first product and pays with WeChat in the pay panel. */
    private void buyFirstProductWithWeChat(RechargeActBinding recharge) throws Exception {
        // For a bound account a tap on a product opens the pay panel as the latest dialog; for a
        // tourist it opens the login prompt instead, as the tourist test checks.
        laidOut(recharge.rechargeRecycler).getChildAt(0).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        panel.findViewById(R.id.wxpay).performClick();
        // The wait ends when WXPayEntryActivity is the next started activity, so the order has
        // been placed and handed to WeChat. peek leaves that intent for the caller to take.
        Server.await("the order WeChat is asked to pay", () -> WXPayEntryActivity.class.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()));
    }

    @Test
    public void walletShowsTheServersZeroBalanceAndLeadsOn() throws Exception {
        register();
        MyAccountActBinding wallet = binding(start(MyAccountAct.class, new Intent(app, MyAccountAct.class)));
        // A freshly registered account has no coins, vouchers, monthly tickets or recommendation
        // tickets, each shown with its unit suffix.
        assertEquals("0火星币", wallet.mMyGoldTv.getText().toString());
        assertEquals("0火星券", wallet.mGoldQuanTv.getText().toString());
        assertEquals("0张", wallet.mTicketTv.getText().toString());
        assertEquals("0张", wallet.mRecommendTv.getText().toString());

        // Calls the click handlers directly with a null view. getNextStartedActivity both reads
        // and removes each started intent, so the second check sees only the records screen.
        wallet.getViewCtrl().toRecharge(null);
        assertEquals(RechargeAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        wallet.getViewCtrl().rechargeRecoder(null);
        Intent records = shadowOf(app).getNextStartedActivity();
        // One activity serves several record lists, and the state extra picks the recharge list.
        // getIntExtra returns 0 when the extra is absent.
        assertEquals(AccountRecorderAct.RECHARGE_RECORDER, records.getIntExtra("state", 0));
    }

    @Test
    public void onlyACompletedPaymentRaisesTheBalance() throws Exception {
        register();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // A package under WeChat's name is installed in the shadow package manager before the
        // recharge screen opens. The tourist test installs none and pays with Alipay instead.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        RechargeActBinding recharge = openRecharge();
        // The server offers three products, and all three rows fit in the laid-out height.
        assertEquals(3, laidOut(recharge.rechargeRecycler).getChildCount());

        // WeChat answers unpaid: an order stays open, the balance stays 0 and the app says so.
        buyFirstProductWithWeChat(recharge);
        // Building WXPayEntryActivity from the started intent delivers the pay result. No result
        // has been set yet, and the result reported is -1, the code the toast shows.
        start(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity());
        assertTrue(ShadowToast.showedToast("支付失败！(code=-1)"));
        // The first order, at index 0, stays unpaid, and neither the server's gold nor the balance
        // label moves.
        assertEquals("unpaid", NovelServer.list(user, "orders").get(0).getAsJsonObject().get("state").getAsString());
        assertEquals(0, user.getAsJsonObject("account").get("gold").getAsInt());
        assertEquals("火星币余额：0", recharge.mBalanceTv.getText().toString());

        // The test has WeChat complete the next payment: the order is paid and its coins credited.
        WXAPIFactory.setNextPayResult(0);
        buyFirstProductWithWeChat(recharge);
        start(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity());
        // The credit arrives asynchronously after the pay result. The test waits until the
        // refreshed account shows 600 coins, the first product's amount, before checking the toast
        // and the label.
        Server.await("the account after the payment", () -> UserLogicUtil.getUserAccount().getGold() == 600);
        assertTrue(ShadowToast.showedToast("支付成功"));
        // The paid order is at index 1 because the failed order stays in the list before it.
        assertEquals("paid", NovelServer.list(user, "orders").get(1).getAsJsonObject().get("state").getAsString());
        assertEquals(600, user.getAsJsonObject("account").get("gold").getAsInt());
        assertEquals("火星币余额：600", recharge.mBalanceTv.getText().toString());

        // The recharge records list that order, and nothing else.
        RechargeRecorderActBinding records = binding(start(AccountRecorderAct.class,
                new Intent(app, AccountRecorderAct.class).putExtra("state", AccountRecorderAct.RECHARGE_RECORDER)));
        Server.await("the records", () -> records.recyclerView.getAdapter().getItemCount() > 0);
        // Only the paid order counts as a recharge record: there is one row even though the server
        // holds two orders.
        assertEquals(1, laidOut(records.recyclerView).getChildCount());
    }

    @Test
    public void aTouristIsAskedToLogInAndAlipayAnswersUnpaid() throws Exception {
        // Without register the account is still a tourist, so tapping a product brings up the
        // login prompt and places no order.
        RechargeActBinding recharge = openRecharge();
        laidOut(recharge.rechargeRecycler).getChildAt(0).performClick();
        AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        assertEquals("马上登录", login.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals(0, NovelServer.list(user, "orders").size());

        register();
        // A fresh recharge screen is built after registering, so it runs under the newly bound
        // login.
        recharge = openRecharge();
        laidOut(recharge.rechargeRecycler).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alipay).performClick();
        // The served Alipay SDK answers in a few seconds: not paid, as no Alipay is reachable here.
        Server.await("Alipay's answer", () -> ShadowToast.showedToast("支付失败"));
        assertTrue(ShadowToast.showedToast("支付失败"));
        // The order is placed before Alipay answers, so it exists at index 0 and stays unpaid,
        // with no gold credited.
        assertEquals("unpaid", NovelServer.list(user, "orders").get(0).getAsJsonObject().get("state").getAsString());
        assertEquals(0, user.getAsJsonObject("account").get("gold").getAsInt());
    }

    @Test
    public void voucherAndMonthlyTicketScreensShowTheServersData() throws Exception {
        register();
        MarsBalanceActBinding vouchers = binding(start(MarsBalanceAct.class, new Intent(app, MarsBalanceAct.class)));
        // The count text stays empty until the voucher data arrives, so a non-empty text marks its
        // arrival. After that the count is 0 and the voucher list has no rows.
        Server.await("the vouchers", () -> vouchers.mTodayGetCountTv.length() > 0);
        assertEquals("0", vouchers.mTodayGetCountTv.getText().toString());
        assertEquals(0, laidOut(vouchers.recyclerView).getChildCount());

        MonthTicketActBinding tickets = binding(start(MonthlyTicketAct.class, new Intent(app, MonthlyTicketAct.class)));
        // The rules list fills from the server. Two rule rows are shown, and the user holds no
        // tickets.
        Server.await("the ticket rules", () -> tickets.monthTicketRecycler.getAdapter().getItemCount() > 0);
        assertEquals("0张", tickets.mMyMonthTicketTv.getText().toString());
        assertEquals(2, laidOut(tickets.monthTicketRecycler).getChildCount());
    }
}
