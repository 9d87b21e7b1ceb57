/*
 * Backs the reading-settings panel: it loads saved preferences from the ReadSettingManager
 * singleton, mirrors them onto the bound views as selected states, and turns taps into calls on
 * the shared PageLoader. Construction and refreshView run the same three steps in order: read
 * settings, paint widgets, then attach the brightness listener. Brightness, auto-brightness and
 * volume paging are written back to the settings manager here, while text size also updates the
 * loader. Page mode, page style, auto-pay and click-next go only to the loader. Text-size and
 * page-mode changes are refused with a toast while the loader reports a paid chapter that is not
 * marked limited-free.
 */
package com.aldevio.poisonnovel.module.readabout.ui;

import android.view.View;
import android.widget.SeekBar;

import com.aldevio.poisonnovel.databinding.DialogReadSettingBinding;
import com.aldevio.poisonnovel.module.readabout.page.PageLoader;
import com.aldevio.poisonnovel.module.readabout.page.PageMode;
import com.aldevio.poisonnovel.module.readabout.page.PageStyle;
import com.aldevio.poisonnovel.module.readabout.util.ReadSettingManager;
import com.aldevio.poisonnovel.util.BrightnessUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.Util;

public class ReadSettingCtrl {

    /**
     * Views of the inflated dialog layout; every widget update in this class goes through it.
     */
    private DialogReadSettingBinding settingBinding;
    //本地书籍没有付费章节
    public boolean isAutoPay;
    private boolean isBrightnessAuto;
    private int mBrightness;

    //page
    private boolean isVolumeTurnPage, isClickNext;
    /**
     * True when the book master's local flag equals 2; it hides the auto-pay toggle.
     */
    private boolean isLocal;

    private PageMode mPageMode;
    private PageStyle mPageStyle;

    private ReadSettingManager mSettingManager;
    private PageLoader mPageLoader;

    /**
     * initData must run before initWidget, because initWidget paints from the fields that initData
     * loads.
     */
    public ReadSettingCtrl(DialogReadSettingBinding settingBinding, PageLoader loader, boolean autoPay) {
        this.settingBinding = settingBinding;
        this.mPageLoader = loader;
        this.isAutoPay = autoPay;
        initData();
        initWidget();
        initScrollBar();
    }

    /**
     * Re-reads every stored setting and repaints, so changes made outside the panel show up, with
     * the caller's auto-pay value taking priority.
     */
    public void refreshView(boolean autoPay) {
        this.isAutoPay = autoPay;
        initData();
        initWidget();
        initScrollBar();
    }

