/*
 * Write-only request of contact, description text and a list of image strings; setImages keeps the
 * caller's list itself, not a copy.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;
import java.util.List;

public class FeedBackSub implements Serializable {
    private String contact;
    private String descn;
    private List<String> images;

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDescn(String descn) {
        this.descn = descn;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
