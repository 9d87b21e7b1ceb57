/*
 * Event object holding five unread counts, which the constructor takes in the order advice,
 * comment, like, voucher, fans. Each count is reachable both as a public field and through a
 * getter and setter pair. The two routes read and write the same field. Because the setters change
 * the instance itself, every holder of the same event object sees the new value.
 */
package com.aldevio.poisonnovel.eventModel;

/**
 * @desc: 信息，管理未读数量
 */
@SuppressWarnings("all")
public class MsgCountEvent {
    public int adviceNum;  //反馈消息数量
    public int commentNum;  //评论消息数量
    public int likeNum;  //点赞消息数量
    public int newGetVoucherCount;//领取免费阅读券
    public int newFansCount;//新加粉丝;

    public MsgCountEvent(int adviceNum, int commentNum, int likeNum, int newGetVoucherCount, int newFansCount) {
        this.adviceNum = adviceNum;
        this.commentNum = commentNum;
        this.likeNum = likeNum;
        this.newGetVoucherCount = newGetVoucherCount;
        this.newFansCount = newFansCount;
    }

    /**
     * Same value as the public field newGetVoucherCount.
     */
    public int getNewGetVoucherCount() {
        return newGetVoucherCount;
    }

    public void setNewGetVoucherCount(int newGetVoucherCount) {
        this.newGetVoucherCount = newGetVoucherCount;
    }

    /**
     * Same value as the public field newFansCount.
     */
    public int getNewFansCount() {
        return newFansCount;
    }

    public void setNewFansCount(int newFansCount) {
        this.newFansCount = newFansCount;
    }

    public int getAdviceNum() {
        return adviceNum;
    }

    public void setAdviceNum(int adviceNum) {
        this.adviceNum = adviceNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }
}
