/*
 * Search result for one book: an id, name, type, cover, introduction, fireValue text and the raw
 * isDown int.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;

public class StorySearchVoEntity implements Serializable {
    /**
     * author and authorName are separate strings, and either may be null.
     */
    private String author;
    private String authorName;
    private String cover;
    private String fireValue;
    private String id;
    private String introduce;
    private int isDown;
    private String name;
    private String type;

    public String getAuthor() {
        return author;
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

    public int getIsDown() {
        return isDown;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
