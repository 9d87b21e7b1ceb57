/*
 * Supplies a fixed pair of option labels, reply first and delete second, and the caller's ISelect
 * to the SelectPicDialog constructor.
 */
package com.aldevio.poisonnovel.view;

import android.content.Context;

import com.aldevio.poisonnovel.view.picdialog.ISelect;
import com.aldevio.poisonnovel.view.picdialog.SelectPicDialog;

/**
 * Bottom dialog for a circle comment: the first choice replies to it, the second deletes it.
 */
public class SelectCommentDialog extends SelectPicDialog {

    public SelectCommentDialog(Context context, ISelect select) {
        super(context, select, "回复", "删除");
    }
}
