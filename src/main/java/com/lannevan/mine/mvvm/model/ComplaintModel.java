/*
 * Extends BaseModel with only an Application constructor; the factory pairs it with
 * ComplaintAppealViewModel.
 */
package com.lannevan.mine.mvvm.model;

import android.app.Application;

import com.lannevan.common.mvvm.model.BaseModel;

public class ComplaintModel extends BaseModel {

    public ComplaintModel(Application application) {
        super(application);
    }
}
