/*
 * Robolectric tests that start each book-city list screen with an intent built by intent() and
 * wait, through Screens.start, for the rows the Server answers with. Each test compares the
 * catalogue titles shown with the expected ones, then taps one and checks that NovelDetailsAct
 * opens with that book's storyId. Titles are cut down to the four in BOOKS, so other texts in a
 * row (authors, heat, labels) never affect the order checks. Every test ends with
 * Server.resetProcess.
 */
package com.aldevio.poisonnovel.module.bookcity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.module.bookcity.dataModel.SelectTagRec;
import com.aldevio.poisonnovel.module.bookcity.ui.act.AllMovingAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.ChoiceFreeAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.EditorRecommendAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.FamousAuthorPageListActivity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NewAndEndBookActivity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.ReaderRecommendListAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.SubListDetailAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.SubjectListAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.TagListAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.TypeListAct;
import com.aldevio.poisonnovel.view.NestedScrollLinearLayout;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import standin.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lists the book city opens; each shows the server's books for it and opens a book's detail. */
@RunWith(RobolectricTestRunner.class)
public class BookListsTest {
    /**
     * The only texts books() keeps. A text counts only when it equals one of these exactly, so a
     * line that holds a title plus other words is dropped.
     */
    private static final String[] BOOKS = {"星河长歌", "雾城疑案", "城南旧事集", "山海小记"};

    @After
    public void tearDown() throws Exception {
        // JUnit runs @After methods after failing tests too, so the reset happens after every
        // test.
        Server.resetProcess();
    }

    /**
     * Extras come in key/value pairs: each even index is a key and the next element is its value.
     * An Integer value is put as an int extra and any other value is cast to String. For example
     * ("title", "主打推荐", "id", 8210) gives a String title and an int id. An odd count of arguments
     * throws ArrayIndexOutOfBoundsException at the last key.
     */
    private static Intent intent(Class<? extends Activity> type, Object... extras) {
        Intent intent = new Intent(Screens.app(), type);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return intent;
    }

    private static List<View> rows(Activity act) {
        // Reads the list with id recycler_view. Screens that nest their list in a
        // NestedScrollLinearLayout read it from there instead.
        return Screens.items(act.findViewById(R.id.recycler_view));
    }

    /** The catalogue's book names among the texts, in order. */
    private static List<String> books(List<View> rows) {
        // Screens.texts returns a new list, so retainAll only trims that copy. Duplicates and
        // order are kept, which the free-page check needs because the same title shows in several
        // sections.
        List<String> texts = Screens.texts(rows);
        texts.retainAll(Arrays.asList(BOOKS));
        return texts;
    }

    @Test
    public void completedBooksAreTheFinishedOnes() throws Exception {
        // Parses the server's bookCity.selectTags JSON into a SelectTagRec with Gson; the activity
        // receives it as the typeMaleEntity extra.
        SelectTagRec tags = new Gson().fromJson(Server.get().data().getAsJsonObject("bookCity").get("selectTags"), SelectTagRec.class);
        // With optionType 2 and an empty recommendEntity list, the rows expected are the finished
        // titles 星河长歌 and 山海小记.
        Intent intent = intent(NewAndEndBookActivity.class, "optionType", 2).putExtra("typeMaleEntity", tags).putExtra("recommendEntity", new ArrayList<>());
        // The list sits inside a NestedScrollLinearLayout, so the default wait on recycler_view
        // can't be used; this predicate checks that inner list instead.
        NewAndEndBookActivity act = Screens.start(NewAndEndBookActivity.class, intent, "the finished books",
                a -> Screens.filled(((NestedScrollLinearLayout) a.findViewById(R.id.nested_view)).getRecyclerView()));
        List<View> rows = Screens.items(((NestedScrollLinearLayout) act.findViewById(R.id.nested_view)).getRecyclerView());
        assertEquals(Arrays.asList("星河长歌", "山海小记"), books(rows));
        Screens.assertOpensBook(Screens.tap(rows, "星河长歌"), "1002");
    }

