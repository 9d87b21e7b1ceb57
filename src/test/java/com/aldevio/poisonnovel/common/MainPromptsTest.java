/*
 * Robolectric tests of what the main screen shows at start. They cover the forced and optional
 * update dialogs, the rating prompt, the first-run dialog with its guide overlay, and the timer
 * service's message badge. Each test edits the server's shared JSON data, starts the app through
 * start, and uses Server.await to wait for asynchronous screen state before asserting. setUp saves
 * a copy of the version settings and tearDown puts it back and resets the process, so tests can
 * change settings and preferences without affecting one another.
 */
package com.aldevio.poisonnovel.common;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.dialog.ActivityDialog;
import com.aldevio.poisonnovel.module.splash.ui.LaunchActivity;
import com.aldevio.poisonnovel.service.TimerService;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.Server;
import standin.server.NovelServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's startup prompts and the timer service. */
@RunWith(RobolectricTestRunner.class)
public class MainPromptsTest {
    private NovelServer server;
    private Application app;
    /**
     * A deep copy of the server's version settings, taken before each test and restored in
     * tearDown.
     */
    private JsonObject version;

    @Before
    public void setUp() throws Exception {
        server = Server.get();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Copied, so that setVersion's edits, which are made on a further copy, never reach this
        // saved value.
        version = server.data.getAsJsonObject("settings").getAsJsonObject("version").deepCopy();
    }

    @After
    public void tearDown() throws Exception {
        // Puts the saved settings back even when a test replaced them through setVersion.
        server.data.getAsJsonObject("settings").add("version", version);
        Server.resetProcess();
    }

    /** Starts the app as on a first run (firstRun) or a later one, and opens the main screen. */
    private MainActivity start(boolean firstRun) throws Exception {
        Server.firstStart();
        // On a first run, the activity intent recorded after firstStart is the one the main screen
        // is built from.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (!firstRun) {
            // Storing first_in as false before the launch screen runs makes it take the
            // later-start path.
            SharedInfo.getInstance().saveValue("first_in", false);
            Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            // The splash ad's countdown opens the main screen; the activity pop-up has come by then.
            Server.await("the splash's end and the activity", () -> launch.isFinishing() && NovelApp.getInstance().getActivity() != null);
            // Takes the intent the launch screen started after its countdown, in place of the
            // first one.
            next = shadowOf(app).getNextStartedActivity();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The main screen counts as ready once the bottom navigation bar has at least one tab.
        Server.await("the tab bar", () -> ((ViewGroup) main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container)).getChildCount() > 0);
        return main;
    }

    /**
     * Writes a fresh copy of the saved version with the given flags, so each call starts from the
     * original settings rather than from the last change.
     */
    private void setVersion(boolean need, boolean must) {
        JsonObject update = version.deepCopy();
        update.addProperty("title", "新版本 2.0");
        update.addProperty("needUpdate", need);
        update.addProperty("mustUpdate", must);
        server.data.getAsJsonObject("settings").add("version", update);
    }

    /** Closes the activity pop-up of a later start, after which the version check runs. */
    private Dialog closePopUp() throws Exception {
        // The activity pop-up must be the newest dialog here. Closing it lets the next prompt
        // open, and the wait ends once a different dialog becomes the newest.
        Dialog popUp = ShadowDialog.getLatestDialog();
        assertTrue(popUp instanceof ActivityDialog);
        popUp.findViewById(R.id.btn_close).performClick();
        Server.await("the version check", () -> ShadowDialog.getLatestDialog() != popUp);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aForcedUpdateBlocksTheMainScreen() throws Exception {
        setVersion(true, true);
        start(false);
        Dialog update = closePopUp();

        // With needUpdate and mustUpdate both true, the dialog must survive both its positive
        // button and back, and its negative button must be gone.
        assertTrue(update instanceof AlertDialog && update.isShowing());
        ((AlertDialog) update).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        update.onBackPressed();
        assertTrue("neither updating nor back closes it", update.isShowing());
        assertEquals("no later button", View.GONE, ((AlertDialog) update).getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void anOptionalUpdateCanBePutOffThenTheRatingPromptWaitsTwoWeeks() throws Exception {
        setVersion(true, false);
        // Marks the rating prompt as past its first launch and sets its last time to 15 days ago,
        // just past the two-week wait.
        SharedInfo.getInstance().saveValue("IS_FIRST_LAUNCH_TO_COMMENT", false);
        SharedInfo.getInstance().saveValue("COMMENT_APP", (System.currentTimeMillis() - 15L * 24 * 3600 * 1000) + "");
        start(false);
        AlertDialog update = (AlertDialog) closePopUp();
        // Choosing later closes the update dialog; the settle gives the rating prompt time to open
        // after it.
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Server.settle(300);

        Dialog rating = ShadowDialog.getLatestDialog();
        assertNotSame(update, rating);
        assertFalse(update.isShowing());
        rating.dismiss();

        // Next start: the pop-up was seen, the update is put off again, and the rating waits.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for a dialog newer than the dismissed rating prompt; it must be the update dialog
        // carrying the new title.
        Server.await("the version check", () -> ShadowDialog.getLatestDialog() != rating);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("新版本 2.0", ((TextView) again.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Server.settle(300);
        // After putting the update off again, no newer dialog appears, because the rating prompt
        // just shown is not yet due.
        assertEquals(again, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theFirstRunDialogAsTouristLeadsToTheGuide() throws Exception {
        // A first run shows the first-run dialog and keeps the guide hidden until the tourist
        // choice is made.
        MainActivity main = start(true);
        View guide = main.findViewById(R.id.ll_guide);
        Dialog firstRun = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, guide.getVisibility());

        firstRun.findViewById(R.id.tv_tourist_login).performClick();
        Server.settle(300);
        assertEquals(View.VISIBLE, guide.getVisibility());
        guide.performClick();
        // Tapping the guide hides it, and by then first_in has been stored as false.
        assertEquals(View.GONE, guide.getVisibility());
        assertFalse((Boolean) SharedInfo.getInstance().getValue("first_in", true));
    }

    @Test
    public void theTimerServiceOfALoggedInUserBringsTheMessageCountToTheTab() throws Exception {
        // A main screen opened before start's login path must not start any service.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull("not started before a login", shadowOf(app).getNextStartedService());
        MainActivity main = start(true);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(TimerService.class.getName(), service.getComponent().getClassName());
        JsonArray notices = server.users().getAsJsonObject(UserLogicUtil.getUserId()).getAsJsonArray("notices");
        // Adds one empty notice for the logged-in user, so the service's next check counts one.
        notices.add(new JsonObject());

        // Runs one start command of the service by hand, with flags 0 and start id 1.
        Robolectric.buildService(TimerService.class, service).create().startCommand(0, 1);
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        // The badge of the fourth tab, at index 3, is where the message count appears.
        TextView badge = tabs.getChildAt(3).findViewById(com.ashokvarma.bottomnavigation.R.id.fixed_bottom_navigation_badge);
        Server.await("the message count", () -> badge.length() > 0);
        assertEquals("1", badge.getText().toString());
        // Removes the notice again, so the shared server data is left as it was.
        notices.remove(0);
    }
}
