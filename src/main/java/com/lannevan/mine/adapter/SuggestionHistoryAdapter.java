/*
 * Shows each past Suggestion as a row that has its own three-column grid of picture paths, filled
 * through an ImageDisplayAdapter.
 */
package com.lannevan.mine.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lannevan.api.suggestion.Suggestion;
import com.lannevan.common.adapter.BaseBindAdapter;
import com.lannevan.mine.R;
import com.lannevan.mine.databinding.MineAdapterHistorySuggestionBinding;

public class SuggestionHistoryAdapter extends BaseBindAdapter<Suggestion, MineAdapterHistorySuggestionBinding> {

    private Context mCtx;


    public SuggestionHistoryAdapter(Context mCtx, ObservableArrayList<Suggestion> list) {
        super(mCtx,list);
        this.mCtx = mCtx;
    }

    @Override
    protected int getLayoutItemId(int viewType) {
        return R.layout.mine_adapter_history_suggestion;
    }

    @Override
    protected void onBindItem(MineAdapterHistorySuggestionBinding binding, Suggestion baseModel,int position) {
        binding.setSuggestHistoryModel(baseModel);

        // A new inner adapter is built on every bind, so a recycled row always shows this
        // suggestion's pictures and not those of the row's previous item.
        ImageDisplayAdapter mImageAdapter = new ImageDisplayAdapter(mCtx);
        mImageAdapter.addAll(baseModel.getPicturesList());
        // A tap on any picture goes to this adapter's listener as the picture path paired with the
        // suggestion row's position, not the picture's index within the grid.
        mImageAdapter.setItemClickListener((path, imagePosition) -> {
            mItemClickListener.onItemClick(path, position);
        });

        binding.rvMedia.setLayoutManager(new GridLayoutManager(mCtx, 3));
        binding.rvMedia.setAdapter(mImageAdapter);
    }

}
