package com.aldevio.poisonnovel.util.intentDate;

/**
 * Intent extra keys shared by the screens that pass reader data.
 */
public class DateContact {
    /** The TitlePageDate of the book, for the reader's title page. */
    public static final String TITLE_PAGE_BEAN = "title_page_bean";
}
