/*
 * Callbacks for find-circle comment rows: a row holder reports comment, delete and like actions on
 * a CircleCommentInfoEntity, and the implementer sends like and delete requests; FindFragment
 * implements it.
 */
package com.aldevio.poisonnovel.module.find.callBack;

import com.aldevio.poisonnovel.module.find.data.CircleCommentInfoEntity;
import com.aldevio.poisonnovel.module.find.viewHolder.CircleCommentHolder;

public interface IFindCircleCommented {
    void onCommented(CircleCommentInfoEntity model);//评论
    void delete(CircleCommentInfoEntity model);//删除
    void onLiked(CircleCommentInfoEntity model, CircleCommentHolder holder, boolean isLiked);//点赞

    void requestLiked(String... params);//点赞请求
    void requestDelete(Long commentId);//删除评论请求
}
