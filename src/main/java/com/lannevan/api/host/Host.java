/*
 * Mutable pair of two host strings, set at construction and replaceable through setters, with no
 * checks on null or empty values.
 */
package com.lannevan.api.host;

/**
 * HOST
 *
 */
public class Host {

    private String comonn;
    private String bus;


    public Host(String comonn, String bus) {
        this.comonn = comonn;
        this.bus = bus;
    }


    public String getComonn() {
        return comonn;
    }

    public void setComonn(String comonn) {
        this.comonn = comonn;
    }

    public String getBus() {
        return bus;
    }

    public void setBus(String bus) {
        this.bus = bus;
    }
}
