package com.aldevio.poisonnovel.module.bookcity.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.aldevio.poisonnovel.module.splash.ui.LaunchActivity;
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
    private Session() {
    }

    /** The first start: a tourist session on the stand-in server. Returns the server's user. */
    static JsonObject tourist() throws Exception {
        start();
        return Server.get().users().getAsJsonObject(UserLogicUtil.getUserId());
    }

    private static void start() throws Exception {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Server.settle(1500);
        // What the start opened is not under test.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** A user whose account was bound (and phone too) elsewhere, started again: a bound session. */
    static JsonObject bound() throws Exception {
        JsonObject user = tourist();
        user.addProperty("isBinding", 1);
        user.addProperty("isBindMobilePhone", "1");
        SharedInfo.getInstance().saveValue("first_in", false);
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
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText box = first(dialog);
        box.setText(text);
        Session.text(dialog, "发送").performClick();
    }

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
