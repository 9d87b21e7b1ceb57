/*
 * Extends PageEntity with an ArrayList of MsgLikesEntity; getList passes back null when the list
 * was never set.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MsgLikeEntity extends PageEntity implements Serializable {
    private ArrayList<MsgLikesEntity> list;

    public ArrayList<MsgLikesEntity> getList() {
        return list;
    }

    public void setList(ArrayList<MsgLikesEntity> list) {
        this.list = list;
    }

}
