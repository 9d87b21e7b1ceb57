/*
 * Single-item vlayout section that shows one GreateAuthorVM through data binding, laid out by a
 * LinearLayoutHelper passed in by the caller. The item always has view type 105, which
 * onCreateViewHolder inflates. onBindViewHolder first builds a two-color works line when the
 * author has works. It then binds the data and sets a row tap that opens the user detail screen
 * and records a tracking event.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.ChoiceGreatAuthorItemBinding;
import com.aldevio.poisonnovel.module.bookcity.viewModel.GreateAuthorVM;
import com.aldevio.poisonnovel.module.mime.ui.act.UserDetailAct;
import com.aldevio.poisonnovel.util.SensorsDataUtil;

/**
 * Describe: 本期大神
 */

public class ChoiceGreateAuthorAdapter extends DelegateAdapter.Adapter<ChoiceGreateAuthorAdapter.ViewHolder> {
    private final LayoutInflater mInflater;
    private GreateAuthorVM data;
    private Context mContext;
    /**
     * Supplied by the caller and returned unchanged by onCreateLayoutHelper.
     */
    private LinearLayoutHelper layoutHelper;

    public ChoiceGreateAuthorAdapter(Context context, GreateAuthorVM data, LinearLayoutHelper linearLayoutHelper) {
        this.mContext = context;
        this.data = data;
        this.layoutHelper = linearLayoutHelper;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only 105, so this case is the one taken.
        switch (viewType) {
            case 105:
                return new ViewHolder(
                        DataBindingUtil.<ChoiceGreatAuthorItemBinding>inflate(
                                mInflater, R.layout.choice_great_author_item, parent, false
                        )
                );
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The works line is built only for a non-empty list; when it is empty, tvUserWork is not
        // set here.
        if (data.getUserWorks().size() > 0) {
            StringBuilder builder = new StringBuilder();
            // Works are joined with no separator: ["A", "B"] gives "AB".
            for (String works : data.getUserWorks()) {
                builder.append(works);
            }
            SpannableString spannableString = new SpannableString("代表作：" + builder.toString());
            // The prefix "代表作：" is four characters, so span 0 to 3 colors only its first three,
            // and the colon falls into the second span.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.hot_recommend_introduce)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The second color runs from index 3 to the end; for works "AB" the text is 6 long, so
            // it covers 3 to 6.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.hot_famous_story)), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.getBinding().tvUserWork.setText(spannableString);
        }
        holder.getBinding().setVariable(91, data);
        // Applies the binding at once instead of on the next frame.
        holder.getBinding().executePendingBindings();

        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes both the user id and the author id from the bound data.
                UserDetailAct.newInstance(mContext, data.getUserId(), data.getAuthorId());
                // Tracking uses fixed labels plus the author's user name.
                SensorsDataUtil.trackBannerAndListPage("书城", "精选", "本期大神", data.getUserName(), 1);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Must match the case in onCreateViewHolder, or no holder is created.
        return 105;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ChoiceGreatAuthorItemBinding binding;

        public ViewHolder(ChoiceGreatAuthorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ChoiceGreatAuthorItemBinding getBinding() {
            return binding;
        }
    }

}
