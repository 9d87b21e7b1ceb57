/*
 * Finds its header and list among the inflated children, then inserts a hidden one-line condition
 * TextView above them. A RecyclerView scroll listener drives everything else. Scrolling down past
 * the top hides the header and shows the condition line. Scrolling back to the top, or tapping the
 * line, restores the header. Hitting the bottom fires onLoadMore once, and the loadingMore flag
 * blocks repeats until setRefreshComplete clears it.
 */
package com.aldevio.poisonnovel.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Vertical filter screen body: a header of filter rows (the first ViewGroup child in the layout)
 * above a RecyclerView (the first RecyclerView child). Scrolling the list down folds the header
 * into a one-line summary of the chosen conditions; tapping the summary, calling showAllType or
 * scrolling back to the top unfolds it. Reaching the end of the list asks the listener for more,
 * once until setRefreshComplete is called.
 */
public class NestedScrollLinearLayout extends LinearLayout {
    private ViewGroup headerView;
    private RecyclerView recyclerView;
    private TextView conditionView;
    private OnRefreshLoadMore refreshListener;
    /**
     * True from the moment onLoadMore fires until setRefreshComplete. If the listener never calls
     * setRefreshComplete, no further load-more requests are made.
     */
    private boolean loadingMore;

    public NestedScrollLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public NestedScrollLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // RecyclerView is itself a ViewGroup, so it is tested first. Otherwise the list could
            // be taken as the header. Only the first match of each kind is kept.
            if (recyclerView == null && child instanceof RecyclerView) {
                recyclerView = (RecyclerView) child;
            } else if (headerView == null && child instanceof ViewGroup) {
                headerView = (ViewGroup) child;
            }
        }

        // conditionView exists only once onFinishInflate has run, so setConditionTxt and
        // showAllType expect the layout to have been inflated from XML.
        conditionView = new TextView(getContext());
        // 10dp converted to pixels: at density 2.0 this gives 20 px of padding on each side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        conditionView.setPadding(padding, padding, padding, padding);
        conditionView.setGravity(Gravity.CENTER);
        conditionView.setSingleLine(true);
        conditionView.setVisibility(GONE);
        conditionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showAllType();
            }
        });
        // Index 0 places the condition line above the header and the list in this vertical layout.
        addView(conditionView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        if (recyclerView != null) {
            // A layout manager is supplied only when the layout did not set one; without any, the
            // RecyclerView would not lay out its items.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy > 0) {
                        // The header folds only after the list has left its top, so a small
                        // downward fling at the very top leaves it open. The visibility check
                        // makes this run once per fold.
                        if (headerView != null && headerView.getVisibility() == VISIBLE && rv.canScrollVertically(-1)) {
                            headerView.setVisibility(GONE);
                            conditionView.setVisibility(VISIBLE);
                        }
                        // dy > 0 together with no room to scroll further down means the end was
                        // reached by scrolling, not by the initial layout.
                        if (!rv.canScrollVertically(1) && !loadingMore && refreshListener != null) {
                            loadingMore = true;
                            refreshListener.onLoadMore();
                        }
                    } else if (dy < 0 && !rv.canScrollVertically(-1)) {
                        showAllType();
                    }
                }
            });
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public ViewGroup getHeaderView() {
        return headerView;
    }

    public void setRefreshListener(OnRefreshLoadMore refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setConditionTxt(CharSequence condition) {
        conditionView.setText(condition);
    }

    public void setRefreshComplete() {
        loadingMore = false;
    }

    /**
     * Both folding paths end here: the header comes back (when there is one) and the condition
     * line hides.
     */
    public void showAllType() {
        if (headerView != null) {
            headerView.setVisibility(VISIBLE);
        }
        conditionView.setVisibility(GONE);
    }

    public interface OnRefreshLoadMore {
        void onLoadMore();
    }
}
