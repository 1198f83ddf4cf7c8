/*
 * Lists orders waiting to be taken (delivery state 2) in a refreshable RecyclerView backed by the
 * view model's observable list. initView creates the adapter and links list changes to it.
 * initListener then sends row taps to the detail screen and in-row buttons to calling, map
 * navigation or order operations, and initData selects the state before loading. Push and
 * broadcast events arrive through onEvent and trigger reloads, with a notice when a shop cancels
 * an order. initListener uses mAdapter, so initView must run before it.
 */
package com.lannevan.fragment;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.OrderDetailActivity;
import com.lannevan.adapter.OrderBeHandAdapter;
import com.lannevan.api.order.entity.Coordinate;
import com.lannevan.api.order.entity.Order;
import com.lannevan.api.util.ToastUtil;
import com.lannevan.common.event.EventCode;
import com.lannevan.common.event.common.BaseFragmentEvent;
import com.lannevan.common.mvvm.BaseMvvmRefreshFragment;
import com.lannevan.common.service.MainService;
import com.lannevan.common.util.MapNaviUtils;
import com.lannevan.common.util.ObservableListUtil;
import com.lannevan.common.util.PermissionCheckUtil;
import com.lannevan.common.util.PhoneUtil;
import com.lannevan.common.util.ResStringUtil;
import com.lannevan.common.view.CommonDialogFragment;
import com.lannevan.common.view.SelectMapDialog;
import com.lannevan.home.BR;
import com.lannevan.home.R;
import com.lannevan.home.databinding.FragmentOrderBinding;
import com.lannevan.lib_refresh_layout.DaisyRefreshLayout;
import com.lannevan.mvvm.factory.HomeViewModelFactory;
import com.lannevan.mvvm.viewmodel.OrderViewModel;
import com.lannevan.push.entity.JPushExtra;

import java.util.Objects;

/**
 * 待接单列表
 */
public class FragmentOrderBeHand extends BaseMvvmRefreshFragment<Order, FragmentOrderBinding, OrderViewModel> {


    /**
     * Shares the view model's list instance, so the view model's edits reach this adapter through
     * the change callback registered in initView.
     */
    private OrderBeHandAdapter mAdapter;
    /**
     * Created once and reused; its callback is replaced on every map request.
     */
    private SelectMapDialog mDialog;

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
        // Throws if the fragment is not attached, because the application is taken from the
        // activity.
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
        mAdapter = new OrderBeHandAdapter(getContext(), mViewModel.getList());
        // Without this callback, changes to the observable list would not reach the adapter and
        // the rows would go stale.
        mViewModel.getList().addOnListChangedCallback(ObservableListUtil.getListChangedCallback(mAdapter));
        mBinding.recview.setAdapter(mAdapter);

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initListener() {
        super.initListener();
        // Kept so the anonymous callbacks below can reach the fragment, where a bare this would
        // mean the callback object itself.
        final FragmentOrderBeHand fragment = this;
        //点击事件
        mAdapter.setItemClickListener((item, position) -> {
            // Taps that report anything other than an Order are ignored.
            if (item instanceof Order) {
                Order order = (Order) item;
                Bundle bundle = new Bundle();
                bundle.putParcelable("orderDetail", order);
                startActivity(OrderDetailActivity.class, bundle);
            }
        });
        //条目内按钮点击事件
        mAdapter.setItemViewListener((type, value) -> {
            // Branches are tried in order: "call_phone" needs a String number and "go_map" needs a
            // Coordinate. Any other type counts as an order action only when the value is an
            // Integer index; mismatched values do nothing.
            if (type.equals("call_phone")) {//拨打电话
                PermissionCheckUtil.check(getActivity(), new PermissionCheckUtil.PermissionCheckCallback() {
                    @Override
                    public void permissionSuccess() {
                        //用户同意开启此权限

                        if (value instanceof String) {
                            // The warning text gets the number appended, so the prompt ends with
                            // the number to be dialled; the call itself starts only from the
                            // dialog's right button.
                            String callWarning = ResStringUtil.getString(Objects.requireNonNull(fragment.getContext()), R.string.call_warning);
                            callWarning += value.toString();
                            showCallDialog(callWarning, ResStringUtil.getString(fragment.getContext(), R.string.cancel), new CommonDialogFragment.OnDialogClickListener() {
                                @Override
                                public void onRightBtnClick(View view) {
                                    PhoneUtil.getInstance().call(fragment.getActivity(), value.toString());
                                }

                                @Override
                                public void onLeftBtnClick(View view) {

                                }
                            });
                        }

                    }

                    @Override
                    public void permissionFailure() {
                        //用户拒绝开此权限
                        ToastUtil.showToast(ResStringUtil.getString(fragment.getContext().getApplicationContext()
                                , R.string.miss_call_permission));
                    }
                }, Manifest.permission.CALL_PHONE);
            } else if (type.equals("go_map")) {//去地图
                if (value instanceof Coordinate)
                    openMapApp((Coordinate) value);
            } else if (value instanceof Integer) {//按钮事件
                Integer doIndex = (Integer) value;

                // The row index is passed with an empty second argument.
                mViewModel.operateOrder(doIndex, "");
            }
        });

    }

