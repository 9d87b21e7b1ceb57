/*
 * Gives fragments a shared base: onCreate stores the host as a BaseActivity, and onCreateView
 * inflates the subclass layout once, then returns that same root on later calls. On first
 * inflation it looks up the shared title-bar views and then calls initializeView and
 * initializeData, in that order. Lifecycle callbacks are logged, and starting an activity applies
 * a slide transition.
 */
package com.aldevio.poisonnovel.module.welfare.ui.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.util.NetUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.orhanobut.logger.Logger;

public abstract class BaseFragment extends Fragment {
    /**
     * Root view kept across onDestroyView and never cleared here, so later onCreateView calls
     * return it instead of inflating again.
     */
    private View view;
    protected BaseActivity activity;
    protected TextView mRightTv;
    protected TextView mTitleTv;
    protected ImageView mBackImg;
    private ImageView mSearchImg;

    /**
     * 设置布局文件id
     *
     * @return layout id
     */
    protected abstract int getContentView();

    protected abstract void initializeView();

    protected abstract void initializeData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity or this cast throws; both startActivity methods use this
        // reference for transitions.
        activity = (BaseActivity) getActivity();
        Logger.i("FragmentLife", this.getClass().getSimpleName() + "--------onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        /**
         * 这里做这个判断的目的是：Fragment的缓存机制，如果view 不为空 说明已初始化。就加载上一次的界面即可。
         */
        if (null == view) {
            view = inflater.inflate(getContentView(), container, false);
            // Title-bar lookups run before initializeView so subclasses can already use mTitleTv,
            // mBackImg and mRightTv there.
            initTitleBar();
            initializeView();
            initializeData();
        } else {
            // The parent is read here and the view is detached from it.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!NetUtils.isConnected()) {
            ToastUtil.toast("当前无网络连接");
        }
        Logger.i("FragmentLife", this.getClass().getSimpleName() + "--------onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.i("FragmentLife", this.getClass().getSimpleName() + "--------onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.i("FragmentLife", this.getClass().getSimpleName() + "--------onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.i("FragmentLife", this.getClass().getSimpleName() + "--------onDestroyView");
    }

    public void onSignInDialogOkClick(int adState, String code) {

    }

    /**
     * Any of these ids missing from the subclass layout leaves its field null.
     */
    public void initTitleBar() {
        mBackImg = findViewById(R.id._back);
        mTitleTv = findViewById(R.id._title);
        mRightTv = findViewById(R.id._right);
        mSearchImg = findViewById(R.id._search);
    }


    /**
     * Unchecked cast to whatever type the caller assigns; it searches the cached root, so it only
     * works after onCreateView has inflated it.
     */
    protected <T extends View> T findViewById(int resId) {
        return (T) view.findViewById(resId);
    }


    @Override
    public void startActivity(Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_no_anim);    //默认activity动画效果


    }

    public void startActivity(Intent intent, int animId) {
        // Goes through Fragment's own startActivity rather than the override above, then applies
        // the given enter animation on the host.
        super.startActivity(intent);
        activity.overridePendingTransition(animId, R.anim.slide_no_anim);

    }
}
