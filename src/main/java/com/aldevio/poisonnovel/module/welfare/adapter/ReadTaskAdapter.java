/*
 * Adapter that shows one reading-task row bound to the first item of its list. When a listener is
 * set, tapping the row's claim icon calls getGift with fixed arguments 0, 3 and 1 if the gift
 * state is 1. The same tap also logs the click through SensorsDataUtil.trackTaskClick.
 */
package com.aldevio.poisonnovel.module.welfare.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.WelfareReadTaskRecyclerItemBinding;
import com.aldevio.poisonnovel.module.welfare.viewModel.ReadTaskVM;
import com.aldevio.poisonnovel.util.SensorsDataUtil;

public class ReadTaskAdapter extends BaseAdapter<ReadTaskVM> {


    private OnGiftListener listener;

    public ReadTaskAdapter(Context context) {
        super(context);
    }

    public void setOnGiftListener(OnGiftListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WelfareReadTaskRecyclerItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.welfare_read_task_recycler_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The item count is fixed at one, so this guard stops a read of position 0 from an empty
        // list; the row then stays unbound.
        if (listData.isEmpty()) {
            return;
        }
        final ReadTaskVM readTaskVM = listData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.setVariable(91, readTaskVM);
        viewHolder.binding.executePendingBindings();

        viewHolder.binding.imgReadTimeGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (readTaskVM.getStateGift() == 1) {
                        listener.getGift(0, 3, 1);
                    }
                    // Runs for every tap while a listener is set, whether or not a gift could be
                    // claimed.
                    SensorsDataUtil.trackTaskClick(readTaskVM);
                }
            }
        });


    }


    /**
     * Fixed at one row regardless of list size, so items after the first are never shown.
     */
    @Override
    public int getItemCount() {
        return 1;
    }


    class ViewHolder extends BaseViewHolder {

        private WelfareReadTaskRecyclerItemBinding binding;

        public ViewHolder(WelfareReadTaskRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public WelfareReadTaskRecyclerItemBinding getBinding() {
            return binding;
        }
    }

    public interface OnGiftListener {

        void getGift(int taskId, int giftType, int state);

    }
}
