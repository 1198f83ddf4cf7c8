/*
 * Backs a login screen that switches between password login and SMS-code login through loginByPwd.
 * Two Listener callbacks on phoneNumber and password feed setShowCondition, which toggles the
 * clear icons and re-runs setBtCondition to decide enableClick. login either fetches an AES key
 * and hands it to pwdLogin, which sends the encrypted password with device details, or requests a
 * code tagged "for_login" and posts a Bundle. Results leave through three SingleLiveEvent fields
 * that are assigned only by their getters, so the view must call those getters before the matching
 * event fires.
 */
package com.lannevan.mvvm.viewmodel;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.dto.RespDTO;
import com.lannevan.api.user.entity.AesKey;
import com.lannevan.api.user.entity.Login;
import com.lannevan.api.user.entity.PhoneMsg;
import com.lannevan.api.user.entity.User;
import com.lannevan.api.util.ToastUtil;
import com.lannevan.common.event.SingleLiveEvent;
import com.lannevan.common.manager.AppCacheManager;
import com.lannevan.common.mvvm.viewmodel.BaseViewModel;
import com.lannevan.common.util.AesUtil;
import com.lannevan.common.util.DeviceUuidFactory;
import com.lannevan.common.util.LoginUtilManager;
import com.lannevan.common.util.ResStringUtil;
import com.lannevan.common.util.log.KLog;
import com.lannevan.login.R;
import com.lannevan.mvvm.model.LoginModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginViewModel extends BaseViewModel<LoginModel> {

    public ObservableField<String> phoneNumber = new ObservableField<>();//手机号
    public ObservableField<String> password = new ObservableField<>();//密码或者验证码
    /**
     * Both labels start with the code-login texts, matching loginByPwd starting false;
     * loginTypeChange sets this same pair again when switching back to code login.
     */
    public ObservableField<String> loginTypStr =
            new ObservableField<>(ResStringUtil.getString(getApplication(), R.string.login_by_pwd));
    public ObservableField<String> loginBtStr =
            new ObservableField<>(ResStringUtil.getString(getApplication(), R.string.get_code_str));
    public ObservableBoolean loginByPwd = new ObservableBoolean(false);//是否为密码登录
    public ObservableBoolean showPwd = new ObservableBoolean(false);//密码是否显示
    public ObservableBoolean phoneClearView = new ObservableBoolean(false);//手机号清除按钮
    public ObservableBoolean pwdClearView = new ObservableBoolean(false);//密码清除按钮
    public ObservableBoolean enableClick = new ObservableBoolean(false);//登录按钮是否可点
    private SingleLiveEvent<Bundle> getPhoneMsgSuccess;//用于通知获取验证码成功
    private SingleLiveEvent<Void> loginSuccess;//用于通知登录成功
    private SingleLiveEvent<Void> mForgetPassEvent;//点击忘记密码时通知

    public LoginViewModel(@NonNull Application application, LoginModel model) {
        super(application, model);
        // The 0 and 1 passed here are the type values that setShowCondition branches on.
        Listener phoneListener = new Listener(0);
        Listener passwordListener = new Listener(1);
        phoneNumber.addOnPropertyChangedCallback(phoneListener);
        password.addOnPropertyChangedCallback(passwordListener);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void login() {
        if (loginByPwd.get()) {
            // Password login takes two requests: the key fetched here is passed to pwdLogin.
            // Nothing is sent if the return code is non-zero or the key is null.
            mModel.getAesKey(phoneNumber.get()).subscribe(new Observer<RespDTO<AesKey>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(RespDTO<AesKey> aesKeyRespDTO) {
                    if (aesKeyRespDTO.returnCode == 0 && aesKeyRespDTO.result.getAesKey() != null) {
                        KLog.d(aesKeyRespDTO.returnCode);
                        pwdLogin(aesKeyRespDTO.result.getAesKey());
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
        } else {
            mModel.getPhoneMsg(phoneNumber.get(), "for_login").subscribe(new Observer<RespDTO<PhoneMsg>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(RespDTO<PhoneMsg> phoneMsgRespDTO) {
                    if (phoneMsgRespDTO.getReturnCode() == 0) {
                        // Caches the number and message type, then posts mobile plus time (5 minus
                        // the send count, so one earlier send gives 4) to whoever observes
                        // getPhoneMsgSuccess.
                        AppCacheManager.getInstance().setCache("cache_phone", phoneNumber.get());
                        AppCacheManager.getInstance().setCache("cache_msg_type", "for_login");
                        Bundle bundle = new Bundle();
                        bundle.putString("mobile", phoneNumber.get());
                        bundle.putInt("time", 5 - phoneMsgRespDTO.result.getSendCount());
                        getPhoneMsgSuccess.postValue(bundle);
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
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void pwdLogin(String aesKey) {
        try {
            // The password is encrypted with the server-supplied key before the request is built;
            // if encrypt or any builder step throws, the catch below prints the trace and no
            // request is made.
            mModel.login(new Login(phoneNumber.get(),
                    AesUtil.encrypt(password.get(), aesKey),
                    Build.MODEL,
                    RiderHeaderManager.getInstance().getHeader("channel"),
                    DeviceUuidFactory.getInstance(getApplication()).getDeviceUuid()).getReQuestBody())
                    .subscribe(new Observer<RespDTO<User>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(RespDTO<User> userRespDTO) {
                            // Only a zero code with a non-null user counts as success; any other
                            // response gives the user no feedback.
                            if (userRespDTO.returnCode == 0 && userRespDTO.result != null) {
                                loginSuccess.call();
                                LoginUtilManager.getInstance().setLoginData(userRespDTO.result, getApplication());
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
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void loginTypeChange() {
        // The labels are set for the mode being switched to before the flag flips. From password
        // mode (true) they return to the initial code-login pair and the flag becomes false.
        if (loginByPwd.get()) {
            loginTypStr.set(ResStringUtil.getString(getApplication(), R.string.login_by_pwd));
            loginBtStr.set(ResStringUtil.getString(getApplication(), R.string.get_code_str));
        } else {
            loginTypStr.set(ResStringUtil.getString(getApplication(), R.string.login_by_msg));
            loginBtStr.set(ResStringUtil.getString(getApplication(), R.string.login_bt_str));
        }
        loginByPwd.set(!loginByPwd.get());
        // The button rule differs per mode. An 11-digit phone with a 4-character password enables
        // the button in code mode but not in password mode.
        setBtCondition();
    }

    public void clearText(int which) {
        if (which == 0) {
            phoneNumber.set("");
        } else {
            password.set("");
        }
        // ObservableField.set notifies only when the stored reference changes, so clearing a field
        // that already holds the same empty string may not reach the listener; this call keeps
        // enableClick current either way.
        setBtCondition();
    }

    public void showPwd() {
        showPwd.set(!showPwd.get());
    }

    /**
     * 忘记密码
     */
    public void forgetPassEvent() {
        mForgetPassEvent.call();
    }

    /**
     * Tags each field's callback with 0 for the phone or 1 for the password, so one class serves
     * both fields.
     */
    class Listener extends Observable.OnPropertyChangedCallback {

        private int from;

        public Listener(int from) {
            this.from = from;
        }

        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            setShowCondition(from);
        }
    }

    private void setShowCondition(int type) {
        // Type 0 is the phone and type 1 is the password. When the changed field is empty, its
        // clear icon is hidden.
        if (type == 0 && phoneNumber.get().length() != 0) {
            phoneClearView.set(true);
            setBtCondition();
        } else if (type == 1 && password.get().length() != 0) {
            pwdClearView.set(true);
            setBtCondition();
        } else if (type == 0) {
            phoneClearView.set(false);
            setBtCondition();
        } else {
            pwdClearView.set(false);
            setBtCondition();
        }
    }

    /**
     * 设置登录按钮能否点击
     */
    private void setBtCondition() {
        // In code mode the password is ignored. The second branch also applies in code mode, but
        // any phone that passes it already passes the first. In password mode, an 11-digit phone
        // with "12345" gives false and with "123456" gives true.
        if (!loginByPwd.get() && phoneNumber.get() != null && phoneNumber.get().length() == 11) {//验证码登录，手机号合法
            enableClick.set(true);
        } else if (phoneNumber.get() != null && password.get() != null && phoneNumber.get().length() == 11
                && password.get().length() >= 6) {//手机号合法，且密码合法
            enableClick.set(true);
        } else {
            enableClick.set(false);
        }
    }

    public SingleLiveEvent<Bundle> getPhoneMsgSuccess() {
        // Each getter stores what createLiveData returns back into its field, and that field is
        // the object login and pwdLogin post to.
        return getPhoneMsgSuccess = createLiveData(getPhoneMsgSuccess);
    }

    public SingleLiveEvent<Void> loginSuccess() {
        return loginSuccess = createLiveData(loginSuccess);
    }

    public SingleLiveEvent<Void> getForgetPassSingleLiveEvent() {
        return mForgetPassEvent = createLiveData(mForgetPassEvent);
    }

}
