/*
 * Sends the parameters to the common service's verifyPhoneMsg and emits the resulting User wrapped
 * in RespDTO. RxAdapter's schedulers and exception transformers are composed in that order.
 */
package com.lannevan.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lannevan.api.CommonService;
import com.lannevan.api.RetrofitManager;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.http.RxAdapter;
import com.lannevan.api.user.entity.User;
import com.lannevan.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class VerifyCodeModel extends BaseModel {
    private CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public VerifyCodeModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The params map is passed straight through, so it must already hold every field the endpoint
     * expects.
     */
    public Observable<RespDTO<User>> verifyPhoneMsg(Map<String, String> params){
        return mCommonService.verifyPhoneMsg(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
