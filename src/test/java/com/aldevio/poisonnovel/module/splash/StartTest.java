/*
 * Drives the app's launch under Robolectric against the NovelServer from Server, and checks which
 * screen the splash opens, which login state results and which user records the server then holds.
 * Each test takes the server and application in setUp. tearDown resets the process state, so
 * stored session values and login state do not carry over between tests. The first-start test also
 * measures the tab bar's icon bitmaps against their titles and feeds a web page link to the web
 * view client. The later-start tests seed SharedInfo values, build LaunchActivity and block on
 * Server.await until the asynchronous login answer shows.
 */
package com.aldevio.poisonnovel.module.splash;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.Screens;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.BookCityFrag;

import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.module.splash.ui.LaunchActivity;
import com.aldevio.poisonnovel.state.NotLoggedState;
import com.aldevio.poisonnovel.state.TouristState;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import standin.Server;
import standin.server.NovelServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app starts, logs in on the server and shows the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The tests count this server's users() before and after a launch to tell whether an account
     * was created.
     */
    private NovelServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = Server.get();
        app = RuntimeEnvironment.getApplication();
        // Granted on the shadow application before any activity is built, so every test starts
        // with the permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, failing ones included, so the next test starts from a reset
        // process state.
        Server.resetProcess();
    }

    /** Starts the app for the first time, once the tourist login it makes has come back. */
    private Intent launch() throws Exception {
        Server.firstStart();
        // Null if the splash started nothing; the first test asserts against that.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void firstStartLogsInAsTouristAndOpensTheMainScreen() throws Exception {
        // Counted before the launch so the check below demands exactly one new record: 3 users
        // before means 4 after.
        int users = server.users().size();
        Intent next = launch();

        assertNotNull("the splash screen opens the next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(users + 1, server.users().size());
        // The id UserLogicUtil stores must name a record on the server, which ties the client's
        // session to the account just made.
        String userId = UserLogicUtil.getUserId();
        assertTrue(server.users().has(userId));
        assertTrue(UserLogicUtil.getLoginState() instanceof TouristState);

        // Built from the splash's own intent, so MainActivity receives the same extras it would in
        // the running app.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewGroup tabs = main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        // The tab bar fills after setup, so it is polled rather than read at once.
        Server.await("the tab bar", () -> tabs.getChildCount() > 0);
        Fragment city = main.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue("the book-city tab is shown", city instanceof BookCityFrag && city.isVisible());
        assertEquals(4, tabs.getChildCount());
        // Each tab's icon, in the state it is shown in, ends above the (scaled) top of its word, drawn
        // with real text sizes under native graphics.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ImageView icon = tabs.getChildAt(i).findViewById(com.ashokvarma.bottomnavigation.R.id.fixed_bottom_navigation_icon);
            TextView word = tabs.getChildAt(i).findViewById(com.ashokvarma.bottomnavigation.R.id.fixed_bottom_navigation_title);
            // getCurrent() takes the layer for the tab's present state from the icon's drawable,
            // and the cast requires that layer to be a bitmap.
            Bitmap shape = ((BitmapDrawable) icon.getDrawable().getCurrent()).getBitmap();
            int rows = 0;
            // Every pixel is scanned, and rows ends as one past the lowest row with any non-zero
            // alpha: a 48-row bitmap whose last opaque row is 39 gives 40.
            for (int y = 0; y < shape.getHeight(); y++) {
                for (int x = 0; x < shape.getWidth(); x++) {
                    rows = Color.alpha(shape.getPixel(x, y)) > 0 ? y + 1 : rows;
                }
            }
            // A view scaled about its centre hides height * (1 - scaleY) / 2 at the top: with
            // height 40 and scaleY 0.8 the text's visible top moves down 4 pixels.
            float wordTop = Screens.area(word).top + word.getHeight() * (1 - word.getScaleY()) / 2;
            // rows is scaled from bitmap rows to the ImageView's height: 40 of 48 rows in a
            // 24-pixel view reaches 20 pixels below the icon's top.
            assertTrue(word.getText() + " shows whole under its icon", Screens.area(icon).top + rows * icon.getHeight() / (float) shape.getHeight() <= wordTop);
        }

        // From the shelf, a web page's appHot link switches back to the book city, alone on screen.
        tabs.getChildAt(0).performClick();
        Intent event = new Intent(app, WebviewAct.class).putExtra(WebviewAct.LOAD_URL, "https://mobile.reader.example/event");
        WebView page = Robolectric.buildActivity(WebviewAct.class, event).setup().get().findViewById(R.id.web_view);
        // Calls the page's web view client directly, as following the link would, without loading
        // any page.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://mobile.reader.example/appHot");
        // Gives the posted tab switch time to run before fragment visibility is read.
        Server.settle(500);
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // A fragment passes only if it is visible exactly when it is a BookCityFrag, so any
            // other tab still showing fails with its toString as the message.
            assertEquals(tab.toString(), tab instanceof BookCityFrag, tab.isVisible());
        }
    }

    @Test
    public void laterStartLogsInAgainWithTheStoredSession() throws Exception {
        // The first launch makes the tourist account whose stored session the restart below
        // reuses.
        launch();
        String userId = UserLogicUtil.getUserId();
        // With first_in cleared, the next LaunchActivity takes the returning-user path.
        SharedInfo.getInstance().saveValue("first_in", false);
        int users = server.users().size();
        // Captured before the restart; the wait below needs a different value, which proves the
        // server issued a fresh session to the same user.
        Object session = SharedInfo.getInstance().getValue("X-S", "");

        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Server.await("the user's new session", () -> !session.equals(SharedInfo.getInstance().getValue("X-S", "")) && userId.equals(UserLogicUtil.getUserId()));
        Server.await("the splash ad", () -> launch.findViewById(R.id.over_tv).getVisibility() == View.VISIBLE);
        // Advances the main looper's clock by four seconds so the splash countdown runs out
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("the countdown's end opens the main screen", MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        assertEquals(userId, UserLogicUtil.getUserId());
        // An unchanged count shows the second login reused the account and made none.
        assertEquals(users, server.users().size());
        assertTrue(UserLogicUtil.isLogin());
    }

    @Test
    public void aRefusedSessionLogsTheUserOut() throws Exception {
        // Seeds a returning, logged-in user whose stored session the server never issued.
        SharedInfo.getInstance().saveValue("first_in", false);
        SharedInfo.getInstance().saveValue("is_login", true);
        SharedInfo.getInstance().saveValue("user_id", "1");
        SharedInfo.getInstance().saveValue("X-S", "a-session-the-server-never-gave");

        Robolectric.buildActivity(LaunchActivity.class).setup();
        Server.await("the refusal", () -> !UserLogicUtil.isLogin());

        assertTrue(UserLogicUtil.getLoginState() instanceof NotLoggedState);
        // The refusal clears the stored user id to the empty string.
        assertEquals("", UserLogicUtil.getUserId());
    }
}
