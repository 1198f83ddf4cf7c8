/*
 * Wraps the common service's phone calls for the forgot-password flow. Each call returns an
 * Observable already passed through RxAdapter's schedulers transformer and then its exception
 * transformer.
 */
package com.lannevan.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lannevan.api.CommonService;
import com.lannevan.api.RetrofitManager;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.http.RxAdapter;
import com.lannevan.api.user.entity.PhoneMsg;
import com.lannevan.api.user.entity.PhoneVerify;
import com.lannevan.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class ForgetPassModel extends BaseModel{
    private CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public ForgetPassModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Looks the service up from RetrofitManager at call time rather than using mCommonService, and
     * passes the query map through unchanged.
     */
    public Observable<RespDTO<PhoneVerify>> verifyPhoneNumber(Map<String, String> params) {
        return RetrofitManager.getInstance().getCommonService()
                .verifyPhoneNumber(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The service takes the message type first, so the two arguments are passed in the reverse of
     * this method's order.
     */
    public Observable<RespDTO<PhoneMsg>> getPhoneMsg(String phoneNumber, String msgType) {
        return mCommonService.getPhoneMsg(msgType, phoneNumber)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
