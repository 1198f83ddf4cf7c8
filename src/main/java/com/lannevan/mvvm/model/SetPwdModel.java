/*
 * Supports the set-password screen with a password reset request and an AES key fetch from the
 * common service. Each is returned as an Observable passed through RxAdapter's schedulers
 * transformer and then its exception transformer.
 */
package com.lannevan.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lannevan.api.CommonService;
import com.lannevan.api.RetrofitManager;
import com.lannevan.api.dto.EntityDTO;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.http.RxAdapter;
import com.lannevan.api.user.entity.AesKey;
import com.lannevan.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class SetPwdModel extends BaseModel {
    private CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public SetPwdModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only the phone string is sent to resetPassword, and the service is fetched from
     * RetrofitManager at call time rather than through mCommonService.
     */
    public Observable<RespDTO<EntityDTO>> setPwd(String phone) {
        return RetrofitManager.getInstance().getCommonService()
                .resetPassword(phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<AesKey>> getAesKey(String deviceId) {
        return mCommonService.getAesKey(deviceId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
