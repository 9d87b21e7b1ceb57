/*
 * Holds one read-only entry with id, type and userSignTaskId as longs and status as an int;
 * nothing in the class can change them after the fields are filled.
 */
package com.aldevio.poisonnovel.module.welfare.dataModel;

import java.io.Serializable;

public class SignGiftRec implements Serializable {
    private long id;
    private int status;
    private String title;
    private long type;
    private long userSignTaskId;

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public long getType() {
        return type;
    }

    public long getUserSignTaskId() {
        return userSignTaskId;
    }
}
