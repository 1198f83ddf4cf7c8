/*
 * Integer constants grouped into nested interfaces by area, of the int type that the event classes
 * here hand to their BaseEvent constructor.
 */
package com.lannevan.common.event;

public interface EventCode {
    interface HomeCode {
        int ORDER = 1001;
        int ORDER_COMPLETE = 1002;
        int ONE_KEY_READ = 1003;
        int CALENDER_CHANGE = 1004;
        int RESET_RIDER = 10005;
    }

    interface Login {
        int SEND_PHONE_MSG = 3001;
    }

    interface MineCode {
        int HISTORY_BACK = 2001;
        int HISTORY_SHOW = 2002;
    }
}
