/*
 * Stand-in for the preview library (com.previewlibrary), written from the app's calls.
 * One picture handed to GPreviewBuilder.setData.
 */
package com.previewlibrary;

/**
 * The library's interface also extends Parcelable and declares getBounds and getVideoUrl.
 */
public interface IThumbViewInfo {
    String getUrl();
}
