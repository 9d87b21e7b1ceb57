/*
 * Drives a profile screen bound through UserDetailActBinding that shows a reader's profile, an
 * author's page, or a reader who is also an author, depending on the userId and authorId it holds.
 * The constructor wires the recent-read grid and the comment list. For a userId that is non-empty
 * and not "0", it also starts the recent-read and comment requests. The profile itself loads only
 * when a caller invokes getUserInfoData, which either goes straight to setData or first fetches
 * author data through requestAuthorInfo; that then calls setData and chains requestAuthorFansRank
 * into setFansRankData. Responses write shared fields (userInfoRec, authorInfoEntity, authorId,
 * isMine) that setData reads, and the follow and comment-visibility handlers re-run
 * getUserInfoData to redraw.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.UserDetailActBinding;
import com.aldevio.poisonnovel.module.bookcity.adapter.UniversalViewHolder;
import com.aldevio.poisonnovel.module.bookcity.dataModel.CommentInfoEntity;
import com.aldevio.poisonnovel.module.bookcity.dataModel.StoryNovelEntity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.CommentDetailsActivity;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.mime.adapter.MyCommentAdapter;
import com.aldevio.poisonnovel.module.mime.adapter.MyRecentReadAdapter;
import com.aldevio.poisonnovel.module.mime.adapter.SpacesItemDecoration;
import com.aldevio.poisonnovel.module.mime.adapter.UniversalAdapter;
import com.aldevio.poisonnovel.module.mime.dataModel.AuthorFansRankEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.AuthorInfoEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.CommentRec;
import com.aldevio.poisonnovel.module.mime.dataModel.FansRankEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.MyCommentRec;
import com.aldevio.poisonnovel.module.mime.dataModel.RecentReadRec;
import com.aldevio.poisonnovel.module.mime.ui.act.AuthorFansRankActivity;
import com.aldevio.poisonnovel.module.mime.ui.act.AuthorPersonActivity;
import com.aldevio.poisonnovel.module.mime.ui.act.ChangeUserInfoAct;
import com.aldevio.poisonnovel.module.mime.ui.act.MoreStoryActivity;
import com.aldevio.poisonnovel.module.mime.ui.act.MyFocusAndFansAct;
import com.aldevio.poisonnovel.module.mime.ui.act.MyLevelAct;
import com.aldevio.poisonnovel.module.mime.ui.act.ReadTimeAct;
import com.aldevio.poisonnovel.module.mime.viewModel.MyCommentVM;
import com.aldevio.poisonnovel.module.mime.viewModel.MyRecentReadVM;
import com.aldevio.poisonnovel.module.mime.viewModel.UserInfoVM;
import com.aldevio.poisonnovel.module.user.dataModel.UserInfoRec;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.network.api.UserService;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.ContextHolder;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.DisplayUtils;
import com.aldevio.poisonnovel.util.StringUtils;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.pictrue.PicassoUtils;
import com.aldevio.poisonnovel.util.share.SharedInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class UserDetailCtrl extends BaseViewCtrl {
    private Context mContext;
    private UserDetailActBinding mDataBinding;
    /**
     * Id of the profile owner. An empty value or "0" marks the author-only mode, which both the
     * constructor's fetch guard and setData's first branch test for.
     */
    private String userId;
    /**
     * Author id passed to requestAuthorInfo, requestAuthorFansRank and moreStoryList.
     * getUserInfoData replaces it with the fetched user's author id whenever that id is nonzero.
     */
    private String authorId;
    private List<StoryNovelEntity> storyList;
    public UserInfoVM userInfoVM;
    /**
     * View models for the recent-read grid, filled by convertReadData with at most four entries
     * per response.
     */
    private List<MyRecentReadVM> listData;
    /**
     * Comment view models handed to myCommentAdapter. They are built in the same order as
     * mListData.
     */
    private List<MyCommentVM> myCommentList;

    /**
     * Starts true, is set from the current login id in the constructor, and is recomputed from the
     * author's user id in setData's author-only branch.
     */
    public ObservableField<Boolean> isMine = new ObservableField<>(true);

    private MyRecentReadAdapter myRecentReadAdapter;
    private MyCommentAdapter myCommentAdapter;

    /**
     * Title badge images in the index order the title switch in setData uses: 0 to 3 for the four
     * recognised titles, 4 as the fallback for any other or empty title.
     */
    private int[] authorTitleImgs;

    /**
     * Raw comment records from the last comment response, kept so doComment can rebuild a full
     * entity from an adapter position.
     */
    private List<MyCommentRec> mListData;

    /**
     * Filled by getUserInfoData; setData's user branches read it without a null check, so they run
     * only after that response.
     */
    private UserInfoRec userInfoRec;

    /**
     * Filled by requestAuthorInfo and read by setData's author branches and by the fans-rank click
     * handler.
     */
    private AuthorInfoEntity authorInfoEntity;
    private AuthorFansRankEntity authorFansRankEntity;

    /**
     * userId must be non-null, because equals is called on it immediately; authorId may be empty
     * and is only compared later.
     */
    public UserDetailCtrl(Context context, UserDetailActBinding binding, String userId, String authorId) {
        this.mContext = context;
        this.mDataBinding = binding;
        this.userId  = userId;
        this.authorId = authorId;
        isMine.set(userId.equals(UserLogicUtil.getUserId()));

        authorTitleImgs = new int[]{
                R.mipmap.xinjin_author,
                R.mipmap.qianli_author,
                R.mipmap.hexin_auhtor,
                R.mipmap.dashen_author,
                R.mipmap.author_icon
        };


        // Tapping the avatar or the name opens the edit screen only on the viewer's own profile;
        // other profiles get no listeners here.
        if(isMine.get()){
            mDataBinding.userFaceImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChangeUserInfoAct.newInstance(mContext,ChangeUserInfoAct.class);
                }
            });

            mDataBinding.tvUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChangeUserInfoAct.newInstance(mContext,ChangeUserInfoAct.class);
                }
            });
        }

        userInfoVM = new UserInfoVM();
        listData = new ArrayList<>();
        myCommentList = new ArrayList<>();

        // The adapter is built before the recent-read and comment requests are started at the end
        // of the constructor, so their callbacks always find it.
        myCommentAdapter = new MyCommentAdapter(context);
        myCommentAdapter.setOnLikeAndCommentListener(new MyCommentAdapter.CommentAndLikeListener() {
            @Override
            public void onComment(int position) {
                doComment(position);
            }

            @Override
            public void onLike(MyCommentVM myRecentReadVM) {
                // Liking one's own comment is refused locally with a toast, and no request is
                // sent.
                if(UserLogicUtil.getUserId().equals(userId)){
                    ToastUtil.toast("自己不能给自己点赞哦~");
                    return ;
                }
                // The request carries the target state: 0 when the comment is currently liked
                // (unlike), 1 when it is not.
                MNClient.getService(UserService.class).like(myRecentReadVM.getResourceId(),myRecentReadVM.isLike() ? 0 : 1,userId).enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        // State changes only after the server succeeds. For example, liked=false
                        // with count "5" sends 1, and then becomes liked=true with count "6". The
                        // count string must parse as an integer or Integer.valueOf throws.
                        myRecentReadVM.setLike(!myRecentReadVM.isLike());
                        myRecentReadVM.setLikeCount(String.valueOf(myRecentReadVM.isLike() ? Integer.valueOf(myRecentReadVM.getLikeCount()) + 1 : Integer.valueOf(myRecentReadVM.getLikeCount()) - 1));
                        myCommentAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // The grid uses four columns, which matches the four-item cap in convertReadData, so one
        // response fills at most one row.
        myRecentReadAdapter = new MyRecentReadAdapter(mContext);
        mDataBinding.mRecentReadGridView.setAdapter(myRecentReadAdapter);
        mDataBinding.mRecentReadGridView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.mRecentReadGridView.addItemDecoration(new SpacesItemDecoration(DisplayUtils.dipToPix(mContext, 20)));

        mDataBinding.commentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.commentRecyclerView.setAdapter(myCommentAdapter);

        // An empty or "0" userId means the author-only view, which has no reader history or
        // comments to fetch.
        if (!TextUtils.isEmpty(userId) && !"0".equals(userId)) {
            getRecentRead();
            getCommentData();
        }
    }

    /**
     * Converts the raw record at the tapped position into the entity that the comment detail
     * screen expects. The position must index mListData, which holds as long as the adapter shows
     * the list convertData built from it.
     */
    private void doComment(int position) {

        CommentInfoEntity commentInfoEntity = new CommentInfoEntity();

        MyCommentRec rec = mListData.get(position);

        // The detail screen is opened with commenting allowed, whatever the record says.
        commentInfoEntity.setCommentable(1);
        commentInfoEntity.setId(rec.getId());
        commentInfoEntity.setReplyNum(rec.getReplayNum());
        commentInfoEntity.setGreatNum(rec.getUpNum());
        // The comment id doubles as the resource id; Long.parseLong throws NumberFormatException
        // if the id is not numeric.
        commentInfoEntity.setResourceId(Long.parseLong(rec.getId()));

        UserInfoRec replyUserInfo = new UserInfoRec();
        replyUserInfo.setUserId(rec.getUserId());
        replyUserInfo.setFacePic(rec.getFaceAddress());
        replyUserInfo.setNickName(rec.getNickname());

        commentInfoEntity.setUserVo(replyUserInfo);

        // A second user object carries only the face and nickname, without a user id, for the
        // comment-author field.
        UserInfoRec replyComment = new UserInfoRec();
        replyComment.setFacePic(rec.getFaceAddress());
        replyComment.setNickName(rec.getNickname());

        commentInfoEntity.setCommentUserVo(replyComment);

        commentInfoEntity.setCommentBody(rec.getCommentBody());
        commentInfoEntity.setLevel(rec.getLevel());
        commentInfoEntity.setType(rec.getType());
        commentInfoEntity.setIsPraise(rec.getIsPraise());
        commentInfoEntity.setCreateDate(rec.getCreateDate());
        // Both the create date and the comment date come from the record's single create date.
        commentInfoEntity.setCommentDate(rec.getCreateDate());
        commentInfoEntity.setBadgeDes(rec.getBadgeDes());
        commentInfoEntity.setBadgeLevel(rec.getBadgeLevel());
        // A chapter name gets the prefix shown here; an empty name leaves the entity's chapter
        // name unset.
        if(!TextUtils.isEmpty(rec.getChapterName())){
            commentInfoEntity.setChapterName("来自" + rec.getChapterName());
        }

        CommentDetailsActivity.newInstance(mContext, commentInfoEntity, true);

    }

    /**
     * Entry point for loading the profile; the constructor does not call it. Routing: a nonzero
     * author id on the fetched user overrides authorId and loads author data. Otherwise an empty
     * or "0" authorId renders the plain user view directly, and any other authorId passed in still
     * loads author data before setData runs.
     */
    public void getUserInfoData(){
        MNClient.getService(MineService.class).getUserInfo(userId).enqueue(new RequestCallBack<HttpResult<UserInfoRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UserInfoRec>> call, Response<HttpResult<UserInfoRec>> response) {

                userInfoRec = response.body().getData();

                // Example: a user record with author id 42 sets authorId to "42" before
                // requestAuthorInfo, even if the constructor received a different authorId.
                if(userInfoRec.getAuthorId() != 0){
                    authorId = "" + userInfoRec.getAuthorId();
                    requestAuthorInfo();
                }else if(TextUtils.isEmpty(authorId) || "0".equals(authorId)){
                    setData();
                }else{
                    requestAuthorInfo();
                }

            }
        });
    }

    /**
     * Fetches the reader's recent-read list and hands it to convertReadData on the callback.
     */
    private void getRecentRead() {
        MineService mineService = MNClient.getService(MineService.class);
        mineService.getRecentRead(userId).enqueue(new RequestCallBack<HttpResultListData<RecentReadRec>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<RecentReadRec>> call, Response<HttpResultListData<RecentReadRec>> response) {
                HttpResultListData<RecentReadRec> item = response.body();
                convertReadData(item.getData());
            }
        });
    }

    /**
     * Requests only the first page of comments, ten at most; no later page is requested here.
     */
    public void getCommentData() {
        MNClient.getService(MineService.class).getMyComment(userId, 1, 10).enqueue(new RequestCallBack<HttpResult<CommentRec<MyCommentRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<CommentRec<MyCommentRec>>> call, Response<HttpResult<CommentRec<MyCommentRec>>> response) {
                HttpResult<CommentRec<MyCommentRec>> item = response.body();
                CommentRec<MyCommentRec> data = item.getData();
                convertData(data.getList());
            }
        });
    }

    /**
     * Toggles the empty placeholder against the grid. For a non-empty list, it converts up to the
     * first four records into view models and refreshes the adapter.
     */
    private void convertReadData(List<RecentReadRec> list) {

        if(list.size() == 0){
            mDataBinding.rlReadEmpty.setVisibility(View.VISIBLE);
            mDataBinding.mRecentReadGridView.setVisibility(View.GONE);
            return ;
        }
        mDataBinding.rlReadEmpty.setVisibility(View.GONE);
        mDataBinding.mRecentReadGridView.setVisibility(View.VISIBLE);

        int count = 0;
        // Caps the number at four: a list of 7 gives 4 and a list of 2 gives 2.
        if(list.size() > 3){
            count = 4;
        }else{
            count = list.size();
        }

        for (int i = 0;i < count;i ++) {
            RecentReadRec recentReadRec = list.get(i);
            MyRecentReadVM item = new MyRecentReadVM();
            item.setAuthorName(recentReadRec.getAuthorName());
            item.setCover(recentReadRec.getCover());
            // isDown is stored as a boolean true only for the value 1.
            item.setDown(recentReadRec.getIsDown() == 1);
            item.setStoreId(recentReadRec.getStoryId());
            item.setStoreName(recentReadRec.getStoryName());
            listData.add(item);
        }

        // The adapter receives the accumulated listData, not only this response's items.
        myRecentReadAdapter.setRefreshData(listData);
    }

    /**
     * Stores the raw records, then shows either the empty placeholder or the comment list built
     * from them.
     */
    private void convertData(List<MyCommentRec> list) {

        // Assigned before any early return, so mListData always reflects the latest response that
        // doComment will index into.
        mListData = list;

        // In author-only mode the whole comment section is hidden, even if records arrived.
        if(TextUtils.isEmpty(userId) || "0".equals(userId)){
            mDataBinding.commentRL.setVisibility(View.GONE);
            return ;
        }

        mDataBinding.commentRL.setVisibility(View.VISIBLE);

        if(list.size() == 0){
            mDataBinding.rlCommentEmpty.setVisibility(View.VISIBLE);
            mDataBinding.commentRecyclerView.setVisibility(View.GONE);
            return ;
        }

        mDataBinding.rlCommentEmpty.setVisibility(View.GONE);
        mDataBinding.commentRecyclerView.setVisibility(View.VISIBLE);

        for (MyCommentRec rec : list) {
            MyCommentVM item = new MyCommentVM();
            item.setHeaderImage(rec.getFaceAddress());
            item.setLevel(rec.getLevel());
            item.setUserName(rec.getNickname());
            item.setCotent(rec.getCommentBody());
            item.setBookCover(rec.getStoryCover());
            item.setBookName(rec.getStoryName());
            item.setDown(rec.getIsDown() == 1);
            item.setChannel(rec.getStoryChannel());
            item.setStoryId(rec.getStoryId());
            // Builds "author  |  type". For example, author "A" and type "B" give "A  |  B"; a
            // missing author with type "B" gives "  |  B", and a missing type gives just "A".
            String bookDesc = "";
            if (!TextUtils.isEmpty(rec.getStoryAuthor())) {
                bookDesc = rec.getStoryAuthor();
            }
            if (!TextUtils.isEmpty(rec.getStoryType())) {
                bookDesc += "  |  " + rec.getStoryType();
            }
            item.setResourceId(rec.getId());
            item.setBookDesc(bookDesc);
            // The fire value is formatted through AndroidUtils.getValue with the same arguments
            // StoryAdapter uses for its fire value.
            item.setPopularity(AndroidUtils.getValue("" + rec.getFireValue(), 0, false).toString());
            item.setTime(DateUtils.time2Date(rec.getCreateDate()));
            // Reply and like counts are stored as strings; the like handler parses the like count
            // back to an int to adjust it.
            item.setCommentCount("" + rec.getReplayNum());
            item.setLikeCount("" + rec.getUpNum());
            // A comment counts as liked only when isPraise is exactly 1.
            item.setLike(rec.getIsPraise() == 1);
            item.setBadgeDes(rec.getBadgeDes());
            item.setBadgeLevel(rec.getBadgeLevel());

            myCommentList.add(item);
        }

        myCommentAdapter.setRefreshData(myCommentList);
    }

    public void changeUserInfo(View view){
        ChangeUserInfoAct.newInstance(mContext,ChangeUserInfoAct.class);
    }

    /**
     * Uses the author id that setData's user branches store in userInfoVM, so it reflects the last
     * successful profile load.
     */
    public void toAuthorAct(View view){
        AuthorPersonActivity.newInstance(mContext, userInfoVM.getAuthorId());
    }

    /**
     * Sends 2 when the user is currently followed and 1 when not. On success it reloads the
     * profile, so the follow state shown comes from the server, not a local toggle.
     */
    public void focusOrNo(View view){
        int focusStatus = 0;
        if(userInfoVM.isFocusState()){
            focusStatus = 2;
        }else{
            focusStatus = 1;
        }

        MNClient.getService(MineService.class).focusOrNo(userId,focusStatus).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                getUserInfoData();
            }
        });
    }

    public void toLevel(View view){
        MyLevelAct.newInstance(mContext,MyLevelAct.class);
    }

    public void readTime(View view){
        ReadTimeAct.newInstance(mContext,userId);
    }

    /**
     * Opens the follow list in "my" mode when the profile belongs to the logged-in user and in the
     * other-user mode otherwise; fans below uses the same rule.
     */
    public void focus(View view){
        if(userId.equals(UserLogicUtil.getUserId())){
            MyFocusAndFansAct.newInstance(mContext, MyFocusAndFansAct.MY_FOCUS, userId);
        }else{
            MyFocusAndFansAct.newInstance(mContext, MyFocusAndFansAct.HE_FOCUS, userId);
        }
    }

    public void fans(View view){
        if(userId.equals(UserLogicUtil.getUserId())){
            MyFocusAndFansAct.newInstance(mContext, MyFocusAndFansAct.MY_FANS, userId);
        }else{
            MyFocusAndFansAct.newInstance(mContext, MyFocusAndFansAct.HE_FANS, userId);
        }
    }

    /**
     * Sends 0 when comments are currently shown and 1 otherwise, then reloads the profile so
     * setData redraws the toggle icon.
     */
    public void updateShowCommentState(View view){
        MNClient.getService(MineService.class).updateShowCommentState(userInfoVM.getIsShowComment() ? 0 : 1).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                getUserInfoData();
            }
        });
    }

    /**
     * Loads the author record for the current authorId. The call is also added to the inherited
     * callList.
     */
    public void requestAuthorInfo() {
        Call<HttpResult<AuthorInfoEntity>> call = MNClient.getService(MineService.class).getAuthorData(authorId);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<AuthorInfoEntity>>() {
            @Override
            public void onSuccess(Call<HttpResult<AuthorInfoEntity>> call/*请求服务接口*/, Response<HttpResult<AuthorInfoEntity>> response/*接口返回实体*/) {
                authorInfoEntity = response.body().getData();
                // setData runs before the fans-rank request starts, so the page content appears
                // even if the rank request fails or is slow.
                setData();
                requestAuthorFansRank();
            }
        });

    }

    /**
     * Asks for page 1 with three entries, matching the three-slot cap in AuthorFansRankAdapter.
     */
    private void requestAuthorFansRank() {
        Call<HttpResult<AuthorFansRankEntity>> observable = MNClient.getService(MineService.class).getAuthorFanksRank(authorId, 1, 3);
        callList.add(observable);
        observable.enqueue(new RequestCallBack<HttpResult<AuthorFansRankEntity>>() {
            @Override
            public void onSuccess(Call<HttpResult<AuthorFansRankEntity>> call/*请求服务接口*/, Response<HttpResult<AuthorFansRankEntity>> response/*接口返回实体*/) {
                authorFansRankEntity = response.body().getData();
                setFansRankData();
            }
        });

    }

    /**
     * Hides the fans section when the rank entity, its nested rank object or its list is null or
     * empty. Otherwise it shows the section with up to three ranked avatars.
     */
    private void setFansRankData() {
        if(authorFansRankEntity == null || authorFansRankEntity.getFansRank() == null || authorFansRankEntity.getFansRank().getList() == null || authorFansRankEntity.getFansRank().getList().size() == 0){
            mDataBinding.authorFansRL.setVisibility(View.GONE);
            return ;
        }

        mDataBinding.authorFansRL.setVisibility(View.VISIBLE);

        mDataBinding.mFansGridView.setAdapter(new AuthorFansRankAdapter(mContext,authorFansRankEntity.getFansRank().getList()));

        mDataBinding.authorFansRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A viewer who is not logged in is sent to the login screen instead of the rank
                // page.
                if (!(boolean) SharedInfo.getInstance().getValue("is_login", false)) {
                    Intent intent = new Intent(mContext, LoginAct.class);
                    mContext.startActivity(intent);
                } else {

                    // The rank page needs the author's newest story id; without an author record
                    // the handler shows a toast and stops.
                    if(authorInfoEntity == null){
                        ToastUtil.toast("该小说已下架");
                        return ;
                    }

                    AuthorFansRankActivity.newInstance(mContext, authorId, "" + authorInfoEntity.getNewestStoryId());
                }
            }
        });

    }


    /**
     * Renders one of three layouts. With an empty or "0" userId it shows the author-only page from
     * authorInfoEntity. With a user and no author id it shows the plain reader profile from
     * userInfoRec. With both, it shows the reader profile plus the author section. The final step
     * updates the comment-visibility icon in every case.
     */
    private void setData(){
        // Author-only branch. It is reached through requestAuthorInfo, so authorInfoEntity is
        // expected to be set here.
        if(TextUtils.isEmpty(userId) || "0".equals(userId)){

            // Ownership is recomputed from the author's linked user id, because there is no userId
            // to compare.
            isMine.set(UserLogicUtil.getUserId().equals("" + authorInfoEntity.getUserId()));

            if (!TextUtils.isEmpty(authorInfoEntity.getAuthorName())) {
                mDataBinding.tvUserName.setText(authorInfoEntity.getAuthorName());
            }

            if (!TextUtils.isEmpty(authorInfoEntity.getFaceUrl())) {
                PicassoUtils.loadUserImageMine((Activity) mContext,
                        authorInfoEntity.getFaceUrl(), mDataBinding.userFaceImg);
            }

            // Maps the four recognised title strings to their images by index: the first case to
            // 2, then 0, 1 and 3. An unknown or empty title falls back to index 4.
            if (!TextUtils.isEmpty(authorInfoEntity.getTitle())) {

                String title = authorInfoEntity.getTitle();
                switch (title){
                    case "核心作家":
                        mDataBinding.mAuthorTitleImg.setImageResource(authorTitleImgs[2]);
                        break;
                    case "新晋作家":
                        mDataBinding.mAuthorTitleImg.setImageResource(authorTitleImgs[0]);
                        break;
                    case "潜力作家":
                        mDataBinding.mAuthorTitleImg.setImageResource(authorTitleImgs[1]);
                        break;
                    case "大神作家":
                        mDataBinding.mAuthorTitleImg.setImageResource(authorTitleImgs[3]);
                        break;
                    default:
                        mDataBinding.mAuthorTitleImg.setImageResource(authorTitleImgs[4]);
                        break;
                }

            } else {
                mDataBinding.mAuthorTitleImg.setImageResource(authorTitleImgs[4]);
            }

            // The follow button is hidden on one's own page and when the author has no linked user
            // (user id 0).
            if(isMine.get() || authorInfoEntity.getUserId() == 0){
                mDataBinding.mFocusTv.setVisibility(View.GONE);
            }else{
                mDataBinding.mFocusTv.setVisibility(View.VISIBLE);
                // Statuses 0 and 2 read as not followed, 1 and 3 as followed. Any other value
                // leaves the button text as it was.
                if (authorInfoEntity.getFocusStatus() == 0 || authorInfoEntity.getFocusStatus() == 2) {
                    mDataBinding.mFocusTv.setText("+关注");
                }else if (authorInfoEntity.getFocusStatus() == 1 || authorInfoEntity.getFocusStatus() == 3) {
                    mDataBinding.mFocusTv.setText("已关注");
                }
            }

            // Without a signature, different placeholder strings are used for one's own page and
            // for another user's page.
            if (!TextUtils.isEmpty(authorInfoEntity.getSignature())) {
                mDataBinding.tvUserSign.setText(authorInfoEntity.getSignature());
            } else {
                if(isMine.get()){
                    mDataBinding.tvUserSign.setText(StringUtils.getString(R.string.empty_signature));
                }else{
                    mDataBinding.tvUserSign.setText(StringUtils.getString(R.string.empty_other_signature));
                }
            }

            // With stories present, it builds a StoryAdapter over the author's list; otherwise it
            // shows the empty note, worded for self or for others.
            if(authorInfoEntity != null && authorInfoEntity.getStoryList() != null && authorInfoEntity.getStoryList().size() != 0){
                mDataBinding.emptymStoryRL.setVisibility(View.GONE);
                storyList = authorInfoEntity.getStoryList();

                StoryAdapter gridAdapter = new StoryAdapter(mContext, storyList, R.layout.item_linear_firevalue_layout_sub);

                mDataBinding.mStoryList.setAdapter(gridAdapter);

            }else{
                mDataBinding.emptymStoryRL.setVisibility(View.VISIBLE);

                if(isMine.get()){
                    mDataBinding.emptyStoryTv.setText("您目前还没有发表任何作品～");
                }else{
                    mDataBinding.emptyStoryTv.setText("TA目前还没有发表任何作品～");
                }
            }

            // Author-only mode hides the reader sections and shows only the story section.
            mDataBinding.bottomLL.setVisibility(View.GONE);
            mDataBinding.recentReadRL.setVisibility(View.GONE);

            mDataBinding.storyNovelRL.setVisibility(View.VISIBLE);

        }else{
            // Plain reader branch: every value comes from userInfoRec, and the author-only
            // sections are hidden.
            if(TextUtils.isEmpty(authorId) || "0".equals(authorId)){
                String readingTime = DateUtils.timeToMins(String.valueOf(userInfoRec.getReadingTime()));
                SpannableString ss = new SpannableString(readingTime);
                // Shrinks the last two characters to 12dp. The formatted reading time must be at
                // least two characters long, or setSpan throws.
                ss.setSpan(new AbsoluteSizeSpan(12, true), readingTime.length()-2, readingTime.length(), 0);
                mDataBinding.mMyReadTimeTv.setText(ss);

                userInfoVM.setHeaderUrl(userInfoRec.getFacePic());
                userInfoVM.setHeaderImgDefault(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.userface));

                userInfoVM.setBadgeDes(userInfoRec.getBadgeDes());
                userInfoVM.setBadgeLevel(userInfoRec.getBadgeLevel());

                // An empty badge description shows the level icon instead and hides the badge row.
                if(TextUtils.isEmpty(userInfoVM.getBadgeDes())){
                    userInfoVM.setShowLevelIcon(true);
                    mDataBinding.mBadgeRL.setVisibility(View.GONE);
                }else{
                    userInfoVM.setShowLevelIcon(false);
                    String badgeDes = userInfoVM.getBadgeDes();
                    int badgeLevel = userInfoVM.getBadgeLevel();
                    mDataBinding.mBadgeRL.setVisibility(View.VISIBLE);
                    mDataBinding.mBadgeTv.setText(badgeDes);

                    // Badge levels map in reverse: 1 gives badge_six and 6 gives badge_one. A
                    // level outside 1 to 6 leaves whatever image the badge view had.
                    if(badgeLevel == 1){
                        mDataBinding.mBadgeImg.setImageResource(R.mipmap.badge_six);
                    }else if(badgeLevel == 2){
                        mDataBinding.mBadgeImg.setImageResource(R.mipmap.badge_five);
                    }else if(badgeLevel == 3){
                        mDataBinding.mBadgeImg.setImageResource(R.mipmap.badge_four);
                    }else if(badgeLevel == 4){
                        mDataBinding.mBadgeImg.setImageResource(R.mipmap.badge_three);
                    }else if(badgeLevel == 5){
                        mDataBinding.mBadgeImg.setImageResource(R.mipmap.badge_two);
                    }else if(badgeLevel == 6){
                        mDataBinding.mBadgeImg.setImageResource(R.mipmap.badge_one);
                    }
                }

                userInfoVM.setAuthorId("" + userInfoRec.getAuthorId());
                userInfoVM.setShowMsgCount(false);
                userInfoVM.setShowLevelTV(true);
                userInfoVM.setShowLevelRoot(true);
                // A next-experience value of -1 hides the level-up hint.
                userInfoVM.setShowLevelDesc(userInfoRec.getNextExperienceValue() != -1);
                userInfoVM.setFansCount(String.valueOf(userInfoRec.getFansCount()));
                userInfoVM.setReadTime(DateUtils.timeToMins(String.valueOf(userInfoRec.getReadingTime())));
                userInfoVM.setFollowCount(String.valueOf(userInfoRec.getFocusCount()));
                // The gold amount is shown with a currency suffix in the novel-count slot.
                userInfoVM.setNovelCount(userInfoRec.getGold() + "火星币");
                userInfoVM.setUserName(userInfoRec.getNickName());
                userInfoVM.setIsShowComment(userInfoRec.getIsShowComment() != 0);

                if(TextUtils.isEmpty(userInfoRec.getSignature())){
                    if(isMine.get()){
                        userInfoVM.setUserSign("你还没有任何签名！");
                    }else{
                        userInfoVM.setUserSign("这个人很懒，没有任何签名！");
                    }
                }else{
                    userInfoVM.setUserSign(userInfoRec.getSignature());
                }

                // A missing sex hides the icon; "0" selects the female icon and any other
                // non-empty value selects the male icon.
                if(TextUtils.isEmpty(userInfoRec.getSex())){
                    userInfoVM.setShowSexIcon(false);
                }else{
                    userInfoVM.setShowSexIcon(true);
                    if(userInfoRec.getSex().equals("0")){
                        userInfoVM.setSexIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.sex_female));
                    }else{
                        userInfoVM.setSexIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.sex_male));
                    }
                }

                userInfoVM.setLevel("LV."+userInfoRec.getLevel());

                userInfoVM.setLevelIconResource(userInfoRec.getLevel());

                // Experience still needed. For example, next 500 and current 320 give "180" in the
                // hint; with next -1 the text is still built but hidden by the flag above.
                long offsetValue = 0;
                offsetValue = userInfoRec.getNextExperienceValue() - userInfoRec.getExperienceValue();

                userInfoVM.setLevelDesc("再有" + offsetValue + "经验升级");

                userInfoVM.setAuthor(userInfoRec.getAuthorId() > 0);

                // As with the author follow button, statuses 1 and 3 count as followed.
                userInfoVM.setFocusState(userInfoRec.getFocusStatus() == 1 || userInfoRec.getFocusStatus() == 3);

                // The author fans section is hidden here, even if an earlier load had shown it.
                mDataBinding.bottomLL.setVisibility(View.VISIBLE);
                mDataBinding.recentReadRL.setVisibility(View.VISIBLE);
                mDataBinding.authorFansRL.setVisibility(View.GONE);
                mDataBinding.storyNovelRL.setVisibility(View.GONE);

            }else{
                // Reader-plus-author branch: user fields come from userInfoRec and the header,
                // title, follow button, signature and stories from authorInfoEntity, so both must
                // be loaded.
                String readingTime = DateUtils.timeToMins(String.valueOf(userInfoRec.getReadingTime()));
                SpannableString ss = new SpannableString(readingTime);
                ss.setSpan(new AbsoluteSizeSpan(12, true), readingTime.length()-2, readingTime.length(), 0);
                mDataBinding.mMyReadTimeTv.setText(ss);

                // Unlike the plain reader branch, this branch sets no header image, user name,
                // user signature or level hint in userInfoVM; those come from the author fields
                // below or are left as they were.
                userInfoVM.setBadgeDes(userInfoRec.getBadgeDes());
                userInfoVM.setBadgeLevel(userInfoRec.getBadgeLevel());

                if(TextUtils.isEmpty(userInfoVM.getBadgeDes())){
                    userInfoVM.setShowLevelIcon(true);
                    mDataBinding.mBadgeRL.setVisibility(View.GONE);
                }else{
                    userInfoVM.setShowLevelIcon(false);
                    String badgeDes = userInfoVM.getBadgeDes();
                    int badgeLevel = userInfoVM.getBadgeLevel();
                    mDataBinding.mBadgeRL.setVisibility(View.VISIBLE);
                    mDataBinding.mBadgeTv.setText(badgeDes);

                    if(badgeLevel == 1){
                        mDataBinding.mBadgeImg.setImageResource(R.mipmap.badge_six);
                    }else if(badgeLevel == 2){
                        mDataBinding.mBadgeImg.setImageResource(R.mipmap.badge_five);
                    }else if(badgeLevel == 3){
                        mDataBinding.mBadgeImg.setImageResource(R.mipmap.badge_four);
                    }else if(badgeLevel == 4){
                        mDataBinding.mBadgeImg.setImageResource(R.mipmap.badge_three);
                    }else if(badgeLevel == 5){
                        mDataBinding.mBadgeImg.setImageResource(R.mipmap.badge_two);
                    }else if(badgeLevel == 6){
                        mDataBinding.mBadgeImg.setImageResource(R.mipmap.badge_one);
                    }
                }

                userInfoVM.setAuthorId("" + userInfoRec.getAuthorId());
                userInfoVM.setShowMsgCount(false);
                userInfoVM.setShowLevelTV(true);
                userInfoVM.setShowLevelRoot(true);
                userInfoVM.setShowLevelDesc(userInfoRec.getNextExperienceValue() != -1);
                userInfoVM.setFansCount(String.valueOf(userInfoRec.getFansCount()));
                userInfoVM.setReadTime(DateUtils.timeToMins(String.valueOf(userInfoRec.getReadingTime())));
                userInfoVM.setFollowCount(String.valueOf(userInfoRec.getFocusCount()));
                userInfoVM.setNovelCount(userInfoRec.getGold() + "火星币");
                userInfoVM.setIsShowComment(userInfoRec.getIsShowComment() != 0);

                if(TextUtils.isEmpty(userInfoRec.getSex())){
                    userInfoVM.setShowSexIcon(false);
                }else{
                    userInfoVM.setShowSexIcon(true);
                    if(userInfoRec.getSex().equals("0")){
                        userInfoVM.setSexIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.sex_female));
                    }else{
                        userInfoVM.setSexIcon(ContextCompat.getDrawable(ContextHolder.getContext(), R.mipmap.sex_male));
                    }
                }

                userInfoVM.setLevel("LV."+userInfoRec.getLevel());

                userInfoVM.setLevelIconResource(userInfoRec.getLevel());

                userInfoVM.setAuthor(userInfoRec.getAuthorId() > 0);

                userInfoVM.setFocusState(userInfoRec.getFocusStatus() == 1 || userInfoRec.getFocusStatus() == 3);

                // Name, avatar, title, follow button and signature follow the same rules as the
                // author-only branch.
                if (!TextUtils.isEmpty(authorInfoEntity.getAuthorName())) {
                    mDataBinding.tvUserName.setText(authorInfoEntity.getAuthorName());
                }

                if (!TextUtils.isEmpty(authorInfoEntity.getFaceUrl())) {
                    PicassoUtils.loadUserImageMine((Activity) mContext,
                            authorInfoEntity.getFaceUrl(), mDataBinding.userFaceImg);
                }

                if (!TextUtils.isEmpty(authorInfoEntity.getTitle())) {

                    String title = authorInfoEntity.getTitle();
                    switch (title){
                        case "核心作家":
                            mDataBinding.mAuthorTitleImg.setImageResource(authorTitleImgs[2]);
                            break;
                        case "新晋作家":
                            mDataBinding.mAuthorTitleImg.setImageResource(authorTitleImgs[0]);
                            break;
                        case "潜力作家":
                            mDataBinding.mAuthorTitleImg.setImageResource(authorTitleImgs[1]);
                            break;
                        case "大神作家":
                            mDataBinding.mAuthorTitleImg.setImageResource(authorTitleImgs[3]);
                            break;
                        default:
                            mDataBinding.mAuthorTitleImg.setImageResource(authorTitleImgs[4]);
                            break;
                    }

                } else {
                    mDataBinding.mAuthorTitleImg.setImageResource(authorTitleImgs[4]);
                }

                if(isMine.get() || authorInfoEntity.getUserId() == 0){
                    mDataBinding.mFocusTv.setVisibility(View.GONE);
                }else{
                    mDataBinding.mFocusTv.setVisibility(View.VISIBLE);
                    if (authorInfoEntity.getFocusStatus() == 0 || authorInfoEntity.getFocusStatus() == 2) {
                        mDataBinding.mFocusTv.setText("+关注");
                    }else if (authorInfoEntity.getFocusStatus() == 1 || authorInfoEntity.getFocusStatus() == 3) {
                        mDataBinding.mFocusTv.setText("已关注");
                    }
                }

                if (!TextUtils.isEmpty(authorInfoEntity.getSignature())) {
                    mDataBinding.tvUserSign.setText(authorInfoEntity.getSignature());
                } else {
                    if(isMine.get()){
                        mDataBinding.tvUserSign.setText(StringUtils.getString(R.string.empty_signature));
                    }else{
                        mDataBinding.tvUserSign.setText(StringUtils.getString(R.string.empty_other_signature));
                    }
                }

                if(authorInfoEntity != null && authorInfoEntity.getStoryList() != null && authorInfoEntity.getStoryList().size() != 0){
                    mDataBinding.emptymStoryRL.setVisibility(View.GONE);
                    storyList = authorInfoEntity.getStoryList();

                    StoryAdapter gridAdapter = new StoryAdapter(mContext, storyList, R.layout.item_linear_firevalue_layout_sub);

                    mDataBinding.mStoryList.setAdapter(gridAdapter);

                }else{
                    mDataBinding.emptymStoryRL.setVisibility(View.VISIBLE);

                    if(isMine.get()){
                        mDataBinding.emptyStoryTv.setText("您目前还没有发表任何作品～");
                    }else{
                        mDataBinding.emptyStoryTv.setText("TA目前还没有发表任何作品～");
                    }
                }

                // Both the reader sections and the story section are shown. The fans section is
                // left to setFansRankData, which runs after this.
                mDataBinding.bottomLL.setVisibility(View.VISIBLE);
                mDataBinding.recentReadRL.setVisibility(View.VISIBLE);

                mDataBinding.storyNovelRL.setVisibility(View.VISIBLE);
            }
        }

        // The toggle icon depends on userInfoVM's flag, which only the two user branches refresh;
        // in author-only mode it keeps its previous value.
        if(userInfoVM.getIsShowComment()){
            mDataBinding.mIsShowCommentImg.setImageResource(R.mipmap.system_unselect_night);
        }else{
            mDataBinding.mIsShowCommentImg.setImageResource(R.mipmap.tab_cancle);
        }
    }

    /**
     * Uses the current authorId, which may have been replaced by getUserInfoData.
     */
    public void moreStoryList(View view){
        MoreStoryActivity.newInstance(mContext, authorId);
    }


    /**
     * Caches the three image views of one fans-rank cell, stored as the view's tag.
     */
    class GridItemHolder {
        private ImageView mCommentUserfaceImg;

        private ImageView mCrownImg;

        private ImageView mRankImg;
    }

    /**
     * Grid adapter for the top fans, limited to three cells, with rank images chosen by position.
     */
    class AuthorFansRankAdapter extends BaseAdapter {

        private Context context;
        private List<FansRankEntity> datas;

        public AuthorFansRankAdapter(Context context, List<FansRankEntity> datas) {
            this.context = context;
            this.datas = datas;
        }

        @Override
        public int getCount() {
            if(datas != null){
                // Shows at most three entries; a null list gives zero cells.
                return datas.size() > 3 ? 3 : datas.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {

            GridItemHolder holder = null;

            // A new cell is inflated and tagged only when there is no recycled view; both paths
            // then read the holder from the tag.
            if (view == null) {

                holder = new GridItemHolder();

                view = LayoutInflater.from(context).inflate(R.layout.item_author_fans, viewGroup,false);

                holder.mCommentUserfaceImg = (ImageView) view.findViewById(R.id.mCommentUserfaceImg);
                holder.mCrownImg = (ImageView) view.findViewById(R.id.mCrownImg);
                holder.mRankImg = (ImageView) view.findViewById(R.id.mRankImg);

                view.setTag(holder);
            }

            holder = (GridItemHolder) view.getTag();

            // Each cell is 20% of the app-wide width and matches its parent's height (-1). For
            // example, a width of 1080 gives 216 pixels.
            view.setLayoutParams(new ViewGroup.LayoutParams((int) (NovelApp.width * 0.2),-1));

            FansRankEntity item = datas.get(position);

            // An empty face URL falls back to a default avatar image instead of loading one.
            if(!TextUtils.isEmpty(item.getFacePic())){
                PicassoUtils.loadUserImage(context,item.getFacePic(),holder.mCommentUserfaceImg);
            }else{
                holder.mCommentUserfaceImg.setImageResource(R.mipmap.userface_notmine);
            }

            // Position 0 gets the crown and the first-place image, position 1 the second, and
            // every later position the third. With the three-cell cap, these are the only ranks
            // shown.
            if(position == 0){
                holder.mCrownImg.setVisibility(View.VISIBLE);
                holder.mRankImg.setImageResource(R.mipmap.no_one);
            }else if(position == 1){
                holder.mCrownImg.setVisibility(View.INVISIBLE);
                holder.mRankImg.setImageResource(R.mipmap.no_two);
            }else{
                holder.mCrownImg.setVisibility(View.INVISIBLE);
                holder.mRankImg.setImageResource(R.mipmap.no_three);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            return view;
        }
    }

    /**
     * Renders each of the author's stories into the given row layout and opens the novel detail
     * page on tap.
     */
    class StoryAdapter extends UniversalAdapter<StoryNovelEntity> {

        private Context context;

        public StoryAdapter(Context context, List<StoryNovelEntity> list, int layoutId) {
            super(context, list, layoutId);
            this.context = context;
        }

        @Override
        public void convert(UniversalViewHolder holder, final StoryNovelEntity item) {

            // The default cover shows only when the story has no cover URL; otherwise it is hidden
            // and the real cover is loaded below.
            if (!TextUtils.isEmpty(item.getCover())) {
                holder.setVisibility(R.id.mDefaultCoverImg, View.GONE);
            } else {
                holder.setVisibility(R.id.mDefaultCoverImg, View.VISIBLE);
            }

            if (!TextUtils.isEmpty(item.getCover())) {
                holder.setImageCover(R.id.mHotListItemCoverImg, item.getCover());
            }

            // Fire value, name and type are set only when present, except type, which is set even
            // when empty.
            if (!TextUtils.isEmpty(item.getFireValue())) {
                holder.setText(R.id.mHotListItemFireValueTv, AndroidUtils.getValue(item.getFireValue(), 0, false));
            }

            if (!TextUtils.isEmpty(item.getName())) {
                holder.setText(R.id.mHotListItemNameTv, item.getName());
            }

            holder.setText(R.id.mHotListItemActorTv, item.getType());

            // The recommendation text wins when it is non-empty; otherwise the plain introduction
            // is used, which must then be non-null. Either text is trimmed and all whitespace is
            // removed, so "a b\nc" becomes "abc".
            if (TextUtils.isEmpty(item.getRecommendIntroduce())) {
                holder.setText(R.id.mHotListItemBriefTv, item.getIntroduce().trim().replaceAll("\\s*", ""));
            } else {
                holder.setText(R.id.mHotListItemBriefTv, item.getRecommendIntroduce().trim().replaceAll("\\s*", ""));
            }

            holder.setClick(R.id.mNovelItemRylt, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A story flagged down (isDown 1) shows a toast instead of opening.
                    if(item.getIsDown() == 1){
                        ToastUtil.toast("小说内容审核中");
                        return ;
                    }

                    // The id is passed as a string, along with a fixed source label for this entry
                    // point.
                    NovelDetailsAct.newInstance(context, item.getId() + "", "作家主页-作品列表");
                }
            });
        }
    }
}
