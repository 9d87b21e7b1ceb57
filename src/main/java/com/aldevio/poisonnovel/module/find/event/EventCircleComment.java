/*
 * Event carrying an optional comment entity; FindFragment posts it empty after a delete request
 * succeeds, so mResourceInfo stays null.
 */
package com.aldevio.poisonnovel.module.find.event;

import com.aldevio.poisonnovel.module.find.data.CircleCommentInfoEntity;

public class EventCircleComment {
    /**
     * describe : 评论
     */
    public CircleCommentInfoEntity mResourceInfo;

    public EventCircleComment(CircleCommentInfoEntity commentInfoEntity) {
        this.mResourceInfo = commentInfoEntity;
    }


    public EventCircleComment() {

    }
}
