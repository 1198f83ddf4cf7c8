/*
 * Wraps the BusService request for past suggestions and adds the shared schedulers and exception
 * transformers to the Observable it returns.
 */
package com.lannevan.mine.mvvm.model;

import android.app.Application;

import com.lannevan.api.BusService;
import com.lannevan.api.RetrofitManager;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.dto.SuggestDTO;
import com.lannevan.api.http.RxAdapter;
import com.lannevan.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 完成数据逻辑处理
 */
public class SuggestionHistoryModel extends BaseModel {

    private BusService mBusService = RetrofitManager.getInstance().getBusService();

    public SuggestionHistoryModel(Application application) {
        super(application);
    }

    /**
     * 问题集合
     */
    public Observable<RespDTO<SuggestDTO>> feedbackHistory(Map<String, String> map) {
        // The map is forwarded unchanged, and the result comes back as a SuggestDTO.
        return mBusService.feedbackHistory(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
