/*
 * Checks where the detail page's read button leads for book 1001 with a tourist session, and what
 * the title page shows. read opens the detail page through NovelDetailTest.openDetail, taps
 * mNovelReadingTv and returns the intent the app asked to start. The first read leads to
 * FirstPageAct, whose name, author, and state-and-tags lines are checked. After a reading is saved
 * on the server, the same read leads straight to ReaderActivity.
 */
package com.aldevio.poisonnovel.module.bookcity.detail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.ui.act.FirstPageAct;
import com.aldevio.poisonnovel.module.readabout.ui.ReaderActivity;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.api.NovelReadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first read of a book opens its title page, with the book's name, author, state and tags. */
@RunWith(RobolectricTestRunner.class)
public class FirstPageTest {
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

    /** Taps "开始阅读" on the book's detail page and answers what it opened. */
    private Intent read(String storyId) throws Exception {
        // openDetail returns only once the page holds its titlePageMap, so the tap decides with
        // the directory's answer already loaded.
        NovelDetailTest.openDetail(app, storyId).findViewById(R.id.mNovelReadingTv).performClick();
        // peekNextStartedActivity leaves the intent queued, so polling doesn't consume it;
        // getNextStartedActivity then takes it off the queue for the caller.
        Server.await("the reading opens", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theTitlePageShowsTheBook() throws Exception {
        Session.tourist();
        Intent intent = read("1001");
        assertEquals(FirstPageAct.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(FirstPageAct.class, intent).setup().get();
        // Waits until the book name has any text, so the three labels below are read after the
        // page has loaded.
        Server.await("the book's title page", () -> ((TextView) page.findViewById(R.id.firstPageBookName)).length() > 0);

        assertEquals("雾城疑案", ((TextView) page.findViewById(R.id.firstPageBookName)).getText().toString());
        assertEquals("林深", ((TextView) page.findViewById(R.id.firstPageName)).getText().toString());
        // The state and tags are joined into one label, with " | " after the state and a space
        // between tags.
        assertEquals("连载中 | 悬疑 推理", ((TextView) page.findViewById(R.id.firstPageTape)).getText().toString());
        // The page's two halves take the taps that turn back and start reading.
        View back = page.findViewById(R.id.ligfht);
        // The read half is taken as the child at index 1 of the back half's parent, so this
        // depends on the layout's child order.
        View read = ((ViewGroup) back.getParent()).getChildAt(1);
        // Each half must have a non-zero size, since a half with no size can't receive a tap.
        assertTrue(back.getHeight() > 0 && back.getWidth() > 0 && read.getHeight() > 0 && read.getWidth() > 0);

        // Once the reader saved a reading of the book, the next read opens the reader itself.
        MNClient.getService(NovelReadService.class).saveReading("2001").execute();
        assertEquals(ReaderActivity.class.getName(), read("1001").getComponent().getClassName());
    }
}
