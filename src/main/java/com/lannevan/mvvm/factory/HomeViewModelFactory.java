/*
 * Builds the home and order view models, each paired with a newly made model that shares the same
 * Application. getInstance hands out one process-wide instance using double-checked locking on a
 * volatile field. destroyInstance drops that instance, so the next getInstance builds a new one.
 * ViewModelProvider calls create with the requested class, which is matched against a fixed list
 * of view model types.
 */
package com.lannevan.mvvm.factory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.mvvm.model.MainHomeModel;
import com.lannevan.mvvm.model.OrderAppealModel;
import com.lannevan.mvvm.model.OrderDetailModel;
import com.lannevan.mvvm.model.OrderModel;
import com.lannevan.mvvm.viewmodel.MainHomeViewModel;
import com.lannevan.mvvm.viewmodel.OrderDetailViewModel;
import com.lannevan.mvvm.viewmodel.OrderNormalAppealViewModel;
import com.lannevan.mvvm.viewmodel.OrderTimeoutAppealViewModel;
import com.lannevan.mvvm.viewmodel.OrderViewModel;

public class HomeViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application mApplication;

    private static volatile HomeViewModelFactory INSTANCE;

    public HomeViewModelFactory(Application application) {
        this.mApplication = application;
    }

    /**
     * Only the first call's application is kept; later calls return the existing instance and
     * ignore their argument.
     */
    public static HomeViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (HomeViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HomeViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        if (INSTANCE != null) {
            INSTANCE = null;
        }
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the listed class is the requested class or a subclass of
        // it. A request for a supertype such as ViewModel itself therefore matches this first
        // branch and yields a MainHomeViewModel, so branch order decides such requests. Each
        // appeal view model gets its own OrderAppealModel.
        if (modelClass.isAssignableFrom(MainHomeViewModel.class)) {
            //noinspection unchecked
            return (T) new MainHomeViewModel(mApplication, new MainHomeModel(mApplication));
        } else if (modelClass.isAssignableFrom(OrderViewModel.class)) {
            //noinspection unchecked
            return (T) new OrderViewModel<>(mApplication, new OrderModel(mApplication));
        }else if(modelClass.isAssignableFrom(OrderDetailViewModel.class)){
            //noinspection unchecked
            return (T) new OrderDetailViewModel(mApplication, new OrderDetailModel(mApplication));
        }else if(modelClass.isAssignableFrom(OrderNormalAppealViewModel.class)){
            //noinspection unchecked
            return (T) new OrderNormalAppealViewModel(mApplication, new OrderAppealModel(mApplication));
        }else if(modelClass.isAssignableFrom(OrderTimeoutAppealViewModel.class)){
            //noinspection unchecked
            return (T) new OrderTimeoutAppealViewModel(mApplication, new OrderAppealModel(mApplication));
        }else {
            // Any class not listed fails here instead of reaching NewInstanceFactory's reflective
            // no-argument default.
            throw new IllegalArgumentException("Unknown ViewModel class :" + modelClass.getName());
        }
    }
}
