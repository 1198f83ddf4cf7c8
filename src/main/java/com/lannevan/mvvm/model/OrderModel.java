/*
 * Serves the order screen with two bus service calls: fetching the order list as an OrderTotal and
 * sending an operation on an order. Each is composed with RxAdapter's schedulers and then
 * exception transformers.
 */
package com.lannevan.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lannevan.api.BusService;
import com.lannevan.api.RetrofitManager;
import com.lannevan.api.dto.EntityDTO;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.http.RxAdapter;
import com.lannevan.api.order.entity.OrderTotal;
import com.lannevan.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class OrderModel extends BaseModel {
    private BusService mBusService = RetrofitManager.getInstance().getBusService();

    public OrderModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The params map is forwarded unchanged, so any query keys the endpoint needs must already be
     * in it.
     */
    public Observable<RespDTO<OrderTotal>> orderList(Map<String, String> params) {
        return mBusService.orderList(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<EntityDTO>> operateOrder(Map<String, String> params) {
        return mBusService.operateOrder(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
