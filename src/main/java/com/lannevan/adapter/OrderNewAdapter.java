/*
 * Binds newly available orders to rows with an accept button and a row click. Both are reported
 * through the inherited item listener with the row position.
 */
package com.lannevan.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.jakewharton.rxbinding2.view.RxView;
import com.lannevan.api.order.entity.Order;
import com.lannevan.common.adapter.BaseBindAdapter;
import com.lannevan.home.R;
import com.lannevan.home.databinding.AdapterNewOrderBinding;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class OrderNewAdapter extends BaseBindAdapter<Order, AdapterNewOrderBinding> {

    public OrderNewAdapter(Context context, ObservableArrayList<Order> datas) {
        super(context, datas);
    }


    @Override
    protected int getLayoutItemId(int itemType) {
        return R.layout.adapter_new_order;
    }

    @Override
    protected void onBindItem(AdapterNewOrderBinding binding, Order item, int position) {
        binding.setOrderModel(item);

        /*
         * 防止多次快速点解了
         */
        RxView.clicks(binding.btAcceptOrder).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
            // Only onNext does any work. Subscription, errors and completion are ignored.
            @Override
            public void onSubscribe(Disposable d) {

            }

            // throttleFirst lets only the first tap in each 3-second window through, so rapid taps
            // on accept send the order code once per window. The listener gets a String code here
            // but an Order for a row click.
            @Override
            public void onNext(Object obj) {
                //接单
                mItemClickListener.onItemClick(item.getOrderCode(), position);
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });

        //item点击
        binding.clParent.setOnClickListener(v -> mItemClickListener.onItemClick(item, position));

    }
}
