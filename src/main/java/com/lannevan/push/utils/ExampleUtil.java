/*
 * Checks alias and tag strings against one precompiled pattern.
 */
package com.lannevan.push.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class ExampleUtil {
    //别名/标签：字母、数字、下划线、汉字及 @!#$&*+=.| ，最长 40 个字符
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\\u4E00-\\u9FA5\\w@!#$&*+=.|]{1,40}$");

    /**
     * 校验别名和标签是否合法
     */
    public static boolean isValidTagAndAlias(String s) {
        // isEmpty rejects null before matcher runs, so null returns false; 41 characters fail the
        // length bound.
        return !TextUtils.isEmpty(s) && TAG_ALIAS.matcher(s).matches();
    }
}
