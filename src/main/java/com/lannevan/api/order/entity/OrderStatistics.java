/*
 * Holds three values, dayNum, timeOutNum and monthNum, as Strings with plain getters and setters.
 * Nothing is parsed or checked, so each value reads back exactly as set, null included.
 */
package com.lannevan.api.order.entity;

public class OrderStatistics {

    private String dayNum;
    private String timeOutNum;
    private String monthNum;

    public String getDayNum() {
        return dayNum;
    }

    public void setDayNum(String dayNum) {
        this.dayNum = dayNum;
    }

    public String getTimeOutNum() {
        return timeOutNum;
    }

    public void setTimeOutNum(String timeOutNum) {
        this.timeOutNum = timeOutNum;
    }

    public String getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(String monthNum) {
        this.monthNum = monthNum;
    }
}
