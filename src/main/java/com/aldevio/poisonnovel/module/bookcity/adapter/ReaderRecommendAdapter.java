/*
 * Lists discussion comments from the book-review square and handles every interaction on a row.
 * onBindViewHolder shows the like state and fire value, binds the ReaderRecommendVM into the
 * layout, and attaches the click handlers. The avatar opens the author's profile, and the body
 * text and the comment count both go through doComment to open the comment details screen. The
 * story block opens the novel unless it is flagged as down, and the like button sends a like or
 * unlike request and updates the VM once that request succeeds. Like and reply counts are held as
 * strings, with a placeholder word standing for zero.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.ReaderRecommendItemBinding;
import com.aldevio.poisonnovel.module.bookcity.dataModel.CommentInfoEntity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.CommentDetailsActivity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRecommendVM;
import com.aldevio.poisonnovel.module.mime.ui.act.UserDetailAct;
import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 书评广场更多讨论列表适配器
 */
public class ReaderRecommendAdapter extends BaseAdapter<ReaderRecommendVM> {

    public ReaderRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReaderRecommendItemBinding binding =
                DataBindingUtil.inflate(mInflater, R.layout.reader_recommend_item,
                        parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // The like button's selected state is set here directly from isPraise, so recycled rows
        // show the correct state.
        final ReaderRecommendVM readerRecommendVM = listData.get(position);
        ((ViewHolder) holder).binding.mCommentLikeNumTv.setSelected(readerRecommendVM.isPraise());
        ((ViewHolder) holder).binding.tvFireValue.setText(AndroidUtils.getValue(readerRecommendVM.getFireValue()));

        ((ViewHolder) holder).binding.setVariable(91, readerRecommendVM);
        ((ViewHolder) holder).binding.executePendingBindings();

        ((ViewHolder) holder).binding.ivFaceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailAct.newInstance(mContext, readerRecommendVM.getAuthorId(), "0");
            }
        });

        ((ViewHolder) holder).binding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doComment(readerRecommendVM);
            }
        });

        ((ViewHolder) holder).binding.rlStory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a story flagged by getIsDown, only a toast is shown. Otherwise the details
                // screen opens with the review square passed as the entry source.
                if (readerRecommendVM.getIsDown()) {
                    ToastUtil.toast("小说内容审核中");
                } else {
                    NovelDetailsAct.newInstance(mContext, readerRecommendVM.getStoryId(), "书评广场");
                }
            }
        });

        ((ViewHolder) holder).binding.mCommentNumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doComment(readerRecommendVM);
            }
        });


        ((ViewHolder) holder).binding.mCommentLikeNumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Liking your own comment is refused locally and no request is sent. The check
                // compares the comment's user id with the logged-in user's id.
                if (readerRecommendVM.getUserId().equals(UserLogicUtil.getUserId())) {
                    ToastUtil.toast("不能给自己点赞哦~");
                    return;
                }
                // The second argument is the action: "0" withdraws a like when isPraise is already
                // true, and "1" adds one. isPraise is not changed until the server replies.
                MNClient.getService(NovelDetailService.class)
                        .commentLike(readerRecommendVM.getId() + "",
                                (readerRecommendVM.isPraise() ? "0" : "1"),
                                readerRecommendVM.getUserId() + "")
                        .enqueue(new RequestCallBack<HttpResult>() {
                            @Override
                            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {

                                // The count is computed from the state before the toggle. The
                                // placeholder "赞" stands for zero and becomes "1". Otherwise an
                                // existing like subtracts one and a new like adds one; for
                                // example, "5" becomes "4" when unliking and "6" when liking.
                                if (readerRecommendVM.getStar().equals("赞")) {
                                    readerRecommendVM.setStar("1");
                                } else {
                                    readerRecommendVM.setStar(String.valueOf(readerRecommendVM.isPraise() ?
                                            Integer.valueOf(readerRecommendVM.getStar()) - 1 :
                                            Integer.valueOf(readerRecommendVM.getStar()) + 1));
                                }

                                // A count that drops to zero goes back to the placeholder. For
                                // example, unliking at "1" gives "0" and then "赞".
                                if (readerRecommendVM.getStar().equals("0")) {
                                    readerRecommendVM.setStar("赞");
                                }
                                // isPraise is flipped only after the count is updated, because the
                                // count step above reads the old value.
                                readerRecommendVM.setPraise(!readerRecommendVM.isPraise());
                                ((ReaderRecommendAdapter.ViewHolder) holder).binding.mCommentLikeNumTv.setSelected(readerRecommendVM.isPraise());
                                ((ReaderRecommendAdapter.ViewHolder) holder).binding.executePendingBindings();

                            }

                            @Override
                            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                                super.onFailed(call, response);
                                // Shows the message that the server returned in the response body.
                                ToastUtil.toast(response.body().getMsg());
                            }
                        });

            }
        });
    }

    /**
     * Rebuilds a CommentInfoEntity from the row's VM and opens CommentDetailsActivity with it.
     * Both the body-text tap and the comment-count tap call this method.
     */
    private void doComment(ReaderRecommendVM readerRecommendVM) {
        CommentInfoEntity comment = new CommentInfoEntity();
        comment.setCommentable(1); //是否还能评论
        comment.setId(readerRecommendVM.getId());//评论id
        // Placeholder words are turned back into numbers: a reply count of "评论" and a like count
        // of "赞" both become 0. Any other value is parsed as an integer.
        comment.setReplyNum(Integer.valueOf(readerRecommendVM.getReplayNum().equals("评论") ? "0" : readerRecommendVM.getReplayNum()));
        comment.setGreatNum(Integer.valueOf(readerRecommendVM.getStar().equals("赞") ? "0" : readerRecommendVM.getStar()));
        // The comment id string is also used as the resource id, parsed as a long.
        comment.setResourceId(Long.parseLong(readerRecommendVM.getId()));

        // user and commentuser both take the row's avatar and nickname. Only user also gets the
        // user id.
        UserInfoRec user = new UserInfoRec();
        user.setUserId(readerRecommendVM.getUserId());//用户id
        user.setFacePic(readerRecommendVM.getFaceAddress());//头像
        user.setNickName(readerRecommendVM.getNickname());//昵称
        comment.setUserVo(user);

        UserInfoRec commentuser = new UserInfoRec();
        commentuser.setFacePic(readerRecommendVM.getFaceAddress());//头像
        commentuser.setNickName(readerRecommendVM.getNickname());//昵称
        comment.setCommentUserVo(commentuser);


        comment.setCommentBody(readerRecommendVM.getCommentBody());
        comment.setLevel(readerRecommendVM.getLevel());
        comment.setType(readerRecommendVM.getType());
        // isPraise is carried over as 1 or 0, and the row's creation date fills both date fields.
        comment.setIsPraise(readerRecommendVM.isPraise() ? 1L : 0L);
        comment.setCreateDate(readerRecommendVM.getCreateData());
        comment.setCommentDate(readerRecommendVM.getCreateData());
        CommentDetailsActivity.newInstance(mContext, comment, true);

    }

    /**
     * Keeps the generated binding so that the click handlers and the like callback can reach the
     * row's views.
     */
    class ViewHolder extends BaseViewHolder {

        private ReaderRecommendItemBinding binding;

        public ViewHolder(ReaderRecommendItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
