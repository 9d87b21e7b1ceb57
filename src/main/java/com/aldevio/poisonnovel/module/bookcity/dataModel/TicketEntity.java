/*
 * Serializable holder for one ticket record, with image URL, message, count, product name, time
 * and user name all kept as strings. No method in the class assigns a field, so every getter
 * returns null until something outside the class fills them in.
 */
package com.aldevio.poisonnovel.module.bookcity.dataModel;

import java.io.Serializable;

public class TicketEntity implements Serializable {
    private String imageurl;
    private String message;
    /**
     * Kept as a String even though it holds a count, so a caller doing arithmetic must parse it
     * and handle a null or non-numeric value.
     */
    private String num;
    private String pname;
    private String time;
    private String username;

    public String getImageurl() {
        return imageurl;
    }

    public String getMessage() {
        return message;
    }

    public String getNum() {
        return num;
    }

    public String getPname() {
        return pname;
    }

    public String getTime() {
        return time;
    }

    public String getUsername() {
        return username;
    }
}
