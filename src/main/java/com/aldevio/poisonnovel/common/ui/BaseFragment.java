/*
 * Tracks whether the fragment is really on screen. After every event that can change that state
 * (resume, pause, pager hint, show or hide), it recomputes one condition and calls the hooks only
 * when the answer changes. The first change to visible also runs the one-time load hook. activity
 * and mContext are set in onAttach, so they are null before the fragment is attached.
 */
package com.aldevio.poisonnovel.common.ui;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Base of the tab and channel fragments. It keeps the host activity and context, and tells the
 * subclass when it becomes visible or invisible to the user (resumed, not hidden, and the current
 * page of its pager), with a one-time hook on the first time it is seen.
 */
public class BaseFragment extends Fragment {
    protected Activity activity;
    protected Context mContext;
    private boolean visibleToUser;
    private boolean loadedOnce;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        activity = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can set the hint before the fragment is resumed. isResumed is then false, so
        // nothing fires until onResume.
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    private void updateVisibility() {
        boolean visible = isResumed() && getUserVisibleHint() && !isHidden();
        // A repeated event with no change returns here. For example, resume followed by hint true
        // fires onVisibleToUser once, not twice.
        if (visible == visibleToUser) {
            return;
        }
        visibleToUser = visible;
        if (visible) {
            // loadedOnce is never reset, so onLazyLoadOnce runs at most once per fragment
            // instance, even across later hide and show cycles.
            if (!loadedOnce) {
                loadedOnce = true;
                onLazyLoadOnce();
            }
            onVisibleToUser();
        } else {
            // This fires only after a visible state, because visibleToUser starts false.
            onInvisibleToUser();
        }
    }

    /** Called the first time the fragment becomes visible, before onVisibleToUser. */
    protected void onLazyLoadOnce() {
    }

    protected void onVisibleToUser() {
    }

    protected void onInvisibleToUser() {
    }

    /** Called when the channel background changes; a subclass repaints. */
    public void changeBG() {
    }

    /** Called when the current tab is tapped again; a subclass scrolls its list to the top. */
    public void scrollTop() {
    }
}
