/*
 * Event object with public fields and no constructor; id and both lists stay null until a sender
 * assigns them.
 */
package com.aldevio.poisonnovel.eventModel;

import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookVolumeBean;

import java.util.List;

/**
 * @desc: 获取书本章节
 */
@SuppressWarnings("all")
public class EventChapterList {
    public String id;
    public List<BookVolumeBean> volumeList;

    public List<BookChapterBean> chapterList;
}
