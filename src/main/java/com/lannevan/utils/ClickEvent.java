package com.lannevan.utils;

/**
 * Description: 点击事件
 */
public class ClickEvent {

    //联系客服
    public static final int CONNECT_CUSTOMER = 1;
    //订单申诉
    public static final int ORDER_APPEAL = 2;
    //投诉确认
    public static final int COMPLAINT_CONFIRM = 3;

    //事件类型
    public int eventType;

    //携带对象
    public Object obj;
}
