/*
 * Checked exception that wraps a cause with an integer code; message stays null unless assigned.
 */
package com.lannevan.api.http;

/**
 * 错误拦截
 *
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
