/*
 * Holds one server envelope, which Gson fills through its fields. Success is judged only by the
 * code being exactly 200; msg and data pass through untouched.
 */
package com.aldevio.networklib.entity;

/**
 * The server's envelope for one object: {"code": 200, "msg": "...", "data": {...}}.
 */
public class HttpResult<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * A response without a code field leaves the default 0, so it counts as a failure.
     */
    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
