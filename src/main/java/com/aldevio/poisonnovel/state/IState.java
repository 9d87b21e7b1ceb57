/*
 * Implemented by BindState, TouristState and NotLoggedState. Each method receives the caller as a
 * callback and invokes one of the caller's branch methods.
 */
package com.aldevio.poisonnovel.state;

import com.aldevio.poisonnovel.module.readNovel.IRecharge;

/**
 * A login state: bound account, tourist, or not logged in. Actions that need an account are
 * routed through the current state, which picks the caller's matching branch.
 */
public interface IState {
    void writeComment(IWriteComment writeComment);

    void recharge(IRecharge recharge);

    void recommendVote(IVote vote, long voteNum);
}
