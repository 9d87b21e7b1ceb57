/*
 * Shows a horizontal row of selectable tags, where a tap selects that tag, clears every other tag
 * and redraws the whole list. The constructor copies the given tags into the inherited list. The
 * list is separate, but the SelectorTagVM objects are shared, so their selection flags change for
 * the caller too.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.FreeSelectorTagItemBinding;
import com.aldevio.poisonnovel.module.bookcity.viewModel.SelectorTagVM;

import java.util.List;

public class FreeNewEndTagAdapter extends BaseAdapter<SelectorTagVM>{

    public FreeNewEndTagAdapter(Context context, List<SelectorTagVM> list) {
        super(context);
        listData.addAll(list);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((FreeSelectorTagItemBinding) DataBindingUtil.inflate(mInflater, R.layout.free_selector_tag_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        SelectorTagVM vm = listData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The selected state is set from the model on every bind, so a recycled view never keeps a
        // previous tag's state.
        viewHolder.binding.tvTag.setSelected(vm.isSelector());
        viewHolder.binding.setVariable(91, vm);
        viewHolder.binding.executePendingBindings();

        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this row was bound.
                resetData(position);
            }
        });
    }

    private void resetData(int position){
        for (int i=0; i<listData.size(); i++){
            // Exactly one flag ends up true; tapping position 2 of 4 leaves the flags false,
            // false, true, false.
            listData.get(i).setSelector(i == position);
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends BaseViewHolder {

        private FreeSelectorTagItemBinding binding;
        public ViewHolder(FreeSelectorTagItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
