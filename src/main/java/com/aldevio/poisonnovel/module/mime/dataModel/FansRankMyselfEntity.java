/*
 * Read-only holder of rank and total, both kept as Strings rather than numbers.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;

public class FansRankMyselfEntity implements Serializable {
    private String rank;
    private String total;

    public String getRank() {
        return rank;
    }

    public String getTotal() {
        return total;
    }
}
