/*
 * Wraps a list of AuthorDynamicEntity items; when the list is unset, the getter returns a new
 * empty list that is not stored back in the field.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuthorDynamicsEntity implements Serializable {

    private List<AuthorDynamicEntity> content;

    public List<AuthorDynamicEntity> getContent() {
        return content == null ? new ArrayList<>() : content;
    }

    public void setContent(List<AuthorDynamicEntity> content) {
        this.content = content;
    }
}
