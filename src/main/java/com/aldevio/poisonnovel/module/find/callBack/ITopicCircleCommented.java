/*
 * The same callback set as the find-circle list, for topic comment rows: the like callback takes a
 * TopicCommentHolder, and the implementer sends the like and delete requests.
 */
package com.aldevio.poisonnovel.module.find.callBack;

import com.aldevio.poisonnovel.module.find.data.CircleCommentInfoEntity;
import com.aldevio.poisonnovel.module.find.viewHolder.TopicCommentHolder;

/**
 * @description: 评论
 */

public interface ITopicCircleCommented {
    void onCommented(CircleCommentInfoEntity model);//评论
    void delete(CircleCommentInfoEntity model);//删除
    void onLiked(CircleCommentInfoEntity model, TopicCommentHolder holder, boolean isLiked);//点赞

    void requestLiked(String... params);//点赞请求
    void requestDelete(Long commentId);//删除评论请求
}
