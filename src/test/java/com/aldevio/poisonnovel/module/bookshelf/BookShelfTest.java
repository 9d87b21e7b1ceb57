package com.aldevio.poisonnovel.module.bookshelf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.BookCityFrag;
import com.aldevio.poisonnovel.module.bookshelf.ui.frag.BookShelfFrag;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.page.ReaderTest;
import com.aldevio.poisonnovel.module.readabout.ui.ReaderActivity;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.WifiSendBookUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.Server;
import standin.server.NovelServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shelf tab lists, opens, edits and receives books. */
@RunWith(RobolectricTestRunner.class)
public class BookShelfTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private NovelServer server;
    private Application app;
    private Intent mainIntent;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Server.get();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        Server.resetProcess();
    }

    /** Starts the app as a tourist whose server shelf holds these books, and opens the shelf tab. */
    private RecyclerView openShelf(String... storyIds) throws Exception {
        Server.firstStart();
        mainIntent = shadowOf(app).getNextStartedActivity();
        for (String id : storyIds) {
            shelf().add(new JsonPrimitive(id));
        }
        return startMain(storyIds.length);
    }

    /** Starts the main screen and opens the shelf tab, once it lists that many books. */
    private RecyclerView startMain(int books) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        Server.await("the tab bar", () -> tabs().getChildCount() == 4);
        selectTab(0);
        Server.await("the shelf lists " + books, () -> titles(shelfView().findViewById(R.id.recycler_view)).size() == books);
        return shelfView().findViewById(R.id.recycler_view);
    }

    private View shelfView() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BookShelfFrag) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no shelf tab");
    }

    private ViewGroup tabs() {
        return main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
    }

    private void selectTab(int tab) {
        tabs().getChildAt(tab).performClick();
    }

    private JsonArray shelf() {
        return NovelServer.list(server.users().getAsJsonObject(UserLogicUtil.getUserId()), "shelf");
    }

    /** The book titles shown, in order. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.mNovelNameTv);
            if (name != null) {
                titles.add(name.getText().toString());
            }
        }
        return titles;
    }

    private static View item(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.mNovelNameTv);
            if (name != null && title.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("not shown: " + title);
    }

    /** Taps a choice of the shelf's top menu. */
    private void menu(int choice) throws Exception {
        shelfView().findViewById(R.id._right).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(choice).performClick();
        Server.settle(300);
    }

    /** Deletes the selected books and waits until the server's shelf holds the ones left. */
    private void deleteSelected(int left) throws Exception {
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.mDeleteRlyt).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Server.await("the server shelf holds " + left, () -> shelf().size() == left);
        Server.await("the local shelf holds " + left, () -> localIds().size() == left);
    }

    private static List<String> localIds() {
        List<String> ids = new ArrayList<>();
        for (BookMasterBean book : BookRepository.getInstance().getBookShelfData()) {
            ids.add(book.getId());
        }
        return ids;
    }

    @Test
    public void listsTheServerShelfInBothModesAndKeepsTheMode() throws Exception {
        RecyclerView list = openShelf("1001", "1002");
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(titles(list).containsAll(Arrays.asList("雾城疑案", "星河长歌")));
        assertEquals(2, titles(list).size());
        Server.await("the shelf's banner", () -> ((TextView) shelfView().findViewById(R.id.mBookShelfBinnerTv2)).length() > 0);
        TextView banner = list.getChildAt(0).findViewById(R.id.mBookShelfBinnerTv2);
        assertEquals("《星河长歌》全本完结，快来读", banner.getText().toString());

        menu(R.id.mBookShelfListTv);
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertNotNull(item(list, "星河长歌").findViewById(R.id.mNovelNotReadingTv));
        assertEquals(2, titles(list).size());

        // The next start shows the list mode again.
        list = startMain(2);
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(2, titles(list).size());
    }

    @Test
    public void tappingABookOpensTheReader() throws Exception {
        RecyclerView list = openShelf("1002");
        item(list, "星河长歌").performClick();
        Server.await("the book's chapters", () -> shadowOf(app).peekNextStartedActivity() != null);

        // A first read goes by the book's title page.
        Intent reader = ReaderTest.pastTitlePage(app);
        assertEquals(ReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("1002", reader.getStringExtra(ReaderActivity.EXTRA_BOOK_ID));
    }

    @Test
    public void grantingStorageOpensTheTappedBook() throws Exception {
        RecyclerView list = openShelf("1001", "1002");
        shadowOf(app).denyPermissions(STORAGE);
        item(list, "雾城疑案").performClick();
        Server.await("the book's chapters", () -> shadowOf(main).getLastRequestedPermission() != null);
        assertEquals(3, shadowOf(main).getLastRequestedPermission().requestCode);
        shadowOf(app).getNextStartedActivity();
        assertNull("nothing opens before the permission", shadowOf(app).getNextStartedActivity());

        shadowOf(app).grantPermissions(STORAGE);
        main.onRequestPermissionsResult(3, new String[]{STORAGE}, new int[]{0});
        Server.settle(300);

        Intent reader = shadowOf(app).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("1001", reader.getStringExtra(ReaderActivity.EXTRA_BOOK_ID));
    }

    @Test
    public void deletingASelectedBookRemovesItOnTheServerAndLocally() throws Exception {
        RecyclerView list = openShelf("1001", "1002");
        item(list, "雾城疑案").performLongClick();
        item(list, "雾城疑案").performClick();
        deleteSelected(1);

        assertEquals(1, shelf().size());
        assertEquals("1002", shelf().get(0).getAsString());
        assertEquals(Collections.singletonList("1002"), localIds());
        assertEquals(Collections.singletonList("星河长歌"), titles(list));
    }

    @Test
    public void deletingAllShowsTheEmptyShelfWhichLeadsToTheBookCity() throws Exception {
        RecyclerView list = openShelf("1001", "1002");
        menu(R.id.mBookShelfEditTv);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.mSelectAllRlyt).performClick();
        deleteSelected(0);

        assertEquals(0, shelf().size());
        assertTrue(localIds().isEmpty());
        shelfView().findViewById(R.id._right_tv).performClick();
        Server.settle(300);
        View empty = list.getChildAt(0).findViewById(R.id.mBookShelfEmptyView);
        assertEquals(View.VISIBLE, empty.getVisibility());

        list.getChildAt(0).findViewById(R.id.mBookShelfFindTv).performClick();
        Server.settle(500);
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            assertEquals(tab.toString(), tab instanceof BookCityFrag, tab.isVisible());
        }
    }

    @Test
    public void aTxtSentOverWifiLandsOnTheShelfAsALocalBook() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("poisonnovel.wifi.port", String.valueOf(port));
        RecyclerView list = openShelf();
        menu(R.id.mBookShelfWifiSendBookTv);
        View panel = shadowOf(app).getLatestPopupWindow().getContentView();

        String boundary = "----shelf";
        byte[] body = ("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"山中来信.txt\"\r\n"
                + "Content-Type: text/plain\r\n\r\n第一章 来信\n山里的信走了三天。\r\n--" + boundary + "--\r\n")
                .getBytes(StandardCharsets.UTF_8);
        HttpURLConnection upload = (HttpURLConnection) new URL("http://127.0.0.1:" + WifiSendBookUtils.getPort() + "/upload").openConnection();
        upload.setDoOutput(true);
        upload.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = upload.getOutputStream()) {
            out.write(body);
        }
        assertEquals(200, upload.getResponseCode());
        Server.await("the sent book is listed", () -> !titles(list).isEmpty());
        System.clearProperty("poisonnovel.wifi.port");

        assertEquals("《山中来信》传输完成！", ((TextView) panel.findViewById(R.id.sendFlag)).getText().toString());
        BookMasterBean book = BookRepository.getInstance().getBookShelfData().get(0);
        assertEquals(2, book.getIsLocal());
        assertEquals(Collections.singletonList("山中来信"), titles(list));
        shadowOf(app).getLatestPopupWindow().dismiss();

        // Tapped, it opens in the reader once storage may be used.
        shadowOf(app).denyPermissions(STORAGE);
        item(list, "山中来信").performClick();
        shadowOf(app).grantPermissions(STORAGE);
        main.onRequestPermissionsResult(3, new String[]{STORAGE}, new int[]{0});
        Server.settle(300);
        Intent reader = shadowOf(app).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(book.getId(), reader.getStringExtra(ReaderActivity.EXTRA_BOOK_ID));
        assertFalse(main.isFinishing());
    }

    @Test
    public void aFailingServerKeepsTheLocalShelf() throws Exception {
        RecyclerView list = openShelf("1001");
        NovelServer.Handler myStories = server.route("m1/shelf/myStories", call -> {
            throw new NovelServer.Failure(500, "服务器繁忙");
        });
        try {
            selectTab(1);
            selectTab(0);
            Server.await("the shelf's failure", () -> ShadowToast.showedToast("服务器繁忙"));
        } finally {
            server.route("m1/shelf/myStories", myStories);
        }
        assertEquals(Collections.singletonList("雾城疑案"), titles(list));
        assertEquals(Collections.singletonList("1001"), localIds());
    }
}
