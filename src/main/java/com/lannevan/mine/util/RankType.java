/*
 * Wraps one int type, set once in the constructor and never checked against a range.
 */
package com.lannevan.mine.util;

/**
 * 排行榜行的显示类型：1 按单量（今日/本月），2 按里程
 */
public class RankType {
    private int type;

    public RankType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
