/*
 * Backs a settings screen. It holds the app's cache size as an observable string, read once at
 * construction, and shows confirm dialogs for clearing the cache and for logging out, plus a route
 * to password reset. Both dialogs are shown on the FragmentManager given to setFragmentManager, so
 * that must be set before clearAppCache or userExit is called.
 */
package com.lannevan.mine.mvvm.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import com.lannevan.common.manager.RouterManager;
import com.lannevan.common.mvvm.viewmodel.BaseViewModel;
import com.lannevan.common.util.EnvironmentUtil;
import com.lannevan.common.util.LoginUtilManager;
import com.lannevan.common.util.ResStringUtil;
import com.lannevan.common.view.CommonDialogFragment;
import com.lannevan.mine.R;
import com.lannevan.mine.mvvm.model.SettingModel;

@SuppressWarnings("ALL")
public class SettingViewModel extends BaseViewModel<SettingModel> {
    /**
     * Shown cache size, filled from getTotalCacheSize when the view model is built and set to
     * "0kb" after a confirmed clear.
     */
    public ObservableField<String> mCacheSize = new ObservableField<>();
    private FragmentManager mFragmentManager;

    public SettingViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);
        initData();
    }


    private void initData() {
        // If reading the size throws, the stack trace is printed and mCacheSize stays unset, so
        // the view shows no size.
        try {
            mCacheSize.set(EnvironmentUtil.getTotalCacheSize(getApplication()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearAppCache() {

        new CommonDialogFragment.Builder()
                .setTitle(ResStringUtil.getString(getApplication(), R.string.information_tips))
                .setDescribe(ResStringUtil.getString(getApplication(), R.string.confirm_clear_cache))
                .setLeftbtn(ResStringUtil.getString(getApplication(), R.string.cancel))
                .setRightbtn(ResStringUtil.getString(getApplication(), R.string.confirm))
                .setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                    // Cancelling only closes the dialog; the cache and the shown size stay as they
                    // were.
                    @Override
                    public void onLeftBtnClick(View view) {
                    }

                    @Override
                    public void onRightBtnClick(View view) {
                        EnvironmentUtil.clearAllCache(getApplication());
                        // The shown size is set to a fixed value rather than measured again after
                        // the clear.
                        mCacheSize.set("0kb");
                    }
                })
                .build()
                .show(mFragmentManager, "dialog");

    }

    public void userExit() {
        new CommonDialogFragment.Builder()
                .setTitle(ResStringUtil.getString(getApplication(), R.string.information_tips))
                .setDescribe(ResStringUtil.getString(getApplication(), R.string.user_exit_description))
                .setLeftbtn(ResStringUtil.getString(getApplication(), R.string.cancel))
                .setRightbtn(ResStringUtil.getString(getApplication(), R.string.confirm))
                .setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                    @Override
                    public void onLeftBtnClick(View view) {
                    }

                    // Only the confirm button logs the user out; cancelling leaves the session as
                    // it is.
                    @Override
                    public void onRightBtnClick(View view) {
                        LoginUtilManager.getInstance().logOut();
                    }
                })
                .build()
                .show(mFragmentManager, "dialog");

    }

    public void setFragmentManager(FragmentManager mFragmentManager) {
        this.mFragmentManager = mFragmentManager;
    }

    public void resetPwd() {
        // Goes to the forgot-password screen by route path; nothing here waits for a result.
        RouterManager.router("/login/forgetPwd");
    }
}
