/*
 * Category page whose type code and menu record come from arguments set by newInstance.
 * onCreateView reads them back and passes them to a CommonModelCtrl. Like the featured page, it
 * starts and stops the controller's playback as visibility changes. Banner loading is tied to the
 * base class's lazy-load hook rather than to view creation.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.frag;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseFragment;
import com.aldevio.poisonnovel.databinding.CommonModelFragBinding;
import com.aldevio.poisonnovel.module.bookcity.dataModel.MenuRec;
import com.aldevio.poisonnovel.module.bookcity.viewCtrl.CommonModelCtrl;

public class CommonModelFrag extends BaseFragment {
    private CommonModelFragBinding binding;
    private CommonModelCtrl viewCtrl;
    /**
     * Type codes stored under the "type" key. XUAN_YI is also the fallback when the key is absent.
     */
    public static final int XUAN_YI = 1;//悬疑
    public static final int LING_YI = 2;//灵异
    public static final int DU_SHI = 3;//都市
    public static final int XUAN_HUAN = 4;//玄幻
    public static final int DONG_MAN = 5;//动漫

    public static CommonModelFrag newInstance(int type, MenuRec title) {
        CommonModelFrag frag = new CommonModelFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("title", title);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_model_frag, null, false);
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance. If no title was stored, rec is null.
        int type = getArguments().getInt("type", XUAN_YI);
        MenuRec rec = (MenuRec) getArguments().getSerializable("title");
        viewCtrl = new CommonModelCtrl(mContext, binding, type, rec);
        binding.setViewCtrl(viewCtrl);
        return binding.getRoot();
    }

    @Override
    public void changeBG() {
        super.changeBG();
        if (viewCtrl != null) {
            viewCtrl.notifyBG();
        }
    }

    @Override
    protected void onInvisibleToUser() {
        if (viewCtrl != null) {
            viewCtrl.stopPlay();
            // A non-null controller means onCreateView has also set binding, so finishRefresh can
            // end any refresh still running when the page is hidden.
            binding.smartLayout.finishRefresh();
        }
    }

    @Override
    protected void onVisibleToUser() {
        super.onVisibleToUser();
        if (viewCtrl != null) {
            viewCtrl.startPlay();
        }
    }

    @Override
    protected void onLazyLoadOnce() {
        super.onLazyLoadOnce();
        // The null check skips the banner request if the hook fires before the controller exists.
        if (viewCtrl != null) {
            viewCtrl.getBanners();
        }
    }

    @Override
    public void scrollTop() {
        super.scrollTop();
        // This is guarded because scrollTop can be called before the view exists. It then scrolls
        // smoothly to the first item.
        if (binding != null) {
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }
}
