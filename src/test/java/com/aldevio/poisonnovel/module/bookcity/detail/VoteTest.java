/*
 * Runs the vote and gift panel, NovelVActivity, and the account record screens for a bound user,
 * checking the toasts, the panel's record rows and the server's book and account JSON. open builds
 * the panel on a given tab and waits until that tab's goods are loaded. records reads the record
 * rows from the list's adapter. For the new user, month votes, recommend votes and gifts are each
 * refused with a toast and leave the server unchanged. With gold and a month ticket set on the
 * server account, a vote and a gift each appear under their own tab and in their own account
 * records.
 */
package com.aldevio.poisonnovel.module.bookcity.detail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.Screens;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelVActivity;
import com.aldevio.poisonnovel.module.mime.ui.act.AccountRecorderAct;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import standin.Server;
import standin.server.NovelServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Votes and gifts spend what the user holds and are recorded apart; a new user holds nothing, and each is refused. */
@RunWith(RobolectricTestRunner.class)
public class VoteTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Server.get();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        Server.resetProcess();
    }

    /**
     * The default book: id 1002 with the title the tests expect for it.
     */
    private static BookMasterBean book() {
        return book("1002", "星河长歌");
    }

    /**
     * A bean with only an id and a name, which is all the panel gets through its intent extra.
     */
    private static BookMasterBean book(String id, String name) {
        BookMasterBean book = new BookMasterBean();
        book.setId(id);
        book.setName(name);
        return book;
    }

    /**
     * Tab 1, the recommend tab, has no goods field to wait for, so its wait ends at once. The
     * other tabs need their list fields, read by reflection, so a renamed field breaks the wait at
     * runtime.
     */
    private Activity open(BookMasterBean book, int tab) throws Exception {
        Intent intent = new Intent(app, NovelVActivity.class).putExtra("StoryInfoEntity", book).putExtra("Index", tab).putExtra("isDay", true);
        Activity panel = Robolectric.buildActivity(NovelVActivity.class, intent).setup().get();
        // The panel votes or gives only once it has the tab's goods: month tickets (tab 0) or gifts (tab 2).
        Server.await("the panel's goods", () -> tab == 1 || ReflectionHelpers.getField(panel, tab == 0 ? "mTicketList" : "mPropList") != null);
        return panel;
    }

    /** The texts of the panel's record rows, below its header. */
    private static List<String> records(Activity panel) {
        ListView list = panel.findViewById(R.id.recycler_view);
        ListAdapter rows = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < rows.getCount(); i++) {
            Session.texts(rows.getView(i, null, list), texts);
        }
        return texts;
    }

    @Test
    public void aNewUsersMonthVoteAndGiftAreRefusedAndCountNothing() throws Exception {
        // A freshly bound user, whose account the tests below expect to hold nothing.
        JsonObject user = Session.bound();
        JsonObject book = Server.get().book("1002");
        // The book's month ticket count before the refused vote, compared at the end.
        int before = book.get("monthTicket").getAsInt();
        Activity panel = open(book(), 0);
        Screens.tappable(panel.findViewById(R.id.mNovelVoteCloseImg));
        // The toast count is read before each click, so each await waits for the toast that click
        // causes.
        int toasts = ShadowToast.shownToastCount();
        panel.findViewById(R.id.mGiveMonthTicketTv).performClick();
        Server.await("the refusal", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("月票余额不足", ShadowToast.getTextOfLatestToast());

        // A second panel on the gift tab (tab 2), opened after the month vote was refused.
        View give = open(book(), 2).findViewById(R.id.mGiveRewardTv);
        int shown = ShadowToast.shownToastCount();
        give.performClick();
        Server.await("the refusal", () -> ShadowToast.shownToastCount() > shown);
        assertEquals("火星币余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user.getAsJsonObject("account").get("availableGold").getAsInt());
        // Nothing reached the server: the book's month ticket count is unchanged, it has no
        // rewardTotal, and neither order list gained an entry.
        assertEquals(before, book.get("monthTicket").getAsInt());
        assertFalse(book.has("rewardTotal"));
        assertEquals(0, NovelServer.list(book, "monthOrders").size() + NovelServer.list(book, "rewardOrders").size());
    }

    @Test
    public void aMonthVoteAndAGiftAreListedApartAndTheGiftIsPaidFromTheBalanceShown() throws Exception {
        JsonObject user = Session.bound();
        // What the user holds, as a completed recharge would have left it, and a month ticket.
        JsonObject account = user.getAsJsonObject("account");
        // Written straight onto the server's account JSON before the panel opens, so the panel
        // loads 100 gold and 1 month ticket.
        account.addProperty("gold", 100);
        account.addProperty("monthTicket", 1);
        Activity panel = open(book("1003", "城南旧事集"), 0);
        panel.findViewById(R.id.mGiveMonthTicketTv).performClick();
        // records is read again on each poll, so the wait sees the row once the list refreshes
        // after the vote.
        Server.await("the vote's record", () -> records(panel).contains("投了1张票"));
        List<String> votes = records(panel);
        assertTrue(votes.toString(), votes.contains("投票记录") && votes.contains("投了1张票"));

        panel.findViewById(R.id.mActionRewardTv).performClick();
        // Switching tabs loads the gifts; giving before mPropList is set would have no gift to
        // give.
        Server.await("the gifts", () -> ReflectionHelpers.getField(panel, "mPropList") != null);
        panel.findViewById(R.id.mGiveRewardTv).performClick();
        // Both conditions must hold at once, since the record row and the balance label can update
        // at different times. The gift costs 10 of the 100 gold, leaving 90.
        Server.await("the gift's record and the balance after it", () -> !records(panel).isEmpty()
                && ((TextView) panel.findViewById(R.id.mRewardResidueTv)).getText().toString().equals("剩余火星币90"));
        // The first gift (鲜花, 10 coins) is paid from the balance the panel shows, and listed apart from the votes.
        assertEquals("剩余火星币90", ((TextView) panel.findViewById(R.id.mRewardResidueTv)).getText().toString());
        // The server's gold drops by the same 10, so the panel's label and the account agree.
        assertEquals(90, account.get("gold").getAsInt());
        List<String> gifts = records(panel);
        assertTrue(gifts.toString(), gifts.contains("打赏记录") && gifts.contains("打赏了1个鲜花") && !gifts.contains("投了1张票"));

        // The gift is a purchase among the account records.
        Intent records = new Intent(app, AccountRecorderAct.class).putExtra("state", AccountRecorderAct.BUY_RECORDER);
        // BUY_RECORDER lists purchases, and the gift appears there with its cost in coins.
        Activity recorder = Robolectric.buildActivity(AccountRecorderAct.class, records).setup().get();
        Server.await("the records", () -> ((ViewGroup) recorder.findViewById(R.id.recycler_view)).getChildCount() > 0);
        assertNotNull(Session.text(recorder.getWindow().getDecorView(), "打赏《城南旧事集》1个鲜花，消费10火星币"));
        // The vote is in the month-ticket records and the gift in the reward records.
        for (int state : new int[]{AccountRecorderAct.MONTH_RECORDER, AccountRecorderAct.REWARD_RECORDER}) {
            String record = state == AccountRecorderAct.MONTH_RECORDER ? "为《城南旧事集》投1张月票" : "打赏《城南旧事集》1个鲜花";
            Activity list = Robolectric.buildActivity(AccountRecorderAct.class, new Intent(app, AccountRecorderAct.class).putExtra("state", state)).setup().get();
            Server.await(record, () -> Session.text(list.getWindow().getDecorView(), record) != null);
        }

        // Opened again, the panel lists the records the server holds, on each tab as it opens.
        Activity again = open(book("1003", "城南旧事集"), 0);
        Server.await("the month-ticket records", () -> records(again).contains("投了1张票"));
        again.findViewById(R.id.mActionRewardTv).performClick();
        Server.await("the reward records", () -> records(again).contains("打赏了1个鲜花"));
        // The reward tab must not show the month vote, so each tab lists only its own records.
        assertFalse(records(again).contains("投了1张票"));
    }

    @Test
    public void aNewUsersRecommendVoteIsRefusedAndCountsNothing() throws Exception {
        JsonObject user = Session.bound();
        // Tab 1, the recommend tab, which open doesn't wait on.
        Activity panel = open(book(), 1);
        int toasts = ShadowToast.shownToastCount();
        panel.findViewById(R.id.mGiveRecommendTv).performClick();
        Server.await("the refusal", () -> ShadowToast.shownToastCount() > toasts);

        assertEquals("推荐票余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user.getAsJsonObject("account").get("recommendTicket").getAsInt());
        // The server's account still holds 0 recommend tickets, and book 1002 has no
        // recommendTickets entry at all.
        assertFalse(Server.get().book("1002").has("recommendTickets"));
    }
}
