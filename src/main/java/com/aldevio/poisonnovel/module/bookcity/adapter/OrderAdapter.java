/*
 * Shows sort-order choices in a popup list and keeps one choice highlighted: the selected entry is
 * drawn in the theme red and the rest in black. Tapping an entry moves the selection to it,
 * refreshes the list and passes that entry's order string to the listener.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.bookcity.dataModel.OrderRec;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    private Context mContext;
    private List<OrderRec> listData;
    private OnOrderItemClickListener listener;

    public OrderAdapter(Context context, List<OrderRec> data) {
        mContext = context;
        // The list is used by reference and must not be null, since getItemCount reads its size
        // directly.
        listData = data;
    }

    public void setListener(OnOrderItemClickListener cl) {
        listener = cl;
    }

    public interface OnOrderItemClickListener {
        void onItemClick(String order);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_popup_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OrderRec rec = listData.get(position);
        holder.tvContent.setText(rec.getContent());
        // The colour follows the model's selected flag, so every rebind after resetData shows the
        // new selection.
        holder.tvContent.setTextColor(rec.isSelected() ? mContext.getResources().getColor(R.color.theme_red) : mContext.getResources().getColor(R.color.text_black));
        holder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetData(position);
            }
        });
    }

    /**
     * The flags are updated and the list redrawn before the listener runs. For example, tapping
     * position 2 of four marks only index 2 and reports listData.get(2).getOrder().
     */
    private void resetData(int position) {
        for (int i = 0; i < listData.size(); i++) {
            if (position == i) {
                listData.get(i).setSelected(true);
            } else {
                listData.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
        // The listener is optional; without it the selection still moves.
        if (listener!=null){
            listener.onItemClick(listData.get(position).getOrder());
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
