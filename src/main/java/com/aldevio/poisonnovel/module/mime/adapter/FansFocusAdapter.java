/*
 * Drives a follow or fans list with one header row followed by one row per FansFocusVM. The header
 * holds a horizontal strip of recommended users through a FansRecommedAdapter, a list title, and
 * an empty-list message. The state value given to the constructor selects the title, the empty
 * text, and whether each row's voucher button is for receiving, giving or hidden. Callers fill the
 * rows with setRefreshData or setLoadMoreData and the strip with setHeaderData. Row taps open user
 * or novel screens directly, while focus and voucher actions are passed to the FocusClick
 * listener.
 */
package com.aldevio.poisonnovel.module.mime.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.FocusFansRecyclerBottomItemBinding;
import com.aldevio.poisonnovel.databinding.FocusFansRecyclerHeaderItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.mime.ui.act.UserDetailAct;
import com.aldevio.poisonnovel.module.mime.viewModel.FansFocusVM;
import com.aldevio.poisonnovel.module.mime.viewModel.RecommendUserVM;
import com.aldevio.poisonnovel.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FansFocusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned by getItemViewType. Position 0 is always the header, and every later position is a
     * row.
     */
    private static final int HEADER_VIEW = 0x101;
    private static final int BOTTOM_VIEW = 0x102;

    private final LayoutInflater mInflater;
    private Context mContext;
    private List<FansFocusVM> fansFocusVMS;

    private List<RecommendUserVM> recommendUserVMS;
    /**
     * Only 257, 258, 259 and 260 are acted on. 257 and 258 give the follow-list title, and 259 and
     * 260 give the fans-list title. 257 and 259 use "您" wording in the empty message, while 258
     * and 260 use "TA" wording. Any other value leaves the title and empty text unset and runs no
     * voucher branch.
     */
    private int state;
    private FocusClick focusListener;

    public FansFocusAdapter(Context context, int state) {
        this.mContext = context;
        this.state = state;

        fansFocusVMS = new ArrayList<>();
        recommendUserVMS = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    public void setFocusListener(FocusClick focusListener) {
        this.focusListener = focusListener;
    }

    /**
     * Returns the adapter's own list, not a copy. A caller that changes it must send the matching
     * notify call itself.
     */
    public List<FansFocusVM> getListData() {
        return fansFocusVMS;
    }

    /**
     * Copies the entries into the adapter's own list. Only position 0 is refreshed, so the header
     * is rebound and bindHeaderHolder builds a new strip adapter from the new data.
     */
    public void setHeaderData(List<RecommendUserVM> listData) {
        this.recommendUserVMS.clear();
        recommendUserVMS.addAll(listData);
        notifyItemChanged(0);
    }

    /**
     * A full refresh is needed rather than a range change, because the header's empty message also
     * depends on whether the list is empty.
     */
    public void setRefreshData(List<FansFocusVM> listData) {
        this.fansFocusVMS.clear();
        fansFocusVMS.addAll(listData);
        notifyDataSetChanged();
    }

    public void setLoadMoreData(List<FansFocusVM> listData) {
        // Example: with 5 rows held and 3 added, size becomes 8. Insertion then starts at adapter
        // position 8 - 3 + 1 = 6, right after the header at 0 and the old rows at 1 to 5.
        this.fansFocusVMS.addAll(listData);
        // The new rows follow the header and the items already listed.
        notifyItemRangeInserted(fansFocusVMS.size() - listData.size() + 1, listData.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == HEADER_VIEW) {
            FocusFansRecyclerHeaderItemBinding headerBinding = DataBindingUtil.inflate(mInflater, R.layout.focus_fans_recycler_header_item, parent, false);
            return new FansFocusAdapter.HeaderViewHolder(headerBinding);
        } else {
            FocusFansRecyclerBottomItemBinding bottomBinding = DataBindingUtil.inflate(mInflater, R.layout.focus_fans_recycler_bottom_item, parent, false);
            return new FansFocusAdapter.BottomViewHolder(bottomBinding);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter position is shifted down by one to index fansFocusVMS, because the header
        // takes position 0.
        if (position == 0) {
            FansFocusAdapter.HeaderViewHolder header = (FansFocusAdapter.HeaderViewHolder) holder;
            bindHeaderHolder(header);
        } else {
            FansFocusAdapter.BottomViewHolder bottomHolder = (FansFocusAdapter.BottomViewHolder) holder;
            bindBottomHolder(bottomHolder, position - 1);
        }
    }

    private void bindHeaderHolder(FansFocusAdapter.HeaderViewHolder header) {
        // Every header bind creates a new layout manager and a new FansRecommedAdapter. That
        // adapter is filled from the current recommendUserVMS, which is why notifyItemChanged(0)
        // is enough to show new header data.
        header.binding.horzontalRecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        FansRecommedAdapter fansRecommedAdapter = new FansRecommedAdapter(mContext);
        header.binding.horzontalRecyclerview.setAdapter(fansRecommedAdapter);
        fansRecommedAdapter.setRefreshData(recommendUserVMS);

        switch (state) {
            case 257:
            case 258:
                header.binding.mFocusOrFansTv.setText("关注列表");
                break;
            case 259:
            case 260:
                header.binding.mFocusOrFansTv.setText("粉丝列表");
                break;
        }

        // The empty message sits inside the header. getItemCount always counts the header, so it
        // is shown even when there are no rows.
        if (fansFocusVMS.size() == 0) {
            header.binding.emptyFocusOrFansRL.setVisibility(View.VISIBLE);
            switch (state) {
                case 257:
                    header.binding.emptyFocusOrFansTv.setText("您目前还没有关注任何人，快去关注吧~");
                    break;
                case 258:
                    header.binding.emptyFocusOrFansTv.setText("TA目前还没有任何关注~");
                    break;
                case 259:
                    header.binding.emptyFocusOrFansTv.setText("您目前还没有任何粉丝~");
                    break;
                case 260:
                    header.binding.emptyFocusOrFansTv.setText("TA目前还没有任何粉丝~");
                    break;
            }
        } else {
            header.binding.emptyFocusOrFansRL.setVisibility(View.GONE);
        }
    }

    private void bindBottomHolder(BottomViewHolder holder, int position) {
        // position here is already a list index, not an adapter position.
        FansFocusVM fansFocusVM = fansFocusVMS.get(position);

        holder.binding.mCommentUserfaceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailAct.newInstance(mContext, fansFocusVM.getUserId(), "0");
            }
        });

        // In state 257, isReceive -1 hides the button, 0 shows an active "领券", and 1 shows the
        // done style with "已领取". In state 259, isGive 0 shows "赠券" and 1 shows "已赠送". States 258
        // and 260 always hide the button.
        switch (state) {
            case 257:
                if (fansFocusVM.getIsReceive() == -1) {
                    holder.binding.mGiveVoucheTv.setVisibility(View.GONE);
                } else if (fansFocusVM.getIsReceive() == 0) {
                    holder.binding.mGiveVoucheTv.setVisibility(View.VISIBLE);
                    holder.binding.mGiveVoucheTv.setBackgroundResource(R.drawable.shape_unfoucs);
                    holder.binding.mGiveVoucheTv.setTextColor(mContext.getResources().getColor(R.color.recharge_btn));
                    holder.binding.mGiveVoucheTv.setText("领券");
                } else if (fansFocusVM.getIsReceive() == 1) {
                    holder.binding.mGiveVoucheTv.setVisibility(View.VISIBLE);
                    holder.binding.mGiveVoucheTv.setBackgroundResource(R.drawable.shape_tag_back);
                    holder.binding.mGiveVoucheTv.setTextColor(mContext.getResources().getColor(R.color.more_recommend));
                    holder.binding.mGiveVoucheTv.setText("已领取");
                }
                break;
            case 258:
                holder.binding.mGiveVoucheTv.setVisibility(View.GONE);
                break;
            case 259:
                if (fansFocusVM.getIsGive() == 0) {
                    holder.binding.mGiveVoucheTv.setVisibility(View.VISIBLE);
                    holder.binding.mGiveVoucheTv.setBackgroundResource(R.drawable.shape_unfoucs);
                    holder.binding.mGiveVoucheTv.setTextColor(mContext.getResources().getColor(R.color.recharge_btn));
                    holder.binding.mGiveVoucheTv.setText("赠券");
                } else if (fansFocusVM.getIsGive() == 1) {
                    holder.binding.mGiveVoucheTv.setVisibility(View.VISIBLE);
                    holder.binding.mGiveVoucheTv.setBackgroundResource(R.drawable.shape_tag_back);
                    holder.binding.mGiveVoucheTv.setTextColor(mContext.getResources().getColor(R.color.more_recommend));
                    holder.binding.mGiveVoucheTv.setText("已赠送");
                }
                break;
            case 260:
                holder.binding.mGiveVoucheTv.setVisibility(View.GONE);
                break;

        }


        holder.binding.mGiveVoucheTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set to 1 before the listener is called, so a second tap on the same
                // row finds it non-zero and sends nothing. Any state other than 257 goes through
                // the give branch. In states 258 and 260 the button is hidden. Long.parseLong
                // throws NumberFormatException if getUserId is not numeric.
                if (state == 257) {
                    if (fansFocusVM.getIsReceive() == 0) {
                        fansFocusVM.setIsReceive(1);
                        focusListener.requestReceiveVoucher(position, Long.parseLong(fansFocusVM.getUserId()));
                    }
                } else {
                    if (fansFocusVM.getIsGive() == 0) {
                        fansFocusVM.setIsGive(1);
                        focusListener.requestGiveVouche(position, Long.parseLong(fansFocusVM.getUserId()));
                    }
                }

            }
        });

        holder.binding.userRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailAct.newInstance(mContext, fansFocusVM.getUserId(), "0");
            }
        });

        holder.binding.storyRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast does not stop navigation, so the novel detail screen opens in either
                // case.
                if (fansFocusVM.isDown()) {
                    ToastUtil.toast("小说内容审核中");
                }
                NovelDetailsAct.newInstance(mContext, fansFocusVM.getBookId(), "粉丝关注列表");
            }
        });

        holder.binding.mFoucsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (focusListener != null) {
                    focusListener.focus(position);
                }
            }
        });

        // Binds the row model to the layout variable used here and in FansRecommedAdapter.
        // executePendingBindings applies it at once, so a recycled row does not keep showing the
        // previous model until the next frame.
        holder.binding.setVariable(91, fansFocusVM);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // One more than the list size, to hold the header. An empty list therefore still gives a
        // count of 1.
        return fansFocusVMS.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_VIEW;
        } else {
            return BOTTOM_VIEW;
        }
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {

        private FocusFansRecyclerBottomItemBinding binding;

        public BottomViewHolder(FocusFansRecyclerBottomItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public FocusFansRecyclerBottomItemBinding getBinding() {
            return binding;
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        private FocusFansRecyclerHeaderItemBinding binding;

        public HeaderViewHolder(FocusFansRecyclerHeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public FocusFansRecyclerHeaderItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Every position passed to these callbacks is an index into getListData, not an adapter
     * position. To refresh a row, add 1 for the header.
     */
    public interface FocusClick {
        void focus(int position);

        void requestGiveVouche(int position, long userId);

        void requestReceiveVoucher(int position, long userId);
    }
}
