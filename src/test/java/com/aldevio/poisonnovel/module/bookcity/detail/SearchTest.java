/*
 * Runs SearchAct with a tourist session, typing a word into the search box and tapping the search
 * button. The results arrive in a fragment tagged "search". setUp waits for the hot keyword tags,
 * so each test starts with them loaded. One test checks hot words, suggestions, the result list
 * and the saved history. The other checks that an empty query only shows a toast and adds no
 * fragment.
 */
package com.aldevio.poisonnovel.module.bookcity.detail;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.ui.act.SearchAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Search shows hot keywords, suggests while typing, lists matching books; an empty query is refused. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * The search activity built in setUp, shared by the test methods that follow.
     */
    private SearchAct search;

    @Before
    public void setUp() throws Exception {
        Server.get();
        Session.tourist();
        search = Robolectric.buildActivity(SearchAct.class).setup().get();
        // The wait ends once at least one hot keyword tag is added.
        Server.await("the hot keywords", () -> ((ViewGroup) search.findViewById(R.id.search_tag_layout)).getChildCount() > 0);
    }

    @After
    public void tearDown() throws Exception {
        Server.resetProcess();
    }

    @Test
    public void aWordInOneTitleListsThatBookOnly() throws Exception {
        View root = search.getWindow().getDecorView();
        assertNotNull("hot keywords are shown", Session.text(search.findViewById(R.id.search_tag_layout), "星河长歌"));

        ((EditText) search.findViewById(R.id.ed_search_key)).setText("雾城");
        // Setting the text alone starts the suggestions, and they show in key_recycler_view apart
        // from the results.
        Server.await("the suggestions", () -> Session.text(search.findViewById(R.id.key_recycler_view), "雾城疑案") != null);
        assertNotNull("a suggestion is shown", Session.text(search.findViewById(R.id.key_recycler_view), "雾城疑案"));

        // _right is the search button; tapping it runs the query typed so far.
        search.findViewById(R.id._right).performClick();
        Server.await("the results", () -> Session.text(search.getSupportFragmentManager().findFragmentByTag("search").getView(), "雾城疑案") != null);
        View results = search.getSupportFragmentManager().findFragmentByTag("search").getView();
        assertNotNull(Session.text(results, "雾城疑案"));
        // The hot word's title must be absent from the results, so only books matching the typed
        // word are listed.
        assertNull(Session.text(results, "星河长歌"));
        // The results view must have a background, so it draws over the hot keywords beneath it.
        assertNotNull("the results cover the hot words", results.getBackground());
        assertNotNull("the word is kept in the history", Session.text(search.findViewById(R.id.search_history_tag_layout), "雾城"));
    }

    @Test
    public void anEmptyQueryIsRefused() throws Exception {
        // Tapped with the search box still empty.
        search.findViewById(R.id._right).performClick();
        // A fixed settle, since a refused query leaves no view to wait for.
        Server.settle(300);

        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        Fragment results = search.getSupportFragmentManager().findFragmentByTag("search");
        // No results fragment was added, so the refusal happens before any search is shown.
        assertNull(results);
    }
}
