/*
 * Robolectric tests for the leaderboard, the book library and a category screen with filters. The
 * helpers read private fields through ReflectionHelpers to tell when server data has landed:
 * library() waits on BookLibraryCtrl's tagList, menuList and typeNMaleEntity, and filter() waits
 * until the adapter's datas field is replaced. names() trims shown texts to the titles a test
 * names. The category test also compares the pixel colour and text colour of filter labels to
 * check which filter is chosen.
 */
package com.aldevio.poisonnovel.module.bookcity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.BookLibraryActBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.BookLibraryAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.FoundClassfiyActivity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.LeaderboardAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.TagListAct;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.BookLibraryCtrl;
import com.aldevio.poisonnovel.view.NestedScrollLinearLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The leaderboard, the book library, and a category with filters. */
@RunWith(RobolectricTestRunner.class)
public class RankLibraryCategoryTest {
    @After
    public void tearDown() throws Exception {
        Server.resetProcess();
    }

    /**
     * Trims the given list in place and returns it, keeping the named titles in the order shown.
     * Callers pass the new list that Screens.texts returns.
     */
    private static List<String> names(List<String> texts, String... books) {
        texts.retainAll(Arrays.asList(books));
        return texts;
    }

    /** The colour that a filter label in the row stands on, in its current state. */
    private static int background(View row, String label) {
        // getCurrent picks the drawable for the label's present state, such as a selector's item.
        // The cast fails with ClassCastException on any non-bitmap drawable, and pixel (0, 0) is
        // taken as the whole label's colour.
        Drawable shown = Screens.find(row, label).getBackground().getCurrent();
        return ((BitmapDrawable) shown).getBitmap().getPixel(0, 0);
    }

    private static int textColor(View row, String label) {
        return ((TextView) Screens.find(row, label)).getCurrentTextColor();
    }

