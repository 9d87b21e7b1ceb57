/*
 * Runs a comment-detail screen: it shows one parent comment and a paged list of its replies in a
 * RecyclerView, and it handles liking, replying, deleting and reporting. The constructor wires the
 * adapter's item callbacks, the refresh/load-more listener and the reply bar, then fetches page 1.
 * Replies arrive from getCommentRepayData in pages of 10. convertCommentData maps them into
 * NovelCommentVM objects and either replaces or extends the adapter's list, depending on pageNo.
 * The fields pageNo and comment, and the adapter's list, are read and changed by network callbacks
 * that run after the calls that start them.
 */
package com.aldevio.poisonnovel.module.bookcity.viewCtrl;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.CommentDetailActBinding;
import com.aldevio.poisonnovel.module.bookcity.adapter.CommentDetailAdapter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.CommentListRec;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.WriteOrReplayCommentFrag;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.readNovel.AlertDialogUtils;
import com.aldevio.poisonnovel.module.readabout.util.ReadDialogUtil;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.state.TouristState;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.Util;
import com.aldevio.poisonnovel.view.ReplayCommentDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Builds on BaseViewCtrl, whose mContext, mDataBinding, placeholderState and callList fields are
 * assigned or used here.
 */
public class CommentDetailActCtrl extends BaseViewCtrl<CommentDetailActBinding> {
    /**
     * Public ObservableField, so data binding can observe it; true by default and set from
     * commentable in the constructor.
     */
    public ObservableField<Boolean> showComment = new ObservableField<>(true);
    private CommentDetailAdapter adapter;
    private AlertDialog deleteDialog;
    /**
     * 1-based index of the last requested reply page. Load-more increments it before requesting,
     * refresh resets it to 1, and a failed later page rolls it back by one.
     */
    private int pageNo = 1;
    public NovelCommentVM comment;
    /**
     * Copied into every reply VM built in convertCommentData; doWriteComment only opens the editor
     * when a VM's value is 1.
     */
    private int commentable;
    /**
     * Created lazily on the first tap of the reply bar and reused for later taps.
     */
    private ReplayCommentDialog repayDialog;
    private AlertDialogUtils loginDiaLog;

