/*
 * One string constant, an action name, nested under Main; the Me group is empty.
 */
package com.lannevan.common.event;

public interface KeyCode {

    interface Main {
        String TOKEN_ACTION = "com.lannevan.com.token_change";
    }

    interface Me {
    }
}
