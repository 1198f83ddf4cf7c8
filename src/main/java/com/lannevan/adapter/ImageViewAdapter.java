/*
 * Data-binding adapters that choose an order's status icon for an ImageView from numeric state
 * fields on Order. showOrderAppealState reads the ack and appeal states, while
 * showCompleteOrderState reads only the two timeout flags.
 */
package com.lannevan.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.lannevan.api.order.entity.Order;
import com.lannevan.home.R;

public class ImageViewAdapter {

    @BindingAdapter("showOrderAppealState")
    public static void showOrderAppealState(ImageView view, Order order) {
        // The view is made visible first because a recycled view may have been hidden by an
        // earlier bind. With ack state 0 and an appeal state outside 1 to 4, the view stays
        // visible and keeps its current image.
        view.setVisibility(View.VISIBLE);

        if (order.getAckState() == 0) { //未处理

            if (order.getAppealState() == 1) { //未申诉
                view.setVisibility(View.GONE);
            } else if (order.getAppealState() == 4) { //申诉失败
                view.setImageResource(R.mipmap.ic_appeal_failed);
            } else if (order.getAppealState() == 3) { //申诉成功
                view.setImageResource(R.mipmap.ic_appeal_success);
            } else if (order.getAppealState() == 2) { //申诉中
                view.setImageResource(R.mipmap.ic_appealing);
            }

        } else if (order.getAckState() == 1) { //已确认
            // Once the ack state is 1 or 2, the appeal state is not read at all.
            view.setImageResource(R.mipmap.ic_confirmed);
        } else if (order.getAckState() == 2) { //平台已确认
            view.setImageResource(R.mipmap.ic_plantform_cnfirmed);
        }

    }

    /**
     * Only the timeout and timeout-appeal flags decide the icon here; ack and appeal state are not
     * read. A timed-out order without an appeal shows no icon.
     */
    @BindingAdapter("showCompleteOrderState")
    public static void showCompleteOrderState(ImageView view, Order order) {
        if (order.getIsTimeOut() == 1) { //超时
            if (order.getIsTimeOutAppeal() == 1) view.setImageResource(R.mipmap.ic_appealing);
            else view.setImageDrawable(null);
        } else {
            // An order that did not time out but has the timeout-appeal flag set shows the
            // appeal-success icon.
            if (order.getIsTimeOutAppeal() == 1) {
                view.setImageResource(R.mipmap.ic_appeal_success);
            } else {
                view.setImageResource(R.mipmap.ic_complete);
            }
        }
    }

}
