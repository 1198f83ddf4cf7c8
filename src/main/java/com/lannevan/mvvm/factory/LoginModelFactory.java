/*
 * Creates the login, verify-code, forgot-password and set-password view models, each built around
 * a new model of its own kind that shares the Application. A single instance is cached in a
 * volatile static field behind double-checked locking. destroyInstance clears that field
 * unconditionally, so a later getInstance starts over with whatever application it is given.
 */
package com.lannevan.mvvm.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.mvvm.model.ForgetPassModel;
import com.lannevan.mvvm.model.LoginModel;
import com.lannevan.mvvm.model.SetPwdModel;
import com.lannevan.mvvm.model.VerifyCodeModel;
import com.lannevan.mvvm.viewmodel.ForgetPassViewModel;
import com.lannevan.mvvm.viewmodel.LoginViewModel;
import com.lannevan.mvvm.viewmodel.SetPwdViewModel;
import com.lannevan.mvvm.viewmodel.VerifyCodeViewModel;

public class LoginModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application mApplication;

    /**
     * Suppresses the lint warning about a static field holding a context, since the cached
     * instance keeps the Application.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile LoginModelFactory INSTANCE;

    public LoginModelFactory(Application application) {
        this.mApplication = application;
    }

    public static LoginModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (LoginModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LoginModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Requested classes are tested with isAssignableFrom in this order, so a request for a
        // common supertype returns a LoginViewModel.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            //noinspection unchecked
            return (T) new LoginViewModel(mApplication, new LoginModel(mApplication));
        } else if (modelClass.isAssignableFrom(VerifyCodeViewModel.class)) {
            //noinspection unchecked
            return (T) new VerifyCodeViewModel(mApplication, new VerifyCodeModel(mApplication));
        } else if (modelClass.isAssignableFrom(ForgetPassViewModel.class)) {
            //noinspection unchecked
            return (T) new ForgetPassViewModel(mApplication, new ForgetPassModel(mApplication));
        }else if (modelClass.isAssignableFrom(SetPwdViewModel.class)) {
            //noinspection unchecked
            return (T) new SetPwdViewModel(mApplication, new SetPwdModel(mApplication));
        } else {
            // Unlisted classes throw here instead of reaching NewInstanceFactory's reflective
            // default.
            throw new IllegalArgumentException("Unknown ViewModel class:" + modelClass.getName());
        }
    }
}
