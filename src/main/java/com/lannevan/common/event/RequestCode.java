/*
 * String extra keys and int request or result codes grouped under Home and Me; Home's
 * REQUEST_ORDER_APPEAL has the value 1001, as EventCode.HomeCode.ORDER does, so the two sets must
 * not be mixed.
 */
package com.lannevan.common.event;

public interface RequestCode {
    interface Home {
        String REQUEST_TYPE = "request_type";
        int REQUEST_ORDER_APPEAL = 1001;

        String RESULT_TYPE = "result_type";
        String RESULT_KEY = "result_key";
        int RESULT_OK = 1002;
        String REQUEST_DETAIL_KEY = "orderDetail";
    }

    interface Me {
        int NEWS_TYPE_ADD = 4000;

        String REQUEST_RANK = "request_rank";
        String request_suggest = "request_suggest";
    }
}
