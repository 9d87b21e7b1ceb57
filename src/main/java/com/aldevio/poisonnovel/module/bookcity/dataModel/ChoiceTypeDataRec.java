/*
 * One BookMasterBean held as story. A missing value leaves getStory returning null.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;

import java.io.Serializable;

public class ChoiceTypeDataRec implements Serializable {
    private BookMasterBean story;

    public BookMasterBean getStory() {
        return story;
    }
}
