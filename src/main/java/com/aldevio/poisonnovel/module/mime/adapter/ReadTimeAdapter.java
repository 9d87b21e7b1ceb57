/*
 * Drives a reading-time leaderboard in a RecyclerView. Adapter position 0 is always a header for
 * the current user's own rank, and every later position shows one ReadRankListVM from listData,
 * shifted by one. The header reads rankVM, which setRankVM stores and refreshes. The rows come
 * from setRefreshData, which replaces the list, and setLoadMoreData, which appends a page. Each
 * row builds coloured spans for the recent book and the reading time, and opens either a user page
 * or a novel page on tap.
 */
package com.aldevio.poisonnovel.module.mime.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.MyReadRankRecyclerItemBinding;
import com.aldevio.poisonnovel.databinding.ReadTimeHeaderViewBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.mime.ui.act.UserDetailAct;
import com.aldevio.poisonnovel.module.mime.viewModel.ReadRankListVM;
import com.aldevio.poisonnovel.module.mime.viewModel.ReadTopRankVM;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ReadTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Holds only the ranked rows and not the header, so list index = adapter position - 1.
     */
    private List<ReadRankListVM> listData;
    private final LayoutInflater mInflater;
    /**
     * Header data; it must be set through setRankVM before the header is bound, because
     * bindHeaderViewHolder reads it without a null check.
     */
    private ReadTopRankVM rankVM;
    /**
     * View type ids returned by getItemViewType and tested in onCreateViewHolder; any type other
     * than HEADER gets a row holder.
     */
    private static final int HEADER = 101;
    private static final int BOTTOM = 102;
    public ReadTimeAdapter(Context context) {
        mContext = context;
        listData = new ArrayList<>();
        mInflater = LayoutInflater.from(mContext);
    }

    //刷新
    public void setRefreshData(List<ReadRankListVM> list) {
        listData.clear();
        listData.addAll(list);
        // Replacing the whole list changes every position, so a full refresh is signalled.
        notifyDataSetChanged();
    }

    //加载更多
    public void setLoadMoreData(List<ReadRankListVM> list) {
        listData.addAll(list);
        // Adds the header offset of one to the first new index. With 10 rows already present and 5
        // new ones, listData grows to 15 and the insert is reported at adapter position 15 - 5 + 1
        // = 11 for 5 items, which are list rows 10 to 14.
        notifyItemRangeInserted(listData.size() - list.size() + 1, list.size());
    }
    public void setRankVM(ReadTopRankVM rankVM){
        this.rankVM = rankVM;
        // Only the header depends on rankVM, so only position 0 is rebound.
        notifyItemChanged(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==HEADER){
            ReadTimeHeaderViewBinding binding = DataBindingUtil.inflate(mInflater, R.layout.read_time_header_view, parent, false);
            return new HeaderViewHolder(binding);
        }
        MyReadRankRecyclerItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.my_read_rank_recycler_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header; other positions are mapped back to list indexes by subtracting
        // one, matching the extra slot in getItemCount.
        if (position == 0){
            bindHeaderViewHolder((HeaderViewHolder) holder);
        }else {
            bindBottomViewHolder((ViewHolder) holder,position-1);
        }
    }
    private void bindHeaderViewHolder(HeaderViewHolder holder){
        holder.binding.setVariable(91,rankVM);
        holder.binding.executePendingBindings();
        // A zero reading time shows a placeholder instead of a rank, and the reading-time text
        // view is not set in this branch.
        if (rankVM.getReadTime() == 0) {
            holder.binding.mRankTv.setText("暂无阅读时长");
            holder.binding.mRankTv.setTextColor(mContext.getResources().getColor(R.color.mine_fans));
        } else {
            // Builds text such as 第3名 and colours only its first and last characters, leaving the
            // rank number in the default colour.
            SpannableString rankTv = new SpannableString("第" + rankVM.getRank() + "名");
            rankTv.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.mine_fans)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            rankTv.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.mine_fans)), rankTv.length() - 1, rankTv.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.mRankTv.setText(rankTv);
            holder.binding.mReadTimeTv.setText(DateUtils.timeToMins(rankVM.getReadTime() + ""));
        }
    }

    private void bindBottomViewHolder(ViewHolder holder, int position) {
        final ReadRankListVM readRankListVM = listData.get(position);
        //改变排名字体大小
        if (readRankListVM.getRank() > 9) {
            holder.dataBinding.mRankTv.setTextSize(12);
        } else {
            holder.dataBinding.mRankTv.setTextSize(14);
        }

        //最近阅读
        if(!TextUtils.isEmpty(readRankListVM.getReadBookName())){
            SpannableString readName = new SpannableString("，最近在读《" + readRankListVM.getReadBookName() + "》");
            readName.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.more_recommend)), 0, 5, 0);
            holder.dataBinding.mReadNameTv.setText(readName);
        }else {
            holder.dataBinding.mReadNameTv.setText("");
        }

        //阅读时间
        SpannableString mins = new SpannableString(readRankListVM.getReadTime());
        // Colours the last two characters of the reading-time string, so that string must be
        // non-null and at least two characters long.
        mins.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.more_recommend)), readRankListVM.getReadTime().length() - 2, readRankListVM.getReadTime().length(), 0);
        holder.dataBinding.mReadTimeTv.setText(mins);
        //头像
        holder.dataBinding.mCommentUserfaceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailAct.newInstance(mContext,readRankListVM.getUserId(),"0");
            }
        });

        holder.dataBinding.setVariable(91,readRankListVM);
        holder.dataBinding.executePendingBindings();
        holder.dataBinding.userRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailAct.newInstance(mContext,readRankListVM.getUserId(),"0");
            }
        });
        holder.dataBinding.storyRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A book flagged as down shows an under-review toast instead of opening the novel
                // details.
                if (readRankListVM.isDown()){
                    ToastUtil.toast("小说内容审核中");
                }else {
                    NovelDetailsAct.newInstance(mContext, readRankListVM.getStoreId(), "阅读排行榜");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more than the list for the header, so an empty list still shows the header.
        return listData.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position==0){
            return HEADER;
        }else {
            return BOTTOM;
        }
    }

    /**
     * Row holder; the outer adapter reads dataBinding directly, so the getter is not required for
     * binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private MyReadRankRecyclerItemBinding dataBinding;

        public ViewHolder(MyReadRankRecyclerItemBinding dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
        }

        public MyReadRankRecyclerItemBinding getDataBinding() {
            return dataBinding;
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder{
        private ReadTimeHeaderViewBinding binding;

        public HeaderViewHolder(ReadTimeHeaderViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ReadTimeHeaderViewBinding getBinding() {
            return binding;
        }
    }
}
