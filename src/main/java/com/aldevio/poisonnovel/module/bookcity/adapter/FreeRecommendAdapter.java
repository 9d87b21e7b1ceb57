/*
 * Fills the recommendation grid that FreeNewEndAdapter builds for its first row, copying the given
 * books into the inherited list at construction. Each bind sets the book's view model on the
 * binding. It also makes the cover open the novel details screen, with the constructor's title as
 * the source label, unless the book is under review.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.ChoiceThreeAdapterItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;
import com.aldevio.poisonnovel.util.ToastUtil;

import java.util.List;

public class FreeRecommendAdapter extends BaseAdapter<ChoiceBookVM>{

    /**
     * Sent unchanged to NovelDetailsAct as the source label for every book in this grid.
     */
    private String title;

    public FreeRecommendAdapter(Context context, String title, List<ChoiceBookVM> list) {
        super(context);
        this.title = title;
        // The list is copied, so later changes to the caller's list need a new adapter;
        // FreeNewEndAdapter builds one each time its header row binds.
        listData.addAll(list);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((ChoiceThreeAdapterItemBinding) DataBindingUtil.inflate(mInflater, R.layout.choice_three_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final ChoiceBookVM vm = listData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Pending bindings run right away so a recycled cell never shows the previous book.
        viewHolder.binding.setVariable(91, vm);
        viewHolder.binding.executePendingBindings();

        // Only the cover image reacts to taps; the rest of the cell has no listener here.
        viewHolder.binding.ivBookCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 小说是否在审核中，是则提示,否则正常跳转书籍详情页
                if(vm.isDown()){
                    ToastUtil.toast("小说内容审核中");
                }else {
                    NovelDetailsAct.newInstance(mContext, vm.getBookId(), title);
                }
            }
        });
    }

    class ViewHolder extends BaseViewHolder {

        private ChoiceThreeAdapterItemBinding binding;
        public ViewHolder(ChoiceThreeAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
