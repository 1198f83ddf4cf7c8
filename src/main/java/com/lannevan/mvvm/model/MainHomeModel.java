/*
 * Fetches the Integer count from the bus service's getMsgNotReadNum for the home screen, applying
 * RxAdapter's schedulers and then exception transformers. HomeViewModelFactory pairs it with
 * MainHomeViewModel.
 */
package com.lannevan.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lannevan.api.BusService;
import com.lannevan.api.RetrofitManager;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.http.RxAdapter;
import com.lannevan.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class MainHomeModel extends BaseModel {
    private BusService mBusService = RetrofitManager.getInstance().getBusService();

    public MainHomeModel(@NonNull Application application) {
        super(application);
    }

    public Observable<RespDTO<Integer>> getMsgNotReadNum() {
        return mBusService.getMsgNotReadNum()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
