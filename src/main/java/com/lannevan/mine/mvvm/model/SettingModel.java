/*
 * Extends BaseModel and keeps the CommonService that RetrofitManager provides; apart from that
 * field it declares only the Application constructor.
 */
package com.lannevan.mine.mvvm.model;

import android.app.Application;

import com.lannevan.api.CommonService;
import com.lannevan.api.RetrofitManager;
import com.lannevan.common.mvvm.model.BaseModel;

/**
 * 完成数据逻辑处理
 */

public class SettingModel extends BaseModel {

    private CommonService mCommonService = RetrofitManager.getInstance().getCommonService();

    public SettingModel(Application application) {
        super(application);
    }
}
