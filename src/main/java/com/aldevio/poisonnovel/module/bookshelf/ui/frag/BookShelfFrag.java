/*
 * Bookshelf fragment that inflates its layout through data binding, hands the binding to a
 * BookShelfCtrl and forwards event-bus events to that controller on the main thread. Add-to-shelf
 * and login-success events refresh with true; sort and logout events, and the public refreshData,
 * refresh with false; the open-read event calls toReadNovel. The controller exists only after
 * onCreateView has run, so every handler skips its call until then.
 */
package com.aldevio.poisonnovel.module.bookshelf.ui.frag;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.EventBaseFragment;
import com.aldevio.poisonnovel.databinding.BookShelfFragBinding;
import com.aldevio.poisonnovel.eventModel.EventAddToBook;
import com.aldevio.poisonnovel.eventModel.EventLoginSuccess;
import com.aldevio.poisonnovel.eventModel.EventLogout;
import com.aldevio.poisonnovel.eventModel.EventOpenReadbook;
import com.aldevio.poisonnovel.eventModel.EventSortBook;
import com.aldevio.poisonnovel.module.bookshelf.viewCtrl.BookShelfCtrl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书架
 */

public class BookShelfFrag extends EventBaseFragment {

    /**
     * Null until onCreateView builds it; each handler checks it before use.
     */
    private BookShelfCtrl viewCtrl;

    /**
     * 刷新数据
     *
     * @param event
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventAddToBook event) {
        if (viewCtrl != null) {
            viewCtrl.refreshBookShelfData(true);
        }
    }


    /**
     * 刷新数据
     *
     * @param event
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBookShelf(EventLoginSuccess event) {
        if (viewCtrl != null) {
            viewCtrl.refreshBookShelfData(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBookShelf(EventSortBook event) {
        if (viewCtrl != null) {
            viewCtrl.refreshBookShelfData(false);
        }
    }

    /**
     * 退出
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(EventLogout event) {
        if (viewCtrl != null) {
            viewCtrl.refreshBookShelfData(false);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventOpenReadbook event) {
        if (viewCtrl != null) {
            viewCtrl.toReadNovel();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        //初始化rootview
        BookShelfFragBinding binding = DataBindingUtil.inflate(inflater, R.layout.book_shelf_frag, null, false);
        // A new controller is created on each onCreateView and replaces the previous one, so
        // events always reach the controller tied to the current binding.
        viewCtrl = new BookShelfCtrl(activity, mContext, binding);
        binding.setViewCtrl(viewCtrl);


        return binding.getRoot();
    }


    /**
     * Public entry for refreshing from outside the event bus, with the same false argument the
     * sort and logout events use.
     */
    public void refreshData() {
        if (viewCtrl != null) {
            viewCtrl.refreshBookShelfData(false);
        }
    }
}
