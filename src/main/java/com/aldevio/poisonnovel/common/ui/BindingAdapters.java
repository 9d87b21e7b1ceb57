/*
 * Static data-binding adapters that turn layout attributes into view calls: visibility toggles,
 * EditText editability, error text, HTML loading into a WebView, Picasso image loading with
 * optional rounded corners, and placeholder state. Data binding calls each method whenever a bound
 * expression for its attribute changes.
 */
package com.aldevio.poisonnovel.common.ui;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.BaseKeyListener;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.util.PlaceholderHelper;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.aldevio.poisonnovel.view.RoundTransform;
import com.squareup.picasso.Picasso;

/**
 * 类描述：MVVM模式的绑定适配器
 */
public class BindingAdapters {

    /**
     * 切换View的显示或隐藏
     */
    @BindingAdapter("viewVisibility")
    public static void viewVisibility(View view, boolean visible) {
        // GONE frees the layout space; viewInVisibility below uses INVISIBLE to keep it.
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 切换View的显示或占位
     */
    @BindingAdapter("viewInVisibility")
    public static void viewInVisibility(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * EditText是否可编辑
     */
    @BindingAdapter("editable")
    public static void setEditable(EditText editText, boolean editable) {
        if (editable) {
            // An existing key listener is kept; only a null one, left by an earlier disable, is
            // replaced with one that reports TYPE_NULL input.
            if (editText.getKeyListener() == null) {
                editText.setKeyListener(new BaseKeyListener() {
                    @Override
                    public int getInputType() {
                        return InputType.TYPE_NULL;
                    }
                });
            }
        } else {
            // With no key listener, the field ignores typed keys.
            editText.setKeyListener(null);
        }
    }


    /**
     * 接收错误信息并弹出错误缺省提示	 Adds an error message to indicate the EditText's status.
     *
     * @param errorMsg 错误信息
     */
    @BindingAdapter("error")
    public static void errorToast(TextView view, String errorMsg) {
        // A null message clears the error indicator.
        view.setError(errorMsg);

    }

    //绑定WebView
    @BindingAdapter({"bind:html"})
    public static void loadHtmlData(WebView webview, String html) {
        // Null or empty content is skipped, leaving the previous page in place.
        if (html==null || html.equals("")) {
            return;
        }
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        // A null base URL loads the HTML with no origin for relative links; the encoding is set
        // both on the settings and for this load.
        webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

    }
    @BindingAdapter({"imageUrl", "defaultImage","roundImageUrl"})
    public static void setImage(ImageView imageView, String url, Drawable error,String roundImageUrl) {
        // Uses the root view's context for Picasso's shared instance.
        Context context = imageView.getRootView().getContext();
        try {
            System.gc();
            // roundImageUrl wins whenever it is non-empty, and url is then ignored.
            if(TextUtils.isEmpty(roundImageUrl)){
                if (TextUtils.isEmpty(url)) {
                    // With no url and no error drawable, the view keeps whatever image it already
                    // had.
                    if (error != null) {
                        imageView.setImageDrawable(error);
                    }
                } else {
                    // RGB_565 stores 2 bytes per pixel instead of 4, so a 300 by 400 cover takes
                    // 240,000 bytes instead of 480,000; fit resizes to the view's measured size
                    // before centerCrop.
                    Picasso.with(context).load(url).config(Bitmap.Config.RGB_565)
                            .fit().centerCrop()
                            .placeholder(R.mipmap.img_placeholder).error(R.mipmap.novel_default)
                            .into(imageView);
                }

            }else {
                //  设置圆角
                if (error != null) {
                    // The bound error drawable replaces the default fallback only on the rounded
                    // path; the plain path always falls back to novel_default.
                    Picasso.with(context).load(roundImageUrl).config(Bitmap.Config.RGB_565).fit().centerCrop().transform(new RoundTransform(context))
                            .placeholder(R.mipmap.img_placeholder).error(error).into(imageView);
                } else {
                    Picasso.with(context).load(roundImageUrl).config(Bitmap.Config.RGB_565).fit().centerCrop().transform(new RoundTransform(context))
                            .placeholder(R.mipmap.img_placeholder).error(R.mipmap.novel_default).into(imageView);
                }

            }

        }  catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 设置占位视图布局状态
     */
    @BindingAdapter(value = {"placeholderState", "placeholderListener"}, requireAll = false)
    public static void placeholderConfig(PlaceholderLayout placeholderLayout, int state, PlaceholderLayout.OnReloadListener placeholderListener) {

        // Because requireAll is false, either attribute alone triggers this method; a missing
        // state arrives as 0 and a missing listener as null.
        PlaceholderHelper.getInstance().setStatus(placeholderLayout, state);
        // A null listener leaves any listener set earlier in place.
        if(placeholderListener != null) {
            placeholderLayout.setOnReloadListener(placeholderListener);
        }
    }
}
