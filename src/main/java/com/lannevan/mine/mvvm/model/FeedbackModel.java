/*
 * Extends BaseModel with only an Application constructor; the factory pairs it with
 * FeedbackViewModel.
 */
package com.lannevan.mine.mvvm.model;

import android.app.Application;

import com.lannevan.common.mvvm.model.BaseModel;

public class FeedbackModel extends BaseModel {

    public FeedbackModel(Application application) {
        super(application);
    }

}
