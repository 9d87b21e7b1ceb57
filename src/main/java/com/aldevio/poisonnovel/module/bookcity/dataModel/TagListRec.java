/*
 * Book listed under a tag: an id, name, author name, cover, fireValue text, and two introductions,
 * appIntroduce and introduce.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;

public class TagListRec implements Serializable {
    /**
     * appIntroduce and introduce are separate strings, and either can be null.
     */
    private String appIntroduce;
    private String authorName;
    private String cover;
    private String fireValue;
    private String id;
    private String introduce;
    private String name;

    public String getAppIntroduce() {
        return appIntroduce;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getCover() {
        return cover;
    }

    public String getFireValue() {
        return fireValue;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getName() {
        return name;
    }
}
