/*
 * Drives a reset-password phone screen. A callback on mPhoneNumber keeps the clear icon and the
 * button flag in step with the typed number, and getPhoneMsg requests a code tagged
 * "for_reset_pwd" for an 11-character number. On a zero return code the number and message type go
 * into AppCacheManager and a Bundle is posted through mPhoneMsgSingleEvent; a failed request shows
 * a network toast. getPhoneMsgSingleEvent has to be called before a success arrives, since it is
 * the only place that field is assigned.
 */
package com.lannevan.mvvm.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.user.entity.PhoneMsg;
import com.lannevan.api.util.ToastUtil;
import com.lannevan.common.event.SingleLiveEvent;
import com.lannevan.common.manager.AppCacheManager;
import com.lannevan.common.mvvm.viewmodel.BaseViewModel;
import com.lannevan.login.R;
import com.lannevan.mvvm.model.ForgetPassModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class ForgetPassViewModel extends BaseViewModel<ForgetPassModel> {

    public ObservableField<String> mPhoneNumber = new ObservableField<>();
    public ObservableBoolean mEnableClick = new ObservableBoolean();
    public ObservableBoolean mShowClearView = new ObservableBoolean();
    public SingleLiveEvent<Bundle> mPhoneMsgSingleEvent;//获取验证码成功时相关事件

    public ForgetPassViewModel(@NonNull Application application, ForgetPassModel model) {
        super(application, model);
        // Runs on each change of the number. For "1380013800" (10 characters) the clear icon shows
        // but the button stays off; an empty or null value turns both off.
        mPhoneNumber.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mPhoneNumber.get() == null || mPhoneNumber.get().length() == 0) {
                    mEnableClick.set(false);
                    mShowClearView.set(false);
                } else {
                    mShowClearView.set(true);
                    mEnableClick.set(Objects.requireNonNull(mPhoneNumber.get()).length() == 11);
                }
            }
        });
    }

    public void clearText() {
        // Setting an empty string fires the constructor's callback, which turns off both the clear
        // icon and the button.
        mPhoneNumber.set("");
    }

    public void getPhoneMsg() {
        // The length is checked again here because this method can be reached whatever
        // mEnableClick holds, so a short number never triggers a request.
        if (mPhoneNumber.get() != null && mPhoneNumber.get().length() == 11) {
            sendPhoneMsg();
        }
    }

    private void sendPhoneMsg() {
        mModel.getPhoneMsg(mPhoneNumber.get(), "for_reset_pwd")
                .subscribe(new Observer<RespDTO<PhoneMsg>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RespDTO<PhoneMsg> resp) {
                        // A non-zero return code is dropped without any message to the user.
                        if (resp.returnCode == 0) {
                            AppCacheManager.getInstance().setCache("cache_phone", mPhoneNumber.get());
                            AppCacheManager.getInstance().setCache("cache_msg_type", "for_reset_pwd");
                            Bundle bundle = new Bundle();
                            bundle.putString("mobile", mPhoneNumber.get());
                            // time is 5 minus the send count in the response, so a send count of 2
                            // gives 3.
                            bundle.putInt("time", 5 - resp.result.getSendCount());
                            mPhoneMsgSingleEvent.postValue(bundle);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(R.string.common_net_unavailable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public SingleLiveEvent<Bundle> getPhoneMsgSingleEvent() {
        // The returned object is also stored in the field, so later posts from sendPhoneMsg reach
        // the same object the view observes.
        return mPhoneMsgSingleEvent = createLiveData(mPhoneMsgSingleEvent);
    }

}
