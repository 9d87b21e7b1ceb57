/*
 * Hides the soft keyboard through InputMethodManager, either for a given EditText or for whichever
 * view holds focus in an activity; both return quietly when nothing is found.
 */
package com.aldevio.poisonnovel.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.view.inputmethod.InputMethodManager;

/**
 * Closes the soft keyboard.
 */
public class KeyBoardUtils {

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && editText != null) {
            // With flags 0 the keyboard is hidden however it was shown.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /** Closes the keyboard of the focused view of the activity, when context is one. */
    public static void closeKeybord(Context context) {
        // Only an Activity can report a focused view, so any other Context does nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
