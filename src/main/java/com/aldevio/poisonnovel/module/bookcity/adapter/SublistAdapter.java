/*
 * Shows sublist cards, one per SublistVM from the inherited listData, each bound through data
 * binding. Only the tvImg view is made clickable, and tapping it opens SubListDetailAct with that
 * item's id and title.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.SublistItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.SubListDetailAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.SublistVM;

public class SublistAdapter extends BaseAdapter<SublistVM> {

    public SublistAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SublistItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.sublist_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position){
        final SublistVM sublistVM = listData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Sets binding variable 91 to the row's model and applies it at once, so a recycled row
        // shows this item before it is laid out.
        viewHolder.binding.setVariable(91, sublistVM);
        viewHolder.binding.executePendingBindings();
        // The listener sits on the image view rather than the row root, so taps elsewhere in the
        // row open nothing.
        viewHolder.binding.tvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubListDetailAct.newInstance(mContext,sublistVM.getId(),sublistVM.getTitle());
            }
        });
    }

    /**
     * Keeps the binding so onBindViewHolder can set its variable and reach tvImg directly.
     */
    class ViewHolder extends BaseViewHolder{

        private SublistItemBinding binding;



        public ViewHolder(SublistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
