/*
 * Describes one volume of a story by its ids, name, order number and chapters. Only id, storyId,
 * name, volumeId and the chapter list have accessors here.
 */
package com.aldevio.poisonnovel.module.readabout.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookVolumeBean implements Serializable {
    private String id;
    private String storyId;
    private String name;
    private long volumeId;   //卷序

    private long createDate;
    private long latestRevisionDate;
    private int isDelete;
    private long userId;
    private long groupId;
    private String flag;

    private String idStr;
    private String storyIdStr;

    private String introduce;

    /**
     * Serializing a volume records this value, and reading it back needs the same value, so
     * changing it makes earlier serialized volumes fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -3530214753398326576L;

    /**
     * Serialized along with the volume, so its elements must also be Serializable; a null field
     * reads as an empty list.
     */
    private List<BookChapterBean> bookChapterList; // 章节信息

    /**
     * Sets only the four identifying fields; the dates, flags, users, string ids, introduction and
     * chapter list stay null or zero.
     */
    public BookVolumeBean(String id, String storyId, String name, long volumeId) {
        this.id = id;
        this.storyId = storyId;
        this.name = name;
        this.volumeId = volumeId;
    }

    /**
     * Leaves every field at its default of null or zero.
     */
    public BookVolumeBean() {

    }

    /**
     * A null field yields a fresh empty list that is not stored, so adding to it is lost; call
     * setBookChapterList instead.
     */
    public List<BookChapterBean> getBookChapterList() {
        if (null == this.bookChapterList)
            return new ArrayList<>();
        return bookChapterList;
    }

    public void setBookChapterList(List<BookChapterBean> bookChapterList) {
        this.bookChapterList = bookChapterList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(long volumeId) {
        this.volumeId = volumeId;
    }


}
