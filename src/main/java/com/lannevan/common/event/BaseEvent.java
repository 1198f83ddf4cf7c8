/*
 * Pairs an integer code with an optional payload; the one-argument constructor leaves the data
 * null.
 */
package com.lannevan.common.event;

/**
 * EventBus 事件基类：code 区分事件，data 为可选的附带数据
 */
public class BaseEvent<T> {
    private int mCode;
    /**
     * Typed by T, so receivers get the payload without a cast.
     */
    private T mData;

    public BaseEvent(int code) {
        mCode = code;
    }

    public BaseEvent(int code, T data) {
        mCode = code;
        mData = data;
    }

    public int getCode() {
        return mCode;
    }

    public T getData() {
        return mData;
    }
}
