/*
 * Lazily created process-wide holder for one ICircleCommentState; getIWriteComment returns the
 * last value given to setIWriteComment, or null until one is set.
 */
package com.aldevio.poisonnovel.module.find.state;

public class CircleWriteState {

    public static CircleWriteState mWriteState;
    ICircleCommentState mWrite;

    public static CircleWriteState getInstance() {
        if (mWriteState == null)
            mWriteState = new CircleWriteState();
        return mWriteState;
    }

    public void setIWriteComment(ICircleCommentState write) {
        mWrite = write;
    }

    public ICircleCommentState getIWriteComment() {
        return mWrite;
    }
}
