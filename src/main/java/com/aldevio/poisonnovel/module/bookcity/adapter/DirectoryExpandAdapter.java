/*
 * Shows a book's table of contents as an expandable list, with each group a volume and each child
 * a chapter from that volume's chapter list. setList swaps in a new volume list and refreshes the
 * view. Group rows show the volume name. Chapter rows show the chapter name and a pay-state label,
 * worked out from the chapter's pay flag, the adapter-wide isFree flag and whether the chapter was
 * bought. Tapping a chapter row sends an index, derived from the chapter's sort number, to the
 * listener set through setOnChildClickListener. Row views are recycled through holders stored in
 * each view's tag.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookVolumeBean;

import java.util.ArrayList;
import java.util.List;

public class DirectoryExpandAdapter extends BaseExpandableListAdapter {

    /**
     * Starts empty so the count methods return zero before setList is called.
     */
    private List<BookVolumeBean> mVolumeList = new ArrayList<>();

    /**
     * When true, every paid chapter is labelled as limited-time free, whatever its bought state.
     */
    private boolean isFree;

    public class GroupViewHolder {
        TextView tvHeader;
    }

    public DirectoryExpandAdapter(boolean isFree) {
        this.isFree = isFree;
    }

    public class ChildViewHolder {
        TextView payState;
        TextView chapter;
        RelativeLayout rootView;
    }

    private OnChildClickListener onChildClickListener;

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public void setList(List<BookVolumeBean> list) {
        // Kept by reference; getChildrenCount, getChild and getChildView call size or get on each
        // volume's chapter list, so a null chapter list throws there.
        mVolumeList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mVolumeList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return mVolumeList.get(i).getBookChapterList().size();
    }

    @Override
    public BookVolumeBean getGroup(int i) {
        return mVolumeList.get(i);
    }

    @Override
    public BookChapterBean getChild(int i, int i1) {
        return mVolumeList.get(i).getBookChapterList().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Group and child ids are just positions, and hasStableIds returns false to match, because
        // positions shift when setList replaces the data.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A new row is inflated once and its holder stored in the view's tag; a recycled row takes
        // the holder back from the tag, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.directory_title_recycler_item, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvHeader = (TextView) convertView.findViewById(R.id.tv_header);
            convertView.setTag(groupViewHolder);

        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tvHeader.setText(mVolumeList.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final BookChapterBean bean = mVolumeList.get(groupPosition).getBookChapterList().get(childPosition);
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.directory_content_recycler_item, parent, false);
            holder = new DirectoryExpandAdapter.ChildViewHolder();
            holder.payState = (TextView) convertView.findViewById(R.id.tv_pay_state);
            holder.chapter = (TextView) convertView.findViewById(R.id.tv_chapter);
            holder.rootView = (RelativeLayout) convertView.findViewById(R.id.rl_root);
            convertView.setTag(holder);
        } else {
            holder = (DirectoryExpandAdapter.ChildViewHolder) convertView.getTag();
        }

        holder.chapter.setText(bean.getName());
        // Only isPay == 1 counts as paid, and any other value shows "免费" (free). For a paid
        // chapter, isFree gives "限时免费" (limited-time free); otherwise a bought chapter gives "已付费"
        // (paid) and an unbought one gives "需要付费" (payment required).
        if (bean.getIsPay() == 1) {
            if (isFree) {
                holder.payState.setText("限时免费");
            } else {
                if (bean.getPayed()) {
                    holder.payState.setText("已付费");
                } else {
                    holder.payState.setText("需要付费");
                }
            }
        } else {
            holder.payState.setText("免费");
        }

        // A new listener is set on every bind, so a recycled row reports the chapter it now shows
        // and not the one it was first built for.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onChildClickListener!=null){
                    // Sends the sort number minus one, so sortNo 1 gives 0 and sortNo 12 gives 11.
                    // Nothing happens when no listener is set.
                    onChildClickListener.clickChildListener(bean.getSortNo()-1);
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Child taps are handled only through the root-layout listener set in getChildView.
        return false;
    }

    public interface OnChildClickListener {
        /**
         * Receives the index computed from the chapter's sort number in getChildView.
         */
        void clickChildListener(int bookIndex);
    }
}
