/*
 * Holds the three known fields parsed from a push's JSON extra; MyReceiver fills them and
 * HandleMsgHelperImpl passes the object to JPushManager's callback.
 */
package com.lannevan.push.entity;

public class JPushExtra {
    public String orderCode;
    public String orderId;
    /**
     * 公共:shopCancelOrder 用户取消 强单:isForceOrder 投诉:isComplaintOrder
     * 休息:riderRest
     */
    public String type;

    @Override
    public String toString() {
        return "JPushExtra{" +
                "orderCode='" + orderCode + '\'' +
                ", orderId='" + orderId + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
