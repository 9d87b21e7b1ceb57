/*
 * Serializable search-result record for one book, exposing author, channel, cover, introduction,
 * name, type and id as strings plus an integer fire value. No method here assigns a field, so
 * string getters return null and getFireValue returns 0 until the fields are filled from outside.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;

public class WordSearchRec implements Serializable {
    private String authorName;
    private String channel;
    private String cover;
    /**
     * The only numeric field, so it is the one value here that can be compared or sorted without
     * parsing; it stays 0 when never set.
     */
    private int fireValue;
    private String id;
    private String introduce;
    private String name;
    private String type;

    public String getAuthorName() {
        return authorName;
    }

    public String getChannel() {
        return channel;
    }

    public String getCover() {
        return cover;
    }

    public int getFireValue() {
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

    public String getType() {
        return type;
    }
}
