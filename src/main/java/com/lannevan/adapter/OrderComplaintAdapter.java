/*
 * Binds complaint orders to rows and reports both row clicks and button clicks through the
 * inherited item listener. A row click passes the Order itself. The contact, appeal and confirm
 * buttons pass a ClickEvent that wraps the event type and the Order, so the listener tells them
 * apart by argument type.
 */
package com.lannevan.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.lannevan.api.order.entity.Order;
import com.lannevan.common.adapter.BaseBindAdapter;
import com.lannevan.home.R;
import com.lannevan.home.databinding.AdapterComplaintOrderBinding;
import com.lannevan.utils.ClickEvent;

public class OrderComplaintAdapter extends BaseBindAdapter<Order, AdapterComplaintOrderBinding> {

    public OrderComplaintAdapter(Context context, ObservableArrayList<Order> datas) {
        super(context, datas);
    }


    @Override
    protected int getLayoutItemId(int itemType) {
        return R.layout.adapter_complaint_order;
    }


    @Override
    protected void onBindItem(AdapterComplaintOrderBinding binding, Order item, final int position) {
        binding.setOrderModel(item);

        //item点击
        binding.clParent.setOnClickListener(v -> mItemClickListener.onItemClick(item, position));

        //联系客户
        binding.btConnectCustomer.setOnClickListener(v -> clickEvent(ClickEvent.CONNECT_CUSTOMER, item, position));

        //申诉
        binding.btAppeal.setOnClickListener(v -> clickEvent(ClickEvent.ORDER_APPEAL, item, position));

        //确认
        binding.btConfirm.setOnClickListener(v -> clickEvent(ClickEvent.COMPLAINT_CONFIRM, item, position));

    }


    /**
     * Builds a new ClickEvent for every click and passes the position through unchanged. obj may
     * be any object, and in this adapter it is always the bound Order.
     */
    public void clickEvent(int eventType, Object obj, int position) {
        ClickEvent clickEvent = new ClickEvent();
        clickEvent.eventType = eventType;
        clickEvent.obj = obj;
        mItemClickListener.onItemClick(clickEvent, position);
    }


}
