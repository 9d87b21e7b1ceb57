/*
 * Serializable holder for six lists of TagEntity groups, each with a getter and setter. Every
 * getter returns a new empty ArrayList when its field is null, so callers can iterate without null
 * checks. Items added to that fallback list are not stored in the object; only a setter call
 * stores a list.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectTagRec implements Serializable {
    private List<TagEntity> tags;
    private List<TagEntity> freeList;
    private List<TagEntity> sortList;
    /**
     * When categorys is null, each call builds a separate empty list, so adding to the result
     * changes nothing here.
     */
    public List<TagEntity> getCategorys() {
        return categorys==null?new ArrayList<>():categorys;
    }

    public void setCategorys(List<TagEntity> categorys) {
        this.categorys = categorys;
    }

    /**
     * Declared after its accessors; field order has no effect on how the class behaves or
     * serializes.
     */
    private List<TagEntity> categorys;

    /**
     * A non-null list is returned as the same reference, so changes made by the caller affect this
     * object.
     */
    public List<TagEntity> getTags() {
        return tags==null?new ArrayList<>():tags;
    }

    public void setTags(List<TagEntity> tags) {
        this.tags = tags;
    }

    public List<TagEntity> getFreeList() {
        return freeList==null?new ArrayList<>():freeList;
    }

    public void setFreeList(List<TagEntity> freeList) {
        this.freeList = freeList;
    }

    public List<TagEntity> getSortList() {
        return sortList==null?new ArrayList<>():sortList;
    }

    public void setSortList(List<TagEntity> sortList) {
        this.sortList = sortList;
    }

    public List<TagEntity> getWordNumber() {
        return wordNumber==null?new ArrayList<>():wordNumber;
    }

    public void setWordNumber(List<TagEntity> wordNumber) {
        this.wordNumber = wordNumber;
    }

    public List<TagEntity> getOverList() {
        return overList==null?new ArrayList<>():overList;
    }

    public void setOverList(List<TagEntity> overList) {
        this.overList = overList;
    }

    /**
     * Serializing a non-null list needs its TagEntity elements to be serializable too.
     */
    private List<TagEntity> wordNumber;
    private List<TagEntity> overList;
}
