/*
 * Write-only holder of a file name and a File; it has setters and no getters.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

import java.io.File;
import java.io.Serializable;

public class HeaderImgSub implements Serializable {
    private String filename;
    private File files;

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setFiles(File files) {
        this.files = files;
    }
}
