/*
 * Hosts the page content as its own children and adds, on first use, a centred status panel that
 * draws on top of them. applyStatus is the single place that turns the status code into
 * visibility: in the content state only the content shows, and every other state hides the content
 * and shows the panel with the parts that fit. It runs after inflation, so the content starts
 * hidden behind the loading state. The reload button moves the view back to loading before the
 * reload callback runs.
 */
package com.aldevio.poisonnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;

/**
 * Frame around a page's content that shows one of five states: 0 content, 1 empty (image and
 * text set through setEmptyImage and setEmptyText), 2 no network, 3 load error and 4 loading.
 * The network and error states offer a reload button, which switches to loading and calls the
 * reload listener. The content children from the layout are shown only in state 0.
 */
public class PlaceholderLayout extends FrameLayout {
    private static final int STATUS_CONTENT = 0;
    private static final int STATUS_EMPTY = 1;
    private static final int STATUS_NO_NETWORK = 2;
    private static final int STATUS_ERROR = 3;
    private static final int STATUS_LOADING = 4;

    private LinearLayout statusView;
    private ProgressBar progressBar;
    private ImageView statusImage;
    private TextView statusText;
    private Button reloadButton;

    private CharSequence emptyText = "";
    private int emptyImageRes;
    /**
     * The starting value is loading, so inflated content stays hidden until the caller sets
     * STATUS_CONTENT.
     */
    private int status = STATUS_LOADING;
    private OnReloadListener onReloadListener;

    public PlaceholderLayout(Context context) {
        this(context, null);
    }

    public PlaceholderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildStatusView(context);
    }

    private void buildStatusView(Context context) {
        statusView = new LinearLayout(context);
        statusView.setOrientation(LinearLayout.VERTICAL);
        statusView.setGravity(Gravity.CENTER);
        // Making the panel clickable lets it take the taps that land on it, so they do not reach
        // views underneath.
        statusView.setClickable(true);

        progressBar = new ProgressBar(context);
        statusView.addView(progressBar, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        statusImage = new ImageView(context);
        statusView.addView(statusImage, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        statusText = new TextView(context);
        statusText.setGravity(Gravity.CENTER);
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        statusText.setPadding(gap, gap, gap, gap);
        statusView.addView(statusText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        reloadButton = new Button(context);
        reloadButton.setText("重新加载");
        reloadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the button does nothing, and the view stays in the no-network
                // or error state.
                if (onReloadListener != null) {
                    setStatus(STATUS_LOADING);
                    onReloadListener.onReload(v);
                }
            }
        });
        statusView.addView(reloadButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children from XML exist only from this point on, so this first pass is what hides them
        // and adds the panel after them.
        applyStatus();
    }

    /**
     * The argument is one of the STATUS_ codes; any other value falls into the default branch
     * below.
     */
    public void setStatus(int status) {
        this.status = status;
        applyStatus();
    }

    /**
     * The text and image are read only inside applyStatus, so set them before
     * setStatus(STATUS_EMPTY); changing them while already empty has no effect until the next
     * setStatus.
     */
    public void setEmptyText(CharSequence emptyText) {
        this.emptyText = emptyText;
    }

    public void setEmptyImage(int resId) {
        this.emptyImageRes = resId;
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    private void applyStatus() {
        // The panel is added once and last, so a FrameLayout draws it above the content. Later
        // calls find it already attached.
        if (statusView.getParent() == null) {
            addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        boolean showContent = status == STATUS_CONTENT;
        // Every child except the panel counts as content, including children added in code after
        // inflation.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != statusView) {
                child.setVisibility(showContent ? VISIBLE : GONE);
            }
        }
        statusView.setVisibility(showContent ? GONE : VISIBLE);
        progressBar.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        // Each part is reset before the switch, so no image or button stays visible from the
        // previous state.
        statusImage.setVisibility(GONE);
        statusText.setVisibility(VISIBLE);
        reloadButton.setVisibility(GONE);
        switch (status) {
            case STATUS_EMPTY:
                // 0 means no image was set, so the empty state then shows text only.
                if (emptyImageRes != 0) {
                    statusImage.setImageResource(emptyImageRes);
                    statusImage.setVisibility(VISIBLE);
                }
                statusText.setText(emptyText);
                break;
            case STATUS_NO_NETWORK:
                statusText.setText(R.string.net_connect);
                reloadButton.setVisibility(VISIBLE);
                break;
            case STATUS_ERROR:
                statusText.setText(R.string.app_network_error);
                reloadButton.setVisibility(VISIBLE);
                break;
            // Loading and unknown codes both land here with the text hidden. A code such as 7
            // hides the content and shows an empty panel with no spinner.
            default:
                statusText.setVisibility(GONE);
                break;
        }
    }

    public interface OnReloadListener {
        void onReload(View view);
    }
}
