/*
 * Requests the unread message count from MainHomeModel once, when the view model is constructed.
 */
package com.lannevan.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lannevan.api.dto.RespDTO;
import com.lannevan.common.mvvm.viewmodel.BaseViewModel;
import com.lannevan.mvvm.model.MainHomeModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MainHomeViewModel extends BaseViewModel<MainHomeModel> {

    public MainHomeViewModel(@NonNull Application application, MainHomeModel model) {
        super(application, model);
        getNotReadMsgNum();
    }

    private void getNotReadMsgNum() {
        // The four callbacks of this observer have empty bodies, so neither the count nor an error
        // changes any state here or reaches the view.
        mModel.getMsgNotReadNum().subscribe(new Observer<RespDTO<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RespDTO<Integer> respDTO) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
