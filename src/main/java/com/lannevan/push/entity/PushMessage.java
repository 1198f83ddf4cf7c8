/*
 * Envelope passed from receiver to handler: what selects NEW or CLICK, and obj holds a JPushExtra
 * or a Bundle to match.
 */
package com.lannevan.push.entity;

import android.content.Context;

public class PushMessage {
    public static final String ORDER_CODE = "orderCode";
    public static final String ORDER_ID = "orderId";
    public static final String TYPE = "type";
    public static final int PUSH_MESSAGE_NEW = 1;
    public static final int PUSH_MESSAGE_CLICK = 2;
    public int what;
    public Object obj;
    public Context context;
}
