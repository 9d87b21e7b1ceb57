/*
 * Drives the welfare tab (WelfareFrag2 and its WelfareCtrl) and LotteryAct against one NovelServer
 * user record, and checks both the screen and the JSON the server keeps. setUp makes an account
 * with a first start, marks it bound on the server and relaunches, so the client logs in as a
 * BindState user whose gold matches the server's. Tests then edit that JSON directly (sign days,
 * gold) and read it back after acting on the screen. openWelfareTab builds MainActivity, taps the
 * third tab and waits for its data. laidOut forces layout of lists below the visible area, so
 * their children can be counted and clicked.
 */
package com.aldevio.poisonnovel.module.welfare;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.databinding.LotteryActBinding;
import com.aldevio.poisonnovel.eventModel.EventLoginSuccess;
import com.aldevio.poisonnovel.databinding.WelfareFragBinding;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.readabout.page.ReaderTest;
import com.aldevio.poisonnovel.module.splash.ui.LaunchActivity;
import com.aldevio.poisonnovel.module.welfare.ui.act.LotteryAct;
import com.aldevio.poisonnovel.module.welfare.ui.frag.WelfareFrag2;
import com.aldevio.poisonnovel.module.welfare.viewCtrl.WelfareCtrl;
import com.aldevio.poisonnovel.state.BindState;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.view.LoginDialog;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import standin.Server;
import standin.server.NovelServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The welfare tab's sign-in, make-up sign-in and lottery against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WelfareTest {
    private NovelServer server;
    private Application app;
    /**
     * Gson's getAsJsonObject hands back the object the server holds, not a copy, so edits here
     * change what the server answers and reads here show what it stored.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = Server.get();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A registered user starts the app: the first start makes the account, the next one
        // logs in again with it.
        Server.firstStart();
        // Holds until the account fetched for the session names the same user, so the user record
        // looked up next is the logged-in one.
        Server.await("its account", () -> UserLogicUtil.getUserId().equals(UserLogicUtil.getUserAccount().getUserId()));
        user = server.users().getAsJsonObject(UserLogicUtil.getUserId());
        // Marks the record bound before the relaunch; relaunch then waits for a BindState login.
        user.addProperty("isBinding", 1);
        user.addProperty("isBindMobilePhone", "1");
        // With first_in cleared, the relaunch takes the returning-user path.
        SharedInfo.getInstance().saveValue("first_in", false);
        relaunch();
    }

    @After
    public void tearDown() throws Exception {
        Server.resetProcess();
    }

    /** Starts the app again, once the login has brought the server's account and the splash has ended. */
    private void relaunch() throws Exception {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The gold check makes the client's account match the server's current record, e.g. 100
        // after the make-up test raises it, not the value from an earlier login.
        Server.await("the login and its account", () -> UserLogicUtil.getLoginState() instanceof BindState
                && UserLogicUtil.getUserAccount().getGold() == user.getAsJsonObject("account").get("gold").getAsLong());
        Server.await("the splash's end", launch::isFinishing);
        // Drops the MainActivity intent the splash queued, so later getNextStartedActivity calls
        // see only what a test triggers.
        shadowOf(app).clearNextStartedActivities();
    }

    private WelfareFragBinding openWelfareTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        // Four tabs must exist before index 2, the welfare tab, is tapped.
        Server.await("the tab bar", () -> tabs.getChildCount() == 4);
        tabs.getChildAt(2).performClick();
        // Waits for both the streak text and at least one daily task, so tests read a fully
        // answered tab.
        Server.await("the sign-ins and the tasks", () -> ((TextView) main.findViewById(R.id.tv_sign_days)).length() > 0
                && ((RecyclerView) main.findViewById(R.id.day_mask_recycler)).getAdapter().getItemCount() > 0);
        WelfareFrag2 welfare = null;
        // The last visible WelfareFrag2 is kept; if none is visible, welfare stays null and the
        // assertion below fails.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WelfareFrag2 && fragment.isVisible()) {
                welfare = (WelfareFrag2) fragment;
            }
        }
        assertNotNull("the welfare tab is shown", welfare);
        // Binding the fragment's root view gives the generated binding whose view controller the
        // tests call.
        WelfareFragBinding binding = DataBindingUtil.bind(welfare.getView());
        // the week lies below the screen's fold: lay it out as scrolling to it would
        laidOut(binding.signRecycler);
        return binding;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Exactly 1080 wide and at most 1920 tall, then laid out at the measured height, so the
        // RecyclerView creates child views for every row that fits.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    @Test
    public void signingInMarksTodayCountsTheStreakAndIsRefusedTwice() throws Exception {
        // Yesterday's ISO date goes into signDays before the tab loads, so the streak starts at
        // one day.
        NovelServer.list(user, "signDays").add(LocalDate.now().minusDays(1).toString());
        WelfareFragBinding welfare = openWelfareTab();
        WelfareCtrl ctrl = welfare.getViewCtrl();
        assertEquals("签到", ctrl.welfareVM.getSignStr());
        ReaderTest.tappable(welfare.getRoot(), R.id.mTextWelfare, "排行榜");
        ReaderTest.tappable(welfare.getRoot(), R.id.mTextBig, "大神");
        ReaderTest.tappable(welfare.getRoot(), R.id.tv_title1, "日常任务");
        assertEquals("本月已连续签到1天", welfare.tvSignDays.getText().toString());

        // A quick second tap goes out before the first answer: the server refuses it.
        ctrl.signClick(null);
        // The second call goes out right after the first, before any answer has been handled.
        ctrl.signClick(null);
        Server.await("both sign-ins' answers", () -> ShadowToast.showedToast("今天已经签到过了") && ctrl.welfareVM.isTodaySign());

        // Yesterday plus today: the refused second sign-in added no entry.
        assertEquals(2, NovelServer.list(user, "signDays").size());
        assertTrue(ShadowToast.showedToast("今天已经签到过了"));
        assertTrue(ctrl.welfareVM.isTodaySign());
        assertEquals("抽奖+1", ctrl.welfareVM.getSignStr());
        assertEquals("本月已连续签到2天", welfare.tvSignDays.getText().toString());
        // The sign-in grants no gold; its reward is the lottery draw started below.
        assertEquals(0, user.getAsJsonObject("account").get("gold").getAsInt());
        Intent lottery = shadowOf(app).getNextStartedActivity();
        assertEquals(LotteryAct.class.getName(), lottery.getComponent().getClassName());
        assertEquals(1, lottery.getIntExtra("times", 0));

        // Today's cell in the week now shows signed: tapping the cells sends no sign-in.
        assertEquals(7, laidOut(welfare.signRecycler).getChildCount());
        for (int i = 0; i < welfare.signRecycler.getChildCount(); i++) {
            welfare.signRecycler.getChildAt(i).performClick();
        }
        Server.settle(1000);
        assertEquals(2, NovelServer.list(user, "signDays").size());
    }

    private static String taskAction(WelfareFragBinding welfare, int row) {
        // Lays the list out again on every call, so rows reflect the adapter's latest data.
        return ((TextView) laidOut(welfare.dayMaskRecycler).getChildAt(row).findViewById(R.id.tv_task_action)).getText().toString();
    }

    @Test
    public void dailyTasksReportWhatTheUserDidAndAreClaimedOnce() throws Exception {
        WelfareFragBinding welfare = openWelfareTab();
        assertEquals(3, laidOut(welfare.dayMaskRecycler).getChildCount());
        assertEquals("去完成", taskAction(welfare, 0));

        welfare.getViewCtrl().signClick(null);
        Server.await("the sign-in", () -> welfare.getViewCtrl().welfareVM.getSignStr().startsWith("抽奖"));
        // Fetches the tasks again after the sign-in, so row 0 reflects it.
        welfare.getViewCtrl().getStoreTask();
        Server.await("the tasks", () -> "待领取".equals(taskAction(welfare, 0)));
        assertEquals("待领取", taskAction(welfare, 0));
        assertEquals("去完成", taskAction(welfare, 1));

        welfare.dayMaskRecycler.getChildAt(0).findViewById(R.id.tv_task_action).performClick();
        Server.await("the claimed task", () -> "已完成".equals(taskAction(welfare, 0)));
        assertEquals("已完成", taskAction(welfare, 0));
        // The claim is recorded once in tasksClaimed, while the account's gold and voucher stay at
        // 0.
        assertEquals(1, NovelServer.list(user, "tasksClaimed").size());
        assertEquals(0, user.getAsJsonObject("account").get("gold").getAsInt());
        assertEquals(0, user.getAsJsonObject("account").get("voucher").getAsInt());
    }

    @Test
    public void theReadingTabTappedWhileTheDailyTasksLoadShowsTheReadingTiers() throws Exception {
        WelfareFragBinding welfare = openWelfareTab();
        WelfareCtrl ctrl = welfare.getViewCtrl();
        // Both tab requests are sent back to back, so their answers overlap.
        ctrl.daylilyTask(null);
        ctrl.readTask(null);
        // Waiting until no call is under way keeps the daily tasks' later answer from being missed
        // before the check.
        Server.await("both tabs' answers", () -> Server.callsUnderWay() == 0 && laidOut(welfare.readTaskRecycler).getChildCount() == 1);
        // Runs any main-thread work still posted before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, welfare.readTaskRecycler.getVisibility());
        View row = laidOut(welfare.readTaskRecycler).getChildAt(0);
        // The reading-time text is the first child of the row's first child.
        TextView readingTime = (TextView) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0);
        assertTrue(readingTime.getText().toString(), readingTime.getText().toString().startsWith("本周阅读时长："));
    }

    @Test
    public void aMakeUpSignInCostsCoinsAndWithoutThemOffersRecharge() throws Exception {
        // On the first of the month there is no earlier day to make up, so the test is skipped
        // instead of failing.
        Assume.assumeTrue("a missed day this month", LocalDate.now().getDayOfMonth() > 1);
        WelfareFragBinding welfare = openWelfareTab();
        RecyclerView week = welfare.signRecycler;
        // yesterday's cell: the week ends today, or is the month's first seven days
        int missed = LocalDate.now().getDayOfMonth() >= 7 ? 5 : LocalDate.now().getDayOfMonth() - 2;
        week.getChildAt(missed).performClick();
        // With 0 gold the make-up sign-in cannot be paid, so the dialog's positive button leads to
        // recharge.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("去充值", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Server.settle(200);
        assertEquals(RechargeAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The recharge path recorded no sign day.
        assertEquals(0, NovelServer.list(user, "signDays").size());

        // With coins in the account (as after a recharge) the make-up sign-in goes through and costs 20.
        JsonObject account = user.getAsJsonObject("account");
        // Sets both gold and availableGold to 100 on the server's record.
        account.addProperty("gold", 100);
        account.addProperty("availableGold", 100);
        // relaunch waits until the client's gold equals the new 100, so the second attempt sees
        // the coins.
        relaunch();
        welfare = openWelfareTab();
        welfare.signRecycler.getChildAt(missed).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Server.await("the make-up sign-in", () -> NovelServer.list(user, "signDays").size() > 0);

        assertEquals(1, NovelServer.list(user, "signDays").size());
        assertEquals(LocalDate.now().minusDays(1).toString(), NovelServer.list(user, "signDays").get(0).getAsString());
        // 100 before, 80 after: the make-up sign-in took 20.
        assertEquals(80, account.get("gold").getAsInt());
    }

    @Test
    public void theLotteryDrawsAServerPrizeOnce() throws Exception {
        WelfareCtrl ctrl = openWelfareTab().getViewCtrl();
        ctrl.signClick(null);
        // peek leaves the intent queued, so the next line can take it.
        Server.await("the sign-in", () -> LotteryAct.class.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()));
        Intent intent = shadowOf(app).getNextStartedActivity();
        LotteryAct lottery = Robolectric.buildActivity(LotteryAct.class, intent).setup().get();
        // Gives LotteryAct time to receive its prizes before the cards are counted.
        Server.settle(1000);
        // Binds the lottery layout through the first child of the content view.
        LotteryActBinding binding = DataBindingUtil.bind(((ViewGroup) lottery.findViewById(android.R.id.content)).getChildAt(0));
        // Six prize cards are laid out.
        assertEquals(6, laidOut(binding.lotteryRecycler).getChildCount());

        binding.lotteryRecycler.getChildAt(2).performClick();
        Server.await("the draw and the welfare tab's refresh", () -> "已签到".equals(ctrl.welfareVM.getSignStr()));

        // One draw used the single draw granted by the sign-in.
        assertEquals(0, user.get("lotteryTimes").getAsInt());
        int prize = NovelServer.list(user, "lotteryRecords").get(0).getAsJsonObject().get("amount").getAsInt();
        TextView card = binding.lotteryRecycler.getChildAt(2).findViewById(R.id.mLuckyNum);
        // The tapped card shows the amount the server recorded for the draw.
        assertEquals(String.valueOf(prize), card.getText().toString());
        assertEquals("今日剩余抽奖次数：0", binding.mTodayLuckyTimes.getText().toString());
        assertEquals(0, user.getAsJsonObject("account").get("voucher").getAsInt());
        // The welfare tab hears of the draw and shows no draws left.
        assertEquals("已签到", ctrl.welfareVM.getSignStr());
    }

    @Test
    public void aNewUserGetsTheGiftBagOnceAfterLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        Server.await("the tab bar", () -> ((ViewGroup) main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container)).getChildCount() == 4);
        // Posts the same event a login would, so MainActivity's newbie check runs.
        EventBus.getDefault().post(new EventLoginSuccess());
        Server.await("the newbie state", () -> ShadowDialog.getLatestDialog() instanceof LoginDialog);

        Dialog gift = ShadowDialog.getLatestDialog();
        assertTrue(gift instanceof LoginDialog && gift.isShowing());
        gift.findViewById(R.id.tv_get_gift).performClick();
        // The server marks the claimed part on the user record.
        Server.await("the gift", () -> user.has("newbieGiftPart"));

        assertEquals(1, user.get("newbieGiftPart").getAsInt());
        assertEquals(0, user.getAsJsonObject("account").get("gold").getAsInt());
        // A second login event after the claim must show no new gift.
        EventBus.getDefault().post(new EventLoginSuccess());
        Server.await("the newbie state after the gift", () -> NovelApp.getInstance().getNewbieRec().getPart() == 1);
        // Identity with the old dialog shows no new LoginDialog was made, and the claimed one is
        // closed.
        assertTrue(ShadowDialog.getLatestDialog() == gift && !gift.isShowing());
    }
}
