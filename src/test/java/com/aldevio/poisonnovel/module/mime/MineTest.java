/*
 * Robolectric tests of the mine tab and the screens reached from it, run as a registered user
 * against the server from Server.get(). startRegistered() runs the first start and then adds
 * binding flags, a phone number and a nickname to the server's record; openMineTab() builds
 * MainActivity, selects the fourth tab and waits until the name shown matches the server's. Clicks
 * queue intents on the shadow application, and startNext() takes the next one, checks its class
 * and builds that activity from it. visitor() creates further users over HTTP, and
 * listed()/onlyUser() read the follow and fan lists straight from the adapter.
 */
package com.aldevio.poisonnovel.module.mime;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.Constant;
import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.databinding.FeedbackActBinding;
import com.aldevio.poisonnovel.databinding.MyFoucsActBinding;
import com.aldevio.poisonnovel.databinding.SettingActBinding;
import com.aldevio.poisonnovel.databinding.UserDetailActBinding;
import com.aldevio.poisonnovel.module.mime.adapter.FansFocusAdapter;
import com.aldevio.poisonnovel.module.mime.ui.act.AboutAct;
import com.aldevio.poisonnovel.module.mime.ui.act.ChangeUserInfoAct;
import com.aldevio.poisonnovel.module.mime.ui.act.FeedbackAct;
import com.aldevio.poisonnovel.module.mime.ui.act.FocusRecommendActivity;
import com.aldevio.poisonnovel.module.mime.ui.act.MyFocusAndFansAct;
import com.aldevio.poisonnovel.module.mime.ui.act.MyLevelAct;
import com.aldevio.poisonnovel.module.mime.ui.act.SettingAct;
import com.aldevio.poisonnovel.module.mime.ui.act.UserDetailAct;
import com.aldevio.poisonnovel.module.mime.viewModel.FansFocusVM;
import com.aldevio.poisonnovel.state.BindState;
import com.aldevio.poisonnovel.state.NotLoggedState;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import standin.Server;
import standin.server.NovelServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * The server whose users() and data trees the tests seed before a screen opens and check
     * afterwards.
     */
    private NovelServer server;
    /**
     * The Robolectric application, whose shadow holds the queue of started activities that
     * startNext() reads.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = Server.get();
        app = RuntimeEnvironment.getApplication();
        // Granted before any activity is built, so every test runs with the write-storage
        // permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, including failing ones.
        Server.resetProcess();
    }

    /** Starts the app (a tourist login), makes that user a registered one with a phone, as a phone login does. */
    private JsonObject startRegistered(String nickName) throws Exception {
        Server.firstStart();
        JsonObject user = server.users().getAsJsonObject(UserLogicUtil.getUserId());
        // The flags are stored as they are read: isBinding as a number, isBindMobilePhone as a
        // string; hubShowsMySummary expects them to yield a BindState login.
        user.addProperty("isBinding", 1);
        user.addProperty("isBindMobilePhone", "1");
        user.addProperty("mobilephone", "13800000000");
        user.addProperty("nickName", nickName);
        return user;
    }

    /** Opens the main screen the splash screen started and selects the mine tab, once it shows the server's user. */
    private MainActivity openMineTab() throws Exception {
        Intent main = new Intent(app, MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The tab container belongs to the bottom-navigation library, hence its R class rather
        // than the app's.
        ViewGroup tabs = activity.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        // The bar fills its items after start-up; the fourth item, at index 3, is the mine tab.
        Server.await("the tab bar", () -> tabs.getChildCount() == 4);
        tabs.getChildAt(3).performClick();
        // The name is read from the server at call time, so after a rename the same helper waits
        // for the new name.
        String name = server.users().getAsJsonObject(UserLogicUtil.getUserId()).get("nickName").getAsString();
        Server.await("my data", () -> name.contentEquals(((TextView) activity.findViewById(R.id.tv_user_name)).getText()));
        return activity;
    }

    private <T extends Activity> T startNext(Class<T> type) throws Exception {
        // Takes exactly one intent from the queue, so any intent that was started earlier and not
        // consumed makes the class check fail.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static <T extends android.databinding.ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void hubShowsMySummary() throws Exception {
        JsonObject me = startRegistered("读者甲");
        // 3600 seconds is expected to show as "60分钟": 3600 / 60 = 60.
        me.addProperty("readingTime", 3600);

        MainActivity main = openMineTab();

        assertTrue(UserLogicUtil.getLoginState() instanceof BindState);
        assertEquals("读者甲", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("60分钟", ((TextView) main.findViewById(R.id.mMyReadTimeTv)).getText().toString());
        // Each entry shows its word or its icon, with a size a finger can tap, on the first screen.
        int[] words = {R.id.tv_acount, R.id.tv_level, R.id.tv_msg, R.id.mRechargeTv, R.id.mFocusDesTv, R.id.mMyFansDesTv};
        String[] expected = {"我的账户", "我的等级", "消息中心", "充值", "关注", "粉丝"};
        for (int i = 0; i < words.length; i++) {
            assertEquals(expected[i], ((TextView) main.findViewById(words[i])).getText().toString());
        }
        // 48 dp in pixels: at a density of 1.5 this is 72 px, and each entry must be at least that
        // wide and tall.
        int tap = Math.round(48 * app.getResources().getDisplayMetrics().density);
        int screen = main.getWindow().getDecorView().getHeight();
        for (int icon : new int[]{R.id.iv_acount, R.id.iv_level, R.id.iv_recent, R.id.iv_msg, R.id.iv_feed_back, R.id.iv_share, R.id.iv_question, R.id.iv_setting}) {
            ImageView image = main.findViewById(icon);
            // The icon's parent is taken as the tappable entry; it must carry the click listener
            // and the size.
            View entry = (View) image.getParent();
            int[] at = new int[2];
            entry.getLocationInWindow(at);
            assertNotNull(image.getDrawable());
            assertTrue(entry.hasOnClickListeners() && entry.getWidth() >= tap && entry.getHeight() >= tap);
            // The entry's bottom edge must lie within the window's height, so it is visible
            // without scrolling.
            assertTrue(at[1] + entry.getHeight() <= screen);
        }
    }

    @Test
    public void myLevelShowsTheExperienceLeftToTheNextLevel() throws Exception {
        JsonObject me = startRegistered("读者庚");
        me.addProperty("level", 2);
        me.addProperty("experienceValue", 150);
        // The next level is 300 and the user has 150, so the text should read 300 − 150 = 150
        // experience points left.
        me.addProperty("nextExperienceValue", 300);
        openMineTab();

        // Built without an intent after openMineTab() has loaded the user's data from the server.
        MyLevelAct level = Robolectric.buildActivity(MyLevelAct.class).setup().get();

        assertEquals("距升级差：150经验值", ((TextView) level.findViewById(R.id.mLevelDesTv)).getText().toString());
    }

    @Test
    public void aChangedNicknameIsShownAfterReopening() throws Exception {
        JsonObject me = startRegistered("旧名字");
        openMineTab().findViewById(R.id.tv_user_name).performClick();
        ChangeUserInfoAct edit = startNext(ChangeUserInfoAct.class);
        // Waits until the loaded name fills the field, so the new text replaces it instead of
        // being overwritten when the profile arrives.
        Server.await("my profile", () -> ((TextView) edit.findViewById(R.id.mChangeUsernameTv)).length() > 0);

        ((TextView) edit.findViewById(R.id.mChangeUsernameTv)).setText("新名字");
        edit.findViewById(R.id._right).performClick();
        Server.await("the saved profile", edit::isFinishing);

        assertEquals("新名字", me.get("nickName").getAsString());
        assertTrue(edit.isFinishing());
        // openMineTab() builds a new MainActivity, which must load the new name from the server.
        assertEquals("新名字", ((TextView) openMineTab().findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void leavingTheProfileEditorKeepsTheMineTabOpen() throws Exception {
        startRegistered("读者己");
        MainActivity main = openMineTab();
        main.findViewById(R.id.tv_user_name).performClick();
        // The controller is kept so the editor can be paused, stopped and destroyed after its back
        // button is pressed.
        ActivityController<ChangeUserInfoAct> edit = Robolectric.buildActivity(ChangeUserInfoAct.class, shadowOf(app).getNextStartedActivity()).setup();
        Server.await("my profile", () -> ((TextView) edit.get().findViewById(R.id.mChangeUsernameTv)).length() > 0);

        edit.get().findViewById(R.id.back_img).performClick();
        edit.pause().stop().destroy();
        // Leaving through back is expected to save the profile, shown by the "资料保存成功" toast.
        Server.await("the saved profile", () -> ShadowToast.showedToast("资料保存成功"));

        assertFalse(main.isFinishing());
    }

    @Test
    public void followingAUserListsThemInMyFollowsAndMeInTheirFans() throws Exception {
        // The other user is created over HTTP before this app's first start, so the app logs in as
        // a different user.
        JsonObject other = visitor();
        JsonObject comment = new JsonObject();
        comment.addProperty("id", String.valueOf(server.nextId()));
        comment.addProperty("userId", other.get("userId").getAsLong());
        comment.addProperty("commentBody", "追更中");
        // Gives the other user a comment on the first book, so their profile has a comment list to
        // show.
        NovelServer.list(server.books().get(0).getAsJsonObject(), "comments").add(comment);
        JsonObject me = startRegistered("读者乙");
        String otherId = other.get("userId").getAsString();
        MainActivity main = openMineTab();

        UserDetailAct.newInstance(main, otherId, "0");
        UserDetailAct detail = startNext(UserDetailAct.class);
        UserDetailActBinding detailBinding = binding(detail);
        Server.await("their profile and comments", () -> detailBinding.tvUserName.length() > 0
                && detailBinding.commentRecyclerView.getAdapter().getItemCount() > 0);
        assertTrue(detailBinding.commentRecyclerView.isShown());
        assertFalse("no empty note beside a listed comment", detailBinding.emptyCommentTv.isShown());
        // Calls the view controller's follow action directly, with no view argument.
        detailBinding.getViewCtrl().focusOrNo(null);
        Server.await("the follow", () -> me.getAsJsonArray("follows").size() > 0);

        main.findViewById(R.id.focus_ll).performClick();
        MyFocusAndFansAct follows = startNext(MyFocusAndFansAct.class);
        // My follows also offer suggestions to follow, on a screen of their own.
        Server.await("my follows and the suggestions", () -> !listed(follows).isEmpty()
                && FocusRecommendActivity.class.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()));
        assertEquals(otherId, onlyUser(follows).getUserId());
        // Cleared so the fans screen's intent is the next one startNext() takes.
        shadowOf(app).clearNextStartedActivities();
        // The fans row on the other user's page lists their fans, which should now be only me.
        detailBinding.fansLL.performClick();
        MyFocusAndFansAct fans = startNext(MyFocusAndFansAct.class);
        Server.await("their fans", () -> !listed(fans).isEmpty());
        assertEquals(me.get("userId").getAsString(), onlyUser(fans).getUserId());
    }

    @Test
    public void batchFollowSuggestionsFollowThoseSelected() throws Exception {
        // Creates a second user so that there is someone to suggest.
        visitor();
        JsonObject me = startRegistered("读者己");
        openMineTab().findViewById(R.id.focus_ll).performClick();
        startNext(MyFocusAndFansAct.class);
        Server.await("the suggestions", () -> FocusRecommendActivity.class.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()));
        FocusRecommendActivity suggestions = startNext(FocusRecommendActivity.class);

        suggestions.findViewById(R.id.mFocusImg).performClick();
        // The suggestions screen closes once the batch follow is done, so the test waits on
        // isFinishing().
        Server.await("the follows", suggestions::isFinishing);

        assertTrue(me.getAsJsonArray("follows").size() > 0);
        assertTrue(suggestions.isFinishing());
    }

    @Test
    public void handingOutAReadingVoucherWithNoneHeldIsRefused() throws Exception {
        String fanId = visitor().get("userId").getAsString();
        JsonObject me = startRegistered("读者壬");
        // Replaces the fans list so that the visitor is my only fan.
        me.add("fans", new JsonArray());
        me.getAsJsonArray("fans").add(fanId);
        openMineTab().findViewById(R.id.fans_ll).performClick();
        MyFocusAndFansAct fans = startNext(MyFocusAndFansAct.class);
        Server.await("my fans", () -> !listed(fans).isEmpty());
        assertEquals(fanId, onlyUser(fans).getUserId());

        View give = fans.findViewById(R.id.mGiveVoucheTv);
        give.performClick();
        Server.await("the refusal", () -> ShadowToast.showedToast("畅读券不足"));

        assertEquals("畅读券不足", ShadowToast.getTextOfLatestToast());
        // The account holds no vouchers, and the refusal leaves it at 0.
        assertEquals(0, me.getAsJsonObject("account").get("voucher").getAsInt());
        // The fan's record gains no voucherGifts entry.
        assertFalse(server.users().getAsJsonObject(fanId).has("voucherGifts"));
    }

    private static List<FansFocusVM> listed(MyFocusAndFansAct list) {
        MyFoucsActBinding binding = binding(list);
        // Reads the adapter's data instead of the rows on screen, so the check does not depend on
        // layout.
        return ((FansFocusAdapter) binding.recyclerView.getAdapter()).getListData();
    }

    private static FansFocusVM onlyUser(MyFocusAndFansAct list) {
        // Fails unless the list holds exactly one user.
        assertEquals(1, listed(list).size());
        return listed(list).get(0);
    }

    /** Another user, made by a visitor login on the server as another phone would. */
    private JsonObject visitor() throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "m1/user/visitorLogin").openConnection();
        http.setRequestMethod("POST");
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            // The login response wraps the new user's record in its data member, which is
            // returned.
            return new JsonParser().parse(in).getAsJsonObject().getAsJsonObject("data");
        }
    }

    @Test
    public void feedbackWithTextAndAnImageIsStoredByTheServer() throws Exception {
        startRegistered("读者丙");
        openMineTab();
        FeedbackAct feedback = Robolectric.buildActivity(FeedbackAct.class).setup().get();
        FeedbackActBinding form = binding(feedback);

        // A null view at position -1 is what opens the image picker here; the picker's intent is
        // then read back and answered.
        form.getViewCtrl().onItemClick(null, -1);
        Intent picker = shadowOf(feedback).getNextStartedActivityForResult().intent;
        ImageItem image = new ImageItem();
        image.path = picture().getAbsolutePath();
        // A picked image that is gone by the time of sending is left out; the rest is still sent.
        ImageItem gone = new ImageItem();
        gone.path = new File(app.getCacheDir(), "gone.png").getAbsolutePath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(image);
        picked.add(gone);
        // Delivers two items as the picker would: one real file and one path that was never
        // written, so only one image may reach the server.
        shadowOf(feedback).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        form.mAdviseEdtxt.setText("目录页打不开");
        form.mContactWayEdtxt.setText("13800000000");
        form.mSendTv.performClick();
        Server.await("the sent feedback", feedback::isFinishing);

        JsonArray stored = server.data.getAsJsonArray("feedback");
        JsonObject last = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("目录页打不开", last.get("descn").getAsString());
        assertEquals(UserLogicUtil.getUserId(), last.get("userId").getAsString());
        assertEquals(1, last.getAsJsonArray("images").size());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        startRegistered("读者丁");
        FeedbackAct feedback = Robolectric.buildActivity(FeedbackAct.class).setup().get();
        // Counts stored feedback before sending, since the feedback array may not exist yet.
        int stored = server.data.has("feedback") ? server.data.getAsJsonArray("feedback").size() : 0;

        FeedbackActBinding form = binding(feedback);
        form.mContactWayEdtxt.setText("13800000000");
        form.mSendTv.performClick();
        // settle rather than await, because the check is that nothing is stored and the form stays
        // open.
        Server.settle(1000);

        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, server.data.has("feedback") ? server.data.getAsJsonArray("feedback").size() : 0);
        assertFalse(feedback.isFinishing());
    }

    private File picture() throws Exception {
        // Writes a real 40 × 30 PNG into the cache directory, so the upload has a readable file.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        File file = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            ImageIO.write(image, "png", out);
        }
        return file;
    }

    @Test
    public void logOutInSettingsReturnsTheAppToTheNotLoggedState() throws Exception {
        startRegistered("读者戊");
        openMineTab();
        SettingAct settings = Robolectric.buildActivity(SettingAct.class).setup().get();
        SettingActBinding rows = binding(settings);

        // Calls the logout action directly with the root view; afterwards the login state is
        // NotLoggedState and the user id is the empty string.
        rows.getViewCtrl().logout(rows.getRoot());

        assertTrue(UserLogicUtil.getLoginState() instanceof NotLoggedState);
        assertEquals("", UserLogicUtil.getUserId());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutOpensFromSettingsAndShowsTheVersion() throws Exception {
        // No login is needed here; the about screen is reached from settings alone.
        SettingAct settings = Robolectric.buildActivity(SettingAct.class).setup().get();
        SettingActBinding rows = binding(settings);

        rows.getViewCtrl().about(rows.getRoot());
        AboutAct about = startNext(AboutAct.class);

        assertEquals("火星小说 V2.7.9版for Android", ((TextView) about.findViewById(R.id.mMarsNoveLTv)).getText().toString());
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolder() throws Exception {
        // A 2048-byte file in a book folder makes the cache size shown non-zero before clearing.
        File chapter = new File(Constant.BOOK_CACHE_PATH, "1001/第一章.nb");
        chapter.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(chapter)) {
            out.write(new byte[2048]);
        }
        SettingAct settings = Robolectric.buildActivity(SettingAct.class).setup().get();
        SettingActBinding rows = binding(settings);
        assertFalse("0B".equals(rows.mSettingCacheSizeTv.getText().toString()));

        rows.mCacheRlyt.performClick();
        // Clearing may finish after the click returns, hence the settle before checking.
        Server.settle(200);

        // The cache folder must be empty afterwards, including the book subfolder, and the size
        // label must read "0B".
        assertEquals(0, new File(Constant.BOOK_CACHE_PATH).list().length);
        assertEquals("0B", rows.mSettingCacheSizeTv.getText().toString());
    }
}
