/*
 * Lists OrderSetting entries in a RecyclerView through data binding, one adapter_dialog_order row
 * each, and passes a tap on a row's text to the item-click listener with that entry and its
 * position.
 */
package com.lannevan.mine.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.lannevan.api.order.entity.OrderSetting;
import com.lannevan.common.adapter.BaseBindAdapter;
import com.lannevan.mine.R;
import com.lannevan.mine.databinding.AdapterDialogOrderBinding;

public class DialogOrderAdapter extends BaseBindAdapter<OrderSetting, AdapterDialogOrderBinding> {


    public DialogOrderAdapter(Context mCtx, ObservableArrayList<OrderSetting> list) {
        super(mCtx,list);
    }

    @Override
    protected int getLayoutItemId(int viewType) {
        return R.layout.adapter_dialog_order;
    }

    @Override
    protected void onBindItem(AdapterDialogOrderBinding binding, OrderSetting baseModel,int position) {
        binding.setOrderModel(baseModel);
        // The lambda keeps the baseModel and position of this bind call. mItemClickListener comes
        // from the base adapter and is called with no null check, so it must be set before a row
        // is tapped.
        binding.tvText.setOnClickListener(V->{
            mItemClickListener.onItemClick(baseModel,position);
        });

    }

}
