/*
 * Behaves exactly as NotLoggedState for every action. LocalitionState picks it for a stored login
 * without a bound account, so the two states differ only in which object is held.
 */
package com.aldevio.poisonnovel.state;

import com.aldevio.poisonnovel.module.readNovel.IRecharge;

/**
 * Logged in as a tourist (no bound account): it counts as logged in, but commenting, recharging
 * and voting take the tourist branch, which asks for a real login.
 */
public class TouristState implements IState {

    @Override
    public void writeComment(IWriteComment writeComment) {
        writeComment.userTourdWirteComment();
    }

    @Override
    public void recharge(IRecharge recharge) {
        recharge.userTourRecharge();
    }

    @Override
    public void recommendVote(IVote vote, long voteNum) {
        // voteNum is not passed on; the dialog is shown instead.
        vote.showVoteDialog();
    }
}
