/*
 * A callback pair that a caller implements to learn which of the two rows was tapped.
 */
package com.aldevio.poisonnovel.view.picdialog;

/**
 * Callbacks of a two-choice bottom dialog: the first and the second option.
 */
public interface ISelect {
    void selectOneItem();

    void selectTwoItem();
}
