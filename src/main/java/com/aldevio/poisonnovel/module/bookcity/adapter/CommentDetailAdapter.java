/*
 * Shows one novel comment and its replies in a RecyclerView: adapter row 0 is the top comment held
 * in commentVM, and each later row is the reply at listData index (row - 1). getItemViewType,
 * onCreateViewHolder and onBindViewHolder all make the same split at row 0, so the casts in
 * onBindViewHolder hold only while the three agree. Both bind methods show either a level icon or
 * a badge, show the delete button only on the current user's own comments, and pass clicks to the
 * ItemClick listener. The host fills the rows through setCommentVM, setRefreshData,
 * setLoadMoreData and showEmptyView, each of which notifies the RecyclerView.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.CommentDetailBottomBinding;
import com.aldevio.poisonnovel.databinding.CommentDetailTopBinding;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM;
import com.aldevio.poisonnovel.module.mime.ui.act.UserDetailAct;
import com.aldevio.poisonnovel.util.ContextHolder;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 小说评论的适配器
 */

public class CommentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two view type codes only need to differ from each other; getItemViewType returns
     * TYPE_TOP for row 0 and TYPE_BOTTOM for every other row.
     */
    private static final int TYPE_TOP = 101;
    private static final int TYPE_BOTTOM = 102;
    /**
     * Created once from the constructor's context and reused for every inflate in
     * onCreateViewHolder.
     */
    private final LayoutInflater mInflater;
    /**
     * Holds only the replies, never the top comment, so list index i is shown at adapter row i +
     * 1.
     */
    private List<NovelCommentVM> listData;
    /**
     * Used to open the user detail screen from an avatar click; the level icons load drawables
     * through ContextHolder instead.
     */
    private Context mContext;
    /**
     * May be null; every callback checks it first, so clicks do nothing until setItemClick is
     * called.
     */
    private ItemClick itemClick;
    private NovelCommentVM commentVM; // 顶部显示的评论
    /**
     * Set only by showEmptyView and read only when row 0 is bound, where it chooses between
     * llEmpty and tvNotEmpty.
     */
    private boolean isShowEmpty;

    /**
     * Starts with an empty reply list, so the adapter reports one row (the top row) before any
     * data arrives.
     */
    public CommentDetailAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        listData = new ArrayList<>();
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Replaces all replies and redraws every row, row 0 included.
     */
    public void setRefreshData(List<NovelCommentVM> refreshData) {
        this.listData.clear();
        listData.addAll(refreshData);
        notifyDataSetChanged();
    }

    /**
     * Appends replies after the existing ones. The inserted rows follow the top comment at row 0
     * and the replies already there.
     */
    public void setLoadMoreData(List<NovelCommentVM> loadMoreData) {
        // The start row passed below works out to the old list size plus one, which skips the top
        // row: with 5 replies and 3 added, size becomes 8 and the range starts at 8 - 3 + 1 = 6
        // and covers rows 6, 7 and 8.
        this.listData.addAll(loadMoreData);
        notifyItemRangeInserted(listData.size() - loadMoreData.size() + 1, loadMoreData.size());
    }

    /**
     * Redraws every row, because row 0 is one of the rows whose content depends on this field.
     */
    public void setCommentVM(NovelCommentVM commentVM) {
        this.commentVM = commentVM;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder type inflates its own data binding layout; parent is passed with attach
        // false so RecyclerView adds the view itself.
        if (viewType == TYPE_TOP) {
            return new TopHolder(DataBindingUtil.inflate(mInflater, R.layout.comment_detail_top, parent, false));
        } else {
            return new BottomHolder(DataBindingUtil.inflate(mInflater, R.layout.comment_detail_bottom, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row 0 always gets the top holder; every other row is shifted down by one to become a
        // listData index before binding.
        if (position == 0) {
            bindTopHolder((TopHolder) holder);
        } else {
            bindBottomHolder((BottomHolder) holder, position - 1);
        }
    }

    /**
     * Here position is the listData index, not the adapter row; the same index is captured by the
     * click handlers below and passed to likeOrNo and deleteItem, so it reflects the list as it
     * was when the row was bound.
     */
    private void bindBottomHolder(BottomHolder holder, final int position) {
        // A reply row with no data is left as it is rather than read from an empty list.
        if (listData.isEmpty()) {
            return;
        }
        final NovelCommentVM novelCommentVM = listData.get(position);
        // The empty string prefix turns the int level into text; passing a bare int to setText
        // would be read as a string resource id.
        holder.mBinding.tvUserLevel.setText("" + novelCommentVM.getLevel());
        String badgeDes = novelCommentVM.getBadgeDes();      //勋章描述
        int length = badgeDes.length();
        int badgeLevel = novelCommentVM.getBadgeLevel();     //勋章等级

        // A comment shows the level icon only when it has no badge description; otherwise the
        // badge row replaces the icon.
        if (TextUtils.isEmpty(badgeDes)) {
            holder.mBinding.ivLevel.setVisibility(View.VISIBLE);
            holder.mBinding.mBadgeRL.setVisibility(View.GONE);
            int level = novelCommentVM.getLevel();
            // Levels fall into bands of three, checked from the top down so the first match wins:
            // level 20 fails the checks above 27, 24 and 21 and passes the one above 18, giving
            // shangjiang, while any level of 3 or below, zero and negatives included, gets
            // xinbing.
            if (level > 27) {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.yuanshou));
            } else if (level > 24) {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.yuanshuai));
            } else if (level > 21) {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.dajiang));
            } else if (level > 18) {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.shangjiang));
            } else if (level > 15) {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.zhongjiang));
            } else if (level > 12) {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.shaojiang));
            } else if (level > 9) {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.jiaoguan));
            } else if (level > 6) {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.weiguan));
            } else if (level > 3) {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.shiguan));
            } else {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.xinbing));
            }
        } else {
            holder.mBinding.ivLevel.setVisibility(View.GONE);
            holder.mBinding.mBadgeRL.setVisibility(View.VISIBLE);
            // The badge text is shown as is, and its length, taken before the empty check, picks
            // the background image.
            holder.mBinding.mBadgeTv.setText(badgeDes);
            // Badge levels 1 to 6 map to the image families in reverse order, level 1 to level_six
            // and level 6 to level_one, and inside each family a description of 2 characters gets
            // the _two image, 3 gets _three and any other length gets _four; for a badge level
            // outside 1 to 6 no image is set here.
            if (badgeLevel == 1) {
                if (length == 2) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_six_two);
                } else if (length == 3) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_six_three);
                } else {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_six_four);
                }
            } else if (badgeLevel == 2) {
                if (length == 2) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_five_two);
                } else if (length == 3) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_five_three);
                } else {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_five_four);
                }
            } else if (badgeLevel == 3) {
                if (length == 2) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_four_two);
                } else if (length == 3) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_four_three);
                } else {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_four_four);
                }
            } else if (badgeLevel == 4) {
                if (length == 2) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_three_two);
                } else if (length == 3) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_three_three);
                } else {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_three_four);
                }
            } else if (badgeLevel == 5) {
                if (length == 2) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_two_two);
                } else if (length == 3) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_two_three);
                } else {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_two_four);
                }
            } else if (badgeLevel == 6) {
                if (length == 2) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_one_two);
                } else if (length == 3) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_one_three);
                } else {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_one_four);
                }
            }
        }

        // 只有自己的评论显示删除按钮
        if (novelCommentVM.getUserId().equals(UserLogicUtil.getUserId())) {
            holder.mBinding.ivDeleteComment.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.ivDeleteComment.setVisibility(View.GONE);
        }

        // 头像点击事件
        holder.mBinding.ivHeaderImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserDetailAct.newInstance(mContext, novelCommentVM.getUserId(), "0");
            }
        });

        // The selected state of the like view reflects whether the current user has already liked
        // this reply.
        holder.mBinding.tvLike1.setSelected(novelCommentVM.isLike());

        // 删除评论
        holder.mBinding.ivDeleteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    // The value 2 marks a reply delete, as against 1 for the top comment, and the
                    // list index tells the listener which row to remove.
                    itemClick.deleteItem(2, position, novelCommentVM);
                }
            }
        });

        // 点赞的点击事件
        holder.mBinding.tvLike1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A user cannot like their own reply; the toast is shown and the listener is not
                // called.
                if (UserLogicUtil.getUserId().equals(novelCommentVM.getUserId())) {
                    ToastUtil.toast("不能给自己点赞哦");
                } else {
                    if (itemClick != null) {
                        // False marks a reply like, paired with the reply's list index.
                        itemClick.likeOrNo(false, position, novelCommentVM);
                    }
                }
            }
        });

        holder.mBinding.mCommentReportTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    // Type 2 is sent for reports made from a reply row.
                    itemClick.report(novelCommentVM.getId(), 2);
                }
            }
        });

        // item的点击事件
        holder.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    // Tapping anywhere on the reply row asks the listener to reply to that
                    // comment.
                    itemClick.replayComment(novelCommentVM);
                }
            }
        });
        // 91 是布局里评论变量的绑定 id
        holder.mBinding.setVariable(91, novelCommentVM);
        // Applies the bound variable now instead of on the next frame, so the row is measured with
        // its new content.
        holder.mBinding.executePendingBindings();
    }

    private void bindTopHolder(TopHolder holder) {
        // Until setCommentVM is called the top row stays as inflated, even though getItemCount
        // already counts it.
        if (commentVM == null) {
            return;
        }
        // The empty layout and the tvNotEmpty view are never shown together.
        if (isShowEmpty) {
            holder.mBinding.llEmpty.setVisibility(View.VISIBLE);
            holder.mBinding.tvNotEmpty.setVisibility(View.GONE);
        } else {
            holder.mBinding.llEmpty.setVisibility(View.GONE);
            holder.mBinding.tvNotEmpty.setVisibility(View.VISIBLE);
        }
        // 获取置顶和加精字段判断
        if (commentVM.getType() == 1) {
            holder.mBinding.tvZhiDing1.setVisibility(View.VISIBLE);
            holder.mBinding.tvJiaJing1.setVisibility(View.GONE);
        } else if (commentVM.getType() == 2) {
            holder.mBinding.tvZhiDing1.setVisibility(View.GONE);
            holder.mBinding.tvJiaJing1.setVisibility(View.VISIBLE);
        } else if (commentVM.getType() == 3) {
            holder.mBinding.tvZhiDing1.setVisibility(View.VISIBLE);
            holder.mBinding.tvJiaJing1.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.tvZhiDing1.setVisibility(View.GONE);
            holder.mBinding.tvJiaJing1.setVisibility(View.GONE);
        }

        // As in reply rows, the delete button appears only when the comment's user id equals the
        // logged-in user's id.
        if (commentVM.getUserId().equals(UserLogicUtil.getUserId())) {
            holder.mBinding.ivDeleteComment.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.ivDeleteComment.setVisibility(View.GONE);
        }

        String badgeDes = commentVM.getBadgeDes();      //勋章描述
        int length = badgeDes.length();

        // This icon and badge selection follows the same rules as in bindBottomHolder, applied to
        // the top comment.
        if (TextUtils.isEmpty(badgeDes)) {
            holder.mBinding.ivLevel.setVisibility(View.VISIBLE);
            holder.mBinding.mBadgeRL.setVisibility(View.GONE);
            int level = commentVM.getLevel();
            if (level > 27) {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.yuanshou));
            } else if (level > 24) {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.yuanshuai));
            } else if (level > 21) {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.dajiang));
            } else if (level > 18) {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.shangjiang));
            } else if (level > 15) {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.zhongjiang));
            } else if (level > 12) {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.shaojiang));
            } else if (level > 9) {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.jiaoguan));
            } else if (level > 6) {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.weiguan));
            } else if (level > 3) {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.shiguan));
            } else {
                holder.mBinding.ivLevel.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(),
                        R.mipmap.xinbing));
            }
        } else {
            holder.mBinding.ivLevel.setVisibility(View.GONE);
            holder.mBinding.mBadgeRL.setVisibility(View.VISIBLE);
            holder.mBinding.mBadgeTv.setText(badgeDes);
            // The badge level is read again at each branch here instead of once, with the same
            // six-way mapping as for replies.
            if (commentVM.getBadgeLevel() == 1) {
                if (length == 2) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_six_two);
                } else if (length == 3) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_six_three);
                } else {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_six_four);
                }
            } else if (commentVM.getBadgeLevel() == 2) {
                if (length == 2) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_five_two);
                } else if (length == 3) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_five_three);
                } else {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_five_four);
                }
            } else if (commentVM.getBadgeLevel() == 3) {
                if (length == 2) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_four_two);
                } else if (length == 3) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_four_three);
                } else {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_four_four);
                }
            } else if (commentVM.getBadgeLevel() == 4) {
                if (length == 2) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_three_two);
                } else if (length == 3) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_three_three);
                } else {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_three_four);
                }
            } else if (commentVM.getBadgeLevel() == 5) {
                if (length == 2) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_two_two);
                } else if (length == 3) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_two_three);
                } else {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_two_four);
                }
            } else if (commentVM.getBadgeLevel() == 6) {
                if (length == 2) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_one_two);
                } else if (length == 3) {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_one_three);
                } else {
                    holder.mBinding.mBadgeImg.setImageResource(R.mipmap.level_one_four);
                }
            }
        }

        // Reflects whether the current user has already liked the top comment.
        holder.mBinding.tvLike1.setSelected(commentVM.isLike());

        holder.mBinding.ivHeaderImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "0" argument is passed in the same way as in the reply rows' avatar click.
                UserDetailAct.newInstance(mContext, commentVM.getUserId(), "0");
            }
        });

        holder.mBinding.ivDeleteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    // The value 1 and a position of -1 mark a top comment delete, since the top
                    // comment has no listData index.
                    itemClick.deleteItem(1, -1, commentVM);
                }
            }
        });
        // The reply-count button is hidden only when the top comment's user id equals this fixed
        // id string.
        if (commentVM.getUserId().equals("500000000")) {
            holder.mBinding.tvCommentCount1.setVisibility(View.GONE);
        } else {
            holder.mBinding.tvCommentCount1.setVisibility(View.VISIBLE);
        }
        holder.mBinding.tvCommentCount1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A commentable value of 0 blocks writing a reply and shows a toast; any other
                // value lets the listener open the reply input.
                if (commentVM.getCommentable() == 0) {
                    ToastUtil.toast("评论区已关闭");
                } else {
                    if (itemClick != null) {
                        // True with position 0 marks a reply written to the top comment.
                        itemClick.writeComment(true, 0, commentVM);
                    }
                }
            }
        });

        holder.mBinding.tvLike1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same self-like rule as for replies, applied to the top comment.
                if (UserLogicUtil.getUserId().equals(commentVM.getUserId())) {
                    ToastUtil.toast("不能给自己点赞哦");
                } else {
                    if (itemClick != null) {
                        // True with position 0 marks a like of the top comment, as the interface
                        // documents.
                        itemClick.likeOrNo(true, 0, commentVM);
                    }
                }
            }
        });
        // 91 是布局里评论变量的绑定 id
        holder.mBinding.setVariable(91, commentVM);
        // Applies the binding immediately, as for reply rows.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Always one more than the number of replies because row 0 is the top comment; with no
        // replies the count is 1, never 0.
        return listData.size() + 1;
    }

    /**
     * 显示空的布局
     *
     * @param isShowEmpty 传true就显示空布局
     */
    public void showEmptyView(boolean isShowEmpty) {
        // The flag only affects how row 0 looks, so the full refresh below is what makes it
        // visible.
        this.isShowEmpty = isShowEmpty;
        if (isShowEmpty) {
            // Showing the empty layout also drops every reply, leaving only row 0; passing false
            // keeps whatever replies are already loaded.
            listData.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it show on screen only
     * after a notify call.
     */
    public List<NovelCommentVM> getListData() {
        return listData;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TOP;
        }
        return TYPE_BOTTOM;
    }

    /**
     * All callbacks are called from click handlers on the main thread, and the adapter changes
     * nothing itself; removing rows or updating like state is left to the implementer.
     */
    public interface ItemClick {
        /**
         * 回复评论
         */
        void replayComment(NovelCommentVM novelCommentVM);

        /**
         * 点赞或者取消点赞
         *
         * @param isTop         是否是顶部评论的点赞
         * @param position      顶部评论点赞传0即可
         * @param novelCommentVM 评论内容
         */
        void likeOrNo(boolean isTop, int position, NovelCommentVM novelCommentVM);

        /**
         * Called only from the top row, with true and position 0.
         */
        void writeComment(boolean isTop, int position, NovelCommentVM novelCommentVM);

        /**
         * which is 1 for the top comment with position -1, and 2 for a reply with its listData
         * index.
         */
        void deleteItem(int which, int position, NovelCommentVM novelCommentVM);

        /**
         * Called only from reply rows, with that reply's id and type 2.
         */
        void report(String commentId, int type);
    }

    /**
     * Inner class so that the outer adapter can read the private binding directly while binding.
     */
    public class TopHolder extends RecyclerView.ViewHolder {
        /**
         * Gives direct access to the views in the top layout by id.
         */
        private CommentDetailTopBinding mBinding;

        public TopHolder(CommentDetailTopBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

    /**
     * Holds the reply layout's binding, which bindBottomHolder reads directly in the same way.
     */
    public class BottomHolder extends RecyclerView.ViewHolder {
        private CommentDetailBottomBinding mBinding;

        public BottomHolder(CommentDetailBottomBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

}
