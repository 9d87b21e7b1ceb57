/*
 * Hosts one FindTopicFragment in the fragFrame container. It reuses a fragment the FragmentManager
 * already holds under the tag, for example after recreation, instead of adding a second one.
 */
package com.aldevio.poisonnovel.module.find.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.module.find.fragment.FindTopicFragment;
import com.aldevio.poisonnovel.util.UMStaticUtil;

public class TopicFragManngerActivity extends BaseActivity {
    private static final String TAG_WALFARE = "welfareFrag";
    private FindTopicFragment findTopicFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_mannger);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The field is null on every new instance, so this lookup by tag is what finds a restored
        // fragment.
        if (null == findTopicFragment) {
            findTopicFragment = (FindTopicFragment) fragmentManager.findFragmentByTag(TAG_WALFARE);
        }
        // A new fragment is added under the tag; an existing one is only shown.
        if (null == findTopicFragment) {
            findTopicFragment = new FindTopicFragment();
            fragmentTransaction.add(R.id.fragFrame,findTopicFragment, TAG_WALFARE);
        } else {
            fragmentTransaction.show(findTopicFragment);
        }
        // initData runs on every onCreate, whether the fragment was just created or restored.
        findTopicFragment.initData();
        UMStaticUtil.onEvent("RANKING");
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
