package com.lannevan.api.http;

import android.content.Intent;

import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.util.ToastUtil;
import com.lannevan.common.BaseApplication;
import com.lannevan.common.event.KeyCode;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * Transformers every model composes on its requests: schedulersTransformer first, then
 * exceptionTransformer, so the latter runs on the main thread.
 */
public class RxAdapter {
    // returnCode of a request whose token is unknown or expired
    private static final int TOKEN_INVALID = 401;
    // code of a failure that carries no HTTP status
    private static final int UNKNOWN = -1;

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A non-zero returnCode is shown as a toast and still handed on; 401 also sends the
     * login-invalid broadcast. Failures reach onError as ResponseThrowable.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream
                .doOnNext(t -> {
                    if (t instanceof RespDTO && ((RespDTO) t).returnCode != 0) {
                        RespDTO resp = (RespDTO) t;
                        ToastUtil.showToast(resp.returnMsg);
                        if (resp.returnCode == TOKEN_INVALID) {
                            BaseApplication.getInstance().sendBroadcast(new Intent(KeyCode.Main.TOKEN_ACTION));
                        }
                    }
                })
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new ResponseThrowable(throwable,
                        throwable instanceof HttpException ? ((HttpException) throwable).code() : UNKNOWN)));
    }
}
