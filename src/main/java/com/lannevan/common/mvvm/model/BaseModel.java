package com.lannevan.common.mvvm.model;

import android.app.Application;

/**
 * Model 基类，由对应的 ViewModel 在 onCleared 时释放
 */
public class BaseModel implements IBaseModel {

    public BaseModel(Application application) {
    }

    @Override
    public void onCleared() {
    }
}
