/*
 * Login state for a bound account: each action calls the caller's full branch, so it opens
 * writing, recharges, or sends the vote with the given number.
 */
package com.aldevio.poisonnovel.state;

import com.aldevio.poisonnovel.module.readNovel.IRecharge;

/**
 * Logged in with a bound account: every action goes ahead.
 */
public class BindState implements IState {

    @Override
    public void writeComment(IWriteComment writeComment) {
        writeComment.userBindWirteComment();
    }

    @Override
    public void recharge(IRecharge recharge) {
        recharge.userBindRecharge();
    }

    @Override
    public void recommendVote(IVote vote, long voteNum) {
        vote.recommendVote(voteNum);
    }
}
