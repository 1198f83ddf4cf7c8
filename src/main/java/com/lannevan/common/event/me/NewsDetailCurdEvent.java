/*
 * Raw-typed event that passes only an int code to BaseEvent, with no data.
 */
package com.lannevan.common.event.me;

import com.lannevan.common.event.BaseEvent;

public class NewsDetailCurdEvent extends BaseEvent {
    public NewsDetailCurdEvent(int code) {
        super(code);
    }
}
