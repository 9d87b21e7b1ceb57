/*
 * A single long named data, returned as received.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;

public class NovelRewardRec implements Serializable {
    private long data;

    public long getData() {
        return data;
    }
}