    public CommentDetailActCtrl(Context mContext, CommentDetailActBinding mDataBinding, NovelCommentVM comment, int commentable) {
        this.mContext = mContext;
        this.mDataBinding = mDataBinding;
        this.comment = comment;
        this.commentable = commentable;
        // Any non-zero value shows the comment area; for example 0 hides it, while 1 or 2 show it.
        showComment.set(commentable != 0);
        adapter = new CommentDetailAdapter(mContext);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(adapter);
        // The adapter holds the parent comment; deleteComment and reFreshData hand it over again
        // after changing its count.
        adapter.setCommentVM(comment);
        adapter.setItemClick(new CommentDetailAdapter.ItemClick() {
            @Override
            public void deleteItem(int type, int position, NovelCommentVM msgLikeVM) {
                showDeleteDialog(type, position, msgLikeVM);
            }

            @Override
            public void likeOrNo(boolean isTop, int position, NovelCommentVM bookLikeVM) {
                // Liking requires login; otherwise the login screen opens and no request is sent.
                if (UserLogicUtil.isLogin()) {
                    requestLiked(isTop, position, bookLikeVM);
                } else {
                    LoginAct.newInstance(mContext);
                }
            }

            @Override
            public void writeComment(boolean isTop, int position, NovelCommentVM bookLikeVM) {
                if (UserLogicUtil.isLogin()) {
                    // A bind-phone value whose string form is "0" blocks writing and shows the
                    // bind-phone dialog instead; the reply bar below applies the same check.
                    if (UserLogicUtil.getIsBindPhone().toString().equals("0")) {
                        ReadDialogUtil.showBindPhoneDialog(mContext);
                    } else {

                        doWriteComment(position, bookLikeVM);
                    }
                } else {
                    LoginAct.newInstance(mContext);
                }
            }

            @Override
            public void replayComment(NovelCommentVM bookLikeVM) {
                if (UserLogicUtil.isLogin()) {
                    if (UserLogicUtil.getIsBindPhone().toString().equals("0")) {
                        ReadDialogUtil.showBindPhoneDialog(mContext);
                    } else {
                        // This overload targets a reply to a reply, so it carries the resource,
                        // parent comment and replier ids rather than only the VM id.
                        doWriteComment(bookLikeVM);
                    }
                } else {
                    LoginAct.newInstance(mContext);
                }


            }

            @Override
            public void report(String id, int iType) {
                requestReport(id, iType);
            }
        });
        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The new value is captured by requestCommentData, which rolls it back if that
                // page fails.
                pageNo++;
                requestCommentData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes convertCommentData replace the list instead of appending to
                // it.
                pageNo = 1;
                requestCommentData();
            }
        });

        mDataBinding.rlRecommentRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests, whether not logged in or logged in under TouristState, get the prompt
                // dialog rather than the login screen.
                if (!UserLogicUtil.isLogin() || UserLogicUtil.getLoginState() instanceof TouristState) {
                    userTourdWirteComment();
                } else {
                    if (UserLogicUtil.getIsBindPhone().toString().equals("0")) {
                        ReadDialogUtil.showBindPhoneDialog(mContext);
                    } else {
                        if (repayDialog == null) {
                            repayDialog = new ReplayCommentDialog(mContext);
                            // initData runs only when the dialog is first built, with type 2 and
                            // the parent comment's id, resource id and resource-owner id.
                            repayDialog.initData(2, comment.getId(), comment.getResourceId() + "", comment.getResUserId() + "");
                            /** 监听返回键 */
                            repayDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                    // A first (non-repeated) back press dismisses the dialog;
                                    // returning false still lets the default key handling run.
                                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                                        repayDialog.dismiss();
                                    }
                                    return false;
                                }
                            });
                        }
                        repayDialog.show();
                    }
                }
            }
        });
        // Initial load of page 1 as soon as the controller is built.
        requestCommentData();
    }

    /**
     * 游客评论
     */
    public void userTourdWirteComment() {
        // The prompt dialog is built on the first call and shown again on later calls.
        if (loginDiaLog == null) {
            loginDiaLog = new AlertDialogUtils(mContext, "先让大家认识你再来评论吧!", "那算了");
        }
        loginDiaLog.show();
    }

    /**
     * 回复某人
     *
     * @param position
     * @param vm
     */
    private void doWriteComment(int position, NovelCommentVM vm) {
        // Only a commentable value of 1 opens the editor; any other value shows a toast. The
        // fragment is added over android.R.id.content with a back-stack entry so back pops it, and
        // mContext must be a FragmentActivity for the cast.
        if (vm.getCommentable() == 1) {
            // Passes the VM id as the target, false, a reply hint built from the VM's name, and
            // the VM's user id.
            WriteOrReplayCommentFrag frag = WriteOrReplayCommentFrag.newInstance(vm.getId() + "", false, "回复" + vm.getName(), vm.getUserId() + "");
            ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag)
                    .addToBackStack(null).show(frag).commit();
        } else {
            ToastUtil.toast("评论区已关闭");
        }
    }

    /**
     * 回复某人
     *
     * @param vm
     */
    private void doWriteComment(NovelCommentVM vm) {
        if (vm.getCommentable() == 1) {
            // Unlike the two-argument overload, this passes the resource id and parent comment id
            // first, then the reply's own id and its author's id.
            WriteOrReplayCommentFrag frag = WriteOrReplayCommentFrag.newInstance(vm.getResourceId() + "", false, "回复" + vm.getName(), vm.getCommmentId() + "", vm.getId(), vm.getCommentUserId());
            ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag)
                    .addToBackStack(null).show(frag).commit();
        } else {
            ToastUtil.toast("评论区已关闭");
        }
    }

    /**
     * 删除评论提示
     */
    private void showDeleteDialog(int type, int position, NovelCommentVM msgLikeVM) {

        // A fresh view and a fresh AlertDialog are built on every call; deleteDialog always points
        // at the latest one.
        View view = View.inflate(mContext, R.layout.layout_show_dialog, null);
        TextView titleTv = view.findViewById(R.id.mTitleTv);
        TextView cancelTv = view.findViewById(R.id.mCancleTv);
        TextView submitTv = view.findViewById(R.id.mSubmitTv);
        titleTv.setText("评论删除后不可恢复");
        cancelTv.setText("取消");
        submitTv.setText("确定");

        deleteDialog = new AlertDialog.Builder(mContext, R.style.SignInDialog).create();
        // The dialog is shown before its window content is replaced, since AlertDialog builds its
        // own content when first shown and would overwrite an earlier custom view.
        deleteDialog.show();
        deleteDialog.getWindow().setContentView(view);
        deleteDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
        // Buttons are looked up through the window, which now hosts the inflated view.
        deleteDialog.getWindow().findViewById(R.id.mCancleTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.getWindow().findViewById(R.id.mSubmitTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
                // Dismissing first keeps the dialog from staying on screen while the delete
                // request runs.
                deleteComment(type, position, msgLikeVM);
            }
        });
    }

    /**
     * 删除评论
     *
     * @param bookLikeVM
     */
    private void deleteComment(int type, int position, NovelCommentVM bookLikeVM) {
        // The type comes straight from the adapter; the VM id must parse as a long, or
        // Long.valueOf throws NumberFormatException before any request is made.
        Call<HttpResult> call = MNClient.getService(BookCityService.class).deleteComment(type, Long.valueOf(bookLikeVM.getId()));
        // Shows a loading dialog tied to this call while it is in flight.
        NetworkUtil.showNovelDialog(mContext, call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Type 1 finishes the activity; any other type removes the row at position, and
                // the size check skips removal when the position is past the end of the list.
                if(type ==1){
                    Util.getActivity(mDataBinding.getRoot()).finish();
                }else{
                    if (adapter.getListData().size() > position) {
                        adapter.getListData().remove(position);
                        adapter.notifyDataSetChanged();
                    }
                }
                // The parent's count drops by one but never below 0, and an unparseable count
                // becomes 0; for example "5" becomes "4", "0" stays "0", and "abc" becomes "0".
                int commentCount = 0;
                try {
                    commentCount = Integer.valueOf(comment.getCommentCount());
                    if (commentCount > 0) {
                        commentCount = commentCount - 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtil.toast("删除成功");
                comment.setCommentCount(String.valueOf(commentCount));
                adapter.setCommentVM(comment);
                // Deleting the last reply switches the adapter to its empty view.
                if (adapter.getListData().isEmpty()) {
                    adapter.showEmptyView(true);
                }
            }
        });
    }

    /**
     * 点赞or取消点赞
     *
     * @param isTop
     * @param position
     * @param novelCommentVM
     */
    private void requestLiked(boolean isTop, int position, NovelCommentVM novelCommentVM) {
        // Sends "0" to unlike when the VM is currently liked and "1" to like it otherwise; the VM
        // is only flipped once the server succeeds.
        Call<HttpResult> call = MNClient.getService(NovelDetailService.class).commentLike(novelCommentVM.getId(), novelCommentVM.isLike() ? "0" : "1", novelCommentVM.getUserId());
        call.enqueue(new RequestCallBack<HttpResult>() {

            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // isTop marks the parent header, redrawn at adapter row 0. Replies are redrawn at
                // position + 1 because the header occupies row 0.
                if (isTop) {
                    int likeCount = 0;
                    try {
                        // An unparseable count counts as 0. For example, a liked item with "3"
                        // becomes "2" and unliked, and an unliked one with "3" becomes "4" and
                        // liked.
                        likeCount = Integer.valueOf(novelCommentVM.getLikeCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (novelCommentVM.isLike()) {
                        likeCount--;
                    } else {
                        likeCount++;
                    }
                    novelCommentVM.setLikeCount(String.valueOf(likeCount));
                    novelCommentVM.setLike(!novelCommentVM.isLike());
                    adapter.notifyItemChanged(0);
                } else {
                    // The guard skips the update if the list shrank and position now points past
                    // its end.
                    if (adapter.getListData().size() > position) {
                        NovelCommentVM vm = adapter.getListData().get(position);
                        int likeCount = 0;
                        try {
                            likeCount = Integer.valueOf(vm.getLikeCount());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (vm.isLike()) {
                            likeCount--;
                        } else {
                            likeCount++;
                        }
                        vm.setLikeCount(String.valueOf(likeCount));
                        vm.setLike(!vm.isLike());
                        adapter.notifyItemChanged(position + 1);
                    }
                }
            }

            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.toast(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * 请求评论数据
     */
    private void requestCommentData() {
        // The page is captured so the callback can spot a stale response: if a refresh or
        // load-more changed pageNo in the meantime, the result is dropped.
        final int page = pageNo;
        Call<HttpResult<CommentRec<CommentListRec>>> call = MNClient.getService(NovelDetailService.class).getCommentRepayData(comment.getId(), pageNo, 10);
        call.enqueue(new RequestCallBack<HttpResult<CommentRec<CommentListRec>>>(mDataBinding.smartLayout, placeholderState) {

            @Override
            public void onSuccess(Call<HttpResult<CommentRec<CommentListRec>>> call, Response<HttpResult<CommentRec<CommentListRec>>> response) {
                if (page != pageNo) {
                    return;
                }
                convertCommentData(response.body().getData().getList());
            }

            @Override
            public void onFailed(Call<HttpResult<CommentRec<CommentListRec>>> call, Response<HttpResult<CommentRec<CommentListRec>>> response) {
                super.onFailed(call, response);
                // Rolls back only for pages above 1, and only if no newer request moved pageNo.
                // For example, if page 3 fails, pageNo returns to 2 so the next load-more asks for
                // 3 again.
                if (page > 1 && page == pageNo) {
                    pageNo--;
                }
            }

            @Override
            public void onFailure(Call<HttpResult<CommentRec<CommentListRec>>> call, Throwable t) {
                super.onFailure(call, t);
                if (page > 1 && page == pageNo) {
                    pageNo--;
                }
            }
        });
    }

    /**
     * 刷新或加载更多数据
     *
     * @param list
     */
    private void convertCommentData(ArrayList<CommentListRec> list) {
        // An empty first page shows the empty view; an empty later page marks the refresh layout
        // as having no more data.
        if (list.isEmpty()) {
            if (pageNo == 1) {
                adapter.showEmptyView(true);
            } else {
                mDataBinding.smartLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            adapter.showEmptyView(false);
            List<NovelCommentVM> list1 = new ArrayList<>();
            for (CommentListRec rec : list) {
                NovelCommentVM vm = new NovelCommentVM();
                vm.setId(rec.getId());
                // Uses the full avatar, falling back to the tiny one when the full URL is empty.
                vm.setImgUrl(TextUtils.isEmpty(rec.getUserVo().getFacePic()) ? rec.getUserVo().getTinyFacePic() : rec.getUserVo().getFacePic());
                vm.setName(rec.getUserVo().getNickName());
                // When the reply targets another user who has a nickname, the content is prefixed
                // with a reply marker, that nickname and a colon; otherwise it is the plain text.
                vm.setCommentContent((TextUtils.isEmpty(rec.getCommentUserVo().getNickName()) ? rec.getCommentContext() : "回复" + rec.getCommentUserVo().getNickName() + ":" + rec.getCommentContext()));
                vm.setCreateDate(rec.getCommentDate());
                vm.setIsPraise(rec.getIsPraise());
                // Any non-zero isPraise counts as liked.
                vm.setLike(rec.getIsPraise() != 0);
                vm.setResourceId(rec.getResourceId());
                // Both commentUserId and userId are taken from the replier's user id.
                vm.setCommentUserId(rec.getUserVo().getUserId());
                vm.setCommmentId(rec.getCommentId());
                vm.setUserId(rec.getUserVo().getUserId());
                vm.setLikeCount(String.valueOf(rec.getGreatNum()));
                vm.setTimeStr(DateUtils.time2Date(rec.getCommentDate()));
                vm.setBookAuthor(rec.getIsBookAuthor() == 1 ? true : false);
                // Every reply inherits the screen's commentable value.
                vm.setCommentable(commentable);
                vm.setBadgeDes(rec.getUserVo().getBadgeDes());
                vm.setBadgeLevel(rec.getUserVo().getBadgeLevel());
                vm.setLevel(rec.getUserVo().getLevel());

                list1.add(vm);
            }
            // Page 1 replaces the adapter's list; later pages append to it.
            if (pageNo == 1) {
                adapter.setRefreshData(list1);
            } else {
                adapter.setLoadMoreData(list1);
            }
        }
    }

    /**
     * 刷新数据
     */
    public void reFreshData() {
        // Raises the parent's count by one, with an unparseable count treated as 0 (so "4" becomes
        // "5" and "abc" becomes "1"), then reloads replies from page 1.
        int commentCount = 0;
        try {
            commentCount = Integer.valueOf(comment.getCommentCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        commentCount = commentCount + 1;
        comment.setCommentCount(String.valueOf(commentCount));
        adapter.setCommentVM(comment);
        pageNo = 1;
        requestCommentData();
    }


    /**
     * Click-handler signature taking a View; it reports the parent comment with type 1.
     */
    public void report(View v) {
        requestReport(comment.getId(), 1);
    }

    public void requestReport(String id, int iType) {
        Call<HttpResult> call = MNClient.getService(NovelDetailService.class).report(id, iType);
        // The report call is recorded in the base class's callList.
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Both a success and a server-side failure toast the message returned in the
                // response body.
                ToastUtil.toast(response.body().getMsg());
            }

            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                super.onFailed(call, response);
                ToastUtil.toast(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }
}
