/*
 * Robolectric tests of BookRepository, the local store behind the shelf and the reader. The shelf
 * query must return only the current user's books marked on the shelf, newest first. Chapters
 * saved asynchronously must be found both by book and by id. Saving a reading record twice for one
 * book must keep the later one. The current user is switched by writing user_id to SharedInfo
 * between calls.
 */
package com.aldevio.poisonnovel.db;

import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookRecordBean;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.util.share.SharedInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import standin.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The local book store the shelf and the reader use: books per user, their chapters, the reading position. */
@RunWith(RobolectricTestRunner.class)
public class BookStoreTest {
    @After
    public void tearDown() throws Exception {
        Server.resetProcess();
    }

    /**
     * Builds a minimal book: an id, a name made from it, the shelf flag, and a timestamp that
     * orders the shelf.
     */
    private static BookMasterBean book(String id, boolean onShelf, long time) {
        BookMasterBean book = new BookMasterBean();
        book.setId(id);
        book.setName("书" + id);
        book.setOnShelf(onShelf);
        book.setTimestamp(time);
        return book;
    }

    @Test
    public void theShelfHoldsTheUsersBooksOnTheShelfNewestFirst() {
        BookRepository store = BookRepository.getInstance();
        SharedInfo.getInstance().saveValue("user_id", "1");
        // Books are stored under the user_id saved at the time of the call, so the user must be
        // set first.
        store.saveBookMasterWithUserId(book("a", true, 1));
        store.saveBookMasterWithUserId(book("b", true, 2));
        // c belongs to user 1 but is off the shelf, and d belongs to user 2; neither may appear in
        // user 1's shelf.
        store.saveBookMasterWithUserId(book("c", false, 3));
        SharedInfo.getInstance().saveValue("user_id", "2");
        store.saveBookMasterWithUserId(book("d", true, 4));

        SharedInfo.getInstance().saveValue("user_id", "1");
        List<BookMasterBean> shelf = store.getBookShelfData();
        assertEquals(2, shelf.size());
        // b has the larger timestamp, 2 against 1, so it comes first.
        assertEquals("b", shelf.get(0).getId());
        assertEquals("a", shelf.get(1).getId());
    }

    @Test
    public void chaptersAndTheReadingPositionAreKeptPerBook() throws Exception {
        BookRepository store = BookRepository.getInstance();
        // The second constructor argument is the book id: book a gets two chapters and book b gets
        // one.
        store.saveBookChaptersWithAsync(Arrays.asList(
                new BookChapterBean("11", "a", "v", "第一章", 1, 0, false, 0, 0),
                new BookChapterBean("12", "a", "v", "第二章", 2, 1, false, 20, 0),
                new BookChapterBean("21", "b", "v", "第一章", 1, 0, false, 0, 0)));
        // Saving is asynchronous, so the test waits for the last chapter in the list before
        // reading anything back.
        Server.await("the chapters' saving", () -> store.getBookChapterById("21") != null);

        assertEquals(2, store.getBookChapterList("a").size());
        assertEquals("第二章", store.getBookChapterById("12").getName());
        // A book has no reading record until one is saved.
        assertNull(store.getBookRecord("a"));

        store.saveBookRecord(new BookRecordBean("a", 1, 3));
        // A second record for the same book replaces the first, so the page position read back is
        // 5, not 3.
        store.saveBookRecord(new BookRecordBean("a", 1, 5));
        assertEquals(5, store.getBookRecord("a").getPagePos());
    }
}
