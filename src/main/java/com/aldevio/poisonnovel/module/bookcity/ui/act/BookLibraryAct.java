/*
 * Activity that inflates book_library_act through data binding, builds a BookLibraryCtrl from the
 * context and binding, and sets it as the layout's viewCtrl; all screen logic lives in that
 * controller.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.databinding.BookLibraryActBinding;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.BookLibraryCtrl;

public class BookLibraryAct extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BookLibraryActBinding dataBinding=DataBindingUtil.setContentView(this,
                R.layout.book_library_act);

        // Built after setContentView, so the binding passed in already holds inflated views.
        BookLibraryCtrl libraryCtrl=new BookLibraryCtrl(mContext,dataBinding);
        dataBinding.setViewCtrl(libraryCtrl);
    }
}
