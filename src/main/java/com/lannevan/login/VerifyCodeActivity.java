/*
 * Screen for entering a received code. On start it focuses the input field, shows the soft
 * keyboard after a delay and hands the launching intent's extras to the view model. When the view
 * model emits "for_login" it routes to "/main/main"; any other value opens SetPwdActivity. The
 * timer is created in initView and cancelled in onDestroy.
 */
package com.lannevan.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lannevan.common.manager.RouterManager;
import com.lannevan.common.mvvm.BaseMvvmActivity;
import com.lannevan.common.util.SoftInputUtil;
import com.lannevan.login.databinding.ActivityVerifyCodeBinding;
import com.lannevan.mvvm.factory.LoginModelFactory;
import com.lannevan.mvvm.viewmodel.VerifyCodeViewModel;

import java.util.Timer;
import java.util.TimerTask;

/**
 * <p>描述：验证码 页面</p>
 */
public class VerifyCodeActivity extends BaseMvvmActivity<ActivityVerifyCodeBinding, VerifyCodeViewModel> {

    private Timer mTimer;

    @Override
    public void initView() {
        super.initView();
        mTimer = new Timer();
        mBinding.et.setFocusable(true);
        mBinding.et.requestFocus();
        // The task runs once, 998 ms later, on the Timer's own background thread rather than the
        // main thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                SoftInputUtil.showSoftInput(getApplication(), mBinding.et);
            }
        }, 998);
    }

    @Override
    public Class<VerifyCodeViewModel> onBindViewModel() {
        return VerifyCodeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return LoginModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.getSingleMsgEvent().observe(this, s -> {
            if (s.equals("for_login")) {
                RouterManager.router("/main/main");
            } else {
                VerifyCodeActivity.this.startActivity(SetPwdActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Extras are absent when the screen is started without a bundle; in that case setBundle is
        // not called.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mViewModel.setBundle(bundle);
        }
    }

    @Override
    public int onBindVariableId() {
        return BR.verifyCodeModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_verify_code;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling drops the keyboard task if the screen closes within the delay. Setting the
        // field to null keeps this block from running twice.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
