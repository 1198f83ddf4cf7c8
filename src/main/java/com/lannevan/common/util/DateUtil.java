/*
 * Formats today's date and parses calendar dates into milliseconds, both in the device's default
 * time zone with a fixed Chinese locale.
 */
package com.lannevan.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 订单日期：yyyy-MM-dd 的今天；日历选出的日期为不补零的 yyyy-M-d，两种都能解析
 */
public class DateUtil {

    public static String getOrderDay() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * 日期字符串转毫秒，解析失败时为当前时间
     */
    public static long strToLong(String date) {
        try {
            // SimpleDateFormat parses numeric fields with any digit count, so the single-letter
            // pattern also accepts zero-padded input.
            return new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }
}
