/*
 * Reply state titled 回复评论; only setResourceInfo changes what it holds.
 */
package com.aldevio.poisonnovel.state;

import com.aldevio.poisonnovel.module.bookcity.dataModel.CommentInfoEntity;

/**
 * State for replying to a comment. It keeps only the comment answered directly.
 */
public class WriteSubComment implements ICommentState {
    private CommentInfoEntity mResource;

    @Override
    public void setResourceInfo(CommentInfoEntity resource) {
        mResource = resource;
    }

    /**
     * Empty: any main comment passed in is dropped, so this state never holds more than mResource.
     */
    @Override
    public void setMainResourceInfo(CommentInfoEntity resource) {
    }

    @Override
    public String titleText() {
        return "回复评论";
    }
}
