/*
 * Event carrying an optional comment entity; FindFragment posts it empty after a like request
 * succeeds, so mResourceInfo stays null.
 */
package com.aldevio.poisonnovel.module.find.event;

import com.aldevio.poisonnovel.module.find.data.CircleCommentInfoEntity;

public class EventCircleLiked {
    /**
     * describe : 点赞
     */
    public CircleCommentInfoEntity mResourceInfo;

    public EventCircleLiked(CircleCommentInfoEntity commentInfoEntity) {
        this.mResourceInfo = commentInfoEntity;
    }


    public EventCircleLiked() {

    }
}
