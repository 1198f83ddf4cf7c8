/*
 * Holds two ints, maxDeliveryNum and isWorking, behind plain getters and setters. No range is
 * checked, so any int is kept as set.
 */
package com.lannevan.api.order.entity;

public class RiderWorking {

    private int maxDeliveryNum;
    private int isWorking;

    public int getMaxDeliveryNum() {
        return maxDeliveryNum;
    }

    public void setMaxDeliveryNum(int maxDeliveryNum) {
        this.maxDeliveryNum = maxDeliveryNum;
    }

    public int getIsWorking() {
        return isWorking;
    }

    public void setIsWorking(int isWorking) {
        this.isWorking = isWorking;
    }
}
