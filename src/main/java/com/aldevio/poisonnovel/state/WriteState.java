/*
 * A lazily created singleton that carries one ICommentState from the screen that opens writing to
 * the write screen.
 */
package com.aldevio.poisonnovel.state;

/**
 * Process-wide holder that passes the current comment state to the write screen; the screen
 * falls back to a sub-comment state while none is set.
 */
public class WriteState {
    private static WriteState mWriteState;
    private ICommentState mWrite;

    public static WriteState getInstance() {
        if (mWriteState == null) {
            mWriteState = new WriteState();
        }
        return mWriteState;
    }

    /**
     * Replaces any previous state; passing null clears it, so getIWriteComment returns null.
     */
    public void setIWriteComment(ICommentState write) {
        mWrite = write;
    }

    public ICommentState getIWriteComment() {
        return mWrite;
    }
}
