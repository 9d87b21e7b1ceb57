/*
 * Binds the full readers' rank list, where each row may carry a badge. The badge's background
 * image depends on both the badge level and the length of the badge text. onBindViewHolder picks
 * that image and passes the ReaderRankListVM to the data-binding layout. It also wires the avatar,
 * so that tapping it opens UserDetailAct for that row's user. The adapter keeps no state of its
 * own beyond what BaseAdapter provides.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.ReaderRankListItemBinding;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankListVM;
import com.aldevio.poisonnovel.module.mime.ui.act.UserDetailAct;

/**
 * 读者排行列表适配器
 */
public class ReaderRankListAdapter extends BaseAdapter<ReaderRankListVM> {


    public ReaderRankListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReaderRankListItemBinding binding =
                DataBindingUtil.inflate(mInflater, R.layout.reader_rank_list_item,
                        parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {

        // Declared final so that the avatar click listener refers to this row's item.
        final ReaderRankListVM readerRankListVM = listData.get(position);

        String text = readerRankListVM.getBadgeDes();
        // Counts the characters in the badge text, treating null as 0. The count selects the two-,
        // three- or four-character variant of the badge image.
        int number = text == null ? 0 : text.length();
        int level = readerRankListVM.getBadgeLevel();
        // No text means no badge: the whole badge container is hidden and the level is not used.
        if (TextUtils.isEmpty(text)) {
            ((ViewHolder) holder).binding.mBadgeRL.setVisibility(View.GONE);
        } else {
            ((ViewHolder) holder).binding.mBadgeRL.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).binding.mBadgeTv.setText(text);
            // Levels 1 to 6 map in reverse order to the image families: level 1 uses the level_six
            // images and level 6 uses the level_one images. For a level outside 1 to 6, no image
            // is set and the image view keeps its previous drawable. Within a level, lengths 2 and
            // 3 pick their own variants, and every other length, including 1 and anything above 4,
            // uses the four variant. For example, a three-character text at level 2 gets
            // level_five_three.
            if (level == 1) {
                if(number == 2) {
                    ((ViewHolder) holder).binding.mBadgeImg.setImageResource(R.mipmap.level_six_two);
                } else if(number == 3) {
                    ((ViewHolder) holder).binding.mBadgeImg.setImageResource(R.mipmap.level_six_three);
                } else {
                    ((ViewHolder) holder).binding.mBadgeImg.setImageResource(R.mipmap.level_six_four);
                }
            } else if (level == 2) {
                if(number == 2) {
                    ((ViewHolder) holder).binding.mBadgeImg.setImageResource(R.mipmap.level_five_two);
                } else if(number == 3) {
                    ((ViewHolder) holder).binding.mBadgeImg.setImageResource(R.mipmap.level_five_three);
                } else {
                    ((ViewHolder) holder).binding.mBadgeImg.setImageResource(R.mipmap.level_five_four);
                }
            } else if (level == 3) {
                if(number == 2) {
                    ((ViewHolder) holder).binding.mBadgeImg.setImageResource(R.mipmap.level_four_two);
                } else if(number == 3) {
                    ((ViewHolder) holder).binding.mBadgeImg.setImageResource(R.mipmap.level_four_three);
                } else {
                    ((ViewHolder) holder).binding.mBadgeImg.setImageResource(R.mipmap.level_four_four);
                }
            } else if (level == 4) {
                if(number == 2) {
                    ((ViewHolder) holder).binding.mBadgeImg.setImageResource(R.mipmap.level_three_two);
                } else if(number == 3) {
                    ((ViewHolder) holder).binding.mBadgeImg.setImageResource(R.mipmap.level_three_three);
                } else {
                    ((ViewHolder) holder).binding.mBadgeImg.setImageResource(R.mipmap.level_three_four);
                }
            } else if (level == 5) {
                if(number == 2) {
                    ((ViewHolder) holder).binding.mBadgeImg.setImageResource(R.mipmap.level_two_two);
                } else if(number == 3) {
                    ((ViewHolder) holder).binding.mBadgeImg.setImageResource(R.mipmap.level_two_three);
                } else {
                    ((ViewHolder) holder).binding.mBadgeImg.setImageResource(R.mipmap.level_two_four);
                }
            } else if (level == 6) {
                if(number == 2) {
                    ((ViewHolder) holder).binding.mBadgeImg.setImageResource(R.mipmap.level_one_two);
                } else if(number == 3) {
                    ((ViewHolder) holder).binding.mBadgeImg.setImageResource(R.mipmap.level_one_three);
                } else {
                    ((ViewHolder) holder).binding.mBadgeImg.setImageResource(R.mipmap.level_one_four);
                }
            }
        }

        ((ViewHolder) holder).binding.setVariable(91, readerRankListVM);
        ((ViewHolder) holder).binding.executePendingBindings();

        ((ViewHolder) holder).binding.mCommentUserfaceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile of the ranked user, using the VM captured when this row was
                // bound.
                UserDetailAct.newInstance(mContext, readerRankListVM.getUserId(), "0");
            }
        });

    }

    /**
     * Holds the generated binding for the badge views, the avatar and the layout variables.
     */
    class ViewHolder extends BaseViewHolder {

        private ReaderRankListItemBinding binding;

        public ViewHolder(ReaderRankListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ReaderRankListItemBinding getBinding() {
            return binding;
        }

    }
}
