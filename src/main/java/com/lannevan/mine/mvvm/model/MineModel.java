/*
 * Wraps the BusService requests that MineViewModel uses: order statistics, rider info updates,
 * rider working state, unread message count and version check. Each method returns the service's
 * Observable after it goes through the shared schedulers transformer and then the exception
 * transformer. Nothing is requested until a caller subscribes. The model keeps no state beyond the
 * service it takes at construction.
 */
package com.lannevan.mine.mvvm.model;

import android.app.Application;

import com.lannevan.api.BusService;
import com.lannevan.api.RetrofitManager;
import com.lannevan.api.dto.EntityDTO;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.home.UpdateVersion;
import com.lannevan.api.http.RxAdapter;
import com.lannevan.api.order.entity.OrderStatistics;
import com.lannevan.api.order.entity.RiderWorking;
import com.lannevan.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 完成数据逻辑处理
 */

public class MineModel extends BaseModel {

    /**
     * The service is taken from the RetrofitManager singleton once for each model instance, when
     * the field is initialised.
     */
    private BusService mBusService = RetrofitManager.getInstance().getBusService();

    public MineModel(Application application) {
        super(application);
    }

    /**
     * 查询骑手工作完成订单数
     */
    public Observable<RespDTO<OrderStatistics>> orderStatistics() {
        // The schedulers transformer is applied before the exception transformer, and every method
        // here keeps that same order.
        return mBusService.orderStatistics()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 修改骑手信息（接单量、工作状态）
     */
    public Observable<RespDTO<EntityDTO>> updateRiderInfo(Map<String, String> map) {
        // The map is passed on unchanged; MineViewModel sends either isWorking or maxDeliveryNum
        // in it.
        return mBusService.updateRiderInfo(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 填充骑手当前信息（工作状态，接单量等数据）
     */
    public Observable<RespDTO<RiderWorking>> riderWorking() {
        return mBusService.riderWorking()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取未读消息数
     */
    public Observable<RespDTO<String>> getMsgNotReadNum() {
        // This request always sends a new empty map as its parameters.
        return mBusService.getMsgNotReadNum(new HashMap<>())
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 检查更新
     */
    public Observable<RespDTO<UpdateVersion>> checkUpdateVersion(String platform, String position) {
        // platform and position are forwarded unchanged to the service's updateVersion call.
        return mBusService.updateVersion(platform, position)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
