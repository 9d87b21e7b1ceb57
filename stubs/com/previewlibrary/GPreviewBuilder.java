/*
 * Stand-in for the preview library (com.previewlibrary), written from the app's calls.
 * Opens GPreviewActivity, a full-screen pager over the given pictures.
 */
package com.previewlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    /**
     * Only Number is offered here; the library's IndicatorType also has Dot.
     */
    public enum IndicatorType {
        /** A "page/count" text over the pictures. */
        Number
    }

    private final Activity activity;
    private final Fragment fragment;
    private final Intent intent;

    private GPreviewBuilder(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        Context context = activity != null ? activity : fragment.getActivity();
        intent = new Intent(context, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity, null);
    }

    public static GPreviewBuilder from(Fragment fragment) {
        return new GPreviewBuilder(null, fragment);
    }

    /**
     * Only the urls are kept here, while the library passes the items themselves on, with the
     * thumbnail bounds it zooms out from.
     */
    public GPreviewBuilder setData(List<? extends IThumbViewInfo> data) {
        ArrayList<String> urls = new ArrayList<>();
        for (IThumbViewInfo info : data) {
            urls.add(info.getUrl());
        }
        intent.putStringArrayListExtra(GPreviewActivity.EXTRA_URLS, urls);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(GPreviewActivity.EXTRA_INDEX, index);
        return this;
    }

    /** Whether a tap on the picture closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(GPreviewActivity.EXTRA_SINGLE_FLING, singleFling);
        return this;
    }

    /** Drag-to-close is not offered by this preview; the app turns it off. */
    public GPreviewBuilder setDrag(boolean drag) {
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(GPreviewActivity.EXTRA_INDICATOR, type.name());
        return this;
    }

    public void start() {
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            fragment.startActivity(intent);
        }
    }
}
