/*
 * Binds a ComplaintModel to BaseViewModel and adds no state or behaviour of its own;
 * MineModelFactory creates it.
 */
package com.lannevan.mine.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lannevan.common.mvvm.viewmodel.BaseViewModel;
import com.lannevan.mine.mvvm.model.ComplaintModel;

public class ComplaintAppealViewModel extends BaseViewModel<ComplaintModel> {

    public ComplaintAppealViewModel(@NonNull Application application, ComplaintModel model) {
        super(application, model);
    }
}
