/*
 * Robolectric tests of BookCityFrag inside the main screen. They cover the tab bar built from the
 * server's menu list, the featured page's sections and links, the layout of the nav button row,
 * banners, channel filtering, a failing section call, an older stored menu, and the comics web
 * page. setUp runs the launch screen until the menu is stored and a session exists, then starts
 * the main screen from the launch screen's intent and waits for the featured page to finish
 * loading. Pages are reached by index through the child fragment manager, and loading is judged by
 * reading each page controller's isComplete flag by reflection.
 */
package com.aldevio.poisonnovel.module.bookcity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.MainActivity;
import com.aldevio.poisonnovel.db.DBManager;
import com.aldevio.poisonnovel.module.bookcity.dataModel.MenuRec;
import com.aldevio.poisonnovel.module.bookcity.ui.act.SearchAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.TypeListAct;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.BookCityFrag;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.ChoiceFrag;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.ChoiceManhuaFrag;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.CommonModelFrag;
import com.aldevio.poisonnovel.module.readabout.page.ReaderTest;
import com.aldevio.poisonnovel.module.readabout.ui.ReaderActivity;
import com.aldevio.poisonnovel.module.splash.ui.LaunchActivity;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.util.ParseUtils;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import standin.Server;
import standin.server.NovelServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The book-city tab of the main screen, its featured page, channel pages and comics page. */
@RunWith(RobolectricTestRunner.class)
public class BookCityTabTest {
    private BookCityFrag city;
    /**
     * The server's menu array; the tab bar has one more tab than this array has entries.
     */
    private JsonArray menus;

