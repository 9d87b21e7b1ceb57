/*
 * Shows a single featured-recommendation block holding one to three books, filled from a
 * ChoiceMainRecommendVM passed in through setData. getItemCount is fixed at one, so the whole
 * block is one row. onBindViewHolder reads the list size and shows or hides the second and third
 * slots to match. Taps on a cover go to a toNovelListener set with setListener, along with the
 * book at that slot's index, and any navigation is left to the listener. Until setData is given a
 * non-empty list, binding leaves the row untouched.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.ChoiceMainRecommendItemBinding;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceMainRecommendVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.MainRecommendVM;
import com.aldevio.poisonnovel.util.pictrue.PicassoUtils;

import java.util.List;

/**
 * 书城---主打推荐
 */
public class ChoiceMainRecommendAdapter extends DelegateAdapter.Adapter<ChoiceMainRecommendAdapter.ViewHolder> {

    /**
     * Null until setData runs; onBindViewHolder checks this before reading the list.
     */
    private ChoiceMainRecommendVM data;
    private final LayoutInflater mInflater;
    private LayoutHelper layoutHelper;
    private Context mContext;
    /**
     * Optional. Each cover click checks it for null at click time, so it can be set after the row
     * is bound.
     */
    private toNovelListener listener;

    public void setListener(toNovelListener listener) {
        this.listener = listener;
    }


    public ChoiceMainRecommendAdapter(Context context, LayoutHelper layoutHelper) {
        this.layoutHelper = layoutHelper;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Replaces the block's content and rebinds the single row.
     */
    public void setData(ChoiceMainRecommendVM data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // 112 is the only type getItemViewType returns, so any other type falls through to
            // null.
            case 112:
                return new ViewHolder((ChoiceMainRecommendItemBinding) DataBindingUtil.inflate(mInflater, R.layout.choice_main_recommend_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // With no data, or an empty list, the holder keeps whatever it showed before.
        if (data == null || data.getListData().size() <= 0) {
            return;
        }
        List<MainRecommendVM> listData = data.getListData();
        holder.getBinding().tvMainTitle.setText(data.getTitle());

        // The slot count follows the list size: one item hides slots 1 and 2, two items show slot
        // 1 only, and three items show both. The first book always fills the main cover views.
        if (listData.size() == 1) {
            holder.getBinding().llRoot1.setVisibility(View.GONE);
            holder.getBinding().llRoot2.setVisibility(View.GONE);
            MainRecommendVM data = listData.get(0);
            holder.getBinding().tvTitle.setText(data.getTitle());
            holder.getBinding().tvDesc.setText(data.getDesc());
            PicassoUtils.loadNovelCover(mContext, data.getCover(), holder.getBinding().ivBookCover);

        } else if (listData.size() == 2) {
            holder.getBinding().llRoot1.setVisibility(View.VISIBLE);
            holder.getBinding().llRoot2.setVisibility(View.GONE);
            MainRecommendVM data = listData.get(0);
            holder.getBinding().tvTitle.setText(data.getTitle());
            holder.getBinding().tvDesc.setText(data.getDesc());
            PicassoUtils.loadNovelCover(mContext, data.getCover(), holder.getBinding().ivBookCover);
            MainRecommendVM data1 = listData.get(1);
            holder.getBinding().tvTitle1.setText(data1.getTitle());
            holder.getBinding().tvDesc1.setText(data1.getDesc());
            PicassoUtils.loadNovelCover(mContext, data1.getCover(), holder.getBinding().ivBookCover1);

        } else if (listData.size() == 3) {
            holder.getBinding().llRoot1.setVisibility(View.VISIBLE);
            holder.getBinding().llRoot2.setVisibility(View.VISIBLE);
            MainRecommendVM data = listData.get(0);
            holder.getBinding().tvTitle.setText(data.getTitle());
            holder.getBinding().tvDesc.setText(data.getDesc());
            Log.e("asd", data.getCover());
            // In the three-item case the first cover is loaded only when its URL string is
            // non-empty. The other slots load without this check.
            if (!data.getCover().isEmpty()) {
                PicassoUtils.loadNovelCover(mContext, data.getCover(), holder.getBinding().ivBookCover);
            }

            MainRecommendVM data1 = listData.get(1);
            holder.getBinding().tvTitle1.setText(data1.getTitle());
            holder.getBinding().tvDesc1.setText(data1.getDesc());
            PicassoUtils.loadNovelCover(mContext, data1.getCover(), holder.getBinding().ivBookCover1);

            MainRecommendVM data2 = listData.get(2);
            holder.getBinding().tvTitle2.setText(data2.getTitle());
            holder.getBinding().tvDesc2.setText(data2.getDesc());
            PicassoUtils.loadNovelCover(mContext, data2.getCover(), holder.getBinding().ivBookCover2);
        }

        // Listeners are re-attached on every bind and read the data field when clicked, so a
        // setData call between bind and tap sends the book from the newer list. Each cover maps to
        // a fixed index: cover to 0, cover1 to 1, cover2 to 2.
        holder.getBinding().ivBookCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.toNovelDetail(data.getListData().get(0));
                }
            }
        });
        holder.getBinding().ivBookCover1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.toNovelDetail(data.getListData().get(1));
                }
            }
        });
        holder.getBinding().ivBookCover2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.toNovelDetail(data.getListData().get(2));
                }
            }
        });

    }

    /**
     * Always one row; the number of books is handled inside that row.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 112;
    }

    /**
     * Callback for cover taps; it receives the MainRecommendVM of the tapped slot.
     */
    public interface toNovelListener {
        void toNovelDetail(MainRecommendVM vm);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ChoiceMainRecommendItemBinding binding;

        public ViewHolder(ChoiceMainRecommendItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ChoiceMainRecommendItemBinding getBinding() {
            return binding;
        }
    }
}
