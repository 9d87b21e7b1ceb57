/*
 * Read-only record of one notice: creation time, id, type, note, title, picture, link and owning
 * user id. Nothing in the class assigns its fields, so each stays null or 0 unless set by
 * reflection, as a JSON mapper does.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;

public class NoticeRec implements Serializable {
    private long createTime;
    private String id;
    private String note;
    private String picUrl;
    private String title;
    private int type;
    private String url;
    private String userId;

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }
}
