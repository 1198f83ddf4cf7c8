/*
 * Screen for requesting a reset code. It binds ForgetPassViewModel under BR.forgetModel to
 * activity_forget_pwd. It calls getPhoneMsg on the view model when a SEND_PHONE_MSG event arrives,
 * and it opens VerifyCodeActivity with the bundle that the view model then emits.
 */
package com.lannevan.login;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lannevan.common.event.EventCode;
import com.lannevan.common.event.common.BaseActivityEvent;
import com.lannevan.common.mvvm.BaseMvvmActivity;
import com.lannevan.login.databinding.ActivityForgetPwdBinding;
import com.lannevan.mvvm.factory.LoginModelFactory;
import com.lannevan.mvvm.viewmodel.ForgetPassViewModel;

/**
 * <p>描述：忘记密码 页面</p>
 */
@Route(path = "/login/forgetPwd")
public class ForgetPassActivity extends BaseMvvmActivity<ActivityForgetPwdBinding, ForgetPassViewModel> {

    @Override
    public Class<ForgetPassViewModel> onBindViewModel() {
        return ForgetPassViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // All four login screens obtain their factory from LoginModelFactory.getInstance with the
        // application.
        return LoginModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.getPhoneMsgSingleEvent().observe(this, bundle -> ForgetPassActivity.this.startActivity(VerifyCodeActivity.class,bundle)
        );
    }

    @Override
    public <T> void onEvent(BaseActivityEvent<T> event) {
        // super runs first so the base class still handles shared events. Codes other than
        // SEND_PHONE_MSG pass through the switch untouched.
        super.onEvent(event);
        switch (event.getCode()) {
            case EventCode.Login.SEND_PHONE_MSG:
                mViewModel.getPhoneMsg();
                break;
        }
    }

    @Override
    public int onBindVariableId() {
        return BR.forgetModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_forget_pwd;
    }
}
