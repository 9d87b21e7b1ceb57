/*
 * Generic Serializable wrapper of one list of T, returned without copying.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;
import java.util.List;

public class BageListRec<T> implements Serializable {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
