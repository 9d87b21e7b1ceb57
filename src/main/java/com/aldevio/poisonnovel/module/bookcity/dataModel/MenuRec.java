/*
 * Menu item of title, tag and type strings. It is built with all three, or empty for parsers.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;

public class MenuRec implements Serializable {
    private String tag;
    private String title;
    private String type;

    public MenuRec() {
    }

    /**
     * Takes title, tag, type, which differs from the field order. Swapping two of these strings
     * still compiles, so check the call order.
     */
    public MenuRec(String title, String tag, String type) {
        this.title = title;
        this.tag = tag;
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
