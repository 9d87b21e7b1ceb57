/*
 * Lists books of one type in a RecyclerView, one ChoiceBookVM per row from BaseAdapter's listData.
 * The title given at construction is not shown in the rows. It is passed as the source label when
 * a row opens NovelDetailsAct. Rows whose book is marked down show a toast on tap instead of
 * opening.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.TypeListAdapterItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.ToastUtil;

public class TypeListAdapter extends BaseAdapter<ChoiceBookVM> {
    /**
     * Used only as the label handed to NovelDetailsAct.newInstance.
     */
    private String title;

    public TypeListAdapter(Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout, because viewType is not checked.
        TypeListAdapterItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.type_list_adapter_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        final ChoiceBookVM bookVM = listData.get(position);
        // The cast holds because onCreateViewHolder creates only this ViewHolder.
        ViewHolder myHolder = (ViewHolder) holder;
        // The fire value is formatted by AndroidUtils.getValue with 0 and false; TagListAdapter
        // makes the same call with true for its huoli value.
        myHolder.binding.tvFireValue.setText(AndroidUtils.getValue(bookVM.getFireValue(), 0, false));
        myHolder.binding.setVariable(91, bookVM);
        myHolder.binding.executePendingBindings();
        // A new listener on each bind captures this row's final bookVM, so a recycled row acts on
        // the book it now shows.
        myHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A book marked down shows the under-review toast and returns before any
                // navigation.
                if (bookVM.isDown()) {
                    ToastUtil.toast("小说内容审核中");
                    return;
                }
                NovelDetailsAct.newInstance(mContext, bookVM.getBookId(),  title);
            }
        });
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row views without looking them
     * up.
     */
    class ViewHolder extends BaseViewHolder {
        private TypeListAdapterItemBinding binding;

        public ViewHolder(TypeListAdapterItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
