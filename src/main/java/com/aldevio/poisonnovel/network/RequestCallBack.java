/*
 * Base Retrofit callback that tidies shared UI on every outcome before handing off to subclasses.
 * Each path dismisses the shared loading dialog and stops the optional refresh layout. An optional
 * ObservableInt is set to 0 on success, 3 on HTTP codes of 400 and up, and 2 on other failures. A
 * successful response with a body goes to onSuccess, and any other response goes to onFailed.
 * Transport errors land in onFailure, which passes ApiException results to ExceptionHandling.
 */
package com.aldevio.poisonnovel.network;

import android.databinding.ObservableInt;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.exception.ApiException;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RequestCallBack<T> implements Callback<T> {
    /**
     * Both fields are optional and stay null when the matching constructor argument is not given;
     * every use checks for null.
     */
    private SmartRefreshLayout swipeLayout;
    private ObservableInt placeholderState;

    public RequestCallBack() {

    }

    public RequestCallBack(SmartRefreshLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    public RequestCallBack(ObservableInt placeholderState) {
        this.placeholderState = placeholderState;
    }

    public RequestCallBack(SmartRefreshLayout swipeLayout, ObservableInt placeholderState) {
        this.swipeLayout = swipeLayout;
        this.placeholderState = placeholderState;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        NetworkUtil.dismissLoading();
        if (swipeLayout != null) {
            swipeLayout.finishRefresh();
            swipeLayout.finishLoadMore();
        }
        // Example: a 204 with no body is not 400 or higher, so onFailed sets the state to 2
        // without a toast.
        if (!response.isSuccessful() || response.body() == null) {
            onFailed(call, response);
            return;
        }

        if (placeholderState != null) {
            placeholderState.set(0);
        }
        onSuccess(call, response);
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    /**
     * Subclasses overriding this should call super to keep the toast, the state and the refresh
     * reset.
     */
    public void onFailed(Call<T> call, Response<T> response) {
        if (response.code() >= 400) {
            ToastUtil.toast(R.string.app_network_error);
            if (placeholderState != null) {
                placeholderState.set(3);
            }
        } else {
            if (placeholderState != null) {
                placeholderState.set(2);
            }

        }
        if (swipeLayout != null) {
            swipeLayout.finishRefresh();
            swipeLayout.finishLoadMore();
        }

    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        NetworkUtil.dismissLoading();
        if (placeholderState != null) {
            placeholderState.set(2);
        }

        if (swipeLayout != null) {
            swipeLayout.finishRefresh();
            swipeLayout.finishLoadMore();
        }

        // An ApiException carries the server's HttpResult, which ExceptionHandling turns into
        // toasts or a logout. Other throwables only set the state and are printed.
        if (t instanceof ApiException) {
            ApiException apiException = (ApiException) t;
            HttpResult result = apiException.getResult();
            ExceptionHandling.operate(result);
        }
        t.printStackTrace();
    }
}
