/*
 * Constructs the author-screen controller; the constructor takes a context and binding but stores
 * and does nothing with them.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.content.Context;

import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.AuthorActBinding;

public class AuthorCtrl extends BaseViewCtrl {


    public AuthorCtrl(Context context, AuthorActBinding dataBinding)
    {

    }


}
