/*
 * Stand-in for ImagePicker (com.lzy.imagepicker), written from the app's calls.
 * The picker's settings, shared by its two screens: ImageGridActivity picks images through
 * Android's own document picker, ImagePreviewDelActivity shows picked images and deletes them.
 * It neither crops nor takes photos, which is what the app asks for (setCrop(false),
 * setShowCamera(false)): the crop frame settings are taken and not used.
 */
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {
    /** Result code of ImageGridActivity when images were picked (EXTRA_RESULT_ITEMS). */
    public static final int RESULT_CODE_ITEMS = 1001;
    /** Result code of ImagePreviewDelActivity when it is left (EXTRA_IMAGE_ITEMS, what remains). */
    public static final int RESULT_CODE_BACK = 1002;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_FROM_ITEMS = "extra_from_items";

    private static ImagePicker instance;

    private ImageLoader imageLoader;
    private int selectLimit = 9;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /** How many images one visit to ImageGridActivity may return. */
    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setShowCamera(boolean showCamera) {
    }

    public void setCrop(boolean crop) {
    }

    public void setSaveRectangle(boolean saveRectangle) {
    }

    public void setStyle(CropImageView.Style style) {
    }

    public void setFocusWidth(int focusWidth) {
    }

    public void setFocusHeight(int focusHeight) {
    }

    public void setOutPutX(int outPutX) {
    }

    public void setOutPutY(int outPutY) {
    }
}
