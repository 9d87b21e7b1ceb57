/*
 * Wraps an ArrayList of CommentChapterListListRec; a null list yields a new empty ArrayList on
 * each call, and that list is not written back to the field.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentChapterListRec implements Serializable {
    private ArrayList<CommentChapterListListRec> list;

    public ArrayList<CommentChapterListListRec> getList() {
        return list == null ? new ArrayList<CommentChapterListListRec>() : list;
    }

    public void setList(ArrayList<CommentChapterListListRec> list) {
        this.list = list;
    }
}
