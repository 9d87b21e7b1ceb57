/*
 * Recycler adapter for a daily task list, where each data-bound row has an action button that
 * routes by task state to an externally set listener. State 1 asks the listener to claim the
 * reward for the task's user id with type 2 and book id 0. State 0 hands the whole view model to
 * the listener to go and complete the task. Any other state, or any tap while no listener is set,
 * does nothing.
 */
package com.aldevio.poisonnovel.module.welfare.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.SignDaliyTaskRecyclerItemBinding;
import com.aldevio.poisonnovel.module.welfare.viewModel.DaylilyTaskVM;

public class DaylilyTaskAdapter extends BaseAdapter<DaylilyTaskVM> {

    private OnGetGiftListener listener;

    public DaylilyTaskAdapter(Context context) {
        super(context);
    }

    public void setOnGetGiftListener(OnGetGiftListener listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SignDaliyTaskRecyclerItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.sign_daliy_task_recycler_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final DaylilyTaskVM daliyTaskVM = listData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Flushes the binding right away, so the row shows the current item's values before it is
        // drawn rather than on a later pass.
        viewHolder.binding.setVariable(91, daliyTaskVM);
        viewHolder.binding.executePendingBindings();
        // A new listener is attached on every bind and captures this position's view model, so a
        // recycled row never acts on the item it showed before.
        viewHolder.binding.tvTaskAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (daliyTaskVM.getTaskState() == 1) {
                        listener.goReceive(daliyTaskVM.getTaskUserId(), 2, 0);
                    } else if (daliyTaskVM.getTaskState() == 0) {
                        listener.toComplete(daliyTaskVM);
                    }

                }
            }
        });
    }

    class ViewHolder extends BaseViewHolder {

        private SignDaliyTaskRecyclerItemBinding binding;

        public ViewHolder(SignDaliyTaskRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public SignDaliyTaskRecyclerItemBinding getBinding() {
            return binding;
        }
    }

    public interface OnGetGiftListener {

        void goReceive(long accander, int type, int bookId);

        void toComplete(DaylilyTaskVM daylilyTaskVM);

    }
}
