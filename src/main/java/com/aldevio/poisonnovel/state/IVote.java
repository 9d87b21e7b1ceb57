package com.aldevio.poisonnovel.state;

/**
 * A screen that votes recommend tickets, told by the login state which branch to take.
 */
public interface IVote {
    /** The user has a bound account: send the vote. */
    void recommendVote(long currVotenum);

    /** Tourist or not logged in: show the dialog that asks for a login. */
    void showVoteDialog();
}
