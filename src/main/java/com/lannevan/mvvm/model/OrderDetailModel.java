/*
 * Sends order operations for the detail screen through the bus service. It returns an Observable
 * that has passed through RxAdapter's schedulers transformer and then its exception transformer.
 */
package com.lannevan.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lannevan.api.BusService;
import com.lannevan.api.RetrofitManager;
import com.lannevan.api.dto.EntityDTO;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.http.RxAdapter;
import com.lannevan.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * HomeViewModelFactory pairs it with OrderDetailViewModel.
 */
public class OrderDetailModel extends BaseModel {
    /**
     * Looked up once per model from the RetrofitManager singleton, when the instance is
     * constructed.
     */
    private BusService mBusService = RetrofitManager.getInstance().getBusService();

    public OrderDetailModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Same endpoint and transformers as OrderModel.operateOrder.
     */
    public Observable<RespDTO<EntityDTO>> operateOrder(Map<String, String> params) {
        return mBusService.operateOrder(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
