/*
 * Lists complaint orders (delivery state 3) using the same adapter and observable-list wiring as
 * the other order tabs. Row taps open order details, and in-row actions arrive as ClickEvent
 * objects. handleOrderEvent routes each one to a phone call, an appeal screen or an order
 * operation. The appeal screen is started for a result, and onActivityResult writes the returned
 * order back into the row remembered in mDoIndex, so that row updates without a reload.
 */
package com.lannevan.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lannevan.OrderAppealActivity;
import com.lannevan.OrderDetailActivity;
import com.lannevan.adapter.OrderComplaintAdapter;
import com.lannevan.api.order.entity.Order;
import com.lannevan.common.event.EventCode;
import com.lannevan.common.event.RequestCode;
import com.lannevan.common.event.common.BaseFragmentEvent;
import com.lannevan.common.mvvm.BaseMvvmRefreshFragment;
import com.lannevan.common.util.ObservableListUtil;
import com.lannevan.common.util.PermissionCheckUtil;
import com.lannevan.common.util.PhoneUtil;
import com.lannevan.common.util.ResStringUtil;
import com.lannevan.common.view.CommonDialogFragment;
import com.lannevan.home.BR;
import com.lannevan.home.R;
import com.lannevan.home.databinding.FragmentOrderBinding;
import com.lannevan.lib_refresh_layout.DaisyRefreshLayout;
import com.lannevan.mvvm.factory.HomeViewModelFactory;
import com.lannevan.mvvm.viewmodel.OrderViewModel;
import com.lannevan.push.entity.JPushExtra;
import com.lannevan.utils.ClickEvent;

import java.util.Objects;

/**
 * 投诉订单列表
 */
public class FragmentOrderComplaint extends BaseMvvmRefreshFragment<Order, FragmentOrderBinding, OrderViewModel> {


    private OrderComplaintAdapter mAdapter;
    /**
     * Position of the row whose appeal was opened; -1 means none has been started yet, and
     * onActivityResult then skips the write-back.
     */
    private int mDoIndex = -1;

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refreshViewOrderList;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public Class<OrderViewModel> onBindViewModel() {
        return OrderViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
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
    public void initViewObservable() {

    }

    @Override
    public void initListener() {
        super.initListener();
        final FragmentOrderComplaint fragment = this;
        //点击事件
        mAdapter.setItemClickListener((item, position) -> {
            if (item instanceof Order) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("orderDetail", (Order) item);
                fragment.startActivity(OrderDetailActivity.class, bundle);
            } else {
                // Anything that is not an Order is treated as a row action; handleOrderEvent
                // ignores items that are not ClickEvents.
                handleOrderEvent(item, position);
            }
        });
    }

    private void handleOrderEvent(Object item, int position) {
        if (item instanceof ClickEvent) {
            ClickEvent event = (ClickEvent) item;
            if (event.eventType == ClickEvent.CONNECT_CUSTOMER) {
                // event.obj is cast to the row's Order, and the receiver's mobile number becomes
                // the number to dial.
                callPhone(((Order) event.obj).getReceiverMobile());
            } else if (event.eventType == ClickEvent.ORDER_APPEAL) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("orderDetail", (Order) event.obj);
                // Recorded before launching so the result can be put back at this position.
                mDoIndex = position;
                // Request type 3 here is the same number as this tab's delivery state; the
                // completed tab passes 5.
                bundle.putInt("request_type", 3);
                startActivityResult(OrderAppealActivity.class, bundle);
            } else {
                // Any other event type runs an order operation on the row position with an empty
                // second argument.
                mViewModel.operateOrder(position, "");
            }
        }
    }

    private void callPhone(final String receiverMobile) {
        PermissionCheckUtil.check(getActivity(), new PermissionCheckUtil.PermissionCheckCallback() {
            @Override
            public void permissionSuccess() {
                String callWarning = ResStringUtil.getString(Objects.requireNonNull(FragmentOrderComplaint.this.getContext()), R.string.call_warning);
                callWarning += receiverMobile;
                // Dialling starts only from the dialog's right button; the left button does
                // nothing.
                showCallDialog(callWarning, ResStringUtil.getString(FragmentOrderComplaint.this.getContext(), R.string.cancel), new CommonDialogFragment.OnDialogClickListener() {
                    @Override
                    public void onRightBtnClick(View view) {
                        PhoneUtil.getInstance().call(FragmentOrderComplaint.this.getActivity(), receiverMobile);
                    }

                    @Override
                    public void onLeftBtnClick(View view) {

                    }
                });
            }

            @Override
            public void permissionFailure() {
                //用户拒绝开此权限

            }
        }, Manifest.permission.CALL_PHONE);
    }

    @Override
    public void initView(View view) {
        mAdapter = new OrderComplaintAdapter(getContext(), mViewModel.getList());
        mViewModel.getList().addOnListChangedCallback(ObservableListUtil.getListChangedCallback(mAdapter));
        mBinding.recview.setAdapter(mAdapter);

    }

    @Override
    public void initData() {
        // State 3 must be set before refreshData so that the first load fetches complaint orders.
        mViewModel.setDeliveryState(3);
        mViewModel.refreshData();
        mViewModel.setAdapter(mAdapter);
    }


    @Override
    public <T> void onEvent(BaseFragmentEvent<T> event) {
        super.onEvent(event);
        if (event.getCode() == EventCode.HomeCode.ORDER) {//订单状态变化
            JPushExtra extra = (JPushExtra) event.getData();
            // Only push messages of type "isComplaintOrder" reload this tab; other ORDER messages
            // are ignored here.
            if (extra.type.equals("isComplaintOrder")) {
                mViewModel.refreshData();
            }
        } else if (event.getCode() == EventCode.HomeCode.CALENDER_CHANGE) {//全局广播通知刷新
            mViewModel.refreshData();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RequestCode.Home.RESULT_OK && requestCode == RequestCode.Home.REQUEST_ORDER_APPEAL) {
            if (mDoIndex != -1) {
                // The appealed order comes back under "result_key"; if it is absent, the row keeps
                // its old content.
                Order item = data.getParcelableExtra("result_key");
                if (item != null) {
                    // Replacing the element in place notifies the adapter through the callback
                    // registered in initView, without a full reload.
                    mViewModel.getList().set(mDoIndex, item);
                }
            }

        }


    }
}