    /**
     * Brightness is applied only when the drag ends, not on each progress tick. Moving the bar
     * also deselects the follow-system toggle, so manual brightness wins.
     */
    private void initScrollBar() {
        settingBinding.mBrightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                if (settingBinding.mSystemTv.isSelected()) {
                    settingBinding.mSystemTv.setSelected(false);
                }
                BrightnessUtils.setBrightness(Util.getActivity(settingBinding.getRoot()), progress);
                ReadSettingManager.getInstance().setBrightness(progress);
            }
        });
    }


    private void initData() {
        mSettingManager = ReadSettingManager.getInstance();
        isBrightnessAuto = mSettingManager.isBrightnessAuto();
        mBrightness = mSettingManager.getBrightness();

        isVolumeTurnPage = mSettingManager.isVolumeTurnPage();
        isClickNext = mSettingManager.isClickNext();

        mPageMode = mSettingManager.getPageMode();
        mPageStyle = mSettingManager.getPageStyle();

        // The book master must be available from the loader here, because it is dereferenced
        // without a null check.
        isLocal = mPageLoader.getBookMaster().getIsLocal() == 2;
    }


    private void initWidget() {

        settingBinding.mBrightSeekBar.setProgress(mBrightness);

        settingBinding.mSystemTv.setSelected(isBrightnessAuto);
        settingBinding.clickNext.setSelected(isClickNext);
        settingBinding.mVolumeTv.setSelected(isVolumeTurnPage);
        settingBinding.mAutoPayTv.setSelected(isAutoPay);
        // Hidden for local books and shown otherwise, so the auto-pay state is still set even when
        // the toggle is invisible.
        settingBinding.mAutoPayTv.setVisibility(isLocal ? View.GONE : View.VISIBLE);

        initPageMode();
        initPageStyleCheck();
    }

    private void initPageStyleCheck() {
        // The enum ordinal picks the button, so PageStyle's constant order must match the five
        // colour buttons.
        swichPageStyle(mPageStyle.ordinal());
    }

    /**
     * Selects exactly one of the five buttons for an index from 0 to 4; any other index leaves all
     * five deselected.
     */
    private void swichPageStyle(int index) {
        settingBinding.mBgColor1ImgBtn.setSelected(0 == index);
        settingBinding.mBgColor2ImgBtn.setSelected(1 == index);
        settingBinding.mBgColor3ImgBtn.setSelected(2 == index);
        settingBinding.mBgColor4ImgBtn.setSelected(3 == index);
        settingBinding.mBgColor5ImgBtn.setSelected(4 == index);
    }

    private void initPageMode() {
        // Only marks the current mode's button as selected; it does not deselect the other two.
        switch (mPageMode) {
            case SIMULATION:
                settingBinding.mPagerTv.setSelected(true);
                break;
            case COVER:
                settingBinding.mScrollTv.setSelected(true);
                break;
            case SCROLL:
                settingBinding.mVerticalTv.setSelected(true);
                break;
        }
    }

    public void tvSizeMinus(View view) {
        if (mPageLoader.getIsPay() && !mPageLoader.getBookMaster().getLimitFreeStory()) {
            ToastUtil.toast("当前为付费章节");
            return;
        }
        // The step is one unit per tap. For example, a stored size of 40 gives 39, which is
        // clamped back to 40 with a toast, and 40 is still written to both loader and settings.
        int textSize = mSettingManager.getTextSize() - 1;
        if (textSize < 40) {
            textSize = 40;
            ToastUtil.toast("已经最小字号了");
        }
        mPageLoader.setTextSize(textSize);
        mSettingManager.setTextSize(textSize);
    }

    public void tvSizePlus(View view) {
        if (mPageLoader.getIsPay() && !mPageLoader.getBookMaster().getLimitFreeStory()) {
            ToastUtil.toast("当前为付费章节");
            return;
        }
        // Mirrors the minus case with a ceiling of 70: a stored 70 becomes 71, is clamped to 70,
        // and 70 is rewritten.
        int textSize = mSettingManager.getTextSize() + 1;
        if (textSize > 70) {
            textSize = 70;
            ToastUtil.toast("已经最大字号了");
        }
        mPageLoader.setTextSize(textSize);
        mSettingManager.setTextSize(textSize);
    }

    //仿真翻页
    public void SimulationPageAnim(View view) {
        if (mPageLoader.getIsPay() && !mPageLoader.getBookMaster().getLimitFreeStory()) {
            ToastUtil.toast("当前为付费章节");
            return;
        }
        mPageMode = PageMode.SIMULATION;
        mPageLoader.setPageMode(PageMode.SIMULATION);
        changePageUI(0);
    }

    private void changePageUI(int index) {
        // This repeats the paid-chapter guard already checked by every caller, so it only matters
        // if a new caller skips that check.
        if (mPageLoader.getIsPay() && !mPageLoader.getBookMaster().getLimitFreeStory()) {
            ToastUtil.toast("当前为付费章节");
            return;
        }
        // Index 0 marks the simulation button, 1 the cover button (mScrollTv), and 2 the scroll
        // button (mVerticalTv).
        settingBinding.mPagerTv.setSelected(0 == index);
        settingBinding.mScrollTv.setSelected(1 == index);
        settingBinding.mVerticalTv.setSelected(2 == index);
    }

    public void SlidePageAnim(View view) {
        if (mPageLoader.getIsPay() && !mPageLoader.getBookMaster().getLimitFreeStory()) {
            ToastUtil.toast("当前为付费章节");
            return;
        }
        mPageMode = PageMode.COVER;
        mPageLoader.setPageMode(PageMode.COVER);
        changePageUI(1);
    }

    //竖滚
    public void ScrollPageAnim(View view) {
        if (mPageLoader.getIsPay() && !mPageLoader.getBookMaster().getLimitFreeStory()) {
            ToastUtil.toast("当前为付费章节");
            return;
        }
        mPageMode = PageMode.SCROLL;
        mPageLoader.setPageMode(PageMode.SCROLL);
        changePageUI(2);
    }

    public void pageStyle1(View view) {
        swichPageStyle(0);
        // PageStyle.values()[n] requires at least five constants, otherwise the array index
        // throws. The same applies to the four handlers below.
        mPageLoader.setPageStyle(PageStyle.values()[0]);
    }

    public void pageStyle2(View view) {
        swichPageStyle(1);
        mPageLoader.setPageStyle(PageStyle.values()[1]);
    }

    public void pageStyle3(View view) {
        swichPageStyle(2);
        mPageLoader.setPageStyle(PageStyle.values()[2]);
    }

    public void pageStyle4(View view) {
        swichPageStyle(3);
        mPageLoader.setPageStyle(PageStyle.values()[3]);
    }

    public void pageStyle5(View view) {
        swichPageStyle(4);
        mPageLoader.setPageStyle(PageStyle.values()[4]);
    }

    //自动购买下一章
    public void autoPay(View view) {
        // XOR with true flips the flag. The new value goes to the loader only and is not saved
        // through the settings manager here.
        isAutoPay ^= true;
        settingBinding.mAutoPayTv.setSelected(isAutoPay);
        mPageLoader.setAutoPay(isAutoPay);
    }

    public void clickNext(View view) {
        isClickNext ^= true;
        mPageLoader.setClickNext(isClickNext);
        settingBinding.clickNext.setSelected(isClickNext);
    }

    //音量控制
    public void volumeRead(View view) {
        isVolumeTurnPage ^= true;
        settingBinding.mVolumeTv.setSelected(isVolumeTurnPage);
        // Unlike click-next and auto-pay, this toggle is saved to the settings manager rather than
        // sent to the loader.
        mSettingManager.setVolumeTurnPage(isVolumeTurnPage);
    }

    //自动调节屏幕
    public void AutoBrightness(View view) {
        // The view's current selection is the source of truth here, not isBrightnessAuto, which is
        // only read at init.
        boolean isSer = !settingBinding.mSystemTv.isSelected();
        settingBinding.mSystemTv.setSelected(isSer);
        if (isSer) {
            // Turning auto on applies the brightness that BrightnessUtils reports for the screen.
            // Turning it off restores the seek bar's value.
            BrightnessUtils.setBrightness(Util.getActivity(view), BrightnessUtils.getScreenBrightness(Util.getActivity(view)));
        }else {
            BrightnessUtils.setBrightness(Util.getActivity(view), settingBinding.mBrightSeekBar.getProgress());
        }
        ReadSettingManager.getInstance().setAutoBrightness(isSer);
    }
}
