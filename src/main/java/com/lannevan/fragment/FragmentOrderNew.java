/*
 * Shows an order list whose rows come straight from OrderViewModel's observable list, and hands
 * its refresh layout to the base refresh fragment. initView builds the adapter over that shared
 * list and hooks a change callback, so every edit the view model makes redraws the rows.
 * initListener and initData then use that adapter, so initView must run first. Loading starts in
 * initData after the query state is set, and a calendar change event reloads the list.
 */
package com.lannevan.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lannevan.adapter.OrderNewAdapter;
import com.lannevan.api.order.entity.Order;
import com.lannevan.common.event.EventCode;
import com.lannevan.common.event.common.BaseFragmentEvent;
import com.lannevan.common.mvvm.BaseMvvmRefreshFragment;
import com.lannevan.common.util.ObservableListUtil;
import com.lannevan.home.BR;
import com.lannevan.home.R;
import com.lannevan.home.databinding.FragmentOrderBinding;
import com.lannevan.lib_refresh_layout.DaisyRefreshLayout;
import com.lannevan.mvvm.factory.HomeViewModelFactory;
import com.lannevan.mvvm.viewmodel.OrderViewModel;

import java.util.Objects;

public class FragmentOrderNew extends BaseMvvmRefreshFragment<Order, FragmentOrderBinding, OrderViewModel> {

    private OrderNewAdapter mAdapter;

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refreshViewOrderList;
    }

    @Override
    public Class<OrderViewModel> onBindViewModel() {
        return OrderViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Objects.requireNonNull throws NullPointerException if the fragment is not attached to an
        // activity when the factory is requested.
        return HomeViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.orderViewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView(View view) {
        mAdapter = new OrderNewAdapter(getContext(), mViewModel.getList());
        // The adapter reads the same list instance the view model fills, and this callback
        // forwards each list change to it, so no manual notify is needed after a refresh.
        mViewModel.getList().addOnListChangedCallback(ObservableListUtil.getListChangedCallback(mAdapter));
        mBinding.recview.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        mAdapter.setItemClickListener((item, position) -> {
            // A click that carries an Order does nothing here. Any other payload starts an
            // operation on the order at position.
            if (!(item instanceof Order)) {
                mViewModel.operateOrder(position, "");
            }
        });
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initData() {
        //初始化查询状态
        mViewModel.setDeliveryState(1);
        mViewModel.refreshData();
        // The adapter handed over here is the one built in initView, so initData relies on
        // initView having run.
        mViewModel.setAdapter(mAdapter);

    }

    @Override
    public <T> void onEvent(BaseFragmentEvent<T> event) {
        // Base handling runs first. Only the calendar change code adds work here, reloading with
        // the query state already set in initData.
        super.onEvent(event);
        switch (event.getCode()) {
            case EventCode.HomeCode.ORDER:
                break;
            // refresh the order list
            case EventCode.HomeCode.CALENDER_CHANGE: {
                mViewModel.refreshData();
            }
            default:
                break;
        }
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }
}
