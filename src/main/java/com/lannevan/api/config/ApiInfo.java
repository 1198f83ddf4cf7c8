/*
 * Plain mutable holder of four public string fields, with no behavior.
 */
package com.lannevan.api.config;

public class ApiInfo {
    public String pushag;
    public String pushAlias;
    public String busApi;
    public String commonApi;
}
