/*
 * Read-only record of one shelf entry: story id and BookMasterBean, total chapter count, the
 * chapter being read by id and name, and an unread count. It has only getters, and being
 * Serializable it can be put whole into an Intent or Bundle.
 */
package com.aldevio.poisonnovel.module.bookshelf.dataModel;

import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;

import java.io.Serializable;

public class BookShelfRec implements Serializable {
    private int chapterCount;
    private String readingChapterId;
    private String readingChapterName;
    private String storyId;
    private BookMasterBean storyVo;
    private int unReadingCount;

    public int getChapterCount() {
        return chapterCount;
    }

    public String getReadingChapterId() {
        return readingChapterId;
    }

    public String getReadingChapterName() {
        return readingChapterName;
    }

    public String getStoryId() {
        return storyId;
    }

    public BookMasterBean getStoryVo() {
        return storyVo;
    }

    public int getUnReadingCount() {
        return unReadingCount;
    }
}
