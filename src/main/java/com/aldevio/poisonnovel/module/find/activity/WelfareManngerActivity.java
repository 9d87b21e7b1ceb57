/*
 * Hosts one WelfareFrag2 in the fragFrame container. It looks the fragment up by tag first, so a
 * fragment the FragmentManager restored is shown again instead of a duplicate being added.
 */
package com.aldevio.poisonnovel.module.find.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.module.welfare.ui.frag.WelfareFrag2;
import com.aldevio.poisonnovel.util.UMStaticUtil;

public class WelfareManngerActivity extends BaseActivity {
    private static final String TAG_WALFARE = "welfareFrag";
    private WelfareFrag2 welfareFrag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welfare_mannger);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The field starts null on each new instance, so the tag lookup decides whether a restored
        // fragment exists.
        if (null == welfareFrag) {
            welfareFrag = (WelfareFrag2) fragmentManager.findFragmentByTag(TAG_WALFARE);
        }
        if (null == welfareFrag) {
            welfareFrag = new WelfareFrag2();
            // Only a newly created fragment is added; an existing one is shown.
            fragmentTransaction.add(R.id.fragFrame,welfareFrag, TAG_WALFARE);
        } else {
            fragmentTransaction.show(welfareFrag);
        }
        // initData is called on every onCreate, for both new and restored fragments.
        welfareFrag.initData();
        UMStaticUtil.onEvent("RANKING");
        // This commit does not throw when the activity state has already been saved.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
