/*
 * Feeds an ExpandableListView a table of contents in which each volume is a group and that
 * volume's chapter list gives its children. refreshItems swaps in the volume list, setChapter
 * marks the current reading position, and updateChapter and setLimitFreeStory change paid and free
 * state. Each of these calls notifyDataSetChanged so the rows are rebuilt. Each chapter row gets a
 * payment label and a text colour picked from the local or online mode, the current position and
 * the chapter cache, and taps reach OnChildClickListener as a chapter index. Local mode compares a
 * row's position inside its group, while online mode compares each chapter's sort number.
 */
package com.aldevio.poisonnovel.module.readabout.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookVolumeBean;
import com.aldevio.poisonnovel.module.readabout.util.BookManager;
import com.aldevio.poisonnovel.view.fastScrollBar.Scrollable;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseExpandableListAdapter implements Scrollable {
    private Context mContext;
    private List<BookVolumeBean> mVolumeList;
    private OnChildClickListener onChildClickListener;
    /**
     * Fixed at construction; picks the local branch in getChildView and the index reported on
     * click.
     */
    private boolean isLocal;//是否是本地阅读
    private boolean isFree;
    /**
     * Holds the position given to setChapter plus one; while it is still 0, local mode highlights
     * no row because it compares with currentPos minus one.
     */
    private int currentPos;//当前阅读
    private String bookId;

    public CategoryAdapter(Context context, String bookId, boolean isLocal,boolean isFree) {
        this.bookId = bookId;
        mContext = context;
        this.isFree = isFree;
        this.isLocal = isLocal;
        // Starts empty so the count methods return 0 before refreshItems supplies volumes.
        mVolumeList = new ArrayList<>();
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    /**
     * 设置是否限免小说
     *
     * @param isFree
     */
    public void setLimitFreeStory(boolean isFree) {
        this.isFree = isFree;
        notifyDataSetChanged();
    }

    /**
     * 传递最新的目录卷
     *
     * @param bookVolumeBean
     */
    public void refreshItems(List<BookVolumeBean> bookVolumeBean) {
        // Kept by reference, so later edits to the caller's list appear on the next redraw; a null
        // list makes getGroupCount throw.
        this.mVolumeList = bookVolumeBean;
        notifyDataSetChanged();
    }

    /**
     * 更新已購買的章节-从已經付费的接口
     *
     * @param id
     */
    public void updateChapter(String id) {
        // Scans every volume; the break leaves only the inner loop, so the first chapter with this
        // id in each volume is marked paid. Chapter ids must be non-null because equals is called
        // on them.
        for (BookVolumeBean bookVolumeBean : mVolumeList) {
            for (BookChapterBean bookChapterBean1 : bookVolumeBean.getBookChapterList()) {
                if (bookChapterBean1.getId().equals(id)) {
                    bookChapterBean1.setPayed(true);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public String getIndicatorForPosition(int childPosition, int groupPosition) {
        // No fast-scroll label text is supplied.
        return null;
    }

    @Override
    public int getScrollPosition(int childPosition, int groupPosition) {
        // Scrolls by the child index within its group; the group position is ignored.
        return childPosition;
    }

    @Override
    public int getGroupCount() {
        return mVolumeList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mVolumeList.get(groupPosition).getBookChapterList().size();
    }

    @Override
    public BookVolumeBean getGroup(int groupPosition) {
        return mVolumeList.get(groupPosition);
    }

    @Override
    public BookChapterBean getChild(int groupPosition, int childPosition) {
        return mVolumeList.get(groupPosition).getBookChapterList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so child ids repeat across groups.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates and caches the header view only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.directory_title_recycler_item, parent, false);
            GroupViewHolder holder = new GroupViewHolder();
            holder.tvHeader = convertView.findViewById(R.id.tv_header);
            convertView.setTag(holder);
        }
        GroupViewHolder holder = (GroupViewHolder) convertView.getTag();
        holder.tvHeader.setText(mVolumeList.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final BookChapterBean bean = mVolumeList.get(groupPosition).getBookChapterList().get(childPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.directory_content_recycler_item, parent, false);
            ChildViewHolder holder = new ChildViewHolder();
            holder.payState = convertView.findViewById(R.id.tv_pay_state);
            holder.chapter = convertView.findViewById(R.id.tv_chapter);
            holder.rootView = convertView.findViewById(R.id.rl_root);
            convertView.setTag(holder);
        }
        final ChildViewHolder holder = (ChildViewHolder) convertView.getTag();
        holder.chapter.setText(bean.getName());
        // Local chapters all get the same label and are highlighted by their position inside the
        // group.
        if (isLocal) {//本地阅读状态
            holder.payState.setText("本地");
            // Example: setChapter(4) stores 5, so child 4 of each group turns red.
            if (childPosition == currentPos-1) {
                holder.chapter.setTextColor(mContext.getResources().getColor(R.color.theme_red));
            } else {
                holder.chapter.setTextColor(mContext.getResources().getColor(R.color.text_black));
            }
        } else {//联网状态
            // An isPay of 1 marks a chapter that normally costs money; the limited-free flag
            // outranks the bought/not-bought labels.
            if (bean.getIsPay()==1) {
                if (isFree)
                    holder.payState.setText("限时免费");
                else {
                    if (bean.getPayed()) {//已付费
                        holder.payState.setText("已付费");
                    } else {//未付费
                        holder.payState.setText("需要付费");
                    }
                }

            } else {
                holder.payState.setText("免费");
            }
            // Example: after setChapter(4) the chapter with sortNo 5 is red; the others are black
            // when BookManager finds them cached under bookId and chapter name, otherwise they get
            // the not_download colour.
            if (bean.getSortNo() == currentPos) {
                holder.chapter.setTextColor(mContext.getResources().getColor(R.color.theme_red));
            } else {
                if (BookManager.isChapterCached(bookId, bean.getName())) {
                    holder.chapter.setTextColor(mContext.getResources().getColor(R.color.text_black));
                }else {
                    holder.chapter.setTextColor(mContext.getResources().getColor(R.color.not_download));
                }
            }

        }
        // Set again on every bind so a recycled row reports the chapter it now shows.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildClickListener != null) {
                    if (isLocal) {
                        onChildClickListener.clickChildListener(childPosition);
                    } else {
                        // Turns the 1-based sort number into a 0-based index, so sortNo 5 reports
                        // 4, the same value setChapter takes for that chapter.
                        onChildClickListener.clickChildListener(bean.getSortNo() - 1);
                    }
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Takes a 0-based position and stores it one higher for comparison with sort numbers.
     */
    public void setChapter(int position) {
        currentPos = position + 1;
        notifyDataSetChanged();
    }

    public class GroupViewHolder {
        TextView tvHeader;
        ImageView foldIv;
    }

    public class ChildViewHolder {
        TextView payState, chapter;
        RelativeLayout rootView;
    }

    public int getCount() {
        return 0;
    }

    public interface OnChildClickListener {
        /**
         * Receives a child index in local mode and a sort-number-based index online.
         */
        void clickChildListener(int chapterPosition);
    }
}
