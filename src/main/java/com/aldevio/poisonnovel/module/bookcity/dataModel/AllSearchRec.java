/*
 * Holds one search keyword. There is no setter, so keyWord stays null unless reflection, as in a
 * JSON parser, fills it.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;

public class AllSearchRec implements Serializable {
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }
}
