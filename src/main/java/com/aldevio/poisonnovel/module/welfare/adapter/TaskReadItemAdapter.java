/*
 * Shows a single row for the weekly reading-time task: up to five milestone images plus a claim
 * button and the reading-time text. Each bind walks the first five list entries and styles the
 * image at the same index from that entry's status. If any entry is claimable, it selects the
 * claim button. A row click calls listener.receive only while that button is selected.
 */
package com.aldevio.poisonnovel.module.welfare.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.welfare.dataModel.DaliyTaskRec;

import java.util.ArrayList;

public class TaskReadItemAdapter extends RecyclerView.Adapter<TaskReadItemAdapter.TaskReadItemViewHolder> {

    /*
    * 0: 去完成，
    * 1：已完成待领取
    * 2:已领取，
    * */
    private DaliyTaskRec task;
    private Context context;
    /**
     * Recomputed on each bind and only read within it, so it carries no meaning between binds.
     */
    private boolean isCanGet;
    private TaskItemAdapter.OnReadListener listener;

    public TaskReadItemAdapter(Context activity, DaliyTaskRec task, TaskItemAdapter.OnReadListener listener) {
        this.context = activity;
        this.task = task;
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(TaskReadItemViewHolder holder, int i) {
        // Caps the loop at the five milestone images the holder has. For example, 3 entries update
        // images 0 to 2 and leave the last two as they were, while 7 entries update all five and
        // ignore the extra two.
        int length = 5;
        if (task.getList().size() <= 5) {
            length = task.getList().size();
        }
        isCanGet = false;
        for (int j = 0; j < length; j++) {
            // Status 0 clears the selection, 1 selects the image and marks the task claimable, and
            // any other value disables the image.
            switch (task.getList().get(j).getStatus()) {
                case 0:
                    holder.getListImgs().get(j).setSelected(false);
                    break;
                case 1:
                    // Reset before the loop on each bind, so the claim button stays selected only
                    // while some milestone is claimable.
                    isCanGet = true;
                    holder.getListImgs().get(j).setSelected(true);
                    break;
                default:
                    holder.getListImgs().get(j).setEnabled(false);
                    break;
            }
        }

        // The claim button's selected state both shows whether something can be claimed and gates
        // the click handler below.
        holder.mReadTimeGetImg.setSelected(isCanGet);
        holder.mReadTimeTv.setText("本周阅读时长：" + task.getReadingTime());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the button's selection when tapped, so it reflects the most recent bind.
                if (holder.mReadTimeGetImg.isSelected()) {
                    // Sends fixed arguments (id 0, type 3, last argument 1) rather than an id
                    // taken from an entry.
                    listener.receive(0, 3, 1);
                }
            }
        });

    }

    @Override
    public TaskReadItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.item_read_task_layout, parent, false);
        return new TaskReadItemViewHolder(rootView);
    }

    /**
     * Keeps the five milestone images in listImgs in layout order, so list entry j always drives
     * image j.
     */
    static class TaskReadItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView mReadTimeGetImg;
        private TextView mReadTimeTv;
        private ImageView mReadTimeImg30;
        private ImageView mReadTimeImg90;
        private ImageView mReadTimeImg180;
        private ImageView mReadTimeImg360;
        private ImageView mReadTimeImg500;

        private ArrayList<ImageView> listImgs;


        public TaskReadItemViewHolder(View itemView) {
            super(itemView);
            mReadTimeGetImg = itemView.findViewById(R.id.img_read_time_get);
            mReadTimeTv = itemView.findViewById(R.id.tv_read_time);
            mReadTimeImg30 = itemView.findViewById(R.id.img_read_time30);
            mReadTimeImg90 = itemView.findViewById(R.id.img_read_time90);
            mReadTimeImg180 = itemView.findViewById(R.id.img_read_time180);
            mReadTimeImg360 = itemView.findViewById(R.id.img_read_time360);
            mReadTimeImg500 = itemView.findViewById(R.id.img_read_time500);

            listImgs = new ArrayList<>();
            listImgs.add(mReadTimeImg30);
            listImgs.add(mReadTimeImg90);
            listImgs.add(mReadTimeImg180);
            listImgs.add(mReadTimeImg360);
            listImgs.add(mReadTimeImg500);

        }

        public ArrayList<ImageView> getListImgs() {
            return listImgs;
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the size of the task list.
        return 1;
    }
}
