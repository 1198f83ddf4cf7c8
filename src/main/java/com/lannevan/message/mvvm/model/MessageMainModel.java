/*
 * Wraps the read-all request for the message center, using the BusService from the shared
 * RetrofitManager.
 */
package com.lannevan.message.mvvm.model;

import android.app.Application;

import com.lannevan.api.BusService;
import com.lannevan.api.RetrofitManager;
import com.lannevan.api.dto.EntityDTO;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.http.RxAdapter;
import com.lannevan.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class MessageMainModel extends BaseModel {

    private BusService mBusService;

    public MessageMainModel(Application application) {
        super(application);
        mBusService = RetrofitManager.getInstance().getBusService();
    }

    public Observable<RespDTO<EntityDTO>> readAllMsg(Map<String, String> params) {
        // Applies RxAdapter's scheduler transformer and then its exception transformer;
        // MessageMainViewModel subscribes to the result.
        return mBusService.readAllMsg(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
