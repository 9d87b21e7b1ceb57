/*
 * Lists task entries in a RecyclerView, with one row per element of the task's list. Each bind
 * fills the title, note and reward text, then switches on the entry status to set the action label
 * and a row click handler. Unfinished tasks route by goType to EventBus events, activities or the
 * OnReadListener. Claimable tasks call listener.receive and log a reward event whose label depends
 * on taskType. setTask swaps the data and redraws every row.
 */
package com.aldevio.poisonnovel.module.welfare.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.eventModel.EventBookShelf;
import com.aldevio.poisonnovel.eventModel.EventChoiceness;
import com.aldevio.poisonnovel.eventModel.EventFoundScrollToStart;
import com.aldevio.poisonnovel.module.mime.ui.act.ChangeUserInfoAct;
import com.aldevio.poisonnovel.module.mime.ui.act.MyFocusAndFansAct;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.welfare.dataModel.DaliyTaskRec;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;

import org.greenrobot.eventbus.EventBus;

public class TaskItemAdapter extends RecyclerView.Adapter<TaskItemAdapter.TaskItemViewHolder> {

    /*
    * 0: 去完成，
    * 1：已完成待领取
    * 2:已领取，
    * */
    private DaliyTaskRec task;
    private Context context;
    private OnReadListener listener;
    /**
     * Forwarded to receive and used to pick the tracking label: 1 gives the novice label, any
     * other value the daily one.
     */
    private int taskType;

    public TaskItemAdapter(Context activity, DaliyTaskRec task, OnReadListener listener, int taskType) {
        this.context = activity;
        this.task = task;
        this.listener = listener;
        this.taskType = taskType;
    }

    /**
     * Replaces the whole record and refreshes all rows, because the adapter cannot tell which
     * entries changed.
     */
    public void setTask(DaliyTaskRec task) {
        this.task = task;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Requires task and its list to be non-null.
        return task.getList().size();
    }

    @Override
    public void onBindViewHolder(TaskItemViewHolder holder, final int position) {
        final DaliyTaskRec.DaliyTask entity = task.getList().get(position);
        holder.mTaskTitleTv.setText(entity.getName());
        holder.mTaskDesncTv.setText(entity.getNote());
        Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_task_ticket_left);
        holder.mTaskGoldTv.setText(entity.getGiveGold() + "火星券");
        //必须设置图片大小否则不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.mTaskGoldTv.setCompoundDrawables(drawable, null, null, null);
        // Each row is tagged with the entry's goldType for code that reads the view's tag.
        holder.itemView.setTag(entity.getGoldType());
        // Status 0 means to do, 1 means done and waiting to be claimed, and any other value means
        // claimed. Every branch sets or clears the row listener, because rows are recycled and
        // would otherwise keep a handler from an earlier entry.
        switch (entity.getStatus()) {
            case 0:
                holder.mTastActionTv.setText("去完成");
                holder.mTastActionTv.setEnabled(true);
                // Selected false versus true below tells the "to do" style of the action label
                // apart from the claimable style.
                holder.mTastActionTv.setSelected(false);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // goType values 1 and 4 post bus events, 2, 3 and 6 open activities, and 5
                        // asks the listener for story info. Any other value posts a
                        // scroll-to-start event.
                        switch (entity.getGoType()) {
                            case 1://精选
                                EventBus.getDefault().post(new EventChoiceness());
                                break;
                            case 2://充值
                                RechargeAct.newInstance(context, "充值", "福利任务");
                                break;
                            case 3://修改个人资料
                                Intent intent = new Intent(context, ChangeUserInfoAct.class);
                                context.startActivity(intent);
                                break;
                            case 4://书架
                                EventBus.getDefault().post(new EventBookShelf());
                                break;
                            case 5:
                                listener.getStoryInfo();
                                break;
                            case 6://关注与粉丝
                                MyFocusAndFansAct.newInstance(context, MyFocusAndFansAct.MY_FANS, UserLogicUtil.getUserId());
                                break;
                            default:
                                EventBus.getDefault().post(new EventFoundScrollToStart());
                                break;
                        }

                    }
                });
                break;
            case 1:
                holder.mTastActionTv.setText("待领取");
                holder.mTastActionTv.setEnabled(true);
                holder.mTastActionTv.setSelected(true);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Re-reads the entry from the current task at the position captured when
                        // the row was bound, and sends its taskUserId, this adapter's taskType,
                        // and 0 as the last argument.
                        listener.receive(task.getList().get(position).getTaskUserId(), taskType, 0);

                        if (taskType == 1) {//新手任务
                            SensorsDataUtil.trackTasktRewards(task, position, "新手任务");
                        } else {//每日任务
                            SensorsDataUtil.trackTasktRewards(task, position, "日常任务");
                        }
                    }
                });
                break;
            default:
                holder.mTastActionTv.setText("已完成");
                // A disabled label marks the claimed state; the row has no click action.
                holder.mTastActionTv.setEnabled(false);
                holder.itemView.setOnClickListener(null);
                break;
        }
    }

    @Override
    public TaskItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.item_task_layout, parent, false);
        return new TaskItemViewHolder(rootView);
    }

    static class TaskItemViewHolder extends RecyclerView.ViewHolder {
        private TextView mTaskTitleTv;
        private TextView mTaskDesncTv;
        private TextView mTaskGoldTv;
        private TextView mTastActionTv;

        public TaskItemViewHolder(View itemView) {
            super(itemView);
            mTaskTitleTv = itemView.findViewById(R.id.tv_tast_title);
            mTaskDesncTv = itemView.findViewById(R.id.tv_tast_desnc);
            mTaskGoldTv = itemView.findViewById(R.id.tv_task_gold);
            mTastActionTv = itemView.findViewById(R.id.tv_task_action);
        }
    }

    /**
     * Callback supplied by the screen hosting the list; receive takes a task-user id, a task type
     * and a third integer that this adapter passes as 0.
     */
    public interface OnReadListener {
        void receive(long tackId, int i, int bossLogic);

        void goToChoiceness();

        void getStoryInfo();

        void getChapterInfo();

    }
}
