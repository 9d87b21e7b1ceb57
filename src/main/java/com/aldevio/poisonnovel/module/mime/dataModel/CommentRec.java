/*
 * Generic Serializable page of results: a title, a total as a long and an ArrayList of T; nothing
 * here keeps total equal to the list size.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentRec<T> implements Serializable {
    private String title;
    private long total;
    private ArrayList<T> list;

    public String getTitle() {
        return title;
    }

    public long getTotal() {
        return total;
    }

    public ArrayList<T> getList() {
        return list;
    }
}
