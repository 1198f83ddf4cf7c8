/*
 * Order detail screen built on BaseMvvmActivity, which binds OrderDetailViewModel, created through
 * the shared HomeViewModelFactory, to activity_order_detail. initViewObservable first loads the
 * order passed under "orderDetail" into the view model and lists its goods. It then observes the
 * view model's call event. Each number the event sends goes through a CALL_PHONE permission check,
 * then a confirmation dialog, and only the dialog's right button places the call.
 */
package com.lannevan;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannevan.adapter.GoodsAdapter;
import com.lannevan.api.order.entity.Goods;
import com.lannevan.api.order.entity.Order;
import com.lannevan.api.util.ToastUtil;
import com.lannevan.common.mvvm.BaseMvvmActivity;
import com.lannevan.common.util.PermissionCheckUtil;
import com.lannevan.common.util.PhoneUtil;
import com.lannevan.common.util.ResStringUtil;
import com.lannevan.common.view.CommonDialogFragment;
import com.lannevan.home.BR;
import com.lannevan.home.R;
import com.lannevan.home.databinding.ActivityOrderDetailBinding;
import com.lannevan.mvvm.factory.HomeViewModelFactory;
import com.lannevan.mvvm.viewmodel.OrderDetailViewModel;

import java.util.List;

public class OrderDetailActivity extends BaseMvvmActivity<ActivityOrderDetailBinding, OrderDetailViewModel> {
    private GoodsAdapter mAdapter;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public Class<OrderDetailViewModel> onBindViewModel() {
        return OrderDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return HomeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // Must run before anything reads the view model: it either loads the order or shuts the
        // activity down.
        initOrderDetailInfo();
        final OrderDetailActivity activity = this;
        // Observed with this activity as lifecycle owner. Each emitted number starts its own
        // permission check and dialog.
        mViewModel.createCallSingleEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable final String mobile) {
                PermissionCheckUtil.check(activity, new PermissionCheckUtil.PermissionCheckCallback() {
                    @Override
                    public void permissionSuccess() {
                        // 弹窗确认
                        String message = ResStringUtil.getString(activity.getContext(), R.string.call_warning) + mobile;
                        // The message is the call_warning text with the number appended. The left
                        // button uses the cancel label and does nothing, so only the right button
                        // calls.
                        activity.showCallDialog(message, ResStringUtil.getString(activity, R.string.cancel),
                                new CommonDialogFragment.OnDialogClickListener() {
                                    @Override
                                    public void onRightBtnClick(View v) {
                                        PhoneUtil.getInstance().call(activity, mobile);
                                    }

                                    @Override
                                    public void onLeftBtnClick(View v) {

                                    }
                                });
                    }

                    @Override
                    public void permissionFailure() {
                        // Without the permission no dialog appears; the user only sees the
                        // miss_call_permission toast.
                        ToastUtil.showToast(ResStringUtil.getString(activity.getContext().getApplicationContext(),
                                R.string.miss_call_permission));
                    }
                }, Manifest.permission.CALL_PHONE);

            }
        });
    }

    private void initOrderDetailInfo() {
        Bundle bundle = getIntent().getExtras();
        Order orderDetail = null;
        if (bundle != null) {
            orderDetail = bundle.getParcelable("orderDetail");
        }
        // A missing bundle and a missing order are handled alike: a params_error toast, then the
        // activity closes. The return keeps the view model from receiving a null order.
        if (orderDetail == null) {
            showToast(ResStringUtil.getString(getApplication(), R.string.params_error));
            finishActivity();
            return;
        } else {
            mViewModel.setOrderData(orderDetail);
            List<Goods> goodsList = orderDetail.getOrderDetails();
            // A null goods list leaves the RecyclerView with no adapter or layout manager, so the
            // goods area stays empty while the rest of the order still shows.
            if (goodsList != null) {
                // The goods are copied into an ObservableArrayList because that is the list type
                // passed to GoodsAdapter.
                ObservableArrayList<Goods> list = new ObservableArrayList<Goods>();
                list.addAll(goodsList);
                mAdapter = new GoodsAdapter(this, list);
                mBinding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
                mBinding.rvGoods.setAdapter(mAdapter);
            }
        }
    }

    @Override
    public int onBindVariableId() {
        // The binding variable in the layout that receives the view model.
        return BR.orderDetailViewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_order_detail;
    }
}
