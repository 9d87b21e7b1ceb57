/*
 * Feeds a RecyclerView with one header row followed by the book's comments, so adapter position 0
 * is always the header and position n shows the comment at list index n-1. The header shows the
 * cover, title, author and badge text from the NovelTopVM, a four-column reader-rank grid filled
 * from readerRankList, and the newest/hot sort tabs whose state lives in isHot. Each comment row
 * sets its pinned and featured tags, delete button, avatar, and level icon or badge, and wires its
 * clicks to the ItemClick callback. setNovelTopVMData, setReaderRankData and the tab clicks all
 * rebind every row through notifyDataSetChanged.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.CommentListHeaderBinding;
import com.aldevio.poisonnovel.databinding.CommentListItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.ReaderRankAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelTopVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankVM;
import com.aldevio.poisonnovel.module.mime.ui.act.UserDetailAct;
import com.aldevio.poisonnovel.util.ContextHolder;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.pictrue.PicassoUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends BaseAdapter<NovelCommentVM> {

    /**
     * View type ids returned by getItemViewType; onCreateViewHolder treats any value other than
     * TYPE_HEAD as a comment row.
     */
    private static final int TYPE_HEAD = 257; // 头部
    private static final int TYPE_ITEM = 258; // 条目

    /**
     * Which sort tab is highlighted: true for hot, false (the default) for newest. Only the header
     * tab clicks change it, and the host hears of each change through ItemClick.isHot.
     */
    private boolean isHot;

    /**
     * Host callbacks for row actions and tab changes; every use checks for null, so rows still
     * render and tabs still switch when none is set.
     */
    private ItemClick itemClick;

    /**
     * Book info for the header; while it is null the whole header bind is skipped.
     */
    private NovelTopVM novelTopVM;//小说信息
    /**
     * Adapter-owned copy of the reader rank entries; when it is empty the rank section is hidden.
     */
    private List<ReaderRankVM> readerRankList = new ArrayList<>();  //读者榜
    /**
     * Handed to each reader-rank grid adapter that is built during the header bind.
     */
    private NovelDetailAdapter.NovelDetailClickListener listener;        //读者榜点击监听

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setClickListener(NovelDetailAdapter.NovelDetailClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the host. The position arguments are adapter positions, which count the header
     * row, so each is one more than the comment's index in listData.
     */
    public interface ItemClick {
        void likeOrNo(int position, NovelCommentVM comment);

        void writeComment(int position, NovelCommentVM comment);

        void isHot(boolean isHot);

        void deleteItem(int position, NovelCommentVM comment);

        /**
         * commentable carries item.getCommentable(); the reply button treats 0 as a closed comment
         * section.
         */
        void commentDetail(int position, NovelCommentVM comment, int commentable);
    }

    /**
     * Replacing the book info rebinds every row, the header included.
     */
    public void setNovelTopVMData(NovelTopVM novelTopVM) {
        this.novelTopVM = novelTopVM;
        notifyDataSetChanged();
    }

    /**
     * Copies the given entries into the adapter's own list instead of keeping the caller's list
     * object; passing null makes addAll throw after the old entries are already cleared.
     */
    public void setReaderRankData(List<ReaderRankVM> readerRankList) {
        this.readerRankList.clear();
        this.readerRankList.addAll(readerRankList);
        notifyDataSetChanged();
    }

    public CommentListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and comment rows inflate different layouts through data binding; the holder type
        // chosen here is what the casts in onBindViewHolder depend on.
        if (viewType == TYPE_HEAD) {
            CommentListHeaderBinding binding =
                    DataBindingUtil.inflate(mInflater, R.layout.comment_list_header, parent, false);
            return new HeadViewHolder(binding);
        }
        CommentListItemBinding binding =
                DataBindingUtil.inflate(mInflater, R.layout.comment_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEAD) {
            // Without book info the header views keep whatever they already show.
            if (novelTopVM == null) {
                return;
            }

            // An empty cover, name or author leaves the previous image or text in place rather
            // than clearing it.
            if (!TextUtils.isEmpty(novelTopVM.getBookCover())) { //封面加载
                PicassoUtils.loadNovelCoverNoRound(mContext, novelTopVM.getBookCover(),
                        ((HeadViewHolder) holder).mHeaderbinding.ivBookCover);
            }

            if (!TextUtils.isEmpty(novelTopVM.getBookName())) {        //小说名称
                ((HeadViewHolder) holder).mHeaderbinding.tvBookName
                        .setText(novelTopVM.getBookName());
            }

            // The author line gets the '•著' suffix, so author X is shown as 'X•著'; an empty badge
            // description falls back to the fixed '读者榜' label.
            if (!TextUtils.isEmpty(novelTopVM.getAuthorName())) {  //作者名称
                ((HeadViewHolder) holder).mHeaderbinding.tvAuthorName
                        .setText(novelTopVM.getAuthorName() + "•著");
            }

            //勋章描述
            if (!TextUtils.isEmpty(novelTopVM.getBadgeDes())) {
                ((HeadViewHolder) holder).mHeaderbinding.mBadgeDesTv
                        .setText(novelTopVM.getBadgeDes());
            } else {
                ((HeadViewHolder) holder).mHeaderbinding.mBadgeDesTv
                        .setText("读者榜");
            }

            /**
             * 阅读排行榜
             */
            if (readerRankList.size() == 0) {
                ((HeadViewHolder) holder).mHeaderbinding.mReaderRankRL.setVisibility(View.GONE);
            } else {
                ((HeadViewHolder) holder).mHeaderbinding.mReaderRankRL.setVisibility(View.VISIBLE);

                // A new rank adapter and a new four-column GridLayoutManager are created on every
                // header bind, and the header's current rank list is handed to that adapter.
                CommentListReaderRankAdapter readerRankAdapter =
                        new CommentListReaderRankAdapter(mContext, listener);
                ((HeadViewHolder) holder).mHeaderbinding.recyclerView
                        .setLayoutManager(new GridLayoutManager(mContext, 4));
                ((HeadViewHolder) holder).mHeaderbinding.recyclerView.setAdapter(readerRankAdapter);
                readerRankAdapter.setRefreshData(readerRankList);
            }

            ((HeadViewHolder) holder).mHeaderbinding.mReaderRankRL.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the rank section opens the full reader rank screen for this
                            // book's id.
                            ReaderRankAct.newInstance(mContext, novelTopVM.getId());
                        }
                    });

            // Marks the active tab with the selected state and the comment_list_header_select
            // colour, and gives the other tab the edit_brief colour.
            if (isHot) {
                ((HeadViewHolder) holder).mHeaderbinding.mNewTv.setSelected(false);
                ((HeadViewHolder) holder).mHeaderbinding.mHotTv.setSelected(true);
                ((HeadViewHolder) holder).mHeaderbinding.mNewTv.setTextColor(
                        mContext.getResources().getColor(R.color.edit_brief));
                ((HeadViewHolder) holder).mHeaderbinding.mHotTv.setTextColor(
                        mContext.getResources().getColor(R.color.comment_list_header_select));
            } else {
                ((HeadViewHolder) holder).mHeaderbinding.mNewTv.setSelected(true);
                ((HeadViewHolder) holder).mHeaderbinding.mHotTv.setSelected(false);
                ((HeadViewHolder) holder).mHeaderbinding.mNewTv.setTextColor(
                        mContext.getResources().getColor(R.color.comment_list_header_select));
                ((HeadViewHolder) holder).mHeaderbinding.mHotTv.setTextColor(
                        mContext.getResources().getColor(R.color.edit_brief));
            }

            ((HeadViewHolder) holder).mHeaderbinding.mNewRL.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A tab tap only flips the flag and tells the host; reloading the
                            // comments is up to the ItemClick.isHot handler, while
                            // notifyDataSetChanged repaints the tabs.
                            isHot = false;
                            if (itemClick != null) {
                                itemClick.isHot(false);
                            }
                            notifyDataSetChanged();
                        }
                    });

            ((HeadViewHolder) holder).mHeaderbinding.mHotRL.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            isHot = true;
                            if (itemClick != null) {
                                itemClick.isHot(true);
                            }
                            notifyDataSetChanged();
                        }
                    });
        } else {
            // Skips the header row: adapter position 1 reads listData.get(0). Type 1 shows only
            // the pinned tag, 2 only the featured tag, 3 both tags, and any other value neither.
            NovelCommentVM item = listData.get(position - 1);
            //置顶，精评show
            if (item.getType() == 1) {
                ((ViewHolder) holder).mDataBinding.tvZhiDing1.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mDataBinding.tvJiaJing1.setVisibility(View.GONE);
            } else if (item.getType() == 2) {
                ((ViewHolder) holder).mDataBinding.tvZhiDing1.setVisibility(View.GONE);
                ((ViewHolder) holder).mDataBinding.tvJiaJing1.setVisibility(View.VISIBLE);
            } else if (item.getType() == 3) {
                ((ViewHolder) holder).mDataBinding.tvZhiDing1.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mDataBinding.tvJiaJing1.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).mDataBinding.tvZhiDing1.setVisibility(View.GONE);
                ((ViewHolder) holder).mDataBinding.tvJiaJing1.setVisibility(View.GONE);
            }

            // The delete button appears only on comments whose user id equals the signed-in user's
            // id from UserLogicUtil.
            if (item.getUserId().equals(UserLogicUtil.getUserId())) {
                ((ViewHolder) holder).mDataBinding.ivDeleteComment.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).mDataBinding.ivDeleteComment.setVisibility(View.GONE);
            }

            // Loads the commenter's avatar with Picasso and shows the userface_notmine image when
            // the load fails.
            RequestCreator creator = Picasso.with(mContext)
                    .load(item.getImgUrl())
                    .error(R.mipmap.userface_notmine);
            creator.into(((ViewHolder) holder).mDataBinding.ivHeaderImg);

            String badge = item.getBadgeDes();
            // Badge text length, 0 when empty, chooses between the two-, three- and four-character
            // badge images below.
            int lenBadge = TextUtils.isEmpty(badge) ? 0 : badge.length();
            // Without a badge the level icon is shown and the badge block is hidden; with one it
            // is the other way round.
            if (TextUtils.isEmpty(badge)) {        //没有勋章
                ((ViewHolder) holder).mDataBinding.ivLevel.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mDataBinding.mBadgeRL.setVisibility(View.GONE);
                // Levels step by three from the top: level 20 fails >27, >24 and >21 and stops at
                // >18 (shangjiang), while level 3 or lower, zero and negatives included, gets
                // xinbing.
                int userLevel = item.getLevel();
                if (userLevel > 27) {
                    ((ViewHolder) holder).mDataBinding.ivLevel.setImageDrawable(
                            ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.yuanshou));
                } else if (userLevel > 24) {
                    ((ViewHolder) holder).mDataBinding.ivLevel.setImageDrawable(
                            ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.yuanshuai));
                } else if (userLevel > 21) {
                    ((ViewHolder) holder).mDataBinding.ivLevel.setImageDrawable(
                            ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.dajiang));
                } else if (userLevel > 18) {
                    ((ViewHolder) holder).mDataBinding.ivLevel.setImageDrawable(
                            ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.shangjiang));
                } else if (userLevel > 15) {
                    ((ViewHolder) holder).mDataBinding.ivLevel.setImageDrawable(
                            ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.zhongjiang));
                } else if (userLevel > 12) {
                    ((ViewHolder) holder).mDataBinding.ivLevel.setImageDrawable(
                            ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.shaojiang));
                } else if (userLevel > 9) {
                    ((ViewHolder) holder).mDataBinding.ivLevel.setImageDrawable(
                            ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.jiaoguan));
                } else if (userLevel > 6) {
                    ((ViewHolder) holder).mDataBinding.ivLevel.setImageDrawable(
                            ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.weiguan));
                } else if (userLevel > 3) {
                    ((ViewHolder) holder).mDataBinding.ivLevel.setImageDrawable(
                            ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.shiguan));
                } else {
                    ((ViewHolder) holder).mDataBinding.ivLevel.setImageDrawable(
                            ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.xinbing));
                }
            } else {      //有勋章
                ((ViewHolder) holder).mDataBinding.ivLevel.setVisibility(View.GONE);
                ((ViewHolder) holder).mDataBinding.mBadgeRL.setVisibility(View.VISIBLE);

                //勋章名称
                ((ViewHolder) holder).mDataBinding.mBadgeTv.setText(badge);

                //勋章图标
                if (item.getBadgeLevel() == 1) {
                    // Badge level 1 uses the level_six images and each higher badge level moves
                    // one step down the names, so level 6 uses level_one. Within a set, lengths 2
                    // and 3 each have their own image and any other length falls to the four
                    // variant; a five-character badge at level 1 gets level_six_four.
                    if (lenBadge == 2) {
                        ((ViewHolder) holder).mDataBinding.mBadgeImg
                                .setImageResource(R.mipmap.level_six_two);
                    } else if (lenBadge == 3) {
                        ((ViewHolder) holder).mDataBinding.mBadgeImg
                                .setImageResource(R.mipmap.level_six_three);
                    } else {
                        ((ViewHolder) holder).mDataBinding.mBadgeImg
                                .setImageResource(R.mipmap.level_six_four);
                    }
                } else if (item.getBadgeLevel() == 2) {
                    if (lenBadge == 2) {
                        ((ViewHolder) holder).mDataBinding.mBadgeImg
                                .setImageResource(R.mipmap.level_five_two);
                    } else if (lenBadge == 3) {
                        ((ViewHolder) holder).mDataBinding.mBadgeImg
                                .setImageResource(R.mipmap.level_five_three);
                    } else {
                        ((ViewHolder) holder).mDataBinding.mBadgeImg
                                .setImageResource(R.mipmap.level_five_four);
                    }
                } else if (item.getBadgeLevel() == 3) {
                    if (lenBadge == 2) {
                        ((ViewHolder) holder).mDataBinding.mBadgeImg
                                .setImageResource(R.mipmap.level_four_two);
                    } else if (lenBadge == 3) {
                        ((ViewHolder) holder).mDataBinding.mBadgeImg
                                .setImageResource(R.mipmap.level_four_three);
                    } else {
                        ((ViewHolder) holder).mDataBinding.mBadgeImg
                                .setImageResource(R.mipmap.level_four_four);
                    }
                } else if (item.getBadgeLevel() == 4) {
                    if (lenBadge == 2) {
                        ((ViewHolder) holder).mDataBinding.mBadgeImg
                                .setImageResource(R.mipmap.level_three_two);
                    } else if (lenBadge == 3) {
                        ((ViewHolder) holder).mDataBinding.mBadgeImg
                                .setImageResource(R.mipmap.level_three_three);
                    } else {
                        ((ViewHolder) holder).mDataBinding.mBadgeImg
                                .setImageResource(R.mipmap.level_three_four);
                    }
                } else if (item.getBadgeLevel() == 5) {
                    if (lenBadge == 2) {
                        ((ViewHolder) holder).mDataBinding.mBadgeImg
                                .setImageResource(R.mipmap.level_two_two);
                    } else if (lenBadge == 3) {
                        ((ViewHolder) holder).mDataBinding.mBadgeImg
                                .setImageResource(R.mipmap.level_two_three);
                    } else {
                        ((ViewHolder) holder).mDataBinding.mBadgeImg
                                .setImageResource(R.mipmap.level_two_four);
                    }
                } else if (item.getBadgeLevel() == 6) {
                    // A badge level outside 1 to 6 sets no image here, so the badge view keeps the
                    // image it had.
                    if (lenBadge == 2) {
                        ((ViewHolder) holder).mDataBinding.mBadgeImg
                                .setImageResource(R.mipmap.level_one_two);
                    } else if (lenBadge == 3) {
                        ((ViewHolder) holder).mDataBinding.mBadgeImg
                                .setImageResource(R.mipmap.level_one_three);
                    } else {
                        ((ViewHolder) holder).mDataBinding.mBadgeImg
                                .setImageResource(R.mipmap.level_one_four);
                    }
                }
            }

            // Only the chapter label's visibility is decided here, from whether the comment has a
            // chapter name.
            if (TextUtils.isEmpty(item.getChapterName())) {
                ((ViewHolder) holder).mDataBinding.tvChapterName.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).mDataBinding.tvChapterName.setVisibility(View.VISIBLE);
            }

            ((ViewHolder) holder).mDataBinding.tvLike1.setSelected(item.isLike());
            ((ViewHolder) holder).mDataBinding.ivDeleteComment.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClick != null) {
                                // position is the adapter position captured when the row was
                                // bound, so it includes the header offset.
                                itemClick.deleteItem(position, item);
                            }
                        }
                    });

            // Comments whose user id is the string "500000000" hide the reply button; all others
            // show it.
            if (item.getUserId().equals("500000000")) {
                ((ViewHolder) holder).mDataBinding.tvCommentCount1.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).mDataBinding.tvCommentCount1.setVisibility(View.VISIBLE);
            }

            ((ViewHolder) holder).mDataBinding.tvCommentCount1.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //评论
                            if (item.getCommentable() == 0) {
                                // A commentable value of 0 blocks replying with a toast saying the
                                // comment section is closed; any other value goes to writeComment.
                                ToastUtil.toast("评论区已关闭");
                            } else {
                                if (itemClick != null) {
                                    itemClick.writeComment(position, item);
                                }
                            }
                        }
                    });

            //详情
            ((ViewHolder) holder).mDataBinding.getRoot().setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClick != null) {
                                // Tapping anywhere else on the row opens the comment's detail and
                                // passes its commentable flag along.
                                itemClick.commentDetail(position, item, item.getCommentable());
                            }
                        }
                    });

            ((ViewHolder) holder).mDataBinding.tvLike1.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Users cannot like their own comment: when the ids match a toast is
                            // shown and likeOrNo is not called.
                            if (UserLogicUtil.getUserId().equals(item.getUserId())) {
                                ToastUtil.toast("不能给自己点赞哦");
                            } else {
                                if (itemClick != null) {
                                    itemClick.likeOrNo(position, item);
                                }
                            }
                        }
                    });

            ((ViewHolder) holder).mDataBinding.ivHeaderImg.setOnClickListener(
                    new View.OnClickListener() {
                        // Avatar taps open the commenter's user detail screen directly, without
                        // going through ItemClick, with "0" as the last argument.
                        @Override
                        public void onClick(View v) {
                            // 用户详情页
                            UserDetailAct.newInstance(mContext, item.getUserId(), "0");
                        }
                    });

            ((ViewHolder) holder).mDataBinding.setVariable(91, item);
            // 立即绑定
            ((ViewHolder) holder).mDataBinding.executePendingBindings();
        }
    }

    /**
     * Returns the backing list itself, not a copy, so changes made through it reach the screen
     * only after a notify call.
     */
    public List<NovelCommentVM> getListData() {
        return listData;
    }

    @Override
    public int getItemCount() {
        // With no comment list the adapter still reports one row, so the header is shown.
        if (listData == null) return 1;
        return listData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every later position is a comment row.
        if (position == 0) {
            return TYPE_HEAD;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Holds a comment row's binding; onBindViewHolder reads the field directly.
     */
    public class ViewHolder extends BaseViewHolder {
        private CommentListItemBinding mDataBinding;

        public ViewHolder(CommentListItemBinding mDataBinding) {
            super(mDataBinding.getRoot());
            this.mDataBinding = mDataBinding;
        }

        public CommentListItemBinding getmDataBinding() {
            return mDataBinding;
        }
    }

    /**
     * Holds the header's binding, which the header branch of onBindViewHolder reads directly.
     */
    public class HeadViewHolder extends BaseViewHolder {
        private CommentListHeaderBinding mHeaderbinding;

        public HeadViewHolder(CommentListHeaderBinding headerbinding) {
            super(headerbinding.getRoot());
            this.mHeaderbinding = headerbinding;
        }

        public CommentListHeaderBinding getBinding() {
            return mHeaderbinding;
        }
    }
}
