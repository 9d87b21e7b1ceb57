/*
 * Serializable holder of a single string field, data, read through getData.
 */
package com.aldevio.poisonnovel.module.splash.dataModel;

import java.io.Serializable;

public class GrayInfoRec implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
