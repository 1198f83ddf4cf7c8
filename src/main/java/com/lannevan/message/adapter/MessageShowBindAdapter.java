/*
 * Binds each Message.RowsBean in an observable list to one adapter_message row and forwards row
 * taps to the base adapter's item click listener. All rows use the same layout.
 */
package com.lannevan.message.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.lannevan.api.message.entity.Message;
import com.lannevan.common.adapter.BaseBindAdapter;
import com.lannevan.message.R;
import com.lannevan.message.databinding.AdapterMessageBinding;

public class MessageShowBindAdapter extends BaseBindAdapter<Message.RowsBean, AdapterMessageBinding> {

    public MessageShowBindAdapter(Context context, ObservableArrayList<Message.RowsBean> itemList) {
        super(context, itemList);
    }

    @Override
    protected int getLayoutItemId(int position) {
        return R.layout.adapter_message;
    }

    @Override
    protected void onBindItem(AdapterMessageBinding binding, Message.RowsBean rowsBean, int position) {
        binding.setMessage(rowsBean);
        // The lambda captures the item and position at bind time; mItemClickListener is read on
        // each tap, so it must be set before a row is tapped.
        binding.messageItem.setOnClickListener(v -> mItemClickListener.onItemClick(rowsBean,position));
    }
}
