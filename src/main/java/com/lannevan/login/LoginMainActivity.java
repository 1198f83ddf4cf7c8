/*
 * Login entry screen. It binds LoginViewModel under BR.login to activity_login_main and reacts to
 * three view model events. A phone message result opens VerifyCodeActivity with its bundle, a
 * login success routes to "/main/main" and finishes this screen, and a forgot-password event
 * starts ForgetPassActivity.
 */
package com.lannevan.login;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannevan.common.event.EventCode;
import com.lannevan.common.event.common.BaseActivityEvent;
import com.lannevan.common.manager.AppCacheManager;
import com.lannevan.common.manager.RouterManager;
import com.lannevan.common.mvvm.BaseMvvmActivity;
import com.lannevan.login.databinding.ActivityLoginMainBinding;
import com.lannevan.mvvm.factory.LoginModelFactory;
import com.lannevan.mvvm.viewmodel.LoginViewModel;

/**
 * 类描述：登录入口页面
 */
@Route(path = "/login/main")
public class LoginMainActivity extends BaseMvvmActivity<ActivityLoginMainBinding, LoginViewModel> {

    @Override
    public Class<LoginViewModel> onBindViewModel() {
        return LoginViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return LoginModelFactory.getInstance(getApplication());
    }


    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initViewObservable() {
        mViewModel.getPhoneMsgSuccess().observe(this, bundle -> LoginMainActivity.this.startActivity(VerifyCodeActivity.class, bundle));
        mViewModel.loginSuccess().observe(this, o -> {
            RouterManager.router("/main/main");
            // Finishing after routing removes this screen from the back stack, so Back from the
            // main screen does not return here.
            LoginMainActivity.this.finish();
        });
        mViewModel.getForgetPassSingleLiveEvent().observe(this, string -> {
            // A plain Intent is enough here because, unlike the other starts, no bundle is passed
            // on.
            Intent intent = new Intent(LoginMainActivity.this, ForgetPassActivity.class);
            LoginMainActivity.this.startActivity(intent);
        });
    }

    @Override
    public <T> void onEvent(BaseActivityEvent<T> event) {
        // Code 3001 is the verify page asking for another code. Only the SMS-login flow resends
        // here; in the reset flow ForgetPassActivity does.
        super.onEvent(event);
        // The constant is the receiver of equals, so a null cached type gives false instead of
        // throwing. In that case the event is ignored here, as it is for any other type.
        if (event.getCode() == EventCode.Login.SEND_PHONE_MSG && AppCacheManager.LOGIN.equals(AppCacheManager.getInstance().getCache(AppCacheManager.CACHE_MSG_TYPE))) {
            mViewModel.login();
        }
    }

    @Override
    public boolean enableToolbar() {
        // The login page is the task's first page and carries its own title.
        return false;
    }

    @Override
    public int onBindVariableId() {
        return BR.login;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_login_main;
    }
}
