/*
 * Declares the callbacks a reply list uses for circle comment replies: user actions on a reply
 * entity (comment, reply by comment and topic id, delete, a like toggled through its row holder),
 * and the matching like, delete and reply requests to the server.
 */
package com.aldevio.poisonnovel.module.find.callBack;

import com.aldevio.poisonnovel.module.find.data.CircleCommentRelysEntity;
import com.aldevio.poisonnovel.module.find.viewHolder.CircleCommentReplysHolder;

/**
 * @description: 评论
 */

public interface ICircleCommentedReply {
    void onCommented(CircleCommentRelysEntity model);//评论
    void Reply(String commentId,String topicId);//回复
    void delete(CircleCommentRelysEntity reply);//删除
    void onLiked(CircleCommentRelysEntity reply, CircleCommentReplysHolder holder, boolean isLiked);//点赞

    void requestLiked(String... params);//点赞请求
    void requestDelete(Long commentId);//删除评论请求
    void requestReply(CircleCommentRelysEntity model, CircleCommentReplysHolder commentHolder);//回复评论请求

}
