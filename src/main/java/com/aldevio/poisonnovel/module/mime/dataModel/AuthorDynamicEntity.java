/*
 * Read-only, Serializable entry of a creation time as a long and a note text.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;

public class AuthorDynamicEntity implements Serializable {
    private long createTime;
    private String note;

    public long getCreateTime() {
        return createTime;
    }

    public String getNote() {
        return note;
    }
}
