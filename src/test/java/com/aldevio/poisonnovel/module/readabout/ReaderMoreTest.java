/*
 * Robolectric tests of the reader's download page, share panel and listen (text-to-speech) mode,
 * each reached from the app's main screen. setUp runs the first start and waits for the stored
 * account to carry the logged-in id. It then builds MainActivity from the intent the start queued
 * and waits for its four bottom tabs. Tests open readers through ReaderTest.open with that
 * activity, or the download page through a book's detail page. Private state of PageLoader,
 * MySyntherizer and the platform TextToSpeech is read by reflection to check which sentence is
 * highlighted and what the shadow speech engine was given.
 */
package com.aldevio.poisonnovel.module.readabout;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.readNovel.DownLoadActivity;
import com.aldevio.poisonnovel.module.readabout.baidusound.MySyntherizer;
import com.aldevio.poisonnovel.module.readabout.page.CharTxt;
import com.aldevio.poisonnovel.module.readabout.page.PageLoader;
import com.aldevio.poisonnovel.module.readabout.page.ReaderTest;
import com.aldevio.poisonnovel.module.readabout.page.SpeakConstance;
import com.aldevio.poisonnovel.module.readabout.ui.ReaderActivity;
import com.aldevio.poisonnovel.module.readabout.ui.SoundSettingDialog;
import com.aldevio.poisonnovel.module.readabout.util.BookManager;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.module.splash.ui.LaunchActivity;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.aldevio.poisonnovel.view.SlideSelectView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.Server;
import standin.server.NovelServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The reader's download, share and listen jobs, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ReaderMoreTest {
    private NovelServer server;
    private Application app;
    /**
     * Built in setUp and passed to ReaderTest.open by every test that opens a reader.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Server.get();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Server.firstStart();
        // The first start is done once UserLogicUtil's stored account carries the same user id as
        // the logged-in one.
        Server.await("its account", () -> UserLogicUtil.getUserId().equals(UserLogicUtil.getUserAccount().getUserId()));
        // The first start queues an intent for MainActivity; building from it gives the activity
        // whatever extras the app passed.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Four items in the bottom navigation container mark the main screen as laid out.
        Server.await("the main screen's tabs", () -> ((ViewGroup) main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container)).getChildCount() == 4);
    }

    @After
    public void tearDown() throws Exception {
        Server.resetProcess();
    }

    private ReaderActivity open(String storyId) throws Exception {
        // ReaderTest.open hands back the activity controller; this helper keeps only the activity.
        return ReaderTest.open(main, storyId).get();
    }

    /**
     * Reads a private field declared on type, which may be a superclass of the owner's class; any
     * reflection failure goes to the caller.
     */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Ticks the check box of one chapter in the download list. */
    private static void tick(ExpandableListView list, int child) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // The adapter makes a fresh row for that child of group 0, with no recycled view, and its
        // check box is clicked.
        View row = adapter.getChildView(0, child, false, null, list);
        row.findViewById(R.id.mDownSelectChildChcBx).performClick();
    }

    /** Opens the download page from the book's detail page, as a user does. */
    private DownLoadActivity openDownload() throws Exception {
        // The cache folder is process-wide; chapters other tests read are dropped from it.
        for (File cached : BookManager.getBookCacheFile("1001").listFiles()) {
            // With every chapter file of book 1001 deleted, the file checks in the tests see only
            // what this download writes.
            cached.delete();
        }
        Intent detailIntent = new Intent(app, NovelDetailsAct.class).putExtra("storyId", "1001").putExtra("resource", "测试");
        Activity detail = Robolectric.buildActivity(NovelDetailsAct.class, detailIntent).setup().get();
        // Waits for the book's master record before the download button is used.
        Server.await("the book's details", () -> BookRepository.getInstance().getBookMasterBean("1001") != null);
        detail.findViewById(R.id.mNovelDownloadTv).performClick();
        // Both the chapter list and the queued DownLoadActivity intent must be present before the
        // page is built from that intent.
        Server.await("the book's chapters", () -> !BookRepository.getInstance().getBookChapterList("1001").isEmpty()
                && DownLoadActivity.class.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DownLoadActivity.class.getName(), next.getComponent().getClassName());
        DownLoadActivity download = Robolectric.buildActivity(DownLoadActivity.class, next).setup().get();
        // An adapter on the recharge pager marks the page as fully loaded.
        Server.await("the recharge offers", () -> ((ViewPager) download.findViewById(R.id.rechargeViewPager)).getAdapter() != null);
        return download;
    }

    @Test
    public void theFreeChaptersDownloadAndAPaidOneNeedsARechargeWithoutBalance() throws Exception {
        DownLoadActivity download = openDownload();
        ExpandableListView list = download.findViewById(R.id.mDownExLv);

        // The first two chapters, the free ones, are ticked and downloaded together.
        tick(list, 0);
        tick(list, 1);
        download.findViewById(R.id.mDownAffirmTv).performClick();
        Server.await("the chapters' download", () -> ShadowToast.showedToast("章节缓存成功"));

        assertEquals("章节缓存成功", ShadowToast.getTextOfLatestToast());
        // The chapter is read back from the file BookManager names by book id and chapter title.
        String stored = new String(Files.readAllBytes(BookManager.getBookFile("1001", "第一章 雾起").toPath()), StandardCharsets.UTF_8);
        assertTrue(stored, stored.contains("清晨的雾还没有散开"));
        assertTrue(BookManager.getBookFile("1001", "第二章 旧信").length() > 0);

        // The third chapter is paid; with no balance nothing is bought and the recharge layout
        // opens instead.
        tick(list, 2);
        download.findViewById(R.id.mDownAffirmTv).performClick();
        // settle gives any request time to finish before checking that nothing was bought or
        // written.
        Server.settle(1500);
        assertEquals(View.VISIBLE, download.findViewById(R.id.rechargeLayout).getVisibility());
        assertEquals(0, NovelServer.list(server.users().getAsJsonObject(UserLogicUtil.getUserId()), "bought").size());
        assertFalse(BookManager.getBookFile("1001", "第三章 回声").exists());
    }

    @Test
    public void sharingFromTheMoreMenuShowsTheFailureAndClosesThePanel() throws Exception {
        ReaderActivity reader = open("1001");
        reader.findViewById(R.id._more).performClick();
        // The more menu opens a popup; its share item opens the share panel, which is then the
        // latest popup.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.mShareTv).performClick();
        PopupWindow panel = shadowOf(app).getLatestPopupWindow();
        assertTrue(panel.isShowing());

        panel.getContentView().findViewById(R.id.mShareWeixinTv).performClick();
        Server.settle(500);

        assertEquals("此版本无法分享", ShadowToast.getTextOfLatestToast());
        assertFalse(panel.isShowing());
        // Only the panel closes; the reader stays open.
        assertFalse(reader.isFinishing());
    }

    /** The platform speech engine the reader's synthesizer holds, once made (its shadow). */
    private static ShadowTextToSpeech engine(PageLoader loader) {
        try {
            // Walks loader.synthesizer, then that object's tts field, and wraps the platform
            // engine in its shadow. Failures are rethrown unchecked so the method can be called
            // inside await conditions.
            return shadowOf((TextToSpeech) field(field(loader, PageLoader.class, "synthesizer"), MySyntherizer.class, "tts"));
        } catch (Exception notYet) {
            throw new IllegalStateException(notYet);
        }
    }

    /** The sentence the reader highlights. */
    private static String highlighted(PageLoader loader) throws Exception {
        List<?> speaks = (List<?>) field(loader, PageLoader.class, "currentSpeaks");
        // currentSpeakLine indexes currentSpeaks, and the entry's speakLine is the sentence text.
        return ((SpeakConstance) speaks.get((Integer) field(loader, PageLoader.class, "currentSpeakLine"))).speakLine;
    }

    /** A tap in the centre of the reader's page. */
    private static void tapPage(ReaderActivity reader) {
        View page = reader.findViewById(R.id.mPvPage);
        long now = SystemClock.uptimeMillis();
        // Down and up 50 ms apart at the page centre: a tap rather than a drag.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, page.getWidth() / 2f, page.getHeight() / 2f, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, page.getWidth() / 2f, page.getHeight() / 2f, 0));
    }

    /** Opens the menu with a tap on the page and taps 听书 in it, as a user does. */
    private static void listen(ReaderActivity reader) throws Exception {
        tapPage(reader);
        // settle lets the menu appear before its listen button is clicked.
        Server.settle(300);
        reader.findViewById(R.id.iv_listen).performClick();
    }

    /**
     * Lets the engine read on, one main-looper task at a time (the shadow reports each sentence
     * started, then done), until the reader stops listening; at every step the highlight is on the
     * sentence the engine was given last.
     */
    private static void readOn(PageLoader loader, ShadowTextToSpeech engine) throws Exception {
        for (int step = 0; loader.isSpeaking(); step++) {
            // Caps the run at 1000 tasks, so a reader that never stops fails instead of hanging.
            assertTrue("still listening after " + step + " steps", step < 1000);
            // Checked before each task: the highlight and the engine's latest text must match.
            assertEquals(highlighted(loader), engine.getLastSpokenText());
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    @Test
    public void listeningReadsTheHighlightedSentencesInTurnPausesResumesStopsAndReadsASecondBook() throws Exception {
        ActivityController<ReaderActivity> controller = ReaderTest.open(main, "1001");
        ReaderActivity reader = controller.get();
        PageLoader loader = (PageLoader) field(reader, ReaderActivity.class, "mPageLoader");
        Server.await("the reader's speech engine", () -> engine(loader) != null);
        // Listening starts only once the engine exists and the second chapter is cached, so
        // reading can run on into it.
        Server.await("the second chapter", () -> BookManager.getBookFile("1001", "第二章 旧信").length() > 0);
        ShadowTextToSpeech engine = engine(loader);
        listen(reader);
        assertTrue(loader.isSpeaking());
        // Exactly one sentence, the highlighted one, has been handed to the engine.
        assertEquals(Collections.singletonList(highlighted(loader)), engine.getSpokenTextList());
        assertTrue(highlighted(loader), highlighted(loader).contains("清晨的雾还没有散开"));

        // Back while listening pauses and shows the listen settings: the sentence is not done.
        reader.onBackPressed();
        SoundSettingDialog dialog = (SoundSettingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(engine.isStopped());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling after the pause adds nothing: the paused sentence is not followed by the next
        // one.
        assertEquals(1, engine.getSpokenTextList().size());
        // One step faster (7 of 1 to 9, 5 normal), then a 15 minute timer, which reads the sentence again.
        ReaderTest.tappable(dialog.getWindow().getDecorView(), R.id.iv_speed_plus, "快").performClick();
        ReaderTest.tappable(dialog.getWindow().getDecorView(), R.id.tv_over, "退出听书");
        assertNotNull(((ImageView) dialog.findViewById(R.id.iv_time_plus)).getDrawable());
        SlideSelectView slide = dialog.findViewById(R.id.volume_slide);
        ((SlideSelectView.onSelectListener) field(slide, SlideSelectView.class, "listener")).onSelect(1);
        assertTrue(dialog.isCountDowning());
        assertEquals("定时：15:00", ((TextView) dialog.findViewById(R.id.tv_clock)).getText().toString());
        assertFalse(engine.isStopped());
        // Resuming speaks the same sentence again, so it appears twice.
        assertEquals(Arrays.asList(highlighted(loader), highlighted(loader)), engine.getSpokenTextList());
        Bundle rate = (Bundle) field(field(engine, ShadowTextToSpeech.class, "tts"), TextToSpeech.class, "mParams");
        // The platform stores the speech rate times 100 under KEY_PARAM_RATE, so 140 is a rate of
        // 1.4.
        assertEquals(140, rate.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));

        // 退出听书 stops reading and the timer.
        dialog.findViewById(R.id.tv_over).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(loader.isSpeaking());
        assertTrue(engine.isStopped());
        // 听书 takes a new tap after two seconds.
        Server.settle(2500);
        // Still two texts after 2.5 seconds: stopping queued nothing more, and the timer has
        // ended.
        assertEquals(2, engine.getSpokenTextList().size());
        assertFalse(dialog.isCountDowning());

        // Listening again, pausing with a tap and closing the panel: the free chapters are read in
        // turn, the page turning with them, up to the paid chapter.
        listen(reader);
        // A tap on the page while listening pauses and shows the settings dialog again; dismissing
        // it resumes reading.
        tapPage(reader);
        assertTrue(dialog.isShowing());
        assertTrue(engine.isStopped());
        dialog.dismiss();
        readOn(loader, engine);
        // The first two entries come from the earlier run and are skipped.
        List<String> read = engine.getSpokenTextList().subList(2, engine.getSpokenTextList().size());
        // The first sentence comes twice, once on starting and once on resuming after the dismiss,
        // then the remaining sentences in order.
        String[] expected = {"清晨的雾还没有散开", "清晨的雾还没有散开", "林警官把大衣领子竖起来", "抽屉深处躺着一封没有寄出的信", "信封上的邮戳停在十年前的冬天"};
        assertEquals(read.toString(), expected.length, read.size());
        for (int i = 0; i < expected.length; i++) {
            assertTrue(read.get(i), read.get(i).contains(expected[i]));
        }
        // Position 2, counted from zero, is the third chapter, the paid one where reading stopped.
        assertEquals(2, loader.getChapterPos());
        // The paid chapter's panel settles before the user leaves.
        Server.settle(500);
        controller.pause().stop().destroy();
        // Destroying the reader shuts its engine down.
        assertTrue(engine.isShutdown());

        // A second book is read the same way, up to its paid chapter, where 听书 is refused.
        ReaderActivity second = ReaderTest.open(main, "1002").get();
        PageLoader secondLoader = (PageLoader) field(second, ReaderActivity.class, "mPageLoader");
        Server.await("the second reader's speech engine", () -> engine(secondLoader) != null);
        listen(second);
        readOn(secondLoader, engine(secondLoader));
        // Book 1002 reads a single sentence before reaching its paid chapter at position 1.
        assertEquals(1, engine(secondLoader).getSpokenTextList().size());
        assertTrue(engine(secondLoader).getLastSpokenText().contains("星星像雨一样落进了山谷"));
        assertEquals(1, secondLoader.getChapterPos());
        second.findViewById(R.id.iv_listen).performClick();
        assertEquals("当前为付费章节", ShadowToast.getTextOfLatestToast());
        assertFalse(secondLoader.isSpeaking());
    }

    @Test
    public void eachSentenceOfALineIsHighlightedAndLeavingWhileOneEndsClosesQuietly() throws Exception {
        JsonObject chapter = server.book("1003").getAsJsonArray("chapters").get(0).getAsJsonObject();
        String text = chapter.get("content").getAsString();
        // The first chapter's content is replaced with three short sentences, and its cached file
        // is removed so the reader fetches the new text.
        chapter.addProperty("content", "好。是。对。");
        BookManager.getBookFile("1003", "第一章 巷口").delete();
        try {
            ActivityController<ReaderActivity> controller = ReaderTest.open(main, "1003");
            PageLoader loader = (PageLoader) field(controller.get(), ReaderActivity.class, "mPageLoader");
            Server.await("the reader's speech engine", () -> engine(loader) != null);
            listen(controller.get());
            List<?> speaks = (List<?>) field(loader, PageLoader.class, "currentSpeaks");
            // The last entry is the third sentence; joining its characters must give exactly that
            // sentence, so the highlight covers neither more nor less.
            SpeakConstance third = (SpeakConstance) speaks.get(speaks.size() - 1);
            StringBuilder lit = new StringBuilder();
            for (CharTxt shown : third.charTxtList) {
                lit.append(shown.getValue());
            }
            assertEquals("对。", third.speakLine);
            assertEquals("对。", lit.toString());

            // The engine has told that the first sentence is done; the reader is left before that
            // news is handled.
            Handler speech = (Handler) field(loader, PageLoader.class, "mainHandler");
            // Tasks run one at a time until a message with what 3 is queued on the loader's
            // handler and not yet handled.
            for (int step = 0; !speech.hasMessages(3); step++) {
                assertTrue("no sentence done after " + step + " steps", step < 1000);
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            controller.pause().stop().destroy();
            // After destroy and a full idle, no such message may remain and nothing may throw.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(speech.hasMessages(3));
        } finally {
            // The chapter's text is restored and its file deleted again even when the test fails,
            // so later reads get the original chapter.
            chapter.addProperty("content", text);
            BookManager.getBookFile("1003", "第一章 巷口").delete();
        }
    }

    @Test
    public void aPaidChapterIsBoughtWithEnoughGoldAndThenDownloaded() throws Exception {
        JsonObject user = server.users().getAsJsonObject(UserLogicUtil.getUserId());
        // The record is marked bound and given 100 gold, all of it available, before a fresh
        // launch logs in again and reads it.
        user.addProperty("isBinding", 1);
        user.addProperty("isBindMobilePhone", "1");
        user.getAsJsonObject("account").addProperty("gold", 100);
        user.getAsJsonObject("account").addProperty("availableGold", 100);
        SharedInfo.getInstance().saveValue("first_in", false);
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The login is done once the account holds the 100 available gold.
        Server.await("the login with that gold", () -> UserLogicUtil.getUserAccount().getAvailableGold() == 100);
        Server.await("the splash's end", launch::isFinishing);
        // The intent the splash queued is taken off the queue, so the peek inside openDownload
        // finds the download page's intent.
        shadowOf(app).getNextStartedActivity();
        DownLoadActivity download = openDownload();
        ExpandableListView list = download.findViewById(R.id.mDownExLv);
        // The paid third chapter, which the 100 gold now pays for.
        tick(list, 2);
        download.findViewById(R.id.mDownAffirmTv).performClick();
        Server.await("the purchase and the download", () -> ShadowToast.showedToast("章节缓存成功"));

        // Only chapter id 2003 is in the bought list after the purchase.
        assertEquals("[\"2003\"]", NovelServer.list(user, "bought").toString());
        String stored = new String(Files.readAllBytes(BookManager.getBookFile("1001", "第三章 回声").toPath()), StandardCharsets.UTF_8);
        assertTrue(stored, stored.contains("钟楼的回声里藏着第三个人的脚步"));
    }
}
