/*
 * Comment state that titles the write screen 写评论 and stores both comments handed to it as given.
 */
package com.aldevio.poisonnovel.state;

import com.aldevio.poisonnovel.module.bookcity.dataModel.CommentInfoEntity;

/**
 * State for writing a new top-level comment on a book; there is nothing being answered.
 */
public class WriteMainComment implements ICommentState {
    /**
     * Set through setResourceInfo; it may stay null, since a top-level comment answers nothing.
     */
    private CommentInfoEntity mResource;
    /**
     * Set through setMainResourceInfo; null until that is called.
     */
    private CommentInfoEntity mMainResource;

    @Override
    public void setResourceInfo(CommentInfoEntity resource) {
        mResource = resource;
    }

    @Override
    public void setMainResourceInfo(CommentInfoEntity resource) {
        mMainResource = resource;
    }

    @Override
    public String titleText() {
        return "写评论";
    }
}
