package com.aldevio.poisonnovel.module.readabout.bean;

import java.io.Serializable;

/**
 * The reading position in one book: chapter index and page within it, stored by BookRecordBeanDao (table "recordTable").
 */
public class BookRecordBean implements Serializable {
    private static final long serialVersionUID = 333596243856666160L;

    private String bookId;
    private int chapter;
    private int pagePos;

    public BookRecordBean(String bookId, int chapter, int pagePos) {
        this.bookId = bookId;
        this.chapter = chapter;
        this.pagePos = pagePos;
    }

    public BookRecordBean() {
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getChapter() {
        return chapter;
    }

    public void setChapter(int chapter) {
        this.chapter = chapter;
    }

    public int getPagePos() {
        return pagePos;
    }

    public void setPagePos(int pagePos) {
        this.pagePos = pagePos;
    }


}
