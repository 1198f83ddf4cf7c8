package com.lannevan.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lannevan.api.BusService;
import com.lannevan.api.RetrofitManager;
import com.lannevan.common.mvvm.model.BaseModel;

/**
 * Fetches BusService at construction but defines no requests. HomeViewModelFactory pairs it with
 * OrderDetailViewModel.
 */
public class OrderDetailModel extends BaseModel {
    private BusService mBusService = RetrofitManager.getInstance().getBusService();

    public OrderDetailModel(@NonNull Application application) {
        super(application);
    }
}
