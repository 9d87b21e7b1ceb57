/*
 * Drives the book-city home screen: a tab bar over a ViewPager whose pages are built from a menu
 * list. The list is read from the local database under the tag main_menu_list; when nothing is
 * stored, a default list is built and written back. The constructor builds the fragments, attaches
 * MyPagerAdapter and links the tab bar to the pager. It then swaps each tab for a custom title
 * view and installs listeners that restyle the tabs and track which page is selected. Callers use
 * changeTabBG to restyle the header as a page scrolls, and scrollTop and toSearch to act on the
 * shown page.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseFragment;
import com.aldevio.poisonnovel.databinding.BookCityFragBinding;
import com.aldevio.poisonnovel.db.DBManager;
import com.aldevio.poisonnovel.eventModel.ChangeTabBackgroundEvent;
import com.aldevio.poisonnovel.module.bookcity.dataModel.MenuRec;
import com.aldevio.poisonnovel.module.bookcity.ui.act.SearchAct;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.ChoiceFrag;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.ChoiceManhuaFrag;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.CommonModelFrag;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.DeviceInfoUtils;
import com.aldevio.poisonnovel.util.ParseUtils;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.UMStaticUtil;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 书城首页ViewCtrl
 */
public class BookCityFragCtrl {
    private Context mContext;
    private BookCityFragBinding mDataBinding;
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();//滑动栏数据
    /**
     * Scratch holder reused by every restyling step. changeTabBackageGround reads it, so it must
     * be pointed at the target tab first.
     */
    private ViewHolder holder;//tab点击的控件
    private MyPagerAdapter mAdapter;
    /**
     * Menu entries in tab order. Their titles label the tabs, and entries 1 to 4 configure the
     * fragments.
     */
    private List<MenuRec> value;
    public BookCityFragCtrl(Context context, BookCityFragBinding dataBinding, FragmentManager childFragmentManager) {
        value = new ArrayList<>();
        // Read once here and reused for every later check on the comic tab.
        int versionCode = DeviceInfoUtils.getVersionCode(context);
        String jsonByTag = DBManager.getInstance().getJsonByTag("main_menu_list");
        if (!TextUtils.isEmpty(jsonByTag)){
            // Stored JSON is used as it is, so it must hold at least four entries for the
            // fragments built below.
            value = ParseUtils.getMainMenutag(jsonByTag);//获取数据库中数据
            Logger.e("首页menu："+value.toString());
        }else {
            value.add(new MenuRec("精选","精选","精选"));
            value.add(new MenuRec("悬疑","悬疑","悬疑灵异"));
            value.add(new MenuRec("都市","都市","现代都市"));
            value.add(new MenuRec("玄幻","玄幻","玄幻仙侠"));
            // The comic tab exists only when the version code is above 273; the same check later
            // decides whether a fifth fragment (when the menu has a fifth entry) and its tracking
            // case are added.
            if (versionCode > 273){
                value.add(new MenuRec("漫画","漫画","漫画"));
            }
            Gson gson = new Gson();
            // Persists the defaults so that the next launch takes the database branch.
            DBManager.getInstance().insertOrUpdateTag("main_menu_list", gson.toJson(value));
        }
        // Fragment order must follow the menu order. Index 0 is always ChoiceFrag, whatever the
        // first menu entry says, and indexes 1 to 3 receive menu entries 1 to 3.
        mFragments.add(new ChoiceFrag());
        // The first page is shown without onPageSelected firing, so its selection is tracked here.
        SensorsDataUtil.trackSelect("精选", "", "");
        mFragments.add(CommonModelFrag.newInstance(CommonModelFrag.XUAN_YI, value.get(1)));
        mFragments.add(CommonModelFrag.newInstance(CommonModelFrag.DU_SHI, value.get(2)));
        mFragments.add(CommonModelFrag.newInstance(CommonModelFrag.XUAN_HUAN, value.get(3)));
        if (versionCode > 273 && value.size() > 4){
            ChoiceManhuaFrag choiceManhuaFrag = new ChoiceManhuaFrag();
            // The fifth entry's tag is passed to ChoiceManhuaFrag as its webUrl argument.
            String url = value.get(4).getTag();
            Bundle data = new Bundle();
            data.putString("webUrl", url);
            choiceManhuaFrag.setArguments(data);
            mFragments.add(choiceManhuaFrag);
        }
        mDataBinding = dataBinding;
        mContext = context;
        mAdapter = new MyPagerAdapter(childFragmentManager);

        mDataBinding.viewPager.setAdapter(mAdapter);
        // Uses the menu size as the offscreen limit, so neighbouring pages are kept rather than
        // recreated when swiping away.
        mDataBinding.viewPager.setOffscreenPageLimit(value.size());
        // Creates the tabs from the adapter. This must happen before setTabView looks them up with
        // getTabAt.
        mDataBinding.titleTab.setupWithViewPager(dataBinding.viewPager);
        setTabView();
        if (versionCode > 273){
            // Both listeners call changeBG on the newly selected fragment and track its name; this
            // one also handles the fifth page.
            mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    Logger.e("onPageScrolled：" +position);
                }

                @Override
                public void onPageSelected(int position) {
                    mFragments.get(position).changeBG();
                    switch (position){
                        case 0:
                            SensorsDataUtil.trackSelect("精选", "", "");
                            break;
                        case 1:
                           SensorsDataUtil.trackSelect("悬疑", "", "");
                            break;
                        case 2:
                            SensorsDataUtil.trackSelect("都市", "", "");
                            break;
                        case 3:
                            SensorsDataUtil.trackSelect("玄幻", "", "");
                            break;
                        case 4:
                            SensorsDataUtil.trackSelect("动漫", "", "");
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }else {
            mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    Logger.e("onPageScrolled：" +position);
                }

                @Override
                public void onPageSelected(int position) {
                    mFragments.get(position).changeBG();
                    switch (position){
                        case 0:
                            SensorsDataUtil.trackSelect("精选", "", "");
                            break;
                        case 1:
                            SensorsDataUtil.trackSelect("悬疑", "", "");
                            break;
                        case 2:
                            SensorsDataUtil.trackSelect("都市", "", "");
                            break;
                        case 3:
                            SensorsDataUtil.trackSelect("玄幻", "", "");
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * 设置tab的自定义布局
     */
    private void setTabView() {
        // Tabs are styled by index in menu order. The first tab starts with the larger text and a
        // visible underline, matching the page shown at start.
        for (int i = 0; i < value.size(); i++) {
            TabLayout.Tab tab = mDataBinding.titleTab.getTabAt(i);
            // tab_title_layout holds the title text and underline that ViewHolder looks up.
            tab.setCustomView(R.layout.tab_title_layout);
            holder = new ViewHolder(tab.getCustomView());
            holder.mTvTabTitle.setText(value.get(i).getTitle());
            if (i == 0) {
                holder.mTvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.text_size_16));
                holder.underLine.setVisibility(View.VISIBLE);
            }
        }
        mDataBinding.titleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {// 标签页已选择
                // A selected tab gets text_size_16 and a visible underline; an unselected one
                // drops back to text_size_15 with the underline gone.
                holder = new ViewHolder(tab.getCustomView());
                holder.mTvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.text_size_16));
                holder.underLine.setVisibility(View.VISIBLE);
                // Keeps the pager on the tapped tab.
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {// 标签页取消选择
                holder = new ViewHolder(tab.getCustomView());
                holder.mTvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.text_size_15));
                holder.underLine.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {// 标签页重新选择
            }
        });
    }

    /**
     * Looks up the title and underline inside a tab's custom view. A new holder is made each time
     * a tab is restyled.
     */
    class ViewHolder {
        TextView mTvTabTitle;
        View underLine;

        public ViewHolder(View v) {
            underLine = v.findViewById(R.id.under_line);
            mTvTabTitle = (TextView)v.findViewById(R.id.tv_tab_title);
        }
    }
    /**
     * 根据滑动距离改变tab背景
     * @param changeTabBackgroundEvent
     */
    public void  changeTabBG(ChangeTabBackgroundEvent changeTabBackgroundEvent){
        // Every tab is restyled with the same event, including the one at event.index, so all
        // titles and underlines change colour together.
        for (int i = 0; i < mDataBinding.titleTab.getTabCount(); i++) {
            if (i == changeTabBackgroundEvent.index) {
                holder = new ViewHolder(mDataBinding.titleTab.getTabAt(i).getCustomView());
                changeTabBackageGround(changeTabBackgroundEvent);
            } else {
                holder = new ViewHolder(mDataBinding.titleTab.getTabAt(i).getCustomView());
                changeTabBackageGround(changeTabBackgroundEvent);
            }
        }

    }

    /**
     * Records a search event under CHOICENESS before opening the search screen.
     */
    public void toSearch(View v) {
        Map<String,String> params = new HashMap<>();
        params.put("FUNCTION","搜索");
        UMStaticUtil.onEvent("CHOICENESS",params);

        SearchAct.newInstance(mContext, SearchAct.class);
    }

    /**
     * Maps the scroll value in the event to header styling. At 0 the tab bar shows the
     * choice_title_bg image with white text. Above 0 and below the dp2px(70) threshold it gets a
     * white background whose alpha grows with scroll, and black text. At or past the threshold, or
     * for a negative value, it is opaque white with black text.
     */
    private  void changeTabBackageGround(ChangeTabBackgroundEvent changeTabBackgroundEvent){
        if (changeTabBackgroundEvent.scroll == 0){
            mDataBinding.Search.setImageResource(R.mipmap.search_img_n);
            mDataBinding.titleTab.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.choice_title_bg));
            holder.mTvTabTitle.setTextColor(Color.WHITE);
            holder.underLine.setBackgroundColor(Color.WHITE);

        } else if (changeTabBackgroundEvent.scroll > 0 && changeTabBackgroundEvent.scroll <
                AndroidUtils.dp2px(mContext, 70)) {
            mDataBinding.Search.setImageResource(R.mipmap.search_img_black);
            holder.mTvTabTitle.setTextColor(Color.BLACK);
            holder.underLine.setBackgroundColor(Color.BLACK);
            int dp2px = AndroidUtils.dp2px(mContext, 70);
            float v = changeTabBackgroundEvent.scroll;
            float v1 = v / dp2px;
            // Alpha grows linearly with scroll. With a threshold of 200 and a scroll of 50, v1 is
            // 0.25 and the alpha is (int) 63.75, which is 63.
            int i = (int) (v1 * 255);
            mDataBinding.titleTab.setBackgroundColor(Color.argb(i, 255, 255, 255));
        } else {
            mDataBinding.Search.setImageResource(R.mipmap.search_img_black);
            holder.mTvTabTitle.setTextColor(Color.BLACK);
            holder.underLine.setBackgroundColor(Color.BLACK);
            mDataBinding.titleTab.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Serves the pre-built fragments and their titles by the same position, so value must be at
     * least as long as mFragments.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return value.get(position).getTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Forwards to whichever fragment the pager is showing.
     */
    public void scrollTop() {
        int currentItem = mDataBinding.viewPager.getCurrentItem();
        mFragments.get(currentItem).scrollTop();
    }

}
