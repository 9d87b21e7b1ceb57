/*
 * Subclasses supply the layout and the presenter, and override only the empty init hooks they
 * need. Subscriptions they start should go through addDisposable, so that they end together with
 * the screen.
 */
package com.aldevio.poisonnovel.module.readabout.ui.base;

import android.os.Bundle;

import com.aldevio.poisonnovel.common.ui.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Activity base for the reader screens. onCreate runs, in order: bindContentView, the presenter
 * (bindPresenter, attached to this view), initData, initToolbar, initWidget, initClick, loadData.
 * The presenter is detached and the activity's Rx subscriptions disposed in onDestroy.
 */
public abstract class BaseMVPActivity<T extends BaseContract.BasePresenter> extends BaseActivity {

    protected T mPresenter;
    private CompositeDisposable mDisposable;

    protected abstract void bindContentView();

    protected abstract T bindPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView();
        // bindPresenter must not return null, because attachView is called at once and the hooks
        // that follow (loadData last) may already use mPresenter.
        mPresenter = bindPresenter();
        mPresenter.attachView(this);
        initData(savedInstanceState);
        initToolbar();
        initWidget();
        initClick();
        loadData();
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initToolbar() {
    }

    protected void initWidget() {
    }

    protected void initClick() {
    }

    protected void loadData() {
    }

    /**
     * The composite is created on first use, so a screen that never subscribes holds none;
     * onDestroy disposes whatever was added.
     */
    protected void addDisposable(Disposable d) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(d);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // When the presenter is an RxPresenter, detaching also clears its view and disposes
            // its own subscriptions.
            mPresenter.detachView();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
