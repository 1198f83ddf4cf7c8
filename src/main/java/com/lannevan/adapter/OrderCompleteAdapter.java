/*
 * Binds completed orders to rows. All three clicks share the inherited item listener and differ
 * only in their first argument.
 */
package com.lannevan.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.lannevan.api.order.entity.Order;
import com.lannevan.common.adapter.BaseBindAdapter;
import com.lannevan.home.R;
import com.lannevan.home.databinding.AdapterOrderCompleteBinding;

public class OrderCompleteAdapter extends BaseBindAdapter<Order, AdapterOrderCompleteBinding> {


    public OrderCompleteAdapter(Context context, ObservableArrayList<Order> datas) {
        super(context, datas);
    }


    @Override
    protected int getLayoutItemId(int itemType) {
        return R.layout.adapter_order_complete;
    }


    @Override
    protected void onBindItem(AdapterOrderCompleteBinding binding, Order item, final int position) {
        // A row click sends the Order, contact sends the receiver's mobile as a String, and appeal
        // sends the literal "appeal". Because contact and appeal both send a String, a listener
        // must check the value to tell them apart.
        binding.setOrderModel(item);

        //item点击
        binding.clParent.setOnClickListener(v -> mItemClickListener.onItemClick(item, position));

        //联系客户
        binding.btConnectCustomer.setOnClickListener(v -> mItemClickListener.onItemClick(item.getReceiverMobile(), position));

        //申诉
        binding.btAppeal.setOnClickListener(v -> mItemClickListener.onItemClick("appeal", position));
    }

}
