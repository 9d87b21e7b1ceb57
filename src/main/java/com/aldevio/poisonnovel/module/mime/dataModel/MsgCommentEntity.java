/*
 * Adds an ArrayList of MsgCommentsEntity to the fields inherited from PageEntity; getList returns
 * null when unset, with no empty default.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MsgCommentEntity extends PageEntity implements Serializable {
    private ArrayList<MsgCommentsEntity> list;

    public ArrayList<MsgCommentsEntity> getList() {
        return list;
    }

    public void setList(ArrayList<MsgCommentsEntity> list) {
        this.list = list;
    }
}
