/*
 * Featured author: the author and user ids, the name, a face url, an introduction, and a list of
 * the author's books as BookBean items.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;
import java.util.List;

public class GreateAuthorRec implements Serializable {
    private String authorId;
    private String authorName;
    private String faceUrl;
    private String introduce;
    private String userId;
    private List<GreateAuthorRec.BookBean> list;

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getUserId() {
        return userId;
    }

    public List<GreateAuthorRec.BookBean> getList() {
        return list;
    }

    /**
     * One book of the author, with its cover, name, id and a shelf flag.
     */
    public static class BookBean implements Serializable {
        private String cover;
        private int isShelf;
        /**
         * A boxed Long, so a missing id is null, and unboxing it into a long throws
         * NullPointerException.
         */
        private Long storyId;
        private String storyName;

        public String getCover() {
            return cover;
        }

        public int getIsShelf() {
            return isShelf;
        }

        /**
         * The only setter in this record, letting callers change the shelf flag in place.
         */
        public void setIsShelf(int isShelf) {
            this.isShelf = isShelf;
        }

        public Long getStoryId() {
            return storyId;
        }

        public String getStoryName() {
            return storyName;
        }
    }
}
