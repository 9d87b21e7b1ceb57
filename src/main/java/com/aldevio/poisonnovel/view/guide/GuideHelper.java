/*
 * Builds a dimmed full-screen dialog and rebuilds its content for each page. Each target view is
 * copied as a bitmap snapshot and placed at its screen position, so targets show through the dim,
 * and the tip image is positioned from the first target's bounds. pageIndex is shared by show and
 * the click handler; pages must be added before show, which does nothing when there are none.
 */
package com.aldevio.poisonnovel.view.guide;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen guide shown over an activity, one page at a time. Each page dims the screen, shows
 * its target views again on top of the dim at their screen positions, and places the tip image
 * beside the first target on the side given by the gravity, moved by the page's offset. A tap
 * shows the next page; after the last one the guide closes and the dismiss listener runs.
 */
public class GuideHelper {
    private static final int DIM_COLOR = 0xB3000000;

    private final Activity activity;
    private final List<TipData> pages = new ArrayList<>();
    private Dialog dialog;
    private FrameLayout layout;
    private DialogInterface.OnDismissListener onDismissListener;
    private int pageIndex;

    public GuideHelper(Activity activity) {
        this.activity = activity;
    }

    public void addPage(TipData tipData) {
        pages.add(tipData);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * @param cancelable whether the back key may close the guide before its last page
     */
    public void show(boolean cancelable) {
        if (pages.isEmpty()) {
            return;
        }
        // Full-screen, so the margins taken from getLocationOnScreen are used directly as
        // positions in the layout.
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        layout = new FrameLayout(activity);
        layout.setBackgroundColor(DIM_COLOR);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the dim shows the next page; the tap after the last one closes the
                // dialog, which runs the dismiss listener.
                pageIndex++;
                if (pageIndex < pages.size()) {
                    showPage(pages.get(pageIndex));
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        // When back is allowed, closing early runs the same listener as finishing the last page.
        dialog.setOnDismissListener(onDismissListener);
        pageIndex = 0;
        showPage(pages.get(0));
        dialog.show();
    }

    private void showPage(TipData page) {
        layout.removeAllViews();
        int[] location = new int[2];
        for (View view : page.views) {
            // Views that are not laid out yet have zero size and cannot be copied, so they are
            // skipped; show should run after layout.
            if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                continue;
            }
            // The snapshot freezes the view's look at the moment the page is shown.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            ImageView copy = new ImageView(activity);
            copy.setImageBitmap(bitmap);
            view.getLocationOnScreen(location);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(view.getWidth(), view.getHeight());
            lp.leftMargin = location[0];
            lp.topMargin = location[1];
            layout.addView(copy, lp);
        }

        ImageView tip = new ImageView(activity);
        tip.setImageResource(page.imageRes);
        // The image's intrinsic size is read separately because the ImageView is not measured yet,
        // and TOP and LEFT placement need it.
        Drawable drawable = ContextCompat.getDrawable(activity, page.imageRes);
        int tipWidth = drawable == null ? 0 : drawable.getIntrinsicWidth();
        int tipHeight = drawable == null ? 0 : drawable.getIntrinsicHeight();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int left = 0;
        int top = 0;
        // Only the first target anchors the tip, even when it was skipped for zero size; with no
        // targets the tip starts at the top-left corner.
        View anchor = page.views.length > 0 ? page.views[0] : null;
        if (anchor != null) {
            anchor.getLocationOnScreen(location);
            // Example: a target at (100, 500) sized 200x80 with a 150x60 tip gives TOP (100, 440),
            // LEFT (-50, 500), RIGHT (300, 500), and any other gravity (100, 580) below it.
            switch (page.gravity) {
                case Gravity.TOP:
                    left = location[0];
                    top = location[1] - tipHeight;
                    break;
                case Gravity.LEFT:
                    left = location[0] - tipWidth;
                    top = location[1];
                    break;
                case Gravity.RIGHT:
                    left = location[0] + anchor.getWidth();
                    top = location[1];
                    break;
                default:
                    left = location[0];
                    top = location[1] + anchor.getHeight();
                    break;
            }
        }
        // The setLocation offset is added after placement and the result is clamped at 0, so the
        // LEFT example above lands at x 0.
        lp.leftMargin = Math.max(0, left + page.offsetX);
        lp.topMargin = Math.max(0, top + page.offsetY);
        layout.addView(tip, lp);
    }

    /**
     * One guide page: the tip image, the side of the first target it goes on, and the targets.
     */
    public static class TipData {
        private final int imageRes;
        private final int gravity;
        private final View[] views;
        private int offsetX;
        private int offsetY;

        public TipData(int imageRes, int gravity, View... views) {
            this.imageRes = imageRes;
            this.gravity = gravity;
            this.views = views;
        }

        public void setLocation(int offsetX, int offsetY) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }
    }
}
