/*
 * Titled group of sub-lists. Each SublistBean carries an id, a title and a cover picture.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;
import java.util.List;

public class ChoiceSublistRec implements Serializable {
    private List<SublistBean> list;
    private String title;

    public List<SublistBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Shares the id, title and cover field names with the top level of SubListDetailRec.
     */
    public static class SublistBean implements Serializable {
        private String cover;
        private String id;
        private String title;

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
