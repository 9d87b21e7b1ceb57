/*
 * Drives the app's reading screens end to end in Robolectric against a local book server and
 * checks what a reader sees and what the server records. Each test starts from a fresh first
 * launch in setUp, then opens a book through open(), which repeats the detail page's own steps and
 * passes any title page before building the reader. The helpers read the reader's current page
 * through private fields by reflection, so assertions compare the visible characters rather than
 * view state. Server.await polls until asynchronous answers arrive, and Server.settle lets
 * animations and delayed toasts run. Started activities are taken from the application's queue in
 * order, so each test consumes intents in the order the app starts them.
 */
package com.aldevio.poisonnovel.module.readabout.page;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;

import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.FirstPageAct;
import com.aldevio.poisonnovel.module.mime.ui.act.AccountRecorderAct;
import com.aldevio.poisonnovel.module.readNovel.KeepGoActivity;
import com.aldevio.poisonnovel.module.readNovel.TReaderActivity;
import com.aldevio.poisonnovel.module.readabout.ui.ChangeReaderActivity;
import com.aldevio.poisonnovel.module.readabout.ui.FeedbackActivity;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterDataRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.ui.ReaderActivity;
import com.aldevio.poisonnovel.module.readabout.ui.SubscriptDialog;
import com.aldevio.poisonnovel.module.readabout.util.ReadSettingManager;
import com.aldevio.poisonnovel.state.BindState;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.aldevio.poisonnovel.module.readabout.util.BookManager;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.module.splash.ui.LaunchActivity;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.network.api.NovelReadService;
import com.aldevio.poisonnovel.util.ReaderUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import standin.Server;
import standin.server.NovelServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The reader: books opened as the detail page opens them, read from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * Handle on the server's JSON state; users() and data() give the records the tests assert on
     * after the app has talked to it.
     */
    private NovelServer server;
    private Application app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The server is fetched before the first launch so the app's first requests already reach
        // it.
        server = Server.get();
        app = RuntimeEnvironment.getApplication();
        // Granted up front so the app's storage permission check passes without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Server.firstStart();
        // The first launch registers a user asynchronously; waiting until the stored user id
        // matches the account's id ensures later calls carry that user.
        Server.await("its account", () -> UserLogicUtil.getUserId().equals(UserLogicUtil.getUserAccount().getUserId()));
        // The launch flow has queued the main screen's intent, and building from it gives the
        // activity the extras the app itself passed.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Four tabs in the bottom bar mean the main screen has finished building, so tests start
        // from a settled screen.
        Server.await("the main screen's tabs", () -> ((ViewGroup) main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container)).getChildCount() == 4);
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs this after every test, pass or fail, so no test's server or app state leaks
        // into the next.
        Server.resetProcess();
    }

    /**
     * Shortcut for tests that open books from the main screen built in setUp.
     */
    private ActivityController<ReaderActivity> open(String storyId) throws Exception {
        return open(main, storyId);
    }

    /** Opens the book the way its detail page does: saves it, fetches its chapters, starts the reader. */
    public static ActivityController<ReaderActivity> open(MainActivity main, String storyId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // execute() makes the Retrofit call synchronously on the test thread; a failed response
        // gives a null body and this line then throws, failing the test early.
        BookMasterBean book = MNClient.getService(NovelDetailService.class).getStoryData(storyId).execute().body().getData();
        // Marked local before saving, the same flag the detail page sets on a book it stores.
        book.setIsLocal(1);
        BookRepository.getInstance().saveBookMasterWithUserId(book);
        BookChapterDataRec chapters = MNClient.getService(NovelReadService.class).getNovelChapter(storyId).execute().body().getData();
        // This only queues an intent; either the title page or the reader, which pastTitlePage
        // sorts out.
        ReaderUtil.toReaderAct(main, storyId, chapters.getChapterList(), chapters.getTitlePageMap(), "书籍详情页");
        ActivityController<ReaderActivity> reader = Robolectric.buildActivity(ReaderActivity.class, pastTitlePage(app)).setup();
        // The reader loads its first chapter asynchronously, so callers get the controller only
        // once a page has text.
        Server.await("a page of the book", () -> !shownText(loader(reader.get())).isEmpty());
        return reader;
    }

    /** What the app opened to read a book: on a first read its title page, whose reading area then opens the reader. */
    public static Intent pastTitlePage(Application app) throws Exception {
        // getNextStartedActivity removes the intent from the queue, so a caller must not also
        // consume it; it must be non-null with an explicit component.
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (FirstPageAct.class.getName().equals(intent.getComponent().getClassName())) {
            Activity title = Robolectric.buildActivity(FirstPageAct.class, intent).setup().get();
            // The book name filling in shows the title page's data has arrived; clicking before
            // that would run against an empty page.
            Server.await("the title page", () -> ((TextView) title.findViewById(R.id.firstPageBookName)).length() > 0);
            ((ViewGroup) title.findViewById(R.id.ligfht).getParent()).getChildAt(1).performClick();
            // The click queues the reader's intent, which replaces the title page's one as the
            // result.
            intent = shadowOf(app).getNextStartedActivity();
        }
        return intent;
    }

    /** The first view under root showing text, or null. */
    private static View shown(View root, String text) {
        // contentEquals compares the characters, so a TextView holding a Spannable still matches
        // plain text.
        View found = root instanceof TextView && text.contentEquals(((TextView) root).getText()) ? root : null;
        // Depth-first in child order; the loop stops as soon as any subtree returns a match, so
        // the result is the first match in layout order.
        for (int i = 0; found == null && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found = shown(((ViewGroup) root).getChildAt(i), text);
        }
        return found;
    }

    /** The text of the page the reader shows. */
    static String shownText(PageLoader loader) {
        // The current page has no public getter, so it is read by reflection; a renamed field
        // makes field() throw IllegalStateException.
        TxtPage page = (TxtPage) field(PageLoader.class, "mCurPage", loader);
        StringBuilder text = new StringBuilder();
        // Lines are joined with no separator, so a sentence the layout wrapped over two lines
        // still matches with contains().
        for (List<CharTxt> line : page.lines) {
            for (CharTxt c : line) {
                text.append(c.getValue());
            }
        }
        return text.toString();
    }

    static PageLoader loader(ReaderActivity reader) {
        return (PageLoader) field(ReaderActivity.class, "mPageLoader", reader);
    }

    /**
     * Reads a private field declared exactly on type; fields inherited from a superclass are not
     * found by getDeclaredField.
     */
    private static Object field(Class<?> type, String name, Object owner) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // Wrapped unchecked so the helpers stay usable inside the await lambdas, which cannot
            // throw checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    /** Waits until the reader's page shows this text, as once its chapter has come from the server. */
    private static void awaitShown(PageLoader loader, String text) throws InterruptedException {
        // A failing wait reports the text it was looking for, which names the chapter that never
        // arrived.
        Server.await("a page with " + text, () -> shownText(loader).contains(text));
    }

    @Test
    public void aFreeChapterShowsTheServersTextAndTheNextPageFollows() throws Exception {
        ReaderActivity reader = open("1001").get();
        PageLoader loader = loader(reader);

        String shown = shownText(loader);
        assertTrue(shown, shown.contains("清晨的雾还没有散开"));
        // A fresh book opens at chapter position 0.
        assertEquals(0, loader.getChapterPos());
        // skipToNextPage returns true when a following page exists; the next page's text may come
        // from a later chapter, hence the wait.
        assertTrue(loader.skipToNextPage());
        awaitShown(loader, "抽屉深处");
        assertTrue(shownText(loader), shownText(loader).contains("抽屉深处躺着一封没有寄出的信"));
    }

    @Test
    public void leavingSavesTheProgressAndAddsTheBookToTheShelfAndReopeningGoesBackThere() throws Exception {
        ActivityController<ReaderActivity> controller = open("1001");
        ReaderActivity reader = controller.get();
        // Position 1 is the second chapter, whose id the server later records as "2002".
        loader(reader).skipToChapter(1);
        awaitShown(loader(reader), "抽屉深处");
        JsonObject user = server.users().getAsJsonObject(UserLogicUtil.getUserId());
        // Taken before leaving, so the wait below sees the reading record once the server has
        // stored it.
        JsonArray reads = NovelServer.list(user, "recentReads");

        reader.onBackPressed();
        // Back in the reader asks whether to add the book to the shelf; the positive button
        // accepts.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pausing and stopping runs the lifecycle steps where the reader reports its progress.
        controller.pause().stop();
        // Both the activity finishing and the server's reading record are asynchronous, so one
        // wait covers both.
        Server.await("the shelf's and the reading's answers", () -> reader.isFinishing() && reads.size() > 0);

        assertTrue(reader.isFinishing());
        assertEquals("[\"1001\"]", NovelServer.list(user, "shelf").toString());
        JsonObject read = NovelServer.list(user, "recentReads").get(0).getAsJsonObject();
        assertEquals("2002", read.get("chapterId").getAsString());
        // The local record gets the shelf flag too, not only the server.
        assertTrue(BookRepository.getInstance().getBookMasterBean("1001").getOnShelf());
        controller.destroy();

        // A second open() of the same book must return to chapter position 1 and its text, not to
        // the start.
        PageLoader again = loader(open("1001").get());
        assertEquals(1, again.getChapterPos());
        assertTrue(shownText(again).contains("抽屉深处"));
    }

    /** The server's user becomes one with a bound phone and that gold, and the app starts again. */
    private void bindWithGold(long gold) throws Exception {
        JsonObject user = server.users().getAsJsonObject(UserLogicUtil.getUserId());
        // Both binding fields are set so the app's login logic sees a phone-bound user.
        user.addProperty("isBinding", 1);
        user.addProperty("isBindMobilePhone", "1");
        user.getAsJsonObject("account").addProperty("gold", gold);
        // gold and availableGold are kept equal so balance checks and the account screen agree.
        user.getAsJsonObject("account").addProperty("availableGold", gold);
        // With first_in false the launch screen runs the returning-user path, which logs in again
        // and reads the new account.
        SharedInfo.getInstance().saveValue("first_in", false);
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The wait checks both the bound login state and the exact gold, so a login still carrying
        // the old account does not pass.
        Server.await("the login with that gold", () -> UserLogicUtil.getLoginState() instanceof BindState && UserLogicUtil.getUserAccount().getAvailableGold() == gold);
        Server.await("the splash's end", launch::isFinishing);
        // The intent the splash started is discarded so later tests read their own intents from
        // the queue.
        shadowOf(app).getNextStartedActivity();
        assertTrue(UserLogicUtil.getLoginState() instanceof BindState);
    }

    @Test
    public void aPaidChapterStaysLockedWithoutBalanceAndTheSubscribeDialogShows() throws Exception {
        bindWithGold(0);
        ReaderActivity reader = open("1001").get();
        PageLoader loader = loader(reader);
        // Position 2 is the first paid chapter; with 0 gold only its preview is served.
        loader.skipToChapter(2);
        awaitShown(loader, "钟楼的回声里");

        assertEquals(View.VISIBLE, reader.findViewById(R.id.ll_pay_root).getVisibility());
        TextView subscribe = reader.findViewById(R.id.tv_subscribe);
        // The label offers a recharge when the balance cannot cover the chapter.
        assertEquals("余额不足 ,充值并购买", subscribe.getText().toString());
        assertTrue(shownText(loader).contains("钟楼的回声里"));
        // The chapter's later sentence stays hidden while it is locked.
        assertFalse(shownText(loader).contains("第三个人的脚步"));
        subscribe.performClick();
        Server.await("the recharge offers", () -> ShadowDialog.getLatestDialog() instanceof SubscriptDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SubscriptDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Opening the recharge offers must not buy anything.
        assertEquals(0, NovelServer.list(server.users().getAsJsonObject(UserLogicUtil.getUserId()), "bought").size());
    }

    @Test
    public void subscribingWithEnoughGoldBuysTheChapterAndShowsItsText() throws Exception {
        // One coin more than the chapter's price of 20, so the purchase succeeds and leaves 21 −
        // 20 = 1.
        bindWithGold(20 + 1);
        ReaderActivity reader = open("1001").get();
        PageLoader loader = loader(reader);
        loader.skipToChapter(2);
        awaitShown(loader, "钟楼的回声里");
        TextView subscribe = reader.findViewById(R.id.tv_subscribe);
        // With enough gold the label names the price instead of offering a recharge.
        assertEquals("订阅本章(20火星币)", subscribe.getText().toString());

        subscribe.performClick();
        awaitShown(loader, "第三个人的脚步");

        // The pay panel hides once the chapter is bought.
        assertEquals(View.GONE, reader.findViewById(R.id.ll_pay_root).getVisibility());
        assertTrue(shownText(loader), shownText(loader).contains("钟楼的回声里藏着第三个人的脚步"));
        // The local account shows 21 − 20 = 1 after the purchase.
        assertEquals(1, UserLogicUtil.getUserAccount().getAvailableGold());
    }

    @Test
    public void aWeChatRechargeCompletedInTheReaderCreditsItsCoinsAndTheChapterIsThenBought() throws Exception {
        bindWithGold(0);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a package with WeChat's package name makes the app treat WeChat as
        // installed.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        ReaderActivity reader = open("1002").get();
        PageLoader loader = loader(reader);
        // In book 1002 the second chapter, position 1, is paid and costs 15 coins.
        loader.skipToChapter(1);
        awaitShown(loader, "他背起行囊");
        TextView subscribe = reader.findViewById(R.id.tv_subscribe);
        subscribe.performClick();
        Server.await("the recharge offers", () -> ShadowDialog.getLatestDialog() instanceof SubscriptDialog);

        // The test has WeChat complete the payment of the first product (600 coins).
        WXAPIFactory.setNextPayResult(0);
        View product = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "600火星币");
        // The label itself has no click listener, so the walk climbs parents to the clickable
        // item; it throws if no ancestor has one.
        while (!product.hasOnClickListeners()) {
            product = (View) product.getParent();
        }
        product.performClick();
        JsonObject user = server.users().getAsJsonObject(UserLogicUtil.getUserId());
        // Taken before paying so the wait below can watch the order change state.
        JsonArray orders = NovelServer.list(user, "orders");
        ShadowDialog.getLatestDialog().findViewById(R.id.wxpay).performClick();
        Server.await("the order WeChat paid", () -> orders.size() > 0 && "paid".equals(orders.get(0).getAsJsonObject().get("state").getAsString()));
        Intent answer = shadowOf(app).getNextStartedActivity();
        // Other activities can be queued before the payment answer, so intents are skipped until
        // WeChat's result activity appears.
        while (!WXPayEntryActivity.class.getName().equals(answer.getComponent().getClassName())) {
            answer = shadowOf(app).getNextStartedActivity();
        }
        // Building the result activity delivers the payment result to the app, which then
        // refreshes the balance.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        // Once the label names a price, the reader has seen the new balance.
        Server.await("the balance after the payment", () -> subscribe.getText().toString().startsWith("订阅本章"));
        assertTrue(ShadowToast.showedToast("支付成功"));
        assertEquals("paid", NovelServer.list(user, "orders").get(0).getAsJsonObject().get("state").getAsString());
        // 600 coins now cover the chapter, so the label shows its price of 15.
        assertEquals("订阅本章(15火星币)", subscribe.getText().toString());

        subscribe.performClick();
        awaitShown(loader, "走向远方");
        assertTrue(shownText(loader), shownText(loader).contains("他背起行囊，沿着河走向远方。"));
        // 600 − 15 = 585 is left on the server after buying the chapter.
        assertEquals(585, user.getAsJsonObject("account").get("gold").getAsInt());
    }

    @Test
    public void aBatchSubscriptionBuysTwentyChaptersAndIsListedInThePurchases() throws Exception {
        bindWithGold(200);
        ReaderActivity reader = open("1002").get();
        // Opening caches each chapter, an unpaid one as its preview.
        Server.await("the previews", () -> BookManager.isChapterCached("1002", "第二十二章 长歌"));
        loader(reader).skipToChapter(1);
        awaitShown(loader(reader), "他背起行囊");
        // The batch button opens the same subscription dialog with a batch offer.
        reader.findViewById(R.id.tv_bath_pay).performClick();
        Server.await("the batch offer", () -> ShadowDialog.getLatestDialog() instanceof SubscriptDialog);
        // Twenty chapters from this one at 90%: 15 + 19 x 5 coins, 99 after the discount.
        ShadowDialog.getLatestDialog().findViewById(R.id.mBatchSubscibeTv).performClick();
        // 200 − 99 = 101 coins remain after the discounted batch.
        Server.await("the batch purchase's account", () -> UserLogicUtil.getUserAccount().getAvailableGold() == 101);

        JsonObject user = server.users().getAsJsonObject(UserLogicUtil.getUserId());
        assertEquals(20, NovelServer.list(user, "bought").size());
        assertEquals(101, user.getAsJsonObject("account").get("gold").getAsInt());
        // BUY_RECORDER selects the purchase history on the account records screen.
        Intent records = new Intent(app, AccountRecorderAct.class).putExtra("state", AccountRecorderAct.BUY_RECORDER);
        Activity recorder = Robolectric.buildActivity(AccountRecorderAct.class, records).setup().get();
        Server.await("the purchase records", () -> ((RecyclerView) recorder.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        assertNotNull(shown(recorder.getWindow().getDecorView(), "订阅《星河长歌》20章，消费99火星币"));

        // Each bought chapter shows its full text, also where its preview was cached on opening.
        PageLoader loader = loader(reader);
        // The loader's chapter list marks chapters paid only after it is reloaded; chapter 7 being
        // paid shows that refresh has happened.
        Server.await("the chapter list after the purchase", () -> loader.getChapterCategory().get(7).getPayed());
        for (int chapter = 2; chapter <= 7; chapter++) {
            // The server's chapter array is indexed the same as the loader's positions, so the
            // same index gives the expected full text.
            String text = server.book("1002").getAsJsonArray("chapters").get(chapter).getAsJsonObject().get("content").getAsString();
            loader.skipToChapter(chapter);
            Server.await("the full text of chapter " + chapter, () -> shownText(loader).contains(text));
        }
    }

    @Test
    public void aFontSizeSetInThePanelIsUsedAfterReopening() throws Exception {
        ActivityController<ReaderActivity> controller = open("1001");
        ReaderActivity reader = controller.get();
        // The size before any change; the reopened reader must show it plus two steps.
        int size = ReadSettingManager.getInstance().getTextSize();
        // A tap in the page's centre opens the menu: its controls show their words and images.
        View page = reader.findViewById(R.id.mPvPage);
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a tap rather than a swipe, and the
        // centre is where a tap opens the menu.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, page.getWidth() / 2f, page.getHeight() / 2f, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, page.getWidth() / 2f, page.getHeight() / 2f, 0));
        // Lets the menu's appearance finish before its controls are measured.
        Server.settle(300);
        View screen = reader.getWindow().getDecorView();
        tappable(screen, R.id.tv_pre_chapter, "上一章");
        tappable(screen, R.id.tv_next_chapter, "下一章");
        tappable(screen, R.id.tv_category, "目录");
        tappable(screen, R.id.mPopRewardTv, "打赏");
        tappable(screen, R.id.mPopCommentTv, "评论");
        for (int icon : new int[]{R.id.back, R.id._more, R.id.iv_listen, R.id.iv_download, R.id.imgChange}) {
            assertNotNull(((ImageView) reader.findViewById(icon)).getDrawable());
        }
        tappable(screen, R.id.tv_setting, "设置").performClick();
        Server.settle(300);
        Dialog panel = ShadowDialog.getLatestDialog();
        tappable(panel.getWindow().getDecorView(), R.id.mAaDownTv, "A-");
        // Clicked twice, once here and once below; each click raises the size by one, hence size +
        // 2 at the end.
        tappable(panel.getWindow().getDecorView(), R.id.mAaUpTv, "A+").performClick();
        panel.findViewById(R.id.mAaUpTv).performClick();
        panel.dismiss();
        controller.pause().stop().destroy();

        // A new process reads the settings again.
        Field instance = ReadSettingManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // Clearing the static instance makes getInstance build a new one from saved settings, as a
        // new process would.
        instance.set(null, null);
        PageLoader loader = loader(open("1001").get());
        Field textSize = PageLoader.class.getDeclaredField("mTextSize");
        textSize.setAccessible(true);
        // The new loader must pick up the saved size, 2 more than before.
        assertEquals(size + 2, textSize.getInt(loader));
    }

    /** A control shown on the screen, big enough for a finger, with its word. */
    public static TextView tappable(View root, int id, String word) {
        TextView control = root.findViewById(id);
        // isShown needs the control and all its ancestors visible; 40 pixels is the smallest
        // height accepted as big enough for a finger.
        assertTrue(control.isShown() && control.getWidth() > 0 && control.getHeight() >= 40);
        assertEquals(word, control.getText().toString());
        return control;
    }

    @Test
    public void aTxtFileOpenedFromAnotherAppShowsItsFirstLines() throws Exception {
        File txt = new File(app.getExternalFilesDir(null), "山居笔记.txt");
        // Two heading lines make two chapters, each with one line of body text.
        Files.write(txt.toPath(), "第一章 入山\n山路很窄，雨后的石阶泛着青光。\n第二章 下山\n他在山脚回头望了一眼。\n".getBytes(StandardCharsets.UTF_8));
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(txt), "text/plain");
        // The manifest must route a plain-text view intent to TReaderActivity, which shows another
        // app can open files here.
        assertEquals(TReaderActivity.class.getName(), view.resolveActivity(app.getPackageManager()).getClassName());

        Robolectric.buildActivity(TReaderActivity.class, view).setup();
        // TReaderActivity hands over to the main screen, which in turn starts the reader; each
        // step's intent is taken from the queue in order.
        Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Server.await("the file's first page", () -> !shownText(loader(reader)).isEmpty());

        String shown = shownText(loader(reader));
        assertTrue(shown, shown.contains("山路很窄，雨后的石阶泛着青光。"));
        // The first page holds only the first chapter's text, not the second's.
        assertFalse(shown.contains("他在山脚回头望了一眼"));
        // The file's two headings become two chapters in the reader's list.
        assertEquals(2, loader(reader).getChapterCategory().size());
    }

    @Test
    public void aChapterIsReportedFromTheMoreMenuAndAReasonIsNeededForOther() throws Exception {
        ReaderActivity reader = open("1001").get();
        reader.findViewById(R.id._more).performClick();
        // The more button shows a popup window, and its feedback entry starts the report screen.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.mFeedbackTv).performClick();
        FeedbackActivity report = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        GridView kinds = report.findViewById(R.id.mGridView);
        // Picks the sixth kind, which is the kind that needs a written reason.
        kinds.performItemClick(null, 5, 5);

        report.findViewById(R.id.mSubmitTv).performClick();
        // Without a reason the screen only shows a toast; the pause lets it appear.
        Server.settle(800);
        assertEquals("请输入举报理由", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.mDescnEt)).setText("章节内容重复");
        report.findViewById(R.id.mSubmitTv).performClick();
        Server.await("the report's answer", () -> ShadowToast.showedToast("举报成功"));

        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = NovelServer.list(server.data(), "chapterReports").get(0).getAsJsonObject();
        assertEquals("章节内容重复", sent.get("descn").getAsString());
        // The report names the chapter being read, the first chapter of book 1001 after a fresh
        // open.
        assertEquals("2001", sent.get("chapterId").getAsString());
        // The sixth kind is sent as type "60".
        assertEquals("60", sent.get("type").getAsString());
    }

    @Test
    public void nextChapterAfterTheLastOpensTheEndPageWithSimilarBooks() throws Exception {
        // Opened fresh at its first chapter; the end page opening on next chapter shows that
        // chapter is also the book's last.
        ReaderActivity reader = open("1003").get();
        reader.findViewById(R.id.tv_next_chapter).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(KeepGoActivity.class.getName(), next.getComponent().getClassName());

        KeepGoActivity end = Robolectric.buildActivity(KeepGoActivity.class, next).setup().get();
        RecyclerView similar = end.findViewById(R.id.mGuessUlikeRlv);
        Server.await("the similar books", () -> similar.getAdapter().getItemCount() > 0);
        // The end page lists the three similar books the server returns.
        assertEquals(3, similar.getAdapter().getItemCount());
    }

    @Test
    public void anotherBookOpensInTheChangeReaderWithItsText() throws Exception {
        ReaderActivity reader = open("1001").get();
        // The next book was read before (an unread one opens its title page first).
        MNClient.getService(NovelReadService.class).saveReading("2101").execute();
        reader.findViewById(R.id.imgChange).performClick();
        // peekNextStartedActivity looks without consuming, so the intent stays queued for the next
        // line to take.
        Server.await("the next book's chapters", () -> ChangeReaderActivity.class.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ChangeReaderActivity.class.getName(), next.getComponent().getClassName());

        ChangeReaderActivity other = Robolectric.buildActivity(ChangeReaderActivity.class, next).setup().get();
        // ChangeReaderActivity keeps its own page loader in a field of the same name, read the
        // same way.
        PageLoader loader = (PageLoader) field(ChangeReaderActivity.class, "mPageLoader", other);
        Server.await("a page of the next book", () -> !shownText(loader).isEmpty());
        assertTrue(shownText(loader).contains("那一夜，星星像雨一样落进了山谷。"));
    }

    @Test
    public void anUnreadNextBookShowsItsTitlePageOnceThenItsText() throws Exception {
        ReaderActivity reader = open("1001").get();
        // Without the saved reading the next book counts as unread, so the app starts its title
        // page first.
        reader.findViewById(R.id.imgChange).performClick();
        Server.await("the next book's title page", () -> FirstPageAct.class.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()));

        // Passing the title page must lead to the ordinary reader, not the change reader.
        Intent next = pastTitlePage(app);
        assertEquals(ReaderActivity.class.getName(), next.getComponent().getClassName());
        PageLoader loader = loader(Robolectric.buildActivity(ReaderActivity.class, next).setup().get());
        Server.await("the next book's text", () -> shownText(loader).contains("那一夜，星星像雨一样落进了山谷。"));
    }
}
