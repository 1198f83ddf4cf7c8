/*
 * Wraps the notice list request, using the BusService from the shared RetrofitManager.
 */
package com.lannevan.message.mvvm.model;

import android.app.Application;

import com.lannevan.api.BusService;
import com.lannevan.api.RetrofitManager;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.http.RxAdapter;
import com.lannevan.api.message.entity.NoticeMessage;
import com.lannevan.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class NoticeMessageModel extends BaseModel {

    private BusService mBusService;

    public NoticeMessageModel(Application application) {
        super(application);
        mBusService = RetrofitManager.getInstance().getBusService();
    }

    /**
     * NoticeMessageViewModel passes type, size and current in params. The reply carries the
     * notices as a plain list, with RxAdapter's scheduler and exception transformers applied in
     * that order.
     */
    public Observable<RespDTO<List<NoticeMessage>>> noticeMessageList(Map<String, String> params) {
        return mBusService.noticeMessageList(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
