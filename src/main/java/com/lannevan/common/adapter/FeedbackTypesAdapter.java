/*
 * Binds each feedback type to its row and reports row clicks with the item and its position. The
 * adapter never changes any selection flag itself; mLastPosition only stores whatever value the
 * caller sets.
 */
package com.lannevan.common.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.lannevan.api.suggestion.SuggestTypes;
import com.lannevan.common.R;
import com.lannevan.common.databinding.AdapterFeedbackTypesBinding;

/**
 * 反馈 / 申诉类型的单选列表；选中项由调用方通过 setSelected(1/0) 和 lastPosition 维护，-1 为未选
 */
public class FeedbackTypesAdapter extends BaseBindAdapter<SuggestTypes, AdapterFeedbackTypesBinding> {
    private int mLastPosition = -1;

    public FeedbackTypesAdapter(Context context, ObservableArrayList<SuggestTypes> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutItemId(int viewType) {
        return R.layout.adapter_feedback_types;
    }

    @Override
    protected void onBindItem(AdapterFeedbackTypesBinding binding, SuggestTypes item, int position) {
        binding.setSuggestModel(item);
        // setItemClickListener must be called before rows can be clicked. The position passed is
        // the one captured when the row was bound.
        binding.llType.setOnClickListener(v -> mItemClickListener.onItemClick(item, position));
    }

    public int getLastPosition() {
        return mLastPosition;
    }

    public void setLastPosition(int lastPosition) {
        mLastPosition = lastPosition;
    }
}
