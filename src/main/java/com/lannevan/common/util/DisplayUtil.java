/*
 * Converts dp to pixels, rounding to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
 */
package com.lannevan.common.util;

import com.lannevan.common.BaseApplication;

/**
 * 尺寸换算，按应用的屏幕密度
 */
public class DisplayUtil {

    public static int dip2px(int dp) {
        float density = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
