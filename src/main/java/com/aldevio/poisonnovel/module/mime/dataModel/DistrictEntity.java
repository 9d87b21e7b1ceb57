/*
 * Read-only, Serializable holder of a single name string.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;

public class DistrictEntity implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
