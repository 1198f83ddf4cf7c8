package com.lannevan.common.util;

import java.math.BigDecimal;

/**
 * @desc 各种数学工具类
 */
public class MathUtil {
    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商乘以100
     */
    public static double div(double v1, double v2, int scale) throws IllegalAccessException {
        // A negative scale is rejected before any division.
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        //BigDecimal.ROUND_HALF_UP 四舍五入
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue() * 100;
    }
}