    @Before
    public void setUp() throws Exception {
        menus = Server.get().data().getAsJsonArray("menus");
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // Waits until the launch screen has stored the menu under main_menu_list and a login
        // session exists; only then is the main screen built.
        Server.await("the menu and the tourist session", () -> DBManager.getInstance().getJsonByTag("main_menu_list") != null && UserLogicUtil.isLogin());
        // Reuses the intent the launch screen started, so the main screen opens as it would after
        // the splash.
        Intent main = shadowOf(Screens.app()).getNextStartedActivity();
        // Screens.start is given a readiness check, here that page 0 has finished its chain of
        // section calls.
        city = (BookCityFrag) Screens.start(MainActivity.class, main, "the featured page's sections",
                act -> complete((BookCityFrag) act.getSupportFragmentManager().findFragmentById(R.id.content), 0))
                .getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @After
    public void tearDown() throws Exception {
        Server.resetProcess();
    }

    /** Whether the page has had the last answer of its chain of section calls (its controller's flag). */
    private static boolean complete(BookCityFrag city, int page) {
        // The page is found by its position among the child fragments, so index 0 is the featured
        // page. viewCtrl and isComplete are private names read by reflection and must be updated
        // here if they are renamed.
        Object ctrl = ReflectionHelpers.getField(city.getChildFragmentManager().getFragments().get(page), "viewCtrl");
        return ReflectionHelpers.<Boolean>getField(ctrl, "isComplete");
    }

    private <T extends Fragment> T page(int index, Class<T> type) {
        // Casts the child fragment at index to the expected class; a wrong type fails with
        // ClassCastException.
        return type.cast(city.getChildFragmentManager().getFragments().get(index));
    }

    @Test
    public void tabsFollowTheServersMenuAndSearchOpens() {
        TabLayout tabs = city.getView().findViewById(R.id.title_tab);
        // The first tab does not come from the menu, so menu entry i is tab i + 1.
        assertEquals(menus.size() + 1, tabs.getTabCount());
        for (int i = 0; i < menus.size(); i++) {
            TextView title = tabs.getTabAt(i + 1).getCustomView().findViewById(R.id.tv_tab_title);
            assertEquals(menus.get(i).getAsJsonObject().get("title").getAsString(), title.getText().toString());
        }
        Screens.started();
        city.getView().findViewById(R.id._search).performClick();
        assertEquals(SearchAct.class.getName(), shadowOf(Screens.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void featuredPageShowsTheSectionsAndABookOpensItsDetail() {
        List<View> items = Screens.items(page(0, ChoiceFrag.class).getView().findViewById(R.id.recycler_view));
        List<String> texts = Screens.texts(items);
        // All eleven section titles must appear among the texts of the page's list items; the
        // failure message lists what was found.
        for (String section : new String[]{"主编推荐", "主打推荐", "限时免费", "新书上架", "小编推荐", "排行榜单", "人气榜", "本期大神", "读者推荐", "悬疑推理", "专题书单"}) {
            assertTrue(section + " in " + texts, texts.contains(section));
        }
        // tap returns the intent started by tapping the item with the given text; the featured
        // book must open with id 1003.
        Screens.assertOpensBook(Screens.tap(items, "城南旧事集"), "1003");
        Intent more = Screens.tap(items, "新书上架");
        assertEquals(TypeListAct.class.getName(), more.getComponent().getClassName());
        // The more link of this section opens the type list with id 8211.
        assertEquals(8211, more.getIntExtra("id", 0));
    }

    @Test
    public void eachPagesFirstScreenShowsTheNavButtonsInARowAndTheFirstSection() throws Exception {
        // buttons and words are parallel arrays: the button at each position must show the word at
        // the same position.
        int[] buttons = {R.id.btn_library, R.id.btn_rank, R.id.btn_free, R.id.btn_end, R.id.btn_new};
        String[] words = {"书库", "排行", "免费", "完本", "新书"};
        TabLayout tabs = city.getView().findViewById(R.id.title_tab);
        // Repeats the layout checks for the featured page (tab 0) and the first channel page (tab
        // 1).
        for (int tab = 0; tab < 2; tab++) {
            tabs.getTabAt(tab).select();
            // An effectively final copy of tab, so the lambda can use it.
            int chosen = tab;
            Server.await("the page's sections", () -> complete(city, chosen));
            Server.settle(1500);
            // The frames drawn meanwhile slide the pager to the chosen page.
            View screen = city.getActivity().getWindow().getDecorView();
            for (int frame = 0; frame < 2; frame++) {
                // Each pass draws the whole window into a throwaway bitmap of its size; two frames
                // are drawn per tab.
                screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
            }
            RecyclerView list = city.getChildFragmentManager().getFragments().get(tab).getView().findViewById(R.id.recycler_view);
            // tappable gives the list's area on screen, and every button must lie inside it.
            Rect page = Screens.tappable(list);
            Rect last = null;
            for (int i = 0; i < buttons.length; i++) {
                Rect button = Screens.showsWord(list.findViewById(buttons[i]), words[i]);
                assertTrue(words[i] + " on the first screen", page.contains(button));
                // Each button must share the previous one's top edge and start at or after its
                // right edge, so the five form a single left-to-right row.
                assertTrue(words[i] + " in the row", last == null || button.top == last.top && button.left >= last.right);
                last = button;
            }
            Rect section = new Rect();
            // Child 1 follows the header at child 0; it must show at least 36 px and lie wholly
            // within the list's area.
            list.getChildAt(1).getGlobalVisibleRect(section);
            assertTrue("the first section starts on the first screen: " + section, section.height() >= 36 && page.contains(section));
        }
    }

    @Test
    public void aTouristTappingAnActivityBannerIsAskedToLogIn() {
        RecyclerView list = page(0, ChoiceFrag.class).getView().findViewById(R.id.recycler_view);
        // The banner's first child is its ViewPager, and the pager's first page is the one tapped.
        ViewPager pages = (ViewPager) ((ViewGroup) list.getChildAt(0).findViewById(R.id.banner)).getChildAt(0);
        Screens.started();
        pages.getChildAt(0).performClick();
        // The session made in setUp is a tourist one, and the tap must lead to the login screen.
        assertEquals(LoginAct.class.getName(), shadowOf(Screens.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecommendationWithAChapterOpensTheReaderAndOneWithoutTheDetail() throws Exception {
        // Item 1 is a recommendation row: its first cover must open book 1002's detail, and its
        // second must lead to the reader.
        View recommend = Screens.items(page(0, ChoiceFrag.class).getView().findViewById(R.id.recycler_view)).get(1);
        Screens.started();
        recommend.findViewById(R.id.iv_book_cover).performClick();
        Screens.assertOpensBook(shadowOf(Screens.app()).getNextStartedActivity(), "1002");
        recommend.findViewById(R.id.iv_book_cover_1).performClick();
        // Reading opens asynchronously, so the test waits until an activity has been started; peek
        // leaves that activity for pastTitlePage to read.
        Server.await("the book's reading opens", () -> shadowOf(Screens.app()).peekNextStartedActivity() != null);
        // A first read goes by the book's title page.
        assertEquals(ReaderActivity.class.getName(), ReaderTest.pastTitlePage(Screens.app()).getComponent().getClassName());
    }

    @Test
    public void channelPageShowsOnlyItsChannelsBooks() throws Exception {
        TabLayout tabs = city.getView().findViewById(R.id.title_tab);
        tabs.getTabAt(1).select();
        // The channel page loads when selected, and the wait uses the same completion flag at
        // index 1.
        Server.await("the channel page's sections", () -> complete(city, 1));
        List<String> texts = Screens.texts(Screens.items(page(1, CommonModelFrag.class).getView().findViewById(R.id.recycler_view)));
        assertTrue(texts.toString(), texts.contains("雾城疑案"));
        // Titles from other pages must be absent; 城南旧事集 is the featured page's book.
        assertFalse(texts.contains("星河长歌"));
        assertFalse(texts.contains("城南旧事集"));

        // Each channel page opens on its banner: a page with an image.
        for (int tab = 1; tab <= 3; tab++) {
            tabs.getTabAt(tab).select();
            final View channel = page(tab, CommonModelFrag.class).getView();
            // The chain of casts reaches the first child of the banner's first child. That child
            // is an ImageView, which must get a drawable once its image has loaded.
            Server.await("channel " + tab + "'s banner", () -> ((ImageView) ((ViewGroup) ((ViewGroup) channel.findViewById(R.id.banner))
                    .getChildAt(0)).getChildAt(0)).getDrawable() != null);
        }
    }

    @Test
    public void aRefusedRankingStillLoadsTheFeaturedSectionsAfterIt() throws Exception {
        NovelServer server = Server.get();
        // route installs a handler that fails every ranking call with status 500 and returns the
        // previous handler, which the finally block puts back.
        NovelServer.Handler ranks = server.route("m1/ranking/newColumns", call -> {
            throw new NovelServer.Failure(500, "服务器繁忙");
        });
        try {
            // A fresh main screen is started so the featured page loads again against the failing
            // route.
            BookCityFrag again = (BookCityFrag) Screens.start(MainActivity.class, new Intent(Screens.app(), MainActivity.class), "the featured page's sections",
                    act -> complete((BookCityFrag) act.getSupportFragmentManager().findFragmentById(R.id.content), 0))
                    .getSupportFragmentManager().findFragmentById(R.id.content);
            List<String> texts = Screens.texts(Screens.items(again.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view)));
            // Sections requested after the ranking call must still appear, so the chain of calls
            // continues past a failure.
            for (String section : new String[]{"本期大神", "读者推荐", "专题书单"}) {
                assertTrue(section + " in " + texts, texts.contains(section));
            }
        } finally {
            // Restored in finally, so a failing assertion does not leave the route broken for
            // later tests.
            server.route("m1/ranking/newColumns", ranks);
        }
    }

    @Test
    public void aMenuStoredWithoutTheComicsEntryOpensItsFourTabs() throws Exception {
        // Reads the menu stored during setUp and writes only its first four entries back under the
        // same tag.
        List<MenuRec> stored = ParseUtils.getMainMenutag(DBManager.getInstance().getJsonByTag("main_menu_list"));
        DBManager.getInstance().insertOrUpdateTag("main_menu_list", new Gson().toJson(stored.subList(0, 4)));
        MainActivity main = Screens.start(MainActivity.class, new Intent(Screens.app(), MainActivity.class), "the book city",
                act -> act.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        BookCityFrag four = (BookCityFrag) main.getSupportFragmentManager().findFragmentById(R.id.content);
        // Four stored entries give four tabs.
        assertEquals(4, ((TabLayout) four.getView().findViewById(R.id.title_tab)).getTabCount());
    }

    @Test
    public void comicsPageLoadsTheMenusAddress() {
        // Page index 4 is the comics page; since tab i + 1 comes from menu entry i, it must load
        // the tag of menu entry 3.
        WebView web = page(4, ChoiceManhuaFrag.class).getView().findViewById(R.id.webview);
        assertEquals(menus.get(3).getAsJsonObject().get("tag").getAsString(), shadowOf(web).getLastLoadedUrl());
    }
}
