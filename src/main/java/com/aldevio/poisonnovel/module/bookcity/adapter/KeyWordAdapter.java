/*
 * Shows a list of keyword strings, one text row each, and reports taps by position to an optional
 * callback. The adapter owns its list; setKeysData replaces the contents and refreshes every row.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.LinkKeysItemBinding;

import java.util.ArrayList;
import java.util.List;

public class KeyWordAdapter extends RecyclerView.Adapter<KeyWordAdapter.ViewHolder> {

    private Context mContext;
    private List<String> keysData;
    /**
     * Null until setItemClick is called, and taps are ignored while it is null.
     */
    private ItemClick itemClick;

    public KeyWordAdapter(Context context) {
        mContext = context;
        keysData = new ArrayList<>();
    }

    public void setItemClick(ItemClick call) {
        itemClick = call;
    }

    public interface  ItemClick{
        void clickItem(int position);
    }

    /**
     * Copies the caller's entries into the internal list, so later changes to the passed list show
     * only after another call. A null argument makes addAll throw.
     */
    public void setKeysData(List<String> list) {
        keysData.clear();
        keysData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public KeyWordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinkKeysItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.link_keys_item, parent, false);
        return new KeyWordAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(KeyWordAdapter.ViewHolder holder, final int position) {
        // Rows hold nothing but the keyword text, taken from the internal list by position.
        holder.binding.tvKeyWords.setText(keysData.get(position));
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null){
                    // Reports the position captured when the row was bound, not the keyword, so
                    // the receiver must look the word up itself.
                    itemClick.clickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return keysData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private LinkKeysItemBinding binding;

        public ViewHolder(LinkKeysItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
