/*
 * Read-only, Serializable holder of one String field named data.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;

public class IsOpenIdCardEntity implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
