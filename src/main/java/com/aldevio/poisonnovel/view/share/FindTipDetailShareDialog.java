/*
 * Passes false for the image option, so no check box is made and every ShareClick call receives
 * isImage false.
 */
package com.aldevio.poisonnovel.view.share;

import android.content.Context;

/**
 * Share sheet of a circle post: the same targets as ShareDialog, without the picture option (the
 * post is always shared as a picture by the caller).
 */
public class FindTipDetailShareDialog extends ShareDialog {

    public FindTipDetailShareDialog(Context context) {
        super(context, false);
    }
}
