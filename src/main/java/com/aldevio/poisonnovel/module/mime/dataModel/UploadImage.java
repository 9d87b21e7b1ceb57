/*
 * Upload answer whose message field is a list of strings, null until filled.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.Serializable;
import java.util.List;

public class UploadImage implements Serializable {
    private List<String> message;

    public List<String> getMessage() {
        return message;
    }
}
