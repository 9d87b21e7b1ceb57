/*
 * Wraps a list of FansRankEntity; getList returns a new, unstored empty list when the field is
 * null.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FansRanksEntity implements Serializable {

    private List<FansRankEntity> list;

    public List<FansRankEntity> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<FansRankEntity> list) {
        this.list = list;
    }
}
