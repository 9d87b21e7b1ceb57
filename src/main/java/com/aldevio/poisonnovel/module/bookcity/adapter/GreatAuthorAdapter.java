/*
 * Binds author view models into list rows. Each row shows the author's works joined into one
 * two-coloured line, hands the model to the row's data binding and opens the author's user detail
 * screen on tap. Rows are inflated from a data-binding layout, and every bind reads from the list
 * kept by the base adapter.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.GreatAuthorListItemBinding;
import com.aldevio.poisonnovel.module.bookcity.viewModel.GreateAuthorVM;
import com.aldevio.poisonnovel.module.mime.ui.act.UserDetailAct;

public class GreatAuthorAdapter extends BaseAdapter<GreateAuthorVM> {


    public GreatAuthorAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GreatAuthorListItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.great_author_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final GreateAuthorVM greateAuthorVM = listData.get(position);
        // The works line is set only when the model has at least one work; with an empty list the
        // text view is left untouched.
        if (greateAuthorVM.getUserWorks().size() > 0) {
            StringBuilder builder = new StringBuilder();
            // Works are appended back to back with no separator, so the entries "A" and "B" become
            // "AB".
            for (String str : greateAuthorVM.getUserWorks()) {
                builder.append(str);
            }
            SpannableString spannableString = new SpannableString("代表作：" + builder.toString());
            // Two colour spans split the text at index 3: characters 0 to 2 get the introduce
            // colour, and everything from index 3 to the end gets the other colour.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.hot_recommend_introduce)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.hot_famous_story)), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((ViewHolder) holder).binding.tvGreatWork.setText(spannableString);
        }
        ((ViewHolder) holder).binding.setVariable(91, greateAuthorVM);
        ((ViewHolder) holder).binding.executePendingBindings();
        ((ViewHolder) holder).binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes both the user id and the author id of the model captured at bind time.
                UserDetailAct.newInstance(mContext, greateAuthorVM.getUserId(), greateAuthorVM.getAuthorId());
            }
        });
    }


    class ViewHolder extends BaseViewHolder {
        private GreatAuthorListItemBinding binding;

        /**
         * Keeps the binding so later binds can reach the row's views without lookups.
         */
        public ViewHolder(GreatAuthorListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

}
