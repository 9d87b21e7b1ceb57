/*
 * Binds topic entries into cards for a horizontal topic list, sized the same way as the reader
 * recommendation cards. Clicking a card opens SubListDetailAct with the entry's id and title. The
 * tap is then logged under the featured page's topic section, using the title as its label.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.ChoiceSublistItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.SubListDetailAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.SensorsDataUtil;

/**
 * 更多专题（二级）
 */

public class ChoiceSublistDetailAdapter extends BaseAdapter<ChoiceBookVM> {


    public ChoiceSublistDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(mInflater, R.layout.choice_sublist_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder)holder;
        // Cards take 80% of the screen width, so a 1080-pixel screen gives 864-pixel-wide cards,
        // and they fill the parent's height. The width is reset on each bind, so recycled views
        // keep the same size.
        vh.binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams((int)(AndroidUtils.getScreenWith(mContext) * 0.8), ViewGroup.LayoutParams.MATCH_PARENT));

        final ChoiceBookVM choiceSubListVM = listData.get(position);
        // The view model is applied immediately, so a reused card never shows the previous topic.
        vh.binding.setVariable(91, choiceSubListVM);
        vh.binding.executePendingBindings();

        vh.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The topic's id comes from getBookId, and its title is passed to the detail
                // screen as well as being used as the tracking label below.
                SubListDetailAct.newInstance(mContext, choiceSubListVM.getBookId(), choiceSubListVM.getTitle());
                //埋点
                SensorsDataUtil.trackBannerAndListPage("书城", "精选","专题",
                        choiceSubListVM.getTitle(),1);
            }
        });
    }


    /**
     * This package-private holder only stores the binding so that onBindViewHolder can reach the
     * root view and the layout variables.
     */
    class ViewHolder extends BaseViewHolder {
        private ChoiceSublistItemBinding binding;

        public ViewHolder(ChoiceSublistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
