/*
 * Generic event that passes an int code and optional typed data straight to BaseEvent; the
 * one-argument constructor sends only the code.
 */
package com.lannevan.common.event.common;

import com.lannevan.common.event.BaseEvent;

/**
 * 用于Fragment之间的沟通
 */
public class BaseFragmentEvent<T> extends BaseEvent<T> {
    public BaseFragmentEvent(int code, T data) {
        super(code, data);
    }

    public BaseFragmentEvent(int code) {
        super(code);
    }
}
