/*
 * A chapter record that carries its stored fields plus three fields that only list screens fill.
 * Identity rests on the id alone, so lists and sets treat two copies of a chapter as one even when
 * their price or payment state differ.
 */
package com.aldevio.poisonnovel.module.readabout.bean;

import java.io.Serializable;

/**
 * One chapter of a story, cached by BookChapterBeanDao (table "chapterTable"). Two chapters are equal when their ids are.
 */
public class BookChapterBean implements Serializable {
    /**
     * Fixed so that chapters serialized earlier still read back, as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 565117308610108910L;

    private String id;
    private String storyId;
    private String volumeId;
    private String name;
    private int sortNo;
    /**
     * isPay is an int code and payed is a boolean; the class enforces no rule linking the two.
     */
    private int isPay;
    private boolean payed;
    private long price;
    private long updateDate;
    /** Position of the chapter's volume in the download list; not stored. */
    private int groupId;
    /** Position in its volume in the download list; not stored. */
    private int childId;
    /** Selected in the download list; not stored. */
    private boolean checked;

    /**
     * Takes the nine stored fields; groupId, childId and checked start at 0, 0 and false.
     */
    public BookChapterBean(String id, String storyId, String volumeId, String name, int sortNo, int isPay, boolean payed, long price, long updateDate) {
        this.id = id;
        this.storyId = storyId;
        this.volumeId = volumeId;
        this.name = name;
        this.sortNo = sortNo;
        this.isPay = isPay;
        this.payed = payed;
        this.price = price;
        this.updateDate = updateDate;
    }

    public BookChapterBean() {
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

    public String getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(String volumeId) {
        this.volumeId = volumeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public boolean getPayed() {
        return payed;
    }

    public void setPayed(boolean payed) {
        this.payed = payed;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getChildId() {
        return childId;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * checked takes no part in equals or hashCode, so toggling it leaves the bean's place in a
     * HashSet unchanged.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Only the id is compared, so a copy with a new price still equals the old one, and two
     * chapters with null ids are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookChapterBean)) {
            return false;
        }
        String otherId = ((BookChapterBean) o).id;
        return id == null ? otherId == null : id.equals(otherId);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal ids give equal hashes and a null id hashes to 0, so HashSet and
        // HashMap lookups stay consistent.
        return id == null ? 0 : id.hashCode();
    }

}
