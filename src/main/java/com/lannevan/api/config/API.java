package com.lannevan.api.config;

/**
 * API 常量
 *
 */
public class API {

    //业务接口
    public static final String URL_HOST_BUS = "https://bus.shop.example";
    //通用接口
    public static final String URL_HOST_COMMON = "https://comm.shop.example";


}
