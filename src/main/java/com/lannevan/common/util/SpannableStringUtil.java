/*
 * Colors the characters from start up to end, excluded, with a parsed color; setColor("abcdef",
 * "#FF0000", 1, 3) colors "bc".
 */
package com.lannevan.common.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

public class SpannableStringUtil {
    public static SpannableString setColor(String str, String colorString, int start, int end) {
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(colorString)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
