/*
 * Lists tagged books in a RecyclerView, one TagListVM per row taken from BaseAdapter's listData.
 * Each bind writes the formatted huoli value to its text view, hands the view model to the row
 * layout, and wires a row click. The click first reports an event named noveldetails through
 * UMStaticUtil with the book name, then opens NovelDetailsAct for the book's id with a fixed
 * source label.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.TagListRecyclerItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.TagListVM;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.UMStaticUtil;

import java.util.HashMap;
import java.util.Map;

public class TagListAdapter extends BaseAdapter<TagListVM> {


    public TagListAdapter(Context context) {
        super(context);
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout, because viewType is not checked.
        TagListRecyclerItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.tag_list_recycler_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final TagListVM tagListVM = listData.get(position);
        // The cast holds because onCreateViewHolder creates only this ViewHolder.
        ViewHolder mHolder = (ViewHolder) holder;
        // Set directly rather than through the layout, by passing the raw huoli value to
        // AndroidUtils.getValue with arguments 0 and true.
        mHolder.binding.tvHuoliValue.setText(AndroidUtils.getValue(tagListVM.getHuoli(), 0, true));
        mHolder.binding.setVariable(91, tagListVM);
        mHolder.binding.executePendingBindings();
        // A new listener on each bind captures this row's final tagListVM, so a recycled row opens
        // the book it now shows.
        mHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> param = new HashMap<String, String>();
                param.put("from_name", "搜索结果");
                param.put("text_black", tagListVM.getBookName());
                UMStaticUtil.onEvent("noveldetails", param);
                NovelDetailsAct.newInstance(mContext, tagListVM.getBookId(), "书籍详情页-热门标签");
            }
        });
    }

    class ViewHolder extends BaseViewHolder {
        private TagListRecyclerItemBinding binding;

        public ViewHolder(TagListRecyclerItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * Exposes the row binding to code outside the adapter.
         */
        public TagListRecyclerItemBinding getBinding() {
            return binding;
        }
    }
}
