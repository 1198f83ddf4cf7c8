/*
 * Binds a FeedbackModel to BaseViewModel and adds no state or behaviour of its own;
 * MineModelFactory creates it.
 */
package com.lannevan.mine.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lannevan.common.mvvm.viewmodel.BaseViewModel;
import com.lannevan.mine.mvvm.model.FeedbackModel;

public class FeedbackViewModel extends BaseViewModel<FeedbackModel> {

    public FeedbackViewModel(@NonNull Application application, FeedbackModel model) {
        super(application, model);
    }
}
