/*
 * Base view and presenter contracts; presenters attach a view and later detach it.
 */
package com.aldevio.poisonnovel.module.readabout.ui.base;

public interface BaseContract {
    interface BaseView {
        void complete();
    }

    interface BasePresenter<T> {
        void attachView(T view);

        void detachView();
    }
}
