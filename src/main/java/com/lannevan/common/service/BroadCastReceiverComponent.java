package com.lannevan.common.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.dto.HeaderDTO;
import com.lannevan.api.util.ToastUtil;
import com.lannevan.common.R;
import com.lannevan.common.event.KeyCode;
import com.lannevan.common.util.LoginUtilManager;
import com.lannevan.common.util.ResStringUtil;

/**
 * 登录失效广播接收
 */
public class BroadCastReceiverComponent extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The action must match the sender's string exactly. On a match, once per login (every
        // request of that moment answers alike), the user sees the login-invalid toast and stored
        // login data is cleared. Other actions are ignored.
        if(intent.getAction().equals(KeyCode.Main.TOKEN_ACTION) && RiderHeaderManager.LOGIN.equals(HeaderDTO.getInstance().isLogin)){
            ToastUtil.showToast(ResStringUtil.getString(context.getApplicationContext(),R.string.login_invalid));
            LoginUtilManager.getInstance().clearData();
        }
    }
}
