/*
 * Login state with no session. It takes the same branches as TouristState: commenting and
 * recharging ask for a login, and voting shows the dialog and ignores voteNum.
 */
package com.aldevio.poisonnovel.state;

import com.aldevio.poisonnovel.module.readNovel.IRecharge;

/**
 * Not logged in: actions that need an account take the branch that asks for a login.
 */
public class NotLoggedState implements IState {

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
        vote.showVoteDialog();
    }
}
