/*
 * Holds one story's chapter-list reply, with a title page map and lists of chapters and volumes;
 * RemoteRepository.getBookChapters emits it after stripping the HttpResult envelope.
 */
package com.aldevio.poisonnovel.module.readabout.bean;

import java.util.ArrayList;
import java.util.List;

public class BookChapterDataRec {
    private BookMasterBean.TitlePageMapBean titlePageMap;
    private List<BookChapterBean> chapterList;
    private List<BookVolumeBean> volumeList;

    public BookMasterBean.TitlePageMapBean getTitlePageMap() {
        return titlePageMap;
    }

    public void setTitlePageMap(BookMasterBean.TitlePageMapBean titlePageMap) {
        this.titlePageMap = titlePageMap;
    }

    /**
     * A null list yields a new empty list that is not stored, so adding to it changes nothing
     * here; use setChapterList to keep a list.
     */
    public List<BookChapterBean> getChapterList() {
        if (null == chapterList)
            return new ArrayList<>();
        return chapterList;
    }

    public void setChapterList(List<BookChapterBean> chapterList) {
        this.chapterList = chapterList;
    }

    /**
     * Same rule as getChapterList: the empty list is not kept.
     */
    public List<BookVolumeBean> getVolumeList() {
        if (null == volumeList)
            return new ArrayList<>();
        return volumeList;
    }

    public void setVolumeList(List<BookVolumeBean> volumeList) {
        this.volumeList = volumeList;
    }
}
