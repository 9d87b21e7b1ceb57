/*
 * Free-books block: a countdown value and the stories as BookMasterBean items. It differs from
 * ChoiceFreeLimitRec in having no title and no own book class.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;

import java.io.Serializable;
import java.util.List;

public class FreeEntity implements Serializable {
    private long countdownTime;
    private List<BookMasterBean> story;

    public long getCountdownTime() {
        return countdownTime;
    }

    public List<BookMasterBean> getStory() {
        return story;
    }
}
