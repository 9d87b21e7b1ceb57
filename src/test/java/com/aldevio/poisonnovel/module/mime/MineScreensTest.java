/*
 * Robolectric tests that drive the screens reached from the mine tab and check what they show or
 * write against the JSON records of the server from Server.get(). Every test calls start() to run
 * the app's first start and get the current user's record. It then edits that record or other
 * server data directly, opens the screen under test, waits with Server.await for the result and
 * asserts on views, toasts or the record itself. The helpers build activities, bind their layouts,
 * pick started intents off the queue and search view trees for text.
 */
package com.aldevio.poisonnovel.module.mime;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.databinding.AboutPersonActBinding;
import com.aldevio.poisonnovel.databinding.BindPhoneActBinding;
import com.aldevio.poisonnovel.databinding.RecentReadActBinding;
import com.aldevio.poisonnovel.databinding.UserDetailActBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.mime.ui.act.AboutPersonAct;
import com.aldevio.poisonnovel.module.mime.ui.act.AuthorDynamicActivity;
import com.aldevio.poisonnovel.module.mime.ui.act.AuthorFansRankActivity;
import com.aldevio.poisonnovel.module.mime.ui.act.MoreStoryActivity;
import com.aldevio.poisonnovel.module.mime.ui.act.UserDetailAct;
import com.aldevio.poisonnovel.module.mime.ui.act.BindPhoneNumAct;
import com.aldevio.poisonnovel.module.mime.ui.act.MyNewsAct;
import com.aldevio.poisonnovel.module.mime.ui.act.NoYearPeopleCloseActivity;
import com.aldevio.poisonnovel.module.mime.ui.act.ReadTimeAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.FirstPageAct;
import com.aldevio.poisonnovel.module.mime.ui.act.RecentReadAct;
import com.aldevio.poisonnovel.module.readabout.ui.ReaderActivity;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import standin.Server;
import standin.server.NovelServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens opened from the mine tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    /**
     * Set before each test; users(), data() and books() on it hand out the JSON the server reads
     * and writes, so tests edit it in place.
     */
    private NovelServer server;

    @Before
    public void setUp() throws Exception {
        server = Server.get();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any activity is built, so the app's storage permission checks find it
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        // Every test ends with Server.resetProcess, whatever it changed on the server or in the
        // app.
        Server.resetProcess();
    }

    /** Starts the app (a tourist login) and answers the user's record on the server. */
    private JsonObject start() throws Exception {
        // The record is looked up by the id UserLogicUtil holds after the first start. The
        // returned object is the server's own record: edits to it reach the server, and changes
        // the server makes show up in it. Tests rely on both directions.
        Server.firstStart();
        return server.users().getAsJsonObject(UserLogicUtil.getUserId());
    }

    private static <T extends Activity> T open(Class<T> type) throws Exception {
        // setup() runs create, start, post-create, resume and visible, so the layout exists when
        // this returns.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static <T extends android.databinding.ViewDataBinding> T binding(Activity activity) {
        // The first child of android.R.id.content is the root that setContentView placed, which
        // DataBindingUtil.bind needs to return that layout's binding; the caller picks the binding
        // type by assignment.
        return DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The latest intent started for that activity. */
    private static Intent started(Class<? extends Activity> type) {
        // Drains every queued started intent and keeps the last one whose component matches, so
        // earlier starts of the same screen are skipped. The queue is empty afterwards, so a later
        // call sees only starts made after this one.
        Intent found = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                found = next;
            }
        }
        // Fails the test, naming the screen, when no intent matched.
        assertNotNull(type.getSimpleName() + " was started", found);
        return found;
    }

    /**
     * Depth-first search: true when this view or any descendant is a TextView whose text contains
     * the substring; other view types are only walked into.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void bindingAPhoneWithTheSmsCodeBindsItToTheAccount() throws Exception {
        JsonObject me = start();
        BindPhoneNumAct bind = open(BindPhoneNumAct.class);
        BindPhoneActBinding form = binding(bind);

        form.mRegisterPhoneNumberEdtTxt.setText("13912345678");
        form.mRegistAuthCodeBtn.performClick();
        // The confirming toast marks the code as stored, so it can be read from smsCodes by phone
        // number next.
        Server.await("the SMS code sent", () -> ShadowToast.showedToast("验证码发送成功，请注意查收"));
        // The wrong code below is made by appending a digit, e.g. 123456 becomes 1234560, so it
        // can never equal the stored one.
        String sent = server.data().getAsJsonObject("smsCodes").get("13912345678").getAsString();
        // A wrong code is refused with the server's message, and nothing is bound.
        form.mRegisterAuthCodeEdtTxt.setText(sent + "0");
        form.mFinishTv.performClick();
        Server.await("the refusal", () -> ShadowToast.showedToast("验证码错误"));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The flag is held as a string, "0" before and "1" after a binding.
        assertEquals("0", me.get("isBindMobilePhone").getAsString());

        form.mRegisterAuthCodeEdtTxt.setText(sent);
        form.mFinishTv.performClick();
        // Finishing the activity is the sign the server accepted the code; the record is checked
        // only after it.
        Server.await("the binding", bind::isFinishing);

        assertEquals("13912345678", me.get("mobilephone").getAsString());
        assertEquals("1", me.get("isBindMobilePhone").getAsString());
        assertTrue(bind.isFinishing());
    }

    @Test
    public void readingTimeRankingShowsMyTime() throws Exception {
        JsonObject me = start();
        // readingTime is in seconds: 7260 / 60 gives the 121 minutes the screen must show.
        me.addProperty("readingTime", 7260);

        // The ranking is built from an intent carrying the current user's id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadTimeAct.class).putExtra("userId", UserLogicUtil.getUserId());
        ReadTimeAct ranking = Robolectric.buildActivity(ReadTimeAct.class, intent).setup().get();
        Server.await("the ranking", () -> shows(ranking.getWindow().getDecorView(), "121分钟"));

        assertTrue(shows(ranking.getWindow().getDecorView(), "121分钟"));
    }

    @Test
    public void aPulledRefreshOfTheReadingRankingShowsItsNewOrder() throws Exception {
        JsonObject me = start();
        // Another reader, logged in on the server as another phone would be.
        HttpURLConnection login = (HttpURLConnection) new URL(server.baseUrl() + "m1/user/visitorLogin").openConnection();
        // A bodiless POST; reading and closing the response completes the login before the users
        // are listed.
        login.setRequestMethod("POST");
        login.getInputStream().close();
        // Gson's JsonObject keeps insertion order, so the last key left in other is the visitor
        // just logged in.
        String other = null;
        for (String id : server.users().keySet()) {
            other = id;
        }
        // In minutes these are 9000000 / 60 = 150000 for me and 8400000 / 60 = 140000 for the
        // other reader, so the other ranks below me at first.
        me.addProperty("readingTime", 9000000);
        server.users().getAsJsonObject(other).addProperty("readingTime", 8400000);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadTimeAct.class).putExtra("userId", UserLogicUtil.getUserId());
        ReadTimeAct ranking = Robolectric.buildActivity(ReadTimeAct.class, intent).setup().get();
        RecyclerView rows = ranking.findViewById(R.id.recycler_view);
        // The other's 140000 at adapter position 2 shows the first load has been bound.
        Server.await("the ranking", () -> shows(rows.findViewHolderForAdapterPosition(2).itemView, "140000分钟"));
        // Raised to 9600000 seconds, 160000 minutes, which puts the other above me; only a refresh
        // can show it.
        server.users().getAsJsonObject(other).addProperty("readingTime", 9600000);
        View pulled = ranking.findViewById(R.id.smart_layout);
        long now = SystemClock.uptimeMillis();
        // A press at y 50, moves to 100 and 600, then a release at 600: a 550 pixel downward pull
        // on the refresh layout, with all events sharing one time stamp.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 50}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            pulled.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 100, step[1], 0));
        }
        Server.await("the ranking's new first", () -> shows(rows.findViewHolderForAdapterPosition(1).itemView, "160000分钟"));

        assertTrue(shows(rows.findViewHolderForAdapterPosition(2).itemView, "150000分钟"));
    }

    @Test
    public void aNoticeAddressedToMeIsListedInTheMessageCentre() throws Exception {
        JsonObject me = start();
        JsonObject notice = new JsonObject();
        notice.addProperty("id", "1");
        notice.addProperty("title", "新书上架");
        notice.addProperty("note", "你关注的作者发布了新书");
        notice.addProperty("type", 1);
        notice.addProperty("createTime", System.currentTimeMillis());
        // Appended to my record before the message centre opens, so its first load must list it.
        me.getAsJsonArray("notices").add(notice);

        MyNewsAct news = open(MyNewsAct.class);
        Server.await("the notices", () -> shows(news.getWindow().getDecorView(), "新书上架"));

        assertTrue(shows(news.getWindow().getDecorView(), "新书上架"));
    }

    @Test
    public void aReplyToMyCommentIsListedInTheCommentTab() throws Exception {
        // Another reader, logged in on the server as another phone would be.
        HttpURLConnection login = (HttpURLConnection) new URL(server.baseUrl() + "m1/user/visitorLogin").openConnection();
        login.setRequestMethod("POST");
        login.getInputStream().close();
        JsonObject me = start();
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "990001");
        comment.addProperty("userId", me.get("userId").getAsLong());
        comment.addProperty("commentBody", "这本书写得真好看");
        // The comment is mine and sits on the first book, so a reply whose resourceId is its id
        // 990001 is a reply to my comment.
        NovelServer.list(server.books().get(0).getAsJsonObject(), "comments").add(comment);

        HttpURLConnection reply = (HttpURLConnection) new URL(server.baseUrl() + "m1/comment/reply").openConnection();
        reply.setRequestMethod("POST");
        // The X-S header from the visitor's login response goes with the reply, so it is sent as
        // that other reader.
        reply.setRequestProperty("X-S", login.getHeaderField("X-S"));
        reply.setDoOutput(true);
        // The text is URL-encoded as UTF-8 inside a form body.
        reply.getOutputStream().write(("commentId=0&resourceId=990001&content=" + URLEncoder.encode("我也这么觉得呢", "UTF-8")).getBytes(StandardCharsets.UTF_8));
        // Reading the response completes the reply before the message centre is opened.
        reply.getInputStream().close();
        MyNewsAct news = open(MyNewsAct.class);
        Server.await("the replies", () -> shows(news.getWindow().getDecorView(), "我也这么觉得呢"));

        assertTrue(shows(news.getWindow().getDecorView(), "我也这么觉得呢"));
    }

    @Test
    public void requestingMyDataSavesTheConfirmedEmail() throws Exception {
        JsonObject me = start();
        AboutPersonAct page = open(AboutPersonAct.class);
        AboutPersonActBinding form = binding(page);

        form.mYouxiangTvEdtxt.setText("reader@example.com");
        form.btnPersonOk.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnCancel).performClick();
        // The first confirmation is cancelled; settle gives any request time to land before
        // checking that no email was stored.
        Server.settle(1000);
        assertFalse("取消 only closes", me.has("email"));
        form.btnPersonOk.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnOk).performClick();
        Server.await("the saved email", () -> me.has("email"));

        assertEquals("reader@example.com", me.get("email").getAsString());
    }

    @Test
    public void teenModeIsTurnedOffWithItsPassword() throws Exception {
        JsonObject me = start();
        // Teen mode is switched on with a known password in the record before MainActivity starts,
        // so startup shows its prompt.
        me.addProperty("isTeenModel", 1);
        me.addProperty("teenModelPassword", "2468");
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The prompt is the latest alert dialog once startup has read the flag.
        Server.await("the teen-mode prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);

        // Intents queued by startup are dropped, so the next started intent is the one the
        // prompt's button sends.
        shadowOf(app).clearNextStartedActivities();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnOk).performClick();
        NoYearPeopleCloseActivity close = Robolectric.buildActivity(NoYearPeopleCloseActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // A wrong password is refused with the server's message.
        ((EditText) close.findViewById(R.id.mPwdEd)).setText("1357");
        close.findViewById(R.id.mCloseBtn).performClick();
        Server.await("the refusal", () -> ShadowToast.showedToast("密码错误"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // Still 1 after the refusal; it becomes 0 only with the right password below.
        assertEquals(1, me.get("isTeenModel").getAsInt());

        ((EditText) close.findViewById(R.id.mPwdEd)).setText("2468");
        close.findViewById(R.id.mCloseBtn).performClick();
        // Finishing the close screen marks the server's acceptance.
        Server.await("teen mode's end", close::isFinishing);

        assertEquals(0, me.get("isTeenModel").getAsInt());
        assertTrue(close.isFinishing());
    }

    @Test
    public void aRecentReadIsListedAndTappingItContinuesReading() throws Exception {
        JsonObject me = start();
        JsonObject read = new JsonObject();
        read.addProperty("storyId", "1001");
        read.addProperty("chapterId", "2002");
        read.addProperty("chapterName", "第二章 旧信");
        read.addProperty("readTime", System.currentTimeMillis());
        // My record's recentReads becomes a one-element array pointing at book 1001, chapter 2002.
        me.add("recentReads", NovelServer.array(read));

        RecentReadAct recent = open(RecentReadAct.class);
        Server.await("my recent reads", () -> shows(recent.getWindow().getDecorView(), "雾城疑案"));
        assertTrue(shows(recent.getWindow().getDecorView(), "雾城疑案"));
        RecentReadActBinding list = binding(recent);
        // Cleared so the check below sees only what the tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        list.recyclerView.getChildAt(0).performClick();
        Server.await("the book's chapters", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        String next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
        // Either the reader or FirstPageAct counts as continuing; the failure message names the
        // class that was started.
        assertTrue(next, next.equals(ReaderActivity.class.getName()) || next.equals(FirstPageAct.class.getName()));
    }

    @Test
    public void anAuthorsPageOpensTheirWorksAndTheirFansRanking() throws Exception {
        JsonObject me = start();
        JsonObject fans = new JsonObject();
        // Maps my user id to 300 in the fans of book 1002, so the author's fans ranking has me in
        // it.
        fans.addProperty(me.get("userId").getAsString(), 300);
        server.book("1002").add("fans", fans);
        Application app = RuntimeEnvironment.getApplication();
        // The author row of the book's detail page opens the author's page, which shows the author.
        Intent book = new Intent(app, NovelDetailsAct.class).putExtra("storyId", "1002").putExtra("resource", "测试");
        RecyclerView rows = Robolectric.buildActivity(NovelDetailsAct.class, book).setup().get().findViewById(R.id.recycler_view);
        // The holder for position 3 is made straight from the adapter with that position's view
        // type, so the test does not depend on which rows the list has laid out.
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(3));
        Server.await("the author row", () -> {
            // Rebinding on each check picks up the book's details once they arrive, until the row
            // shows its works text.
            rows.getAdapter().bindViewHolder(row, 3);
            return shows(row.itemView, "作家主要作品");
        });
        row.itemView.performClick();
        // started() takes the intent the row's click queued.
        UserDetailActBinding author = binding(Robolectric.buildActivity(UserDetailAct.class, started(UserDetailAct.class)).setup().get());
        // The fans row gaining a click listener is the sign the author's data has been bound.
        Server.await("the author and their fans", () -> author.authorFansRL.hasOnClickListeners());
        // The shown name must equal authorName in the server's record of book 1002.
        assertEquals(server.book("1002").get("authorName").getAsString(), author.tvUserName.getText().toString());

        author.storyNovelRL.performClick();
        MoreStoryActivity works = Robolectric.buildActivity(MoreStoryActivity.class, started(MoreStoryActivity.class)).setup().get();
        // The works list must include book 1002's storyName.
        Server.await("the works", () -> shows(works.getWindow().getDecorView(), server.book("1002").get("storyName").getAsString()));
        assertTrue(shows(works.getWindow().getDecorView(), server.book("1002").get("storyName").getAsString()));

        author.authorFansRL.performClick();
        AuthorFansRankActivity ranking = Robolectric.buildActivity(AuthorFansRankActivity.class, started(AuthorFansRankActivity.class)).setup().get();
        // The fans ranking must list my nickname, from the entry of 300 added above.
        Server.await("the fans", () -> shows(ranking.getWindow().getDecorView(), me.get("nickName").getAsString()));
        assertTrue(shows(ranking.getWindow().getDecorView(), me.get("nickName").getAsString()));
    }

    @Test
    public void anAuthorsActivityFeedShowsTheirNews() throws Exception {
        start();
        // The feed of author 501 is opened directly by intent.
        Intent feed = new Intent(RuntimeEnvironment.getApplication(), AuthorDynamicActivity.class).putExtra("authorId", "501");
        AuthorDynamicActivity dynamics = Robolectric.buildActivity(AuthorDynamicActivity.class, feed).setup().get();
        Server.await("the news", () -> shows(dynamics.getWindow().getDecorView(), "第三章已更新"));

        assertTrue(shows(dynamics.getWindow().getDecorView(), "第三章已更新"));
    }
}
