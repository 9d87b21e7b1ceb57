/*
 * Contract for a comment-writing mode: it receives the main and replied-to entities, builds
 * request parameters from the reply fields, and supplies an endpoint and title text.
 */
package com.aldevio.poisonnovel.module.find.state;

import com.aldevio.poisonnovel.common.RequestParams;
import com.aldevio.poisonnovel.module.find.data.CircleCommentRelysEntity;

public interface ICircleCommentState {
    void setResourceInfo(CircleCommentRelysEntity resource);

    void setMainResourceInfo(CircleCommentRelysEntity resource);


    RequestParams setRequestParams(String parentId, String commentId, String toUserId, String upperId,
                                   String name, String content, String fromSource);

    String initUrl();

    String titleText();
}
