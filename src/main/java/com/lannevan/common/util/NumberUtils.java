/*
 * Rounds half-up to newScale decimal places, giving plain text, a double or a float.
 */
package com.lannevan.common.util;

import java.math.BigDecimal;

/**
 * 精度保留
 */
public class NumberUtils{

    public static String keepPrecision(String number, int newScale){
        BigDecimal bigDecimal = new BigDecimal(number);
        return bigDecimal.setScale(newScale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String keepPrecision(Number number, int newScale){
        return keepPrecision(String.valueOf(number), newScale);
    }

    /**
     * @desc 高精保留double
     */
    public static double keepPrecision(double number, int newScale){
        // new BigDecimal(double) keeps the exact binary value, so keepPrecision(2.675, 2) gives
        // 2.67, while a boxed Double through the Number overload is rounded from the text "2.675"
        // to 2.68.
        BigDecimal bigDecimal = new BigDecimal(number);
        return bigDecimal.setScale(newScale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * @desc 高精保留float
     */
    public static float keepPrecision(float number, int newScale){
        BigDecimal bigDecimal = new BigDecimal(number);
        return bigDecimal.setScale(newScale, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
