/*
 * Checks the fans ranking of book 1003 and the user's badge list for a bound user, using points
 * written directly into the book's server JSON. setUp starts the session and adds a fans object
 * mapping the user's id to 1200. Both screens then load from that data, and tearDown removes the
 * object again before resetting the server.
 */
package com.aldevio.poisonnovel.module.bookcity.detail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.Screens;
import com.aldevio.poisonnovel.module.bookcity.ui.act.BadgeListActivity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.ReaderRankAct;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Server;

import static org.junit.Assert.assertNotNull;

/** A book's fans rank lists its supporters with the user's own place; the user's badges follow. */
@RunWith(RobolectricTestRunner.class)
public class FansTest {
    private Application app;
    /**
     * The bound user's server JSON, read in the tests for its nickName and userId.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        Server.get();
        app = RuntimeEnvironment.getApplication();
        user = Session.bound();
        // What the user gave the book before (votes and rewards add these points).
        JsonObject fans = new JsonObject();
        // Fans are keyed by the user id as a string, with the points as the value. With one entry,
        // this user is the whole ranking.
        fans.addProperty(user.get("userId").getAsString(), 1200);
        Server.get().book("1003").add("fans", fans);
    }

    @After
    public void tearDown() throws Exception {
        // Removes the added fans entry so book 1003 is left without it when the server is reset.
        Server.get().book("1003").remove("fans");
        Server.resetProcess();
    }

    @Test
    public void theFansRankShowsTheUserAndTheirPlace() throws Exception {
        Activity rank = Robolectric.buildActivity(ReaderRankAct.class, new Intent(app, ReaderRankAct.class).putExtra("storyId", "1003")).setup().get();
        Server.await("the fans", () -> ((ViewGroup) rank.findViewById(R.id.recycler_view)).getChildCount() > 0);

        assertNotNull(Session.text(rank.findViewById(R.id.recycler_view), user.get("nickName").getAsString()));
        // The 1200 points written in setUp must appear in the user's own line; being the only fan
        // puts them at place 1.
        assertNotNull(Session.text(rank.getWindow().getDecorView(), "我的航迹 1200光年"));
        assertNotNull(Session.text(rank.getWindow().getDecorView(), "粉丝排名 1"));
        Screens.showsWord(rank.findViewById(R.id.mGiveTv), "提升排名");
    }

    @Test
    public void theBadgeListShowsTheBadgeTheUserEarned() throws Exception {
        Activity badges = Robolectric.buildActivity(BadgeListActivity.class).setup().get();
        // The wait ends as soon as the count view has any text. The assertion then reads the whole
        // window for the exact count line, which must show 1 badge.
        Server.await("the badge count", () -> ((TextView) badges.findViewById(R.id.mBadgeCountTv)).length() > 0);

        assertNotNull(Session.text(badges.getWindow().getDecorView(), "粉丝徽章(1)"));
    }
}
