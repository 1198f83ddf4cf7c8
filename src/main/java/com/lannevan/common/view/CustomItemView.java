/*
 * Horizontal row built in code: an optional icon, then a weighted title that takes the leftover
 * width, then a right-hand text view at the end.
 */
package com.lannevan.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 设置项一行：左边 android:src 图标（可无）和 android:text 名称，右边是 setRightText 的内容
 */
public class CustomItemView extends LinearLayout {
    /**
     * obtainStyledAttributes 要求按属性 id 升序
     */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};
    private final TextView mRightText;

    public CustomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Indexes follow the order of ATTRS: 0 is src and 1 is text.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        if (a.hasValue(0)) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(a.getDrawable(0));
            // 8 dp of right padding converted to pixels, for example 24 px at density 3.
            icon.setPadding(0, 0, (int) (8 * getResources().getDisplayMetrics().density), 0);
            addView(icon);
        }
        TextView title = new TextView(context);
        title.setText(a.getText(1));
        // Width 0 with weight 1 lets the title absorb the remaining space, which pushes the right
        // text to the end.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // The TypedArray is recycled only after both values are read and must not be touched
        // afterwards.
        a.recycle();
        mRightText = new TextView(context);
        addView(mRightText);
    }

    public void setRightText(String text) {
        mRightText.setText(text);
    }
}
