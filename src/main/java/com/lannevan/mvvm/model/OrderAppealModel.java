/*
 * Backs both appeal view models with three service calls: submitting the appeal, getting media
 * permission as an OSS result, and loading the appeal types as SuggestTypes. Every call takes a
 * string map of request parameters and forwards it unchanged. Each also composes RxAdapter's
 * schedulers transformer followed by its exception transformer.
 */
package com.lannevan.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lannevan.api.BusService;
import com.lannevan.api.CommonService;
import com.lannevan.api.RetrofitManager;
import com.lannevan.api.dto.EntityDTO;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.http.RxAdapter;
import com.lannevan.api.order.entity.OSS;
import com.lannevan.api.suggestion.SuggestTypes;
import com.lannevan.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class OrderAppealModel extends BaseModel {
    private BusService mBusService = RetrofitManager.getInstance().getBusService();
    private CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public OrderAppealModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Uses the same operateOrder endpoint as OrderModel and OrderDetailModel, so the request
     * differs from theirs only by what the params map holds.
     */
    public Observable<RespDTO<EntityDTO>> orderAppeal(Map<String, String> params) {
        return mBusService.operateOrder(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<OSS>> permissionMediaFile(Map<String, String> params) {
        return mCommonService.mediaPermission(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<List<SuggestTypes>>> getAppealTypes(Map<String, String> params) {
        return mBusService.getSuggesTypes(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
