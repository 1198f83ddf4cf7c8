/*
 * Presents one Order on a detail screen: setOrderData copies its fields into observable strings
 * and numbers for binding and keeps the order in mOrder. operateOrder sends the order code and an
 * action type; on success it moves the order to the next delivery state, relabels it and
 * broadcasts an EventBus event. callPhone picks the customer or shop number and posts it through
 * mCallPhoneSingleEvent. setOrderData must run before operateOrder or callPhone, which read
 * mOrder, and createCallSingleEvent must run before callPhone.
 */
package com.lannevan.mvvm.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lannevan.api.dto.EntityDTO;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.order.entity.Order;
import com.lannevan.api.util.ToastUtil;
import com.lannevan.common.event.SingleLiveEvent;
import com.lannevan.common.event.EventCode;
import com.lannevan.common.event.common.BaseFragmentEvent;
import com.lannevan.common.mvvm.viewmodel.BaseViewModel;
import com.lannevan.common.util.ResStringUtil;
import com.lannevan.home.R;
import com.lannevan.mvvm.model.OrderDetailModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情相关vm
 */
public class OrderDetailViewModel extends BaseViewModel<OrderDetailModel> {

    /**
     * 订单状态
     * -2 已取消
     * -1 订单取消
     * 1  未接单
     * 2  进行中状态 前往店铺
     * 3  配送中状态 还在等待商家确认取货状态
     * 4  配送中状态 确认取货等待用户确认取货状态
     * 5  已完成状态
     */
    public ObservableField<String> mOrderStateStr = new ObservableField<>();
    public ObservableField<Integer> mOrderState = new ObservableField<>();
    public ObservableField<String> mCustomerName = new ObservableField<>();//顾客名称
    public ObservableField<String> mCustomerMobile = new ObservableField<>();//顾客联系电话
    public ObservableField<String> mBusinessName = new ObservableField<>();//商家名称
    public ObservableField<String> mBusinessMobile = new ObservableField<>();//商家联系电话
    public ObservableField<String> mCustomerAddress = new ObservableField<>();//顾客收货地址
    public ObservableField<String> mShopAddress = new ObservableField<>();//店铺地址
    public ObservableField<String> mTotalPrice = new ObservableField<>();//总价
    public ObservableField<Integer> mCount = new ObservableField<>();//数量
    public ObservableField<String> mOrderNo = new ObservableField<>();//订单编号
    public ObservableField<String> mOrderType = new ObservableField<>();//订单类型
    public ObservableField<String> mSendPrice = new ObservableField<>();//配送费
    public ObservableField<String> mRunningPrice = new ObservableField<>();//跑腿费
    public ObservableField<Integer> mIsRunning = new ObservableField<>();//是否跑腿
    public ObservableField<String> mRemark = new ObservableField<>();//订单备注
    public ObservableField<String> mCreateTime = new ObservableField<>();//下单时间
    private Order mOrder;
    private SingleLiveEvent<String> mCallPhoneSingleEvent;//打电话

    public OrderDetailViewModel(@NonNull Application application, OrderDetailModel model) {
        super(application, model);
    }

    @SuppressLint("DefaultLocale")
    public void setOrderData(Order order) {
        mOrder = order;
        changeOrderState(order.getDeliveryState());
        // The total is formatted to two decimals, so "12.5" shows as "12.50".
        mTotalPrice.set(String.format("%.2f", Double.valueOf(order.getTotalPrice())));
        mCount.set(order.getOrderCount());
        mOrderNo.set(order.getOrderCode());
        mOrderType.set(order.getOrderTypeStr());
        mRemark.set(order.getRemark());
        initOrderInformation(order);
    }

