/*
 * Handles an SMS code step shared by login and password reset. The constructor starts a 60-second
 * resend countdown and watches the code field; once six characters are present, verifyPhoneMsg
 * sends them with the cached message type, the phone number and device details. A verified login
 * stores the returned user through LoginUtilManager, and a verified reset clears the field; each
 * case posts its type on mSingleMsgTypeEvent. sendPhoneMsg restarts the countdown, spends one of
 * the sends allowed by setBundle, and asks the activity over EventBus to send the message.
 */
package com.lannevan.mvvm.viewmodel;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.user.entity.User;
import com.lannevan.common.event.EventCode;
import com.lannevan.common.event.SingleLiveEvent;
import com.lannevan.common.event.common.BaseActivityEvent;
import com.lannevan.common.manager.AppCacheManager;
import com.lannevan.common.mvvm.viewmodel.BaseViewModel;
import com.lannevan.common.util.DeviceUuidFactory;
import com.lannevan.common.util.LoginUtilManager;
import com.lannevan.api.util.ToastUtil;
import com.lannevan.login.R;
import com.lannevan.mvvm.model.VerifyCodeModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VerifyCodeViewModel extends BaseViewModel<VerifyCodeModel> {
    public ObservableField<String> codeText = new ObservableField<>();
    public ObservableField<String> mObtainMsgStr = new ObservableField<>();
    public ObservableField<String> mSurplus = new ObservableField<>();
    /**
     * Starting at -1, the count never reaches 0 when decremented, so sends are not limited until
     * setBundle sets a count.
     */
    private int mSendTimes = -1;
    private SingleLiveEvent<String> mSingleMsgTypeEvent;
    private CountDownTimer mTimer;
    /**
     * Resend button state; null until the first send or the first countdown finish.
     */
    public ObservableField<Boolean> mEnable = new ObservableField<>();

    public VerifyCodeViewModel(@NonNull Application application, VerifyCodeModel model) {
        super(application, model);
        codeText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Exactly six characters triggers a request, and each new six-character value
                // triggers another.
                if (codeText.get() != null && codeText.get().length() == 6) {
                    verifyPhoneMsg(codeText.get());
                }
            }
        });
        timerTask();
    }

    /**
     * 验证手机号码对应的验证码是否正确
     *
     * @param verifyCode 验证码
     */
    public void verifyPhoneMsg(String verifyCode) {
        Map<String, String> map = new HashMap<>();
        map.put("sendType", AppCacheManager.getInstance().getCache("cache_msg_type").toString());
        map.put("mobile", AppCacheManager.getInstance().getCache("cache_phone").toString());
        map.put("code", verifyCode);
        map.put("channel", RiderHeaderManager.getInstance().getHeader("channel"));
        map.put("deviceId", DeviceUuidFactory.getInstance(getApplication()).getDeviceUuid());
        map.put("loginDevice", Build.MODEL);
        map.put("actSource", "");
        map.put("regSource", "");
        mModel.verifyPhoneMsg(map).subscribe(new Observer<RespDTO<User>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RespDTO<User> respDTO) {
                if (respDTO.getReturnCode() == 0) {
                    // The branch follows the cached type; any value other than "for_login" is
                    // handled as a password reset.
                    if (AppCacheManager.getInstance().getCache("cache_msg_type").toString()
                            .equals("for_login")) {
                        // The event is posted before the returned login data is stored.
                        mSingleMsgTypeEvent.postValue("for_login");
                        LoginUtilManager.getInstance().setLoginData(respDTO.result, getApplication());
                    } else {
                        // Clearing re-fires the listener, which ignores the empty value.
                        codeText.set("");
                        mSingleMsgTypeEvent.postValue("for_reset_pwd");
                    }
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

    public SingleLiveEvent<String> getSingleMsgEvent() {
        return mSingleMsgTypeEvent = createLiveData(mSingleMsgTypeEvent);
    }

    public void sendPhoneMsg() {
        // With a bundle time of 3, three sends go through; after the third, mSendTimes is 0 and
        // the next tap only shows send_msg_max.
        if (mSendTimes == 0) {
            ToastUtil.showToast(R.string.send_msg_max);
            return;
        }
        mEnable.set(false);
        timerTask();
        mSendTimes--;
        setSurplus();
        // The message itself is sent by whoever handles SEND_PHONE_MSG.
        EventBus.getDefault().post(new BaseActivityEvent<>(EventCode.Login.SEND_PHONE_MSG));
    }

    /**
     * 倒计时
     */
    public void timerTask() {
        // A new timer replaces the running one, which is cancelled; mEnable turns true again
        // only in onFinish.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59400 ms left shows "59" followed by the
                // surplus_time text.
                mObtainMsgStr.set(millisUntilFinished / 1000 + getResString(R.string.surplus_time));
            }

            @Override
            public void onFinish() {
                mObtainMsgStr.set(getResString(R.string.obtain_msg_again));
                mEnable.set(true);
            }
        }.start();
    }

    /**
     * 更新剩余次数
     */
    public void setBundle(Bundle bundle) {
        // Bundle.getInt returns 0 for a missing "time" key, which blocks every send.
        mSendTimes = bundle.getInt("time");
        setSurplus();
    }

    private void setSurplus() {
        mSurplus.set(getResString(R.string.left_times) + mSendTimes);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // mTimer is always set by the constructor; cancelling stops the countdown from updating
        // fields after the view model is cleared.
        mTimer.cancel();
    }
}
