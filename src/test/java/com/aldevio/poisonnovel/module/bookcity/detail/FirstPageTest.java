package com.aldevio.poisonnovel.module.bookcity.detail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.ui.act.FirstPageAct;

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

/** J8: the title page before a first read shows the book's name, author, state and tags. */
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

    @Test
    public void theTitlePageShowsTheBook() throws Exception {
        Session.tourist();
        Intent intent = new Intent(app, FirstPageAct.class).putExtra("mStoryId", "1001").putExtra("type", "书籍详情页");
        Activity page = Robolectric.buildActivity(FirstPageAct.class, intent).setup().get();
        Server.settle(1500);

        assertEquals("雾城疑案", ((TextView) page.findViewById(R.id.firstPageBookName)).getText().toString());
        assertEquals("林深", ((TextView) page.findViewById(R.id.firstPageName)).getText().toString());
        assertEquals("连载中 | 悬疑 推理", ((TextView) page.findViewById(R.id.firstPageTape)).getText().toString());
        // The page's two halves take the taps that turn back and start reading.
        View back = page.findViewById(R.id.ligfht);
        View read = ((ViewGroup) back.getParent()).getChildAt(1);
        assertTrue(back.getHeight() > 0 && back.getWidth() > 0 && read.getHeight() > 0 && read.getWidth() > 0);
    }
}
