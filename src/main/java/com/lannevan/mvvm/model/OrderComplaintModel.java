/*
 * Adds nothing beyond BaseModel: no fields, no service calls, only the Application-taking
 * constructor.
 */
package com.lannevan.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lannevan.common.mvvm.model.BaseModel;

public class OrderComplaintModel extends BaseModel {
    public OrderComplaintModel(@NonNull Application application) {
        super(application);
    }
}
