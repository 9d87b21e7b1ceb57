/*
 * Event carrying an optional reply entity for circle comment replies; the no-argument constructor
 * leaves mResourceInfo null.
 */
package com.aldevio.poisonnovel.module.find.event;

import com.aldevio.poisonnovel.module.find.data.CircleCommentRelysEntity;

public class EventCircleReplyComment {
    /**
     * describe : 评论
     */
    public CircleCommentRelysEntity mResourceInfo;

    public EventCircleReplyComment(CircleCommentRelysEntity commentInfoEntity) {
        this.mResourceInfo = commentInfoEntity;
    }

    public EventCircleReplyComment() {

    }
}
