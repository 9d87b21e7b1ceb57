/*
 * Reply-to-comment mode of ICircleCommentState: it keeps the replied-to entity, ignores the main
 * one, and titles the screen as a reply to a comment.
 */
package com.aldevio.poisonnovel.module.find.state;

import com.aldevio.poisonnovel.common.RequestParams;
import com.aldevio.poisonnovel.module.find.data.CircleCommentRelysEntity;

public class WriteSubCircleComment implements ICircleCommentState {
    private CircleCommentRelysEntity mResource;
    private String name;

    public WriteSubCircleComment() {
    }

    @Override
    public void setResourceInfo(CircleCommentRelysEntity resource) {
        mResource = resource;
    }

    /**
     * The main entity is discarded, so only setResourceInfo changes this mode's state.
     */
    @Override
    public void setMainResourceInfo(CircleCommentRelysEntity resource) {

    }

    @Override
    public RequestParams setRequestParams(String parentId, String commentId, String toUserId, String upperId, String name,
                                          String content,String fromSource) {
        // The name is remembered in a field, and a new RequestParams object is returned on every
        // call.
        this.name = name;
        RequestParams params = new RequestParams();
        return params;
    }

    @Override
    public String initUrl() {
        return null;
    }

    @Override
    public String titleText() {
        return "回复评论";
    }


}
