package com.lannevan.api.order.entity;

import java.util.List;

/**
 * One page of the rider's orders.
 */
public class OrderTotal {
    private List<Order> rows;

    public List<Order> getRows() {
        return rows;
    }
}
