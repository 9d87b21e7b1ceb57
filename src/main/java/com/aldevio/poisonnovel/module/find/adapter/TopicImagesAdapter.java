/*
 * Shows the pictures attached to one topic comment in a RecyclerView, choosing a layout by how
 * many URLs the list holds. One or two pictures get one row per picture; three or more share a
 * single row with the first three thumbnails. getItemCount, onCreateViewHolder, Myholder and
 * onBindViewHolder each branch on imgList.size(), so the layout, the views looked up and the bind
 * path agree. A tap on a one- or two-picture row goes to the caller's OnItemClickListener. A tap
 * on a thumbnail rebuilds mThumbInfoList from every URL, records that thumbnail's screen rectangle
 * through computeBoundsBackward, and opens a GPreviewBuilder preview at that picture.
 */
package com.aldevio.poisonnovel.module.find.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.find.data.CircleCommentInfoEntity;
import com.aldevio.poisonnovel.module.find.data.UserViewInfo;
import com.aldevio.poisonnovel.module.find.fragment.FindTopicFragment;
import com.aldevio.poisonnovel.util.pictrue.GlideUtils;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is its own click listener for the three thumbnail views, so onClick tells them apart
 * by view id.
 */
public class TopicImagesAdapter extends RecyclerView.Adapter<TopicImagesAdapter.Myholder> implements
        View.OnClickListener{
    /**
     * Consulted only for one- or two-picture lists, and only rows bound after it was set get a
     * listener.
     */
    private OnItemClickListener mOnItemClickListener;
    private boolean isDay = true;
    /**
     * Which thumbnail was last tapped, 1 to 3; onClick writes it just before computeBoundsBackward
     * reads it to choose the view and the list entry.
     */
    private int position;
    /**
     * Preview data rebuilt on every thumbnail tap: one entry per URL in list order, each with an
     * empty Rect except the tapped one.
     */
    private ArrayList<UserViewInfo> mThumbInfoList = new ArrayList<>();
    private Context context;
    private CircleCommentInfoEntity mCommentInfoEntity;
    private List<String> imgList;
    private FindTopicFragment fragment;
    /**
     * Used to find the adapter's single thumbnail row on screen when measuring the tapped image.
     */
    private LinearLayoutManager layoutManager;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public TopicImagesAdapter(Context context, List<String> imgList, CircleCommentInfoEntity mCommentInfoEntity,
                              FindTopicFragment fragment,LinearLayoutManager layoutManager) {
        this.context = context;
        this.imgList = imgList;
        this.mCommentInfoEntity = mCommentInfoEntity;
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // This size test must match the one in Myholder, because each branch there looks up only
        // the view ids of the layout inflated here.
        if (imgList.size() == 1){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.imageview_item_one, parent, false);
        }else if (imgList.size() == 2){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.imageview_item_two, parent, false);
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.imageview_item_other, parent, false);
        }

        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        // For one or two pictures each row shows the URL at its own adapter position, and a view
        // whose tag already equals that URL is not reloaded.
        if (imgList.size() == 1){
            if (!imgList.get(position).toString().equals(holder.img.getTag())){
               // The worker thread loads nothing itself: it fetches the fragment's activity and
               // posts the Glide call back to the UI thread, so when getActivity() returns null
               // the load is skipped.
               new Thread(new Runnable() {
                   @Override
                   public void run() {
                       Activity activity = fragment.getActivity();
                       if (activity == null) {
                           return;
                       }
                       activity.runOnUiThread(new Runnable() {
                           @Override
                           public void run() {
                               GlideUtils.loadRoundPicture(context, imgList.get(position).toString(), holder.img, 4);
                           }
                       });
                   }
               }).start();
            }
        }else if (imgList.size() == 2){
            // Same path as the one-picture case, but into the two-picture layout's image view.
            if (!imgList.get(position).toString().equals(holder.imgtOne.getTag())){
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = fragment.getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GlideUtils.loadRoundPicture(context, imgList.get(position).toString(), holder.imgtOne, 4);
                            }
                        });
                    }
                }).start();
            }
        }else if (imgList.size() == 3){
            // Exactly three pictures: each slot gets its own URL, and the count label and arrow
            // are hidden because every picture is already on screen.
            if (!imgList.get(0).toString().equals(holder.imgRone.getTag())){
                GlideUtils.loadRoundPicture(context, imgList.get(0).toString(), holder.imgRone, 4);
            }
            if (!imgList.get(1).toString().equals(holder.imgtwo.getTag())){
                GlideUtils.loadRoundPicture(context, imgList.get(1).toString(), holder.imgtwo, 4);
            }
            if (!imgList.get(2).toString().equals(holder.imgthree.getTag())){
                GlideUtils.loadRoundPicture(context, imgList.get(2).toString(), holder.imgthree, 4);
            }
            holder.tvSum.setVisibility(View.GONE);
            holder.imgRight.setVisibility(View.GONE);
        }else{
            // More than three pictures: only the first three are shown, and the label gives the
            // full count, so seven URLs read 共7张 beside the arrow. An empty list never reaches
            // here, because getItemCount returns 0 for it.
            if (!imgList.get(0).toString().equals(holder.imgRone.getTag())){
                GlideUtils.loadRoundPicture(context, imgList.get(0).toString(), holder.imgRone, 4);
            }
            if (!imgList.get(1).toString().equals(holder.imgtwo.getTag())){
                GlideUtils.loadRoundPicture(context, imgList.get(1).toString(), holder.imgtwo, 4);
            }
            if (!imgList.get(2).toString().equals(holder.imgthree.getTag())){
                GlideUtils.loadRoundPicture(context, imgList.get(2).toString(), holder.imgthree, 4);
            }
            holder.tvSum.setVisibility(View.VISIBLE);
            holder.tvSum.setText("共"+imgList.size()+"张");
            holder.imgRight.setVisibility(View.VISIBLE);
        }

        // The row listener reads getLayoutPosition at tap time rather than the position this row
        // was bound with.
        if (imgList.size() == 1 || imgList.size() == 2){
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });
            }
        }else{
            // Thumbnail taps route to onClick below.
            holder.imgRone.setOnClickListener(this);
            holder.imgtwo.setOnClickListener(this);
            holder.imgthree.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Each case runs the same three steps for a different slot: store the slot in position,
        // rebuild mThumbInfoList with one UserViewInfo per URL, then measure the tapped view and
        // start the preview at slot minus one. Tapping the second thumbnail of a five-picture list
        // gives position 2, five entries, bounds on entry 1 and setCurrentIndex(1).
        switch (v.getId()){
            case R.id.img_one:
                position = 1;
                mThumbInfoList.clear();
                for(int i=0;i<imgList.size();++i){
                    String url = imgList.get(i);
                    Rect bounds = new Rect();
                    UserViewInfo info = new UserViewInfo(url);
                    info.setBounds(bounds);
                    mThumbInfoList.add(info);
                }
                // Must run after the list is rebuilt, since it writes into entry position minus
                // one of the new list.
                computeBoundsBackward(layoutManager.findFirstVisibleItemPosition());

                // Opens the preview from the fragment with a numbered indicator, single fling on
                // and dragging off, starting at the tapped picture.
                GPreviewBuilder.from(fragment)
                        .setData(mThumbInfoList)
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
                break;
            case R.id.img_two:
                position = 2;
                mThumbInfoList.clear();
                for(int i=0;i<imgList.size();++i){
                    String url = imgList.get(i);
                    Rect bounds = new Rect();
                    UserViewInfo info = new UserViewInfo(url);
                    info.setBounds(bounds);
                    mThumbInfoList.add(info);
                }
                computeBoundsBackward(layoutManager.findFirstVisibleItemPosition());
                GPreviewBuilder.from(fragment)
                        .setData(mThumbInfoList)
                        .setCurrentIndex(1)
                        .setSingleFling(true)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();

                break;
            case R.id.img_three:
                position = 3;
                mThumbInfoList.clear();
                for(int i=0;i<imgList.size();++i){
                    String url = imgList.get(i);
                    Rect bounds = new Rect();
                    UserViewInfo info = new UserViewInfo(url);
                    info.setBounds(bounds);
                    mThumbInfoList.add(info);
                }
                computeBoundsBackward(layoutManager.findFirstVisibleItemPosition());

                GPreviewBuilder.from(fragment)
                        .setData(mThumbInfoList)
                        .setCurrentIndex(2)
                        .setSingleFling(true)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Three or more pictures collapse into one row holding the first three: null gives 0, two
        // URLs give 2 rows, five URLs give 1.
        return imgList == null ? 0 : (imgList.size() >= 3 ? 1 : imgList.size());
    }

    /**
     * Looks up adapter position 0, the only row when thumbnails are shown, and copies the tapped
     * image's getGlobalVisibleRect result into the matching entry. If that row is not laid out,
     * the entry keeps an empty Rect. Any position other than 1 or 2 falls through to the third
     * thumbnail.
     */
    private void computeBoundsBackward(int firstCompletelyVisiblePos) {
        if (position == 1){
            View itemView = layoutManager.findViewByPosition(0);
            Rect bounds = new Rect();
            if(itemView!=null){
                ImageView thumbView = (ImageView) itemView.findViewById(R.id.img_one);
                thumbView.getGlobalVisibleRect(bounds);
            }
            mThumbInfoList.get(0).setBounds(bounds);
        }else if (position == 2){
            View itemView = layoutManager.findViewByPosition(0);
            Rect bounds = new Rect();
            if(itemView!=null){
                ImageView thumbView = (ImageView) itemView.findViewById(R.id.img_two);
                thumbView.getGlobalVisibleRect(bounds);
            }
            mThumbInfoList.get(1).setBounds(bounds);
        }else{
            View itemView = layoutManager.findViewByPosition(0);
            Rect bounds = new Rect();
            if(itemView!=null){
                ImageView thumbView = (ImageView) itemView.findViewById(R.id.img_three);
                thumbView.getGlobalVisibleRect(bounds);
            }
            mThumbInfoList.get(2).setBounds(bounds);
        }
    }

    /**
     * Looks up only the views of the layout chosen for the current list size; the other fields
     * stay null, so bind code must branch on the same sizes.
     */
    public class Myholder extends RecyclerView.ViewHolder {
        ImageView img, imgRone, imgtwo, imgthree, imgtOne;
        RelativeLayout imageRecy;
        TextView tvSum;
        ImageView imgRight;

        public Myholder(View itemView) {
            super(itemView);
            imageRecy = (RelativeLayout) itemView.findViewById(R.id.imageRecy);
            if (imgList.size() == 1) {
                img = (ImageView) itemView.findViewById(R.id.oneimg);
            }else if (imgList.size() == 2){
                imgtOne = (ImageView) itemView.findViewById(R.id.imgOne);
            }else{
                imgRone = (ImageView) itemView.findViewById(R.id.img_one);
                imgtwo = (ImageView) itemView.findViewById(R.id.img_two);
                imgthree = (ImageView) itemView.findViewById(R.id.img_three);
                tvSum = (TextView) itemView.findViewById(R.id.tvSum);
                imgRight = (ImageView) itemView.findViewById(R.id.imgRight);
            }
        }
    }

    /**
     * Receives the tapped row view and its layout position, for one- or two-picture lists only.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
