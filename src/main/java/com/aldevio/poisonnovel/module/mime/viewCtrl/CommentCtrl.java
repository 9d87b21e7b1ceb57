/*
 * Drives the paged list of comment messages for the signed-in user, turning each server record
 * into a MsgLikeVM row for MsgLikeAdapter. Refresh, placeholder reload and load-more all go
 * through getCommentData. Its success callback restores pageNum and hands the list to convertData,
 * which either replaces or appends adapter rows. A first-page success also fetches unread message
 * and task counts and posts them on EventBus. Tapping a row fetches the full comment and opens
 * CommentDetailAct. Deleting asks for confirmation and removes the row only after the server call
 * succeeds.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.CommentFragBinding;
import com.aldevio.poisonnovel.eventModel.EventTask;
import com.aldevio.poisonnovel.eventModel.MsgCountEvent;
import com.aldevio.poisonnovel.module.bookcity.dataModel.CommentInfoEntity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.CommentDetailAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM;
import com.aldevio.poisonnovel.module.mime.adapter.MsgLikeAdapter;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.mime.dataModel.MsgCommentsEntity;
import com.aldevio.poisonnovel.module.mime.viewModel.MsgLikeVM;
import com.aldevio.poisonnovel.module.splash.dataModel.MessageCountRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.aldevio.poisonnovel.network.api.CommonService;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.PlaceholderHelper;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.aldevio.poisonnovel.view.PlaceholderLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class CommentCtrl extends BaseViewCtrl {
    private CommentFragBinding mDataBinding;
    private Context mContext;
    public ObservableField<Boolean> showComment = new ObservableField<>(true);
    /**
     * Last page loaded; 1 means a fresh load, and both convertData and the success callback
     * branch on it.
     */
    private int pageNum = 1;
    /**
     * Holds the rows on screen; a successful delete removes a row from its list by index, so its
     * order must match the positions the rows report.
     */
    private MsgLikeAdapter adapter;
    /**
     * Kept in a field so the button listeners can dismiss the dialog that was just shown; each
     * delete request builds a new one.
     */
    private AlertDialog deleteDialog;

    /**
     * The constructor requests nothing itself; the first page arrives only through refreshData,
     * the pull-to-refresh gesture or the placeholder reload.
     */
    public CommentCtrl(Context context, CommentFragBinding mDataBinding) {
        mContext = context;
        this.mDataBinding = mDataBinding;
        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next page is requested; pageNum keeps the last loaded page until it arrives.
                pageNum++;
                getCommentData();
                pageNum--;
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });

        // placeholderListener is inherited from BaseViewCtrl; reloading from the placeholder
        // restarts at page 1, like a pull-to-refresh.
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                refreshData();
            }
        };

        adapter = new MsgLikeAdapter(mContext);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(adapter);
        // Row callbacks: the delete button goes through a confirmation dialog, and a tap on the
        // content loads the full comment before anything opens.
        adapter.setDeleteListener(new MsgLikeAdapter.OnitemClickListener() {
            @Override
            public void deleteComment(int positione, MsgLikeVM msgLikeVM) {
                showDeleteDialog(positione, msgLikeVM);
            }

            @Override
            public void toDetailAct(long commentId) {
                getCommentDetail(commentId);
            }
        });


    }

    /**
     * Fetches the complete comment by id and opens the detail screen only when the response
     * arrives; only onSuccess is overridden here.
     */
    private void getCommentDetail(long commentId) {
        MNClient.getService(MineService.class)
                .getCommentContent(commentId)
                .enqueue(new RequestCallBack<HttpResult<CommentInfoEntity>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<CommentInfoEntity>> call, Response<HttpResult<CommentInfoEntity>> response) {
                        convetContent(response.body().getData());
                    }
                });
    }

    /**
     * Copies the server entity into a NovelCommentVM and launches CommentDetailAct with it and its
     * commentable flag. isPraise is stored as is and also turned into a boolean, where any
     * non-zero value means liked. isBookAuthor counts only when it equals 1.
     */
    private void convetContent(CommentInfoEntity entity) {
        NovelCommentVM novelCommentVM = new NovelCommentVM();
        novelCommentVM.setId(entity.getId());
        novelCommentVM.setImgUrl(entity.getUserVo().getFacePic());
        novelCommentVM.setName(entity.getNickname());
        novelCommentVM.setBookAuthor(entity.getIsBookAuthor() == 1);
        novelCommentVM.setCommentContent(entity.getCommentBody());
        novelCommentVM.setCommentCount(String.valueOf(entity.getReplyNum()));
        novelCommentVM.setLevel(entity.getLevel());
        novelCommentVM.setCreateDate(entity.getCreateDate());
        novelCommentVM.setCommentable(entity.getCommentable());
        novelCommentVM.setIsPraise(entity.getIsPraise());
        novelCommentVM.setLike(entity.getIsPraise() != 0);
        novelCommentVM.setUserId(entity.getUserVo().getUserId());
        novelCommentVM.setLikeCount(String.valueOf(entity.getGreatNum()));
        long commentDate = entity.getCommentDate();
        // A comment date of 0 falls back to the creation date; for example, commentDate 0 with
        // createDate 1500 gives a time string built from 1500.
        if (commentDate == 0) {
            commentDate = entity.getCreateDate();
        }
        novelCommentVM.setTimeStr(DateUtils.time2Date(commentDate));
        novelCommentVM.setType(entity.getType());
        novelCommentVM.setBadgeDes(entity.getUserVo().getBadgeDes());

        novelCommentVM.setBadgeLevel(entity.getUserVo().getBadgeLevel());

        // The chapter label is set only when a chapter name exists, so comments without one keep
        // the view model's default.
        if (!TextUtils.isEmpty(entity.getChapterName())) {
            novelCommentVM.setChapterName("来自" + entity.getChapterName());
        }

        CommentDetailAct.newInstance(mContext, novelCommentVM, novelCommentVM.getCommentable());
    }

    /**
     * Builds a custom confirm dialog; position and msgLikeVM are captured now and used unchanged
     * when the user confirms.
     */
    private void showDeleteDialog(int position, MsgLikeVM msgLikeVM) {
        View view = View.inflate(mContext, R.layout.layout_show_dialog, null);
        TextView tips = view.findViewById(R.id.mTitleTv);
        TextView cancle = view.findViewById(R.id.mCancleTv);
        TextView submit = view.findViewById(R.id.mSubmitTv);
        tips.setText("评论删除后不可恢复");
        cancle.setText("取消");
        submit.setText("确定");

        deleteDialog = new AlertDialog.Builder(mContext, R.style.SignInDialog).create();
        // show() runs before setContentView so the custom layout is placed into the dialog's
        // window; the button listeners are then looked up through that window.
        deleteDialog.show();
        deleteDialog.getWindow().setContentView(view);
        deleteDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);

        deleteDialog.getWindow().findViewById(R.id.mCancleTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.getWindow().findViewById(R.id.mSubmitTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
                deleteComment(position, msgLikeVM);
            }
        });
    }

    private void deleteComment(int position, MsgLikeVM msgLikeVM) {
        // Maps the row's source to the server's resource type: source 1 sends 2, and any other
        // source sends 1. The id sent is the message map id stored by convertData.
        int resourcetype = 1;
        if (msgLikeVM.getSource() == 1) {
            resourcetype = 2;
        } else {
            resourcetype = 1;
        }
        Call<HttpResult> comment = MNClient.getService(BookCityService.class)
                .deleteComment(resourcetype, msgLikeVM.getMMapBeanId());
        NetworkUtil.showNovelDialog(mContext, comment);
        comment.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The size check guards against the list having shrunk since the dialog opened. If
                // position is out of range, no row is removed but the success toast still shows.
                if (adapter.getListData().size() > position) {
                    adapter.getListData().remove(position);
                    adapter.notifyDataSetChanged();
                }
                ToastUtil.toast("删除成功");
            }
        });
    }

    /**
     * page is captured at call time because onLoadMore sets pageNum back right after this returns.
     * The success callback writes it back, so convertData and the page-1 check see the page that
     * actually arrived. Each request asks for 10 items.
     */
    private void getCommentData() {
        final int page = pageNum;
        MNClient.getService(MineService.class)
                .getCommentData(pageNum, 10)
                .enqueue(new RequestCallBack<HttpResult<CommentRec<MsgCommentsEntity>>>(mDataBinding.smartLayout, placeholderState) {
                    @Override
                    public void onSuccess(Call<HttpResult<CommentRec<MsgCommentsEntity>>> call, Response<HttpResult<CommentRec<MsgCommentsEntity>>> response) {
                        pageNum = page;
                        CommentRec<MsgCommentsEntity> data = response.body().getData();
                        convertData(data.getList());

                        // Only a first-page load refreshes the unread counts, so paging further
                        // down does not repeat that request.
                        if (pageNum == 1) {
                            requestNoticeData();
                        }
                    }
                });
    }

    /**
     * Resets to page 1 so convertData replaces the adapter contents rather than appending to them.
     */
    public void  refreshData(){
        pageNum =1;
        getCommentData();
    }

    private void requestNoticeData() {
        String userId = (String) SharedInfo.getInstance().getValue("user_id", "");
        // Needs a stored user id; with an empty one no count request is made.
        if (!TextUtils.isEmpty(userId)) {
            MNClient.getService(CommonService.class)
                    .getMessageCount(userId)
                    .enqueue(new RequestCallBack<HttpResult<MessageCountRec>>() {
                        @Override
                        public void onSuccess(Call<HttpResult<MessageCountRec>> call, Response<HttpResult<MessageCountRec>> response) {
                            MessageCountRec data = response.body().getData();
                            if (data != null) {
                                // Each event is posted only if at least one of its counts is
                                // non-zero, so an all-zero response posts nothing. The two checks
                                // are independent, so one response can post both events.
                                if (data.getNewAdviceCount() != 0 ||
                                        data.getNewCommentCount() != 0 ||
                                        data.getNewUsefulNotic() != 0 ||
                                        data.getNewGetVoucherCount() != 0 ||
                                        data.getNewFansCount() != 0) {
                                    //到账了消息，更新读取通知
                                    EventBus.getDefault().post(new MsgCountEvent(
                                            data.getNewAdviceCount(),
                                            data.getNewCommentCount(),
                                            data.getNewUsefulNotic(),
                                            data.getNewGetVoucherCount(),
                                            data.getNewFansCount()));
                                }

                                if (data.getTaskDailyCount() != 0 ||
                                        data.getTaskReadCount() != 0 ||
                                        data.getTaskNewCount() != 0) {
                                    //到账了任务
                                    EventBus.getDefault().post(new EventTask(
                                            data.getTaskDailyCount(),
                                            data.getTaskReadCount(),
                                            data.getTaskNewCount())
                                    );
                                }
                            }
                        }

                        // 失败时静默处理
                        @Override
                        public void onFailed(Call<HttpResult<MessageCountRec>> call, Response<HttpResult<MessageCountRec>> response) {
                        }

                        @Override
                        public void onFailure(Call<HttpResult<MessageCountRec>> call, Throwable e) {
                        }
                    });
        }
    }

    private void convertData(List<MsgCommentsEntity> mList) {
        // An empty page shows the empty-comment placeholder on page 1. On later pages it marks
        // load-more as finished with no more data. The method returns before any rows are built.
        if (mList.size() == 0) {
            if (pageNum == 1) {
                placeholderState.set(PlaceholderHelper.EMPTY_COMMENT);
            } else {
                mDataBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }

        List<MsgLikeVM> likeVMS = new ArrayList<>();
        for (MsgCommentsEntity entity : mList) {
            MsgLikeVM item = new MsgLikeVM();

            item.setSource(entity.getSource());
            item.setTime(DateUtils.time2Date(entity.getTime()));
            item.setUserId(entity.getMessageUser().getUserId());
            item.setNickName(entity.getMessageUser().getNickName());
            item.setFacePic(entity.getMessageUser().getFacePic());
            item.setMMapBeanId(entity.getMessageMap().getId());
            item.setMMapBeanCommentId(entity.getMessageMap().getCommentId());
            item.setMMapBeanParentId(entity.getMessageMap().getParentId());
            item.setMMapBeanContent(entity.getMessageMap().getContent());

            // The resource id is copied only when present, leaving the view model's default
            // otherwise.
            if (entity.getMessageResource().getId() != null) {
                item.setMResBeanId(entity.getMessageResource().getId());
            }
            item.setMResBeanResourceType(entity.getMessageResource().getResourceType());
            item.setMResBeanBoardId(entity.getMessageResource().getBoardId());
            item.setMResBeanCommentId(entity.getMessageResource().getCommentId());
            item.setMResBeanContent(entity.getMessageResource().getContent());
            item.setCommentIsUsable(entity.getMessageResource().getCommentIsUsable());

            item.setIsUsable(entity.getMessageResource().getIsUsable());

            // The delete button shows only on the current user's own messages. The user id is
            // turned into text by concatenation, so 42 becomes "42", before it is compared with
            // UserLogicUtil.getUserId().
            item.setShowDelete(String.valueOf("" + entity.getMessageUser().getUserId()).equals(UserLogicUtil.getUserId()));

            // Book fields are filled only when the resource carries a story; showBook tells the
            // row whether to display them.
            if (entity.getMessageResource().getStoryVo() != null) {
                item.setShowBook(true);
                item.setStoryType(entity.getMessageResource().getStoryVo().getType());
                item.setStoryCover(entity.getMessageResource().getStoryVo().getCover());
                item.setStoryName(entity.getMessageResource().getStoryVo().getName());
                item.setStoryAuthor(entity.getMessageResource().getStoryVo().getAuthor());
                item.setStoryIsDown(entity.getMessageResource().getStoryVo().getIsDown());
                item.setStoryId(entity.getMessageResource().getStoryVo().getId());
            } else {
                item.setShowBook(false);
            }

            likeVMS.add(item);
        }
        // pageNum here is the page written back by the success callback, so page 1 replaces the
        // rows and any later page appends to them.
        if (pageNum == 1) {
            adapter.setRefreshData(likeVMS);
        } else {
            adapter.setLoadMoreData(likeVMS);
        }
    }
}
