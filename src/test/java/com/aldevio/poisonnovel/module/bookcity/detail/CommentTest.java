/*
 * Drives a book's comment screens through a full Robolectric lifecycle against Server, checking
 * both the views and the server's JSON for book 1003. Each test first starts a session through
 * Session, either bound or as a tourist. It then opens CommentListAct with openList and finds
 * rows, buttons and dialogs by their exact text. Server.get runs before anything else in setUp,
 * and Server.resetProcess runs after each test. The tests also edit book 1003's JSON directly
 * through NovelServer.list, so the next screen that loads reads those edits.
 */
package com.aldevio.poisonnovel.module.bookcity.detail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.Screens;
import com.aldevio.poisonnovel.module.bookcity.ui.act.CommentDetailAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.CommentListAct;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

import standin.Server;
import standin.server.NovelServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A book's comments are posted, listed newest first, opened, replied to, liked and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CommentTest {
    /**
     * The Robolectric application, used to build intents and, through shadowOf, to read which
     * activities the app asked to start.
     */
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

    /**
     * Builds the list with novelId and commentable set to 1, then runs setup so the activity is
     * created, started and resumed before the wait. Either condition ends the wait, so a book with
     * no comments returns instead of timing out. A null recycler_view or mEmptyTv would throw
     * inside the condition.
     */
    private Activity openList(String storyId) throws Exception {
        Intent intent = new Intent(app, CommentListAct.class).putExtra("novelId", storyId).putExtra("commentable", 1);
        Activity list = Robolectric.buildActivity(CommentListAct.class, intent).setup().get();
        // The first page shows under the list's header, or the list is empty.
        Server.await("the first page of comments", () -> ((ViewGroup) list.findViewById(R.id.recycler_view)).getChildCount() > 1
                || list.findViewById(R.id.mEmptyTv).getVisibility() == View.VISIBLE);
        return list;
    }

    @Test
    public void aPostedCommentComesFirstAndItsReplyShowsUnderIt() throws Exception {
        // A bound session is needed here because aTouristWhoWritesIsSentToLogin shows that a
        // tourist's tap on the writing bar brings up a login prompt instead of the writing dialog.
        Session.bound();
        Activity list = openList("1003");
        // Session.send writes into whichever dialog was shown last, so this tap must open the
        // writing dialog before send is called.
        list.findViewById(R.id.rl_recomment_root).performClick();
        Session.send("巷口的修表铺让人想家");
        View rows = list.findViewById(R.id.recycler_view);
        Server.await("the comment in the list", () -> Session.text(rows, "巷口的修表铺让人想家") != null);
        list.findViewById(R.id.rl_recomment_root).performClick();
        Session.send("每扇门后都有一个故事");
        Server.await("the comment in the list", () -> Session.text(rows, "每扇门后都有一个故事") != null);

        // texts walks the tree depth-first, so list indexes follow the rows' order. The newer
        // comment having the lower index means it sits higher in the list.
        List<String> shown = Session.texts(rows, new ArrayList<>());
        assertTrue(shown.indexOf("每扇门后都有一个故事") >= 0);
        assertTrue("the newest comes first", shown.indexOf("每扇门后都有一个故事") < shown.indexOf("巷口的修表铺让人想家"));

        ((View) Session.text(rows, "巷口的修表铺让人想家").getParent()).performClick();
        // Robolectric only records the started intent and doesn't create the activity, so the
        // detail screen is built from that recorded intent on the next lines.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(CommentDetailAct.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(CommentDetailAct.class, open).setup().get();
        // The thread shows the parent comment once loaded. That gives a fixed index to compare the
        // reply's position against.
        Server.await("the comment's thread", () -> Session.text(detail.findViewById(R.id.recycler_view), "巷口的修表铺让人想家") != null);
        detail.findViewById(R.id.rl_recomment_root).performClick();
        Session.send("修表的老师傅还在吗");
        Server.await("the reply in the thread", () -> Session.text(detail.findViewById(R.id.recycler_view), "修表的老师傅还在吗") != null);

        List<String> thread = Session.texts(detail.findViewById(R.id.recycler_view), new ArrayList<>());
        // The reply's index must be greater than the parent's, so it is laid out below it. The
        // thread's texts are passed as the message to show the order if this fails.
        assertTrue(thread.toString(), thread.indexOf("修表的老师傅还在吗") > thread.indexOf("巷口的修表铺让人想家"));
    }

    /**
     * Climbs from the matching TextView until its parent is the list itself, returning that direct
     * child of rows: the whole row. Lookups such as iv_delete_comment then stay within one
     * comment. The text must be shown under rows; otherwise Session.text returns null and
     * getParent throws.
     */
    private static View row(View rows, String text) {
        View row = Session.text(rows, text);
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void anOthersCommentIsLikedOnceAndOnlyTheAuthorMayDeleteTheirs() throws Exception {
        Session.bound();
        Activity list = openList("1003");
        list.findViewById(R.id.rl_recomment_root).performClick();
        Session.send("老槐树下的棋局还没下完");
        Server.await("the comment in the list", () -> Session.text(list.findViewById(R.id.recycler_view), "老槐树下的棋局还没下完") != null);
        list.findViewById(R.id.rl_recomment_root).performClick();
        Session.send("青石板路上落满了桂花");
        Server.await("the comment in the list", () -> Session.text(list.findViewById(R.id.recycler_view), "青石板路上落满了桂花") != null);
        // The older comment is handed to another user, as if they had written it.
        JsonObject others = NovelServer.list(Server.get().book("1003"), "comments").get(1).getAsJsonObject();
        // Index 1 of the server's list is taken as the older of the two just posted. The comment's
        // own userId gets a long and its userVo gets the same id as a string, so both fields point
        // at the other user.
        others.addProperty("userId", 500000001L);
        others.getAsJsonObject("userVo").addProperty("userId", "500000001");
        // A second list is opened so its rows are bound from the edited JSON; the first list still
        // shows the comments as posted.
        View rows = openList("1003").findViewById(R.id.recycler_view);

        // The delete icon is hidden on the other user's comment and visible on the session user's
        // own.
        assertEquals(View.GONE, row(rows, "老槐树下的棋局还没下完").findViewById(R.id.iv_delete_comment).getVisibility());
        assertEquals(View.VISIBLE, row(rows, "青石板路上落满了桂花").findViewById(R.id.iv_delete_comment).getVisibility());
        Screens.tappable(row(rows, "青石板路上落满了桂花").findViewById(R.id.iv_delete_comment));
        // Before any like, the like control shows the text 赞. After a like it shows the count,
        // which is why it is found again by "1".
        View like = Session.text(row(rows, "老槐树下的棋局还没下完"), "赞");
        like.performClick();
        Server.await("the like's count", () -> Session.text(row(rows, "老槐树下的棋局还没下完"), "1") != null);
        // The server's greatNum on the edited JSON object counts the like, going from 0 to 1.
        assertEquals(1, others.get("greatNum").getAsInt());
        like = Session.text(row(rows, "老槐树下的棋局还没下完"), "1");
        like.performClick();
        // A second tap on the same control takes the like back, so greatNum must return to 0 and
        // not reach 2.
        Server.await("the like taken back", () -> others.get("greatNum").getAsInt() == 0);
        assertEquals(0, others.get("greatNum").getAsInt());

        // The count before the delete lets the assertion check that exactly one comment left the
        // server's list.
        int comments = NovelServer.list(Server.get().book("1003"), "comments").size();
        row(rows, "青石板路上落满了桂花").findViewById(R.id.iv_delete_comment).performClick();
        // The delete icon only opens a confirmation dialog; nothing is removed until its mSubmitTv
        // is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.mSubmitTv).performClick();
        Server.await("the comment gone from the list", () -> Session.text(rows, "青石板路上落满了桂花") == null);
        assertEquals(comments - 1, NovelServer.list(Server.get().book("1003"), "comments").size());
        assertNull(Session.text(rows, "青石板路上落满了桂花"));
    }

    @Test
    public void aTouristWhoWritesIsSentToLogin() throws Exception {
        // A tourist session, so writing is answered with the login prompt and not the writing
        // dialog.
        Session.tourist();
        // Counted before the list opens, so any comment posted during the flow would show as a
        // change.
        int comments = NovelServer.list(Server.get().book("1003"), "comments").size();
        Activity list = openList("1003");
        list.findViewById(R.id.rl_recomment_root).performClick();

        // The prompt is a support AlertDialog, so the cast holds and getButton can reach its
        // negative button.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(Session.text(prompt.getWindow().getDecorView(), "先让大家认识你再来评论吧!"));
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // A fixed settle stands in for an await, since there is no view to poll for: the login
        // start is only recorded as an intent.
        Server.settle(200);
        assertEquals(LoginAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // An unchanged count shows the tourist's tap posted nothing.
        assertEquals(comments, NovelServer.list(Server.get().book("1003"), "comments").size());
    }
}
