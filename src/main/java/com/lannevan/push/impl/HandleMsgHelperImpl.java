/*
 * Lazily created singleton that acts on PushMessages from the receiver. For new-data messages it
 * casts obj to JPushExtra and forwards it to JPushManager's callback, if one is set. For click
 * messages it casts obj to a Bundle and opens an activity. The context of the latest message is
 * kept in a field and used for that launch.
 */
package com.lannevan.push.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lannevan.api.RiderHeaderManager;
import com.lannevan.api.dto.HeaderDTO;
import com.lannevan.push.JPushManager;
import com.lannevan.push.base.HandleMsgHelper;
import com.lannevan.push.entity.JPushExtra;
import com.lannevan.push.entity.PushMessage;

public class HandleMsgHelperImpl implements HandleMsgHelper {
    private Context mCtx;

    @Override
    public void handleMessage(PushMessage msg) {
        mCtx = msg.context;
        // Other what values are ignored; obj must have the type that what implies, or the cast
        // throws.
        switch (msg.what) {
            case PushMessage.PUSH_MESSAGE_NEW:
                handleNotificationMsg((JPushExtra) msg.obj);
                break;
            case PushMessage.PUSH_MESSAGE_CLICK:
                notificationClick((Bundle) msg.obj);
                break;
        }
    }

    /**
     * 通知点击推送跳转
     * @param bundle 消息数据
     */
    private void notificationClick(Bundle bundle) {
        try {
            Intent intent = new Intent();
            Class<?> activityClass = null;
            // Logged-out riders go to the login screen and all others to the main screen. The
            // classes are looked up by name, and the push Bundle is copied into the intent as
            // extras.
            if (HeaderDTO.getInstance().isLogin.equals(RiderHeaderManager.LOGOUT)) {
                activityClass = Class.forName("com.lannevan.login.LoginMainActivity");
            } else {
                activityClass = Class.forName("com.lannevan.main.MainActivity");
            }
            intent.setClassName(mCtx, activityClass.getName());
            intent.putExtras(bundle);
            // NEW_TASK is required to start an activity from a non-activity context such as a
            // receiver; CLEAR_TOP removes activities above an existing instance of the target.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mCtx.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Jpush数据回调
     * @param jPushExtra 推送附加数据
     */
    private void handleNotificationMsg(JPushExtra jPushExtra) {
        if (JPushManager.getInstance().mCallback != null) {
            JPushManager.getInstance().mCallback.pushDataCallback(jPushExtra);
        }
    }

    public static HandleMsgHelper getMsgHelper() {
        return HandleMsgHelperImpl.Holder.handleMsgHelper;
    }

    /**
     * The holder defers creating the instance until getMsgHelper first runs, and class
     * initialization ensures it is created once.
     */
    private static class Holder{
        private static HandleMsgHelper handleMsgHelper = new HandleMsgHelperImpl();
    }
}
