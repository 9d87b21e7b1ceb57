/*
 * Serializable update notice holding a title, content text, and the mustUpdate and needUpdate
 * flags, both false unless set.
 */
package com.aldevio.poisonnovel.module.splash.dataModel;

import java.io.Serializable;

public class UpdateInfoRec implements Serializable {
    private String content;
    private String title;
    private boolean mustUpdate;
    private boolean needUpdate;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public boolean isMustUpdate() {
        return mustUpdate;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }
}
