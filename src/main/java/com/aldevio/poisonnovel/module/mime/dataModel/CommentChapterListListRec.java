/*
 * Serializable chapter row with id, name, comment count and a select flag. id is fixed, while
 * name, commentCount and select have setters, so a list can mark one row selected or update its
 * count in place.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;

public class CommentChapterListListRec implements Serializable {
    private long commentCount;
    private String id;
    private String name;
    private boolean select;

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
