/*
 * Keeps a static handle to the running application, which getInstance returns and which is null
 * until onCreate runs. Startup order matters because storage must be ready before the header
 * manager reads it. After setup, the receiver for TOKEN_ACTION is registered; RxAdapter sends that
 * broadcast on a 401 reply. A logout request comes in through the callback given to
 * LoginUtilManager, which calls the server first and then clears local state.
 */
package com.lannevan.common;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import com.lannevan.api.RetrofitManager;
import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.http.RxAdapter;
import com.lannevan.api.util.SpUtils;
import com.lannevan.common.event.KeyCode;
import com.lannevan.common.manager.ThreadPoolManager;
import com.lannevan.common.service.AncillaryService;
import com.lannevan.common.service.BroadCastReceiverComponent;
import com.lannevan.common.service.MainService;
import com.lannevan.common.util.LoginUtilManager;
import com.lannevan.common.util.ThirdPartyManager;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：按顺序初始化存储、请求头、线程池、第三方库、推送，注册登录失效广播和退出登录回调
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so code that runs during the following setup can already call
        // getInstance.
        instance = this;
        // 最先初始化，之后的类在静态块中读取本地存储
        SpUtils.init(this);
        // 由保存的登录数据填好HeaderDTO（isLogin等）
        RiderHeaderManager.getInstance();
        // The pool size follows the CPU core count, for example 8 on an eight-core device.
        ThreadPoolManager.init(Runtime.getRuntime().availableProcessors());
        ThirdPartyManager.getInstance().initRouter(this);
        ThirdPartyManager.getInstance().initBugly(this);
        JPushInterface.init(this);
        // Registered on the application for the life of the process; nothing here unregisters it.
        registerReceiver(new BroadCastReceiverComponent(), new IntentFilter(KeyCode.Main.TOKEN_ACTION));
        // The method reference hands logout to the manager, which decides when it runs.
        LoginUtilManager.getInstance().init(this::logout);
    }

    /**
     * 通知服务端退出后（无论结果）清空登录数据并停止服务
     */
    private void logout() {
        // The transformers switch to the main thread before mapping errors, so clearLogin and its
        // stopService calls run on the main thread.
        RetrofitManager.getInstance().getCommonService().userExit(JPushInterface.getRegistrationID(this))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .subscribe(respDTO -> clearLogin(), throwable -> clearLogin());
    }

    private void clearLogin() {
        LoginUtilManager.getInstance().clearData();
        // Stopping a service that is not running does nothing, so both calls are harmless when no
        // service was started.
        stopService(new Intent(this, MainService.class));
        stopService(new Intent(this, AncillaryService.class));
    }
}
