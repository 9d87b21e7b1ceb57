/*
 * Stand-in for ImagePicker (com.lzy.imagepicker), written from the app's calls.
 * One picked image: the path of a local file holding it.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
