/*
 * Item for sale: an id, a name, a description and two prices.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;

public class GoodsEntity implements Serializable {
    private String descn;
    /**
     * goldPrice is a string but rmbPrice is a long, so the two need different handling when shown
     * or compared.
     */
    private String goldPrice;
    private long id;
    private String name;
    private long rmbPrice;

    public String getDescn() {
        return descn;
    }

    public String getGoldPrice() {
        return goldPrice;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getRmbPrice() {
        return rmbPrice;
    }
}