    /** Opens the book library and waits for its tags, and for the menu and filters its categories open with. */
    private static BookLibraryAct library() throws Exception {
        return Screens.start(BookLibraryAct.class, new Intent(Screens.app(), BookLibraryAct.class), "the tags, menu and filters", act -> {
            // Reaches the controller through the data binding of the content view's first child,
            // the layout's root.
            BookLibraryCtrl ctrl = ((BookLibraryActBinding) DataBindingUtil.bind(((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0))).getViewCtrl();
            // The wait ends only when tagList and menuList are both non-empty and typeNMaleEntity
            // is set.
            return !ReflectionHelpers.<List<?>>getField(ctrl, "tagList").isEmpty() && !ReflectionHelpers.<List<?>>getField(ctrl, "menuList").isEmpty()
                    && ReflectionHelpers.getField(ctrl, "typeNMaleEntity") != null;
        });
    }

    /** Taps the filter in the row and waits for the books the server answers it with (a new list, maybe of the same books). */
    private static void filter(View row, String label, RecyclerView books) throws Exception {
        // Compares by reference: the answer counts once datas is a different object, even if it
        // holds the same books. So a filter whose results don't change still ends the wait.
        Object shown = ReflectionHelpers.getField(books.getAdapter(), "datas");
        Screens.tap(Collections.singletonList(row), label);
        Server.await("the books for " + label, () -> ReflectionHelpers.getField(books.getAdapter(), "datas") != shown);
    }

    @Test
    public void leaderboardTabsShowEachRanksBooksInOrder() throws Exception {
        // The first tab, 人气榜, is the one shown on opening.
        LeaderboardAct act = Screens.start(LeaderboardAct.class, new Intent(Screens.app(), LeaderboardAct.class));
        RecyclerView books = act.findViewById(R.id.recycler_view);
        // 人气榜: by popularity.
        assertEquals(Arrays.asList("星河长歌", "雾城疑案", "城南旧事集"), names(Screens.texts(Screens.items(books)), "星河长歌", "雾城疑案", "城南旧事集"));

        // Switches tabs through the title_recycle list. The rows change only after the server
        // answers, so the test waits until the first row shows 山海小记.
        Screens.tap(Screens.items(act.findViewById(R.id.title_recycle)), "新书榜");
        Server.await("the new-book rank's books", () -> Screens.find(Screens.items(books).get(0), "山海小记") != null);
        // Its two sub-ranks: the label names the one the server marks default.
        TextView subRank = act.findViewById(R.id.tv_ranking);
        assertEquals(View.VISIBLE, subRank.getVisibility());
        // The new-book rank has sub-ranks. The visible label must name 最新, the one the server
        // marks as default.
        assertEquals("最新", subRank.getText().toString());
        List<View> rows = Screens.items(books);
        assertEquals(Arrays.asList("城南旧事集", "星河长歌", "雾城疑案"), names(Screens.texts(rows), "星河长歌", "雾城疑案", "城南旧事集"));
        Screens.assertOpensBook(Screens.tap(rows, "星河长歌"), "1002");
    }

    @Test
    public void libraryShowsCatalogueTagsAndOpensTagsAndCategories() throws Exception {
        BookLibraryAct act = library();
        List<View> rows = Screens.items(act.findViewById(R.id.recycler_view));
        List<String> tags = Arrays.asList("悬疑", "推理", "玄幻", "热血", "都市", "温情");
        // Only the first row, the tag panel, is read. Five of the six candidate tags must show;
        // which five is not asserted.
        List<String> shown = names(Screens.texts(rows.subList(0, 1)), tags.toArray(new String[0]));
        assertEquals(5, shown.size());
        Screens.showsWord(act.findViewById(R.id.mChangeRL), "换一换");

        // Tapping the first tag shown must start TagListAct with that tag as the "tag" extra.
        Intent tagList = Screens.tap(rows.subList(0, 1), shown.get(0));
        assertEquals(TagListAct.class.getName(), tagList.getComponent().getClassName());
        assertEquals(shown.get(0), tagList.getStringExtra("tag"));

        // Row 1 is the first category. The test waits for the started activity instead of reading
        // it at once.
        rows.get(1).performClick();
        Server.await("the category's screen opens", () -> org.robolectric.Shadows.shadowOf(Screens.app()).peekNextStartedActivity() != null);
        Intent category = org.robolectric.Shadows.shadowOf(Screens.app()).getNextStartedActivity();
        assertEquals(FoundClassfiyActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("悬疑", category.getStringExtra("titleName"));
    }

    @Test
    public void categoryFilteredByATagShowsOnlyThatTagsBooks() throws Exception {
        BookLibraryAct library = library();
        // Reuses the intent the library's category row starts, so the category screen gets the
        // extras the library gives it.
        Screens.items(library.findViewById(R.id.recycler_view)).get(1).performClick();
        Server.await("the category's screen opens", () -> org.robolectric.Shadows.shadowOf(Screens.app()).peekNextStartedActivity() != null);
        Intent intent = org.robolectric.Shadows.shadowOf(Screens.app()).getNextStartedActivity();

        FoundClassfiyActivity act = Screens.start(FoundClassfiyActivity.class, intent, "the category's books",
                a -> Screens.filled(((NestedScrollLinearLayout) a.findViewById(R.id.nested_view)).getRecyclerView()));
        NestedScrollLinearLayout nested = act.findViewById(R.id.nested_view);
        RecyclerView books = nested.getRecyclerView();
        assertEquals(Collections.singletonList("雾城疑案"), names(Screens.texts(Screens.items(books)), "星河长歌", "雾城疑案", "城南旧事集"));

        // The filter rows are header children: child 1 holds 全部 and child 2 holds 热血. Each
        // filter() call waits for the server's answer before the next tap.
        ViewGroup header = nested.getHeaderView();
        filter(header.getChildAt(1), "全部", books);
        filter(header.getChildAt(2), "热血", books);
        // The chosen label's background must differ from its own text colour and from the unchosen
        // 全部 label's background.
        int chosen = background(header.getChildAt(2), "热血");
        assertNotEquals("the chosen filter's text reads on its background", textColor(header.getChildAt(2), "热血"), chosen);
        assertNotEquals("the chosen filter stands out", background(header.getChildAt(2), "全部"), chosen);
        List<View> rows = Screens.items(books);
        assertEquals(Collections.singletonList("星河长歌"), names(Screens.texts(rows), "星河长歌", "雾城疑案", "城南旧事集"));
        Screens.assertOpensBook(Screens.tap(rows, "星河长歌"), "1002");
    }
}
