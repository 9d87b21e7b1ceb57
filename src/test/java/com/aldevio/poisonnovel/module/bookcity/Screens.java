/*
 * Shared helpers for the book-city tests. start builds an activity through Robolectric, passes a
 * readiness condition to Server.await, then clears activities already started so that later taps
 * return only their own intent. items makes each list row with the list's adapter, texts and find
 * walk view trees, and tap clicks a row and returns what it started. area, tappable and showsWord
 * check where views sit in the window. Everything is static, and the helpers share only
 * Robolectric's application and its queue of started activities.
 */
package com.aldevio.poisonnovel.module.bookcity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import standin.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helper for the book-city screens: start one, read its lists, tap a row and see what it opens. */
public final class Screens {
    private Screens() {
    }

    /** Starts the activity against the stand-in server and waits until its list (R.id.recycler_view) has the server's rows. */
    static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        // The default readiness condition is that the recycler_view list has at least one item.
        return start(type, intent, "the list's rows", act -> filled(act.findViewById(R.id.recycler_view)));
    }

    /** Starts the activity against the stand-in server and waits until what the test reads of it has arrived. */
    static <T extends Activity> T start(Class<T> type, Intent intent, String what, Predicate<T> arrived) throws Exception {
        Server.get();
        // setup() runs the activity through create, start and resume and makes it visible before
        // the wait begins.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Server.await(what, () -> arrived.test(activity));
        // Drops intents the screen started while loading, so the next getNextStartedActivity call
        // sees only what a tap opens.
        started();
        return activity;
    }

    /** Whether the list has rows. */
    static boolean filled(RecyclerView list) {
        // A list with no adapter counts as empty.
        return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The view of each item of the list, made and bound by its adapter as the list would. */
    static List<View> items(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a new holder that is never attached to the list, so these views
            // have no laid-out window positions. Tests that measure layout read the list's own
            // children instead.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            views.add(holder.itemView);
        }
        // Idles the main looper so work posted while binding runs before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        return views;
    }

    /** The texts shown under the views, in order. */
    static List<String> texts(List<View> views) {
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            collect(view, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Only VISIBLE TextViews are counted. A ViewGroup's children are visited whatever the
        // group's own visibility, so each child's visibility decides.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the first view showing the text (or its nearest parent that takes taps) and returns what it started. */
    static Intent tap(List<View> views, String text) {
        for (View view : views) {
            View found = find(view, text);
            if (found != null) {
                // Climbs from the matched text toward the row's root until it reaches a view with
                // a click listener, stopping at the root.
                while (found != view && !found.hasOnClickListeners()) {
                    found = (View) found.getParent();
                }
                // Some rows take taps only on their cover.
                found = found.hasOnClickListeners() ? found : clickable(view);
                // Draining first means the returned intent comes from this tap. The result is null
                // if the tap started nothing.
                started();
                found.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return shadowOf(app()).getNextStartedActivity();
            }
        }
        throw new AssertionError("not shown: " + text);
    }

    static View find(View view, String text) {
        // Matches by substring and does not check visibility, so "新书单" finds a longer bulletin
        // text, and the first match in depth-first order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Where the view is in its window. */
    public static Rect area(View view) {
        int[] at = new int[2];
        // Gives the position in window coordinates, so rectangles from different views of one
        // window can be compared.
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Checks that the view is shown inside its window with a size a finger can tap, and returns where it is. */
    public static Rect tappable(View view) {
        assertTrue(view + " is shown", view.isShown());
        Rect area = area(view);
        // Both sides must be at least 24 pixels.
        assertTrue(view + " can be tapped: " + area, area.width() >= 24 && area.height() >= 24);
        View window = view.getRootView();
        assertTrue(view + " is inside the window: " + area, area.left >= 0 && area.top >= 0
                && area.right <= window.getWidth() && area.bottom <= window.getHeight());
        return area;
    }

    /** Checks that the control can be tapped and shows the word, as its own text or a label over it. */
    public static Rect showsWord(View control, String word) {
        Rect area = tappable(control);
        View label = find(control, word);
        // Falls back to searching the parent for a label laid over the control as a sibling rather
        // than inside it.
        label = label != null ? label : find((View) control.getParent(), word);
        assertNotNull(word + " is shown", label);
        int[] at = new int[2];
        label.getLocationInWindow(at);
        // The label's centre point must lie inside the control's rectangle.
        assertTrue(word + " is on its control", label.isShown()
                && area.contains(at[0] + label.getWidth() / 2, at[1] + label.getHeight() / 2));
        return area;
    }

    /** Clears the activities started so far. */
    static void started() {
        // Each getNextStartedActivity call removes the intent it returns, so looping until null
        // empties the queue.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drained
        }
    }

    /**
     * The intent must exist, target NovelDetailsAct and carry storyId as a String extra.
     */
    static void assertOpensBook(Intent intent, String storyId) {
        assertNotNull("a screen was opened", intent);
        assertEquals(NovelDetailsAct.class.getName(), intent.getComponent().getClassName());
        assertEquals(storyId, intent.getStringExtra("storyId"));
    }
}
