/*
 * Values are set only in the constructor and exposed through getters, so an instance never
 * changes; MyLocationEntity extends it for the rider's own position.
 */
package com.lannevan.api.order.entity;

/**
 * A navigation target: latitude, longitude and the place name.
 */
public class Coordinate {
    private double lat;
    private double lnt;
    private String name;

    public Coordinate(double lat, double lnt, String name) {
        this.lat = lat;
        this.lnt = lnt;
        this.name = name;
    }

    public double getLat() {
        return lat;
    }

    public double getLnt() {
        return lnt;
    }

    public String getName() {
        return name;
    }
}
