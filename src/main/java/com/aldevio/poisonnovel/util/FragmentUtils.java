/*
 * Starts a transaction that hides every added fragment; the caller shows or adds its own fragment
 * and commits, since nothing here commits.
 */
package com.aldevio.poisonnovel.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Fragment transaction helpers.
 */
public class FragmentUtils {

    /** A transaction that hides every fragment now added, for the caller to add its own to. */
    public static FragmentTransaction hideFragment(FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            // Skips null entries in the list and fragments not currently added.
            if (fragment != null && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        return transaction;
    }
}
