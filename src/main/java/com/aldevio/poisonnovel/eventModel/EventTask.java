/*
 * Event object holding three task counts; the no-argument constructor leaves all three at 0, and
 * the other sets them in the order daily, read, new.
 */
package com.aldevio.poisonnovel.eventModel;

/**
 * @desc: 监听阅读任务时长
 */
@SuppressWarnings("all")
public class EventTask {

    public int taskDailyCount;
    public int taskReadCount;
    public int taskNewCount;

    public EventTask() {
    }

    public EventTask(int taskDailyCount, int taskReadCount, int taskNewCount) {
        this.taskDailyCount = taskDailyCount;
        this.taskReadCount = taskReadCount;
        this.taskNewCount = taskNewCount;
    }
}
