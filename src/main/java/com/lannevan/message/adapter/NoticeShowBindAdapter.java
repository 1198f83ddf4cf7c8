/*
 * Binds each NoticeMessage in an observable list to one adapter_notice row, with the same click
 * forwarding as the message adapter.
 */
package com.lannevan.message.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.lannevan.api.message.entity.NoticeMessage;
import com.lannevan.common.adapter.BaseBindAdapter;
import com.lannevan.message.R;
import com.lannevan.message.databinding.AdapterNoticeBinding;

public class NoticeShowBindAdapter extends BaseBindAdapter<NoticeMessage, AdapterNoticeBinding> {
    public NoticeShowBindAdapter(Context context, ObservableArrayList<NoticeMessage> itemList) {
        super(context, itemList);
    }

    @Override
    protected int getLayoutItemId(int position) {
        return R.layout.adapter_notice;
    }

    @Override
    protected void onBindItem(AdapterNoticeBinding binding, NoticeMessage noticeMessage, int position) {
        binding.setNoticeMessage(noticeMessage);
        // The item and position are fixed when the row is bound, and the listener field is read
        // only when the row is tapped.
        binding.messageItem.setOnClickListener(v -> mItemClickListener.onItemClick(noticeMessage,position));
    }
}
