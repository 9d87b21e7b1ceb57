/*
 * Subclasses register each subscription through addDisposable, which creates the composite lazily.
 * Because detachView sets mView to null, a result that arrives after the view detaches finds no
 * view to deliver to.
 */
package com.aldevio.poisonnovel.module.readabout.ui.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter base: holds the attached view and the Rx subscriptions it started, which are disposed
 * when the view detaches.
 */
public class RxPresenter<T> implements BaseContract.BasePresenter<T> {

    protected T mView;
    protected CompositeDisposable mDisposable;

    protected void unSubscribe() {
        if (mDisposable != null) {
            // A disposed CompositeDisposable stays disposed, so any subscription added after a
            // detach is disposed immediately instead of being kept.
            mDisposable.dispose();
        }
    }

    protected void addDisposable(Disposable subscription) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        unSubscribe();
    }
}
