/*
 * Owns a copy of the goods list and one selected index; onBindViewHolder draws each row from both,
 * and a tap moves the index, refreshes all rows and then calls the listener.
 */
package com.aldevio.poisonnovel.module.readabout.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.SubcriptItemViewBinding;
import com.aldevio.poisonnovel.module.readabout.bean.GoodsVM;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Batch-subscribe options: each item is a chapter count (GoodsVM id) with its discount percent. A
 * tap selects the option and reports (chapter count, discount percent). The first option starts
 * selected.
 */
public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * A private copy: later changes to the list given to setListData do not show until that method
     * is called again.
     */
    private final List<GoodsVM> listData = new ArrayList<>();
    private int selectedPosition;
    private OnitemClickListener listener;

    public DiscountAdapter(Context context) {
        mContext = context;
    }

    public void setListData(List<GoodsVM> data) {
        listData.clear();
        if (data != null) {
            listData.addAll(data);
        }
        // Selection returns to the first row with each new list; with an empty list, no row
        // matches 0.
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    public void setListener(OnitemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SubcriptItemViewBinding binding = SubcriptItemViewBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GoodsVM item = listData.get(position);
        holder.binding.setItem(item);
        // Pending binding expressions run now, so the texts and colors set below are not replaced
        // by a later binding pass.
        holder.binding.executePendingBindings();
        // The id is the chapter count, so an id of 10 reads "10章".
        holder.binding.mChapterNumTv.setText(item.getId() + "章");
        holder.binding.mDiscountTv.setText(discountText(item.getDiscount()));
        boolean selected = position == selectedPosition;
        holder.binding.llRoot.setSelected(selected);
        // The selected row uses moneycolor for both texts; every other row uses text_black.
        int color = ContextCompat.getColor(mContext, selected ? R.color.moneycolor : R.color.text_black);
        holder.binding.mChapterNumTv.setTextColor(color);
        holder.binding.mDiscountTv.setTextColor(color);
        holder.binding.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when the tap happens rather than captured at bind time, because rows move
                // after data changes; NO_POSITION means the row has no current place, and the tap
                // is dropped.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                for (int i = 0; i < listData.size(); i++) {
                    // Each GoodsVM's selected flag is written only here, while row drawing relies
                    // on selectedPosition.
                    listData.get(i).setSelected(i == pos);
                }
                selectedPosition = pos;
                // A full refresh redraws both the old and the new selected row.
                notifyDataSetChanged();
                if (listener != null) {
                    GoodsVM clicked = listData.get(pos);
                    listener.clickItem(clicked.getId(), clicked.getDiscount());
                }
            }
        });
    }

    /**
     * 85 gives "8.5折", 100 gives "原价".
     */
    private String discountText(Integer discount) {
        // Null counts as no discount, and so does any value from 100 up, for example 120.
        if (discount == null || discount >= 100) {
            return "原价";
        }
        // "#.#" drops a zero fraction: 80 becomes 8.0 and shows as "8折", while 75 shows as "7.5折".
        return new DecimalFormat("#.#").format(discount / 10f) + "折";
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SubcriptItemViewBinding binding;

        ViewHolder(SubcriptItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnitemClickListener {
        /**
         * @param discount_id the number of chapters to subscribe
         * @param discount    the discount percent
         */
        void clickItem(long discount_id, long discount);
    }
}
