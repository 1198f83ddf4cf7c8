/*
 * Wraps the two requests of the system message tab, the paged list and the mark-read call, both
 * through the BusService from RetrofitManager.
 */
package com.lannevan.message.mvvm.model;

import android.app.Application;

import com.lannevan.api.BusService;
import com.lannevan.api.RetrofitManager;
import com.lannevan.api.dto.EntityDTO;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.http.RxAdapter;
import com.lannevan.api.message.entity.Message;
import com.lannevan.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SystemMessageModel extends BaseModel {

    private BusService mBusService;

    public SystemMessageModel(Application application) {
        super(application);
        mBusService = RetrofitManager.getInstance().getBusService();
    }

    /**
     * The reply wraps a Message whose getRows holds the page; params come from
     * SystemMessageViewModel.addParams.
     */
    public Observable<RespDTO<Message>> getMessageList(HashMap<String, String> params) {
        return mBusService.messageList(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Sends the params, which hold a single id from SystemMessageViewModel.readMessage, to the
     * same readAllMsg call that MessageMainModel uses with an empty map.
     */
    public Observable<RespDTO<EntityDTO>> readMessage(Map<String, String> params) {
        return mBusService.readAllMsg(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
