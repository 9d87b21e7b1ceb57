/*
 * Implements the preview library's IThumbViewInfo with an image URL and a Rect of bounds; the
 * no-argument constructor leaves url null, and bounds stays null until setBounds is called.
 */
package com.aldevio.poisonnovel.module.find.data;

import android.graphics.Rect;

import com.previewlibrary.IThumbViewInfo;

import java.io.Serializable;

public class UserViewInfo implements Serializable, IThumbViewInfo {
    private String url;
    private Rect bounds;

    public UserViewInfo() {
    }

    public UserViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
