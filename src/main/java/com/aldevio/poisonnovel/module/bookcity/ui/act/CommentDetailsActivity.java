/*
 * Launch helper that turns a server CommentInfoEntity into the NovelCommentVM the comment detail
 * screen expects. It copies the author's avatar, name, id and badge from the nested user object,
 * lets a non-empty badge on the entity itself override that badge, and converts counts to strings
 * and the like flag to a boolean. It then opens CommentDetailAct directly rather than this
 * subclass.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.text.TextUtils;

import com.aldevio.poisonnovel.module.bookcity.dataModel.CommentInfoEntity;
import com.aldevio.poisonnovel.module.bookcity.viewModel.NovelCommentVM;
import com.aldevio.poisonnovel.util.DateUtils;

/**
 * The comment detail opened from a review or a user's page with a whole CommentInfoEntity. It is
 * the same screen as CommentDetailAct: the entity is turned into the NovelCommentVM that
 * CommentDetailActCtrl shows, and CommentDetailAct is opened with the entity's commentable flag.
 */
public class CommentDetailsActivity extends CommentDetailAct {

    public static void newInstance(Context context, CommentInfoEntity entity, boolean isShowBook) {
        NovelCommentVM vm = new NovelCommentVM();
        vm.setId(entity.getId());
        // The user fields are copied only when a user object is present; otherwise the view model
        // keeps its defaults for avatar, name, user id and badge.
        if (entity.getUserVo() != null) {
            vm.setImgUrl(entity.getUserVo().getFacePic());
            vm.setName(entity.getUserVo().getNickName());
            vm.setUserId(entity.getUserVo().getUserId());
            vm.setBadgeDes(entity.getUserVo().getBadgeDes());
            vm.setBadgeLevel(entity.getUserVo().getBadgeLevel());
        }
        // A badge set on the entity wins over the user's badge. For example, user badge "A" with
        // entity badge "B" ends as "B", while an empty entity badge leaves "A".
        if (!TextUtils.isEmpty(entity.getBadgeDes())) {
            vm.setBadgeDes(entity.getBadgeDes());
            vm.setBadgeLevel(entity.getBadgeLevel());
        }
        // Only the value 1 marks the writer as the book's author; any other number gives false.
        vm.setBookAuthor(entity.getIsBookAuthor() == 1);
        vm.setCommentContent(entity.getCommentBody());
        // Counts are stored as strings, so a reply count of 0 becomes "0" and a like count of 15
        // becomes "15".
        vm.setCommentCount(String.valueOf(entity.getReplyNum()));
        vm.setLikeCount(String.valueOf(entity.getGreatNum()));
        vm.setLevel(entity.getLevel());
        vm.setCreateDate(entity.getCreateDate());
        vm.setCommentable(entity.getCommentable());
        vm.setIsPraise(entity.getIsPraise());
        // Any non-zero praise value counts as liked, so 1 or 2 both give true and only 0 gives
        // false.
        vm.setLike(entity.getIsPraise() != 0);
        long timeStamp = entity.getCommentDate();
        // A comment date of 0 falls back to the create date before formatting, so a comment with
        // only a create date still shows a time.
        if (timeStamp == 0) {
            timeStamp = entity.getCreateDate();
        }
        vm.setTimeStr(DateUtils.time2Date(timeStamp));
        vm.setType(entity.getType());
        vm.setResourceId(String.valueOf(entity.getResourceId()));
        vm.setResUserId(entity.getResUserId());
        vm.setChapterName(entity.getChapterName());
        // The commentable flag is passed both inside the view model and as its own extra, and
        // CommentDetailAct reads the extra.
        CommentDetailAct.newInstance(context, vm, entity.getCommentable());
    }
}
