package com.aldevio.poisonnovel.module.readabout;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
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
import com.aldevio.poisonnovel.module.readabout.page.PageLoader;
import com.aldevio.poisonnovel.module.readabout.page.ReaderTest;
import com.aldevio.poisonnovel.module.readabout.ui.ReaderActivity;
import com.aldevio.poisonnovel.module.readabout.ui.SoundSettingDialog;
import com.aldevio.poisonnovel.module.readabout.util.BookManager;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.module.splash.ui.LaunchActivity;
import com.aldevio.poisonnovel.util.SoftHashMap;
import com.aldevio.poisonnovel.util.ToastUtil;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import standin.Server;
import standin.server.NovelServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The reader's download (R10), share (R7) and listen (R3) jobs, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ReaderMoreTest {
    private NovelServer server;
    private Application app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Server.get();
        app = RuntimeEnvironment.getApplication();
        // The app shows a message at most once in 3 s and remembers it across tests (two of them show "章节缓存成功").
        ((Map<?, ?>) field(field(null, ToastUtil.class, "map"), SoftHashMap.class, "map")).clear();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        long before = server.nextId();
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Server.await("the tourist login", () -> Long.parseLong(UserLogicUtil.getUserId()) > before);
        Server.await("its account", () -> UserLogicUtil.getUserId().equals(UserLogicUtil.getUserAccount().getUserId()));
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Server.await("the main screen's tabs", () -> ((ViewGroup) main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container)).getChildCount() == 4);
    }

    @After
    public void tearDown() throws Exception {
        Server.resetProcess();
    }

    private ReaderActivity open(String storyId) throws Exception {
        return ReaderTest.open(main, storyId).get();
    }

    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Ticks the check box of one chapter in the download list. */
    private static void tick(ExpandableListView list, int child) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        View row = adapter.getChildView(0, child, false, null, list);
        row.findViewById(R.id.mDownSelectChildChcBx).performClick();
    }

    /** Opens the download page from the book's detail page, as a user does. */
    private DownLoadActivity openDownload() throws Exception {
        // The cache folder is process-wide; chapters other tests read are dropped from it.
        for (File cached : BookManager.getBookCacheFile("1001").listFiles()) {
            cached.delete();
        }
        Intent detailIntent = new Intent(app, NovelDetailsAct.class).putExtra("storyId", "1001").putExtra("resource", "测试");
        Activity detail = Robolectric.buildActivity(NovelDetailsAct.class, detailIntent).setup().get();
        Server.await("the book's details", () -> BookRepository.getInstance().getBookMasterBean("1001") != null);
        detail.findViewById(R.id.mNovelDownloadTv).performClick();
        Server.await("the book's chapters", () -> !BookRepository.getInstance().getBookChapterList("1001").isEmpty()
                && DownLoadActivity.class.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DownLoadActivity.class.getName(), next.getComponent().getClassName());
        DownLoadActivity download = Robolectric.buildActivity(DownLoadActivity.class, next).setup().get();
        Server.await("the recharge offers", () -> ((ViewPager) download.findViewById(R.id.rechargeViewPager)).getAdapter() != null);
        return download;
    }

    @Test
    public void theFreeChaptersDownloadAndAPaidOneNeedsARechargeWithoutBalance() throws Exception {
        DownLoadActivity download = openDownload();
        ExpandableListView list = download.findViewById(R.id.mDownExLv);

        tick(list, 0);
        tick(list, 1);
        download.findViewById(R.id.mDownAffirmTv).performClick();
        Server.await("the chapters' download", () -> ShadowToast.showedToast("章节缓存成功"));

        assertEquals("章节缓存成功", ShadowToast.getTextOfLatestToast());
        String stored = new String(Files.readAllBytes(BookManager.getBookFile("1001", "第一章 雾起").toPath()), StandardCharsets.UTF_8);
        assertTrue(stored, stored.contains("清晨的雾还没有散开"));
        assertTrue(BookManager.getBookFile("1001", "第二章 旧信").length() > 0);

        tick(list, 2);
        download.findViewById(R.id.mDownAffirmTv).performClick();
        Server.settle(1500);
        assertEquals(View.VISIBLE, download.findViewById(R.id.rechargeLayout).getVisibility());
        assertEquals(0, NovelServer.list(server.users().getAsJsonObject(UserLogicUtil.getUserId()), "bought").size());
        assertFalse(BookManager.getBookFile("1001", "第三章 回声").exists());
    }

    @Test
    public void sharingFromTheMoreMenuShowsTheFailureAndClosesThePanel() throws Exception {
        ReaderActivity reader = open("1001");
        reader.findViewById(R.id._more).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.mShareTv).performClick();
        PopupWindow panel = shadowOf(app).getLatestPopupWindow();
        assertTrue(panel.isShowing());

        panel.getContentView().findViewById(R.id.mShareWeixinTv).performClick();
        Server.settle(500);

        assertEquals("此版本无法分享", ShadowToast.getTextOfLatestToast());
        assertFalse(panel.isShowing());
        assertFalse(reader.isFinishing());
    }

    @Test
    public void listeningPausesAndResumesAndKeepsTheSleepTimer() throws Exception {
        ReaderActivity reader = open("1001");
        PageLoader loader = (PageLoader) field(reader, ReaderActivity.class, "mPageLoader");
        reader.findViewById(R.id.iv_listen).performClick();
        Server.settle(500);
        assertTrue(loader.isSpeaking());

        // Back while listening pauses and shows the listen settings; a 15 minute timer is chosen.
        reader.onBackPressed();
        SoundSettingDialog dialog = (SoundSettingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Server.settle(200);
        ReaderTest.tappable(dialog.getWindow().getDecorView(), R.id.iv_speed_plus, "快");
        ReaderTest.tappable(dialog.getWindow().getDecorView(), R.id.tv_over, "退出听书");
        assertNotNull(((ImageView) dialog.findViewById(R.id.iv_time_plus)).getDrawable());
        SlideSelectView slide = dialog.findViewById(R.id.volume_slide);
        ((SlideSelectView.onSelectListener) field(slide, SlideSelectView.class, "listener")).onSelect(1);
        dialog.dismiss();
        Server.settle(2000);
        assertTrue(loader.isSpeaking());

        reader.onBackPressed();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.isCountDowning());
        String clock = ((TextView) dialog.findViewById(R.id.tv_clock)).getText().toString();
        assertTrue(clock, clock.startsWith("定时：14:") || clock.equals("定时：15:00"));
        assertFalse(reader.isFinishing());
    }

    @Test
    public void aPaidChapterIsBoughtWithEnoughGoldAndThenDownloaded() throws Exception {
        JsonObject user = server.users().getAsJsonObject(UserLogicUtil.getUserId());
        user.addProperty("isBinding", 1);
        user.addProperty("isBindMobilePhone", "1");
        user.getAsJsonObject("account").addProperty("gold", 100);
        user.getAsJsonObject("account").addProperty("availableGold", 100);
        SharedInfo.getInstance().saveValue("first_in", false);
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Server.await("the login with that gold", () -> UserLogicUtil.getUserAccount().getAvailableGold() == 100);
        Server.await("the splash's end", launch::isFinishing);
        shadowOf(app).getNextStartedActivity();
        DownLoadActivity download = openDownload();
        ExpandableListView list = download.findViewById(R.id.mDownExLv);
        tick(list, 2);
        download.findViewById(R.id.mDownAffirmTv).performClick();
        Server.await("the purchase and the download", () -> ShadowToast.showedToast("章节缓存成功"));

        assertEquals("[\"2003\"]", NovelServer.list(user, "bought").toString());
        String stored = new String(Files.readAllBytes(BookManager.getBookFile("1001", "第三章 回声").toPath()), StandardCharsets.UTF_8);
        assertTrue(stored, stored.contains("钟楼的回声里藏着第三个人的脚步"));
    }
}
