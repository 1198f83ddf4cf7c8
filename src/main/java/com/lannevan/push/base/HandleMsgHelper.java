/*
 * Contract for handling a PushMessage, with the type values a push extra may carry, such as order
 * cancellation, complaint and rider rest.
 */
package com.lannevan.push.base;

import com.lannevan.push.entity.PushMessage;

public interface HandleMsgHelper {
    String SHOP_CANCEL_ORDER = "shopCancelOrder";   //取消订单
    String IS_FORCE_ORDER = "isForceOrder";         //强单
    String IS_COMPLAINT_ORDER = "isComplaintOrder"; //投诉
    String RIDER_REST = "riderRest";                //进入休息
    String RIDER_PUSH_BACK = "riderPushBack";

    void handleMessage(PushMessage msg);
}
