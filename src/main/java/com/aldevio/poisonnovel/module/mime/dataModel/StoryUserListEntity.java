/*
 * One user in a story's user list, with avatar, name and id from data plus a local selected flag.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;

public class StoryUserListEntity implements Serializable {
    private String faceAddress;
    private String name;
    private String userId;
    /**
     * The only mutable field; it starts false and changes only through setSelected, so a list can
     * mark picks without touching the user data.
     */
    private boolean selected;

    public String getFaceAddress() {
        return faceAddress;
    }

    public String getName() {
        return name;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
