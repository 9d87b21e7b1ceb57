/*
 * Contract of a comment-writing state, passed to the write screen through WriteState, which reads
 * titleText for its header.
 */
package com.aldevio.poisonnovel.state;

import com.aldevio.poisonnovel.module.bookcity.dataModel.CommentInfoEntity;

/**
 * Strategy for one kind of book comment writing: it receives the comments being answered and
 * supplies the write screen's title.
 */
public interface ICommentState {
    void setResourceInfo(CommentInfoEntity resource);

    void setMainResourceInfo(CommentInfoEntity resource);

    String titleText();
}
