/*
 * Read-only, Serializable record with four String fields, id, name, pic and url, each returned by
 * its own getter unchanged.
 */
package com.aldevio.poisonnovel.module.find.dataModel;

import java.io.Serializable;

public class FindActivelistRec implements Serializable {
    private String id;
    private String name;
    private String pic;
    private String url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }
}
