package com.lannevan.api.user.entity;

/**
 * Result of sending an SMS code: how many codes were sent to this mobile so far.
 */
public class PhoneMsg {
    private int sendCount;

    public int getSendCount() {
        return sendCount;
    }
}
