/*
 * Drives a novel's comment screen: a header built from the book's data and its reader rank, a
 * paged comment list, and a drop-down that switches between all discussion, all book reviews and
 * single chapters. Comments are fetched only after the chapter list arrives, because refreshData
 * loads the chapters and getChapterListForComment then calls requestCommentData, whose chapter
 * branch indexes that list. pageNo, loadedPage, chapterIndex and isHotttt are shared state read by
 * requestCommentData and getResourceInfoListData. Refresh, the hot toggle and chapter switches
 * reset pageNo to 1 before requesting. Like, delete and write actions call the network services
 * and patch the adapter's list in place instead of reloading it.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.CommentListActBinding;
import com.aldevio.poisonnovel.module.bookcity.adapter.CommentListAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.CommentTitleTopAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.NovelDetailAdapter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.BookReaderRankRec;
import com.aldevio.poisonnovel.module.bookcity.dataModel.CommentInfoEntity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.BadgeListActivity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.CommentDetailAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.ReaderRankAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.TagListAct;
import com.aldevio.poisonnovel.module.bookcity.ui.frag.WriteOrReplayCommentFrag;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelTopVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ReaderRankVM;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentChapterListListRec;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentChapterRec;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.readNovel.AlertDialogUtils;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.util.ReadDialogUtil;
import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.state.TouristState;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.aldevio.poisonnovel.view.ReplayCommentDialog;
import com.aldevio.poisonnovel.view.fastScrollBar.QuickScroll;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CommentListCtrl extends BaseViewCtrl<CommentListActBinding> {

    /**
     * Next page number to request, counting from 1; getResourceInfoListData reads it to decide
     * between replacing and appending the adapter data.
     */
    private int pageNo = 1;
    /**
     * Page number of the last response handled by getResourceInfoListData; it starts at 0, so a
     * load-more before any page has arrived computes min(1, 0) + 1 = 1.
     */
    private int loadedPage;

    /**
     * True whenever commentable is non-zero; the constructor sets it once.
     */
    public ObservableField<Boolean> showComment = new ObservableField<>(true);

    private CommentListAdapter adapter;
    private CommentTitleTopAdapter commentTitleTopAdapter;


    private BookMasterBean mStoryVo;
    private String novelId;
    /**
     * Comment permission passed in by the caller; the write bar is shown only when it equals 1,
     * and each comment view model receives the same value.
     */
    private int commentable;
    /**
     * Index into commentChapterListListRecs: 0 selects all discussion, 1 all book reviews, and 2
     * or more a single chapter whose id is sent with the request.
     */
    public int chapterIndex;

    /**
     * Chapter picker drop-down, built on the first title tap and reused after that.
     */
    private PopupWindow popupWindow;
    /**
     * Prompt shown to logged-out or tourist users who try to write, created on first use.
     */
    private AlertDialogUtils loginDiaLog;
    /**
     * Write dialog, created once with the novel id; later opens only update its chapter id.
     */
    private ReplayCommentDialog repayDialog;
    private ListView chapter_recycler_view;

    /**
     * Picker entries; empty until getChapterListForComment replaces it with the server chapters
     * plus two leading summary entries.
     */
    private ArrayList<CommentChapterListListRec> commentChapterListListRecs = new ArrayList<>();


    /**
     * Stores the arguments, wires listeners and adapters, and starts the book header and reader
     * rank requests; the comment list itself is not requested here but after refreshData has
     * loaded the chapter list.
     */
    public CommentListCtrl(Context context, CommentListActBinding dataBinding, String novelId, int commentable, int chapterIndex) {
        mContext = context;
        mDataBinding = dataBinding;

        this.novelId = novelId;
        this.commentable = commentable;
        this.chapterIndex = chapterIndex;

        showComment.set(commentable != 0);

        mDataBinding.smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Example: page 2 arrived and a request for page 3 failed, leaving pageNo 3 and
            // loadedPage 2; min(3, 2) + 1 asks for page 3 again instead of 4.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Follows the last page that arrived, so a failed page is asked for again.
                pageNo = Math.min(pageNo, loadedPage) + 1;
                requestCommentData();
            }

            // Pull to refresh reloads only the first comment page for the current chapterIndex and
            // hot setting, not the chapter list or the header.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                requestCommentData();
            }
        });

        adapter = new CommentListAdapter(mContext);
        // Stable ids must be turned on before setAdapter, because RecyclerView refuses
        // setHasStableIds once the adapter has observers.
        adapter.setHasStableIds(true);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recyclerView.setAdapter(adapter);
        // The picker adapter starts over the initial empty list; getChapterListForComment later
        // hands it the loaded chapters through setListToNotify.
        commentTitleTopAdapter = new CommentTitleTopAdapter(mContext, commentChapterListListRecs, R.layout.comment_chapter_popup_item);
        requestStoryData();
        requestReaderRankData();

        // The guide overlay stays on every visit until it is tapped once; see showGuideView.
        showGuideView();

        adapter.setItemClick(new CommentListAdapter.ItemClick() {
            @Override
            public void deleteItem(int position, NovelCommentVM commentVM) {
                showDeleteDialog(position - 1, commentVM);
            }

            @Override
            public void commentDetail(int position, NovelCommentVM commentVM, int level) {
                CommentDetailAct.newInstance(mContext, commentVM, level);

            }

            // The adapter position is passed minus one because the adapter's first row is the book
            // header, not a comment; requestLiked and deleteComment index the raw comment list.
            @Override
            public void likeOrNo(int position, NovelCommentVM commentVM) {
                // Liking requires a login; anonymous taps open the login screen instead.
                if (UserLogicUtil.isLogin()) {
                    requestLiked(position - 1, commentVM);
                } else {
                    LoginAct.newInstance(mContext);
                }
            }

            @Override
            public void writeComment(int position, NovelCommentVM commentVM) {
                if (UserLogicUtil.isLogin()) {
                    // Writing also requires a bound phone; a flag reading "0" shows the bind
                    // dialog and stops here.
                    if (UserLogicUtil.getIsBindPhone().toString().equals("0")) {
                        ReadDialogUtil.showBindPhoneDialog(mContext);
                        return;
                    }
                    doWriteComment(position, commentVM);
                } else {
                    userTourdWirteComment();
                }
            }

            @Override
            public void isHot(boolean isHot) {
                // Switching between hot and regular order restarts from the first page of the
                // current chapterIndex; the flag is kept across later chapter switches.
                isHotttt = isHot;
                pageNo = 1;
                requestCommentData();
            }

        });

        mDataBinding.rlRecommentRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tourist sessions count as logged out here, so both get the sign-up prompt rather
                // than the write dialog.
                if (!UserLogicUtil.isLogin() || UserLogicUtil.getLoginState() instanceof TouristState) {
                    userTourdWirteComment();
                    return;
                } else {
                    if (UserLogicUtil.getIsBindPhone().toString().equals("0")) {
                        ReadDialogUtil.showBindPhoneDialog(mContext);
                    } else {
                        // Built only once, so initData with the novel id runs a single time and
                        // later taps reuse the same dialog.
                        if (repayDialog == null) {
                            repayDialog = new ReplayCommentDialog(mContext);
                            repayDialog.initData(1, novelId, null, null);
                            repayDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                    // Back dismisses the dialog on the first press only (repeat
                                    // count 0); returning false lets the key continue to default
                                    // handling.
                                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                                        if (event.getRepeatCount() == 0) {
                                            repayDialog.dismiss();
                                        }
                                    }
                                    return false;
                                }
                            });
                        }
                        // Indices 0 and 1 are summary entries that carry no chapter id, so only a
                        // real chapter passes its id and the others send an empty one. With
                        // chapterIndex above 1 this reads commentChapterListListRecs, so the
                        // chapter list must already be loaded.
                        if (chapterIndex > 1) {
                            repayDialog.setChapterId(commentChapterListListRecs.get(chapterIndex).getId() + "");
                        } else {
                            repayDialog.setChapterId("");
                        }
                        repayDialog.show();
                    }
                }
            }
        });

        mDataBinding.mBadgeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The badge list needs a real account; tourists and logged-out users go to login.
                if (!UserLogicUtil.isLogin() || UserLogicUtil.getLoginState() instanceof TouristState) {
                    LoginAct.newInstance(mContext);
                } else {
                    BadgeListActivity.newInstance(mContext);
                }
            }
        });


        mDataBinding.mTitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup and its views are built on the first tap; the same title adapter
                // instance is attached, so later chapter list updates reach it without rebuilding.
                if (popupWindow == null) {
                    View contentView = LayoutInflater.from(mContext).inflate(R.layout.comment_popup_window, null, false);
                    chapter_recycler_view = ((ListView) contentView.findViewById(R.id.chapter_recycler_view));
                    QuickScroll quick_bar = (QuickScroll) contentView.findViewById(R.id.quick_bar);
                    chapter_recycler_view.setAdapter(commentTitleTopAdapter);
                    quick_bar.init(chapter_recycler_view, commentTitleTopAdapter);
                    commentTitleTopAdapter.setListener(new CommentTitleTopAdapter.OnItemRankListener() {
                        @Override
                        public void chapterItemClick(int position) {
                            // Picking an entry reloads comments for it, and resetData also closes
                            // the popup.
                            resetData(position);
                        }

                    });
                    // Focusable so the popup takes input while open; on dismiss the listener
                    // clears the selected state the title gets when the popup is shown.
                    popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.setFocusable(true);
                    popupWindow.setTouchable(true);

                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mDataBinding.mTitleTv.setSelected(false);
                        }
                    });
                }
                popupWindow.showAsDropDown(mDataBinding.rlTitleRoot);
                mDataBinding.mTitleTv.setSelected(true);
            }
        });

        // Only the reader rank and tag callbacks act on this screen; the other header actions are
        // left empty.
        adapter.setClickListener(new NovelDetailAdapter.NovelDetailClickListener() {
            @Override
            public void clickChange() {

            }

            @Override
            public void clickMonthTicket() {

            }

            @Override
            public void clickRecommend() {

            }

            @Override
            public void clickReward() {

            }

            @Override
            public void clickDirectory() {

            }

            @Override
            public void clickReaderRank() {//阅读排行
                ReaderRankAct.newInstance(mContext, novelId);
            }

            @Override
            public void toAuthorAct(String id, String name) {

            }

            @Override
            public void clickShare() {
            }

            @Override
            public void clickTag(String tag) {
                //跳转到筛选列表
                TagListAct.newInstance(mContext, tag);
            }
        });

        // Only exactly 1 shows the write bar; any other value hides it, even one such as 2 that
        // makes showComment true.
        if (commentable == 1) {
            mDataBinding.rlRecommentRoot.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rlRecommentRoot.setVisibility(View.GONE);
        }
    }


    /**
     * Selects one picker entry and reloads page 1 of its comments. positions must be a valid index
     * into commentChapterListListRecs. chapterIndex is assigned before requestCommentData because
     * that call picks its endpoint from it. Example: resetData(3) marks only entry 3 selected,
     * sets the title to its name and count, and requests that chapter's comments.
     */
    public void resetData(int positions) {
        for (int i = 0; i < commentChapterListListRecs.size(); i++) {
            commentChapterListListRecs.get(i).setSelect(i == positions);
        }
        if (commentTitleTopAdapter != null) {
            commentTitleTopAdapter.notifyDataSetChanged();
        }
        pageNo = 1;
        mDataBinding.mTitleTv.setText(commentChapterListListRecs.get(positions).getName() + "  (" + commentChapterListListRecs.get(positions).getCommentCount() + ")");
        chapterIndex = positions;
        requestCommentData();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Reloads the chapter list, which in turn reloads comments from page 1, and refreshes the
     * badge from the user profile; this is the call that first fills the comment list.
     */
    public void refreshData() {
        pageNo = 1;
        requestChapterListForComment();
        requestUserInfo();
    }


    /**
     * Shows the shared sign-up prompt, creating it on first use.
     */
    public void userTourdWirteComment() {
        if (loginDiaLog == null) {
            loginDiaLog = new AlertDialogUtils(mContext, "先让大家认识你再来评论吧!", "那算了");
        }
        loginDiaLog.show();
    }

    /**
     * Opens the reply editor as a fragment over the activity content with a back stack entry, so
     * Back removes it. mContext must be a FragmentActivity or the cast fails; position is not
     * used.
     */
    private void doWriteComment(int position, NovelCommentVM commentVM) {
        WriteOrReplayCommentFrag contentFragment = WriteOrReplayCommentFrag.newInstance(commentVM.getId() + "", false, "回复" + commentVM.getName(), commentVM.getUserId() + "");
        ((FragmentActivity) mContext).getSupportFragmentManager()
                .beginTransaction()
                .add(android.R.id.content, contentFragment)
                .addToBackStack(null)
                .show(contentFragment)
                .commit();
    }

    /**
     * Sends the opposite of the current like state ("0" to unlike, "1" to like) and, on success,
     * flips the same state locally. position is an index into the adapter's comment list.
     */
    private void requestLiked(int position, NovelCommentVM commentVM) {
        MNClient.getService(NovelDetailService.class)
                .commentLike(commentVM.getId(), commentVM.isLike() ? "0" : "1", commentVM.getUserId())
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        // The size check skips the update if the list shrank before the response
                        // arrived. Example: count "5" and not liked becomes "6" and liked; an
                        // unparseable count is treated as 0, so it becomes 1 or -1.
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
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                        // On a server rejection the message from the response body is shown and
                        // the local like state is left unchanged.
                        ToastUtil.toast(response.body().getMsg());
                    }
                });
    }


    /**
     * Rebuilt on each showDeleteDialog call; the field lets its button listeners dismiss it.
     */
    private AlertDialog deleteDialog;

    /**
     * Asks for confirmation before deleting. The custom view is set after show, because an
     * AlertDialog installs its own content when first shown and would replace a view set earlier;
     * the buttons are then looked up through the window.
     */
    private void showDeleteDialog(final int position, final NovelCommentVM vm) {
        final View view = View.inflate(mContext, R.layout.layout_show_dialog, null);
        TextView mTitleTv = (TextView) view.findViewById(R.id.mTitleTv);
        TextView mCancleTv = (TextView) view.findViewById(R.id.mCancleTv);
        TextView mSubmitTv = (TextView) view.findViewById(R.id.mSubmitTv);
        mTitleTv.setText("评论删除后不可恢复");
        mCancleTv.setText("取消");
        mSubmitTv.setText("确定");
        deleteDialog = new AlertDialog.Builder(mContext, R.style.SignInDialog)
                .create();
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
            public void onClick(View v) {
                // Dismisses first, then starts the delete request, which shows its own progress
                // dialog.
                deleteDialog.dismiss();
                deleteComment(position, vm);
            }
        });
    }


    /**
     * 删除自己的评论
     */
    private void deleteComment(int position, NovelCommentVM vm) {
        // The item is removed locally by position rather than by reloading; example: list [A, B,
        // C] with position 1 leaves [A, C]. The success toast appears even when the size check
        // skips the removal.
        Call<HttpResult> call = MNClient.getService(BookCityService.class).deleteComment(1, Long.valueOf(vm.getId()));
        NetworkUtil.showNovelDialog(mContext, call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                if (adapter.getListData().size() > position) {
                    adapter.getListData().remove(position);
                    adapter.notifyDataSetChanged();
                }
                ToastUtil.toast("删除成功");

            }
        });
    }

    /**
     * Hot-order flag set by the adapter's isHot callback; false, its initial value, means the
     * regular order.
     */
    private boolean isHotttt;

    /**
     * Chooses one of six endpoints from chapterIndex and isHotttt and asks for page pageNo with 10
     * items. Every success goes to getResourceInfoListData. For chapterIndex 2 or more the chapter
     * id comes from commentChapterListListRecs, so the index must be in range. Example:
     * chapterIndex 4 with isHotttt false calls commentPage with the id of entry 4.
     */
    private void requestCommentData() {

        if (chapterIndex == 0) {//全部评论
            if (isHotttt) {//热贴
                MNClient.getService(NovelDetailService.class).hotPage(novelId, pageNo, 10)
                        .enqueue(new RequestCallBack<HttpResult<CommentRec<CommentInfoEntity>>>(mDataBinding.smartLayout, placeholderState) {
                            @Override
                            public void onSuccess(Call<HttpResult<CommentRec<CommentInfoEntity>>> call, Response<HttpResult<CommentRec<CommentInfoEntity>>> response) {
                                getResourceInfoListData(response.body().getData().getList());
                            }
                        });
            } else {
                MNClient.getService(NovelDetailService.class).getCommentData(novelId, pageNo, 10)
                        .enqueue(new RequestCallBack<HttpResult<CommentRec<CommentInfoEntity>>>(mDataBinding.smartLayout, placeholderState) {
                            @Override
                            public void onSuccess(Call<HttpResult<CommentRec<CommentInfoEntity>>> call, Response<HttpResult<CommentRec<CommentInfoEntity>>> response) {
                                getResourceInfoListData(response.body().getData().getList());
                            }
                        });
            }

        } else if (chapterIndex == 1) {//全部书评
            if (isHotttt) {//热贴书评
                MNClient.getService(NovelDetailService.class).storyHotPage(novelId, pageNo, 10)
                        .enqueue(new RequestCallBack<HttpResult<CommentRec<CommentInfoEntity>>>(mDataBinding.smartLayout, placeholderState) {
                            @Override
                            public void onSuccess(Call<HttpResult<CommentRec<CommentInfoEntity>>> call, Response<HttpResult<CommentRec<CommentInfoEntity>>> response) {
                                getResourceInfoListData(response.body().getData().getList());
                            }
                        });
            } else {//全部书评
                MNClient.getService(NovelDetailService.class).storyPage(novelId, pageNo, 10)
                        .enqueue(new RequestCallBack<HttpResult<CommentRec<CommentInfoEntity>>>(mDataBinding.smartLayout, placeholderState) {
                            @Override
                            public void onSuccess(Call<HttpResult<CommentRec<CommentInfoEntity>>> call, Response<HttpResult<CommentRec<CommentInfoEntity>>> response) {
                                getResourceInfoListData(response.body().getData().getList());
                            }
                        });
            }

        } else {//章节评论
            if (isHotttt) {//热贴
                MNClient.getService(NovelDetailService.class).commentHotPage(novelId, commentChapterListListRecs.get(chapterIndex).getId() + "", pageNo, 10)
                        .enqueue(new RequestCallBack<HttpResult<CommentRec<CommentInfoEntity>>>(mDataBinding.smartLayout, placeholderState) {
                            @Override
                            public void onSuccess(Call<HttpResult<CommentRec<CommentInfoEntity>>> call, Response<HttpResult<CommentRec<CommentInfoEntity>>> response) {
                                getResourceInfoListData(response.body().getData().getList());
                            }
                        });
            } else {
                MNClient.getService(NovelDetailService.class).commentPage(novelId, commentChapterListListRecs.get(chapterIndex).getId() + "", pageNo, 10)
                        .enqueue(new RequestCallBack<HttpResult<CommentRec<CommentInfoEntity>>>(mDataBinding.smartLayout, placeholderState) {
                            @Override
                            public void onSuccess(Call<HttpResult<CommentRec<CommentInfoEntity>>> call, Response<HttpResult<CommentRec<CommentInfoEntity>>> response) {
                                getResourceInfoListData(response.body().getData().getList());
                            }
                        });
            }
        }
    }


    /**
     * Applies one page of results: records loadedPage, sets the empty-state and chapter navigation
     * views, then maps each entity to a view model. It reads pageNo and chapterIndex as they are
     * when the response arrives. list must not be null, since isEmpty is called on it directly.
     */
    private void getResourceInfoListData(List<CommentInfoEntity> list) {
        // Recorded before the empty check, so an empty later page still counts as loaded: after an
        // empty page 4 the next load-more asks for min(4, 4) + 1 = 5.
        loadedPage = pageNo;
        if (!list.isEmpty() && list.size() != 0) {
            // A non-empty page hides the empty messages and the chapter navigation bar.
            mDataBinding.mPreNextLL.setVisibility(View.GONE);
            mDataBinding.mEmptyTv.setVisibility(View.GONE);
            mDataBinding.mEmptySubTv.setVisibility(View.GONE);
            mDataBinding.mBottomTv.setVisibility(View.GONE);
        } else {
            // The navigation bar is placed above the write bar, 100dp up under the full empty
            // message on page 1, and 20dp up under the end-of-list text on later pages.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (pageNo == 1) {
                mDataBinding.mEmptyTv.setVisibility(View.VISIBLE);
                mDataBinding.mEmptySubTv.setVisibility(View.VISIBLE);
                mDataBinding.mBottomTv.setVisibility(View.GONE);
                params.bottomMargin = AndroidUtils.dp2px(mContext, 100);
            } else {
                mDataBinding.mEmptyTv.setVisibility(View.GONE);
                mDataBinding.mEmptySubTv.setVisibility(View.GONE);
                mDataBinding.mBottomTv.setVisibility(View.VISIBLE);
                params.bottomMargin = AndroidUtils.dp2px(mContext, 20);
            }
            params.addRule(RelativeLayout.ABOVE, mDataBinding.rlRecommentRoot.getId());
            mDataBinding.mPreNextLL.setLayoutParams(params);
            // The all-comments link jumps back to entry 0.
            mDataBinding.mAllTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetData(0);
                }
            });
            mDataBinding.mPreNextLL.setVisibility(View.VISIBLE);
            // The bar stays visible only while a real chapter (index 2 or more) is selected.
            if (chapterIndex > 1) {
                mDataBinding.mPreNextLL.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.mPreNextLL.setVisibility(View.GONE);
            }

            // Index 2 is the first real chapter, so there previous is greyed and only shows a
            // toast; elsewhere it moves to chapterIndex - 1, read when clicked.
            if (chapterIndex == 2) {
                mDataBinding.mPreChapterTv.setTextColor(mContext.getResources().getColor(R.color.comment_list_item_time));
                mDataBinding.mPreChapterTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.toast("已经是第一章了哦~！");
                    }
                });
            } else {
                mDataBinding.mPreChapterTv.setTextColor(mContext.getResources().getColor(R.color.comment_list_header_select));
                mDataBinding.mPreChapterTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetData(chapterIndex - 1);
                    }
                });
            }


            // The last list index is the last chapter. Example: 12 entries hold chapters at 2 to
            // 11, so at 11 next is greyed and only toasts; otherwise it moves to chapterIndex + 1.
            if (commentChapterListListRecs != null && (chapterIndex) == commentChapterListListRecs.size() - 1) {
                mDataBinding.mNextChapterTv.setTextColor(mContext.getResources().getColor(R.color.comment_list_item_time));
                mDataBinding.mNextChapterTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.toast("已经是最后一章了哦~！");
                    }
                });
            } else {
                mDataBinding.mNextChapterTv.setTextColor(mContext.getResources().getColor(R.color.comment_list_header_select));
                mDataBinding.mNextChapterTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetData(chapterIndex + 1);
                    }
                });
            }
        }

        // An empty first page clears the list and turns load-more off; an empty later page only
        // ends the load-more, which stays enabled.
        if (list.isEmpty()) {
            if (pageNo == 1) {
                adapter.setRefreshData(null);
                mDataBinding.smartLayout.setEnableLoadMore(false);
            } else {
                mDataBinding.smartLayout.finishLoadMore();
            }
            return;
        } else {
            // Any non-empty page turns load-more back on, undoing the page-1 disable.
            mDataBinding.smartLayout.setEnableLoadMore(true);
        }
        List<NovelCommentVM> comment1List = new ArrayList<>();
        for (CommentInfoEntity srcObj : list) {
            // The mapping reads getUserVo() for avatar, user id and badge, so each entity must
            // carry a user object.
            NovelCommentVM vmObj = new NovelCommentVM();
            vmObj.setId(srcObj.getId());
            vmObj.setImgUrl(srcObj.getUserVo().getFacePic());
            vmObj.setName(srcObj.getNickname());
            vmObj.setBookAuthor(srcObj.getIsBookAuthor() == 1);
            vmObj.setCommentContent(srcObj.getCommentBody());
            vmObj.setCommentCount(String.valueOf(srcObj.getReplyNum()));
            vmObj.setLevel(srcObj.getLevel());
            vmObj.setCreateDate(srcObj.getCreateDate());
            vmObj.setCommentable(commentable);
            vmObj.setIsPraise(srcObj.getIsPraise());
            // The raw praise value is kept as well, and any non-zero value counts as liked.
            vmObj.setLike(srcObj.getIsPraise() != 0);
            vmObj.setUserId(srcObj.getUserVo().getUserId());
            vmObj.setLikeCount(String.valueOf(srcObj.getGreatNum()));
            // A comment date of 0 falls back to the creation date before formatting.
            long timeStamp = srcObj.getCommentDate();
            if (timeStamp == 0) {
                timeStamp = srcObj.getCreateDate();
            }
            vmObj.setTimeStr(DateUtils.time2Date(timeStamp));
            vmObj.setType(srcObj.getType());
            vmObj.setBadgeDes(srcObj.getUserVo().getBadgeDes());
            vmObj.setBadgeLevel(srcObj.getUserVo().getBadgeLevel());

            // The chapter label is set only when the entity names a chapter, with a fixed prefix.
            if (!TextUtils.isEmpty(srcObj.getChapterName())) {
                vmObj.setChapterName("来自 " + srcObj.getChapterName());
            }
            comment1List.add(vmObj);
        }
        // Page 1 replaces the adapter data and later pages append, which matches pageNo being
        // reset on refresh, hot toggle and chapter change.
        if (pageNo == 1) {
            adapter.setRefreshData(comment1List);
        } else {
            adapter.setLoadMoreData(comment1List);
        }
    }


    /**
     * Loads the book header; the call is added to callList and shown with a progress dialog, and
     * the result is kept in mStoryVo and passed to convertStoryData.
     */
    private void requestStoryData() {
        Call<HttpResult<BookMasterBean>> call = MNClient.getService(NovelDetailService.class).getStoryData(novelId);
        callList.add(call);
        NetworkUtil.showNovelDialog(mContext, call);
        call.enqueue(new RequestCallBack<HttpResult<BookMasterBean>>(placeholderState) {
            @Override
            public void onSuccess(Call<HttpResult<BookMasterBean>> call, Response<HttpResult<BookMasterBean>> response) {
                mStoryVo = response.body().getData();
                convertStoryData(mStoryVo);
            }

        });
    }

    /**
     * Builds the header view model; the cover is shown only when its URL is non-empty, and the
     * author name gets a leading space.
     */
    private void convertStoryData(BookMasterBean storyVo) {
        NovelTopVM vm = new NovelTopVM();
        vm.setId(storyVo.getId());
        vm.setShowCover(!TextUtils.isEmpty(storyVo.getCover()));
        vm.setAuthorId(storyVo.getAuthorId());
        vm.setAuthorName(" " + storyVo.getAuthorName());
        vm.setBookCover(storyVo.getCover());
        vm.setBookName(storyVo.getName());
        vm.setBadgeDes(storyVo.getBadgeDes());
        adapter.setNovelTopVMData(vm);
    }


    /**
     * Fetches page 1 with 4 readers and keeps only each reader's avatar for the header strip.
     */
    private void requestReaderRankData() {
        Call<HttpResult<BookReaderRankRec>> call = MNClient.getService(NovelDetailService.class).getReaderRank(novelId, 1, 4);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<BookReaderRankRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<BookReaderRankRec>> call, Response<HttpResult<BookReaderRankRec>> response) {
                List<ReaderRankVM> readerRankData = new ArrayList<>();
                for (BookReaderRankRec.BookReader srcObj : response.body().getData().getList()) {
                    ReaderRankVM vmObj = new ReaderRankVM();
                    vmObj.setImgUrl(srcObj.getFacePic());
                    readerRankData.add(vmObj);
                }
                adapter.setReaderRankData(readerRankData);
            }
        });
    }

    /**
     * With no stored user id the default badge is shown without a request; otherwise the profile
     * is fetched and its badge applied.
     */
    private void requestUserInfo() {
        String userId = (String) SharedInfo.getInstance().getValue("user_id", "");
        if (TextUtils.isEmpty(userId)) {
            convertData(null);
        } else {
            MNClient.getService(MineService.class).getUserInfo(userId).enqueue(new RequestCallBack<HttpResult<UserInfoRec>>() {
                @Override
                public void onSuccess(Call<HttpResult<UserInfoRec>> call, Response<HttpResult<UserInfoRec>> response) {
                    convertData(response.body().getData());
                }
            });
        }
    }

    /**
     * A null profile or an empty badge text shows the default badge label and its background;
     * otherwise the user's badge text is shown with the other background.
     */
    private void convertData(UserInfoRec userInfoRec) {
        if (userInfoRec != null && !TextUtils.isEmpty(userInfoRec.getBadgeDes())) {
            mDataBinding.mBadgeTv.setText(userInfoRec.getBadgeDes());
            mDataBinding.mBadgeTv.setBackgroundResource(R.drawable.shape_comment_write_badgedes_bg_p);
        } else {
            mDataBinding.mBadgeTv.setText("粉丝徽章");
            mDataBinding.mBadgeTv.setBackgroundResource(R.drawable.shape_comment_write_badgedes_bg_n);
        }
    }

    /**
     * Asks for page 1 with a page size of 10000 so the chapter list arrives in one response;
     * failures go to the base callback, and no comments are requested then.
     */
    private void requestChapterListForComment() {
        MNClient.getService(NovelDetailService.class).getChapterListForComment(novelId, 1, 10000)
                .enqueue(new RequestCallBack<HttpResult<CommentChapterRec>>() {
                    @Override
                    public void onFailed(Call<HttpResult<CommentChapterRec>> call, Response<HttpResult<CommentChapterRec>> response) {
                        super.onFailed(call, response);
                    }

                    @Override
                    public void onFailure(Call<HttpResult<CommentChapterRec>> call, Throwable t) {
                        super.onFailure(call, t);
                    }

                    @Override
                    public void onSuccess(Call<HttpResult<CommentChapterRec>> call, Response<HttpResult<CommentChapterRec>> response) {
                        getChapterListForComment(response.body().getData());
                    }
                });
    }

    /**
     * Replaces the picker list with the server chapters and inserts two summary entries at 0 and
     * 1, so indices match requestCommentData's branches and real chapters start at 2. Example: 10
     * chapters become 12 entries, chapter one at index 2. Since the server list replaces the old
     * one, repeated refreshes do not stack extra summary entries.
     */
    private void getChapterListForComment(CommentChapterRec commentChapterListListRec) {

        commentChapterListListRecs = commentChapterListListRec.getChapterList().getList();

        CommentChapterListListRec allRec = new CommentChapterListListRec();
        allRec.setName("全部讨论");
        allRec.setCommentCount(commentChapterListListRec.getAllCommentCount());
        commentChapterListListRecs.add(0, allRec);

        CommentChapterListListRec allStoryRec = new CommentChapterListListRec();
        allStoryRec.setName("全部书评");
        allStoryRec.setCommentCount(commentChapterListListRec.getAllStoryCommentCount());
        commentChapterListListRecs.add(1, allStoryRec);

        // chapterIndex, from the constructor or an earlier selection, must be below the new size,
        // or get throws.
        commentChapterListListRecs.get(chapterIndex).setSelect(true);

        mDataBinding.mTitleTv.setText(commentChapterListListRecs.get(chapterIndex).getName() + "  (" + commentChapterListListRecs.get(chapterIndex).getCommentCount() + ")");
        // The picker adapter receives the loaded chapters, and only then are comments requested
        // for the selected entry.
        commentTitleTopAdapter.setListToNotify(commentChapterListListRec.getChapterList().getList());
        requestCommentData();

    }

    /**
     * Shows the guide overlay while the stored first_comment flag is true; the first tap saves
     * false and hides it, so later screens skip it.
     */
    public void showGuideView() {
        boolean b = (boolean) SharedInfo.getInstance().getValue("first_comment", true);
        if (b) {
            mDataBinding.llGuide.setVisibility(View.VISIBLE);
            mDataBinding.llGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedInfo.getInstance().saveValue("first_comment", false);
                    mDataBinding.llGuide.setVisibility(View.GONE);
                }
            });
        }
    }


}
