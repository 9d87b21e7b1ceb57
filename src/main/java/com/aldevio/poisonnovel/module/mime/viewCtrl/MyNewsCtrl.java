/*
 * Runs the "my messages" screen: three tabbed pages (notices, comments, likes) in a ViewPager
 * linked to a sliding tab bar, plus a "delete all notices" action. initTabView builds the fragment
 * list once, and the list order sets both each page's index and its title. Page swipes and tab
 * taps both set isShow, which is true only while the first (notice) page is current. deleteAll
 * opens a confirmation dialog. Only a confirmed tap sends the delete request, and only a
 * successful reply tells the notice fragment to clear its list.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseFragment;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.MyMsgActBinding;
import com.aldevio.poisonnovel.module.mime.ui.frag.CommentFrag;
import com.aldevio.poisonnovel.module.mime.ui.frag.LikeFrag;
import com.aldevio.poisonnovel.module.mime.ui.frag.NoticeFrag;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyNewsCtrl extends BaseViewCtrl {

    /**
     * True only while page 0, the notice page, is current. It starts true because the pager opens
     * on page 0.
     */
    public ObservableField<Boolean> isShow = new ObservableField<>(true);
    private Context mContext;
    private MyMsgActBinding myMsgActBinding;
    private List<BaseFragment> baseFragments;
    private MyPagerAdapter adapter;
    /**
     * Kept in its own field so the delete callback can reach the notice page without looking it up
     * in baseFragments by index.
     */
    private NoticeFrag noticeFrag;

    public MyNewsCtrl(Context context, MyMsgActBinding binding, FragmentManager fm) {
        mContext = context;
        myMsgActBinding = binding;
        baseFragments = new ArrayList<>();
        initTabView(fm);
    }

    /**
     * Insertion order matters: index 0 is the notice page, which the isShow checks assume, and the
     * indices must line up with MyPagerAdapter's title array.
     */
    private void initTabView(FragmentManager fm) {
        noticeFrag = NoticeFrag.getInstance();
        baseFragments.add(noticeFrag);
        baseFragments.add(CommentFrag.getInstance());
        baseFragments.add(LikeFrag.getInstance());
        adapter = new MyPagerAdapter(fm, baseFragments);
        myMsgActBinding.viewPager.setAdapter(adapter);
        myMsgActBinding.slidTab.setViewPager(myMsgActBinding.viewPager);
        // With three pages, a limit of 3 covers every other page, so none of the fragments is torn
        // down when the user switches tabs.
        myMsgActBinding.viewPager.setOffscreenPageLimit(3);
        myMsgActBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    isShow.set(true);
                } else {
                    isShow.set(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Tab taps, including reselecting the current tab, apply the same position-0 rule as
        // swipes, so isShow tracks the page however it was reached.
        myMsgActBinding.slidTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    isShow.set(true);
                } else {
                    isShow.set(false);
                }
            }

            @Override
            public void onTabReselect(int position) {
                if (position == 0) {
                    isShow.set(true);
                } else {
                    isShow.set(false);
                }
            }
        });
    }

    /**
     * Deletes nothing directly. It only opens the confirmation dialog, and the request is sent
     * from the dialog's positive button.
     */
    public void deleteAll(View view) {
        showDeleteChapterDiaLog();
    }

    /**
     * Sends the delete-all request. The notice list is cleared only in onSuccess, so a failed
     * request leaves the displayed notices as they were.
     */
    private void deleteMsg() {
        Call<HttpResult> call = MNClient.getService(MineService.class).deleteAllNotice();
        NetworkUtil.showNovelDialog(mContext, call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                if (noticeFrag != null)
                    noticeFrag.deleteAllNotice();
            }
        });
    }

    private void showDeleteChapterDiaLog() {
        AlertDialog.Builder bt = new AlertDialog.Builder(mContext, R.style.BaseAlterDiaLog_v7);
        bt.setTitle(mContext.getString(R.string.delete_advice_dialog));
        // The positive button sends the request before dismissing. The negative button only
        // dismisses, so cancelling sends nothing.
        bt.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,
                                int which) {
                deleteMsg();
                dialog.dismiss();
            }
        });
        bt.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,
                                int which) {
                dialog.dismiss();
            }
        });
        bt.create().show();
    }

    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        private List<BaseFragment> mFragmentList;
        /**
         * Titles are looked up by position in the same order as the fragment list. Adding a fourth
         * fragment without a fourth title would make getPageTitle(3) throw
         * ArrayIndexOutOfBoundsException.
         */
        String[] title = {"通知", "评论", "点赞"};

        public MyPagerAdapter(FragmentManager fm, List<BaseFragment> listFragment) {
            super(fm);
            mFragmentList = listFragment;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances created in initTabView rather than building new ones, so
            // noticeFrag is the same object the pager shows.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }
}
