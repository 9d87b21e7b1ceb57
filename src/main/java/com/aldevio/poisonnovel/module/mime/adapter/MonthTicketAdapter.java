/*
 * Shows a list of label/value rows in a RecyclerView, where each row is a map read with the keys
 * "key" and "value". setListData appends to a list the adapter owns. onCreateViewHolder inflates a
 * row and caches its two TextViews in ViewHolder, and onBindViewHolder writes the label and a
 * value whose text is partly enlarged.
 */
package com.aldevio.poisonnovel.module.mime.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MonthTicketAdapter extends RecyclerView.Adapter<MonthTicketAdapter.ViewHolder> {
    private Context mContext;
    private List<HashMap<String, String>> listData;

    public MonthTicketAdapter(Context context) {
        this.mContext = context;
        listData = new ArrayList<>();
    }


    @Override
    public MonthTicketAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.month_ticket_recycler_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Appends rather than replaces, so rows already held are kept; passing the same list twice
     * shows its rows twice.
     */
    public void setListData(List<HashMap<String, String>> data) {
        listData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MonthTicketAdapter.ViewHolder holder, int position) {
        HashMap<String, String> map = listData.get(position);
        holder.desc.setText(map.get("key"));
        String count = map.get("value");
        SpannableString spannableString = new SpannableString(count);
        // Enlarges every character of the value except the last by 1.5x; e.g. a 4-character value
        // gets its first 3 enlarged and its last left at normal size. The "value" entry must be
        // non-null, since its length is read here.
        spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, count.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.count.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView desc;
        TextView count;

        public ViewHolder(View itemView) {
            super(itemView);
            desc = (TextView) itemView.findViewById(R.id.record_descn_tv);
            count = (TextView) itemView.findViewById(R.id.record_num_tv);
        }
    }
}
