/*
 * Detail of one sub-list: an id, title, cover and content text, then named groups (ListsBean),
 * each holding its stories. Data goes from the top record through lists to each group's stories,
 * all read-only. Any level missing from the parsed data is null, so nested reads must check each
 * list.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;
import java.util.List;

public class SubListDetailRec implements Serializable {
    private String content;
    private String cover;
    private String id;
    private String title;
    /**
     * Each group has a name and its own stories, so a book can appear under several groups.
     */
    private List<SubListDetailRec.ListsBean> lists;

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<SubListDetailRec.ListsBean> getLists() {
        return lists;
    }

    /**
     * One named group within the sub-list.
     */
    public static class ListsBean implements Serializable {
        /**
         * Null if the group had no stories in the data.
         */
        private List<StoriesBean> stories;
        private String name;

        public List<StoriesBean> getStories() {
            return stories;
        }

        public String getName() {
            return name;
        }

        /**
         * One book in a group, with an id, name, author name, cover and fireValue text.
         */
        public static class StoriesBean implements Serializable {
            /**
             * Three introduction texts are kept side by side (appIntroduce, introduce,
             * recommendIntroduce). This class does not say which one to show.
             */
            private String appIntroduce;
            private String authorName;
            private String cover;
            private String fireValue;
            private String id;
            private String introduce;
            private String name;
            private String recommendIntroduce;

            public String getAppIntroduce() {
                return appIntroduce;
            }

            public String getAuthorName() {
                return authorName;
            }

            public String getCover() {
                return cover;
            }

            public String getFireValue() {
                return fireValue;
            }

            public String getId() {
                return id;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getName() {
                return name;
            }

            public String getRecommendIntroduce() {
                return recommendIntroduce;
            }
        }
    }
}
