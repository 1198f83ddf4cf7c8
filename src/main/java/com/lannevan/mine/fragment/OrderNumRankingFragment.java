/*
 * Shows one rider ranking list, chosen by an integer argument: today's orders, this month's
 * orders, or distance. initViewObservable creates the list that is shared by the view model, which
 * fills it, and the adapter, which displays it. The view model's event only triggers a redraw.
 * initView uses mAdapter, which is created in initViewObservable, so the base class must call
 * initViewObservable first. initData then requests the list using the rank type and date that
 * initView worked out from the argument.
 */
package com.lannevan.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannevan.api.order.entity.Ranking;
import com.lannevan.common.mvvm.BaseMvvmFragment;
import com.lannevan.mine.BR;
import com.lannevan.mine.R;
import com.lannevan.mine.adapter.RankingAdapter;
import com.lannevan.mine.databinding.MineFragmentOrderNumBinding;
import com.lannevan.mine.mvvm.factory.MineModelFactory;
import com.lannevan.mine.mvvm.viewmodel.OrderNumRankingViewModel;
import com.lannevan.mine.util.RankType;

import java.util.Objects;

public class OrderNumRankingFragment extends BaseMvvmFragment<MineFragmentOrderNumBinding, OrderNumRankingViewModel> {

    private RankingAdapter mAdapter;
    /**
     * One list instance is owned here and handed to both the view model and the adapter, so
     * neither copies the rows.
     */
    private ObservableArrayList<Ranking.RiderRankBean> mList;

    /* 构建对象参数 */
    private String mDate;
    /**
     * Both fields stay null when there are no arguments, and mDate also stays null for the
     * distance ranking. initData substitutes defaults for either.
     */
    private String mRankType;

    /**
     * Any selectRank other than 0 or 1 selects the distance ranking.
     */
    public static OrderNumRankingFragment getFragment(int selectRank) {
        OrderNumRankingFragment fragment = new OrderNumRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("request_rank", selectRank);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Class<OrderNumRankingViewModel> onBindViewModel() {
        return OrderNumRankingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public void initViewObservable() {

        mList = new ObservableArrayList<>();
        // The view model writes results into this same instance, so the adapter only needs a
        // notify after each load.
        mViewModel.setObservableArrayList(mList);
        mAdapter = new RankingAdapter(getContext(), mList);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rv.setAdapter(mAdapter);
        // The observer ignores the payload. The rows arrive through the shared list, and the event
        // only triggers a redraw.
        mViewModel.createRankingListSingleEvent()
                .observe(this, list -> mAdapter.notifyDataSetChanged());

    }

    @Override
    public int onBindVariableId() {
        return BR.orderRankModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_fragment_order_num;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is missing, so a bundle without "request_rank" behaves
            // like rank 0.
            int rank = bundle.getInt("request_rank");
            mViewModel.setRankType(rank);
            mRankType = "order";
            if (rank == 0) {//今日排行
                mDate = "day";
                mAdapter.setRankType(new RankType(1));
            } else if (rank == 1) {//本月排行
                mAdapter.setRankType(new RankType(1));
                mDate = "month";
            } else {
                // In this branch mRankType is overwritten with "distance" and mDate is left null.
                // For example, rank 2 ends up calling rankingList("distance", "day").
                mAdapter.setRankType(new RankType(2));
                mRankType = "distance";
            }
        }
    }

    @Override
    public void initData() {
        // Without arguments, both fallbacks apply and the request is rankingList("order", "day").
        mViewModel.rankingList(mRankType == null ? "order" : mRankType, mDate == null ? "day" : mDate);
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }


}
