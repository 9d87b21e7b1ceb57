/*
 * Event object wrapping one BookMasterBean, stored in mStotyInfo by its constructor.
 */
package com.aldevio.poisonnovel.eventModel;

import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;

/**
 * @desc: 投票成功，更新详情页
 */
@SuppressWarnings("all")
public class EventVoteComplete {
    public BookMasterBean mStotyInfo;

    public EventVoteComplete(BookMasterBean storyInfo) {
        this.mStotyInfo = storyInfo;
    }
}
