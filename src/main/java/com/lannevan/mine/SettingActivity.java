/*
 * Settings screen that binds SettingViewModel to activity_setting under the settingModel variable,
 * with the view model built by the module's shared factory.
 */
package com.lannevan.mine;

import androidx.lifecycle.ViewModelProvider;

import com.lannevan.common.mvvm.BaseMvvmActivity;
import com.lannevan.mine.databinding.ActivitySettingBinding;
import com.lannevan.mine.mvvm.factory.MineModelFactory;
import com.lannevan.mine.mvvm.viewmodel.SettingViewModel;

public class SettingActivity extends BaseMvvmActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    public Class onBindViewModel() {
        return SettingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.settingModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        super.initData();
        // Gives the view model this activity's fragment manager, set once the base class has
        // finished its own data setup.
        mViewModel.setFragmentManager(getSupportFragmentManager());
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initViewObservable() {

    }
}
