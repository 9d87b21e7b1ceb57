/*
 * Controller for the download screen with no behaviour: its constructor ignores the context and
 * binding it receives.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;

import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.NovelDownloadActBinding;

public class NovelDownloadCtrl extends BaseViewCtrl {


    public NovelDownloadCtrl(Context context, NovelDownloadActBinding binding) {
    }
}
