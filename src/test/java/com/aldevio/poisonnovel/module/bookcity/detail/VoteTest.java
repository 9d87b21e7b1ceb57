package com.aldevio.poisonnovel.module.bookcity.detail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.Screens;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelVActivity;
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

import standin.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J9: votes and gifts spend what the user holds; a new user holds nothing, and each is refused. */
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

    private static BookMasterBean book() {
        BookMasterBean book = new BookMasterBean();
        book.setId("1002");
        book.setName("星河长歌");
        return book;
    }

    private Activity open(BookMasterBean book, int tab) throws Exception {
        Intent intent = new Intent(app, NovelVActivity.class).putExtra("StoryInfoEntity", book).putExtra("Index", tab).putExtra("isDay", true);
        Activity panel = Robolectric.buildActivity(NovelVActivity.class, intent).setup().get();
        Server.settle(1500);
        return panel;
    }

    @Test
    public void aNewUsersMonthVoteAndGiftAreRefusedAndCountNothing() throws Exception {
        JsonObject user = Session.bound();
        JsonObject book = Server.get().book("1002");
        int before = book.get("monthTicket").getAsInt();
        Activity panel = open(book(), 0);
        Screens.tappable(panel.findViewById(R.id.mNovelVoteCloseImg));
        panel.findViewById(R.id.mGiveMonthTicketTv).performClick();
        Server.settle(1000);
        assertEquals("月票余额不足", ShadowToast.getTextOfLatestToast());

        open(book(), 2).findViewById(R.id.mGiveRewardTv).performClick();
        Server.settle(1000);
        assertEquals("火星币余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user.getAsJsonObject("account").get("availableGold").getAsInt());
        assertEquals(before, book.get("monthTicket").getAsInt());
        assertFalse(book.has("rewardTotal") || book.has("monthOrders") || book.has("rewardOrders"));
    }

    @Test
    public void aNewUsersRecommendVoteIsRefusedAndCountsNothing() throws Exception {
        JsonObject user = Session.bound();
        Activity panel = open(book(), 1);
        panel.findViewById(R.id.mGiveRecommendTv).performClick();
        Server.settle(1000);

        assertEquals("推荐票余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user.getAsJsonObject("account").get("recommendTicket").getAsInt());
        assertFalse(Server.get().book("1002").has("recommendTickets"));
    }
}
