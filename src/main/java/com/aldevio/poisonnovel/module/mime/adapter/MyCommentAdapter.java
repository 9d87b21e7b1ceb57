/*
 * Binds comment items to rows, picking a rank image or a badge for each and routing clicks. The
 * list, inflater and context come from BaseAdapter. For each item, onBindViewHolder shows either a
 * level icon, chosen by level bands of three when the badge text is empty, or the badge text over
 * an image chosen by badge level and text length. Comment and like taps go to a
 * CommentAndLikeListener set through setOnLikeAndCommentListener, and tapping the story opens its
 * details unless the story is flagged down.
 */
package com.aldevio.poisonnovel.module.mime.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.MyCommentRecyclerItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.mime.viewModel.MyCommentVM;
import com.aldevio.poisonnovel.util.ContextHolder;
import com.aldevio.poisonnovel.util.ToastUtil;

/**
 * 我的评论列表Adapter
 */
public class MyCommentAdapter extends BaseAdapter<MyCommentVM> {

    /**
     * Null until setOnLikeAndCommentListener is called; comment and like taps are ignored while it
     * is null.
     */
    private CommentAndLikeListener likeListener;

    public MyCommentAdapter(Context context) {
        super(context);
    }

    public void setOnLikeAndCommentListener(CommentAndLikeListener listener) {
        this.likeListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyCommentRecyclerItemBinding mBinding = DataBindingUtil.inflate(mInflater, R.layout.my_comment_recycler_item, parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        final MyCommentVM myRecentReadVM = listData.get(position);
        // getBadgeDes must not return null, because its length is read before the emptiness check
        // below.
        String badge = myRecentReadVM.getBadgeDes();
        int len = badge.length();
        int level = myRecentReadVM.getBadgeLevel();
        // An empty badge switches the row to the level icon and hides the badge block; each branch
        // sets both visibilities, so a recycled row never shows both.
        if (TextUtils.isEmpty(badge)) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.getBinding().mLevelImg.setVisibility(View.VISIBLE);
            viewHolder.getBinding().mBadgeRL.setVisibility(View.GONE);

            // Bands are three levels wide from the top: above 27 shows yuanshou, 25 to 27 shows
            // yuanshuai, and so on down to 3 or less, which shows xinbing. For example, level 20
            // fails >21 and passes >18, so shangjiang is shown.
            int bookLevel = myRecentReadVM.getLevel();
            if (bookLevel > 27) {
                viewHolder.getBinding().mLevelImg.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.yuanshou));
            } else if (bookLevel > 24) {
                viewHolder.getBinding().mLevelImg.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.yuanshuai));
            } else if (bookLevel > 21) {
                viewHolder.getBinding().mLevelImg.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.dajiang));
            } else if (bookLevel > 18) {
                viewHolder.getBinding().mLevelImg.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.shangjiang));
            } else if (bookLevel > 15) {
                viewHolder.getBinding().mLevelImg.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.zhongjiang));
            } else if (bookLevel > 12) {
                viewHolder.getBinding().mLevelImg.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.shaojiang));
            } else if (bookLevel > 9) {
                viewHolder.getBinding().mLevelImg.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.jiaoguan));
            } else if (bookLevel > 6) {
                viewHolder.getBinding().mLevelImg.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.weiguan));
            } else if (bookLevel > 3) {
                viewHolder.getBinding().mLevelImg.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.shiguan));
            } else {
                viewHolder.getBinding().mLevelImg.setImageDrawable(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.xinbing));
            }
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.getBinding().mLevelImg.setVisibility(View.GONE);
            viewHolder.getBinding().mBadgeRL.setVisibility(View.VISIBLE);
            viewHolder.getBinding().mBadgeTv.setText(badge);

            // Badge level 1 maps to the level_six images and level 6 to level_one, so the order
            // runs opposite. Text length picks the two, three or four variant, and any length
            // other than 2 or 3 uses four; e.g. level 2 with a 3-character badge gets
            // level_five_three. For a level outside 1 to 6 no image is set, and the view keeps its
            // previous drawable.
            if (level == 1) {
                if (len == 2) {
                    viewHolder.getBinding().mBadgeImg.setImageResource(R.mipmap.level_six_two);
                } else if (len == 3) {
                    viewHolder.getBinding().mBadgeImg.setImageResource(R.mipmap.level_six_three);
                } else {
                    viewHolder.getBinding().mBadgeImg.setImageResource(R.mipmap.level_six_four);
                }
            } else if (level == 2) {
                if (len == 2) {
                    viewHolder.getBinding().mBadgeImg.setImageResource(R.mipmap.level_five_two);
                } else if (len == 3) {
                    viewHolder.getBinding().mBadgeImg.setImageResource(R.mipmap.level_five_three);
                } else {
                    viewHolder.getBinding().mBadgeImg.setImageResource(R.mipmap.level_five_four);
                }
            } else if (level == 3) {
                if (len == 2) {
                    viewHolder.getBinding().mBadgeImg.setImageResource(R.mipmap.level_four_two);
                } else if (len == 3) {
                    viewHolder.getBinding().mBadgeImg.setImageResource(R.mipmap.level_four_three);
                } else {
                    viewHolder.getBinding().mBadgeImg.setImageResource(R.mipmap.level_four_four);
                }
            } else if (level == 4) {
                if (len == 2) {
                    viewHolder.getBinding().mBadgeImg.setImageResource(R.mipmap.level_three_two);
                } else if (len == 3) {
                    viewHolder.getBinding().mBadgeImg.setImageResource(R.mipmap.level_three_three);
                } else {
                    viewHolder.getBinding().mBadgeImg.setImageResource(R.mipmap.level_three_four);
                }
            } else if (level == 5) {
                if (len == 2) {
                    viewHolder.getBinding().mBadgeImg.setImageResource(R.mipmap.level_two_two);
                } else if (len == 3) {
                    viewHolder.getBinding().mBadgeImg.setImageResource(R.mipmap.level_two_three);
                } else {
                    viewHolder.getBinding().mBadgeImg.setImageResource(R.mipmap.level_two_four);
                }
            } else if (level == 6) {
                if (len == 2) {
                    viewHolder.getBinding().mBadgeImg.setImageResource(R.mipmap.level_one_two);
                } else if (len == 3) {
                    viewHolder.getBinding().mBadgeImg.setImageResource(R.mipmap.level_one_three);
                } else {
                    viewHolder.getBinding().mBadgeImg.setImageResource(R.mipmap.level_one_four);
                }
            }
        }
        // Binds the item under generated variable id 91 and flushes at once, so the layout shows
        // this item before the listeners below are attached.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.getBinding().setVariable(91, myRecentReadVM);
        viewHolder.getBinding().executePendingBindings();
        // The like view's selected state mirrors isLike, so a selector drawable on it can show the
        // liked state.
        viewHolder.getBinding().mCommentLikeNumTv.setSelected(myRecentReadVM.isLike());
        // The comment count and the comment text both pass the bind-time position to onComment,
        // while the like view passes the item itself.
        viewHolder.getBinding().mCommentNumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (likeListener != null) likeListener.onComment(position);
            }
        });
        viewHolder.getBinding().mCommentLikeNumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (likeListener != null) likeListener.onLike(myRecentReadVM);
            }
        });
        viewHolder.getBinding().mCommentContentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (likeListener != null) likeListener.onComment(position);
            }
        });
        viewHolder.getBinding().storyRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A story flagged down only shows a toast saying the novel content is under
                // review; otherwise the details screen opens with the story id as text and a
                // source label.
                if (myRecentReadVM.isDown()) {
                    ToastUtil.toast("小说内容审核中");
                    return;
                }
                NovelDetailsAct.newInstance(mContext, myRecentReadVM.getStoryId()+"", "读者个人页-评论列表");
            }
        });
    }

    class ViewHolder extends BaseViewHolder {
        private MyCommentRecyclerItemBinding binding;

        public ViewHolder(MyCommentRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public MyCommentRecyclerItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Row callbacks: onComment receives the bind-time position and onLike the tapped item.
     */
    public interface CommentAndLikeListener {

        public void onComment(int position);
        public void onLike(MyCommentVM bean);
    }
}
