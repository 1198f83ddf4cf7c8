/*
 * Wraps the list of ranked riders; each entry carries its place, the rider's name, and order count
 * and distance as text.
 */
package com.lannevan.api.order.entity;

import java.util.List;

/**
 * Rider ranking by order count or distance.
 */
public class Ranking {
    private List<RiderRankBean> riderRank;

    public List<RiderRankBean> getRiderRank() {
        return riderRank;
    }

    /**
     * One ranking row; rankIndex gives its place, while newOrder and totalDistance stay strings
     * exactly as received.
     */
    public static class RiderRankBean {
        private int rankIndex;
        private String riderName;
        private String newOrder;
        private String totalDistance;

        public int getRankIndex() {
            return rankIndex;
        }

        public String getRiderName() {
            return riderName;
        }

        public String getNewOrder() {
            return newOrder;
        }

        public String getTotalDistance() {
            return totalDistance;
        }
    }
}
