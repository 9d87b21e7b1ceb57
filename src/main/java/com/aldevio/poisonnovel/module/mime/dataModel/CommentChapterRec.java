/*
 * Combines a CommentChapterListRec with two long comment totals. The totals default to 0, but
 * getChapterList returns null when unset, so chaining getChapterList().getList() needs a null
 * check on the outer object first; the inner getList already guards its own null.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;

public class CommentChapterRec implements Serializable {
    private CommentChapterListRec chapterList;
    private long allCommentCount;
    private long allStoryCommentCount;

    public CommentChapterListRec getChapterList() {
        return chapterList;
    }

    public void setChapterList(CommentChapterListRec chapterList) {
        this.chapterList = chapterList;
    }

    public long getAllCommentCount() {
        return allCommentCount;
    }

    public void setAllCommentCount(long allCommentCount) {
        this.allCommentCount = allCommentCount;
    }

    public long getAllStoryCommentCount() {
        return allStoryCommentCount;
    }

    public void setAllStoryCommentCount(long allStoryCommentCount) {
        this.allStoryCommentCount = allStoryCommentCount;
    }
}
