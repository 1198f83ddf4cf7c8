/*
 * Adds no fields or behaviour, and gives the rider's position its own type over Coordinate.
 */
package com.lannevan.common.entity;

import com.lannevan.api.order.entity.Coordinate;

/**
 * The rider's last known location.
 */
public class MyLocationEntity extends Coordinate {

    public MyLocationEntity(double lat, double lnt, String name) {
        super(lat, lnt, name);
    }
}
