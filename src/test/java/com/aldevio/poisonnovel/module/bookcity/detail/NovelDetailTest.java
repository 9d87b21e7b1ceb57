/*
 * Opens a book's detail page and checks its name, the row of vote, reward and share actions,
 * adding it to the shelf, and the share panel. openDetail builds NovelDetailsAct and waits on both
 * the shown book name and a field of its view controller. It is static so FirstPageTest can reuse
 * it. Each test starts a session, opens the page, then acts on views found by text or id and
 * checks the user's server JSON.
 */
package com.aldevio.poisonnovel.module.bookcity.detail;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.Screens;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.view.share.ShareDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.Server;
import standin.server.NovelServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A book's detail page shows the book from the server and puts it on the user's shelf. */
@RunWith(RobolectricTestRunner.class)
public class NovelDetailTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Server.get();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        Server.resetProcess();
    }

    /**
     * Reads the activity's viewCtrl field, then that object's titlePageMap, by reflection.
     * Renaming either field breaks this at runtime and not at compile time. The wait uses the
     * storyName from the server's JSON, so it matches whatever title the seeded book has.
     */
    static Activity openDetail(Application app, String storyId) throws Exception {
        Intent intent = new Intent(app, NovelDetailsAct.class).putExtra("storyId", storyId).putExtra("resource", "测试");
        Activity detail = Robolectric.buildActivity(NovelDetailsAct.class, intent).setup().get();
        // The page reads the book with its title page, from the directory's answer.
        Object ctrl = ReflectionHelpers.getField(detail, "viewCtrl");
        String name = Server.get().book(storyId).get("storyName").getAsString();
        Server.await("the book and its directory", () -> Session.text(detail.getWindow().getDecorView(), name) != null
                && ReflectionHelpers.getField(ctrl, "titlePageMap") != null);
        return detail;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void detailShowsTheBookAndAddsItToTheShelfAndSharesIt() throws Exception {
        JsonObject user = Session.tourist();
        Activity detail = openDetail(app, "1001");
        View root = detail.getWindow().getDecorView();
        assertNotNull("the book's name is shown", Session.text(root, "雾城疑案"));
        // The votes, reward and share stand in one row.
        View top = detail.findViewById(R.id.recycler_view);
        // Each call checks that a control shows its word and returns a position with a top. Equal
        // tops across all four controls mean they sit in one row.
        int row = Screens.showsWord(top.findViewById(R.id.mTicketRL), "月票").top;
        assertEquals(row, Screens.showsWord(top.findViewById(R.id.mRecommendRL), "推荐票").top);
        assertEquals(row, Screens.showsWord(top.findViewById(R.id.mRewardRL), "打赏").top);
        assertEquals(row, Screens.showsWord(top.findViewById(R.id.mShareRL), "分享").top);

        // Found by the string resource, so the match follows the app's own text for the add
        // button.
        Session.text(root, app.getString(R.string.add_bookshelf)).performClick();
        Server.await("the book on the shelf", () -> Session.text(root, app.getString(R.string.already_add_bookshelf)) != null);

        // The shelf is compared as JSON text, so it must hold exactly this one id and nothing
        // else.
        assertEquals("[\"1001\"]", NovelServer.list(user, "shelf").toString());
        assertNotNull(Session.text(root, app.getString(R.string.already_add_bookshelf)));

        // Share opens its panel and draws the card's code, under native graphics as the start command draws.
        detail.findViewById(R.id.mShareWindowImg).performClick();
        // The card's code is drawn on a thread of the app's own.
        Server.await("the card's code", () -> ((android.widget.ImageView) detail.findViewById(R.id.mCodeImg)).getDrawable() != null);
        // The latest dialog must be a ShareDialog and still showing, not one opened and already
        // closed.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(((android.widget.ImageView) detail.findViewById(R.id.mCodeImg)).getDrawable());
    }
}
