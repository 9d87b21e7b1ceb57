/*
 * The request methods take only string ids, while the other methods hand over the
 * CommentInfoEntity itself; onLiked also passes the row's CommentHolder.
 */
package com.aldevio.poisonnovel.state;

import com.aldevio.poisonnovel.module.bookcity.dataModel.CommentInfoEntity;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommentHolder;

/**
 * Callbacks from a book comment row or the write screen back to the comment list owner.
 */
public interface ICommented {
    void onCommented(CommentInfoEntity mResourceInfo);

    void onLiked(CommentInfoEntity mResourceInfo, CommentHolder holder, boolean isParent);

    void requestDelete(String id);

    void delete(CommentInfoEntity mResourceInfo);

    void requestLiked(String commentId, String replyId, String commentUserId);
}
