/*
 * Gives the login screen Observables for the login request, the phone message request and the AES
 * key fetch. Each is routed through RxAdapter's schedulers transformer and then its exception
 * transformer.
 */
package com.lannevan.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lannevan.api.CommonService;
import com.lannevan.api.RetrofitManager;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.http.RxAdapter;
import com.lannevan.api.user.entity.AesKey;
import com.lannevan.api.user.entity.PhoneMsg;
import com.lannevan.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class LoginModel extends BaseModel {
    private CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public LoginModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns a raw Observable, so callers must cast the emitted item themselves; the request body
     * is forwarded as built.
     */
    public Observable login(RequestBody body) {
        return mCommonService.login(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The argument order is swapped for the service, which expects msgType before phoneNumber.
     */
    public Observable<RespDTO<PhoneMsg>> getPhoneMsg(String phoneNumber, String msgType) {
        return mCommonService.getPhoneMsg(msgType, phoneNumber)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<AesKey>> getAesKey(String deviceId){
        return mCommonService.getAesKey(deviceId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
