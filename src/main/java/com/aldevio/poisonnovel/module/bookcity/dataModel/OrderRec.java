/*
 * Sort option: a content label, an order key and a selected flag that can be toggled.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;

public class OrderRec implements Serializable {
    private String content;
    private String order;
    private boolean selected;

    public OrderRec() {
    }

    /**
     * Arguments come as content, selected, order. Afterwards only selected can change.
     */
    public OrderRec(String content, boolean selected, String order) {
        this.content = content;
        this.selected = selected;
        this.order = order;
    }

    public String getContent() {
        return content;
    }

    public String getOrder() {
        return order;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
