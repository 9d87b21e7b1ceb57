/*
 * Gives the tests a way to start a session and to find views by their text. tourist runs
 * LaunchActivity once and waits for the account it saves. bound marks the server user as bound,
 * drops the saved account and runs the start again. A start after the first one also waits for the
 * launch screen to finish. Both starts clear the queue of started activities, so tests see only
 * their own. The view helpers walk the view tree depth-first, by recursion.
 */
package com.aldevio.poisonnovel.module.bookcity.detail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aldevio.poisonnovel.module.splash.ui.LaunchActivity;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.Server;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: logs in through the app's start, and finds shown text. */
final class Session {
    /**
     * Only static helpers, so there are no instances.
     */
    private Session() {
    }

    /** The first start: a tourist session on the stand-in server. Returns the server's user. */
    static JsonObject tourist() throws Exception {
        start();
        return Server.get().users().getAsJsonObject(UserLogicUtil.getUserId());
    }

    /** Starts the app and waits for the account its session fetches; a later start also shows the server's ad, until it ends. */
    private static void start() throws Exception {
        // Read before the launch, which can change it. first_in defaults to true when unset, so
        // later is true only after something stored false, as bound does.
        boolean later = !(boolean) SharedInfo.getInstance().getValue("first_in", true);
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The launch is done once its account is saved in SharedInfo. bound removes the saved
        // account first, so this wait sees the new fetch and not the old entry.
        Server.await("the session's account", () -> SharedInfo.getInstance().getEntity(UserAccountRec.class) != null);
        if (later) {
            // A later start shows the server's ad for its seconds, then leaves for the main screen.
            Server.await("the start's ad to end", launch::isFinishing);
        }
        // What the start opened is not under test.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // The body needs nothing else: each getNextStartedActivity call removes one recorded
            // intent, so the loop ends when the queue is empty.
            continue;
        }
    }

    /** A user whose account was bound (and phone too) elsewhere, started again: a bound session. */
    static JsonObject bound() throws Exception {
        // tourist creates the user on the server. The flags are then set on that same JSON object
        // so the second start fetches the account as bound.
        JsonObject user = tourist();
        user.addProperty("isBinding", 1);
        user.addProperty("isBindMobilePhone", "1");
        // Stored as false, so the second start counts as a later one and waits for the launch
        // screen to finish.
        SharedInfo.getInstance().saveValue("first_in", false);
        // The start fetches the account again: the one kept from the first start is dropped, to see it come.
        SharedInfo.getInstance().remove(UserAccountRec.class);
        start();
        return user;
    }

    /** The texts of the TextViews under root, in the order they are laid out in the tree. */
    static List<String> texts(View root, List<String> into) {
        if (root instanceof TextView) {
            into.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts(((ViewGroup) root).getChildAt(i), into);
            }
        }
        return into;
    }

    /** Types text into the dialog shown last and taps its send button. */
    static void send(String text) {
        // A dialog must already be showing; otherwise the latest dialog is null and this throws.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first EditText found depth-first takes the text; a dialog with no EditText gives
        // null, and setText then throws.
        EditText box = first(dialog);
        box.setText(text);
        Session.text(dialog, "发送").performClick();
    }

    /**
     * Depth-first search that stops at the first EditText found; the loop condition also keeps it
     * from treating a plain View as a group.
     */
    private static EditText first(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = first(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown TextView under root whose text is exactly text, or null. */
    static TextView text(View root, String text) {
        // Matches only the exact full text via equals, so a label with extra words, such as a
        // count, isn't matched.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
