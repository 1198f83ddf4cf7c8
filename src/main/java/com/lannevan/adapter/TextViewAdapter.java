/*
 * Data-binding adapters that format a distance for display and show or hide a handling-result view
 * based on an order's states.
 */
package com.lannevan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.lannevan.api.order.entity.Order;

import java.text.NumberFormat;

public class TextViewAdapter {

    @BindingAdapter(value = "setDistance")
    public static void setDistance(TextView textView, double distance) {
        NumberFormat numberFormat = NumberFormat.getInstance();
        // Values above 1 print with a "km" suffix, and others are multiplied by 1000 and print
        // with an "m" suffix, using the default-locale NumberFormat. For example, 2.5 gives
        // "2.5km", 0.35 gives "350m", and exactly 1 gives "1,000m" in an English locale.
        if (distance > 1) {
            textView.setText(numberFormat.format(distance) + "km");
        } else {
            textView.setText(numberFormat.format(distance * 1000) + "m");
        }
    }

    @BindingAdapter(value = "showHandleResult")
    public static void showHandleResult(View view, Order order) {
        // The view is shown when the ack state is 1 or 2, or the appeal state is 3 or 4. It is
        // hidden otherwise.
        if (order.getAckState() == 1 || order.getAckState() == 2) {
            view.setVisibility(View.VISIBLE);
        } else {
            if (order.getAppealState() == 3 || order.getAppealState() == 4) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
