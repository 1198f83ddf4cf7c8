/*
 * Lets layouts set rightText on a CustomIconItemView and customRightText on a CustomItemView; data
 * binding picks each setText overload by attribute name and view type.
 */
package com.lannevan.common.util;

import androidx.databinding.BindingAdapter;

import com.lannevan.common.view.CustomIconItemView;
import com.lannevan.common.view.CustomItemView;

public class MyBindingAdapter {

    @BindingAdapter("rightText")
    public static void setText(CustomIconItemView customIconItemView, String rightText) {
        customIconItemView.setText(rightText);
    }

    @BindingAdapter("customRightText")
    public static void setText(CustomItemView customItemView, String customRightText) {
        customItemView.setRightText(customRightText);
    }
}
