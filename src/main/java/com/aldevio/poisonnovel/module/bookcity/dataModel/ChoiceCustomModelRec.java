/*
 * A custom column: its name, a showType number and the books it lists as ListBean items.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;
import java.util.List;

public class ChoiceCustomModelRec implements Serializable {
    private List<ListBean> list;
    private String novelColumnName;
    /**
     * Passed through as the raw int. This class gives its values no meaning.
     */
    private int showType;

    public List<ListBean> getList() {
        return list;
    }

    public String getNovelColumnName() {
        return novelColumnName;
    }

    public int getShowType() {
        return showType;
    }

    /**
     * Book card fields for one column entry. It identifies the book by storyId and storyName, and
     * fireValue is text.
     */
    public static class ListBean implements Serializable {
        private String author;
        private String cover;
        private String fireValue;
        private String introduce;
        private String storyId;
        private String storyName;
        private String type;
        /**
         * Raw int flag as received. Nothing here interprets its values.
         */
        private int isDown;

        public String getAuthor() {
            return author;
        }

        public String getCover() {
            return cover;
        }

        public String getFireValue() {
            return fireValue;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getStoryId() {
            return storyId;
        }

        public String getStoryName() {
            return storyName;
        }

        public String getType() {
            return type;
        }

        public int getIsDown() {
            return isDown;
        }
    }
}
