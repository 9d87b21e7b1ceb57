/*
 * Serializable record of an auto-pay status and a type code, both readable only, with no setters.
 */
package com.aldevio.poisonnovel.module.readNovel;

import java.io.Serializable;

public class AutoPayRec implements Serializable {
    private int status;
    private int type;

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }
}
