/*
 * Serves the suggestion form with three requests: submitting a suggestion and fetching the
 * suggestion types through BusService, and getting media upload permission through CommonService.
 * Each method forwards its map unchanged and adds the shared schedulers transformer and then the
 * exception transformer.
 */
package com.lannevan.mine.mvvm.model;

import android.app.Application;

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

/**
 * 完成数据逻辑处理
 */
public class SuggestionFragmentModel extends BaseModel {

    /**
     * Both services come from the RetrofitManager singleton when the instance is created.
     */
    private BusService mBusService = RetrofitManager.getInstance().getBusService();
    private CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public SuggestionFragmentModel(Application application) {
        super(application);
    }

    /**
     * 提交问题
     */
    public Observable<RespDTO<EntityDTO>> orderAppeal(Map<String, String> map) {
        // Although the method is named orderAppeal, the map goes to feedbackSuggest.
        return mBusService.feedbackSuggest(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取上传媒体文件权限
     */
    public Observable<RespDTO<OSS>> permissionMediaFile(Map<String,String> params) {
        // The result is an OSS entity, which the caller is expected to use for a later media
        // upload.
        return mCommonService.mediaPermission(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取反馈类型集合
     */
    public Observable<RespDTO<List<SuggestTypes>>> getSuggesTypes(Map<String,String> params) {
        // The result is the list of SuggestTypes that the service returns for these params.
        return mBusService.getSuggesTypes(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
