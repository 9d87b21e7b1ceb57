/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk), written from the app's calls.
 * A request to WeChat.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    /** The kind of request; its answer carries the same type. */
    public abstract int getType();
}
