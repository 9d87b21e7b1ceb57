/*
 * Hosts the book-city screen. It inflates its layout through data binding and hands the binding
 * and the child fragment manager to a BookCityFragCtrl. It then handles two event-bus events on
 * the main thread: one switches the pager page, and the controller turns the other into a tab
 * background change.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.frag;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.EventBaseFragment;
import com.aldevio.poisonnovel.databinding.BookCityFragBinding;
import com.aldevio.poisonnovel.eventModel.ChangeBookCityTabEvent;
import com.aldevio.poisonnovel.eventModel.ChangeTabBackgroundEvent;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.BookCityFragCtrl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 书城
 */

public class BookCityFrag extends EventBaseFragment {
    private BookCityFragCtrl viewCtrl;
    private BookCityFragBinding dataBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent and attach set to false, so the returned root
        // is unattached and the fragment system adds it to the container.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.book_city_frag, null, false);
        this.viewCtrl = new BookCityFragCtrl(mContext, dataBinding, getChildFragmentManager());
        dataBinding.setViewCtrl(this.viewCtrl);
        return dataBinding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(ChangeBookCityTabEvent event) {
        // This relies on onCreateView having created the binding. ViewPager clamps a position
        // outside its page range to the nearest valid page.
        dataBinding.viewPager.setCurrentItem(event.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTabBG(ChangeTabBackgroundEvent event) {
        viewCtrl.changeTabBG(event);
    }

    @Override
    public void scrollTop() {
        // The null check covers calls that arrive before onCreateView has built the controller.
        if (viewCtrl != null) {
            viewCtrl.scrollTop();
        }
    }
}
