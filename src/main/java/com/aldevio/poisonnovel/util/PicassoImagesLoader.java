/*
 * Lets the banner widget load its slides through Picasso, showing one default picture while
 * loading and on failure.
 */
package com.aldevio.poisonnovel.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.aldevio.poisonnovel.R;
import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

public class PicassoImagesLoader extends ImageLoader {
    private static final String TAG = PicassoImagesLoader.class.getSimpleName();

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Banner items must be String paths; any other object type makes this cast throw
        // ClassCastException.
        String url = (String) path;
        // 空地址时换成非空的无效地址，让Picasso显示错误图
        if (TextUtils.isEmpty(url)) {
            url = "sdasada";
        }
        Picasso.with(context).load(url).error(R.mipmap.subject_default)
                .placeholder(R.mipmap.subject_default).into(imageView);
    }
}