    @Test
    public void freePageShowsTheBooksWithNoPaidChapter() throws Exception {
        // ChoiceFreeAct needs no extras.
        List<View> rows = rows(Screens.start(ChoiceFreeAct.class, intent(ChoiceFreeAct.class)));
        assertEquals(Arrays.asList("城南旧事集", "山海小记"), books(rows));
        Screens.assertOpensBook(Screens.tap(rows, "城南旧事集"), "1003");

        // The free list a web page's link opens shows four limited-free books (male and female) and the free ones.
        WebView page = Screens.start(WebviewAct.class, intent(WebviewAct.class, WebviewAct.LOAD_URL, "https://mobile.reader.example/event"),
                "the web page (no server answer)", a -> true).findViewById(R.id.web_view);
        // Calls the WebViewClient's override directly, as the page would when a link is followed.
        // The predicate a -> true means start waits for nothing, because the page gets no server
        // answer.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://mobile.reader.example/appRefree");
        // Its five sections: the male and female limited-free titles and grids, then the free list.
        Server.await("the free list's last section", () -> ((DelegateAdapter) ((RecyclerView) page.getRootView().findViewById(R.id.recyclerview)).getAdapter()).getAdaptersCount() == 5);
        rows = Screens.items(page.getRootView().findViewById(R.id.recyclerview));
        List<String> limited = Arrays.asList("星河长歌", "雾城疑案", "城南旧事集", "山海小记");
        // The expected ten entries are the four limited-free titles twice (male section, then
        // female), then the two free ones. books() keeps the repeats.
        List<String> shown = new ArrayList<>(limited);
        shown.addAll(limited);
        shown.addAll(Arrays.asList("城南旧事集", "山海小记"));
        assertEquals(shown, books(rows));
        // 精选免费 shows each book's heat.
        List<String> heat = Screens.texts(rows).stream().filter(text -> text.endsWith("热度")).collect(Collectors.toList());
        assertEquals(2, heat.size());
        assertFalse(heat.toString(), heat.contains("0热度"));
        // The limited-free countdown reads the days left to the offer's end, two digits a group.
        TextView countdown = page.getRootView().findViewById(R.id.mHotItemMoreTv);
        // The countdown must read as hh:mm:ss. Its hour field must be from 24 to 72: "47:12:05"
        // passes, while "12:00:00" fails.
        Server.await("the countdown", () -> countdown.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        int hours = Integer.parseInt(countdown.getText().toString().substring(0, 2));
        assertTrue(countdown.getText() + " is days ahead", hours >= 24 && hours <= 72);
    }

    @Test
    public void tagListShowsOnlyTheTagsBooks() throws Exception {
        // The tag goes in as the String extra "tag". showsWord also checks that the 排序 control can
        // be tapped and lies inside the window.
        TagListAct act = Screens.start(TagListAct.class, intent(TagListAct.class, "tag", "推理"));
        Screens.showsWord(Screens.find(act.getWindow().getDecorView(), "排序"), "排序");
        List<View> rows = rows(act);
        assertEquals(Collections.singletonList("雾城疑案"), books(rows));
        Screens.assertOpensBook(Screens.tap(rows, "雾城疑案"), "1001");
    }

    @Test
    public void columnListsShowTheColumnsBooksAndTheLimitedFreeOnes() throws Exception {
        // The column id goes in as an int extra. Column 8210 must list the whole catalogue in
        // BOOKS order.
        List<View> rows = rows(Screens.start(TypeListAct.class, intent(TypeListAct.class, "title", "主打推荐", "id", 8210)));
        assertEquals(Arrays.asList(BOOKS), books(rows));
        Screens.assertOpensBook(Screens.tap(rows, "城南旧事集"), "1003");

        // The same screen with id 4 and the title 限时免费 must list all four titles.
        rows = rows(Screens.start(TypeListAct.class, intent(TypeListAct.class, "title", "限时免费", "id", 4)));
        assertEquals(Arrays.asList("星河长歌", "雾城疑案", "城南旧事集", "山海小记"), books(rows));
    }

    @Test
    public void topicListOpensATopicWhichShowsItsBooks() throws Exception {
        // Tapping a topic row must start SubListDetailAct with the topic's id as a String extra,
        // 301 for 雨夜读悬疑. The test then reuses that same intent to start the detail screen.
        Intent topic = Screens.tap(rows(Screens.start(SubjectListAct.class, intent(SubjectListAct.class))), "雨夜读悬疑");
        assertEquals(SubListDetailAct.class.getName(), topic.getComponent().getClassName());
        assertEquals("301", topic.getStringExtra("id"));

        List<View> rows = rows(Screens.start(SubListDetailAct.class, topic));
        assertEquals(Arrays.asList("雾城疑案", "城南旧事集"), books(rows));
        Screens.assertOpensBook(Screens.tap(rows, "城南旧事集"), "1003");
    }

    @Test
    public void readerReviewsComeNewestOrHottestFirst() throws Exception {
        ReaderRecommendListAct act = Screens.start(ReaderRecommendListAct.class, intent(ReaderRecommendListAct.class, "title", "读者推荐"));
        // In the default order 星河长歌 comes before 雾城疑案. seededReviews drops books added by other
        // tests' comments.
        assertEquals(Arrays.asList("星河长歌", "雾城疑案"), seededReviews(books(rows(act))));
        // Taps 最新 anywhere in the window, then waits until 雾城疑案 leads the seeded reviews, which
        // shows the reordered list has arrived.
        Screens.tap(Collections.singletonList(act.getWindow().getDecorView()), "最新");
        Server.await("the newest reviews", () -> seededReviews(books(rows(act))).get(0).equals("雾城疑案"));
        List<View> rows = rows(act);
        assertEquals(Arrays.asList("雾城疑案", "星河长歌"), seededReviews(books(rows)));
        Screens.assertOpensBook(Screens.tap(rows, "雾城疑案"), "1001");
    }

    /** The seeded reviews' books in the order shown; other tests' book comments join the square too. */
    private static List<String> seededReviews(List<String> books) {
        // A LinkedHashSet keeps the order of first appearance and drops repeats, so a book with
        // several reviews counts once, at its first place. For example [雾城疑案, 星河长歌, 雾城疑案] gives
        // [雾城疑案, 星河長歌] with 星河长歌 second.
        Set<String> seeded = new LinkedHashSet<>(books);
        seeded.retainAll(Arrays.asList("星河长歌", "雾城疑案"));
        return new ArrayList<>(seeded);
    }

    @Test
    public void editorPicksShowTheEditorsAndTheirBooks() throws Exception {
        EditorRecommendAct act = Screens.start(EditorRecommendAct.class, intent(EditorRecommendAct.class, "title", "小编推荐"));
        List<View> rows = rows(act);
        List<String> texts = Screens.texts(rows);
        // containsAll needs exact text matches, so each editor name and the author/genre line must
        // be a whole TextView's text.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("小编青禾", "小编阿远", "林深 | 悬疑")));
        assertEquals(Arrays.asList("雾城疑案", "城南旧事集"), books(rows));

        // The book's name, the editor's comment and the heat stand beside the cover, in its row.
        RecyclerView list = act.findViewById(R.id.recycler_view);
        // Positions come from the list's real laid-out children, not from the unattached views
        // items() builds. The test therefore waits until the list's first child shows the title.
        Server.await("the picks", () -> Screens.find(list.getChildAt(0), "雾城疑案") != null);
        View name = Screens.find(list.getChildAt(0), "雾城疑案");
        // The cover is taken to be the first child of the title's grandparent. Its top must equal
        // the title's top.
        Rect cover = Screens.area(((ViewGroup) name.getParent().getParent()).getChildAt(0));
        assertEquals("the name tops the cover's row", cover.top, Screens.area(name).top);
        // The title, the 编辑点评： label and the heat value must each have a non-zero size and start
        // at or to the right of the cover's right edge.
        for (View shown : new View[]{name, Screens.find(list.getChildAt(0), "编辑点评："), list.getChildAt(0).findViewById(R.id.tv_fire_value)}) {
            Rect at = Screens.area(shown);
            assertTrue(at + " beside the cover " + cover, at.width() > 0 && at.height() > 0 && at.left >= cover.right);
        }
        Screens.assertOpensBook(Screens.tap(rows, "雾城疑案"), "1001");
    }

    @Test
    public void famousAuthorsShowTheirWorks() throws Exception {
        List<View> rows = rows(Screens.start(FamousAuthorPageListActivity.class, intent(FamousAuthorPageListActivity.class, "title", "本期大神")));
        List<String> texts = Screens.texts(rows);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("白榆", "林深")));
        // indexOf returns -1 for a missing text, but the assertion above has already required both
        // names, so this only checks that 白榆 comes before 林深.
        assertTrue(texts.toString(), texts.indexOf("白榆") < texts.indexOf("林深"));
    }

    @Test
    public void bulletinsOpenTheirTarget() throws Exception {
        List<View> rows = rows(Screens.start(AllMovingAct.class, intent(AllMovingAct.class)));
        // There must be exactly two bulletins: one opens book 1002, and the other, found by the
        // substring 新书单, opens SubjectListAct.
        assertEquals(2, rows.size());
        Screens.assertOpensBook(Screens.tap(rows, "《星河长歌》已完结"), "1002");
        Intent topics = Screens.tap(rows, "新书单");
        assertEquals(SubjectListAct.class.getName(), topics.getComponent().getClassName());
    }

    @Test
    public void anEmptyListShowsTheEmptyStateAndARefusedOneOffersReload() throws Exception {
        // The unknown tag 无此标签 must end with the rank_is_empty note somewhere in the window; that
        // note is what start waits for.
        TagListAct tags = Screens.start(TagListAct.class, intent(TagListAct.class, "tag", "无此标签"), "the empty note",
                a -> Screens.texts(Collections.singletonList(a.getWindow().getDecorView())).contains(a.getString(R.string.rank_is_empty)));
        // Both an empty answer and a refused one hide smart_layout. Only the refused one shows the
        // net_connect text.
        assertEquals(View.GONE, tags.findViewById(R.id.smart_layout).getVisibility());
        String failed = tags.getString(R.string.net_connect);
        assertFalse(Screens.texts(Collections.singletonList(tags.getWindow().getDecorView())).contains(failed));

        // Column 9999 with an empty title is the request that is expected to fail, and start waits
        // until the net_connect text appears.
        TypeListAct column = Screens.start(TypeListAct.class, intent(TypeListAct.class, "title", "", "id", 9999), "the refusal",
                a -> Screens.texts(Collections.singletonList(a.getWindow().getDecorView())).contains(failed));
        assertEquals(View.GONE, column.findViewById(R.id.smart_layout).getVisibility());
        assertTrue(Screens.texts(Collections.singletonList(column.getWindow().getDecorView())).contains(failed));
    }
}
