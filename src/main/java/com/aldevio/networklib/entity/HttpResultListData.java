/*
 * Narrows the envelope to a list payload and adds one read-only flag, which Gson fills from the
 * JSON field of the same name.
 */
package com.aldevio.networklib.entity;

import java.util.List;

/**
 * The server's envelope for a list: {"code": 200, "msg": "...", "data": [...]}. Recharge lists
 * also say whether the user's next recharge is the first one ("isFirstRecharge").
 */
public class HttpResultListData<T> extends HttpResult<List<T>> {

    private boolean isFirstRecharge;

    /**
     * When the field is missing it reads false.
     */
    public boolean isFirstRecharge() {
        return isFirstRecharge;
    }
}
