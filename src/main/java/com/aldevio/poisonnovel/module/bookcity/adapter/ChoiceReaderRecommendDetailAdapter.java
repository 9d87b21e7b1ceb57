/*
 * Binds reader-recommended books into fixed-width cards for a horizontally scrolled list. Each
 * bind sizes the card and hands the ChoiceReaderRecommendVM to the layout. It also sets a click
 * handler that either shows a review toast or opens the novel's details, and in both cases records
 * the tap with SensorsDataUtil.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.ChoiceReaderRecommendDetailItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceReaderRecommendVM;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.ToastUtil;

/**
 * 读者推荐更多
 */

public class ChoiceReaderRecommendDetailAdapter extends BaseAdapter<ChoiceReaderRecommendVM> {

    public ChoiceReaderRecommendDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return new ViewHolder(DataBindingUtil.inflate(mInflater, R.layout.choice_reader_recommend_detail_item,
               parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder)holder;
        // The card is 80% of the screen width, cast down to int, so a 1080-pixel-wide screen gives
        // 864-pixel cards; the height fills the parent. The width is set on every bind, so a
        // recycled card always gets it.
        vh.binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams((int)(AndroidUtils.getScreenWith(mContext) * 0.8), ViewGroup.LayoutParams.MATCH_PARENT));


        final ChoiceReaderRecommendVM recommendVM = listData.get(position);
        vh.binding.setVariable(91, recommendVM);
        // Applies the bound variable at once, so a recycled card does not briefly show the
        // previous book before the next frame.
        vh.binding.executePendingBindings();

        vh.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A book flagged as down is not opened and the user only sees the under-review
                // toast, while the tracking call below still runs.
                if(recommendVM.isDown()) {
                    ToastUtil.toast("小说内容审核中");
                }else {
                    //进入详情书籍
                    NovelDetailsAct.newInstance(mContext, recommendVM.getBookId(), "书城-精选-读者推荐");
                }
                //埋点
                SensorsDataUtil.trackBannerAndListPage("书城", "精选","读者推荐",
                        recommendVM.getBookName(),1);
            }
        });
    }

    /**
     * Keeps the generated binding, so onBindViewHolder can reach the root view and set the view
     * model without looking views up again.
     */
    public class ViewHolder extends BaseViewHolder {
         private ChoiceReaderRecommendDetailItemBinding binding;

        public ViewHolder(ChoiceReaderRecommendDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
