/*
 * Shows chapter names with their comment counts in brackets and, after a tap, leaves only the
 * tapped entry marked selected. Each row colours its name and count recharge_btn when its item's
 * select flag is set and text_black otherwise. A tap calls resetData, which rewrites the select
 * flag on every item in the shared list, rebinds all rows, then reports the tapped position to the
 * OnItemRankListener. For the fast scroll bar it offers no indicator text and scrolls straight to
 * the child position.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.module.mime.adapter.UniversalAdapter;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentChapterListListRec;
import com.aldevio.poisonnovel.view.fastScrollBar.Scrollable;

import java.util.List;

public class CommentTitleTopAdapter extends UniversalAdapter<CommentChapterListListRec> implements Scrollable {

    private Context context;
    /**
     * The same list object handed to the superclass, so the flags that resetData rewrites are what
     * convert reads on the next bind.
     */
    private List<CommentChapterListListRec> list;
    private OnItemRankListener listener;

    public void setListener(OnItemRankListener listener) {
        this.listener = listener;
    }

    public CommentTitleTopAdapter(Context context, List<CommentChapterListListRec> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
        this.context = context;
        this.list = list;
    }

    @Override
    public void convert(final UniversalViewHolder holder, CommentChapterListListRec item) {
        holder.setText(R.id.mNameTv,item.getName());
        // A chapter with 12 comments shows its count as '(12)'.
        holder.setText(R.id.mCountTv,"("+item.getCommentCount()+")");
        
        holder.setTextColor(R.id.mNameTv,item.isSelect()?context.getResources().getColor(R.color.recharge_btn):
                context.getResources().getColor(R.color.text_black));
        holder.setTextColor(R.id.mCountTv,item.isSelect()?context.getResources().getColor(R.color.recharge_btn):
                context.getResources().getColor(R.color.text_black));
        
        holder.setClick(R.id.mItemRL, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's position at tap time rather than the item bound earlier.
                resetData(holder.getCurrentPosition());
            }
        });
    }
    
    @Override
    public String getIndicatorForPosition(int childposition, int groupposition) {
        // No indicator text is offered for any position.
        return null;
    }

    @Override
    public int getScrollPosition(int childposition, int groupposition) {
        return childposition;
    }

    class ViewHolder extends BaseViewHolder {
        RelativeLayout mItemRL;
        TextView mNameTv;
        TextView mCountTv;

        public ViewHolder(View view) {
            super(view);
            mNameTv = (TextView) view.findViewById(R.id.mNameTv);
            mCountTv = (TextView) view.findViewById(R.id.mCountTv);
            mItemRL = (RelativeLayout) view.findViewById(R.id.mItemRL);
        }
    }

    /**
     * Selects only the entry at position: in a five-item list, position 2 leaves the flags false,
     * false, true, false, false. Rows are refreshed before the listener is told, and a position
     * outside the list clears every flag.
     */
    private void resetData(int position){
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
        if(listener!=null){
            listener.chapterItemClick(position);
        }
    }

    public interface OnItemRankListener {
        void chapterItemClick(int position);
    }
}
