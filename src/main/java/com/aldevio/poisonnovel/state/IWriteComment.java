package com.aldevio.poisonnovel.state;

/**
 * A screen that writes a comment, told by the login state which branch to take.
 */
public interface IWriteComment {
    /** The user has a bound account: open the write screen. */
    void userBindWirteComment();

    /** Tourist or not logged in: ask for a login first. */
    void userTourdWirteComment();
}
