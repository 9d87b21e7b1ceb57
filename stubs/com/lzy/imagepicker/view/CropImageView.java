/*
 * Stand-in for ImagePicker (com.lzy.imagepicker), written from the app's calls.
 * The app only names the crop frame's shape; this picker does not crop.
 */
package com.lzy.imagepicker.view;

public final class CropImageView {
    public enum Style {
        RECTANGLE
    }

    private CropImageView() {
    }
}
