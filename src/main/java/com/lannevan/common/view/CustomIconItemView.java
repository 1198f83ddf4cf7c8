/*
 * Icon row that takes all its layout from CustomItemView and adds setText only as another name for
 * setRightText.
 */
package com.lannevan.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 带图标的一行（布局里给 android:src 和 android:text），setText 设置右边的内容
 */
public class CustomIconItemView extends CustomItemView {

    public CustomIconItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        setRightText(text);
    }
}
