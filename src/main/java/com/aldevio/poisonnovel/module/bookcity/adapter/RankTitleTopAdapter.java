/*
 * Shows the rank-list search options as a single-choice row of text items and reports which one
 * was chosen. onBindViewHolder colours each item by its isDefault flag. A tap runs resetData,
 * which moves the flag to the tapped item, redraws the list and then calls the optional
 * OnItemRankListener.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.module.bookcity.dataModel.RankListRec;

/** 排行榜列表 适配器（顶部） */
public class RankTitleTopAdapter extends BaseAdapter<RankListRec.SearchParamsBean> {

    public RankTitleTopAdapter(Context context) {
        super(context);
    }

    /**
     * Optional. When it is unset, taps still change the highlighted item but nothing is reported.
     */
    private OnItemRankListener listener;

    /**
     * Receives the tapped option's name as rankType and its key as type.
     */
    public interface OnItemRankListener {
        void rankTitleClick(String rankType, int type);
    }

    public void setListener(OnItemRankListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_popup_item,
                parent, false);
        return new RankTitleTopAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // The isDefault flag alone picks the highlight colour, so the beans' flags are the only
        // selection state; no separate selected index is kept.
        RankListRec.SearchParamsBean bean = listData.get(position);
        ((ViewHolder) holder).tvContent.setText(bean.getName());

        ((ViewHolder) holder).tvContent.setTextColor(bean.isDefault() ?
                mContext.getResources().getColor(R.color.hot_free_time) :
                mContext.getResources().getColor(R.color.hot_title));

        ((ViewHolder) holder).tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                resetData(position);
            }
        });
    }

    /**
     * 重置数据状态
     *
     * @param postion 选中的位置
     */
    private void resetData(int postion) {
        // Clears every flag except the tapped one. For example, tapping index 2 of four items
        // leaves only item 2 with isDefault true, so one item is highlighted after any tap.
        for (int i = 0; i < listData.size(); i++) {
            RankListRec.SearchParamsBean bean = listData.get(i);
            bean.setDefault(i == postion);
        }
        // A full refresh is needed because the previously highlighted row may be at any position
        // in the list.
        notifyDataSetChanged();
        if (listener != null) {
            listener.rankTitleClick(listData.get(postion).getName(), listData.get(postion).getKey());
        }
    }

    class ViewHolder extends BaseViewHolder {
        TextView tvContent; // 内容

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
