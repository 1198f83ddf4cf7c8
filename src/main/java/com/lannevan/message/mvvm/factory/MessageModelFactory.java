/*
 * Builds the message screens' view models, each with its own new model object, from one
 * process-wide factory that holds the Application. getInstance creates the factory lazily with
 * double-checked locking. create picks the view model by class and throws for any other class.
 */
package com.lannevan.message.mvvm.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lannevan.message.mvvm.model.MessageMainModel;
import com.lannevan.message.mvvm.model.NoticeMessageModel;
import com.lannevan.message.mvvm.model.SystemMessageModel;
import com.lannevan.message.mvvm.viewmodel.MessageMainViewModel;
import com.lannevan.message.mvvm.viewmodel.NoticeMessageViewModel;
import com.lannevan.message.mvvm.viewmodel.SystemMessageViewModel;

public class MessageModelFactory extends ViewModelProvider.NewInstanceFactory{

    /**
     * The static field holds an Application, not an Activity; the annotation silences the lint
     * warning.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile MessageModelFactory INSTANCE;
    private final Application mApplication;

    /**
     * The first caller's Application is kept; later calls return the same factory and ignore their
     * argument.
     */
    public static MessageModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (MessageModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MessageModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the singleton, so the next getInstance builds a new factory.
     */
    public static void detoryInstance() {
        if (INSTANCE != null) {
            INSTANCE = null;
        }
    }

    public MessageModelFactory(Application application) {
        mApplication = application;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Each branch builds its view model with a fresh model bound to the same Application.
        if (modelClass.isAssignableFrom(MessageMainViewModel.class)) {
            return (T)new MessageMainViewModel(mApplication, new MessageMainModel(mApplication));
        }

        if (modelClass.isAssignableFrom(SystemMessageViewModel.class)) {
            return (T)new SystemMessageViewModel(mApplication, new SystemMessageModel(mApplication));
        }

        if (modelClass.isAssignableFrom(NoticeMessageViewModel.class)) {
            return (T)new NoticeMessageViewModel(mApplication, new NoticeMessageModel(mApplication));
        }
       throw new IllegalArgumentException("Unknown ViewModel class:" + modelClass.getName());
    }
}
