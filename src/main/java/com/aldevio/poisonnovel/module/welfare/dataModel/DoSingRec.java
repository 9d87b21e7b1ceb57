/*
 * Holds two read-only counters, times and addTimes; each stays 0 when the source data does not set
 * it.
 */
package com.aldevio.poisonnovel.module.welfare.dataModel;

import java.io.Serializable;

public class DoSingRec implements Serializable {
    private int addTimes;
    private int times;

    public int getAddTimes() {
        return addTimes;
    }

    public int getTimes() {
        return times;
    }
}
