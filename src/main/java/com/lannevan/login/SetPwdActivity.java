/*
 * Screen for entering a new password. It binds SetPwdViewModel under BR.setPwdModel to
 * activity_set_pwd and returns to LoginMainActivity when the view model reports "for_reset_pwd".
 * Unlike the other screens it has no @Route path; VerifyCodeActivity starts it by class.
 */
package com.lannevan.login;

import androidx.lifecycle.ViewModelProvider;

import com.lannevan.common.mvvm.BaseMvvmActivity;
import com.lannevan.login.databinding.ActivitySetPwdBinding;
import com.lannevan.mvvm.factory.LoginModelFactory;
import com.lannevan.mvvm.viewmodel.SetPwdViewModel;

/**
 * <p>描述：设置密码页面</p>
 */
public class SetPwdActivity extends BaseMvvmActivity<ActivitySetPwdBinding, SetPwdViewModel> {

    @Override
    public Class<SetPwdViewModel> onBindViewModel() {
        return SetPwdViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return LoginModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.getSetPwdLiveEvent().observe(this, s -> {
            // Any other string leaves the user on this screen.
            if (s.equals("for_reset_pwd")) {
                SetPwdActivity.this.startActivity(LoginMainActivity.class);
            }
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.setPwdModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_set_pwd;
    }
}