    @Override
    public void initData() {
        // The state must be set before refreshData so that the first load fetches this tab's
        // orders; the adapter is handed to the view model afterward.
        mViewModel.setDeliveryState(2);
        mViewModel.refreshData();
        mViewModel.setAdapter(mAdapter);
    }

    /**********************
     * 打开地图App
     ************************/
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void openMapApp(Coordinate value) {
        if (mDialog == null) {
            mDialog = new SelectMapDialog();
        }
        // Replacing the callback on each request makes both choices navigate to the latest
        // coordinate instead of one captured by an earlier click.
        mDialog.setMapSelectCallback(new SelectMapDialog.SelectMapCallback() {
            @Override
            public void gaoDe() {
                if (MapNaviUtils.isGdMapInstalled()) {
                    // The origin is the location held in MainService.mMyLocationInfo, with an
                    // empty name; the destination is the tapped coordinate and its name.
                    MapNaviUtils.openGaoDeNavi(getActivity(),
                            MainService.mMyLocationInfo.getLat(), MainService.mMyLocationInfo.getLnt(), "",
                            value.getLat(), value.getLnt(), value.getName());
                } else {
                    // When the chosen map app is not installed, only a toast is shown.
                    ToastUtil.showToast(R.string.please_install_gaode);
                }
            }

            @Override
            public void baiDu() {
                if (MapNaviUtils.isBaiduMapInstalled()) {
                    MapNaviUtils.openBaiDuNavi(getActivity(),
                            MainService.mMyLocationInfo.getLat(), MainService.mMyLocationInfo.getLnt(), "",
                            value.getLat(), value.getLnt(), value.getName());
                } else {
                    ToastUtil.showToast(R.string.please_install_baidu);
                }
            }
        });
        mDialog.show(getFragmentManager(), "selectMap");

    }


    @Override
    public <T> void onEvent(BaseFragmentEvent<T> event) {
        super.onEvent(event);
        // Data for an ORDER event is cast to JPushExtra without a check.
        if (event.getCode() == EventCode.HomeCode.ORDER) {
            JPushExtra data = (JPushExtra) event.getData();
            if (data.type.equals("shopCancelOrder")) {
                // Only a shop cancellation shows this notice, built as prefix text + order code +
                // suffix text; both buttons are empty, so it only informs.
                showCallDialog(ResStringUtil.getString(Objects.requireNonNull(getActivity()), R.string.order_code_tip) + data.orderCode + ResStringUtil.getString(Objects.requireNonNull(getActivity()), R.string.cancel_by_business), new CommonDialogFragment.OnDialogClickListener() {
                    @Override
                    public void onLeftBtnClick(View view) {

                    }

                    @Override
                    public void onRightBtnClick(View view) {

                    }
                });
            }
            // Every ORDER event reloads the list, whether or not the notice was shown.
            mViewModel.refreshData();
        } else if (event.getCode() == EventCode.HomeCode.ORDER_COMPLETE) {//接单成功
            mViewModel.refreshData();
        } else if (event.getCode() == EventCode.HomeCode.CALENDER_CHANGE) {//全局广播通知刷新
            // These three event codes all lead to the same reload; other codes only reach super.
            mViewModel.refreshData();
        }

    }
}
