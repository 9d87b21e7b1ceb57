/*
 * Builds chapter file paths and answers questions about the cache. getBookFile creates the book
 * folder, while the check and delete helpers go through chapterFile, which builds the same path
 * without touching the disk. deleteChaptersCached maps ids to names through BookRepository,
 * because files are named after the chapter name.
 */
package com.aldevio.poisonnovel.module.readabout.util;

import com.aldevio.poisonnovel.common.Constant;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;

import java.io.File;

/**
 * Chapter files on disk: Constant.BOOK_CACHE_PATH + book id + "/" + chapter name + ".nb", the
 * layout NetPageLoader reads.
 */
public class BookManager {
    private static final String SUFFIX = ".nb";
    private static final long ONE_KB = 1024;

    /**
     * The folder of one book, created when missing.
     */
    public static File getBookCacheFile(String bookId) {
        File folder = new File(Constant.BOOK_CACHE_PATH + bookId);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * The file of one chapter; its folder is created so the file can be written, the file itself
     * is not (a missing file has length 0).
     */
    public static File getBookFile(String bookId, String chapterName) {
        return new File(getBookCacheFile(bookId), chapterName + SUFFIX);
    }

    public static boolean isChapterCached(String bookId, String chapterName) {
        return chapterFile(bookId, chapterName).exists();
    }

    /**
     * True when the cached chapter holds more than 1 KB, i.e. more than the preview of an unpaid
     * chapter.
     */
    public static boolean isMore1KB(String bookId, String chapterName) {
        // A missing file has length 0 and gives false. A file of exactly 1024 bytes also gives
        // false; one of 1025 bytes gives true.
        return chapterFile(bookId, chapterName).length() > ONE_KB;
    }

    public static boolean deleteChapterCached(String bookId, String chapterName) {
        File file = chapterFile(bookId, chapterName);
        // Returns false both when nothing was cached and when the delete fails.
        return file.exists() && file.delete();
    }

    /**
     * Deletes the cached text of each stored chapter in a comma-separated id list, as after they
     * are bought, so that their full text is fetched.
     */
    public static void deleteChaptersCached(String bookId, String chapterIds) {
        // Each id is looked up separately. Ids with no stored chapter are skipped, since without
        // the chapter name there is no file path to delete.
        for (String chapterId : chapterIds.split(",")) {
            BookChapterBean chapter = BookRepository.getInstance().getBookChapterById(chapterId);
            if (chapter != null) {
                deleteChapterCached(bookId, chapter.getName());
            }
        }
    }

    private static File chapterFile(String bookId, String chapterName) {
        return new File(Constant.BOOK_CACHE_PATH + bookId + File.separator + chapterName + SUFFIX);
    }
}
