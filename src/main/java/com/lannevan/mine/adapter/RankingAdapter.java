/*
 * Binds each rider ranking entry into a mine_adapter_ranking row, along with one RankType that all
 * rows share.
 */
package com.lannevan.mine.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.lannevan.api.order.entity.Ranking;
import com.lannevan.common.adapter.BaseBindAdapter;
import com.lannevan.mine.R;
import com.lannevan.mine.databinding.MineAdapterRankingBinding;
import com.lannevan.mine.util.RankType;

public class RankingAdapter extends BaseBindAdapter<Ranking.RiderRankBean, MineAdapterRankingBinding> {

    /**
     * This is null until setRankType is called. Each onBindItem passes its current value to the
     * row's binding, so rows bound after a change get the new type.
     */
    private RankType mType;

    public RankingAdapter(Context mCtx, ObservableArrayList<Ranking.RiderRankBean> list) {
        super(mCtx,list);
    }

    @Override
    protected int getLayoutItemId(int viewType) {
        return R.layout.mine_adapter_ranking;
    }

    @Override
    protected void onBindItem(MineAdapterRankingBinding binding, Ranking.RiderRankBean baseModel, int position) {
        binding.setRanking(baseModel);
        binding.setRankType(mType);
    }

    public void setRankType(RankType type){
        this.mType = type;
    }

}
