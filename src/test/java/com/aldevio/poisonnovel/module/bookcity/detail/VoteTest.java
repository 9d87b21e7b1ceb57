package com.aldevio.poisonnovel.module.bookcity.detail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.aldevio.poisonnovel.R;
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

/** J9: votes spend what the user holds; a new user holds no tickets, and the vote is refused. */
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

    @Test
    public void aNewUsersRecommendVoteIsRefusedAndCountsNothing() throws Exception {
        JsonObject user = Session.bound();
        BookMasterBean book = new BookMasterBean();
        book.setId("1002");
        book.setName("星河长歌");
        Intent intent = new Intent(app, NovelVActivity.class).putExtra("StoryInfoEntity", book).putExtra("Index", 1).putExtra("isDay", true);
        Activity panel = Robolectric.buildActivity(NovelVActivity.class, intent).setup().get();
        Server.settle(1500);

        panel.findViewById(R.id.mGiveRecommendTv).performClick();
        Server.settle(1000);

        assertEquals("推荐票余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user.getAsJsonObject("account").get("recommendTicket").getAsInt());
        assertFalse(Server.get().book("1002").has("recommendTickets"));
    }
}
