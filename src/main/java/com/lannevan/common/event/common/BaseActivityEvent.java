/*
 * Generic event that passes an int code and optional typed data straight to BaseEvent; the
 * one-argument constructor sends only the code.
 */
package com.lannevan.common.event.common;

import com.lannevan.common.event.BaseEvent;

/**
 * 用于Activity之间的沟通
 */
public class BaseActivityEvent<T> extends BaseEvent<T> {
    public BaseActivityEvent(int code, T data) {
        super(code, data);
    }

    public BaseActivityEvent(int code) {
        super(code);
    }
}
