/*
 * Serializable set of eight counts, all read-only through getters.
 */
package com.aldevio.poisonnovel.module.splash.dataModel;

import java.io.Serializable;

public class MessageCountRec implements Serializable {
    /**
     * The counts are primitive ints, so any count never filled in reads as 0 rather than null.
     */
    private int newAdviceCount;
    private int newCommentCount;
    private int newFansCount;
    private int newGetVoucherCount;
    private int newUsefulNotic;
    private int taskDailyCount;
    private int taskNewCount;
    private int taskReadCount;

    public int getNewAdviceCount() {
        return newAdviceCount;
    }

    public int getNewCommentCount() {
        return newCommentCount;
    }

    public int getNewFansCount() {
        return newFansCount;
    }

    public int getNewGetVoucherCount() {
        return newGetVoucherCount;
    }

    public int getNewUsefulNotic() {
        return newUsefulNotic;
    }

    public int getTaskDailyCount() {
        return taskDailyCount;
    }

    public int getTaskNewCount() {
        return taskNewCount;
    }

    public int getTaskReadCount() {
        return taskReadCount;
    }
}
