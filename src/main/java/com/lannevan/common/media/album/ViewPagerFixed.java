/*
 * Runs the pager's normal touch handling but turns an IllegalArgumentException thrown from it into
 * a plain false result. The gesture is dropped instead of crashing the app.
 */
package com.lannevan.common.media.album;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 吞掉可缩放子视图多点触控时抛出的 pointerIndex out of range 异常
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False reports the event as not consumed.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False means the pager does not take the gesture away from its children.
            return false;
        }
    }
}
