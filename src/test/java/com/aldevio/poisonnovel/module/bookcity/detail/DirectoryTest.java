/*
 * Opens DirectoryAct for a seeded book and reads each chapter row's pay-state label, checking it
 * against what the server holds for the session's user. It also checks that tapping a chapter asks
 * to start the reader. Each test starts a tourist session first, opens the directory with open,
 * then looks up a row by its chapter title with state. Server.get and Server.resetProcess wrap
 * each test.
 */
package com.aldevio.poisonnovel.module.bookcity.detail;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.ui.act.DirectoryAct;
import com.aldevio.poisonnovel.module.readabout.ui.ReaderActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Server;
import standin.server.NovelServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The directory lists the book's chapters with their paid state and opens the reader at one. */
@RunWith(RobolectricTestRunner.class)
public class DirectoryTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Server.get();
        app = RuntimeEnvironment.getApplication();
        // Granted before any activity is built, so permission checks made while the directory or
        // reader loads see it as already granted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        Server.resetProcess();
    }

    /**
     * Finds the chapter's title, then reads tv_pay_state from that title's direct parent, so the
     * label must sit in the same row container as the title. A missing title makes Session.text
     * return null and getParent throw.
     */
    private static String state(View root, String chapter) {
        ViewParent row = Session.text(root, chapter).getParent();
        return ((TextView) ((View) row).findViewById(R.id.tv_pay_state)).getText().toString();
    }

    /**
     * The novelName extra is a fixed value because only novelId picks the book. The wait ends as
     * soon as any row is laid out.
     */
    private View open(String storyId) throws Exception {
        Intent intent = new Intent(app, DirectoryAct.class).putExtra("novelName", "书").putExtra("novelId", storyId);
        Activity directory = Robolectric.buildActivity(DirectoryAct.class, intent).setup().get();
        Server.await("the chapters", () -> ((ViewGroup) directory.findViewById(R.id.recycler_view)).getChildCount() > 0);
        return directory.findViewById(R.id.recycler_view);
    }

    @Test
    public void chaptersShowTheirPaidStateAndOpenTheReader() throws Exception {
        Session.tourist();
        // Book 1001 holds both a free and a paid chapter, so one directory shows both label
        // states.
        View root = open("1001");

        assertEquals("免费", state(root, "第一章 雾起"));
        assertEquals("需要付费", state(root, "第三章 回声"));

        ((View) Session.text(root, "第一章 雾起").getParent()).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aChapterTheUserBoughtShowsAsPaid() throws Exception {
        JsonObject user = Session.tourist();
        // The chapter id goes onto the server user's bought list before the directory opens, so
        // the list it loads already includes it. The assertion ties id 2102 to that chapter's row
        // in book 1002.
        NovelServer.list(user, "bought").add("2102");

        assertEquals("已付费", state(open("1002"), "第二章 启程"));
    }
}
