/*
 * Wraps the BusService ranking request for RankingViewModel and OrderNumRankingViewModel, and adds
 * the shared schedulers and exception transformers to the result.
 */
package com.lannevan.mine.mvvm.model;

import android.app.Application;

import com.lannevan.api.BusService;
import com.lannevan.api.RetrofitManager;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.http.RxAdapter;
import com.lannevan.api.order.entity.Ranking;
import com.lannevan.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

/**
 * 完成数据逻辑处理
 */
public class RankingModel extends BaseModel {

    private BusService mBusService = RetrofitManager.getInstance().getBusService();

    public RankingModel(Application application) {
        super(application);
    }

    /**
     * The start and end times are passed on unchanged; OrderNumRankingViewModel fills its lists
     * from the riderRank list in the result.
     */
    public Observable<RespDTO<Ranking>> rankingList(String startTime, String endTime) {
        return mBusService.rankingList(startTime,endTime)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
