/*
 * Holds one tag name as a string, null if missing.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;

public class RecommendTagRec implements Serializable {
    private String tagName;

    public String getTagName() {
        return tagName;
    }
}
