/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from the app's calls.
 * A frame around one content view (the list): pulling down at the top of the list and releasing
 * past the trigger distance starts a refresh, pulling up at its end starts a load-more; the
 * listeners are called and the content stays moved aside, with a line of text in the gap, until
 * the app calls finishRefresh / finishLoadMore.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean disableContentWhenLoading;
    private int state = IDLE;

    private final int touchSlop;
    private final int triggerDistance;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 when no pull is in progress. */
    private int dragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * No attributes are read from attrs here, unlike SmartRefreshLayout, which reads its srl
     * layout attributes.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** While true, a pull-up shows that there is nothing more and calls no listener. */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        invalidate();
    }

    /** While true, the content gets no touches during a refresh or a load-more. */
    public void setDisableContentWhenLoading(boolean disabled) {
        disableContentWhenLoading = disabled;
    }

    /**
     * The content jumps back at once here, while SmartRefreshLayout animates it back.
     */
    public void finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            moveContent(0);
        }
    }

    public void finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            moveContent(0);
        }
    }

    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        setNoMoreData(true);
    }

    private void startRefresh() {
        state = REFRESHING;
        // A refresh starts the list again from its first page, so more data may follow.
        noMoreData = false;
        moveContent(triggerDistance);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        state = LOADING;
        moveContent(-triggerDistance);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /**
     * Only the first child is taken as content; SmartRefreshLayout also takes header and footer
     * views from its children.
     */
    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void moveContent(float y) {
        View content = content();
        if (content != null) {
            content.setTranslationY(y);
        }
        invalidate();
    }

    /** Whether the list inside can still scroll in the direction (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state != IDLE) {
            return disableContentWhenLoading;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !canScroll(content(), -1)) {
                    dragDirection = 1;
                } else if (dy < -touchSlop && enableLoadMore && !canScroll(content(), 1)) {
                    dragDirection = -1;
                }
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state != IDLE) {
            return disableContentWhenLoading;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return enableRefresh || enableLoadMore;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragDirection == 0) {
                    if (dy > touchSlop && enableRefresh) {
                        dragDirection = 1;
                    } else if (dy < -touchSlop && enableLoadMore) {
                        dragDirection = -1;
                    }
                }
                if (dragDirection != 0) {
                    // The content follows the finger at half its speed, only in the pull direction.
                    moveContent(dragDirection * Math.max(0f, dragDirection * dy) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                View content = content();
                float offset = content == null ? 0 : content.getTranslationY();
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (released && dragDirection == 1 && offset >= triggerDistance) {
                    startRefresh();
                } else if (released && dragDirection == -1 && -offset >= triggerDistance && !noMoreData) {
                    startLoadMore();
                } else {
                    moveContent(0);
                }
                dragDirection = 0;
                return true;
            default:
                return true;
        }
    }

    /**
     * Fixed lines of text stand in for the header and footer views SmartRefreshLayout shows in the
     * gap.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View content = content();
        float offset = content == null ? 0 : content.getTranslationY();
        String text;
        float y;
        if (offset > 0) {
            text = state == REFRESHING ? "正在刷新..." : offset >= triggerDistance ? "释放立即刷新" : "下拉可以刷新";
            y = offset / 2;
        } else if (offset < 0) {
            text = noMoreData ? "没有更多数据了" : state == LOADING ? "正在加载..."
                    : -offset >= triggerDistance ? "释放立即加载" : "上拉加载更多";
            y = getHeight() + offset / 2;
        } else {
            return;
        }
        canvas.drawText(text, getWidth() / 2f, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
