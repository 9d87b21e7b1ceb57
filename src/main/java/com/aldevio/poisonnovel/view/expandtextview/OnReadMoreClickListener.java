/*
 * Callbacks for a read-more toggle: one when text expands, one when it folds.
 */
package com.aldevio.poisonnovel.view.expandtextview;

public interface OnReadMoreClickListener {
    void onExpand();
    void onFold();
}