    private void initOrderInformation(Order order) {
        mCustomerName.set(order.getReceiver());
        mCustomerMobile.set(order.getReceiverMobile());
        mBusinessName.set(order.getShopName());
        mBusinessMobile.set(order.getShopMobile());
        mCustomerAddress.set(order.getReceiverAddress());
        // An empty fee shows "0.00". Otherwise the value is rounded half-up to two places and
        // turned back into a double, so "3.456" shows "3.46" while "3.5" shows "3.5" rather than
        // "3.50".
        mSendPrice.set(TextUtils.isEmpty(order.getFreight()) ? "0.00" : String.valueOf(new BigDecimal(Double.valueOf(order.getFreight())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
        mRunningPrice.set(TextUtils.isEmpty(order.getErrandsMoney()) ? "0.00" : String.valueOf(new BigDecimal(Double.valueOf(order.getErrandsMoney())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
        mIsRunning.set(order.getIsErrands());
        mShopAddress.set(order.getShopAddress());
        mCreateTime.set(order.getCreateTime());
    }

    /**
     * 改变订单状态
     *
     * @param deliveryState 订单状态
     */
    private void changeOrderState(int deliveryState) {
        // mOrderState is set for every value, but a state with no case below, such as 0, leaves
        // mOrderStateStr holding its previous text.
        mOrderState.set(deliveryState);
        switch (deliveryState) {
            case -2:
                mOrderStateStr.set(ResStringUtil.getString(getApplication(), R.string.cancelled));
                break;

            case -1:
                mOrderStateStr.set(ResStringUtil.getString(getApplication(), R.string.unattended_orders));
                break;

            case 1:
                mOrderStateStr.set(ResStringUtil.getString(getApplication(), R.string.missed_order));
                break;

            case 2:
                mOrderStateStr.set(ResStringUtil.getString(getApplication(), R.string.go_business));
                break;

            case 3:
                mOrderStateStr.set(ResStringUtil.getString(getApplication(), R.string.un_pick_up_goods));
                break;
            // States 3 and 4 share the same label text.
            case 4:
                mOrderStateStr.set(ResStringUtil.getString(getApplication(), R.string.un_pick_up_goods));
                break;
            case 5:
                mOrderStateStr.set(ResStringUtil.getString(getApplication(), R.string.completed));
                break;
        }
    }

    /**
     * 订单操作
     */
    public void operateOrder(int state) {
        HashMap<String, String> map = new HashMap<>();
        // type is the state value the caller passes. On success the order advances by one, so an
        // action sent with 2 moves the order to 3 and relabels it.
        map.put("type", String.valueOf(state));
        map.put("orderCode", mOrder.getOrderCode());
        mModel.operateOrder(map).subscribe(new Observer<RespDTO<EntityDTO>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RespDTO<EntityDTO> entityDTORespDTO) {
                if (entityDTORespDTO.returnCode == 0) {
                    ToastUtil.showToast(ResStringUtil.getString(getApplication(), R.string.take_successful));
                    // Both the stored Order and the labels are updated locally, without reloading
                    // the order from the server.
                    mOrder.setDeliveryState(state + 1);
                    changeOrderState(state + 1);
                    // The lists refresh on 1002, the event the list posts after its own accept or delivery.
                    EventBus.getDefault().post(new BaseFragmentEvent<>(EventCode.HomeCode.ORDER_COMPLETE));
                }
            }

            // Failures, like non-zero codes, leave the order and its labels unchanged and show
            // nothing.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 拨打电话
     *
     * @param type 0 顾客 1商家
     */
    public void callPhone(int type) {
        String phone = null;
        // Any type other than 0 or 1 leaves phone null and ends in the error toast, as does an
        // empty number.
        if (type == 0) {
            phone = mOrder.getReceiverMobile();
        } else if (type == 1) {
            phone = mOrder.getShopMobile();
        }
        if (!TextUtils.isEmpty(phone)) {
            mCallPhoneSingleEvent.setValue(phone);
        } else {
            ToastUtil.showToast(ResStringUtil.getString(getApplication(), R.string.mobile_error));
        }
    }

    public SingleLiveEvent<String> createCallSingleEvent() {
        // Must be called before callPhone, because this is the only assignment of
        // mCallPhoneSingleEvent.
        return mCallPhoneSingleEvent = createLiveData(mCallPhoneSingleEvent);
    }

}
