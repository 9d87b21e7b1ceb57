/*
 * One ranked book: its BookMasterBean and a topValue kept as text.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;

import java.io.Serializable;

public class RankDetailRec implements Serializable {
    private BookMasterBean story;
    private String topValue;

    public BookMasterBean getStory() {
        return story;
    }

    public String getTopValue() {
        return topValue;
    }
}
