/*
 * Event object wrapping one CommentInfoEntity; the no-argument constructor leaves mResourceInfo
 * null.
 */
package com.aldevio.poisonnovel.eventModel;

import com.aldevio.poisonnovel.module.bookcity.dataModel.CommentInfoEntity;

public class EventComment {
    public CommentInfoEntity mResourceInfo;

    public EventComment(CommentInfoEntity resourceInfo) {
        this.mResourceInfo = resourceInfo;
    }

    public EventComment() {
    }
}
