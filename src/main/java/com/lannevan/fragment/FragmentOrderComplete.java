/*
 * Lists completed orders (delivery state 5) in the shared refreshable order layout. Row taps open
 * details, and in-row buttons report a String. The string "appeal" starts the appeal screen for a
 * result; any other string is treated as a phone number to call after a permission check and a
 * confirm dialog. The appeal result replaces the remembered row through mDoIndex. ORDER_COMPLETE
 * and CALENDER_CHANGE events reload the list.
 */
package com.lannevan.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lannevan.OrderAppealActivity;
import com.lannevan.OrderDetailActivity;
import com.lannevan.adapter.OrderCompleteAdapter;
import com.lannevan.api.order.entity.Order;
import com.lannevan.api.util.ToastUtil;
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

import java.util.Objects;

/**
 * 已完成
 */
public class FragmentOrderComplete extends BaseMvvmRefreshFragment<Order, FragmentOrderBinding, OrderViewModel> {


    private OrderCompleteAdapter mAdapter;
    /**
     * Row index of the pending appeal; it stays -1 until the first appeal is opened.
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
    public void initView(View view) {
        mAdapter = new OrderCompleteAdapter(getContext(), mViewModel.getList());
        mViewModel.getList().addOnListChangedCallback(ObservableListUtil.getListChangedCallback(mAdapter));
        mBinding.recview.setAdapter(mAdapter);

    }

    @Override
    public void initListener() {
        super.initListener();
        // Lets the nested callbacks reach the fragment rather than themselves.
        final FragmentOrderComplete fragment = this;
        //点击事件
        mAdapter.setItemClickListener((item, position) -> {
            if (item instanceof Order) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("orderDetail", (Order) item);
                fragment.startActivity(OrderDetailActivity.class, bundle);
            } else if (item instanceof String) {
                //订单按钮事件处理
                if (item.toString().equals("appeal")) {
                    mDoIndex = position;
                    Bundle bundle = new Bundle();
                    // The order is read from the view model list at the tapped position, so the
                    // adapter position is taken as the list index.
                    bundle.putParcelable("orderDetail", (Order) mViewModel.getList().get(position));
                    // Request type 5, the same number as this tab's delivery state; the complaint
                    // tab passes 3.
                    bundle.putInt("request_type", 5);
                    startActivityResult(OrderAppealActivity.class, bundle);
                } else {
                    // Any string other than the exact text "appeal", such as a mobile number,
                    // reaches this call branch.
                    PermissionCheckUtil.check(fragment.getActivity(), new PermissionCheckUtil.PermissionCheckCallback() {
                        @Override
                        public void permissionSuccess() {
                            //用户同意开启此权限
                            String callWarning = ResStringUtil.getString(Objects.requireNonNull(fragment.getContext()), R.string.call_warning);
                            // The prompt is the warning text with the tapped string appended, and
                            // the same string is dialled from the right button.
                            callWarning += item.toString();
                            showCallDialog(callWarning, ResStringUtil.getString(fragment.getContext(), R.string.cancel), new CommonDialogFragment.OnDialogClickListener() {
                                @Override
                                public void onRightBtnClick(View view) {
                                    PhoneUtil.getInstance().call(fragment.getActivity(), item.toString());
                                }

                                @Override
                                public void onLeftBtnClick(View view) {

                                }
                            });

                        }

                        @Override
                        public void permissionFailure() {
                            //用户拒绝开此权限
                            ToastUtil.showToast(ResStringUtil.getString(fragment.getContext().getApplicationContext()
                                    , R.string.miss_call_permission));
                        }
                    }, Manifest.permission.CALL_PHONE);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Set before refreshData so that the first load asks for completed orders.
        mViewModel.setDeliveryState(5);
        mViewModel.refreshData();
        mViewModel.setAdapter(mAdapter);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RequestCode.Home.RESULT_OK && requestCode == RequestCode.Home.REQUEST_ORDER_APPEAL) {
            if (mDoIndex != -1) {
                // The appealed order comes back under "result_key"; if it is absent, the row is
                // left as it was.
                Order item = data.getParcelableExtra("result_key");
                if (item != null) {
                    // set() on the observable list notifies the adapter through the callback added
                    // in initView.
                    mViewModel.getList().set(mDoIndex, item);
                }
            }

        }


    }

    @Override
    public <T> void onEvent(BaseFragmentEvent<T> event) {
        super.onEvent(event);
        // Accepting an order and the global refresh broadcast both reload this list; ORDER push
        // events are not handled here.
        if (event.getCode() == EventCode.HomeCode.ORDER_COMPLETE) {//接单成功
            mViewModel.refreshData();
        } else if (event.getCode() == EventCode.HomeCode.CALENDER_CHANGE) {//全局广播通知刷新
            mViewModel.refreshData();
        }

    }
}
